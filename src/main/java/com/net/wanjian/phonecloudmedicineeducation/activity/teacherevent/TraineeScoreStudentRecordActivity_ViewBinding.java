/*
 * Binds the back button, summary texts, sort label, list and empty view of
 * TraineeScoreStudentRecordActivity to views by id, and sets them to null on unbind. A lookup
 * fails at once if an id is missing from the root view or its view has another class, so a layout
 * mismatch shows up when the activity binds. Calling unbind a second time throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TraineeScoreStudentRecordActivity_ViewBinding implements Unbinder {
  private TraineeScoreStudentRecordActivity target;

  public TraineeScoreStudentRecordActivity_ViewBinding(TraineeScoreStudentRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view must contain all six ids. recyclerList and noDataLayout must be the project's
   * RefreshRecyclerView and NoDataEmptyView types, because the activity calls their own methods.
   */
  public TraineeScoreStudentRecordActivity_ViewBinding(TraineeScoreStudentRecordActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.score_person_number = Utils.findRequiredViewAsType(source, R.id.score_person_number, "field 'score_person_number'", TextView.class);
    target.person_percent_number = Utils.findRequiredViewAsType(source, R.id.person_percent_number, "field 'person_percent_number'", TextView.class);
    target.orderby_textview = Utils.findRequiredViewAsType(source, R.id.orderby_textview, "field 'orderby_textview'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    TraineeScoreStudentRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw instead of clearing the fields
    // twice.
    this.target = null;

    target.topbarBackLayout = null;
    target.score_person_number = null;
    target.person_percent_number = null;
    target.orderby_textview = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
