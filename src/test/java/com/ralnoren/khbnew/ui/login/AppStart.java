/*
 * Replays the app's start path against a local meeting server and prints the visible texts of each
 * screen it reaches. The web login's token goes into an app link that opens the launcher, the
 * consent dialog is answered with 同意, and each activity the app then starts is built from the
 * recorded intent, until the pad home screen is reached.
 */
package com.ralnoren.khbnew.ui.login;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.TestSupport;
import com.ralnoren.khbnew.ui.pad.PadMainActivity;
import com.ralnoren.khbnew.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import server.MeetingServer;

/**
 * The start command (README): the launcher opened by the web login's app link, 同意 tapped, each screen printed.
 * Not a test (surefire's default includes skip it); run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The server is asked for its address through url() afterwards, so the port it picks need
        // not be known here.
        MeetingServer server = MeetingServer.start(0);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // Camera and microphone are granted before any screen opens, so the screens reached run
        // with those permissions held.
        app.grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        SpUtils.saveMainUrl(RuntimeEnvironment.getApplication(), server.url());
        String token = TestSupport.webLogin(server, "zhangsan", "12345678");
        System.out.println("server " + server.url() + ", web login as zhangsan: khbnew://login?token=" + token);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("khbnew://login?token=" + token));
        // setup() takes the launcher through create, start and resume, so the consent dialog is
        // already showing when the next line looks for it.
        Activity activity = Robolectric.buildActivity(ShowActivity.class, link).setup().get();
        print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        print("GuideDialog", dialog);
        System.out.println("tap 同意");
        dialog.findViewById(R.id.yes).performClick();

        // Each round waits until an activity start is recorded, with the clock pushed 200 ms per
        // check so delayed posts fire, then builds that class from the same intent so it sees the
        // same data and extras; no start within 5 s makes waitFor throw.
        while (!(activity instanceof PadMainActivity)) {
            TestSupport.waitFor(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                return app.peekNextStartedActivity() != null;
            });
            Intent next = app.getNextStartedActivity();
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            print(activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        }
        server.stop();
    }

    private static void print(String screen, View root) {
        System.out.println("[" + screen + "]" + texts(root));
    }

    /** The visible texts under view. */
    private static String texts(View view) {
        String out = "";
        // A view adds " | text" only if it is visible and a non-empty TextView, so buttons, which
        // are TextViews, are listed too.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView && ((TextView) view).length() > 0) {
            out = " | " + ((TextView) view).getText();
        }
        // Children are visited only while the parent is visible, so a hidden layout hides its
        // whole subtree; a visible layout holding "A" and an empty text gives " | A".
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out += texts(((ViewGroup) view).getChildAt(i));
        }
        return out;
    }
}
