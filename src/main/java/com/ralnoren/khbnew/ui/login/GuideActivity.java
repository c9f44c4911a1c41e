/*
 * Shows the guide layout and, when the login text is tapped, starts an ACTION_VIEW intent for
 * CommonDataUrl.getMainUrl() plus "/login". mainUrl must be set before the tap, since a null base
 * turns into the text "null/login".
 */
package com.ralnoren.khbnew.ui.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

/**
 * 未登录时的引导页：在浏览器里打开服务器的登录页，登录后经 app link 回到 ShowActivity
 */
public class GuideActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        findViewById(R.id.tv_login).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(CommonDataUrl.getMainUrl() + "/login"))));
    }
}
