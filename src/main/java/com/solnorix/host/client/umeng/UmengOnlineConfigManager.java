/*
 * Fetches one online-config parameter from the host service and falls back to the caller's
 * default. getParamValue sends the key and default as JSON to UmengOnlineConfigService with op 0
 * and parses the reply into RespModel. Any Exception from the call or the parsing is logged and
 * leaves the default.
 */
package com.solnorix.host.client.umeng;

import com.solnorix.host.HostService;
import com.solnorix.host.client.model.RespModel;
import com.solnorix.host.client.utils.HostServiceClientUtil;
import com.solnorix.host.client.utils.JsonUtil;
import com.solnorix.utils.LogUtil;

import org.json.JSONObject;

/**
 * 友盟 OnlineConfig Manager
 */
public final class UmengOnlineConfigManager {
    private static final String TAG = "UmengOnlineConfigManager";

    private UmengOnlineConfigManager() {
    }

    public static String getParamValue(String key, String defaultVal) {
        String value = defaultVal;
        try {
            JSONObject params = new JSONObject();
            params.put("key", key);
            params.put("default", defaultVal);

            String result = (String) HostServiceClientUtil.callHostService(
                    "UmengOnlineConfigService",
                    0, params.toString(), null);

            RespModel model = JsonUtil.fromJson(result, RespModel.class);
            // model is null when the reply is empty or unparsable, because JsonUtil.fromJson
            // swallows its errors; a non-OK status also keeps the default.
            if (model != null && model.status == HostService.Response.OK.status) {
                value = model.data;
            }

        } catch (Exception e) {
            LogUtil.logError(TAG, "error call HostService.UmengOnlineConfigService OP_GET_PARAM", e);
        }

        return value;
    }
}
