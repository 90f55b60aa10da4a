/*
 * Connects the view fields of TraineeScoreStudentRecordListActivity to the views in its layout,
 * and releases them again. Construction looks up each required view by ID, casts it to the field's
 * type and assigns it. unbind drops the stored activity reference and then nulls every field, and
 * it may be called only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TraineeScoreStudentRecordListActivity_ViewBinding implements Unbinder {
  private TraineeScoreStudentRecordListActivity target;

  @UiThread
  public TraineeScoreStudentRecordListActivity_ViewBinding(TraineeScoreStudentRecordListActivity target) {
    // With no view given, the lookup starts at the activity window's decor view, so the layout
    // must already be set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraineeScoreStudentRecordListActivity_ViewBinding(TraineeScoreStudentRecordListActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if the ID is absent from the
    // layout or the view has a different type.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.third_textview2 = Utils.findRequiredViewAsType(source, R.id.third_textview2, "field 'third_textview2'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraineeScoreStudentRecordListActivity target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call hits this check and
    // throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.third_textview2 = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
