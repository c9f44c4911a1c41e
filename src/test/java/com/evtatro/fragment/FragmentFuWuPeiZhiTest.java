/*
 * Tests the server settings screen, SetServerActivity. open stores DEAD both in preferences and as
 * the live main URL before building the activity, so any change afterwards shows that confirm
 * wrote a new server. confirm types an address and port, clicks rl_huiyuanfuli and returns the
 * newest toast. The success case points the screen at a local MeetingServer and checks that both
 * copies of the URL move to it. Other tests cover the failure toasts, the backGuide extra on
 * leaving, and D-pad focus order.
 */
package com.evtatro.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.TestSupport;
import com.ralnoren.khbnew.ui.login.GuideActivity;
import com.ralnoren.khbnew.ui.login.SetServerActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import server.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class FragmentFuWuPeiZhiTest {
    /**
     * The address open starts from, which the failure tests expect to find unchanged.
     */
    private static final String DEAD = "http://127.0.0.1:1";
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
    private SetServerActivity activity;

    private void open(Intent intent) {
        SpUtils.saveMainUrl(ctx, DEAD);
        CommonDataUrl.setMainUrl(DEAD);
        activity = Robolectric.buildActivity(SetServerActivity.class, intent).setup().get();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types address and port, confirms; returns the toast. */
    private String confirm(String address, String port) {
        ((EditText) activity.findViewById(R.id.rg)).setText(address);
        ((EditText) activity.findViewById(R.id.rg_choose_language)).setText(port);
        click(R.id.rl_huiyuanfuli);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void confirmSavesServerAndRepointsTheApi() throws Exception {
        MeetingServer server = MeetingServer.start(0);
        try {
            open(new Intent());
            click(R.id.rl_qq);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_image).getVisibility());
            click(R.id.spacer);
            assertEquals(View.GONE, activity.findViewById(R.id.iv_image).getVisibility());
            assertEquals("http://", ((TextView) activity.findViewById(R.id.rl_qq)).getText().toString());

            // On success the live and stored main URLs both become server.url(), while the stored
            // server entry keeps the bare address.
            assertEquals(ctx.getString(R.string.change_server_success), confirm("127.0.0.1", String.valueOf(server.port())));
            assertEquals(server.url(), CommonDataUrl.getMainUrl());
            assertEquals(server.url(), SpUtils.getMainUrl(ctx));
            assertEquals("127.0.0.1", SpUtils.getServerPort(ctx).getServerUrl());
            // the cloud settings reload reaches the new server
            TestSupport.waitFor(() -> SpUtils.getSwitches(ctx).isJoin_meeting());
        } finally {
            server.stop();
        }
    }

    @Test
    public void emptyFieldsOrBadAddressToastAndKeepTheServer() {
        open(new Intent());
        // An address of a single space counts as empty, and "bad host" fails; neither one changes
        // DEAD.
        assertEquals(ctx.getString(R.string.please_input_server_port), confirm(" ", "8080"));
        assertEquals(ctx.getString(R.string.change_server_fail), confirm("bad host", "8080"));
        assertEquals(DEAD, CommonDataUrl.getMainUrl());
        assertEquals(DEAD, SpUtils.getMainUrl(ctx));
    }

    @Test
    public void leavingOpensTheGuideOnlyWithBackGuide() {
        open(new Intent());
        // Without the backGuide extra, leaving starts no other activity.
        activity.onBackPressed();
        assertNull(app.getNextStartedActivity());

        open(new Intent().putExtra("backGuide", true));
        activity.onBackPressed();
        assertEquals(GuideActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** One D-pad press and release on the focused view; returns the id focused after it. */
    private int press(int key) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, key));
        // The focused view is looked up from the root, since focus may have moved away from rg.
        return activity.findViewById(R.id.rg).getRootView().findFocus().getId();
    }

    @Test
    public void eachDpadPressMovesOneFieldAddressPortConfirm() {
        open(new Intent());
        // Down moves focus from the address to the port and then to confirm; up from the port
        // returns to the address.
        activity.findViewById(R.id.rg).requestFocus();
        assertEquals(R.id.rg_choose_language, press(KeyEvent.KEYCODE_DPAD_DOWN));
        assertEquals(R.id.rl_huiyuanfuli, press(KeyEvent.KEYCODE_DPAD_DOWN));
        activity.findViewById(R.id.rg_choose_language).requestFocus();
        assertEquals(R.id.rg, press(KeyEvent.KEYCODE_DPAD_UP));
    }
}
