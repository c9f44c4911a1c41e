/*
 * Wraps SharedPreferences: most values share the file named by SP_NAME, while cloud switches,
 * user-name types and conference-mode switches each have their own file. Missing string keys
 * mostly read as an empty string. Every write ends in apply, so it shows in memory at once and
 * reaches disk in the background.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.ralnoren.khbnew.bean.CloudVersionBean;
import com.ralnoren.khbnew.bean.ServerPortBean;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import java.util.Map;

/**
 * 本地保存的设置与登录信息
 */
public class SpUtils {
    /**
     * saveUserInfo(Map) writes into this same file, so a map key such as "token" or "mainUrl"
     * overwrites the setting of that name.
     */
    private static final String SP_NAME = "khbnew";
    private static final String SP_SWITCHES = "switches";
    private static final String SP_USER_NAME_TYPE = "user_name_type";
    private static final String SP_CONF_MODE_SWITCHES = "conf_mode_switches";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Takes the file name so one loop serves each map-based saver; entries are added to what the
     * file holds, and keys not in the map are kept.
     */
    private static void putAll(Context context, String name, Map<String, ?> map) {
        SharedPreferences.Editor editor = context.getSharedPreferences(name, Context.MODE_PRIVATE).edit();
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            if (entry.getValue() instanceof Boolean) {
                editor.putBoolean(entry.getKey(), (Boolean) entry.getValue());
            } else {
                // Any value that isn't a Boolean is cast to String, so other types throw
                // ClassCastException; a null value is written as a null string, which removes the
                // key.
                editor.putString(entry.getKey(), (String) entry.getValue());
            }
        }
        editor.apply();
    }

    private static String get(Context context, String key) {
        return sp(context).getString(key, "");
    }

    private static void put(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * 登录令牌，和用户信息里的 "token" 是同一个值；没有时为 ""
     */
    public static String getToken(Context context) {
        return get(context, "token");
    }

    public static void setToken(Context context, String token) {
        put(context, "token", token);
    }

    public static String getMainUrl(Context context) {
        return get(context, "mainUrl");
    }

    public static void saveMainUrl(Context context, String mainUrl) {
        put(context, "mainUrl", mainUrl);
    }

    /**
     * 已同意隐私协议
     */
    public static void setYinsixieyi(Context context) {
        sp(context).edit().putBoolean("yinsixieyi", true).apply();
    }

    public static void savecloudversion(Context context, String version) {
        put(context, "cloudversion", version);
    }

    public static void savewebFileUrl(Context context, String webFileUrl) {
        put(context, "webFileUrl", webFileUrl);
    }

    public static void saveSwitches(Context context, Map<String, Boolean> switches) {
        putAll(context, SP_SWITCHES, switches);
    }

    /**
     * 云控开关，键名与开关字段同名
     */
    public static CloudVersionBean.DataBean.SwitchesBean getSwitches(Context context) {
        Gson gson = new Gson();
        // getAll returns every entry in the switches file; Gson turns the map into JSON and back
        // so that each key fills the SwitchesBean field of the same name.
        Map<String, ?> all = context.getSharedPreferences(SP_SWITCHES, Context.MODE_PRIVATE).getAll();
        // Keys with no matching field are dropped and fields with no saved key keep their default,
        // so an empty file yields a bean of defaults.
        return gson.fromJson(gson.toJson(all), CloudVersionBean.DataBean.SwitchesBean.class);
    }

    public static void saveUserNameType(Context context, Map<String, String> map) {
        putAll(context, SP_USER_NAME_TYPE, map);
    }

    public static void saveConfModeSwitches(Context context, Map<String, Boolean> map) {
        putAll(context, SP_CONF_MODE_SWITCHES, map);
    }

    /**
     * 协议头，"http://" 或 "https://"
     */
    public static String getHttp(Context context) {
        return sp(context).getString("http", "http://");
    }

    public static void saveHttp(Context context, String http) {
        put(context, "http", http);
    }

    public static void saverServerPort(Context context, String serverUrl, String port) {
        // Both values go through one editor and one apply, so they are saved together.
        sp(context).edit().putString("serverUrl", serverUrl).putString("port", port).apply();
    }

    /**
     * 保存的服务器地址和端口，从不为 null
     */
    public static ServerPortBean getServerPort(Context context) {
        return new ServerPortBean(get(context, "serverUrl"), get(context, "port"));
    }

    public static void saveAccountNumber(Context context, String accountNumber) {
        put(context, "accountNumber", accountNumber);
    }

    public static void saveUserInfo(Context context, String key, String value) {
        put(context, key, value);
    }

    public static void saveUserInfo(Context context, Map<String, String> map) {
        // Goes to the main file through putAll, so values must be strings and keys share space
        // with the token and server settings.
        putAll(context, SP_NAME, map);
    }

    /**
     * 读回 saveUserInfo 保存的用户信息（键名与保存时相同）
     */
    public static UserInfoBean getUserInfo(Context context) {
        // Only four fields are restored; the rest of the bean stays null, and a key never saved
        // gives an empty string.
        UserInfoBean userInfo = new UserInfoBean();
        userInfo.setUid(get(context, "uid"));
        userInfo.setNickname(get(context, "nickname"));
        userInfo.setUsername(get(context, "username"));
        userInfo.setSelf_conf(get(context, "selfConf"));
        return userInfo;
    }

    public static void setEnCodeSetting(Context context, boolean enCode) {
        sp(context).edit().putBoolean("enCodeSetting", enCode).apply();
    }

    /**
     * 硬件编码开关
     */
    public static boolean getBianMaSetting(Context context) {
        // Reads "bianMaSetting", false until setBianMaSetting stores a value.
        return sp(context).getBoolean("bianMaSetting", false);
    }

    public static void setBianMaSetting(Context context, boolean bianMa) {
        sp(context).edit().putBoolean("bianMaSetting", bianMa).apply();
    }
}
