/*
 * Reports page-tracking events to the host's TrackService over the "hostService" channel.
 * reportPage builds a JSON body of moduleName, alias, className and a values object. It then calls
 * op 1 for the three-argument form and op 2 for the form with values, and sends nothing if the
 * body could not be built. Channel failures are printed and turned into a fixed status -1 reply,
 * which reportPage ignores.
 */
package com.solnorix.plugin.reporter;

import android.text.TextUtils;

import com.solnorix.phantom.communication.CommunicationServiceManager;
import com.solnorix.phantom.communication.IService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class TrackReporter {

    public static class Tracker {
        public static void reportPage(String moduleName, String alias, String className) {
            String params = buildPage(moduleName, alias, className, null);
            if (!TextUtils.isEmpty(params)) {
                callTrackService("TrackService", 1, params);
            }
        }

        public static void reportPage(String moduleName, String alias, String className, HashMap<String, String> values) {
            String params = buildPage(moduleName, alias, className, values);
            if (!TextUtils.isEmpty(params)) {
                callTrackService("TrackService", 2, params);
            }
        }

        private static String buildPage(String moduleName, String alias, String className, HashMap<String, String> values) {
            String params = null;
            try {
                JSONObject jsonObject = new JSONObject();
                // org.json drops a key whose value is null, so a null argument leaves that field
                // out instead of writing null.
                jsonObject.put("moduleName", moduleName);
                jsonObject.put("alias", alias);
                jsonObject.put("className", className);
                JSONObject jsonValues = new JSONObject();
                // A null or empty map still produces an empty values object, so the values key is
                // always written.
                if (!com.solnorix.utils.collection.CollectionUtil.isEmpty(values)) {
                    for (Map.Entry<String, String> entry : values.entrySet()) {
                        jsonValues.put(entry.getKey(), entry.getValue());
                    }
                }
                jsonObject.put("values", jsonValues);
                params = jsonObject.toString();
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }

            return params;
        }
    }

    private static String callTrackService(String clientname, int op, String params) {
        String result = null;
        try {
            IService commonService = CommunicationServiceManager.getService("hostService");
            if (commonService == null) {
                throw new Exception("service is null");
            }
            result = (String) commonService.call("hostServiceMethod", new Object[]{clientname, op, params, null});
        } catch (Exception e) {
            e.printStackTrace();
            // Callers never get an exception from here; the fallback reply has the same status,
            // msg and data fields as a host reply.
            result = "{\"status\":-1,\"msg\":\"RemoteException\",\"data\":\"\"}";
        }
        return result;
    }


}
