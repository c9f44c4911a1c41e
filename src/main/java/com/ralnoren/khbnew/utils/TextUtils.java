/*
 * String helpers for meeting numbers and time text.
 */
package com.ralnoren.khbnew.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class TextUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /**
     * 会议号按 3-3-其余 分组，例如 "123456789" 显示为 "123-456-789"
     */
    public static String addFlag(String cid) {
        // Null or up to three characters come back unchanged; four to six get one dash, "12345"
        // becomes "123-45"; longer ones two, "1234567890" becomes "123-456-7890".
        if (cid == null || cid.length() <= 3) {
            return cid;
        } else if (cid.length() <= 6) {
            return cid.substring(0, 3) + "-" + cid.substring(3);
        }
        return cid.substring(0, 3) + "-" + cid.substring(3, 6) + "-" + cid.substring(6);
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" 转毫秒，无法解析时为 0
     */
    public static long normalParseTime(String time) {
        try {
            // Read in the device's default time zone; null input throws NullPointerException,
            // caught below, so it also gives 0.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
}
