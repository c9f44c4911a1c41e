/*
 * Robolectric tests for the pad settings screen, which has six entry views, each of which should
 * show its own fragment page and indicator with the other five hidden. setUp seeds the shadows
 * with two audio inputs, two audio outputs, two cameras and a stored user, then builds the
 * activity, so every test starts on entry 0. Tests click a view, let the main looper run, and then
 * assert on the screen. ENTRIES, INDICATORS and PAGES share one index, which page, open and
 * assertShows all depend on. ShadowMic stands in for AudioRecord's native calls and exposes a
 * static recording flag that the tests poll.
 */
package com.evtatro.activiy;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cinlan.khbuilib.event.MeetingDataHelper;
import com.cinlan.media.utils.TestUtils;
import com.cinlan.media.utils.VideoUtils;
import com.evtatro.fragment.FragmentChangGui;
import com.evtatro.fragment.FragmentMaiKeFeng;
import com.evtatro.fragment.FragmentMeetSet;
import com.evtatro.fragment.FragmentNetWork;
import com.evtatro.fragment.FragmentSheXiangTou;
import com.evtatro.fragment.FragmentYangShengQi;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.TestSupport;
import com.ralnoren.khbnew.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.AudioDeviceInfoBuilder;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PadActivitySetTest.ShadowMic.class)
public class PadActivitySetTest {
    /**
     * Entry i is clicked through ENTRIES[i], marked by INDICATORS[i] and shown as a fragment of
     * class PAGES[i], so reordering one array without the other two breaks page and assertShows.
     */
    private static final int[] ENTRIES = {R.id.mUserName, R.id.mVideoJingXSwitch, R.id.mVideoRotationSwitch,
            R.id.mVideoTianC, R.id.mWaitLockSwitch, R.id.mapView};
    private static final int[] INDICATORS = {R.id.et_password_1, R.id.et_phone, R.id.et_port, R.id.et_position,
            R.id.et_search, R.id.et_send_message};
    /**
     * page matches these by exact class, so a subclass of a page would not be found.
     */
    private static final Class<?>[] PAGES = {FragmentChangGui.class, FragmentMaiKeFeng.class,
            FragmentSheXiangTou.class, FragmentMeetSet.class, FragmentYangShengQi.class, FragmentNetWork.class};

    private Context ctx;
    private PadActivitySet activity;

    @Before
    public void setUp() {
        // All seeding below is done before buildActivity, so the devices, cameras and user are
        // already in place when the activity is created.
        ctx = RuntimeEnvironment.getApplication();
        AudioManager audio = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
        // Input order matters: the microphone test expects its rows in exactly this order.
        shadowOf(audio).setInputDevices(asList(device(AudioDeviceInfo.TYPE_BUILTIN_MIC, "板载麦克风"),
                device(AudioDeviceInfo.TYPE_USB_DEVICE, "USB 麦克风")));
        // Outputs go through output() so they carry the sink role; the speaker test expects this
        // order, with HDMI as row 1.
        shadowOf(audio).setOutputDevices(asList(output(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER, "板载扬声器"),
                output(AudioDeviceInfo.TYPE_HDMI, "HDMI")));
        CameraManager cameras = (CameraManager) ctx.getSystemService(Context.CAMERA_SERVICE);
        // The camera test expects the rows "前置摄像头 0" and "外接摄像头 1", so each row pairs the facing
        // label with the id registered here.
        shadowOf(cameras).addCamera("0", camera(CameraCharacteristics.LENS_FACING_FRONT));
        shadowOf(cameras).addCamera("1", camera(CameraCharacteristics.LENS_FACING_EXTERNAL));
        // The nickname and username stored here are what the general page shows as
        // "账号：张三（zhangsan）".
        HashMap<String, String> user = new HashMap<>();
        user.put("nickname", "张三");
        user.put("username", "zhangsan");
        SpUtils.saveUserInfo(ctx, user);
        // setup() takes the activity through create, start and resume, so entry 0's page is
        // already visible when each test begins.
        activity = Robolectric.buildActivity(PadActivitySet.class).setup().get();
    }

