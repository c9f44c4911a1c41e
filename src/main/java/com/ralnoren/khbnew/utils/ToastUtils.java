/*
 * Toast helpers that show the given text from the given context.
 */
package com.ralnoren.khbnew.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

    public static void showShort(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * 服务器返回的错误或状态提示
     */
    public static void showErrorStatus(Context context, String message) {
        // LENGTH_LONG, unlike showShort, so error text stays longer on screen.
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
