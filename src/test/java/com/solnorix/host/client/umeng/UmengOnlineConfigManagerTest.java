/*
 * Checks that UmengOnlineConfigManager.getParamValue returns the host's setting for a key once
 * HostService holds one, and the caller's default until then.
 */
package com.solnorix.host.client.umeng;

import com.solnorix.host.HostService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class UmengOnlineConfigManagerTest {

    @After
    public void clear() {
        // The host setting is shared, so it is cleared here to let the next test start from the
        // default again.
        HostService.setOnlineConfig("gps_notice", null);
    }

    @Test
    public void readsHostSettingElseDefault() {
        assertEquals("关闭", UmengOnlineConfigManager.getParamValue("gps_notice", "关闭"));
        HostService.setOnlineConfig("gps_notice", "开启");
        assertEquals("开启", UmengOnlineConfigManager.getParamValue("gps_notice", "关闭"));
    }
}
