/*
 * Converts dp to whole pixels, rounding; e.g. 44 dp at density 2.0 gives 88.
 */
package com.dravera.examination.addressselector.utils;

import android.content.Context;

public class Dev {
    /** dp 转 px，四舍五入 */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
