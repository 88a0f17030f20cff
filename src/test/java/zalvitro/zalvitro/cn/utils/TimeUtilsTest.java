/*
 * Checks TimeUtils duration texts and day-crossing tests against fixed inputs. Seconds, decimal
 * ones included, are rounded down to whole minutes and split into days, hours and minutes, and
 * zero parts are left out. Text that is already formatted passes through unchanged.
 */
package zalvitro.zalvitro.cn.utils;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TimeUtilsTest {

    @Test
    public void durationsAndCrossDayAsTheScreensShowThem() {
        Context c = RuntimeEnvironment.getApplication();
        assertEquals("0分钟", TimeUtils.formatDuration(c, "59"));
        assertEquals("1小时", TimeUtils.formatDuration(c, "3600"));
        assertEquals("1天", TimeUtils.formatDuration(c, "86400"));
        // 90060 s is 86400 + 3600 + 60, so each unit is 1.
        assertEquals("1天1小时1分钟", TimeUtils.formatDuration(c, "90060.0"));
        assertEquals("45分钟", TimeUtils.formatDuration(c, "45分钟"));
        assertEquals("0分钟", TimeUtils.formatStopTime(c, ""));
        // 135 s is 2 minutes 15 seconds, shown as 2分钟.
        assertEquals("2分钟", TimeUtils.formatStopTime(c, "135"));
        // Both the space and the 'T' separator parse: 08:00 to 09:10 gives 70 minutes.
        assertEquals("1小时10分钟", TimeUtils.getDurationBetween(c, "2026-12-17 08:00:00", "2026-12-17T09:10:00"));

        assertFalse(TimeUtils.isCrossDay("2026-12-17 00:00:00", "2026-12-17 23:59:59"));
        assertTrue(TimeUtils.isCrossDay("2026-12-17 23:59:59", "2026-12-18 00:00:00"));
        // An empty or null end stands for now, so a start today does not cross a day but one
        // yesterday does.
        assertFalse(TimeUtils.isCrossDay(LocalDate.now() + " 00:00:00", ""));
        assertTrue(TimeUtils.isCrossDay(LocalDate.now().minusDays(1) + " 23:59:59", null));
        assertFalse(TimeUtils.isCrossDay("", "2026-12-18 00:00:00"));
    }
}
