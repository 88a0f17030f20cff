/*
 * Writes each entry to Logcat under the caller's tag and priority.
 */
package com.solnorix.utils.log.printer;

import android.util.Log;

/**
 * 以调用方给出的 tag 输出到 Logcat
 */
public class DefaultPrinter implements Printer {

    @Override
    public void print(int priority, String tag, String msg, Throwable throwable) {
        if (throwable != null) {
            // A throwable's stack trace is appended on a new line after the message.
            msg = msg + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag, msg);
    }
}
