/*
 * Binds the fragment's seek bar, list and check text view from a source view hierarchy, and sends
 * clicks on the text view to the fragment's onClickView handler. The constructor does every lookup
 * and wiring step, and unbind reverses them once by clearing the fragment's fields and the
 * listener.
 */
package com.evtatro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class FragmentYangShengQi_ViewBinding implements Unbinder {
  private FragmentYangShengQi target;

  /**
   * Kept so unbind can detach the click listener after the fragment's own field has been nulled.
   */
  private View tvCheckView;

  public FragmentYangShengQi_ViewBinding(final FragmentYangShengQi target, View source) {
    this.target = target;

    View view;
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.page_title_layout, "field 'seekBar'", SeekBar.class);
    target.mListConf2 = Utils.findRequiredViewAsType(source, R.id.mShareSwitch, "field 'mListConf2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_county, "field 'tvCheck' and method 'onClickView'");
    target.tvCheck = Utils.castView(view, R.id.rl_county, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    // The debouncing listener filters rapid repeated clicks before they reach the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FragmentYangShengQi target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seekBar = null;
    target.mListConf2 = null;
    target.tvCheck = null;

    // Removing the listener drops the anonymous listener's captured reference to the fragment.
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
