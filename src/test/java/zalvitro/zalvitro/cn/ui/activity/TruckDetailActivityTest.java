/*
 * Starts TruckDetailActivity from an intent made by the inherited fromMap helper and waits until
 * the asynchronous load has filled the screen. It then checks nine info fields, checks that
 * tapping the contact number starts a call intent, and checks that a truck with no details shows a
 * failure toast while keeping the plate it came with.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class TruckDetailActivityTest extends Screens {

    @Test
    public void detailShowsServerFieldsDialsAndReportsUnknownTruck() throws Exception {
        Intent intent = fromMap(R.id.truck_info_layout);
        final TruckDetailActivity a = start(TruckDetailActivity.class, intent);
        // The SIM field is the last sign of loaded data the test relies on, so no field is read
        // before it is non-empty.
        waitFor(() -> !text(a, R.id.tv_info_sim).isEmpty());
        // fields and expected are parallel arrays: fields[i] must show expected[i], so both must
        // be reordered together.
        int[] fields = {R.id.tv_info_plate, R.id.tv_info_type, R.id.tv_info_name, R.id.tv_info_id, R.id.tv_info_contact,
                R.id.tv_info_deviceId, R.id.tv_info_device, R.id.tv_info_sim, R.id.tv_info_due};
        String[] expected = {PLATE, "重型厢式货车", "张伟", "440301198503121234", "13800138001", "DEV1001", "GPS-T3",
                "14712345678", "2027-06-30"};
        for (int i = 0; i < fields.length; i++) {
            assertEquals(expected[i], text(a, fields[i]));
        }
        a.findViewById(R.id.tv_info_contact).performClick();
        // Robolectric records started activities instead of running them, so the call intent is
        // read back from the shadow application.
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13800138001", call.getDataString());

        // The intent is reused with a lenient Gson-parsed truck that has only truckId and
        // plateNumber, for an id the test expects to get no details.
        intent.putExtra("truck_info", new Gson().fromJson("{truckId: 9999, plateNumber: '粤B00000'}", TruckInfoBean.class));
        final TruckDetailActivity unknown = start(TruckDetailActivity.class, intent);
        waitFor(() -> "请求失败，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The plate comes from the intent extra, so it still shows after the failed request, while
        // type stays empty.
        assertEquals("粤B00000", text(unknown, R.id.tv_info_plate));
        assertEquals("", text(unknown, R.id.tv_info_type));
    }
}
