// Stand-in for the host app's HostEnvironment: wallet env from setWalletEnv, else system property "host.walletEnv" (DEV/PRO, default PRO).
package com.solnorix.app.host.env;

import com.solnorix.host.ConfigurationService;

public final class HostEnvironment {
    public static final String PROPERTY_WALLET_ENV = "host.walletEnv";

    private static final HostEnvironment INSTANCE = new HostEnvironment();

    private ConfigurationService.PluginWalletEnv walletEnv;

    private HostEnvironment() {
    }

    public static HostEnvironment getInstance() {
        return INSTANCE;
    }

    public synchronized ConfigurationService.PluginWalletEnv getWalletEnv() {
        if (walletEnv != null) {
            return walletEnv;
        }
        String name = System.getProperty(PROPERTY_WALLET_ENV, ConfigurationService.PluginWalletEnv.PRO.name());
        return ConfigurationService.PluginWalletEnv.valueOf(name.trim().toUpperCase());
    }

    /**
     * null goes back to the system property
     */
    public synchronized void setWalletEnv(ConfigurationService.PluginWalletEnv walletEnv) {
        this.walletEnv = walletEnv;
    }
}
