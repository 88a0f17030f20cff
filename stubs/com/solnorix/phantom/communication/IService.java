// Stand-in for the host app's service interface (Phantom communication IService).
package com.solnorix.phantom.communication;

public interface IService {

    Object call(String method, Object[] args);
}
