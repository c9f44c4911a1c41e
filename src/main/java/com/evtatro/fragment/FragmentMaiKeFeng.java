/*
 * Lists the device's audio input devices and runs a microphone-to-speaker loopback check with an
 * adjustable playback volume. onCreateView binds the views and then runs initLayout, initAudio and
 * initData, each of which touches bound views, so all three must follow ButterKnife.bind.
 * initAudio builds one AudioRecord and one AudioTrack from the same 44100 Hz, 16-bit, stereo
 * constants. The check button toggles the shared volatile isRecording flag, and a RecordPlayThread
 * copies microphone buffers into the track until the flag clears. onDestroy clears the flag and
 * releases both streams.
 */
package com.evtatro.fragment;

import android.content.Context;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.evtatro.adapter.SheXiangTouListAdapter;
import com.evtatro.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 扬声器，麦克风设置
 */
public class FragmentMaiKeFeng extends BaseFragment implements SheXiangTouListAdapter.OnItemClick {

    /**
     * The four bound views are package-private so the generated binding class can assign and clear
     * them; they are null before bind and after unbind.
     */
    @BindView(R.id.page_title_layout)
    SeekBar skbVolume;
    @BindView(R.id.mShareSwitch)
    RecyclerView mListConf2;
    @BindView(R.id.rl_county)
    TextView tvCheck;
    @BindView(R.id.rl_xz_fangshi)
    TextView tvList;
    //录音缓冲区大小
    int recBufSize;
    //播放缓冲区大小
    int playBufSize;
    //麦克风录音
    AudioRecord audioRecord;
    //声音播放
    AudioTrack audioTrack;
    //采样频率
    final static int frequency = 44100;
    //声道配置
    final static int channelConfiguration = AudioFormat.CHANNEL_IN_STEREO;
    //录制精度
    final static int audioEncoding = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * Filled in initData and used only to list input devices.
     */
    private AudioManager audioManager;

