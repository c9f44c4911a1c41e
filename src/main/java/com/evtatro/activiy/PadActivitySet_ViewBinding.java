/*
 * Connects PadActivitySet to its layout for ButterKnife. The constructor looks up each view by id,
 * casts it to the field's type, stores it in the activity and wires the clickable views to
 * onClickView. Each clickable view is also kept in a field here so unbind can later remove its
 * listener. unbind clears every activity field and listener, and it can succeed only once per
 * binding.
 */
package com.evtatro.activiy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class PadActivitySet_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind. A null value marks a binding already
     * undone.
     */
    private PadActivitySet target;

    /**
     * Views that received click listeners, held only so unbind can detach them.
     */
    private View dateClick;
    private View sureClick;
    private View userNameClick;
    private View jingXClick;
    private View rotationClick;
    private View tianCClick;
    private View waitLockClick;
    private View mapClick;

    /**
     * Uses the window's decor view as the root, so every id is searched through the whole activity
     * window.
     */
    @UiThread
    public PadActivitySet_ViewBinding(PadActivitySet target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The required-view helpers throw with the given description if an id is missing or the view
     * has the wrong type. The description strings name the field and method for that message.
     */
    @UiThread
    public PadActivitySet_ViewBinding(final PadActivitySet target, View source) {
        this.target = target;

        // Resource ids do not follow the field names, so a layout change must update the id here
        // rather than the field.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.rg, "field 'titleText'", TextView.class);
        target.backText = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'backText'", TextView.class);

        View view;
        // Lookup and cast are separate steps so the plain view can be kept for unbind and given a
        // listener.
        view = Utils.findRequiredView(source, R.id.mTvDate, "field 'headerLayout' and method 'onClickView'");
        target.headerLayout = Utils.castView(view, R.id.mTvDate, "field 'headerLayout'", RelativeLayout.class);
        dateClick = view;
        // DebouncingOnClickListener drops clicks that arrive before its reset has run on the main
        // thread, so a quick double tap reaches onClickView once. The listener captures the final
        // target.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.mTvSure, "field 'sureLayout' and method 'onClickView'");
        target.sureLayout = Utils.castView(view, R.id.mTvSure, "field 'sureLayout'", RelativeLayout.class);
        sureClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.ewmLayout = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'ewmLayout'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.mUserName, "field 'userNameLayout' and method 'onClickView'");
        target.userNameLayout = Utils.castView(view, R.id.mUserName, "field 'userNameLayout'", RelativeLayout.class);
        userNameClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.indicator3 = Utils.findRequiredViewAsType(source, R.id.et_password_1, "field 'indicator3'", ImageView.class);
        target.indicator4 = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'indicator4'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.mVideoJingXSwitch, "field 'videoJingXLayout' and method 'onClickView'");
        target.videoJingXLayout = Utils.castView(view, R.id.mVideoJingXSwitch, "field 'videoJingXLayout'", RelativeLayout.class);
        jingXClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.indicator5 = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'indicator5'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.mVideoRotationSwitch, "field 'videoRotationLayout' and method 'onClickView'");
        target.videoRotationLayout = Utils.castView(view, R.id.mVideoRotationSwitch, "field 'videoRotationLayout'", RelativeLayout.class);
        rotationClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.indicator6 = Utils.findRequiredViewAsType(source, R.id.et_position, "field 'indicator6'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.mVideoTianC, "field 'videoTianCLayout' and method 'onClickView'");
        target.videoTianCLayout = Utils.castView(view, R.id.mVideoTianC, "field 'videoTianCLayout'", RelativeLayout.class);
        tianCClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.indicator7 = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'indicator7'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.mWaitLockSwitch, "field 'waitLockLayout' and method 'onClickView'");
        target.waitLockLayout = Utils.castView(view, R.id.mWaitLockSwitch, "field 'waitLockLayout'", RelativeLayout.class);
        waitLockClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        target.indicator8 = Utils.findRequiredViewAsType(source, R.id.et_send_message, "field 'indicator8'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.mapView, "field 'mapLayout' and method 'onClickView'");
        target.mapLayout = Utils.castView(view, R.id.mapView, "field 'mapLayout'", RelativeLayout.class);
        mapClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickView(clickedView);
            }
        });

        // The container that setSelected's ftr.add calls target through the same id.
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.design_bottom_sheet, "field 'fragmentContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PadActivitySet target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleText = null;
        target.backText = null;
        target.headerLayout = null;
        target.sureLayout = null;
        target.ewmLayout = null;
        target.userNameLayout = null;
        target.indicator3 = null;
        target.indicator4 = null;
        target.videoJingXLayout = null;
        target.indicator5 = null;
        target.videoRotationLayout = null;
        target.indicator6 = null;
        target.videoTianCLayout = null;
        target.indicator7 = null;
        target.waitLockLayout = null;
        target.indicator8 = null;
        target.mapLayout = null;
        target.fragmentContainer = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the activity.
        dateClick.setOnClickListener(null);
        dateClick = null;
        sureClick.setOnClickListener(null);
        sureClick = null;
        userNameClick.setOnClickListener(null);
        userNameClick = null;
        jingXClick.setOnClickListener(null);
        jingXClick = null;
        rotationClick.setOnClickListener(null);
        rotationClick = null;
        tianCClick.setOnClickListener(null);
        tianCClick = null;
        waitLockClick.setOnClickListener(null);
        waitLockClick = null;
        mapClick.setOnClickListener(null);
        mapClick = null;
    }
}
