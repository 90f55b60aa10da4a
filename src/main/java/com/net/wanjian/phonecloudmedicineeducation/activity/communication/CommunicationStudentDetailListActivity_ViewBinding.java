/*
 * Finds the five views of the student detail list screen under a root view and assigns them to
 * package-access fields of CommunicationStudentDetailListActivity, and unbind nulls them again.
 * ButterKnife.bind in that activity's onCreate creates this binding through the one-argument
 * constructor, which uses the window's decor view as the root. The stored target is set at
 * construction and cleared on the first unbind, so a second unbind throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class CommunicationStudentDetailListActivity_ViewBinding implements Unbinder {
  private CommunicationStudentDetailListActivity target;

  public CommunicationStudentDetailListActivity_ViewBinding(
      CommunicationStudentDetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommunicationStudentDetailListActivity_ViewBinding(
      CommunicationStudentDetailListActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or is of another type. Fields bound
    // before a failing lookup stay assigned.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.left_student_textview = Utils.findRequiredViewAsType(source, R.id.left_student_textview, "field 'left_student_textview'", TextView.class);
    target.right_student_textview = Utils.findRequiredViewAsType(source, R.id.right_student_textview, "field 'right_student_textview'", TextView.class);
    target.communication_student_recycler = Utils.findRequiredViewAsType(source, R.id.communication_student_recycler, "field 'communication_student_recycler'", RefreshRecyclerView.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    CommunicationStudentDetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above catches any repeated call.
    this.target = null;

    target.topBackLayout = null;
    target.left_student_textview = null;
    target.right_student_textview = null;
    target.communication_student_recycler = null;
    target.top_create_tv = null;
  }
}
