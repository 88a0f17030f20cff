/*
 * Converts dp to pixels using the display density.
 */
package com.solnorix.utils.display;

import android.content.Context;

public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * dp 转 px，四舍五入
     */
    public static int dip2px(Context context, float dipValue) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 makes the cast round: 10dp at density 2.75 is 27.5, giving 28.
        return (int) (dipValue * density + 0.5f);
    }
}
