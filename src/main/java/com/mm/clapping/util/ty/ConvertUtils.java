/*
 * Converts dp to pixels, rounding to the nearest whole pixel: 10 dp at density 1.5 gives 15.5,
 * truncated to 15.
 */
package com.mm.clapping.util.ty;

import android.content.Context;

public class ConvertUtils {
    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
