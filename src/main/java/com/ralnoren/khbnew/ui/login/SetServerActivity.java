/*
 * Hosts FragmentFuWuPeiZhi as the whole content area.
 */
package com.ralnoren.khbnew.ui.login;

import android.content.Intent;
import android.os.Bundle;

import com.evtatro.fragment.FragmentFuWuPeiZhi;
import com.ralnoren.khbnew.base.BaseActivity;

/**
 * 服务器设置；带 backGuide 打开时，返回到引导页
 */
public class SetServerActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment
        // itself, and adding again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FragmentFuWuPeiZhi()).commit();
        }
    }

    @Override
    public void onBackPressed() {
        // GuideActivity is started before super finishes this screen, so back leads to the guide
        // page.
        if (getIntent().getBooleanExtra("backGuide", false)) {
            startActivity(new Intent(this, GuideActivity.class));
        }
        super.onBackPressed();
    }
}
