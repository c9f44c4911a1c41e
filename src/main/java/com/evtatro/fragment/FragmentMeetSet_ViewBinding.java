/*
 * Attaches FragmentMeetSet's eleven bound views from an inflated layout and clears them again. The
 * constructor finds each view by id, checks its type and assigns the matching fragment field; no
 * click listeners are wired here, so unbind only nulls the fields. ButterKnife.bind in the
 * fragment's onCreateView creates this binding, after which initLayout can use every field.
 */
package com.evtatro.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnoren.khbnew.R;

public class FragmentMeetSet_ViewBinding implements Unbinder {
  private FragmentMeetSet target;

  @UiThread
  public FragmentMeetSet_ViewBinding(FragmentMeetSet target, View source) {
    // The fragment is kept so unbind can reach the same fields later.
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and the description string names the field in that error.
    target.tvHard = Utils.findRequiredViewAsType(source, R.id.rl_record, "field 'tvHard'", TextView.class);
    target.radioall = Utils.findRequiredViewAsType(source, R.id.mMSSelectSelfLanguage, "field 'radioall'", RadioGroup.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.mMSOtherSrcTextSwitch, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.mMSOtherTranslateLayout, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.mMSOtherTranslateTextSwitch, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.mMSSaveShorthandSwitch, "field 'radioButton4'", RadioButton.class);
    target.radio_resolationall = Utils.findRequiredViewAsType(source, R.id.mMSSelfTextSwitch, "field 'radio_resolationall'", RadioGroup.class);
    target.radio_resolationButton1 = Utils.findRequiredViewAsType(source, R.id.mMSSelectSelfTranslateLanguage, "field 'radio_resolationButton1'", RadioButton.class);
    target.radio_resolationButton2 = Utils.findRequiredViewAsType(source, R.id.mMSSelectSubtitleShowWay, "field 'radio_resolationButton2'", RadioButton.class);
    target.radio_resolationButton3 = Utils.findRequiredViewAsType(source, R.id.mMSSelectSubtitleTextSize, "field 'radio_resolationButton3'", RadioButton.class);
    target.radio_resolationButton4 = Utils.findRequiredViewAsType(source, R.id.mMSSelfLanguage, "field 'radio_resolationButton4'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentMeetSet target = this.target;
    // Clearing target makes any second unbind call throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHard = null;
    target.radioall = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radio_resolationall = null;
    target.radio_resolationButton1 = null;
    target.radio_resolationButton2 = null;
    target.radio_resolationButton3 = null;
    target.radio_resolationButton4 = null;
  }
}
