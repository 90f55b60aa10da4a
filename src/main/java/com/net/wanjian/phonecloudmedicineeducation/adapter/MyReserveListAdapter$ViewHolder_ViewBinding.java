/*
 * Binds the eight views of one reservation row to the fields of MyReserveListAdapter.ViewHolder by
 * looking up each id under the given source view, and clears them again on unbind. The constructor
 * fills the fields, and unbind may run once per instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class MyReserveListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyReserveListAdapter.ViewHolder target;

  public MyReserveListAdapter$ViewHolder_ViewBinding(MyReserveListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view has another type, and the
    // quoted field name appears in the message, so the row layout must hold all eight ids with
    // matching view types.
    target.labNameTv = Utils.findRequiredViewAsType(source, R.id.lab_name_tv, "field 'labNameTv'", TextView.class);
    target.labSkillTv = Utils.findRequiredViewAsType(source, R.id.lab_skill_tv, "field 'labSkillTv'", TextView.class);
    target.labStartTimeTv = Utils.findRequiredViewAsType(source, R.id.lab_start_time_tv, "field 'labStartTimeTv'", TextView.class);
    target.labIsGuideTeacherTv = Utils.findRequiredViewAsType(source, R.id.lab_is_guide_teacher_tv, "field 'labIsGuideTeacherTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.labReserveBtn = Utils.findRequiredViewAsType(source, R.id.lab_reserve_btn, "field 'labReserveBtn'", Button.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.labState = Utils.findRequiredViewAsType(source, R.id.lab_state, "field 'labState'", TextView.class);
  }

  @Override
  public void unbind() {
    MyReserveListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so afterwards the binding holds
    // nothing from the holder.
    this.target = null;

    target.labNameTv = null;
    target.labSkillTv = null;
    target.labStartTimeTv = null;
    target.labIsGuideTeacherTv = null;
    target.relativeLayout = null;
    target.labReserveBtn = null;
    target.stateImg = null;
    target.labState = null;
  }
}
