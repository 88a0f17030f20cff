/*
 * execute() starts one worker thread per call, which posts the form and reads the reply. Every
 * outcome then goes to the main thread through mainHandler, where the progress dialog is dismissed
 * before onSuccess or onError runs. The error code tells failures apart: CODE_NETWORK when sending
 * or reading fails, CODE_PARSE when the body is not the expected envelope, and otherwise the
 * server's own status as text. Subclasses change behaviour through showProgress(), onSuccess() and
 * onError().
 */
package com.solnorix.network.task.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solnorix.host.client.utils.JsonUtil;
import com.solnorix.plugincommons.http.HostProvider;
import com.solnorix.widget.toast.ToastManager;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 车辆服务请求：把参数以表单 POST 到 HostType.veh 主机 + path，应答为 {"status":200,"msg":"","data":...}，
 * data 按 type 解析后在主线程回调 onSuccess，失败在主线程回调 onError(code, msg)。
 */
public abstract class BaseRequestTask<T> {
    /**
     * Compared with the envelope's status field, not with the HTTP response code.
     */
    public static final int STATUS_OK = 200;
    public static final String CODE_NETWORK = "-1";
    public static final String CODE_PARSE = "-2";

    protected final Activity activity;
    /**
     * Bound to the main looper, so callbacks run on the UI thread whichever thread built the task.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String path;
    private final Map<String, Object> params;
    private final Type type;
    private ProgressDialog progressDialog;

    public BaseRequestTask(Activity activity, String path, Map<String, Object> params, Type type) {
        this.activity = activity;
        this.path = path;
        this.params = params;
        this.type = type;
    }

    protected boolean showProgress() {
        return false;
    }

    /**
     * When showProgress() is true, call this on the main thread, since ProgressDialog.show builds
     * UI. The dialog is cancelable, and cancelling it stops neither the request nor its callbacks.
     */
    public void execute() {
        if (showProgress() && activity != null && !activity.isFinishing()) {
            progressDialog = ProgressDialog.show(activity, null, "加载中...", true, true);
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                request();
            }
        }, "BaseRequestTask" + path).start();
    }

    private void request() {
        String body;
        try {
            // Any exception here, from encoding, the host lookup or the connection, is reported as
            // CODE_NETWORK.
            body = post(HostProvider.getHost(HostProvider.HostType.veh) + path, encode(params));
        } catch (Exception e) {
            postError(CODE_NETWORK, "网络请求失败，请检查网络");
            return;
        }
        try {
            // A body that is not a JSON object, or that has no status, throws and ends in
            // CODE_PARSE.
            JsonObject envelope = JsonParser.parseString(body).getAsJsonObject();
            int status = envelope.get("status").getAsInt();
            if (status != STATUS_OK) {
                JsonElement msg = envelope.get("msg");
                postError(String.valueOf(status), msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                return;
            }
            JsonElement data = envelope.get("data");
            // Missing or null data gives onSuccess(null). Otherwise data is turned back into JSON
            // text and parsed with type, so a string value reaches JsonUtil as quoted JSON.
            final Object result = data == null || data.isJsonNull() ? null : JsonUtil.fromJson(data.toString(), type);
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dismissProgress();
                    onSuccess(result);
                }
            });
        } catch (Exception e) {
            postError(CODE_PARSE, "数据解析失败");
        }
    }

    /**
     * Joins key=value pairs with '&' in the map's iteration order. For example, {a=1, b="x y"}
     * gives a=1&b=x+y. A null value becomes the text null, and null params give an empty body.
     */
    private static String encode(Map<String, Object> params) throws Exception {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return sb.toString();
    }

    private static String post(String url, String form) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(15000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.getBytes("UTF-8"));
            out.close();
            // Replies with HTTP code 400 or above are still read, from the error stream, so an
            // envelope there is parsed. If that stream is null the body is empty; it parses to no
            // object and ends in CODE_PARSE.
            InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while (in != null && (n = in.read(buffer)) != -1) {
                bytes.write(buffer, 0, n);
            }
            return bytes.toString("UTF-8");
        } finally {
            conn.disconnect();
        }
    }

    private void postError(final String code, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dismissProgress();
                onError(code, message);
            }
        });
    }

    /**
     * Nulling the field makes a second call a no-op, and the isShowing check skips a dialog the
     * user already cancelled.
     */
    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public void onSuccess(Object data) {
    }

    public void onError(String code, String message) {
        if (!TextUtils.isEmpty(message)) {
            ToastManager.getInstance().makeText(message).show();
        }
    }
}