    /**
     * Written on the UI thread in onClickView and read by the loopback thread, which runs only
     * while it is true; the thread's catch block also clears it.
     */
    volatile boolean isRecording = false;
    private SheXiangTouListAdapter adapter;
    /**
     * Bound to the looper of the thread that constructs the fragment; the loopback thread posts
     * through it to reset the button text.
     */
    private Handler handler=new Handler();

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_book_foot, container, false);
        ButterKnife.bind(this, view);
        initLayout();
        initAudio();
        initData();
        return view;
    }
    //初始化录音，播放
    private void initAudio() {
        // Each minimum size is asked for the same rate, channel and encoding; recBufSize also
        // sizes the byte buffer each read fills.
        recBufSize = AudioRecord.getMinBufferSize(frequency,
                channelConfiguration, audioEncoding);
        playBufSize = AudioTrack.getMinBufferSize(frequency,
                channelConfiguration, audioEncoding);
        // Both streams are created once per view and released only in onDestroy; recording and
        // playback start only inside RecordPlayThread.
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, frequency,
                channelConfiguration, audioEncoding, recBufSize);

        audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, frequency,
                channelConfiguration, audioEncoding, playBufSize,
                AudioTrack.MODE_STREAM);

        // Progress 70 of max 100 gives the gain 70 / 100 = 0.7, the same ratio onStopTrackingTouch
        // computes, so the bar and the track start in agreement.
        skbVolume.setMax(100);
        skbVolume.setProgress(70);// 默认最大音量的70%
        audioTrack.setStereoVolume(0.7f, 0.7f);// 设置当前音量大小



    }

    private void initData() {
        List<DeviceBean> dataBeanList = new ArrayList<>();
        AudioDeviceInfo[] devInfos;
        audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        // GET_DEVICES_INPUTS limits the array to input devices; each becomes one list row unless
        // filtered out.
        devInfos = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
        for ( int i=0; i <devInfos.length ; i++ ) {
            // A device with no product name is still listed under a generic label, while a named
            // device whose name contains the given string is left out.
            if(devInfos[i].getProductName()!=null){
                // 不列出 Hi3798MV200 设备
                if(!devInfos[i].getProductName().toString().contains("Hi3798MV200")){
                    dataBeanList.add(new DeviceBean((String) devInfos[i].getProductName(), 0));
                }
            }else {
                dataBeanList.add(new DeviceBean("麦克风", 0));
            }

        }
        // The tvList view is shown only when at least one device row was added.
        if(dataBeanList.size()>0){
            tvList.setVisibility(View.VISIBLE);
        }else{
            tvList.setVisibility(View.GONE);
        }
        // Passing this as the click callback routes row taps to onItemClick and onLongClick below.
        adapter = new SheXiangTouListAdapter(getActivity(), dataBeanList, this);
        mListConf2.setLayoutManager(new LinearLayoutManager(mContext));
        mListConf2.setAdapter(adapter);


    }

    private void initLayout() {
        int width = KHBApplication.getApp().width;
        // The seek bar is sized to a quarter of the app-wide width and 50 pixels high.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 4, 50);
        tvCheck.setFocusable(true);
        // Focus swaps the check button between two background and text color pairs, so the focused
        // state is visible without touch.
        tvCheck.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCheck.setBackground(getResources().getDrawable(R.drawable.notification_bg_low));
                    tvCheck.setTextColor(getResources().getColor(R.color.text_no));
                } else {
                    tvCheck.setBackground(getResources().getDrawable(R.drawable.tuichudenglu));
                    tvCheck.setTextColor(getResources().getColor(R.color.collect_bottom_color));
                }
            }
        });
        skbVolume.setLayoutParams(layoutParams);
        skbVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The volume is applied only when the drag ends; for example progress 35 of max
                // 100 gives 0.35 on both channels.
                float vol=(float) seekBar.getProgress() / seekBar.getMax();
                audioTrack.setStereoVolume(vol,vol);// 设置音量
            }
        });

    }

    @OnClick({R.id.rl_county})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.rl_county:
                // Starting creates a new thread on every press; stopping only clears the flag, so
                // the running thread finishes its current read and write before it stops the
                // streams.
                if (!isRecording) {
                    isRecording = true;
                    new RecordPlayThread().start();// 开始录音
                    tvCheck.setText("停止检测");

                } else {
                    tvCheck.setText("检测设备");
                    isRecording = false;

                }
                break;

        }
    }

    class RecordPlayThread extends Thread {
        public void run() {
            try {
                // One buffer is reused for every read; a read returns how many bytes it filled.
                byte[] buffer = new byte[recBufSize];
                audioRecord.startRecording();// 开始录制
                audioTrack.play();// 开始播放

                // isRecording is written on the UI thread and read here; it is volatile, so the
                // loop sees it cleared on its next pass.
                while (isRecording) {
                    // 从MIC保存数据到缓冲区
                    int bufferReadResult = audioRecord.read(buffer, 0,
                            recBufSize);

                    // Copying just the bytes read means write receives exactly that count rather
                    // than the whole buffer.
                    byte[] tmpBuf = new byte[bufferReadResult];
                    System.arraycopy(buffer, 0, tmpBuf, 0, bufferReadResult);
                    Log.v("throwable","我在说话");
                    audioTrack.write(tmpBuf, 0, tmpBuf.length);// 播放缓冲区的数据
                }

                // These stops run only after a normal loop exit, leaving both streams ready for
                // the next thread to start them again.
                audioTrack.stop();
                audioRecord.stop();
            } catch (Throwable t) {
                // Any failure, including an error from startRecording or play, is logged and ends
                // the check, so the button offers to start it again; the streams are not stopped
                // on this path.
                Log.v("throwable",t.getMessage());
                isRecording = false;
                // Views are changed on the handler's thread rather than on this worker thread.
                handler.post(() -> tvCheck.setText("检测设备"));
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the flag stops the loopback thread when the fragment goes away, and the
        // recorder and track built for its view are released.
        isRecording = false;
        audioRecord.release();
        audioTrack.release();
        Log.v("fragmentmaikefeng","88");
    }



    @Override
    public void onItemClick(int position) {
        // Rows are display-only; a tap shows a toast saying the device cannot be switched.
        ToastUtils.showShort(getActivity(),"无法切换设备");
    }

    /**
     * Long presses are accepted and ignored.
     */
    @Override
    public void onLongClick(int position) {

    }
}
