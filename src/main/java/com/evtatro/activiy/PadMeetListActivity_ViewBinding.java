/*
 * Binds PadMeetListActivity's view fields to views under a root, in the pattern ButterKnife uses,
 * and routes clicks on eight of them to onViewClicked. The constructor looks up each id, casts the
 * view and, for clickable views, keeps it and sets a debounced listener. unbind reverses this: it
 * nulls the activity's fields, removes each listener and drops the kept views, and it may run only
 * once.
 */
package com.evtatro.activiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class PadMeetListActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, which marks the binding as cleared.
     */
    private PadMeetListActivity target;

    /**
     * Click views are kept so unbind can remove their listeners. rlItemAgainClickView has no
     * matching activity field, so this is its only reference.
     */
    private View llmyClickView;
    private View tvTop3ClickView;
    private View tvTop1ClickView;
    private View tvDelClickView;
    private View tvStartClickView;
    private View tvEditClickView;
    private View rl2ClickView;
    private View rlItemAgainClickView;

    @UiThread
    public PadMeetListActivity_ViewBinding(PadMeetListActivity target) {
        // Uses the window's decor view as the root, so it only finds views after setContentView
        // has run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PadMeetListActivity_ViewBinding(final PadMeetListActivity target, View source) {
        this.target = target;

        // Field names don't match the ids they are bound to. onViewClicked switches on these same
        // ids, so a changed id must change in both classes.
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.img_err_right, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'll2'", LinearLayout.class);
        View view;
        // The description string goes into the exception message when the view is missing or has
        // another type.
        view = Utils.findRequiredView(source, R.id.ivSafeModeConfUser, "field 'llmy' and method 'onViewClicked'");
        target.llmy = Utils.castView(view, R.id.ivSafeModeConfUser, "field 'llmy'", LinearLayout.class);
        llmyClickView = view;
        // ButterKnife's debouncing listener drops a click that comes right after another, so a
        // double tap triggers the action once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The list view needs no click listener, because row clicks go through the adapter.
        target.mListConf2 = Utils.findRequiredViewAsType(source, R.id.mShareSwitch, "field 'mListConf2'", RecyclerView.class);
        target.tvMid1 = Utils.findRequiredViewAsType(source, R.id.screenView, "field 'tvMid1'", TextView.class);
        target.tvMid2 = Utils.findRequiredViewAsType(source, R.id.screen_shot, "field 'tvMid2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.submit_area, "field 'tvTop3' and method 'onViewClicked'");
        target.tvTop3 = Utils.castView(view, R.id.submit_area, "field 'tvTop3'", ImageView.class);
        tvTop3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.stretch, "field 'tvTop1' and method 'onViewClicked'");
        target.tvTop1 = Utils.castView(view, R.id.stretch, "field 'tvTop1'", ImageView.class);
        tvTop1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvRight1 and tvRight2 are only bound. tvRight2 is the label that shows the current
        // action target's code.
        target.tvRight1 = Utils.findRequiredViewAsType(source, R.id.snackbar_action, "field 'tvRight1'", TextView.class);
        target.tvRight2 = Utils.findRequiredViewAsType(source, R.id.snackbar_text, "field 'tvRight2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_language, "field 'tvDel' and method 'onViewClicked'");
        target.tvDel = Utils.castView(view, R.id.rl_language, "field 'tvDel'", TextView.class);
        tvDelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The start button. The activity moves focus here after a row is chosen.
        view = Utils.findRequiredView(source, R.id.ssdk_sina_web_title_id, "field 'tvStart' and method 'onViewClicked'");
        target.tvStart = Utils.castView(view, R.id.ssdk_sina_web_title_id, "field 'tvStart'", TextView.class);
        tvStartClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_mainCamera, "field 'tvEdit' and method 'onViewClicked'");
        target.tvEdit = Utils.castView(view, R.id.rl_mainCamera, "field 'tvEdit'", TextView.class);
        tvEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvback is bound without a listener; its parent rl2 handles the click.
        target.tvback = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'tvback'", TextView.class);
        // The cancel entry. Its click makes onViewClicked finish the activity.
        view = Utils.findRequiredView(source, R.id.mTvSure, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.mTvSure, "field 'rl2'", RelativeLayout.class);
        rl2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rl_item_again is only wired to the share action and gets no field in the activity.
        view = Utils.findRequiredView(source, R.id.rl_item_again, "method 'onViewClicked'");
        rlItemAgainClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PadMeetListActivity target = this.target;
        // A second unbind throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll1 = null;
        target.ll2 = null;
        target.llmy = null;
        target.mListConf2 = null;
        target.tvMid1 = null;
        target.tvMid2 = null;
        target.tvTop3 = null;
        target.tvTop1 = null;
        target.tvRight1 = null;
        target.tvRight2 = null;
        target.tvDel = null;
        target.tvStart = null;
        target.tvEdit = null;
        target.tvback = null;
        target.rl2 = null;

        // Removing the listeners stops the views calling back into the activity after it has been
        // released.
        llmyClickView.setOnClickListener(null);
        llmyClickView = null;
        tvTop3ClickView.setOnClickListener(null);
        tvTop3ClickView = null;
        tvTop1ClickView.setOnClickListener(null);
        tvTop1ClickView = null;
        tvDelClickView.setOnClickListener(null);
        tvDelClickView = null;
        tvStartClickView.setOnClickListener(null);
        tvStartClickView = null;
        tvEditClickView.setOnClickListener(null);
        tvEditClickView = null;
        rl2ClickView.setOnClickListener(null);
        rl2ClickView = null;
        rlItemAgainClickView.setOnClickListener(null);
        rlItemAgainClickView = null;
    }
}
