/*
 * Assigns three views of ActivityErWeiMa to its fields when constructed and nulls them in unbind,
 * so the activity must keep those fields non-private. findRequiredViewAsType throws if an id is
 * missing or the view has another type, naming the field in the message.
 */
package com.ralnoren.khbnew.ui.yingjian;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;
import com.ralnoren.khbnew.widget.Common.HeaderView;

/**
 * Binds the QR image, the amount and the header of ActivityErWeiMa; no click bindings (the header
 * reports its own clicks).
 */
public class ActivityErWeiMa_ViewBinding implements Unbinder {
  private ActivityErWeiMa target;

  @UiThread
  public ActivityErWeiMa_ViewBinding(ActivityErWeiMa target) {
    // Searches the activity's decor view, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityErWeiMa_ViewBinding(ActivityErWeiMa target, View source) {
    this.target = target;

    target.imgER = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'imgER'", ImageView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header_view, "field 'headerView'", HeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityErWeiMa target = this.target;
    // target is cleared before the fields, so a second unbind fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgER = null;
    target.tvMoney = null;
    target.headerView = null;
  }
}
