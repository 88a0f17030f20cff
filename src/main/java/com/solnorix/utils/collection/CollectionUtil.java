/*
 * Null-safe emptiness check: a null map counts as empty.
 */
package com.solnorix.utils.collection;

import java.util.Map;

public final class CollectionUtil {

    private CollectionUtil() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
