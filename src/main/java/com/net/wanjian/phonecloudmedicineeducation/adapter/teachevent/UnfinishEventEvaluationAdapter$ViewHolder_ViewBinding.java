/*
 * Connects an UnfinishEventEvaluationAdapter.ViewHolder to the views of one inflated row and later
 * detaches it. The constructor finds seven TextViews and one Button in source by R.id and assigns
 * them to the holder fields of the same names. unbind sets all eight back to null. target is kept
 * between the two calls, so unbind works once per instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class UnfinishEventEvaluationAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Not null from construction until unbind; null marks the bindings as cleared.
   */
  private UnfinishEventEvaluationAdapter.ViewHolder target;

  @UiThread
  public UnfinishEventEvaluationAdapter$ViewHolder_ViewBinding(
      UnfinishEventEvaluationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.item_eventtype_textview = Utils.findRequiredViewAsType(source, R.id.item_eventtype_textview, "field 'item_eventtype_textview'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    // This lookup also checks that the view is a Button, so the id must refer to one in the row
    // layout; a missing id fails here rather than at first use.
    target.first_button = Utils.findRequiredViewAsType(source, R.id.first_button, "field 'first_button'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnfinishEventEvaluationAdapter.ViewHolder target = this.target;
    // Calling unbind again after the fields are cleared throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_eventtype_textview = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.first_button = null;
  }
}
