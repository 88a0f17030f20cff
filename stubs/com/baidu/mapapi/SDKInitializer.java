// Stand-in for the Baidu map SDK class com.baidu.mapapi.SDKInitializer (the real one loads native code).
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void initialize(Context context) {
    }
}
