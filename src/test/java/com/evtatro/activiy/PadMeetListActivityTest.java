/*
 * Tests the meeting list screen against a local MeetingServer. setUp waits until the first page of
 * 12 meetings is listed and the user's own meeting number has arrived. rows() binds every adapter
 * item into a fresh view holder, so meetings scrolled out of view are counted too. Scrolling to
 * the end loads the next page, which is why scrollToEnd is repeated inside waitFor loops. arrange
 * drives the arrange-meeting screen used for both creating and editing. The right pane shows
 * either the user's own meeting or the selected row, and its buttons act on whichever is shown.
 */
package com.evtatro.activiy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import server.MeetingServer;

@RunWith(RobolectricTestRunner.class)
public class PadMeetListActivityTest {
    private MeetingServer server;
    private ActivityController<PadMeetListActivity> controller;
    private PadMeetListActivity activity;
    private ShadowApplication app;

    @Before
    public void setUp() throws Exception {
        server = MeetingServer.start(0);
        TestSupport.signIn(server);
        app = shadowOf(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(PadMeetListActivity.class).setup();
        activity = controller.get();
        // 12 rows is a full first page; a non-empty tvMid1 means the own meeting's details have
        // been received.
        TestSupport.waitFor(() -> rows().size() == 12 && activity.tvMid1.length() > 0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    /**
     * Scrolls first, because findViewHolderForAdapterPosition returns null for a row that is not
     * laid out.
     */
    private void clickRow(int position) {
        activity.mListConf2.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        click(activity.mListConf2.findViewHolderForAdapterPosition(position).itemView);
    }

    /**
     * The last adapter item is the load-more row when there is one, and the tests rely on reaching
     * it to load the next page.
     */
    private void scrollToEnd() {
        activity.mListConf2.scrollToPosition(activity.mListConf2.getAdapter().getItemCount() - 1);
    }

    /** "name number" of each meeting row, bound by the list's own adapter (the load-more row left out). */
    @SuppressWarnings("unchecked")
    private List<String> rows() {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = activity.mListConf2.getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // The load-more layout has no btn_chongzhi view, which is how it is left out; each
            // meeting row yields "name number", for example "部门晨会 300-100-001".
            RecyclerView.ViewHolder holder = adapter.createViewHolder(activity.mListConf2, adapter.getItemViewType(i));
            TextView number = holder.itemView.findViewById(R.id.btn_chongzhi);
            if (number != null) {
                adapter.bindViewHolder(holder, i);
                rows.add(((TextView) holder.itemView.findViewById(R.id.btn_contact)).getText() + " " + number.getText());
            }
        }
        return rows;
    }

    /**
     * Returns once any toast is showing, so a caller that arranges twice must reset ShadowToast in
     * between, or the second wait would pass on the old toast.
     */
    private PadActivityArrangeMeet arrange(Intent intent, String name) throws Exception {
        PadActivityArrangeMeet arrange = Robolectric.buildActivity(PadActivityArrangeMeet.class, intent).setup().get();
        ((EditText) arrange.findViewById(R.id.et_meet_name)).setText(name);
        click(arrange.findViewById(R.id.tv_arrange_save));
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return arrange;
    }

    @Test
    public void ownMeetingRowSelectCopyStartAndMyMeeting() throws Exception {
        // Before any row is picked, the pane shows the own meeting number and hides edit.
        assertEquals("100-200-300", activity.tvMid1.getText().toString());
        assertEquals("100-200-300", activity.tvRight2.getText().toString());
        assertEquals("部门晨会 300-100-001", rows().get(0));
        assertEquals(View.GONE, activity.tvEdit.getVisibility());

        // Picking a row moves its number into the pane, shows edit and delete, and gives focus to
        // start.
        clickRow(0);
        assertEquals("300-100-001", activity.tvRight2.getText().toString());
        assertEquals(View.VISIBLE, activity.tvEdit.getVisibility());
        assertEquals(View.VISIBLE, activity.tvDel.getVisibility());
        assertTrue(activity.tvStart.isFocused());

        // rl_item_again copies an invitation holding the pane's meeting name and number.
        click(R.id.rl_item_again);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        String invitation = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
        assertTrue(invitation, invitation.contains("部门晨会") && invitation.contains("300-100-001"));
        assertEquals(activity.getString(R.string.copy_invitation_success), ShadowToast.getTextOfLatestToast());

        click(R.id.ssdk_sina_web_title_id);
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        Intent meeting = app.getNextStartedActivity();
        assertEquals(MeetingActivity.class.getName(), meeting.getComponent().getClassName());
        // Start passes the number without dashes.
        assertEquals("300100001", meeting.getStringExtra(MeetingActivity.EXTRA_CID));

        // ivSafeModeConfUser switches the pane back to the own meeting and hides edit and delete.
        click(R.id.ivSafeModeConfUser);
        assertEquals("100-200-300", activity.tvRight2.getText().toString());
        assertEquals(View.GONE, activity.tvEdit.getVisibility());
        assertEquals(View.GONE, activity.tvDel.getVisibility());

        click(R.id.mTvSure);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void endOfListLoadsTheRestOnceAlsoAfterEditAndReturn() throws Exception {
        // The second page adds two meetings, making 14, and the set size check shows there are no
        // duplicate rows.
        TestSupport.waitFor(() -> {
            scrollToEnd();
            return rows().size() == 14;
        });
        assertEquals(14, new HashSet<>(rows()).size());

        // Row 13 is the last meeting, and rl_mainCamera opens its edit intent. An empty name is
        // refused with a toast, the screen stays open, and the time field comes pre-filled from
        // the meeting.
        clickRow(13);
        click(R.id.rl_mainCamera);
        Intent edit = app.getNextStartedActivity();
        PadActivityArrangeMeet arrange = arrange(edit, "");
        assertEquals("请输入会议名称", ShadowToast.getTextOfLatestToast());
        assertFalse(arrange.isFinishing());
        assertEquals("2026-12-13 10:00:00",
                ((EditText) arrange.findViewById(R.id.et_meet_time)).getText().toString());
        ShadowToast.reset();
        assertTrue(arrange(edit, "项目月会").isFinishing());

        // Pausing and resuming reloads the list: the renamed row must appear while the count stays
        // at exactly 14 distinct rows, so reloading does not duplicate page 2.
        controller.pause().resume();
        TestSupport.waitFor(() -> {
            scrollToEnd();
            return rows().contains("项目月会 300-200-012") && rows().size() >= 14;
        });
        assertEquals(14, new HashSet<>(rows()).size());
        assertEquals(14, rows().size());
    }

    @Test
    public void refreshAfterPickingPastPageZeroStartsWhatThePaneShows() throws Exception {
        TestSupport.waitFor(() -> {
            scrollToEnd();
            return rows().size() == 14;
        });
        clickRow(13);
        // stretch refreshes from page 0 and drops the row choice.
        click(R.id.stretch);
        // page 0 has come when the row choice is dropped (the list may then load page 1 again, as its end shows)
        TestSupport.waitFor(() -> activity.tvEdit.getVisibility() == View.GONE);
        assertEquals("100-200-300", activity.tvRight2.getText().toString());
        assertEquals(View.GONE, activity.tvEdit.getVisibility());
        assertEquals(View.GONE, activity.tvDel.getVisibility());

        // After the refresh, start uses the own meeting shown in the pane, not the row picked
        // before.
        click(R.id.ssdk_sina_web_title_id);
        TestSupport.waitFor(() -> app.peekNextStartedActivity() != null);
        assertEquals("100200300", app.getNextStartedActivity().getStringExtra(MeetingActivity.EXTRA_CID));
    }

    @Test
    public void myMeetingBeforeItsDetailsArriveOnlyToasts() {
        // The server is stopped before building, so the own meeting details never arrive and
        // my-meeting only toasts.
        server.stop();
        PadMeetListActivity offline = Robolectric.buildActivity(PadMeetListActivity.class).setup().get();
        click(offline.findViewById(R.id.ivSafeModeConfUser));
        assertEquals(offline.getString(R.string.please_check_net), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
    }

    @Test
    public void failedLoadMoreToastsOnceAndItsRowSaysSo() throws Exception {
        // With the server down, loading more fails. Even after 300 ms more and an idle looper only
        // one toast has been shown, and the load-more row at position 12 (right after the 12
        // meetings) shows its fail view.
        server.stop();
        TestSupport.waitFor(() -> {
            scrollToEnd();
            return ShadowToast.getTextOfLatestToast() != null;
        });
        assertEquals("网络连接失败", ShadowToast.getTextOfLatestToast());
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowToast.shownToastCount());
        View row = activity.mListConf2.findViewHolderForAdapterPosition(12).itemView;
        assertEquals(View.VISIBLE, row.findViewById(R.id.load_more_load_fail_view).getVisibility());
    }

    @Test
    public void createThenRefreshShowsTheNewMeeting() throws Exception {
        TestSupport.waitFor(() -> {
            scrollToEnd();
            return rows().size() == 14;
        });
        // submit_area opens the arrange screen with a create intent. After a refresh and scrolling
        // to the end, the new meeting is the 15th and last row.
        click(R.id.submit_area);
        Intent create = app.getNextStartedActivity();
        assertEquals(PadActivityArrangeMeet.class.getName(), create.getComponent().getClassName());
        assertTrue(arrange(create, "新会议").isFinishing());

        click(R.id.stretch);
        TestSupport.waitFor(() -> {
            scrollToEnd();
            return rows().size() == 15;
        });
        assertTrue(rows().get(14), rows().get(14).startsWith("新会议 "));
    }

    @Test
    public void deleteAsksCancelKeepsConfirmRemoves() throws Exception {
        // rl_language asks before deleting row 2. The negative button cancels; the second time,
        // item 0 confirms, and the list reloads to 12 rows with the next meeting moved up to
        // position 2.
        clickRow(2);
        click(R.id.rl_language);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        click(R.id.rl_language);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestSupport.waitFor(() -> !rows().contains("项目周会 1 300-200-001") && rows().size() == 12);
        assertEquals(activity.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());
        assertEquals("项目周会 2 300-200-002", rows().get(2));
    }

    @Test
    public void withoutNetworkStartAndCopyOnlyToast() {
        // With no active network, start and copy only toast: nothing reaches the clipboard and no
        // meeting opens.
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        String noNetwork = activity.getString(R.string.please_check_net);

        click(R.id.ssdk_sina_web_title_id);
        assertEquals(noNetwork, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        clickRow(0);
        click(R.id.rl_item_again);
        assertEquals(noNetwork, ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertFalse(clipboard.hasPrimaryClip());
        assertNull(app.getNextStartedActivity());
    }
}
