/*
 * Holds one shared ApiService built by Retrofit with Gson parsing. The service is rebuilt lazily
 * whenever CommonDataUrl's main URL differs from the URL it was built for. Callbacks are posted to
 * the main looper, so ApiCallback subclasses can update views directly.
 */
package com.ralnoren.khbnew.api;

import android.os.Handler;
import android.os.Looper;

import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiManager {
    private static ApiService api;
    private static String apiUrl;

    /**
     * 按服务器地址重建接口；地址不能组成 URL 时抛出 IllegalArgumentException
     */
    public static void initApi(String baseUrl) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        api = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(mainHandler::post)
                .build()
                .create(ApiService.class);
        // Stores the argument as given, without the appended slash, so getApi's comparison with
        // getMainUrl matches when the same string is passed again.
        apiUrl = baseUrl;
    }

    /**
     * 接口始终指向 CommonDataUrl.getMainUrl()
     */
    public static ApiService getApi() {
        if (api == null || !CommonDataUrl.getMainUrl().equals(apiUrl)) {
            initApi(CommonDataUrl.getMainUrl());
        }
        return api;
    }
}
