/*
 * Connects FragmentFuWuPeiZhi's @BindView fields to the views in its inflated layout and sends
 * clicks on six of them to its onClickView; unbind undoes both. The constructor looks up each view
 * by id in source and writes it straight into the fragment's fields, so those fields must stay
 * non-private. The quoted "field ..." strings name the field that a missing or wrongly typed view
 * belongs to. unbind can run only once, because it clears target and a second call finds it null.
 */
package com.evtatro.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

/**
 * 为了使用butterknife插件简便快速生成ui
 */
public class FragmentFuWuPeiZhi_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private FragmentFuWuPeiZhi target;

    /**
     * Each clickable view is kept so unbind can remove its listener; each is named after its
     * field.
     */
    private View ll1ClickView;
    private View ll2ClickView;
    private View tvs2ClickView;
    private View tvs1ClickView;
    private View tvhClickView;
    private View tvConfirmClickView;

    public FragmentFuWuPeiZhi_ViewBinding(FragmentFuWuPeiZhi target, View source) {
        this.target = target;

        View view;
        // Views without a click action are found and cast in one step.
        target.tv11 = Utils.findRequiredViewAsType(source, R.id.rg_choose_county, "field 'tv11'", TextView.class);
        // Clickable views are found and cast in two steps, so the same View can be stored, saved
        // for unbind and given a listener.
        view = Utils.findRequiredView(source, R.id.img_err_right, "field 'll1' and method 'onClickView'");
        target.ll1 = Utils.castView(view, R.id.img_err_right, "field 'll1'", LinearLayout.class);
        ll1ClickView = view;
        // The debouncing listener lets rapid repeat taps reach onClickView once rather than
        // running the action several times.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view itself is passed on, and onClickView picks its action from that
                // view's id.
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_ewm, "field 'll2' and method 'onClickView'");
        target.ll2 = Utils.castView(view, R.id.img_ewm, "field 'll2'", LinearLayout.class);
        ll2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.tv22 = Utils.findRequiredViewAsType(source, R.id.right, "field 'tv22'", TextView.class);
        // The field types here must match the layout's views; a mismatch fails when this
        // constructor runs, not later.
        target.edt2 = Utils.findRequiredViewAsType(source, R.id.rg_choose_language, "field 'edt2'", EditText.class);
        target.edt1 = Utils.findRequiredViewAsType(source, R.id.rg, "field 'edt1'", EditText.class);
        view = Utils.findRequiredView(source, R.id.speed_0_5, "field 'tvs2' and method 'onClickView'");
        target.tvs2 = Utils.castView(view, R.id.speed_0_5, "field 'tvs2'", TextView.class);
        tvs2ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.spacer, "field 'tvs1' and method 'onClickView'");
        target.tvs1 = Utils.castView(view, R.id.spacer, "field 'tvs1'", TextView.class);
        tvs1ClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_qq, "field 'tvh' and method 'onClickView'");
        target.tvh = Utils.castView(view, R.id.rl_qq, "field 'tvh'", TextView.class);
        tvhClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        // This listener is what links the confirm view to change() in the fragment.
        view = Utils.findRequiredView(source, R.id.rl_huiyuanfuli, "field 'tvConfirm' and method 'onClickView'");
        target.tvConfirm = Utils.castView(view, R.id.rl_huiyuanfuli, "field 'tvConfirm'", TextView.class);
        tvConfirmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickView(v);
            }
        });
        target.lls = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'lls'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FragmentFuWuPeiZhi target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views that belong to a layout that
        // is gone.
        target.tv11 = null;
        target.ll1 = null;
        target.ll2 = null;
        target.tv22 = null;
        target.edt2 = null;
        target.edt1 = null;
        target.tvs2 = null;
        target.tvs1 = null;
        target.tvh = null;
        target.tvConfirm = null;
        target.lls = null;

        // Each listener is removed from its view, because the listener refers to this binding and,
        // through it, the fragment.
        ll1ClickView.setOnClickListener(null);
        ll1ClickView = null;
        ll2ClickView.setOnClickListener(null);
        ll2ClickView = null;
        tvs2ClickView.setOnClickListener(null);
        tvs2ClickView = null;
        tvs1ClickView.setOnClickListener(null);
        tvs1ClickView = null;
        tvhClickView.setOnClickListener(null);
        tvhClickView = null;
        tvConfirmClickView.setOnClickListener(null);
        tvConfirmClickView = null;
    }
}