    /** The host's AudioRecord gives stereo buffers in part frames; this one does not, and tells if it records. */
    @Implements(AudioRecord.class)
    public static class ShadowMic {
        /**
         * volatile because native_start and native_stop may run on a recording thread while the
         * test thread polls the flag through waitFor.
         */
        static volatile boolean recording;

        @Implementation
        protected static int native_get_min_buff_size(int rate, int channels, int format) {
            // A fixed positive size lets AudioRecord accept any rate, channel and format
            // combination the page asks for.
            return 4096;
        }

        @Implementation
        protected int native_start(int syncEvent, int session) {
            // 0 is the success code, so the framework treats the start as having worked.
            recording = true;
            return 0;
        }

        @Implementation
        protected void native_stop() {
            recording = false;
        }
    }

    /**
     * The builder sets only the type, so the name is written by reflection into the private port's
     * mName field; rows() later reads it back from the page's list.
     */
    private static AudioDeviceInfo device(int type, String name) {
        AudioDeviceInfo info = AudioDeviceInfoBuilder.newBuilder().setType(type).build();
        ReflectionHelpers.setField(ReflectionHelpers.getField(info, "mPort"), "mName", name);
        return info;
    }

    /** An output device: its port's role is sink (AudioPort.ROLE_SINK, 2), as a player's preferred device must be. */
    private static AudioDeviceInfo output(int type, String name) {
        AudioDeviceInfo info = device(type, name);
        ReflectionHelpers.setField(ReflectionHelpers.getField(info, "mPort"), "mRole", 2);
        return info;
    }

    private static CameraCharacteristics camera(int facing) {
        CameraCharacteristics c = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(c).set(CameraCharacteristics.LENS_FACING, facing);
        return c;
    }

