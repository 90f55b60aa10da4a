/*
 * Butter Knife binder for ActivityExercisesStudentListActivity. It finds the back layout, the two
 * count labels, the refresh list and the no-data view under the root and assigns them to the
 * activity's fields, failing if any id is absent. No click listeners are attached here, because
 * the activity sets its own listener on the back layout. unbind nulls the fields and throws if it
 * is called twice.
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

public class ActivityExercisesStudentListActivity_ViewBinding implements Unbinder {
  private ActivityExercisesStudentListActivity target;

  public ActivityExercisesStudentListActivity_ViewBinding(
      ActivityExercisesStudentListActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityExercisesStudentListActivity_ViewBinding(
      ActivityExercisesStudentListActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.submitcount_textview = Utils.findRequiredViewAsType(source, R.id.submitcount_textview, "field 'submitcount_textview'", TextView.class);
    target.nosubmitcount_textview = Utils.findRequiredViewAsType(source, R.id.nosubmitcount_textview, "field 'nosubmitcount_textview'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    ActivityExercisesStudentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.submitcount_textview = null;
    target.nosubmitcount_textview = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
