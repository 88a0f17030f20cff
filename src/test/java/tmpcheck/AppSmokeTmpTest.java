package tmpcheck;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import zalvitro.zalvitro.cn.dataEntity.LogInfosBean;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;
import zalvitro.zalvitro.cn.ui.activity.*;

@RunWith(RobolectricTestRunner.class)
public class AppSmokeTmpTest {
    static void dump(String name, View v, StringBuilder sb) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0 && v.isShown()) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(name, ((ViewGroup) v).getChildAt(i), sb);
    }
    static void open(Class<? extends android.app.Activity> c, Intent extras) {
        Intent i = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), c);
        if (extras != null) i.putExtras(extras);
        android.app.Activity a = Robolectric.buildActivity(c, i).setup().get();
        ShadowLooper.idleMainLooper();
        StringBuilder sb = new StringBuilder();
        dump(c.getSimpleName(), a.getWindow().getDecorView(), sb);
        System.out.println("OPEN " + c.getSimpleName() + " finishing=" + a.isFinishing() + " :: " + sb);
    }
    @Test
    public void screens() throws Exception {
        TruckInfoBean t = new com.google.gson.Gson().fromJson("{\"truckId\":1,\"plateNumber\":\"京A12345\",\"driver\":\"张三\",\"uniqueId\":\"U1\",\"latitude\":39.9,\"longitude\":116.4,\"direction\":90,\"speed\":40,\"state\":1,\"location\":\"北京\",\"locationTime\":\"2024-01-01 10:00:00\",\"dayMileage\":\"12.345\"}", TruckInfoBean.class);
        Intent e = new Intent(); e.putExtra("truck_info", t); e.putExtra("is_from_etc", false);
        open(GarageActivity.class, null);
        open(MessageActivity.class, null);
        open(MapMarkerActivity.class, e);
        open(TruckDetailActivity.class, e);
        open(MapTrailPlayActivity.class, e);
        open(DriverRecordActivity.class, e);
        for (String k : new String[]{"1", "2", "3"}) {
            LogInfosBean l = new com.google.gson.Gson().fromJson("{\"logType\":\"" + k + "\",\"beginTime\":\"2024-01-01 08:00:00\",\"endTime\":\"2024-01-01 09:30:00\",\"drivingTotalTime\":\"5400\",\"parkingTime\":\"3700\",\"drivingDistance\":\"35.5\",\"accStatus\":\"ACC开\",\"coordinate\":\"116.4,39.9\",\"locations\":[\"116.4,39.9\",\"116.5,39.95\"],\"offLineTime\":\"2024-01-01 08:00:00\",\"onLineTime\":\"2024-01-01 09:00:00\",\"offLineCoordinate\":\"116.4,39.9\",\"onLineCoordinate\":\"116.41,39.91\",\"offLineTotalTime\":\"3600\",\"onLineLocation\":\"北京\"}", LogInfosBean.class);
            Intent d = new Intent(); d.putExtra("driverRecordDetailBean", l); d.putExtra("license", "京A12345");
            open(DiverRecordDetailActivity.class, d);
        }
        System.out.println("TOASTS " + ShadowToast.shownToastCount());
    }
}
