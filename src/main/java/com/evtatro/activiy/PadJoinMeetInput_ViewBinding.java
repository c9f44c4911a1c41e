/*
 * Connects PadJoinMeetInput's view fields to views found by resource id and sends clicks from
 * fourteen of them to its onClickView. The constructor looks up each required view under the given
 * root, which defaults to the window's decor view. It casts each view into the matching target
 * field; for clickable views it also keeps the view in a ClickView field and sets a debouncing
 * listener. unbind reverses this: it nulls each bound field, detaches each listener and drops the
 * kept views, and a second call throws because target is then null.
 */
package com.evtatro.activiy;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

/**
 * 加入会议 的页面
 */

public class PadJoinMeetInput_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is set to null by unbind, which also marks the
     * bindings as cleared.
     */
    private PadJoinMeetInput target;

    /**
     * Views that received click listeners, kept so unbind can remove those listeners. Each
     * listener holds target, so a listener left attached keeps the activity reachable from its
     * view.
     */
    private View tv1ClickView;
    private View tv2ClickView;
    private View tv3ClickView;
    private View tv4ClickView;
    private View tv5ClickView;
    private View tv6ClickView;
    private View tv7ClickView;
    private View tv8ClickView;
    private View tv9ClickView;
    private View tv0ClickView;
    private View tvhuituiClickView;
    private View tvconfirmClickView;
    private View tvJoinClickView;
    private View rlCloseClickView;

    @UiThread
    public PadJoinMeetInput_ViewBinding(PadJoinMeetInput target) {
        // Without an explicit root, views are searched under the activity window's decor view, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PadJoinMeetInput_ViewBinding(final PadJoinMeetInput target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rg, "field 'tv1' and method 'onClickView'");
        target.tv1 = Utils.castView(view, R.id.rg, "field 'tv1'", TextView.class);
        tv1ClickView = view;
        // The listener passes on the clicked view itself, so onClickView tells the keys apart by
        // its id. DebouncingOnClickListener ignores further clicks on any of these views until a
        // runnable it posts enables clicks again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // R.id.rg_choose_language becomes tv2, which onClickView maps to the digit 2.
        view = Utils.findRequiredView(source, R.id.rg_choose_language, "field 'tv2' and method 'onClickView'");
        target.tv2 = Utils.castView(view, R.id.rg_choose_language, "field 'tv2'", TextView.class);
        tv2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rightArrow, "field 'tv3' and method 'onClickView'");
        target.tv3 = Utils.castView(view, R.id.rightArrow, "field 'tv3'", TextView.class);
        tv3ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_action, "field 'tv4' and method 'onClickView'");
        target.tv4 = Utils.castView(view, R.id.right_action, "field 'tv4'", TextView.class);
        tv4ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_layout, "field 'tv5' and method 'onClickView'");
        target.tv5 = Utils.castView(view, R.id.right_layout, "field 'tv5'", TextView.class);
        tv5ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_side, "field 'tv6' and method 'onClickView'");
        target.tv6 = Utils.castView(view, R.id.right_side, "field 'tv6'", TextView.class);
        tv6ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rlContent, "field 'tv7' and method 'onClickView'");
        target.tv7 = Utils.castView(view, R.id.rlContent, "field 'tv7'", TextView.class);
        tv7ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rlVoiceCallToolsBar, "field 'tv8' and method 'onClickView'");
        target.tv8 = Utils.castView(view, R.id.rlVoiceCallToolsBar, "field 'tv8'", TextView.class);
        tv8ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.rl_1, "field 'tv9' and method 'onClickView'");
        target.tv9 = Utils.castView(view, R.id.rl_1, "field 'tv9'", TextView.class);
        tv9ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.remove_group_member, "field 'tv0' and method 'onClickView'");
        target.tv0 = Utils.castView(view, R.id.remove_group_member, "field 'tv0'", TextView.class);
        tv0ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        // R.id.rl_set_server becomes tvhuitui, the key that onClickView uses to drop the last
        // digit.
        view = Utils.findRequiredView(source, R.id.rl_set_server, "field 'tvhuitui' and method 'onClickView'");
        target.tvhuitui = Utils.castView(view, R.id.rl_set_server, "field 'tvhuitui'", TextView.class);
        tvhuituiClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // R.id.rl_huiyuanfuli becomes tvconfirm, which onClickView uses to clear the number.
        view = Utils.findRequiredView(source, R.id.rl_huiyuanfuli, "field 'tvconfirm' and method 'onClickView'");
        target.tvconfirm = Utils.castView(view, R.id.rl_huiyuanfuli, "field 'tvconfirm'", TextView.class);
        tvconfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        // R.id.rl_voice_conf_call becomes tvJoin, whose click starts the conference.
        view = Utils.findRequiredView(source, R.id.rl_voice_conf_call, "field 'tvJoin' and method 'onClickView'");
        target.tvJoin = Utils.castView(view, R.id.rl_voice_conf_call, "field 'tvJoin'", TextView.class);
        tvJoinClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });

        // These four views get no click listener, so findRequiredViewAsType finds and casts in one
        // step, and unbind only has to null their fields.
        target.tvnum = Utils.findRequiredViewAsType(source, R.id.search_voice_btn, "field 'tvnum'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.img_err_right, "field 'll1'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'll2'", LinearLayout.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'tvBack'", TextView.class);
        // rlClose is R.id.mask_txt, which onClickView answers with finish().
        view = Utils.findRequiredView(source, R.id.mask_txt, "field 'rlClose' and method 'onClickView'");
        target.rlClose = Utils.castView(view, R.id.mask_txt, "field 'rlClose'", RelativeLayout.class);
        rlCloseClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading target into a local and clearing the field first makes any second unbind call
        // fail with IllegalStateException.
        PadJoinMeetInput target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.tv4 = null;
        target.tv5 = null;
        target.tv6 = null;
        target.tv7 = null;
        target.tv8 = null;
        target.tv9 = null;
        target.tv0 = null;
        target.tvhuitui = null;
        target.tvconfirm = null;
        target.tvJoin = null;
        target.tvnum = null;
        target.ll1 = null;
        target.ll2 = null;
        target.tvBack = null;
        target.rlClose =null;

        // Listeners are removed through the remembered views, because target's fields were just
        // set to null.
        tv1ClickView.setOnClickListener(null);
        tv1ClickView = null;
        tv2ClickView.setOnClickListener(null);
        tv2ClickView = null;
        tv3ClickView.setOnClickListener(null);
        tv3ClickView = null;
        tv4ClickView.setOnClickListener(null);
        tv4ClickView = null;
        tv5ClickView.setOnClickListener(null);
        tv5ClickView = null;
        tv6ClickView.setOnClickListener(null);
        tv6ClickView = null;
        tv7ClickView.setOnClickListener(null);
        tv7ClickView = null;
        tv8ClickView.setOnClickListener(null);
        tv8ClickView = null;
        tv9ClickView.setOnClickListener(null);
        tv9ClickView = null;
        tv0ClickView.setOnClickListener(null);
        tv0ClickView = null;
        tvhuituiClickView.setOnClickListener(null);
        tvhuituiClickView = null;
        tvconfirmClickView.setOnClickListener(null);
        tvconfirmClickView = null;
        tvJoinClickView.setOnClickListener(null);
        tvJoinClickView = null;
        rlCloseClickView.setOnClickListener(null);
        rlCloseClickView = null;
    }
}
