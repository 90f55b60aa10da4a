/*
 * Binds RotationMarkingListActivity's back button, search and new-sheet controls, refreshable list
 * and empty-state view by id, casting each to its field type, and sets those fields back to null
 * on unbind. The single-argument constructor looks the views up in the window's decor view, so the
 * activity's content view must already be in place. A lookup throws an exception naming the field
 * when an id is missing or the view has another type, and a second unbind throws because the
 * target is already cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class RotationMarkingListActivity_ViewBinding implements Unbinder {
  private RotationMarkingListActivity target;

  public RotationMarkingListActivity_ViewBinding(RotationMarkingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RotationMarkingListActivity_ViewBinding(RotationMarkingListActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", LinearLayout.class);
    target.newbuilt = Utils.findRequiredViewAsType(source, R.id.newbuilt, "field 'newbuilt'", TextView.class);
    target.assessmentList = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'assessmentList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RotationMarkingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.search = null;
    target.newbuilt = null;
    target.assessmentList = null;
    target.noDataLayout = null;
  }
}
