// Stand-in for the host app's service registry (Phantom CommunicationServiceManager): the host offers "hostService".
package com.solnorix.phantom.communication;

import com.solnorix.host.HostService;

import java.util.HashMap;
import java.util.Map;

public final class CommunicationServiceManager {

    private static final Map<String, IService> SERVICES = new HashMap<>();

    static {
        SERVICES.put("hostService", new HostService());
    }

    private CommunicationServiceManager() {
    }

    public static synchronized IService getService(String name) {
        return SERVICES.get(name);
    }
}
