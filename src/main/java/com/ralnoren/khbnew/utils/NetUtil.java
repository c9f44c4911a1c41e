/*
 * Network check through ConnectivityManager's active network.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetUtil {

    /**
     * 是否连着网络
     */
    public static boolean getNetStatus(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // No active network gives null and counts as offline; a network that exists but isn't
        // connected also gives false.
        return info != null && info.isConnected();
    }
}
