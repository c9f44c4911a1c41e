/*
 * Application object that stores itself in a static field for getApp and records the screen size
 * in pixels at startup. It also keeps two string lists handed in through setters. The conference
 * SDK is started only when initsdk is called, not in onCreate.
 */
package com.ralnoren.khbnew.base;

import android.app.Application;
import android.util.DisplayMetrics;

import com.cinlan.khbuilib.KhbSdk;

import java.util.List;

public class KHBApplication extends Application {
    /**
     * 执法版开关；这是平板（遥控）版，所以为 false
     */
    public static boolean ISZHIFA = false;

    private static KHBApplication app;

    /**
     * 屏幕宽高（像素），界面按它们的比例布局
     */
    public int width;
    public int height;

    private List<String> indexConfList;
    private List<String> serverConfList;

    /**
     * Returns null until the application's onCreate has run.
     */
    public static KHBApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Read once at process start; this class never updates the values afterwards.
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    /**
     * 初始化会议 SDK
     */
    public void initsdk() {
        KhbSdk.init(this);
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes by the caller are
     * visible here.
     */
    public void setIndexConfList(List<String> indexConfList) {
        this.indexConfList = indexConfList;
    }

    public void setServerConfList(List<String> serverConfList) {
        this.serverConfList = serverConfList;
    }
}
