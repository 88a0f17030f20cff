/*
 * Gives the same Logcat output as DefaultPrinter, but under one fixed tag.
 */
package com.solnorix.utils.log.printer;

import android.util.Log;

/**
 * 统一以固定 tag 输出到 Logcat，原 tag 放在消息前，便于按一个 tag 过滤全部日志
 */
public class TaggedPrinter implements Printer {
    private final String tag;

    public TaggedPrinter(String tag) {
        this.tag = tag;
    }

    @Override
    public void print(int priority, String tag, String msg, Throwable throwable) {
        if (throwable != null) {
            msg = msg + '\n' + Log.getStackTraceString(throwable);
        }
        // Example: built with "App", a call tagged Net logs under App as "[Net] msg".
        Log.println(priority, this.tag, "[" + tag + "] " + msg);
    }
}
