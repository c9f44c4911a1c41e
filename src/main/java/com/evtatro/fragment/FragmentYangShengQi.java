/*
 * Speaker settings page. It lists the audio output devices, lets the user pick one, and plays a
 * looping test tone that a click toggles on and off. The devices list and the adapter rows are
 * filled in the same loop, so a row position indexes the matching AudioDeviceInfo. The seek bar
 * sets the tone volume as progress divided by max; this is applied when the tone starts and again
 * when a drag ends. A picked device is applied to a tone that is playing, or to the next tone when
 * it starts. The player is released on toggle off and on destroy.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.evtatro.adapter.YangShengQIAdapter;
import com.evtatro.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 扬声器设置：输出设备列表，播放测试音检测
 */
public class FragmentYangShengQi extends BaseFragment implements YangShengQIAdapter.OnItemClick {
    @BindView(R.id.page_title_layout)
    SeekBar seekBar;
    @BindView(R.id.mShareSwitch)
    RecyclerView mListConf2;
    @BindView(R.id.rl_county)
    TextView tvCheck;

    //测试音播放，未检测时为 null
    private MediaPlayer mediaPlayer;
    //输出设备，与列表一一对应
    private final List<AudioDeviceInfo> devices = new ArrayList<>();
    //选中的输出设备，未选时为 null（默认输出）
    private AudioDeviceInfo device;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_yangshengqi, container, false);
        // Binds the annotated views. They are null before this call, so initLayout and initData
        // must run after it.
        ButterKnife.bind(this, view);
        initLayout();
        initData();
        return view;
    }

    private void initLayout() {
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 拖动结束时才设置音量
                if (mediaPlayer != null) {
                    // Applies the same ratio to the left and right channels, so the tone stays
                    // centred.
                    mediaPlayer.setVolume(volume(), volume());
                }
            }
        });
    }

    private float volume() {
        // For example, progress 30 of max 100 gives 0.3. The bar's full range maps onto
        // MediaPlayer's 0 to 1 volume scale.
        return (float) seekBar.getProgress() / (float) seekBar.getMax();
    }

    private void initData() {
        List<DeviceBean> dataBeanList = new ArrayList<>();
        AudioManager audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
        // Only output devices are requested. Each one adds a row and an AudioDeviceInfo at the
        // same index; a device with no product name gets the fallback label "扬声器".
        for (AudioDeviceInfo info : audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            CharSequence name = info.getProductName();
            dataBeanList.add(new DeviceBean(name != null ? name.toString() : "扬声器", 0));
            devices.add(info);
        }
        mListConf2.setLayoutManager(new LinearLayoutManager(mContext));
        mListConf2.setAdapter(new YangShengQIAdapter(getActivity(), dataBeanList, this));
    }

    @OnClick({R.id.rl_county})
    public void onClickView(View view) {
        // A null player doubles as the "not testing" state, so each click alternates between
        // starting and stopping the tone.
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(mContext, R.raw.test_tone);
            mediaPlayer.setLooping(true);
            // Volume and preferred device are set before start, so the tone begins at the bar's
            // level on the chosen output.
            mediaPlayer.setVolume(volume(), volume());
            preferDevice();
            mediaPlayer.start();
            tvCheck.setText("停止检测");
        } else {
            stopMediaplayer();
            tvCheck.setText("检测设备");
        }
    }

    /**
     * 测试音从选中的输出设备播放（需 API 28）
     */
    private void preferDevice() {
        if (mediaPlayer != null && device != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mediaPlayer.setPreferredDevice(device);
        }
    }

    /**
     * 停止并释放测试音
     */
    public void stopMediaplayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Setting the player to null marks the test as stopped. The next click then creates a
            // fresh player, and the seek bar listener skips volume changes in the meantime.
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the tone if the page is destroyed while a test is still playing.
        stopMediaplayer();
    }

    @Override
    public void onItemClick(int position) {
        // The position indexes devices through the shared fill order. If no tone is playing, the
        // choice is kept and applied when the next test starts.
        device = devices.get(position);
        preferDevice();
    }

    @Override
    public void onLongClick(int position) {
    }
}
