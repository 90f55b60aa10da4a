/*
 * Looks up six text views of an OutDepartmentSubjectScoreAdapter.ViewHolder in source and stores
 * them in its fields, and unbind sets the same six back to null. The holder stays referenced until
 * unbind, which may be called once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OutDepartmentSubjectScoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutDepartmentSubjectScoreAdapter.ViewHolder target;

  @UiThread
  public OutDepartmentSubjectScoreAdapter$ViewHolder_ViewBinding(
      OutDepartmentSubjectScoreAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view is of another class, so the row layout
    // must keep all six views, fourth_textview included, as TextViews.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sexth_textview = Utils.findRequiredViewAsType(source, R.id.sexth_textview, "field 'sexth_textview'", TextView.class);
    target.seven_textview = Utils.findRequiredViewAsType(source, R.id.seven_textview, "field 'seven_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDepartmentSubjectScoreAdapter.ViewHolder target = this.target;
    // A repeated unbind sees a null target and throws IllegalStateException instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sexth_textview = null;
    target.seven_textview = null;
  }
}
