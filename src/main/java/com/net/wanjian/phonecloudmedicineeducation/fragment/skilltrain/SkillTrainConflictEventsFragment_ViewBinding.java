/*
 * Binds a SkillTrainConflictEventsFragment's two views, the refreshable event list and its
 * empty-state view, from the inflated layout and clears them again on unbind. The constructor
 * fills both fields, so it must run before the fragment touches them. After unbind both fields are
 * null.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SkillTrainConflictEventsFragment_ViewBinding implements Unbinder {
  private SkillTrainConflictEventsFragment target;

  public SkillTrainConflictEventsFragment_ViewBinding(SkillTrainConflictEventsFragment target,
      View source) {
    this.target = target;

    target.fragmentSkillTrainConflictEventsRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_skill_train_conflict_events_recycler, "field 'fragmentSkillTrainConflictEventsRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SkillTrainConflictEventsFragment target = this.target;
    // The target is nulled by the first unbind, so a second call finds null and throws. The
    // fragment must call unbind exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSkillTrainConflictEventsRecycler = null;
    target.noDataLayout = null;
  }
}
