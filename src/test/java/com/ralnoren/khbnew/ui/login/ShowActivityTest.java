/*
 * Checks the launcher ShowActivity against a local meeting server started afresh for each test.
 * launch() builds the launcher, with the app link or a plain intent, and answers its consent
 * dialog, and await() pushes the main looper's clock until a condition holds. The tests cover a
 * link token leading to the pad home with the token, consent flag, switches and account saved; no
 * token leading to the guide or to closing; an unknown token giving the server's message; and the
 * ZHIFA build loading settings from a saved token.
 */
package com.ralnoren.khbnew.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.TestSupport;
import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.ui.pad.PadMainActivity;
import com.ralnoren.khbnew.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class ShowActivityTest {
    private MeetingServer server;
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    @Before
    public void setUp() throws Exception {
        // A new server per test, stopped in tearDown, so no state from a previous test's logins or
        // settings carries over.
        server = MeetingServer.start(0);
        TestSupport.pointAt(server);
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts the launcher (by the app link when token is not null) and taps 同意 or 不同意. */
    private ShowActivity launch(String token, boolean agree) {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("khbnew://login?token=" + token));
        // With a null token the link is built but not used; the plain intent stands for an
        // ordinary launch.
        ShowActivity activity = Robolectric.buildActivity(ShowActivity.class, token == null ? new Intent() : link).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(agree ? R.id.yes : R.id.no).performClick();
        // Runs what the click posted on the main looper before the caller inspects the activity.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Runs the main looper, timers included, until the condition holds. */
    private void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        TestSupport.waitFor(() -> {
            // idleFor moves the clock on by 200 ms each check, so tasks posted with a delay also
            // run, which a plain idle() would leave queued.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            return condition.getAsBoolean();
        });
    }

    @Test
    public void appLinkSavesTokenSettingsAndAccountThenOpensPadHome() throws Exception {
        String token = TestSupport.webLogin(server, "zhangsan", "12345678");
        launch(token, true);
        // peek leaves the recorded start in place, so the next line can still take it off the
        // queue.
        await(() -> app.peekNextStartedActivity() != null);

        assertEquals(PadMainActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertEquals(token, SpUtils.getToken(ctx));
        // The consent flag is read straight from the "khbnew" preferences file, where tapping 同意
        // leaves it true.
        assertTrue(ctx.getSharedPreferences("khbnew", Context.MODE_PRIVATE).getBoolean("yinsixieyi", false));
        // Both switches come from the server's answer for this account: registration off, joining
        // meetings on.
        assertFalse(SpUtils.getSwitches(ctx).isRegister());
        assertTrue(SpUtils.getSwitches(ctx).isJoin_meeting());
        UserInfoBean user = SpUtils.getUserInfo(ctx);
        assertEquals("张三", user.getNickname());
        assertEquals("1001", user.getUid());
        assertEquals("100200300", user.getSelf_conf());
    }

    @Test
    public void withoutTokenAgreeOpensGuideWhoseButtonOpensLoginPageAndDisagreeLeaves() throws Exception {
        // Disagreeing finishes the launcher and starts nothing, which also leaves the start queue
        // empty for the second launch below.
        assertTrue(launch(null, false).isFinishing());
        assertNull(app.getNextStartedActivity());

        launch(null, true);
        await(() -> app.peekNextStartedActivity() != null);
        Intent guide = app.getNextStartedActivity();
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());

        GuideActivity activity = Robolectric.buildActivity(GuideActivity.class, guide).setup().get();
        activity.findViewById(R.id.tv_login).performClick();
        Intent browser = app.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The guide's login button opens the same server page that webLogin posts to.
        assertEquals(server.url() + "/login", browser.getDataString());
    }

    @Test
    public void unknownTokenToastsServerErrorAndOpensNoHome() throws Exception {
        launch("nosuchtoken", true);
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // The text is the server's message for a token it does not know; no home screen is started
        // after it.
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void zhifaBuildWithSavedTokenLoadsTheCloudSettingsAtOnce() throws Exception {
        // The static flag is set back to false in finally, even when await times out, so later
        // code reading it sees the default build again.
        KHBApplication.ISZHIFA = true;
        try {
            SpUtils.setToken(ctx, TestSupport.webLogin(server, "zhangsan", "12345678"));
            // No dialog is answered here; the switch turning on shows the saved token alone is
            // enough for the settings to load.
            Robolectric.buildActivity(ShowActivity.class).setup();
            await(() -> SpUtils.getSwitches(ctx).isJoin_meeting());
        } finally {
            KHBApplication.ISZHIFA = false;
        }
    }
}
