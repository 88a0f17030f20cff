/*
 * Process-wide singleton around a synchronized host map; isEnabled() is true once any entry
 * exists, and getHost() returns null for a key with no entry.
 */
package com.solnorix.plugincommons.http.develop;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 调试用的主机覆盖：有覆盖的 key 时优先于配置的 debug/release hosts
 */
public final class DebugHostOverride {
    private static final DebugHostOverride INSTANCE = new DebugHostOverride();

    private final Map<String, String> hosts = Collections.synchronizedMap(new HashMap<String, String>());

    private DebugHostOverride() {
    }

    public static DebugHostOverride getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return !hosts.isEmpty();
    }

    public String getHost(String hostKey) {
        return hosts.get(hostKey);
    }
}
