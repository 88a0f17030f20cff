/*
 * Shared steps for the screen tests, built on FleetTest's fleet server and waitFor. openMap starts
 * the map screen as an ETC entry for PLATE and waits until its info window shows. fromMap clicks
 * one of the map's actions and returns the started intent, so the record, detail and playback
 * tests all begin from the intent the app itself sends. The other helpers pick the data day in the
 * records calendar, build activities, click with a looper pass, read texts and clear the
 * fast-click guard.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.solnorix.phantom.plugin.gps.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Method;
import java.time.Duration;

import testsupport.FleetTest;
import zalvitro.zalvitro.cn.utils.DateUtils;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the screen tests: the map screen as ETC opens it, and what its actions send. */
abstract class Screens extends FleetTest {
    /**
     * The plate of the garage's first truck, which the map test expects to have device id DEV1001.
     */
    static final String PLATE = "粤B12345";

    static MapMarkerActivity openMap() throws Exception {
        // Clears the guard, so clicks on the new screen are not dropped.
        tap();
        Intent etc = new Intent(RuntimeEnvironment.getApplication(), MapMarkerActivity.class)
                .putExtra("is_from_etc", true).putExtra("truck_plate_num", PLATE);
        final MapMarkerActivity a = Robolectric.buildActivity(MapMarkerActivity.class, etc).setup().get();
        // The info window shows only after the truck lookup by plate has answered.
        waitFor(() -> map(a).getInfoWindow() != null);
        return a;
    }

    /** The intent one of the map screen's bottom actions sends. */
    static Intent fromMap(int action) throws Exception {
        MapMarkerActivity a = openMap();
        a.findViewById(action).performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    /** Picks 2026-12-17 (the server's drive-log day) in the records screen's calendar; its page's rows once shown. */
    static RecyclerView recordsOfDataDay(DriverRecordActivity a) throws Exception {
        // Clicking the date label opens the calendar.
        click(a, R.id.tv_date);
        // The month is zero-based, so 11 is the twelfth month.
        CalendarDay dataDay = CalendarDay.from(2026, 11, 17);
        MaterialCalendarView calendar = a.findViewById(R.id.calendarView);
        // Shows the data day's month first, so its day cell is laid out before the search.
        calendar.setCurrentDate(dataDay);
        // Clicking the cell moves the pager to that day's page, and the rows are read from that
        // page's fragment.
        dayView(calendar, dataDay).performClick();
        ViewPager pager = a.findViewById(R.id.view_pager);
        final RecyclerView rows = page(pager, pager.getCurrentItem()).findViewById(R.id.recycler_view);
        // The data day has four records, whose rows are laid out once loaded.
        waitFor(() -> rows.getChildCount() == 4);
        return rows;
    }

    static View page(ViewPager pager, int position) {
        // Asks the adapter for the fragment at that position and returns the fragment's view; the
        // cast assumes the adapter hands out fragments.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, position)).getView();
    }

    private static View dayView(View view, CalendarDay day) throws Exception {
        // Matches the calendar's day cell by its simple class name and reads its date through
        // getDate by reflection.
        if (view.getClass().getSimpleName().equals("DayView")) {
            Method getDate = view.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            return day.equals(getDate.invoke(view)) ? view : null;
        }
        // Searches depth-first, and the loop condition also ends at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = dayView(((ViewGroup) view).getChildAt(i), day);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup runs create, start and resume, without attaching a visible window.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A tap, then the main looper runs what it posted (ButterKnife's click debounce resets there). */
    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Runs everything the click posted before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static BaiduMap map(Activity a) {
        return ((MapView) a.findViewById(R.id.bmapView)).getMap();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The texts of the views, space-separated. */
    static String texts(View parent, int... ids) {
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // A space goes only between texts. For example, "A" and "B" give "A B", and a trailing
            // empty text leaves a trailing space, as with the car title in the playback test.
            s.append(s.length() > 0 ? " " : "").append(text(parent, id));
        }
        return s.toString();
    }

    static String texts(Activity a, int... ids) {
        // Uses the decor view so that ids anywhere in the window are found.
        return texts(a.getWindow().getDecorView(), ids);
    }

    /** Lets the next marker tap pass DateUtils' fast-click guard (its last click may come from another test). */
    static void tap() {
        DateUtils.isFastClick(true);
        // Moves the clock one second forward, so the next click does not count as fast.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }
}
