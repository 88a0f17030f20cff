/*
 * Checks HostList parsing of KEY=host,host entries split by semicolons, with whitespace around
 * keys and hosts trimmed. pickHost returns one of a key's hosts, or null for a key it does not
 * hold.
 */
package com.solnorix.plugincommons.http;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HostListTest {

    @Test
    public void parsesEntriesAndPicksEveryHostOfAKey() {
        HostList list = new HostList(" VEH = a:1, b:2 ;\nSSO=c ");
        assertEquals(new HashSet<>(Arrays.asList("VEH", "SSO")), list.getHostNames());
        assertEquals("c", list.pickHost("SSO"));
        assertNull(list.pickHost("LOC"));
        Set<String> picked = new HashSet<>();
        // With two hosts under VEH, 200 picks give each host many chances to appear; the check
        // only needs each one picked at least once.
        for (int i = 0; i < 200; i++) {
            picked.add(list.pickHost("VEH"));
        }
        assertEquals(new HashSet<>(Arrays.asList("a:1", "b:2")), picked);
        assertTrue(new HostList("").getHostNames().isEmpty());
        // an entry with no hosts or no '=' is passed over, not a crash
        assertEquals(new HashSet<>(Arrays.asList("VEH")), new HostList("VEH=a:1;SSO=;LOC").getHostNames());
    }
}
