/*
 * Holds one process-wide Context in a static field; setContext replaces it, and getContext returns
 * it, or null before any set.
 */
package com.solnorix.utils;

import android.annotation.SuppressLint;
import android.content.Context;

public final class AppContext {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void setContext(final Context context) {
        AppContext.context = context;
    }

    public static Context getContext() {
        return AppContext.context;
    }
}
