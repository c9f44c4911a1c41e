/*
 * Base class for the app's activities. It sets mContext to the activity in onCreate and provides a
 * camera-and-microphone permission check. setConfPermissionsListener stores the callback, then
 * either calls onAllow at once when both permissions are already granted or requests both. The
 * answer arrives in onRequestPermissionsResult, which calls onReject if any permission was denied
 * and onAllow otherwise. Subclasses must call super.onCreate before using mContext.
 */
package com.ralnoren.khbnew.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    /**
     * Ties the permission result back to this request. Results with any other request code go only
     * to super.
     */
    private static final int REQUEST_CONF_PERMISSIONS = 100;
    private static final String[] CONF_PERMISSIONS = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};

    protected Context mContext;
    private ConfPermissionsCallBack confPermissionsCallBack;

    public interface ConfPermissionsCallBack {
        void onAllow();

        void onReject();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /**
     * 申请会议需要的摄像头和麦克风权限，结果回调给 callBack
     */
    public void setConfPermissionsListener(ConfPermissionsCallBack callBack) {
        // Kept in a field because the answer arrives later, in a separate callback. A later call
        // replaces the callback.
        confPermissionsCallBack = callBack;
        for (String permission : CONF_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                // Requests the whole array as soon as one permission is missing; permissions
                // already granted simply come back granted.
                ActivityCompat.requestPermissions(this, CONF_PERMISSIONS, REQUEST_CONF_PERMISSIONS);
                return;
            }
        }
        callBack.onAllow();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Ignores results for other requests, and results that arrive when no callback has been
        // set.
        if (requestCode != REQUEST_CONF_PERMISSIONS || confPermissionsCallBack == null) {
            return;
        }
        // A single denial is enough to reject. For example, camera granted and microphone denied
        // calls onReject once and never onAllow.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                confPermissionsCallBack.onReject();
                return;
            }
        }
        confPermissionsCallBack.onAllow();
    }
}
