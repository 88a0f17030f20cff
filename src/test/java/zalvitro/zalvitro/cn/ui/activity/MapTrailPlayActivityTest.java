/*
 * Tests track playback: choosing a time range with the date and time pickers, loading the path
 * from the fleet server, and playing it step by step on the map. The first test walks one day's
 * path through its overlays, play and pause timing, seeking, a stop marker's info window and the
 * end of playback. The second checks the quick ranges, the range errors and an empty path.
 * Main-looper time moves only through idle, so each playback step fires only when the test lets
 * the clock run.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

public class MapTrailPlayActivityTest extends Screens {

    @Test
    public void pathOfTheDayPlaysWithStopsPauseSeekAndEnd() throws Exception {
        final MapTrailPlayActivity a = start(MapTrailPlayActivity.class, fromMap(R.id.truck_playback));
        // Calendar months are zero-based, so 11 is the twelfth month; the range starts and ends on
        // the same day.
        pickDate(a, R.id.tv_start_year, day(2026, 11, 17));
        pickDate(a, R.id.tv_end_year, day(2026, 11, 17));
        a.findViewById(R.id.tv_end_time).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(23, 59);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the picker's posted work so the labels update.
        idle(0);
        assertEquals("2026-12-17 00:00 2026-12-17 23:59",
                texts(a, R.id.tv_start_year, R.id.tv_start_time, R.id.tv_end_year, R.id.tv_end_time));
        // Starting hides the time panel, and the path then arrives asynchronously.
        a.findViewById(R.id.tv_play_start).performClick();
        assertEquals(View.GONE, a.findViewById(R.id.rl_time_set).getVisibility());
        waitFor(() -> map(a).getOverlays().size() > 0);

        List<Overlay> overlays = map(a).getOverlays();
        // There are six overlays, in this order: the polyline, two stop markers, start, end, and
        // the car marker last.
        assertEquals(6, overlays.size());
        List<LatLng> line = ((Polyline) overlays.get(0)).getPoints();
        assertEquals(8, line.size());
        Marker stop = (Marker) overlays.get(1);
        Marker car = (Marker) overlays.get(5);
        // The car's title is empty, so the joined string ends in a space.
        assertEquals("stop stop start 结束 ", ((Marker) overlays.get(1)).getTitle() + " " + ((Marker) overlays.get(2)).getTitle()
                + " " + ((Marker) overlays.get(3)).getTitle() + " " + ((Marker) overlays.get(4)).getTitle() + " " + car.getTitle());
        // The first stop marker sits on point index 3 of the eight.
        assertEquals(line.get(3), stop.getPosition());
        assertEquals(line.get(0), ((Marker) overlays.get(3)).getPosition());
        assertEquals(line.get(7), ((Marker) overlays.get(4)).getPosition());
        // the texts are those of the point where the car stands
        assertEquals(line.get(0), car.getPosition());
        assertEquals("广东省深圳市福田区深南大道 2026-12-17 08:00:00 0km/h",
                texts(a, R.id.tv_location, R.id.tv_time, R.id.tv_speed));

        a.findViewById(R.id.btn_play).performClick();
        idle(2000);
        assertEquals("广东省深圳市福田区深南大道", text(a, R.id.tv_location));
        // After running and then pausing, the car and the texts stand on point 1.
        a.findViewById(R.id.btn_play).performClick();
        idle(0);
        assertEquals("广东省深圳市福田区华强北路 2026-12-17 08:20:00 52km/h",
                texts(a, R.id.tv_location, R.id.tv_time, R.id.tv_speed));
        assertEquals(line.get(1), car.getPosition());
        // pause and play again before the next step is due: still one step each 400 ms
        a.findViewById(R.id.btn_play).performClick();
        idle(100);
        a.findViewById(R.id.btn_play).performClick();
        idle(350);
        // 100 ms before the pause plus 350 ms after resuming makes 450 ms of play, enough for one
        // 400 ms step from point 1 to 2. If resuming restarted the wait, 350 ms would leave the
        // car on point 1.
        assertEquals(line.get(2), car.getPosition());
        a.findViewById(R.id.btn_play).performClick();

        SeekBar seek = a.findViewById(R.id.seek_bar);
        // The seek bar's maximum is the last point index, 8 points minus 1.
        assertEquals(7, seek.getMax());
        SeekBar.OnSeekBarChangeListener drag = shadowOf(seek).getOnSeekBarChangeListener();
        // The calls come in the order a user's drag delivers them; progress 5 moves the car and
        // the texts to point 5.
        drag.onStartTrackingTouch(seek);
        drag.onProgressChanged(seek, 5, true);
        drag.onStopTrackingTouch(seek);
        assertEquals(line.get(5), car.getPosition());
        assertEquals("广东省深圳市罗湖区布心路 2026-12-17 10:05:00 0km/h",
                texts(a, R.id.tv_location, R.id.tv_time, R.id.tv_speed));

        // Kept so the test can show that the stop icon changes while the stop is selected and that
        // the same descriptor comes back afterwards.
        BitmapDescriptor normal = stop.getIcon();
        tap();
        map(a).getOnMarkerClickListener().onMarkerClick(stop);
        View info = map(a).getInfoWindow().getView();
        // The info window shows its times in ISO form with a 'T', unlike the time label.
        assertEquals("开始时间：2026-12-17T09:10:00 结束时间：2026-12-17T09:35:00 停车时长：25分钟 广东省深圳市罗湖区人民南路",
                texts(info, R.id.tv_trail_stat_time, R.id.tv_trail_stop_time, R.id.tv_trail_total_time, R.id.tv_trail_location));
        assertNotSame(normal, stop.getIcon());
        map(a).getOnMapClickListener().onMapClick(line.get(0));
        assertNull(map(a).getInfoWindow());
        assertSame(normal, stop.getIcon());

        a.findViewById(R.id.btn_play).performClick();
        // Five seconds is well over the remaining 400 ms steps. At the end, playback toasts and
        // rewinds the seek bar and the car to point 0.
        idle(5000);
        assertEquals("回放结束", ShadowToast.getTextOfLatestToast());
        assertEquals(0, seek.getProgress());
        assertEquals(line.get(0), car.getPosition());
    }

    @Test
    public void rangeChecksQuickRangesAndEmptyPath() throws Exception {
        final MapTrailPlayActivity a = start(MapTrailPlayActivity.class, fromMap(R.id.truck_playback));
        // The default range is today 00:00 to today, with padded yyyy-MM-dd dates; the quick-range
        // buttons below write unpadded yyyy-M-d.
        assertEquals(ago(0, "yyyy-MM-dd") + " 00:00 " + ago(0, "yyyy-MM-dd"),
                texts(a, R.id.tv_start_year, R.id.tv_start_time, R.id.tv_end_year));
        a.findViewById(R.id.tv_yesterday).performClick();
        assertEquals(ago(1, "yyyy-M-d") + " 00:00 " + ago(0, "yyyy-M-d") + " 00:00",
                texts(a, R.id.tv_start_year, R.id.tv_start_time, R.id.tv_end_year, R.id.tv_end_time));
        a.findViewById(R.id.tv_before_day).performClick();
        assertEquals(ago(2, "yyyy-M-d") + " 00:00 " + ago(1, "yyyy-M-d") + " 00:00",
                texts(a, R.id.tv_start_year, R.id.tv_start_time, R.id.tv_end_year, R.id.tv_end_time));

        // A start five days back with the end still today exceeds the three-day limit: a toast, no
        // progress dialog, and the panel stays.
        pickDate(a, R.id.tv_start_year, daysAgo(5));
        a.findViewById(R.id.tv_play_start).performClick();
        assertEquals("回放时间范围不能超过3天", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_time_set).getVisibility());
        // An end six days back lies before the start five days back, so the order error shows.
        pickDate(a, R.id.tv_end_year, daysAgo(6));
        a.findViewById(R.id.tv_play_start).performClick();
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);

        // This day has no path, so the screen toasts, finishes and draws nothing.
        pickDate(a, R.id.tv_start_year, day(2026, 11, 16));
        pickDate(a, R.id.tv_end_year, day(2026, 11, 16));
        a.findViewById(R.id.tv_play_start).performClick();
        waitFor(a::isFinishing);
        assertEquals("该时段没有轨迹数据", ShadowToast.getTextOfLatestToast());
        assertEquals(0, map(a).getOverlays().size());
    }

    private static void pickDate(MapTrailPlayActivity a, int id, Calendar day) {
        a.findViewById(id).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
    }

    private static Calendar day(int year, int month, int dayOfMonth) {
        // Only the year, month and day are set, so the current time of day remains; the month is
        // zero-based.
        Calendar day = Calendar.getInstance();
        day.set(year, month, dayOfMonth);
        return day;
    }

    private static Calendar daysAgo(int days) {
        Calendar day = Calendar.getInstance();
        // A negative add rolls back correctly across month and year boundaries.
        day.add(Calendar.DATE, -days);
        return day;
    }

    private static String ago(int days, String pattern) {
        // For example, ago(1, "yyyy-M-d") formats yesterday without zero padding.
        return new SimpleDateFormat(pattern).format(daysAgo(days).getTime());
    }

    private static void idle(long millis) {
        // Advances the looper clock and runs the tasks due within millis; idle(0) runs only the
        // tasks already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
