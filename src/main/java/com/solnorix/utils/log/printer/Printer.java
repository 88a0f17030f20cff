package com.solnorix.utils.log.printer;

/**
 * 日志输出目标
 */
public interface Printer {

    /**
     * @param priority android.util.Log 的级别，如 Log.DEBUG
     */
    void print(int priority, String tag, String msg, Throwable throwable);
}