    /**
     * Advances the main looper clock by 100 ms, so tasks posted with a delay inside that window
     * run too, not only those already due.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Every click is followed by idle, so handlers posted by the click have run before the caller
     * asserts.
     */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    /**
     * Returns null when the fragment manager holds no page of that class. assertShows counts that
     * as hidden, and open would then fail with a NullPointerException.
     */
    private Fragment page(int entry) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == PAGES[entry]) {
                return f;
            }
        }
        return null;
    }

    private View open(int entry) {
        click(activity.findViewById(ENTRIES[entry]));
        return page(entry).getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the RecyclerView's laid-out children, not all adapter items; the lists here have
     * two rows. Each row's name comes from its rightArrow text view.
     */
    private static List<String> rows(View root) {
        RecyclerView list = root.findViewById(R.id.mShareSwitch);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(text(list.getChildAt(i), R.id.rightArrow));
        }
        return names;
    }

    /**
     * For assertShows(0), page 0 must be visible and INDICATORS[0] VISIBLE, while pages 1 to 5 are
     * absent or hidden and their indicators are not VISIBLE.
     */
    private void assertShows(int entry) {
        for (int i = 0; i < ENTRIES.length; i++) {
            assertEquals(i == entry, page(i) != null && page(i).isVisible());
            assertEquals(i == entry, activity.findViewById(INDICATORS[i]).getVisibility() == View.VISIBLE);
        }
    }

    @Test
    public void eachEntryShowsItsPageAloneAndConfirmCloses() {
        assertShows(0);
        // Going from entry 5 down to 0 means each switch must hide a page opened earlier in the
        // loop, and the loop ends back on entry 0.
        for (int entry = 5; entry >= 0; entry--) {
            open(entry);
            assertShows(entry);
        }
        click(activity.findViewById(R.id.mTvSure));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void recreatedScreenTakesUpItsPagesAndTheOldMicrophonePageLetsGo() {
        // Built with its own controller, rather than using setUp's activity, so that it can be
        // recreated below.
        ActivityController<PadActivitySet> controller = Robolectric.buildActivity(PadActivitySet.class).setup();
        activity = controller.get();
        open(1);
        // The old microphone fragment is kept here so that its recorder and player can be checked
        // after recreation.
        Fragment mic = page(1);
        open(4);
        activity = controller.recreate().get();
        idle();
        // After recreation there are three fragments: entry 0 plus pages 1 and 4 opened above,
        // restored without duplicates.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertShows(0);
        // The old page's audioRecord and audioTrack fields, read by reflection, must both be
        // uninitialized, meaning the recreation released them.
        assertEquals(AudioRecord.STATE_UNINITIALIZED, ((AudioRecord) ReflectionHelpers.getField(mic, "audioRecord")).getState());
        assertEquals(AudioTrack.STATE_UNINITIALIZED, ((AudioTrack) ReflectionHelpers.getField(mic, "audioTrack")).getState());
    }

    @Test
    public void microphonePageListsInputsAndCheckTogglesLoopback() throws Exception {
        View page = open(1);
        assertEquals(asList("板载麦克风", "USB 麦克风"), rows(page));
        // rl_county toggles the check and its label. Recording starts and stops off the main
        // thread, so the flag is polled rather than asserted at once.
        click(page.findViewById(R.id.rl_county));
        assertEquals("停止检测", text(page, R.id.rl_county));
        TestSupport.waitFor(() -> ShadowMic.recording);
        click(page.findViewById(R.id.rl_county));
        assertEquals("检测设备", text(page, R.id.rl_county));
        TestSupport.waitFor(() -> !ShadowMic.recording);
    }

    @Test
    public void cameraPageListsCamerasAndLongPressMarksOneOnly() {
        View page = open(2);
        assertEquals(asList("前置摄像头 0", "外接摄像头 1"), rows(page));
        RecyclerView list = page.findViewById(R.id.mShareSwitch);
        // Long-pressing row 1 and then row 0: after each press only the pressed row's
        // et_password_1 is VISIBLE, so the mark moves instead of piling up.
        for (int pressed : new int[]{1, 0}) {
            list.getChildAt(pressed).performLongClick();
            idle();
            for (int i = 0; i < 2; i++) {
                assertEquals(i == pressed, list.getChildAt(i).findViewById(R.id.et_password_1).getVisibility() == View.VISIBLE);
            }
        }
    }

    @Test
    public void meetingSettingsSetTheSdkAndAreShownAgainOnReopen() {
        VideoUtils v = VideoUtils.Companion.getInstance();
        VideoUtils.VideoConfig[] presets = {v.getR1080(), v.getR720(), v.getR540(), v.getR360()};
        int[] bitrates = {R.id.mMSOtherSrcTextSwitch, R.id.mMSOtherTranslateLayout, R.id.mMSOtherTranslateTextSwitch,
                R.id.mMSSaveShorthandSwitch};
        int[] resolutions = {R.id.mMSSelectSelfTranslateLanguage, R.id.mMSSelectSubtitleShowWay,
                R.id.mMSSelectSubtitleTextSize, R.id.mMSSelfLanguage};
        TestUtils t = TestUtils.INSTANCE;
        View page = open(3);
        // Round i picks bitrates[i], after which only the i-th TestUtils flag is true, and
        // enCodeSetting is true for every choice but the first. It then picks resolutions[i],
        // after which the SDK's video config is the very same presets[i] object.
        for (int i = 0; i < 4; i++) {
            click(page.findViewById(bitrates[i]));
            assertEquals(asList(i == 0, i == 1, i == 2, i == 3), asList(t.getMaxBitrate_All(),
                    t.getMaxBitrate_1000000(), t.getMaxBitrate_250000(), t.getMaxBitrate_100000()));
            assertEquals(i != 0, ctx.getSharedPreferences("khbnew", 0).getBoolean("enCodeSetting", false));
            click(page.findViewById(resolutions[i]));
            assertTrue(MeetingDataHelper.INSTANCE.getMeetingSetEvent().getVideoConfig() == presets[i]);
        }
        // rl_record flips its label between "开启" and "关闭" on each click.
        assertEquals("开启", text(page, R.id.rl_record));
        click(page.findViewById(R.id.rl_record));
        assertEquals("关闭", text(page, R.id.rl_record));

        // A fresh activity must show the last choices made, index 3 for both groups, and the
        // record label as it was left.
        activity.finish();
        activity = Robolectric.buildActivity(PadActivitySet.class).setup().get();
        page = open(3);
        assertTrue(((RadioButton) page.findViewById(bitrates[3])).isChecked());
        assertTrue(((RadioButton) page.findViewById(resolutions[3])).isChecked());
        assertEquals("关闭", text(page, R.id.rl_record));
        click(page.findViewById(R.id.rl_record));
        assertEquals("开启", text(page, R.id.rl_record));
    }

    @Test
    public void speakerPageListsOutputsPlaysTheToneAndConfirmStopsIt() {
        // Registers the raw test tone's resource URI with a 500 ms duration and no preparation
        // delay, so shadow players accept that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + ctx.getPackageName() + "/"
                + R.raw.test_tone), new ShadowMediaPlayer.MediaInfo(500, 0));
        List<ShadowMediaPlayer> players = new ArrayList<>();
        List<MediaPlayer> created = new ArrayList<>();
        // Collects each player and its shadow in creation order: index 0 is the first check and
        // index 1 is the second.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            created.add(player);
            players.add(shadow);
        });
        View page = open(4);
        assertEquals(asList("板载扬声器", "HDMI"), rows(page));
        click(page.findViewById(R.id.rl_county));
        assertEquals("停止检测", text(page, R.id.rl_county));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());
        click(page.findViewById(R.id.rl_county));
        assertEquals("检测设备", text(page, R.id.rl_county));
        // Stopping the check moves the first player to END, meaning it has been released.
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());

        RecyclerView outputs = page.findViewById(R.id.mShareSwitch);
        // Choosing output row 1 before the next check gives the new player HDMI as its preferred
        // device. Tapping row 0 while it plays switches that same player to the built-in speaker.
        click(outputs.getChildAt(1));
        click(page.findViewById(R.id.rl_county));
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(1).getState());
        assertEquals(AudioDeviceInfo.TYPE_HDMI, created.get(1).getPreferredDevice().getType());
        click(outputs.getChildAt(0));
        assertEquals(AudioDeviceInfo.TYPE_BUILTIN_SPEAKER,
                created.get(1).getPreferredDevice().getType());
        // Confirming releases the running player and also finishes the screen.
        click(activity.findViewById(R.id.mTvSure));
        assertEquals(ShadowMediaPlayer.State.END, players.get(1).getState());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void generalAndNetworkPagesShowAccountVersionAndConnection() {
        // The arguments are state, type, subtype, available and connected. The type name is set by
        // reflection because the network page shows it.
        NetworkInfo ethernet = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_ETHERNET, 0, true, true);
        ReflectionHelpers.setField(ethernet, "mTypeName", "ETHERNET");
        ConnectivityManager cm = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ethernet);
        // Page 0 is already there from start-up, so it is read without clicking.
        View general = page(0).getView();
        assertEquals("账号：张三（zhangsan）", text(general, R.id.tv_account));
        assertEquals("版本：1.0.0", text(general, R.id.tv_version));
        View network = open(5);
        assertEquals("连接状态：已连接", text(network, R.id.tv_net_status));
        assertEquals("网络类型：ETHERNET", text(network, R.id.tv_net_type));

        // With no active network, a freshly built screen reports no connection and no IP address.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity = Robolectric.buildActivity(PadActivitySet.class).setup().get();
        network = open(5);
        assertEquals("连接状态：未连接", text(network, R.id.tv_net_status));
        assertEquals("IP 地址：无", text(network, R.id.tv_net_ip));
    }
}
