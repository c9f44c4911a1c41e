/*
 * Attaches FragmentMaiKeFeng's views from an inflated layout and detaches them again. The
 * constructor finds each required view by id, assigns the fragment's fields and sends the check
 * button's clicks to onClickView through a debouncing listener. unbind nulls the fields, removes
 * that listener and may run only once.
 */
package com.evtatro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class FragmentMaiKeFeng_ViewBinding implements Unbinder {
  private FragmentMaiKeFeng target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View tvCheckView;

  @UiThread
  public FragmentMaiKeFeng_ViewBinding(final FragmentMaiKeFeng target, View source) {
    this.target = target;

    View view;
    target.skbVolume = Utils.findRequiredViewAsType(source, R.id.page_title_layout, "field 'skbVolume'", SeekBar.class);
    target.mListConf2 = Utils.findRequiredViewAsType(source, R.id.mShareSwitch, "field 'mListConf2'", RecyclerView.class);
    // One lookup serves as both the tvCheck field and the click target.
    view = Utils.findRequiredView(source, R.id.rl_county, "field 'tvCheck' and method 'onClickView'");
    target.tvCheck = Utils.castView(view, R.id.rl_county, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so one tap
    // toggles the check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickView(clicked);
      }
    });
    target.tvList = Utils.findRequiredViewAsType(source, R.id.rl_xz_fangshi, "field 'tvList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMaiKeFeng target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skbVolume = null;
    target.mListConf2 = null;
    target.tvCheck = null;
    target.tvList = null;

    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
