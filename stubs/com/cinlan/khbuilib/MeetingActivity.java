/*
 * Stand-in for the meeting SDK's meeting screen: no media. It shows the meeting number, the meeting's name, the
 * nickname and the video settings chosen in the app (resolution and bitrate cap).
 */
package com.cinlan.khbuilib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cinlan.khbuilib.event.MeetingDataHelper;
import com.cinlan.media.utils.TestUtils;

public class MeetingActivity extends Activity {
    public static final String EXTRA_CID = "cid";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_NICKNAME = "nickname";
    public static final String EXTRA_UID = "uid";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        addLine(layout, "会议号：" + getIntent().getStringExtra(EXTRA_CID));
        addLine(layout, "会议名称：" + getIntent().getStringExtra(EXTRA_NAME));
        addLine(layout, "昵称：" + getIntent().getStringExtra(EXTRA_NICKNAME));
        addLine(layout, "分辨率：" + MeetingDataHelper.INSTANCE.getMeetingSetEvent().getVideoConfig());
        addLine(layout, "码率上限：" + bitrateCap());
        setContentView(layout);
    }

    private void addLine(LinearLayout layout, String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        textView.setTextSize(20);
        layout.addView(textView);
    }

    private static String bitrateCap() {
        TestUtils t = TestUtils.INSTANCE;
        if (t.getMaxBitrate_1000000()) return "1000000";
        if (t.getMaxBitrate_250000()) return "250000";
        if (t.getMaxBitrate_100000()) return "100000";
        return "不限";
    }
}
