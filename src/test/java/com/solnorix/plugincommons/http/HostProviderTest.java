package com.solnorix.plugincommons.http;

import com.solnorix.app.host.env.HostEnvironment;
import com.solnorix.host.ConfigurationService.PluginWalletEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import zalvitro.zalvitro.cn.MyApplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HostProviderTest {
    /**
     * The Application Robolectric creates is MyApplication, so updateEnvironment can be called on
     * it directly.
     */
    private final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    @After
    public void restore() {
        // The env is reset and re-applied after each test so a switched host list does not leak
        // into later tests.
        HostEnvironment.getInstance().setWalletEnv(null);
        app.updateEnvironment();
    }

    @Test
    public void vehHostComesFromTheHostListsWithHttpPrefix() {
        assertEquals("http://localhost:18960", HostProvider.getHost(HostProvider.HostType.veh));
    }

    @Test
    public void walletEnvChoosesDebugOrReleaseHosts() {
        HostEnvironment.getInstance().setWalletEnv(PluginWalletEnv.PRO);
        // Setting the env alone changes nothing that is checked here; updateEnvironment must
        // follow before debugMode and the active list reflect it.
        app.updateEnvironment();
        assertFalse(HostProvider.debugMode);
        HostList release = HostProvider.getActiveHostList();

        HostEnvironment.getInstance().setWalletEnv(PluginWalletEnv.DEV);
        app.updateEnvironment();
        assertTrue(HostProvider.debugMode);
        // DEV and PRO must give two different HostList objects; the final check depends on this.
        assertNotSame(release, HostProvider.getActiveHostList());
        // These keys are added only to the debug list that is active at this point.
        HostProvider.getActiveHostList().addHosts("T_PLAIN", Collections.singletonList("dev.test:80"));
        HostProvider.getActiveHostList().addHosts("T_TLS", Collections.singletonList("https://dev.test"));
        assertEquals("http://dev.test:80", HostProvider.getHost(new HostProvider.HostType("T_PLAIN")));
        assertEquals("https://dev.test", HostProvider.getHost(new HostProvider.HostType("T_TLS")));

        HostEnvironment.getInstance().setWalletEnv(PluginWalletEnv.PRO);
        app.updateEnvironment();
        // Back on the release list, the key added under DEV is unknown, so getHost returns null.
        assertNull(HostProvider.getHost(new HostProvider.HostType("T_PLAIN")));
    }
}
