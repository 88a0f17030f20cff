/*
 * Exercises the day-paged drive-log screen opened from the map's driving-log action. Its ViewPager
 * holds 1001 day pages with today last, and the prev and next buttons, the calendar and the date
 * label must stay in step with the current page. The second test adds record fragments directly to
 * check the earliest day that can be queried.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import zalvitro.zalvitro.cn.ui.fragment.DriverRecordFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DriverRecordActivityTest extends Screens {

    @Test
    public void dayPagesWithCalendarPrevNextTodayLimitAndDayLog() throws Exception {
        final DriverRecordActivity a = start(DriverRecordActivity.class, fromMap(R.id.driving_log));
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Pages run from 0 to 1000 with today at 1000, so page p shows the day 1000 - p days back;
        // page 999 is yesterday.
        assertEquals(1001, pager.getAdapter().getCount());
        assertEquals(1000, pager.getCurrentItem());
        assertEquals(LocalDate.now().toString(), text(a, R.id.tv_date));
        final View today = page(pager, 1000);
        // Today's page loads asynchronously, and an empty day ends with the count "0" and the
        // empty view shown.
        waitFor(() -> "0".equals(text(today, R.id.tv_count)));
        assertEquals(View.VISIBLE, today.findViewById(R.id.null_view).getVisibility());
        // On today, next only toasts and leaves the page at 1000.
        click(a, R.id.btn_next);
        assertEquals("已经是今天了", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, pager.getCurrentItem());
        click(a, R.id.btn_pre);
        assertEquals(999, pager.getCurrentItem());
        assertEquals(LocalDate.now().minusDays(1).toString(), text(a, R.id.tv_date));

        RecyclerView rows = recordsOfDataDay(a);
        // For example, if the data day were 5 days ago, its page would be 1000 - 5 = 995.
        int dataPage = 1000 - (int) ChronoUnit.DAYS.between(LocalDate.of(2026, 12, 17), LocalDate.now());
        assertEquals(dataPage, pager.getCurrentItem());
        assertEquals("2026-12-17", text(a, R.id.tv_date));
        // Picking a day in the calendar also closes the calendar.
        assertEquals(View.GONE, a.findViewById(R.id.ll_top_calendar).getVisibility());
        View day = page(pager, dataPage);
        // These are the data day's totals: total time, total mileage and record count, joined by
        // spaces.
        assertEquals("1.9 34.3 2", texts(day, R.id.tv_all_time, R.id.tv_all_mileage, R.id.tv_count));
        assertEquals("08:00", text(rows.getChildAt(0), R.id.tv_start_time));
        assertEquals("熄火", text(rows.getChildAt(1), R.id.tv_acc_state));
        assertEquals("10:20", text(rows.getChildAt(3), R.id.tv_start_time));
        // Next moves one day forward from the data day, and prev must come back to the same page.
        click(a, R.id.btn_next);
        assertEquals("2026-12-18", text(a, R.id.tv_date));
        click(a, R.id.btn_pre);
        assertEquals(dataPage, pager.getCurrentItem());
        assertEquals("2026-12-17", text(a, R.id.tv_date));
    }

    @Test
    public void recordsBefore20160620ShowTheNoticeInsteadOfAsking() throws Exception {
        DriverRecordActivity a = start(DriverRecordActivity.class, fromMap(R.id.driving_log));
        // firstDay is the page of the earliest day that can be queried. The page number is passed
        // to newInstance as a string.
        int firstDay = 1000 - (int) ChronoUnit.DAYS.between(LocalDate.of(2016, 6, 20), LocalDate.now());
        // Clears earlier toasts, so the null check below sees only what this fragment does.
        ShadowToast.reset();
        a.getSupportFragmentManager().beginTransaction()
                .add(DriverRecordFragment.newInstance("" + firstDay, "DEV1001", PLATE), null).commitNow();
        assertNull(ShadowToast.getTextOfLatestToast());
        a.getSupportFragmentManager().beginTransaction()
                .add(DriverRecordFragment.newInstance("" + (firstDay - 1), "DEV1001", PLATE), null).commitNow();
        // One page earlier than firstDay shows the notice instead of sending a request.
        assertEquals("2016年6月20日之前的行车记录无法查询", ShadowToast.getTextOfLatestToast());
    }
}
