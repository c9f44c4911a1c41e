/*
 * Each of three text views starts one screen from com.evtatro.activiy with a bare Intent. No
 * extras are passed and this screen isn't finished, so those screens get nothing from here and
 * back returns here.
 */
package com.ralnoren.khbnew.ui.pad;

import android.content.Intent;
import android.os.Bundle;

import com.evtatro.activiy.PadActivitySet;
import com.evtatro.activiy.PadJoinMeetInput;
import com.evtatro.activiy.PadMeetListActivity;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseActivity;

/**
 * 平板首页：加入会议、会议列表、设置
 */
public class PadMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pad_main);
        findViewById(R.id.tv_join).setOnClickListener(v -> startActivity(new Intent(this, PadJoinMeetInput.class)));
        findViewById(R.id.tv_meet_list).setOnClickListener(v -> startActivity(new Intent(this, PadMeetListActivity.class)));
        findViewById(R.id.tv_set).setOnClickListener(v -> startActivity(new Intent(this, PadActivitySet.class)));
    }
}
