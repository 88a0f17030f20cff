/*
 * Binds one truck, parsed from a JSON fragment, into a TruckListAdapter row and reads the driver
 * and daily mileage labels. A five-character name is shown, a six-character or missing name leaves
 * only the label prefix, trailing zeros of mileage are dropped, and empty mileage shows as 0.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TruckListAdapterTest {

    /** Driver and mileage texts of a row bound to a truck with the given JSON fields. */
    private static String[] bind(String fields) {
        TruckListAdapter adapter = new TruckListAdapter(RuntimeEnvironment.getApplication(), null);
        // Wrapping the fields in braces lets each call set only what it checks; Gson leaves the
        // other fields null.
        adapter.setTrucks(Collections.singletonList(new Gson().fromJson("{" + fields + "}", TruckInfoBean.class)));
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        return new String[]{((TextView) holder.itemView.findViewById(R.id.tv_driver)).getText().toString(),
                ((TextView) holder.itemView.findViewById(R.id.tv_milage)).getText().toString()};
    }

    @Test
    public void driverNameUpToFiveCharsAndEmptyMileageAsZero() {
        String[] row = bind("driver:'欧阳娜娜娜', dayMileage:'128.60'");
        assertEquals("司机：欧阳娜娜娜", row[0]);
        assertEquals("当日里程：128.6公里", row[1]);
        // '欧阳娜娜娜娜' has six characters, one more than the name the first call still showed.
        row = bind("driver:'欧阳娜娜娜娜', dayMileage:''");
        assertEquals("司机：", row[0]);
        assertEquals("当日里程：0公里", row[1]);
        assertEquals("司机：", bind("dayMileage:'1'")[0]);
    }
}
