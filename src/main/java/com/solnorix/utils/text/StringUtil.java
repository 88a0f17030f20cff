/*
 * Null-safe emptiness test: null and zero-length text both count as empty.
 */
package com.solnorix.utils.text;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
