/*
 * Opens the map screen the way an ETC entry does, with a plate and is_from_etc set, and checks the
 * single truck marker, its info-window texts and the bottom actions. The three in-app actions must
 * all carry the same TruckInfoBean. The two ETC actions start activities of another module, named
 * by class, with the plate as vanNumber. The last part checks that a map click hides the info
 * window and the bottom bar, and that a marker tap brings the same window back.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;

import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapMarkerActivityTest extends Screens {

    @Test
    public void etcEntryShowsTruckByPlateWithInfoWindowAndActions() throws Exception {
        MapMarkerActivity a = openMap();
        assertEquals(1, map(a).getOverlays().size());
        Marker marker = (Marker) map(a).getOverlays().get(0);
        // Only the longitude is compared, as a double within a small tolerance.
        assertEquals(114.057, marker.getPosition().longitude, 1e-9);
        // The marker icon is built from a view that shows the plate, not from a bitmap resource.
        assertEquals(PLATE, ((TextView) marker.getIcon().getView().findViewById(R.id.licence)).getText());
        View info = map(a).getInfoWindow().getView();
        assertEquals("司机：张伟 在线 速度：56km/h 当日里程：128.6公里 状态：点火 停车时长：", texts(info, R.id.tv_driver_name,
                R.id.device_state, R.id.tv_speed, R.id.tv_day_mileage, R.id.tv_status, R.id.tv_stop_time));

        int[] actions = {R.id.truck_info_layout, R.id.truck_playback, R.id.driving_log};
        Class<?>[] screens = {TruckDetailActivity.class, MapTrailPlayActivity.class, DriverRecordActivity.class};
        // actions[i] must start screens[i], and each intent carries the truck found by plate,
        // whose device id is DEV1001.
        for (int i = 0; i < actions.length; i++) {
            a.findViewById(actions[i]).performClick();
            Intent sent = shadowOf(a).getNextStartedActivity();
            assertEquals(screens[i].getName(), sent.getComponent().getClassName());
            assertEquals("DEV1001", ((TruckInfoBean) sent.getSerializableExtra("truck_info")).getUniqueId());
        }
        a.findViewById(R.id.etc_recharge).performClick();
        Intent recharge = shadowOf(a).getNextStartedActivity();
        assertEquals("com.solnorix.etc.module.enterprise.EnterpriseChargeRecordActivity", recharge.getComponent().getClassName());
        // queryCardNo is read with a default of false, so true proves it was sent.
        assertTrue(recharge.getBooleanExtra("queryCardNo", false));
        assertEquals(PLATE, recharge.getStringExtra("vanNumber"));
        a.findViewById(R.id.etc_pass).performClick();
        Intent pass = shadowOf(a).getNextStartedActivity();
        assertEquals("com.solnorix.etc.module.traffic_record.TrafficRecordActivity", pass.getComponent().getClassName());
        assertEquals(PLATE, pass.getStringExtra("vanNumber"));

        map(a).getOnMapClickListener().onMapClick(new LatLng(22.5, 114.0));
        assertNull(map(a).getInfoWindow());
        assertEquals(View.GONE, a.findViewById(R.id.ll_bottom).getVisibility());
        // Resets the fast-click guard, so the marker tap below is not dropped.
        tap();
        map(a).getOnMarkerClickListener().onMarkerClick(marker);
        // The window that comes back shows the same view object as before.
        assertEquals(info, map(a).getInfoWindow().getView());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_bottom).getVisibility());
    }
}
