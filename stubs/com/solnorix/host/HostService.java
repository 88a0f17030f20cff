// Stand-in for the host app's HostService ("hostService"): records TrackService page reports, answers UmengOnlineConfigService from its settings.
package com.solnorix.host;

import com.solnorix.phantom.communication.IService;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HostService implements IService {

    private static final List<TrackReport> TRACK_REPORTS = Collections.synchronizedList(new ArrayList<TrackReport>());
    private static final Map<String, String> ONLINE_CONFIG = Collections.synchronizedMap(new HashMap<String, String>());

    public interface Callback {
        void onResult(String result);
    }

    public enum Response {
        OK(0);

        public final int status;

        Response(int status) {
            this.status = status;
        }
    }

    /**
     * One page report: op 1 when a page shows, op 2 when it leaves (with its values); params as sent
     */
    public static final class TrackReport {
        public final int op;
        public final String params;

        TrackReport(int op, String params) {
            this.op = op;
            this.params = params;
        }
    }

    /**
     * The reports received so far, oldest first (the live list: clear it to start over)
     */
    public static List<TrackReport> getTrackReports() {
        return TRACK_REPORTS;
    }

    /**
     * Sets an online config value for UmengOnlineConfigService; null removes it
     */
    public static void setOnlineConfig(String key, String value) {
        if (value == null) {
            ONLINE_CONFIG.remove(key);
        } else {
            ONLINE_CONFIG.put(key, value);
        }
    }

    @Override
    public Object call(String method, Object[] args) {
        if (!"hostServiceMethod".equals(method)) {
            throw new IllegalArgumentException("unknown method " + method);
        }
        String service = (String) args[0];
        int op = (Integer) args[1];
        String param = (String) args[2];
        Callback callback = (Callback) args[3];

        String result;
        try {
            if ("TrackService".equals(service) && (op == 1 || op == 2)) {
                TRACK_REPORTS.add(new TrackReport(op, param));
                result = answer("");
            } else if ("UmengOnlineConfigService".equals(service) && op == 0) {
                JSONObject params = new JSONObject(param);
                String key = params.getString("key");
                String value = ONLINE_CONFIG.containsKey(key) ? ONLINE_CONFIG.get(key) : params.optString("default", null);
                result = answer(value);
            } else {
                throw new IllegalArgumentException("unknown service " + service + " op " + op);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        if (callback != null) {
            callback.onResult(result);
        }
        return result;
    }

    private static String answer(String data) throws JSONException {
        JSONObject response = new JSONObject();
        response.put("status", Response.OK.status);
        response.put("data", data == null ? JSONObject.NULL : data);
        return response.toString();
    }
}
