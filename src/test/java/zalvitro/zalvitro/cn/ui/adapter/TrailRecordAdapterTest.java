/*
 * Binds trail log rows through TrailRecordAdapter and reads each row's five text views into one
 * space-separated string, where '-' marks a view the row's layout lacks, so the string also shows
 * which layout a logType picked. Type 1 rows show mileage only, types 3 and 9 show parking time
 * and ACC state, and type 2 rows show an offline span. The test also checks that binding rewrites
 * an offline total into display text and that setData keeps its rows when given the list it
 * already holds.
 */
package zalvitro.zalvitro.cn.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import zalvitro.zalvitro.cn.dataEntity.LogInfosBean;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TrailRecordAdapterTest {

    @Test
    public void logTypesPickDrivingStopAndOfflineRowsWithTheirTexts() {
        List<LogInfosBean> logs = new Gson().fromJson("["
                + "{logType: '1', beginTime: '2026-12-17 08:00:00', endTime: '2026-12-17 09:10:00', drivingDistance: '21.50'},"
                + "{logType: '3', beginTime: '2026-12-17 09:10:00', endTime: '2026-12-17 09:35:00', parkingTime: '1500', accStatus: 'ACC开'},"
                + "{logType: '9', beginTime: '2026-12-17 09:40:00', endTime: '2026-12-17 09:45:00', parkingTime: '300'},"
                + "{logType: '2', offLineTime: '2026-12-17 10:20:00', onLineTime: '2026-12-17 11:05:00'},"
                + "{logType: '2', offLineTime: '2026-12-17 22:00:00', offLineTotalTime: '600'},"
                + "{logType: '2', onLineTime: '2026-12-17 11:05:00', offLineTotalTime: '2700'},"
                + "{logType: '2', offLineTime: '2026-12-16 23:00:00', onLineTime: '2026-12-17 01:00:00'}]",
                new TypeToken<List<LogInfosBean>>() { }.getType());
        Context context = RuntimeEnvironment.getApplication();
        TrailRecordAdapter adapter = new TrailRecordAdapter(context);
        adapter.setData(logs);
        // Worked numbers: 21.50 drops its trailing zero; parkingTime 1500 s gives 25分钟 and 300 s
        // gives 5分钟; 10:20 to 11:05 gives 45分钟; the row with no online time ends at 23:59, so it
        // shows 1小时59分钟, not the given 600 s.
        String[] expected = {"08:00 09:10 21.5 - -", "09:10 09:35 - 25分钟 点火", "09:40 09:45 - 5分钟 熄火",
                "10:20 11:05 - 45分钟 -", "22:00 23:59 - 1小时59分钟 -"};
        FrameLayout parent = new FrameLayout(context);
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], row(adapter, parent, i));
        }
        // Binding replaced the bean's '600' with the computed text, so the shown value is written
        // back into the list.
        assertEquals("1小时59分钟", logs.get(4).getOffLineTotalTime());
        // With no offline time, the row falls back to offLineTotalTime 2700 s, which is 45
        // minutes.
        assertEquals("45分钟", text(bound(adapter, parent, 5), R.id.tv_parking_time));
        // The offline span runs from 23:00 into the next day, so it is cut at 23:59 of its first
        // day, giving 59 minutes.
        assertEquals("23:00 23:59 - 59分钟 -", row(adapter, parent, 6));

        // the same list given again after a row was added to it keeps all its rows
        List<LogInfosBean> growing = new ArrayList<>(logs.subList(0, 1));
        adapter.setData(growing);
        growing.add(logs.get(1));
        adapter.setData(growing);
        assertEquals(2, adapter.getItemCount());
        // growing is checked as well because setData gets the very list it already holds, and
        // clearing its own list before copying would empty the caller's list too.
        assertEquals(2, growing.size());
    }

    /**
     * Creates a holder for the position's own view type and binds it, as a RecyclerView would, so
     * a row can be read without a laid-out list.
     */
    private static View bound(TrailRecordAdapter adapter, FrameLayout parent, int position) {
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String row(TrailRecordAdapter adapter, FrameLayout parent, int position) {
        View row = bound(adapter, parent, position);
        return text(row, R.id.tv_start_time) + " " + text(row, R.id.tv_end_time) + " " + text(row, R.id.tv_miles) + " "
                + text(row, R.id.tv_parking_time) + " " + text(row, R.id.tv_acc_state);
    }

    /**
     * A missing view yields '-' instead of failing, which is how rows of different layouts are
     * told apart.
     */
    private static String text(View row, int id) {
        TextView view = row.findViewById(id);
        return view == null ? "-" : view.getText().toString();
    }
}
