package com.solnorix.utils;

import android.support.annotation.NonNull;
import android.util.Log;

import com.solnorix.utils.log.Logger;
import com.solnorix.utils.log.printer.DefaultPrinter;
import com.solnorix.utils.log.printer.TaggedPrinter;
import com.solnorix.utils.text.StringUtil;

/**
 * Convenience methods for logging messages.
 */
public final class LogUtil {
    private static boolean enabled = false;

    @Deprecated
    public static void initEnabled(boolean enable) {
        init(new LogConfig().setEnabled(enable));
    }

    public static void init(@NonNull LogConfig logConfig) {
        enabled = logConfig.enabled;
        Log.d("LogUtil", "[init] " + enabled);
        if (enabled) {
            Logger.addPrinter(new DefaultPrinter());
            if (!StringUtil.isEmpty(logConfig.tag)) {
                Logger.addPrinter(new TaggedPrinter(logConfig.tag));
            }
        }
    }

    /**
     * Logs an exception to the debug log.
     *
     * @param tag the tag, usually referencing which class generated it.
     * @param msg a message to accompany the exception.
     * @param e   the exception itself.
     */
    @Deprecated
    public static void logError(String tag, String msg, Throwable e) {
        Logger.error(tag, msg, e);
    }

    /**
     * Logs an informational message to the debug log.
     *
     * @param tag the tag, usually referencing which class generated it.
     * @param msg the message to log.
     */
    public static void logInfo(String tag, String msg) {
        Logger.info(tag, msg);
    }

    public static void logFormat(String tag, String format, Object... args) {
        logFormatWithThrowable(tag, null, format, args);
    }

    public static void logFormatWithThrowable(String tag, Throwable throwable, String format, Object... args) {
        Logger.format(tag, throwable, format, args);
    }

    /**
     * Logs an informational message to the info log.
     *
     * @param msg the message to log.
     */
    public static void logMessage(String msg) {
        LogUtil.logInfo("", msg);
    }

    /**
     * Logs a warning message to the debug log.
     *
     * @param tag the tag, usually referencing which class generated it.
     * @param msg the message to log.
     */
    public static void logWarn(String tag, String msg) {
        Logger.warn(tag, msg);
    }

    /**
     * Logs a debug message to the debug log.
     *
     * @param tag the tag, usually referencing which class generated it.
     * @param msg the message to log.
     */
    public static void logDebug(String tag, String msg) {
        Logger.debug(tag, msg);
    }

    public static class LogConfig {
        private String tag;
        private boolean enabled;

        public LogConfig setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public LogConfig setTag(String tag) {
            this.tag = tag;
            return this;
        }
    }
}
