/*
 * Static fan-out of each log call to every registered Printer, in the order they were added; a
 * printer added twice prints twice. The method sets the severity: error, warn, info or debug, and
 * for format() ERROR when a throwable is given, otherwise DEBUG.
 */
package com.solnorix.utils.log;

import android.util.Log;

import com.solnorix.utils.log.printer.Printer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志分发：每条日志交给所有已添加的 Printer，未添加 Printer 时不输出
 */
public final class Logger {
    /**
     * Copy-on-write lets addPrinter run while print() iterates, without a
     * ConcurrentModificationException.
     */
    private static final List<Printer> printers = new CopyOnWriteArrayList<>();

    private Logger() {
    }

    public static void addPrinter(Printer printer) {
        printers.add(printer);
    }

    public static void error(String tag, String msg, Throwable throwable) {
        print(Log.ERROR, tag, msg, throwable);
    }

    public static void warn(String tag, String msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void info(String tag, String msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void debug(String tag, String msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void format(String tag, Throwable throwable, String format, Object... args) {
        // Returning early skips the cost of String.format when nothing would print.
        if (printers.isEmpty()) {
            return;
        }
        print(throwable == null ? Log.DEBUG : Log.ERROR, tag, String.format(format, args), throwable);
    }

    private static void print(int priority, String tag, String msg, Throwable throwable) {
        for (Printer printer : printers) {
            printer.print(priority, tag, String.valueOf(msg), throwable);
        }
    }
}
