/*
 * Connects the three TextView fields of a conflict-events row holder to views in its layout, and
 * clears them again on unbind. The constructor runs on the UI thread and looks up each view by
 * resource ID, failing at once if one is missing or of the wrong type.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillTrainConflictEventsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkillTrainConflictEventsAdapter.ViewHolder target;

  @UiThread
  public SkillTrainConflictEventsAdapter$ViewHolder_ViewBinding(
      SkillTrainConflictEventsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.conflictName = Utils.findRequiredViewAsType(source, R.id.conflict_name, "field 'conflictName'", TextView.class);
    target.conflictTeacher = Utils.findRequiredViewAsType(source, R.id.conflict_teacher, "field 'conflictTeacher'", TextView.class);
    target.conflictTime = Utils.findRequiredViewAsType(source, R.id.conflict_time, "field 'conflictTime'", TextView.class);
  }

  @Override
  public void unbind() {
    SkillTrainConflictEventsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any second unbind call hits the check above and throws
    // instead of running twice.
    this.target = null;

    target.conflictName = null;
    target.conflictTeacher = null;
    target.conflictTime = null;
  }
}
