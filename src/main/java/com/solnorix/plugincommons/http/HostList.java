/*
 * Holds named lists of host addresses parsed from a config string and returns a random address for
 * a key. Entries live in a synchronized map, and a later entry with the same key, from parseHosts
 * or addHosts, replaces the earlier list.
 */
package com.solnorix.plugincommons.http;

import android.text.TextUtils;

import com.solnorix.plugincommons.text.WhitespaceUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * 主机集合
 */
public class HostList {
    private final Map<String, List<String>> hosts = Collections.synchronizedMap(new HashMap<String, List<String>>());

    public HostList(String hosts) {
        parseHosts(hosts);
    }

    /***
     * 格式如下
     * key1=host1,host2;key2=host3
     * 条目以分号分隔，多个主机以逗号分隔
     */
    public void parseHosts(String hosts) {
        if (TextUtils.isEmpty(hosts)) {
            return;
        }

        hosts = WhitespaceUtil.removeWhitespace(hosts);
        // For example "HOST=a, b;SSO=c" maps HOST to [a, b] and SSO to [c] once whitespace is
        // stripped, while "KEY=" splits to one element and is skipped.
        String[] sources = hosts.split(";");
        if (sources.length > 0) {
            String[] hostSource = null;
            for (String source : sources) {
                hostSource = source.split("=");
                if (hostSource.length < 2) {
                    continue;
                }
                addHosts(hostSource[0], Arrays.asList(hostSource[1].split(",")));
            }
        }
    }

    public String pickHost(String hostKey) {
        if (!hosts.containsKey(hostKey)) {
            return null;
        }
        List<String> list = hosts.get(hostKey);
        if (list.isEmpty()) {
            return null;
        }
        int index = randomIndex(0, list.size());

        return list.get(index);
    }

    public Set<String> getHostNames() {
        return hosts.keySet();
    }

    public void addHosts(String hostKey, List<String> addresses) {
        hosts.put(hostKey, addresses);
    }

    private static int randomIndex(int start, int end) {
        Random random = new Random();
        int sum = end - start + 1;
        // With start 0, sum is end+1, so nextInt(end) already lies in [0, end) and the modulo
        // leaves it unchanged; for a list of 3 the index is 0, 1 or 2.
        int result = random.nextInt(end) % sum + start;
        return result;
    }
}
