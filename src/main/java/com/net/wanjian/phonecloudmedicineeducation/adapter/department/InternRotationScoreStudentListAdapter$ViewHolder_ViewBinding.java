/*
 * Connects an InternRotationScoreStudentListAdapter row holder to the five text views of its row
 * and releases them again. The constructor finds each view by id in the row view, failing if one
 * is missing or not a TextView, and stores it on the holder. unbind nulls all five fields and the
 * holder reference so the row views are no longer held. It must run at most once, since a second
 * call finds the reference gone and throws an IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.department;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class InternRotationScoreStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InternRotationScoreStudentListAdapter.ViewHolder target;

  public InternRotationScoreStudentListAdapter$ViewHolder_ViewBinding(InternRotationScoreStudentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    InternRotationScoreStudentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
  }
}
