/*
 * Tests the alarm messages screen against the fleet server, reusing the garage test's drag, row,
 * text and reflection helpers. It checks how speeding and ACC-off alarms lay out their rows,
 * paging with a page size set after the first load, and the retry of a failed load-more while the
 * server is stopped. It also checks that the empty view hides the list and reloads it on click.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import fleetserver.FleetServer;
import testsupport.FleetTest;
import zalvitro.zalvitro.cn.dataEntity.AlarmEventBean;

import static org.junit.Assert.assertEquals;
import static zalvitro.zalvitro.cn.ui.activity.GarageActivityTest.drag;
import static zalvitro.zalvitro.cn.ui.activity.GarageActivityTest.row;
import static zalvitro.zalvitro.cn.ui.activity.GarageActivityTest.setField;
import static zalvitro.zalvitro.cn.ui.activity.GarageActivityTest.text;

// a tall screen lays out every row, so the list ends where its data ends
@Config(qualifiers = "h2000dp")
public class MessageActivityTest extends FleetTest {

    @Test
    public void alarmsPageRefreshMoreAndEmptyViewRetry() throws Exception {
        // Built with no intent and the default page size, so the first load returns all five
        // alarms.
        final MessageActivity messages = Robolectric.buildActivity(MessageActivity.class).setup().visible().get();
        final RecyclerView list = messages.mMessageRecyclerview;
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        View speeding = row(list, 0);
        assertEquals("超速报警", text(speeding, R.id.tv_alarm));
        assertEquals("96km/h", text(speeding, R.id.tv_speed));
        // Speeding rows show a duration and a speed, while ACC-off rows hide the duration time,
        // duration and speed views.
        assertEquals(View.VISIBLE, speeding.findViewById(R.id.tv_during).getVisibility());
        View accOff = row(list, 1);
        assertEquals("ACC关闭报警", text(accOff, R.id.tv_alarm));
        for (int id : new int[]{R.id.tv_during_time, R.id.tv_during, R.id.tv_speed}) {
            assertEquals(View.GONE, accOff.findViewById(id).getVisibility());
        }

        // Setting the size after the first load means it takes effect on the next refresh: 2 rows,
        // then the push up loads rows 3 and 4.
        setField(messages, "pageSize", 2);
        drag(list, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        drag(list, -200);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals("粤B67890", text(row(list, 3), R.id.tv_plate));
        // With the server stopped, the next load-more fails with one toast. It is restarted in
        // finally so later requests and tests have a server.
        server.stop();
        try {
            final int toasts = ShadowToast.shownToastCount();
            drag(list, -200);
            waitFor(() -> ShadowToast.shownToastCount() == toasts + 1);
        } finally {
            server = FleetServer.start();
        }
        drag(list, -200); // the page that failed is asked for again
        waitFor(() -> list.getAdapter().getItemCount() == 5);

        // An empty answer shows the empty view and hides the list; clicking the empty view reloads
        // and shows the list again.
        messages.showAlarms(new ArrayList<AlarmEventBean>());
        assertEquals(View.VISIBLE, messages.mNoDataView.getVisibility());
        assertEquals(View.GONE, list.getVisibility()); // no old rows behind the empty view
        messages.mNoDataView.performClick();
        waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(View.GONE, messages.mNoDataView.getVisibility());
    }
}
