/*
 * Checks the QR payment screen against a local meeting server with zhangsan signed in. open()
 * builds the screen with an amount and a payment URL, and answers() counts the server replies the
 * screen has logged, which tracks its polling. The tests check the shown amount and QR code, a
 * poll at once and one more per second while unpaid, the move to the payment result screen once
 * the order is marked paid, no polls after the back arrow, and polling going on after an error
 * reply.
 */
package com.ralnoren.khbnew.ui.yingjian;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.TestSupport;
import com.ralnoren.khbnew.base.CommonData;
import com.ralnoren.khbnew.ui.my_all.activity.VerifyPingActivity;
import com.ralnoren.khbnew.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import server.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class ActivityErWeiMaTest {
    /**
     * The QR image must decode back to exactly this string.
     */
    private static final String URL = "https://pay.example.com/qr?out_trade_no=T1&total=99.00";
    private MeetingServer server;
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        server = MeetingServer.start(0);
        TestSupport.signIn(server);
        // A fresh order number per test; the tests mark this same static value paid on the server.
        CommonData.out_trade_no = "T" + System.nanoTime();
        app = shadowOf(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ActivityController<ActivityErWeiMa> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityErWeiMa.class)
                .putExtra("money", "99.00").putExtra("url", URL);
        return Robolectric.buildActivity(ActivityErWeiMa.class, intent).setup();
    }

    /** Answers the screen got from the server: it logs each one (success or error) under its tag. */
    private int answers() {
        return ShadowLog.getLogsForTag("activityerweima").size();
    }

    /**
     * Moves the clock one second so the next poll is sent, then waits in real time for its reply;
     * expectedAnswers is the running total, so the first second after the initial reply expects 2.
     */
    private void oneSecondLater(int expectedAnswers) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> answers() == expectedAnswers);
    }

    /**
     * Copies the bitmap's ARGB pixels row by row (stride w) into ZXing's luminance source and
     * decodes; a bitmap with no readable QR code makes decode throw.
     */
    private static String decode(Bitmap bitmap) throws Exception {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
    }

    @Test
    public void showsAmountAndQrAndOpensVerifyOnceThePollSeesThePayment() throws Exception {
        ActivityErWeiMa activity = open().get();
        assertEquals("扫码支付", ((TextView) activity.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_header_left).getVisibility());
        assertEquals("99.00", ((TextView) activity.findViewById(R.id.tv_money)).getText().toString());
        ImageView qr = activity.findViewById(R.id.img_ewm);
        assertEquals(URL, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));

        // asked at once, then once a second; unpaid: it stays
        TestSupport.waitFor(() -> answers() == 1);
        // One reply from the first poll, then 2 and 3 after each second; with the order unpaid the
        // screen neither closes nor starts anything.
        oneSecondLater(2);
        oneSecondLater(3);
        assertFalse(activity.isFinishing());
        assertNull(app.peekNextStartedActivity());

        server.markPaid(CommonData.out_trade_no);
        // The poll sent one second later is the first to see the payment.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent verify = app.getNextStartedActivity();
        assertEquals(VerifyPingActivity.class.getName(), verify.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // The started intent is passed on unchanged, so the result screen reads the same extras
        // the payment screen put in it.
        VerifyPingActivity done = Robolectric.buildActivity(VerifyPingActivity.class, verify).setup().get();
        assertEquals("支付成功", ((TextView) done.findViewById(R.id.tv_pay_result)).getText().toString());
    }

    @Test
    public void backArrowClosesAndStopsPolling() throws Exception {
        // The controller is kept so the screen can be paused, stopped and destroyed after the tap.
        ActivityController<ActivityErWeiMa> controller = open();
        TestSupport.waitFor(() -> answers() == 1);
        controller.get().findViewById(R.id.iv_header_left).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(controller.get().isFinishing());

        controller.pause().stop().destroy();
        // Three seconds of clock time would mean three more polls if polling went on; the real 300
        // ms sleep gives any request already in flight time to log before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers());
    }

    @Test
    public void serverErrorKeepsPolling() throws Exception {
        // The signed-in token is kept to put back later.
        String token = SpUtils.getToken(RuntimeEnvironment.getApplication());
        // The server does not know this token, so the first poll's reply is an error, which still
        // counts as one logged answer.
        SpUtils.setToken(RuntimeEnvironment.getApplication(), "expired");
        ActivityErWeiMa activity = open().get();
        TestSupport.waitFor(() -> answers() == 1);
        assertFalse(activity.isFinishing());

        // The good token is restored before the order is marked paid, so a later poll can only
        // succeed if polling kept running after the error.
        SpUtils.setToken(RuntimeEnvironment.getApplication(), token);
        server.markPaid(CommonData.out_trade_no);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals(VerifyPingActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
    }
}
