/*
 * Drives PullToRefreshListView and its ListViewWrap container with synthetic touch events and
 * direct calls. A pull takes the list through PULL_TO_REFRESH, RELEASE_TO_REFRESH and REFRESHING,
 * with the header tip following each state and the listener called once. The wrap then switches
 * between its list, first-in, error and empty views by status, and its footer changes when
 * load-more is turned off. The second test covers other setup orders: refresh with no listener or
 * no adapter yet, a list declared in the wrap's layout, and a caller's own empty view.
 */
package com.solnorix.refreshview;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListViewWrapTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Both callbacks append here, so each test can check which callback ran and how many times.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Records refresh and load-more calls under fixed names, so the tests can tell them apart.
     */
    private final PullToRefreshListView.OnRefreshListener listener = new PullToRefreshListView.OnRefreshListener() {
        @Override
        public void onRefresh(PullToRefreshListView refreshView) {
            calls.add("refresh");
        }

        @Override
        public void onLoadMore(PullToRefreshListView refreshView) {
            calls.add("more");
        }
    };

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Builds one event at x 10 and the given y and hands it straight to the list's onTouchEvent,
     * bypassing parent dispatch.
     */
    private static void touch(PullToRefreshListView list, int action, float y) {
        list.onTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void pullRefreshesAndTheWrapSwitchesItsViews() {
        ListViewWrap wrap = new ListViewWrap(activity);
        activity.setContentView(wrap);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>());
        wrap.setAdapter(adapter);
        wrap.setOnRefreshListener(listener);
        // Runs anything posted to the main looper during setup before the header and states are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        PullToRefreshListView list = wrap.getListView();
        LoadingView header = wrap.getHeaderView();
        assertEquals("下拉刷新", text(header, R.id.head_tipsTextView));

        // a parent takes over the gesture mid-pull: its cancel puts the header back
        touch(list, MotionEvent.ACTION_DOWN, 100);
        // Moves from 100 to 200, a 100-pixel pull, which stays in PULL_TO_REFRESH.
        for (int y = 100; y <= 200; y += 50) {
            touch(list, MotionEvent.ACTION_MOVE, y);
        }
        assertEquals(PullToRefreshListView.State.PULL_TO_REFRESH, list.getState());
        touch(list, MotionEvent.ACTION_CANCEL, 200);
        assertEquals(PullToRefreshListView.State.RESET, list.getState());

        // a finger pulls the list down past the header's height, then lets go
        touch(list, MotionEvent.ACTION_DOWN, 100);
        // Thirteen moves in steps of 50 take the finger 600 pixels down from where it touched.
        for (int y = 100; y <= 700; y += 50) {
            touch(list, MotionEvent.ACTION_MOVE, y);
        }
        assertEquals(PullToRefreshListView.State.RELEASE_TO_REFRESH, list.getState());
        assertEquals("松开立即刷新", text(header, R.id.head_tipsTextView));
        // Lifting the finger in RELEASE_TO_REFRESH starts the refresh and calls onRefresh once;
        // onLoadMore is not called.
        touch(list, MotionEvent.ACTION_UP, 700);
        assertEquals(PullToRefreshListView.State.REFRESHING, list.getState());
        assertEquals("正在加载…", text(header, R.id.head_tipsTextView));
        assertEquals(Arrays.asList("refresh"), calls);

        // no data: the first-in view shows and the refresh ends
        wrap.showListView(false);
        // The header tip returns to its pull text along with the RESET state.
        assertEquals(PullToRefreshListView.State.RESET, list.getState());
        assertEquals("下拉刷新", text(header, R.id.head_tipsTextView));
        // The first-in view is located through the parent of its image.
        assertEquals(View.VISIBLE, ((View) wrap.findViewById(R.id.firstInImg).getParent()).getVisibility());

        // error view, then its reload button with data shows the list
        wrap.setDefaultErrorViewTip("网络异常");
        wrap.setViewByStatus(ListViewWrap.Status.ERROR_VIEW);
        // The error view is found as the parent of its tip text, and its reload button is looked
        // up inside it.
        View error = (View) wrap.findViewById(R.id.load_error_tip).getParent();
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("网络异常", text(error, R.id.load_error_tip));
        // The adapter gets an item before the click, and that is what lets the reload end on the
        // list.
        adapter.add("粤B12345");
        error.findViewById(R.id.listReloadBtn).performClick();
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());

        // The default tip is set before the switch, so the empty view shows it once it is visible.
        wrap.setDefaultEmptyViewTip("暂无车辆");
        wrap.setViewByStatus(ListViewWrap.Status.EMPTY_VIEW);
        assertEquals(View.VISIBLE, ((View) wrap.findViewById(R.id.empt_data).getParent()).getVisibility());
        assertEquals("暂无车辆", text(wrap, R.id.empt_data));

        // Turning load-more off changes the footer's prompt text and hides its progress indicator.
        wrap.setLoadMoreEnable(false);
        assertEquals("没有更多数据了", text(wrap.getFooterView(), R.id.foot_promt));
        assertEquals(View.GONE, wrap.getFooterView().findViewById(R.id.foot_progress).getVisibility());
    }

    @Test
    public void refreshAndViewsSetUpInAnotherOrder() {
        // A bare list with no wrap, used to show that a refresh needs both a listener and an
        // adapter.
        PullToRefreshListView list = new PullToRefreshListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new ArrayList<String>()));
        list.refresh(true); // no listener yet: nobody to ask, and the list does not stay refreshing
        assertEquals(PullToRefreshListView.State.RESET, list.getState());
        list.setOnRefreshListener(listener);
        // With an adapter and a listener, refresh(true) calls onRefresh at once, with no looper
        // idling needed.
        list.refresh(true);
        assertEquals(Arrays.asList("refresh"), calls);

        // asked before it has an adapter, it refreshes once it is on screen
        PullToRefreshListView early = new PullToRefreshListView(activity);
        early.setOnRefreshListener(listener);
        // Nothing is called yet; the call comes only after the list becomes the content and the
        // looper runs.
        early.refresh(true);
        activity.setContentView(early);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("refresh", "refresh"), calls);

        // a list declared in the wrap's layout is added after the constructor: the wrap takes it
        ListViewWrap wrap = new ListViewWrap(activity, Robolectric.buildAttributeSet().build());
        PullToRefreshListView declared = new PullToRefreshListView(activity);
        wrap.addView(declared);
        // onFinishInflate is called by hand, as an inflater would after adding the children; the
        // wrap must then report the declared list and have a single direct child.
        wrap.onFinishInflate();
        assertSame(declared, wrap.getListView());
        assertEquals(1, wrap.getChildCount());

        // the caller's own empty view has no default tip to set
        View custom = new TextView(activity);
        wrap.setEmptyView(custom);
        wrap.setDefaultEmptyViewTip("暂无车辆");
        // With a custom empty view, the status switch still shows that view, and the default tip
        // is not applied to it.
        wrap.setViewByStatus(ListViewWrap.Status.EMPTY_VIEW);
        assertEquals(View.VISIBLE, custom.getVisibility());
    }
}
