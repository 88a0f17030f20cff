// Stand-in for the Baidu map SDK class com.baidu.mapapi.SDKInitializer (the real one loads native code).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context appContext = null;

    public static void initialize(Context context) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return appContext != null;
    }
}
