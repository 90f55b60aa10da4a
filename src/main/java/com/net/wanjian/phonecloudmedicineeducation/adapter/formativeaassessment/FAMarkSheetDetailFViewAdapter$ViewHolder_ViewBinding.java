/*
 * Looks up each view that a FAMarkSheetDetailFViewAdapter.ViewHolder needs inside its row layout
 * and stores it in the holder's fields, then clears those fields again on unbind. The constructor
 * must run before any of the holder's fields are read, and unbind may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class FAMarkSheetDetailFViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields get filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private FAMarkSheetDetailFViewAdapter.ViewHolder target;

  @UiThread
  public FAMarkSheetDetailFViewAdapter$ViewHolder_ViewBinding(FAMarkSheetDetailFViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view is not of the requested class, so the row layout must contain all eleven ids with
    // matching view types.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.first_radiogroup = Utils.findRequiredViewAsType(source, R.id.first_radiogroup, "field 'first_radiogroup'", RadioGroup.class);
    target.first_radiobutton = Utils.findRequiredViewAsType(source, R.id.first_radiobutton, "field 'first_radiobutton'", RadioButton.class);
    target.second_radiobutton = Utils.findRequiredViewAsType(source, R.id.second_radiobutton, "field 'second_radiobutton'", RadioButton.class);
    target.third_radiobutton = Utils.findRequiredViewAsType(source, R.id.third_radiobutton, "field 'third_radiobutton'", RadioButton.class);
    target.fourth_radiobutton = Utils.findRequiredViewAsType(source, R.id.fourth_radiobutton, "field 'fourth_radiobutton'", RadioButton.class);
    target.fifth_radiobutton = Utils.findRequiredViewAsType(source, R.id.fifth_radiobutton, "field 'fifth_radiobutton'", RadioButton.class);
    // second_linearlayout and fa_score_linear are looked up as RelativeLayout despite their names,
    // matching the field types declared in the holder.
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", RelativeLayout.class);
    target.fa_score_linear = Utils.findRequiredViewAsType(source, R.id.fa_score_linear, "field 'fa_score_linear'", RelativeLayout.class);
    target.fa_score_txt = Utils.findRequiredViewAsType(source, R.id.fa_score_txt, "field 'fa_score_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FAMarkSheetDetailFViewAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views.
    target.first_textview = null;
    target.first_linearlayout = null;
    target.first_radiogroup = null;
    target.first_radiobutton = null;
    target.second_radiobutton = null;
    target.third_radiobutton = null;
    target.fourth_radiobutton = null;
    target.fifth_radiobutton = null;
    target.second_linearlayout = null;
    target.fa_score_linear = null;
    target.fa_score_txt = null;
  }
}
