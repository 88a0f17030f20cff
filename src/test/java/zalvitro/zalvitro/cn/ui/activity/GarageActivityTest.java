/*
 * Tests the garage truck-list screen against FleetTest's local fleet server. It covers the
 * launcher entry and host, the overview counts, paging with pull-to-refresh and load-more, errors
 * while the server is stopped, and the taps that open the map or the alarms or finish the screen.
 * The helpers build the activity, optionally writing a page size by reflection before onCreate,
 * wait for rows, and simulate finger drags. MessageActivityTest reuses row, drag, setField and
 * text.
 */
package zalvitro.zalvitro.cn.ui.activity;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;
import com.solnorix.plugincommons.http.HostProvider;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;

import fleetserver.FleetServer;
import testsupport.FleetTest;
import zalvitro.zalvitro.cn.MyApplication;
import zalvitro.zalvitro.cn.dataEntity.TruckInfoBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

// a tall screen lays out every row, so the list ends where its data ends
@Config(qualifiers = "h2000dp")
public class GarageActivityTest extends FleetTest {

    /** Opens the garage from the launcher intent; the code has no page-size setting, so a small pageSize (3 trucks
     *  in 2 pages) is set on the field before onCreate when given. */
    private static GarageActivity open(Integer pageSize) throws Exception {
        // The activity is built but not yet created, so a field set here is already in place when
        // onCreate starts the first load.
        ActivityController<GarageActivity> controller = Robolectric.buildActivity(GarageActivity.class, launch());
        if (pageSize != null) {
            setField(controller.get(), "pageSize", pageSize);
        }
        // setup runs create, start and resume. visible attaches the window, so the list lays out
        // and receives touch.
        return controller.setup().visible().get();
    }

    private static Intent launch() {
        // Resolves the app's launcher activity, so the manifest entry is checked as well.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static void setField(Object target, String name, Object value) throws Exception {
        // getDeclaredField looks only at the target's own class, not its superclasses, so the
        // field must be declared there.
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Row at position, once laid out. */
    static View row(final RecyclerView list, final int position) throws Exception {
        // Rows appear after the asynchronous load and a layout pass; until then
        // findViewHolderForAdapterPosition returns null.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A slow finger drag on the list: dy > 0 pulls down (refresh), dy < 0 pushes up at the end (load more). */
    static void drag(View list, float dy) {
        // All four events share down time t. Their event times spread over two seconds, so the
        // gesture reads as a slow drag rather than a fling.
        long t = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f, y = list.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger moves halfway and then the full distance. For example, dy -200 takes it from
        // the centre to 200 px above it.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    @Test
    public void launcherOpensGarageOnConfiguredHost() throws Exception {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        assertFalse(HostProvider.debugMode);
        assertEquals("http://" + app.getString(R.string.fleet_hosts).split("=")[1],
                HostProvider.getHost(HostProvider.HostType.veh));
        assertEquals(GarageActivity.class.getName(), launch().getComponent().getClassName());
        assertEquals(app.getString(R.string.gps_title), text(open(null).mTitleBar, R.id.title));
    }

    @Test
    public void overviewShowsCountAndMileageAndEmptyViewRetries() throws Exception {
        final GarageActivity garage = open(null);
        // The counts arrive after the request returns; the server has 3 trucks.
        waitFor(() -> garage.mTvTruckCount.getText().toString().equals("3"));
        assertEquals("170.9", garage.mTvMileDay.getText().toString());
        assertEquals("3491.1", garage.mTvMileMoth.getText().toString());

        // An empty list shows the empty view. Clearing the count before the retry click proves
        // that the "3" comes from the new load.
        garage.showTrucks(new ArrayList<TruckInfoBean>());
        assertEquals(View.VISIBLE, garage.mNoDataView.getVisibility());
        garage.mTvTruckCount.setText("");
        garage.mNoDataView.performClick();
        waitFor(() -> garage.mNoDataView.getVisibility() == View.GONE);
        assertEquals("3", garage.mTvTruckCount.getText().toString());
    }

    @Test
    public void truckListPagesRefreshesAndEndsSpinnerOnError() throws Exception {
        // With a page size of 2, the 3 trucks make one page of 2 and a second page of 1.
        GarageActivity garage = open(2);
        final RecyclerView list = garage.mGarageRecyclerview;
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("粤B12345", text(row(list, 0), R.id.tv_truck_plate));

        // Pushing up at the end loads page 2 and adds the third truck. The pull down that follows
        // refreshes back to page 1 only.
        drag(list, -200);
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertEquals("粤B24680", text(row(list, 2), R.id.tv_truck_plate));
        drag(list, 200);
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // a refresh answered with no trucks empties the list and ends: the next pull refreshes again
        drag(list, 200);
        // Answers that refresh with no trucks, which empties both the adapter and the static
        // truckList.
        garage.showTrucks(new ArrayList<TruckInfoBean>());
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(GarageActivity.truckList.isEmpty());
        // A stale pageNum of 9 must be reset to 1 by the next refresh.
        setField(garage, "pageNum", 9);
        drag(list, 200);
        Field pageNum = GarageActivity.class.getDeclaredField("pageNum");
        pageNum.setAccessible(true);
        assertEquals(1, pageNum.get(garage));
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        server.stop();
        try {
            // With the server down, each refresh and each load-more must show one error toast.
            // Counting the toasts shows that each gesture got an answer.
            final int toasts = ShadowToast.shownToastCount();
            for (int i = 1; i <= 2; i++) {
                final int shown = toasts + i;
                drag(list, 200);
                waitFor(() -> ShadowToast.shownToastCount() == shown);
            }
            for (int i = 3; i <= 4; i++) {
                final int shown = toasts + i;
                drag(list, -200);
                waitFor(() -> ShadowToast.shownToastCount() == shown);
            }
        } finally {
            // Restarted in finally, so later steps and tests still have a server.
            server = FleetServer.start();
        }
        // the pages that failed to load are asked for again
        drag(list, -200);
        // The failed load-more left page 2 unloaded, so the next push asks for it again and the
        // list reaches 3 rows.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void tapOpensMapOnlyForTruckWithLocation() throws Exception {
        GarageActivity garage = open(null);
        final RecyclerView list = garage.mGarageRecyclerview;
        waitFor(() -> list.getAdapter().getItemCount() == 3);

        // The truck in row 2 has no location, so the tap only toasts and starts nothing.
        row(list, 2).findViewById(R.id.rl_item).performClick();
        assertEquals(garage.getString(R.string.vehicle_no_location_tip), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(garage).getNextStartedActivity());

        row(list, 0).findViewById(R.id.rl_item).performClick();
        Intent map = shadowOf(garage).getNextStartedActivity();
        assertEquals(MapMarkerActivity.class.getName(), map.getComponent().getClassName());
        // The default of true makes this check prove that the extra is actually sent as false.
        assertFalse(map.getBooleanExtra("is_from_etc", true));
        assertEquals("粤B12345", ((TruckInfoBean) map.getSerializableExtra("truck_info")).getPlateNumber());
    }

    @Test
    public void titleBarMessageOpensAlarmsAndBackFinishes() throws Exception {
        GarageActivity garage = open(null);
        // The title bar's right button opens the alarm messages, and its left button finishes the
        // screen.
        garage.findViewById(R.id.right_text_btn).performClick();
        assertEquals(MessageActivity.class.getName(),
                shadowOf(garage).getNextStartedActivity().getComponent().getClassName());
        assertFalse(garage.isFinishing());
        garage.findViewById(R.id.left_image_btn).performClick();
        assertTrue(garage.isFinishing());
    }
}
