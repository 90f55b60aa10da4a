/*
 * Wires the row views of TeacherReserveListAdapter.ViewHolder to the holder's fields and later
 * clears them. The constructor looks up each child of the row view by id and stores it in the
 * matching field. unbind sets those same fields back to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeacherReserveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherReserveListAdapter.ViewHolder target;

  public TeacherReserveListAdapter$ViewHolder_ViewBinding(TeacherReserveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from the row or the view is
    // not of the given class.
    target.labNameTv = Utils.findRequiredViewAsType(source, R.id.lab_name_tv, "field 'labNameTv'", TextView.class);
    target.labSkillTv = Utils.findRequiredViewAsType(source, R.id.lab_skill_tv, "field 'labSkillTv'", TextView.class);
    target.labStartTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_start_time_tv, "field 'labStartTimeTv'", TextView.class);
    target.labIsGuideTeacherTv = Utils.findRequiredViewAsType(source, R.id.lab_is_guide_teacher_tv, "field 'labIsGuideTeacherTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn, "field 'labReserveBtn'", Button.class);
  }

  @Override
  public void unbind() {
    TeacherReserveListAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so a second unbind finds it null and
    // throws; call unbind at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labNameTv = null;
    target.labSkillTv = null;
    target.labStartTimeTv = null;
    target.labIsGuideTeacherTv = null;
    target.relativeLayout = null;
    target.labReserveBtn = null;
  }
}
