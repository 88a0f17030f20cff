// Stand-in for the host app's plug-in application base (Phantom PluginInterceptApplication): a plain Application.
package com.solnorix.phantom.library.proxy;

import android.app.Application;

public class PluginInterceptApplication extends Application {
}
