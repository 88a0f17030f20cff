/*
 * Checks that NetworkHintWidget shows its offline tip and detail button while there is no active
 * network, and hides when the network returns, but only while it is attached. It also checks that
 * a WLQQTitleBarWidget's hint reacts only after setCanRegisterNetworkReceiver(true). Connectivity
 * is faked by setting the active NetworkInfo on the shadow ConnectivityManager and sending the
 * connectivity-change broadcast.
 */
package com.solnorix.plugincommons.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solnorix.phantom.plugin.gps.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkHintWidgetTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * A null active network means offline; a connected Wi-Fi NetworkInfo means online.
     */
    private void network(boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        activity.sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
        // Idling delivers the broadcast to registered receivers before the caller makes its
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsTheTipWhileOfflineAndListensOnlyWhileAttached() {
        FrameLayout root = new FrameLayout(activity);
        activity.setContentView(root);
        NetworkHintWidget hint = new NetworkHintWidget(activity);
        root.addView(hint);
        // The detail button is hidden first, so the check below shows that going offline makes it
        // visible again.
        hint.setDetailBtnVisibility(View.GONE);

        network(false);
        assertEquals(View.VISIBLE, hint.getVisibility());
        assertEquals(View.VISIBLE, hint.findViewById(R.id.detail_btn).getVisibility());
        // The tip text must come from the no_network_tip string resource.
        assertEquals(activity.getString(R.string.no_network_tip),
                ((TextView) hint.findViewById(R.id.hint_text)).getText().toString());
        network(true);
        assertEquals(View.GONE, hint.getVisibility());

        // Removing the view detaches it, so it must stop listening: going offline afterwards
        // leaves it hidden.
        root.removeView(hint);
        network(false);
        assertEquals(View.GONE, hint.getVisibility());
    }

    @Test
    public void titleBarHintListensOnlyWhenAllowed() {
        WLQQTitleBarWidget quiet = new WLQQTitleBarWidget(activity);
        WLQQTitleBarWidget listening = new WLQQTitleBarWidget(activity);
        // Only this bar is allowed to register; the other keeps its default.
        listening.setCanRegisterNetworkReceiver(true);
        FrameLayout root = new FrameLayout(activity);
        root.addView(quiet);
        root.addView(listening);
        activity.setContentView(root);

        network(false);
        // Child 1 of each bar is its network hint; only the bar allowed to register reacts to
        // going offline.
        assertEquals(View.GONE, quiet.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, listening.getChildAt(1).getVisibility());
    }
}
