/*
 * Static, process-wide settings: two public flags select the app variant, and mainUrl stays null
 * until setMainUrl runs and is lost when the process ends.
 */
package com.tencent.qcloud.tim.uikit.khbuse;

public class CommonDataUrl {
    /**
     * 版本开关：平板（遥控）版
     */
    public static boolean ISPAD = true;
    /**
     * 版本开关：税务局版
     */
    public static boolean ISSHUIWUJU = false;

    /**
     * 服务器地址，例如 http://127.0.0.1:8080
     */
    private static String mainUrl;

    public static String getMainUrl() {
        return mainUrl;
    }

    public static void setMainUrl(String url) {
        mainUrl = url;
    }
}
