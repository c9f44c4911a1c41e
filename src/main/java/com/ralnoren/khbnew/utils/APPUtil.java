/*
 * Tablet check by screen-size bucket.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.res.Configuration;

public class APPUtil {

    /**
     * 屏幕尺寸为 large 及以上时当作平板
     */
    public static boolean isTabletDevice(Context context) {
        // The mask keeps only the size bits: small 1, normal 2, large 3, xlarge 4, so only large
        // and xlarge pass.
        return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
                >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
