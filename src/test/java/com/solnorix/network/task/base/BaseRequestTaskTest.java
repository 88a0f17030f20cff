/*
 * Sends a TruckDetailRequest to the fleet server started by FleetTest and follows
 * BaseRequestTask's error path. A loading dialog is up right after execute. onError then gets the
 * code and message, the dialog is gone, and the same message is the latest toast. Both a server
 * error status and an unreachable server are covered.
 */
package com.solnorix.network.task.base;

import android.app.Activity;

import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import testsupport.FleetTest;
import zalvitro.zalvitro.cn.dataEntity.TruckDetailBean;
import zalvitro.zalvitro.cn.request.TruckDetailRequest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BaseRequestTaskTest extends FleetTest {
    /**
     * A set-up activity serves as the request's context, since the request shows its dialog over
     * it.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Asks for a truck's detail as TruckDetailPresenter does; returns {code, message} given to onError. */
    private String[] requestTruck(String truckId) throws Exception {
        // Filled in by onError on the main looper; a non-null code is also the signal that waitFor
        // polls.
        final String[] error = new String[2];
        Map<String, Object> params = new HashMap<>();
        params.put("truckId", truckId);
        new TruckDetailRequest(activity, params, new TypeToken<TruckDetailBean>() {}.getType()) {
            @Override
            public void onError(String code, String message) {
                // super runs first so BaseRequestTask's own error handling still runs, because the
                // dialog and toast checks below depend on it.
                super.onError(code, message);
                error[0] = code;
                error[1] = message;
            }
        }.execute();
        // The dialog must already be showing before any answer has arrived.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return error[0] != null;
            }
        });
        // By the time onError has run, the dialog must be dismissed and the toast must carry the
        // message onError received.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(error[1], ShadowToast.getTextOfLatestToast());
        return error;
    }

    @Test
    public void errorStatusAndUnreachableServerEndInOnError() throws Exception {
        assertArrayEquals(new String[]{"404", "车辆不存在"}, requestTruck("9999"));
        // With the server stopped, the next request cannot connect, and it must still end in
        // onError with CODE_NETWORK.
        server.stop();
        assertArrayEquals(new String[]{BaseRequestTask.CODE_NETWORK, "网络请求失败，请检查网络"}, requestTruck("1001"));
    }
}
