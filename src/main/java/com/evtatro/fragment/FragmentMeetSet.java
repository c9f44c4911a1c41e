/*
 * Meeting settings page where one radio group picks a maximum bitrate, another picks a video
 * resolution, and a text button flips a stored setting. initLayout first checks the radio buttons
 * that match the current TestUtils bitrate flags and the video config held by MeetingDataHelper,
 * then attaches listeners that write each new choice back. Because the listeners are attached
 * after the initial checks, restoring the current state writes nothing back. The text button
 * toggles a flag kept through SpUtils and warns that the change needs a restart.
 */
package com.evtatro.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cinlan.khbuilib.event.MeetingDataHelper;
import com.cinlan.media.utils.TestUtils;
import com.cinlan.media.utils.VideoUtils;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;

public class FragmentMeetSet extends BaseFragment {
    /**
     * radioall holds the four bitrate buttons radioButton1 to radioButton4 and radio_resolationall
     * the four resolution buttons, matching the ids each group's listener tests.
     */
    @BindView(R.id.rl_record)
    TextView tvHard;
    @BindView(R.id.mMSSelectSelfLanguage)
    RadioGroup radioall;

    @BindView(R.id.mMSOtherSrcTextSwitch)
    RadioButton radioButton1;
    @BindView(R.id.mMSOtherTranslateLayout)
    RadioButton radioButton2;
    @BindView(R.id.mMSOtherTranslateTextSwitch)
    RadioButton radioButton3;
    @BindView(R.id.mMSSaveShorthandSwitch)
    RadioButton radioButton4;

    @BindView(R.id.mMSSelfTextSwitch)
    RadioGroup radio_resolationall;

    @BindView(R.id.mMSSelectSelfTranslateLanguage)
    RadioButton radio_resolationButton1;
    @BindView(R.id.mMSSelectSubtitleShowWay)
    RadioButton radio_resolationButton2;
    @BindView(R.id.mMSSelectSubtitleTextSize)
    RadioButton radio_resolationButton3;
    @BindView(R.id.mMSSelfLanguage)
    RadioButton radio_resolationButton4;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_book_head, container, false);
        ButterKnife.bind(this, view);
        initLayout();
        return view;
    }

    private void initLayout(){
        // If no flag is set, no bitrate button starts checked; if several were set, the group
        // keeps the last one checked.
        if(TestUtils.INSTANCE.getMaxBitrate_All()){
            radioButton1.setChecked(true);
        }
        if(TestUtils.INSTANCE.getMaxBitrate_1000000()){
            radioButton2.setChecked(true);
        }
        if(TestUtils.INSTANCE.getMaxBitrate_250000()){
            radioButton3.setChecked(true);
        }
        if(TestUtils.INSTANCE.getMaxBitrate_100000()){
            radioButton4.setChecked(true);
        }

        // The stored config is compared with each preset using ==; if it matches none of the four,
        // no resolution button starts checked.
        if(MeetingDataHelper.INSTANCE.getMeetingSetEvent().getVideoConfig() == VideoUtils.Companion.getInstance().getR1080()){
            radio_resolationButton1.setChecked(true);
        }
        if(MeetingDataHelper.INSTANCE.getMeetingSetEvent().getVideoConfig() == VideoUtils.Companion.getInstance().getR720()){
            radio_resolationButton2.setChecked(true);
        }
        if(MeetingDataHelper.INSTANCE.getMeetingSetEvent().getVideoConfig() == VideoUtils.Companion.getInstance().getR540()){
            radio_resolationButton3.setChecked(true);
        }
        if(MeetingDataHelper.INSTANCE.getMeetingSetEvent().getVideoConfig() == VideoUtils.Companion.getInstance().getR360()){
            radio_resolationButton4.setChecked(true);
        }


        radio_resolationall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each button id maps to one preset; for example checking mMSSelectSubtitleShowWay
                // stores the R720 config.
                if(checkedId==R.id.mMSSelectSelfTranslateLanguage){
                    MeetingDataHelper.INSTANCE.getMeetingSetEvent().setVideoConfig(VideoUtils.Companion.getInstance().getR1080());
                }else if(checkedId==R.id.mMSSelectSubtitleShowWay){
                    MeetingDataHelper.INSTANCE.getMeetingSetEvent().setVideoConfig(VideoUtils.Companion.getInstance().getR720());
                } else if(checkedId==R.id.mMSSelectSubtitleTextSize){
                    MeetingDataHelper.INSTANCE.getMeetingSetEvent().setVideoConfig(VideoUtils.Companion.getInstance().getR540());
                }else if(checkedId==R.id.mMSSelfLanguage){
                    MeetingDataHelper.INSTANCE.getMeetingSetEvent().setVideoConfig(VideoUtils.Companion.getInstance().getR360());
                }
            }
        });

        radioall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch sets exactly one of the four flags true and clears the other three,
                // so initLayout re-checks exactly one button next time; the encode setting is
                // false only for the first option and true for the other three.
                if(checkedId==R.id.mMSOtherSrcTextSwitch){
                    SpUtils.setEnCodeSetting(mContext,false);
                    TestUtils.INSTANCE.setMaxBitrate_100000(false);
                    TestUtils.INSTANCE.setMaxBitrate_250000(false);
                    TestUtils.INSTANCE.setMaxBitrate_1000000(false);
                    TestUtils.INSTANCE.setMaxBitrate_All(true);
                }else if(checkedId==R.id.mMSOtherTranslateLayout){
                    SpUtils.setEnCodeSetting(mContext,true);
                    TestUtils.INSTANCE.setMaxBitrate_100000(false);
                    TestUtils.INSTANCE.setMaxBitrate_250000(false);
                    TestUtils.INSTANCE.setMaxBitrate_1000000(true);
                    TestUtils.INSTANCE.setMaxBitrate_All(false);
                }else if(checkedId==R.id.mMSOtherTranslateTextSwitch){
                    SpUtils.setEnCodeSetting(mContext,true);
                    TestUtils.INSTANCE.setMaxBitrate_100000(false);
                    TestUtils.INSTANCE.setMaxBitrate_250000(true);
                    TestUtils.INSTANCE.setMaxBitrate_1000000(false);
                    TestUtils.INSTANCE.setMaxBitrate_All(false);
                }else if(checkedId==R.id.mMSSaveShorthandSwitch){
                    SpUtils.setEnCodeSetting(mContext,true);
                    TestUtils.INSTANCE.setMaxBitrate_100000(true);
                    TestUtils.INSTANCE.setMaxBitrate_250000(false);
                    TestUtils.INSTANCE.setMaxBitrate_1000000(false);
                    TestUtils.INSTANCE.setMaxBitrate_All(false);
                }

            }
        });


        int width = KHBApplication.getApp().width;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 4, 50);
        // The label names the opposite action: a stored true shows "关闭", and a tap then shows "开启"
        // and stores false.
        if (SpUtils.getBianMaSetting(mContext)) {
            tvHard.setText("关闭");
        } else {
            tvHard.setText("开启");
        }
        tvHard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current label, not the stored value, decides which way the toggle goes, so
                // the label and the stored value stay paired.
                if (tvHard.getText().toString().equals("关闭")) {
                    tvHard.setText("开启");
                    SpUtils.setBianMaSetting(mContext, false);

                } else {
                    tvHard.setText("关闭");
                    SpUtils.setBianMaSetting(mContext, true);
                }
                // The toast says the change takes effect after a restart.
                ToastUtils.showErrorStatus(mContext,"重新启动后起效");
            }
        });
    }
}
