// Stand-in for the host app's ConfigurationService: the wallet environments the host can run in.
package com.solnorix.host;

public final class ConfigurationService {

    private ConfigurationService() {
    }

    public enum PluginWalletEnv {
        DEV, PRO
    }
}
