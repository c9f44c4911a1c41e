/*
 * Connects FragmentLogin's view fields to its layout, as the other binding class does: each view
 * is looked up by id in source, cast to the field's type and written into the fragment. Seven of
 * the views also get a debouncing click listener that passes the clicked view to
 * FragmentLogin.onClickView, where the id decides the action. Each of those seven views is kept in
 * its own field, so unbind can remove its listener after nulling every fragment field. unbind
 * works once; a second call throws because target is already null.
 */
package com.evtatro.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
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

/**
 * 为了使用butterknife插件简便快速生成ui
 */
public class FragmentLogin_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; a null value here means the bindings were already removed.
     */
    private FragmentLogin target;

    /**
     * These fields hold the clickable views so unbind can detach their listeners; each is used
     * only by the constructor and by unbind.
     */
    private View view2131296756;
    private View view2131296793;
    private View view2131296795;
    private View view2131296797;
    private View view2131296796;
    private View view2131296798;
    private View view2131297496;

    public FragmentLogin_ViewBinding(FragmentLogin target, View source) {
        this.target = target;

        View view;
        // Non-clickable views are found and cast in one call, and a missing id or a wrong view
        // type fails at bind time.
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.rg, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.rg_choose_language, "field 'tv2'", TextView.class);
        target.llParent = Utils.findRequiredViewAsType(source, R.id.ivVideoRecord, "field 'llParent'", LinearLayout.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.img_err_right, "field 'll1'", LinearLayout.class);
        target.ll2content = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'll2content'", LinearLayout.class);
        // A clickable view is found first and cast separately, so one View is stored in the
        // fragment, kept for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.img_icon, "field 'll2contentb' and method 'onClickView'");
        target.ll2contentb = Utils.castView(view, R.id.img_icon, "field 'll2contentb'", LinearLayout.class);
        view2131296756 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is handed on as it is, so onClickView can switch on its id.
                target.onClickView(v);
            }
        });
        // The declared field type, here RelativeLayout, must match the layout's view type or the
        // cast fails.
        target.rlnew = Utils.findRequiredViewAsType(source, R.id.mtrl_internal_children_alpha_tag, "field 'rlnew'", RelativeLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'll2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.item_2_split_view, "field 'llleft1' and method 'onClickView'");
        target.llleft1 = Utils.castView(view, R.id.item_2_split_view, "field 'llleft1'", LinearLayout.class);
        view2131296793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_4, "field 'llleft2' and method 'onClickView'");
        target.llleft2 = Utils.castView(view, R.id.item_4, "field 'llleft2'", LinearLayout.class);
        view2131296795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_5, "field 'llleft3' and method 'onClickView'");
        target.llleft3 = Utils.castView(view, R.id.item_5, "field 'llleft3'", LinearLayout.class);
        view2131296797 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The three imgnot views and the three imgnot b views are looked up only and get no click
        // handling here.
        target.imgnot1 = Utils.findRequiredViewAsType(source, R.id.flag_5, "field 'imgnot1'", ImageView.class);
        target.imgnot2 = Utils.findRequiredViewAsType(source, R.id.focusVideoView, "field 'imgnot2'", ImageView.class);
        target.imgnot3 = Utils.findRequiredViewAsType(source, R.id.fouce_view, "field 'imgnot3'", ImageView.class);
        target.llleft1b = Utils.findRequiredViewAsType(source, R.id.item_3, "field 'llleft1b'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.item_4plus, "field 'llleft2b' and method 'onClickView'");
        target.llleft2b = Utils.castView(view, R.id.item_4plus, "field 'llleft2b'", LinearLayout.class);
        view2131296796 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_left, "field 'llleft3b' and method 'onClickView'");
        target.llleft3b = Utils.castView(view, R.id.item_left, "field 'llleft3b'", LinearLayout.class);
        view2131296798 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // These ids come from other R classes, but the lookup still searches the same source view
        // tree as every other field.
        target.imgnot1b = Utils.findRequiredViewAsType(source, com.cinlan.khbuilib.R.id.focusDefaultImage, "field 'imgnot1b'", ImageView.class);
        target.imgnot2b = Utils.findRequiredViewAsType(source, butterknife.R.id.forever, "field 'imgnot2b'", ImageView.class);
        target.imgnot3b = Utils.findRequiredViewAsType(source, R.id.fragment_contact, "field 'imgnot3b'", ImageView.class);
        // tvRefresh is the last clickable view; its listener calls the same onClickView as the
        // others.
        view = Utils.findRequiredView(source, R.id.side, "field 'tvRefresh' and method 'onClickView'");
        target.tvRefresh = Utils.castView(view, R.id.side, "field 'tvRefresh'", TextView.class);
        view2131297496 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // The refresh layout and list are support-library widgets; they are only bound here, and
        // any refresh or adapter setup has to happen in the fragment.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSubtitleTextSize, "field 'mRefreshLayout'", SwipeRefreshLayout.class);
        target.mListConf2 = Utils.findRequiredViewAsType(source, R.id.mShareSwitch, "field 'mListConf2'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        FragmentLogin target = this.target;
        // This check makes a second unbind fail before anything else is cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field is set to null, so the fragment keeps no reference to views from a
        // destroyed layout.
        target.tv1 = null;
        target.tv2 = null;
        target.llParent = null;
        target.ll1 = null;
        target.ll2content = null;
        target.ll2contentb = null;
        target.rlnew = null;
        target.ll2 = null;
        target.llleft1 = null;
        target.llleft2 = null;
        target.llleft3 = null;
        target.imgnot1 = null;
        target.imgnot2 = null;
        target.imgnot3 = null;
        target.llleft1b = null;
        target.llleft2b = null;
        target.llleft3b = null;
        target.imgnot1b = null;
        target.imgnot2b = null;
        target.imgnot3b = null;
        target.tvRefresh = null;
        target.mRefreshLayout = null;
        target.mListConf2 = null;

        // Each listener is removed and its view released, because the listener refers to this
        // binding and, through it, the fragment.
        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        view2131296793.setOnClickListener(null);
        view2131296793 = null;
        view2131296795.setOnClickListener(null);
        view2131296795 = null;
        view2131296797.setOnClickListener(null);
        view2131296797 = null;
        view2131296796.setOnClickListener(null);
        view2131296796 = null;
        view2131296798.setOnClickListener(null);
        view2131296798 = null;
        view2131297496.setOnClickListener(null);
        view2131297496 = null;
    }
}
