/*
 * Checks the drive-record detail screen for driving, stop and offline records, reached both by
 * tapping the rows of the records screen's data day and by building the screen straight from a
 * JSON record. Each case reads the map's overlays, which put the route polyline first and then the
 * titled markers with their icon bitmaps. It also reads the space-joined texts of the info views
 * and checks which of the driving and stop panels is hidden. The open and detail helpers make the
 * intent in those two ways, and assertMark compares a marker's title, position and icon pixels.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.google.gson.Gson;
import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import zalvitro.zalvitro.cn.dataEntity.LogInfosBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class DiverRecordDetailActivityTest extends Screens {

    @Test
    public void drivingStopAndOfflineRecordsShowTheirTextsAndMapMarks() throws Exception {
        DriverRecordActivity records = start(DriverRecordActivity.class, fromMap(R.id.driving_log));
        RecyclerView rows = recordsOfDataDay(records);

        // Row 0 of the data day is a drive. Its four route points give one polyline plus start and
        // end markers on the first and last points, so there are three overlays.
        DiverRecordDetailActivity driving = open(records, rows, 0);
        List<Overlay> marks = map(driving).getOverlays();
        List<LatLng> line = ((Polyline) marks.get(0)).getPoints();
        assertEquals(4, line.size());
        assertEquals(3, marks.size());
        assertMark(marks.get(1), "开始", line.get(0), R.mipmap.icon_start);
        assertMark(marks.get(2), "结束", line.get(3), R.mipmap.icon_end);
        assertEquals("21.5公里 18km/h 60km/h 1小时10分钟 08:00 09:10 点火", texts(driving, R.id.tv_travel_mileage,
                R.id.tv_average_velocity, R.id.tv_top_speed, R.id.tv_run_time, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_acc_stauts));
        assertEquals(View.GONE, driving.findViewById(R.id.stop_LinearLayout).getVisibility());

        // Row 1 is a stop. It has a single marker, titled as a start but with the stop icon, and
        // the driving panel is hidden.
        DiverRecordDetailActivity stop = open(records, rows, 1);
        assertEquals(1, map(stop).getOverlays().size());
        assertMark(map(stop).getOverlays().get(0), "开始", new LatLng(22.56, 114.11), R.mipmap.icon_stop);
        assertEquals("停车 广东省深圳市罗湖区人民南路 09:10 09:35 25分钟 熄火", texts(stop, R.id.tv_status, R.id.tv_end_location,
                R.id.tv_start_time, R.id.tv_end_time, R.id.tv_stop_car_time_two, R.id.tv_acc_stauts));
        assertEquals(View.GONE, stop.findViewById(R.id.run_LinearLayout).getVisibility());

        // Row 3 is an offline gap. It draws no line, only a down icon where the device went
        // offline and an up icon where it came back, and the ignition-state text is hidden.
        DiverRecordDetailActivity offline = open(records, rows, 3);
        marks = map(offline).getOverlays();
        assertEquals(2, marks.size());
        assertMark(marks.get(0), "开始", new LatLng(22.59, 114.15), R.mipmap.icon_down);
        assertMark(marks.get(1), "结束", new LatLng(22.6, 114.16), R.mipmap.icon_up);
        assertEquals("离线 广东省深圳市龙岗区布吉路 广东省深圳市龙岗区吉华路 10:20 11:05 45分钟", texts(offline, R.id.tv_status,
                R.id.tv_start_location, R.id.tv_end_location, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_stop_car_time_two));
        assertEquals(View.GONE, offline.findViewById(R.id.tv_acc_stauts).getVisibility());
    }

    @Test
    public void onePointDriveAndOfflineRecordWithoutCoordinatesOpen() {
        // Gson parses this lenient JSON, with single quotes and unquoted keys. The location string
        // is "longitude,latitude", so the mark lands at LatLng(22.54, 114.05), latitude first.
        DiverRecordDetailActivity driving = detail("{logType: '1', beginTime: '2026-12-17 08:00:00',"
                + " endTime: '2026-12-17 08:02:00', drivingTotalTime: '120', locations: ['114.05,22.54']}");
        List<Overlay> marks = map(driving).getOverlays();
        assertEquals(2, marks.size()); // one point makes no line: its start and end marks only
        assertMark(marks.get(0), "开始", new LatLng(22.54, 114.05), R.mipmap.icon_start);

        // An offline record with an empty coordinate puts nothing on the map but still shows its
        // status text.
        DiverRecordDetailActivity offline = detail("{logType: '2', offLineTime: '2026-12-17 22:00:00',"
                + " offLineCoordinate: ''}");
        assertEquals(0, map(offline).getOverlays().size());
        assertEquals("离线", text(offline, R.id.tv_status));
    }

    private static DiverRecordDetailActivity detail(String record) {
        // The record goes in as a parsed LogInfosBean under "driverRecordDetailBean" and the plate
        // under "license"; these keys must match what the screen reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiverRecordDetailActivity.class)
                .putExtra("driverRecordDetailBean", new Gson().fromJson(record, LogInfosBean.class))
                .putExtra("license", PLATE);
        return start(DiverRecordDetailActivity.class, intent);
    }

    private static DiverRecordDetailActivity open(DriverRecordActivity records, RecyclerView rows, int row) {
        // Under Robolectric the click only records the started intent, so the detail screen is
        // then built from that intent by hand.
        rows.getChildAt(row).findViewById(R.id.ll_item).performClick();
        return start(DiverRecordDetailActivity.class, shadowOf(records).getNextStartedActivity());
    }

    private static void assertMark(Overlay overlay, String title, LatLng at, int icon) {
        Marker marker = (Marker) overlay;
        assertEquals(title, marker.getTitle());
        assertEquals(at, marker.getPosition());
        // The icon is compared by pixels with a fresh decode of the resource, not by identity.
        Bitmap expected = BitmapFactory.decodeResource(RuntimeEnvironment.getApplication().getResources(), icon);
        assertTrue(marker.getIcon().getBitmap().sameAs(expected));
    }
}
