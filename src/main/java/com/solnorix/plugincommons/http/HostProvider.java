/*
 * Resolves a base URL for a named service. When the class loads, it reads the string resources
 * named debug_hosts and release_hosts from the app package through AppContext and parses each into
 * a HostList. debugMode, true by default and public, chooses which list getConfiguredHost,
 * pickHost and getActiveHostList use. getHost first asks DebugHostOverride when that is enabled
 * and falls back to the configured list only when the override gives an empty result.
 */
package com.solnorix.plugincommons.http;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

import com.solnorix.plugincommons.http.develop.DebugHostOverride;
import com.solnorix.utils.AppContext;
import com.solnorix.utils.LogUtil;

/**
 * 域名服务器
 */
public class HostProvider {
    private static final String TAG = "HostProvider";

    private static final HostList debugHosts;
    private static final HostList releaseHosts;
    /**
     * Read on every lookup, so changing it switches lists at once without reloading; the two lists
     * themselves stay fixed after class load.
     */
    public static boolean debugMode = true;

    static {
        // Runs once, on first use of the class, so AppContext must already hold a context by then.
        Context context = AppContext.getContext();

        debugHosts = loadDebugHosts(context);
        releaseHosts = loadReleaseHosts(context);
    }

    public static String getHost(HostType hostType) {
        String host = null;
        if (DebugHostOverride.getInstance().isEnabled()) {
            host = DebugHostOverride.getInstance().getHost(hostType.key);
        }

        if (TextUtils.isEmpty(host)) {
            host = getConfiguredHost(hostType);
            //自动拼接 http://
            if (!TextUtils.isEmpty(host) && !host.startsWith("http://") && !host.startsWith("https://")) {
                host = "http://" + host;
            }
        }

        LogUtil.logDebug(TAG, "getHost " + host);
        return host;
    }

    public static String getConfiguredHost(HostType hostType) {
        //按当前模式从调试或 release hosts 中取
        return pickHost(hostType, debugMode);
    }

    private static String pickHost(HostType hostType, boolean debugMode) {
        String key = hostType.key;
        // Returns null when the active list has no such key or holds an empty list for it.
        String host = debugMode ? debugHosts.pickHost(key) : releaseHosts.pickHost(key);

        return host;
    }

    public static HostList getActiveHostList() {
        return debugMode ? debugHosts : releaseHosts;
    }

    private static HostList loadDebugHosts(Context context) {
        Resources resources = context.getResources();
        String debugHosts = resources.getString(getDebugHostsResId(context));

        LogUtil.logDebug(TAG, String.format("init debug host %s", debugHosts));
        return new HostList(debugHosts);
    }

    private static int getDebugHostsResId(Context context) {
        Resources resources = context.getResources();
        // The resource is looked up by name at runtime, so the string must exist in the app's own
        // package under exactly this name.
        return resources.getIdentifier("debug_hosts", "string", context.getPackageName());
    }

    private static HostList loadReleaseHosts(Context context) {
        Resources resources = context.getResources();
        String releaseHosts = resources.getString(getReleaseHostsResId(context));

        LogUtil.logDebug(TAG, String.format("init release host %s", releaseHosts));
        return new HostList(releaseHosts);
    }

    private static int getReleaseHostsResId(Context context) {
        Resources resources = context.getResources();
        return resources.getIdentifier("release_hosts", "string", context.getPackageName());
    }

    /**
     * Wraps the key used to look up a HostList entry; the constants are predefined keys, and new
     * HostType("X") works for any other key.
     */
    public static class HostType {
        public final String key;

        public HostType(String hostKey) {
            this.key = hostKey;
        }

        public static final HostType host = new HostType("HOST");
        public static final HostType sso = new HostType("SSO");
        public static final HostType loc = new HostType("LOC");
        public static final HostType push = new HostType("PUSH");
        public static final HostType qos = new HostType("QOS");
        public static final HostType payUrl = new HostType("PAY_URL");
        public static final HostType voip = new HostType("VOIP");
        public static final HostType sms = new HostType("SMS");
        public static final HostType uc = new HostType("UC");
        public static final HostType dcs = new HostType("DCS");
        public static final HostType coupon = new HostType("COUPON");
        public static final HostType uomsMng = new HostType("UOMS_MNG");
        public static final HostType opc = new HostType("OPC");
        public static final HostType ulLog = new HostType("UL_LOG");
        public static final HostType mallApi = new HostType("MALL_API");

        public static final HostType paking = new HostType("PAKING");

        public static final HostType veh = new HostType("VEH");

        public static final HostType mta = new HostType("MTA");
    }
}
