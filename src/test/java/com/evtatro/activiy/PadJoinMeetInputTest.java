/*
 * Tests the join-by-number screen against a local MeetingServer, with TestSupport.signIn run
 * before the activity is built. type turns each digit into a press on its keypad key, and press
 * clicks then runs pending main-looper tasks. Joining waits on the server, so results (a started
 * activity or a toast) are polled with waitFor. tearDown stops the server after each test.
 */
package com.evtatro.activiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cinlan.khbuilib.MeetingActivity;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import server.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class PadJoinMeetInputTest {
    private MeetingServer server;
    private PadJoinMeetInput activity;
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server pick any free port.
        server = MeetingServer.start(0);
        TestSupport.signIn(server);
        activity = Robolectric.buildActivity(PadJoinMeetInput.class).setup().get();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void press(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String number() {
        return ((TextView) activity.findViewById(R.id.search_voice_btn)).getText().toString();
    }

    /**
     * keys[d] is the key for digit d; c - '0' maps '0' to '9' onto 0 to 9, so any non-digit
     * character would index outside the array.
     */
    private void type(String digits) {
        int[] keys = {R.id.remove_group_member, R.id.rg, R.id.rg_choose_language, R.id.rightArrow, R.id.right_action,
                R.id.right_layout, R.id.right_side, R.id.rlContent, R.id.rlVoiceCallToolsBar, R.id.rl_1};
        for (char c : digits.toCharArray()) {
            press(keys[c - '0']);
        }
    }

    @Test
    public void keypadGroupsTheNumberAndJoinOpensTheMeeting() throws Exception {
        // Nine digits display in groups of three. rl_set_server deletes the last digit, leaving
        // "123-456-78", and rl_huiyuanfuli clears the whole number.
        type("123456789");
        assertEquals("123-456-789", number());
        press(R.id.rl_set_server);
        assertEquals("123-456-78", number());
        press(R.id.rl_huiyuanfuli);
        assertEquals("", number());

        type("100200300");
        press(R.id.rl_voice_conf_call);
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent meeting = app.getNextStartedActivity();
        assertEquals(MeetingActivity.class.getName(), meeting.getComponent().getClassName());
        // The meeting id extra carries the digits without the dashes shown on screen.
        assertEquals("100200300", meeting.getStringExtra(MeetingActivity.EXTRA_CID));
        assertEquals("张三的会议室", meeting.getStringExtra(MeetingActivity.EXTRA_NAME));
        assertEquals("张三", meeting.getStringExtra(MeetingActivity.EXTRA_NICKNAME));

        // mask_txt closes the screen.
        press(R.id.mask_txt);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void emptyOrUnknownNumberOrNoServerToastsAndOpensNoMeeting() throws Exception {
        // An empty number gets the same "会议不存在" toast as an unknown number.
        press(R.id.rl_voice_conf_call);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("会议不存在", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        type("999888777");
        press(R.id.rl_voice_conf_call);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("会议不存在", ShadowToast.getTextOfLatestToast());

        ShadowToast.reset();
        // With the server stopped, the join fails with a network toast instead. The field is
        // cleared first because type appends to the number already there.
        server.stop();
        press(R.id.rl_huiyuanfuli);
        type("100200300");
        press(R.id.rl_voice_conf_call);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        // No started activity was consumed in this test, so null here shows that none of the three
        // attempts opened a meeting.
        assertNull(app.getNextStartedActivity());
    }
}
