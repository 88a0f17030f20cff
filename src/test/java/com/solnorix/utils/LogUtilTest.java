/*
 * Checks that LogUtil prints nothing while logging is off, and that after initEnabled(true) its
 * debug, formatted and error calls reach android.util.Log. ShadowLog captures those calls by tag.
 */
package com.solnorix.utils;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LogUtilTest {

    @Test
    public void printsThroughPrintersOnlyOnceEnabled() {
        // MyApplication starts with logging off: no printer, nothing printed
        LogUtil.logDebug("LogUtilTest", "off");
        assertTrue(ShadowLog.getLogsForTag("LogUtilTest").isEmpty());

        // Enabling sets up the printers that every later call goes through.
        LogUtil.initEnabled(true);
        LogUtil.logDebug("LogUtilTest", "on");
        // logFormat fills the format with its arguments first, so the logged message is the
        // finished text, with 2 in place of %d.
        LogUtil.logFormat("LogUtilTest", "第%d页", 2);
        LogUtil.logError("LogUtilTest", "失败", new IllegalStateException("boom"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("LogUtilTest");
        assertEquals(3, logs.size());
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("on", logs.get(0).msg);
        assertEquals("第2页", logs.get(1).msg);
        // logError logs at error level, unlike the two calls before it, which log at debug level.
        assertEquals(Log.ERROR, logs.get(2).type);
        // The error message comes first, then a newline, then the throwable's class and message as
        // its stack trace begins.
        assertTrue(logs.get(2).msg.startsWith("失败\njava.lang.IllegalStateException: boom"));
    }
}
