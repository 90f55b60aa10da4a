/*
 * Looks up the six views of a child row (three text views and three buttons) in the given source
 * view and stores them in the holder's fields, and clears those fields again on unbind. Each
 * lookup goes through Utils.findRequiredViewAsType, which fails at bind time if an id is absent
 * from the layout or has another view type.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class InterRotationDepartmentYearAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the bound holder until unbind; null afterwards marks the bindings as cleared.
   */
  private InterRotationDepartmentYearAdapter.ChildViewHolder target;

  public InterRotationDepartmentYearAdapter$ChildViewHolder_ViewBinding(
      InterRotationDepartmentYearAdapter.ChildViewHolder target, View source) {
    this.target = target;

    target.itemRotateOrderChildDateTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_child_date_tv, "field 'itemRotateOrderChildDateTv'", TextView.class);
    target.itemRotateOrderChildDepartmentDoctorTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_child_department_doctor_tv, "field 'itemRotateOrderChildDepartmentDoctorTv'", TextView.class);
    target.itemRotateOrderChildTeacherDoctorTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_child_teacher_doctor_tv, "field 'itemRotateOrderChildTeacherDoctorTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    target.itemSummaryBtn = Utils.findRequiredViewAsType(source, R.id.item_summary_btn, "field 'itemSummaryBtn'", Button.class);
    target.itemDepartmentBtn = Utils.findRequiredViewAsType(source, R.id.item_department_btn, "field 'itemDepartmentBtn'", Button.class);
  }

  @Override
  public void unbind() {
    InterRotationDepartmentYearAdapter.ChildViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRotateOrderChildDateTv = null;
    target.itemRotateOrderChildDepartmentDoctorTv = null;
    target.itemRotateOrderChildTeacherDoctorTv = null;
    target.itemBtn = null;
    target.itemSummaryBtn = null;
    target.itemDepartmentBtn = null;
  }
}
