/*
 * Connects the three view fields of RotationMarkingStudentListActivity to views in its layout by
 * id, and sets them back to null on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RotationMarkingStudentListActivity_ViewBinding implements Unbinder {
  private RotationMarkingStudentListActivity target;

  public RotationMarkingStudentListActivity_ViewBinding(RotationMarkingStudentListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  public RotationMarkingStudentListActivity_ViewBinding(RotationMarkingStudentListActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the quoted field name is used in
    // that error message.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.assessmentList = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'assessmentList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RotationMarkingStudentListActivity target = this.target;
    // Unbinding works only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that touches these fields gets null.
    target.topBackLayout = null;
    target.assessmentList = null;
    target.noDataLayout = null;
  }
}
