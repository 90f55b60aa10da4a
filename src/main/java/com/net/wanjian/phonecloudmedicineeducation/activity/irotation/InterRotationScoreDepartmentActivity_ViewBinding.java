/*
 * Finds the five views InterRotationScoreDepartmentActivity uses by id, casts them to their field
 * types and stores them in its fields; unbind sets them back to null. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one searches any root view it
 * is given.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class InterRotationScoreDepartmentActivity_ViewBinding implements Unbinder {
  private InterRotationScoreDepartmentActivity target;

  public InterRotationScoreDepartmentActivity_ViewBinding(
      InterRotationScoreDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InterRotationScoreDepartmentActivity_ViewBinding(
      InterRotationScoreDepartmentActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, with the field name in
    // the message. A layout that lacks one of these views therefore fails here rather than at
    // first use.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.department_name_textview = Utils.findRequiredViewAsType(source, R.id.department_name_textview, "field 'department_name_textview'", TextView.class);
    target.rotation_date_textview = Utils.findRequiredViewAsType(source, R.id.rotation_date_textview, "field 'rotation_date_textview'", TextView.class);
    target.theory_score_recycler = Utils.findRequiredViewAsType(source, R.id.theory_score_recycler, "field 'theory_score_recycler'", RefreshRecyclerView.class);
    target.practice_score_recycler = Utils.findRequiredViewAsType(source, R.id.practice_score_recycler, "field 'practice_score_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    InterRotationScoreDepartmentActivity target = this.target;
    // target is cleared before the fields, so calling unbind a second time throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any code that touches them must run
    // before unbind.
    target.topBackLayout = null;
    target.department_name_textview = null;
    target.rotation_date_textview = null;
    target.theory_score_recycler = null;
    target.practice_score_recycler = null;
  }
}
