/*
 * Connects a TraineeScoreStudentRecordListAdapter.ViewHolder to the views of one inflated row and
 * later detaches it. The constructor finds eight TextViews in source by their R.id values and
 * stores each in the holder field of the same name. unbind clears those same eight fields. target
 * is kept between the two calls, so unbind must come after construction and can run only once per
 * instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TraineeScoreStudentRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  private TraineeScoreStudentRecordListAdapter.ViewHolder target;

  @UiThread
  public TraineeScoreStudentRecordListAdapter$ViewHolder_ViewBinding(
      TraineeScoreStudentRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here if an id is missing from source or its view is not a
    // TextView, so the row layout must contain all eight ids.
    target.item_eventtype_textview = Utils.findRequiredViewAsType(source, R.id.item_eventtype_textview, "field 'item_eventtype_textview'", TextView.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fourth_textview2 = Utils.findRequiredViewAsType(source, R.id.fourth_textview2, "field 'fourth_textview2'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.fifth_textview2 = Utils.findRequiredViewAsType(source, R.id.fifth_textview2, "field 'fifth_textview2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraineeScoreStudentRecordListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of clearing fields that are already empty.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_eventtype_textview = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fourth_textview2 = null;
    target.fifth_textview = null;
    target.fifth_textview2 = null;
  }
}
