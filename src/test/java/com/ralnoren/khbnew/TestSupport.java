package com.ralnoren.khbnew;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import com.ralnoren.khbnew.base.KHBApplication;
import com.ralnoren.khbnew.utils.SpUtils;
import com.tencent.qcloud.tim.uikit.khbuse.CommonDataUrl;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import server.MeetingServer;

/**
 * What the tests share: pointing the app at the stand-in server, signing in, waiting for answers.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /**
     * Points the app at the server through the saved address, as the launcher reads it.
     */
    public static void pointAt(MeetingServer server) {
        Context context = RuntimeEnvironment.getApplication();
        SpUtils.saveMainUrl(context, server.url());
        CommonDataUrl.setMainUrl(server.url());
    }

    /**
     * Logs in on the server's web page; returns the token of the app link it redirects to, or null.
     */
    public static String webLogin(MeetingServer server, String username, String password) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "/login").openConnection();
        // The token is in the redirect's Location header, so the redirect must not be followed.
        connection.setInstanceFollowRedirects(false);
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            // Username and password go in unencoded, so they must hold no '&', '=', '%' or '+'.
            out.write(("username=" + username + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        // Reading a header sends the request. An answer without a Location header gives null.
        String location = connection.getHeaderField("Location");
        connection.disconnect();
        return location == null ? null : Uri.parse(location).getQueryParameter("token");
    }

    /**
     * Signs zhangsan in: the token and the user info saved as the launcher saves them after autologin,
     * and the meeting SDK started.
     */
    public static void signIn(MeetingServer server) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        pointAt(server);
        String token = webLogin(server, "zhangsan", "12345678");
        HashMap<String, String> user = new HashMap<>();
        user.put("uid", "1001");
        user.put("nickname", "张三");
        user.put("username", "zhangsan");
        user.put("selfConf", "100200300");
        user.put("token", token);
        SpUtils.setToken(context, token);
        SpUtils.saveUserInfo(context, user);
        KHBApplication.getApp().initsdk();
    }

    /**
     * Runs the main looper until the condition holds (server answers arrive there), at most 5 s.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is wall-clock time because the answers come from the server's thread. The
        // looper's fake clock would not move it.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Runs only the main-looper tasks already due. The sleep then gives the server thread
            // time to post its answer.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
