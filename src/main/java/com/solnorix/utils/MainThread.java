/*
 * Queues Runnables on a Handler bound to the main Looper, so each one runs later on the main
 * thread.
 */
package com.solnorix.utils;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final long mainThreadId = mainHandler.getLooper().getThread().getId();

    public static void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
