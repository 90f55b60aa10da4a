/*
 * Binds the six views of a rotation child row to the fields of
 * RotateOrderExpandableAdapter.ChildViewHolder, and clears them again. The constructor looks up
 * each view id in the inflated row and assigns it to the holder. unbind nulls every field and may
 * run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotateOrderExpandableAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder that receives the views; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private RotateOrderExpandableAdapter.ChildViewHolder target;

  public RotateOrderExpandableAdapter$ChildViewHolder_ViewBinding(
      RotateOrderExpandableAdapter.ChildViewHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is absent from source or the view has
    // a different type, and the message names the quoted field.
    target.itemRotateOrderChildDateTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_child_date_tv, "field 'itemRotateOrderChildDateTv'", TextView.class);
    target.itemRotateOrderChildDepartmentDoctorTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_child_department_doctor_tv, "field 'itemRotateOrderChildDepartmentDoctorTv'", TextView.class);
    target.itemRotateOrderChildTeacherDoctorTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_child_teacher_doctor_tv, "field 'itemRotateOrderChildTeacherDoctorTv'", TextView.class);
    target.itemBtn = Utils.findRequiredViewAsType(source, R.id.item_btn, "field 'itemBtn'", Button.class);
    target.itemSummaryBtn = Utils.findRequiredViewAsType(source, R.id.item_summary_btn, "field 'itemSummaryBtn'", Button.class);
    target.itemDepartmentBtn = Utils.findRequiredViewAsType(source, R.id.item_department_btn, "field 'itemDepartmentBtn'", Button.class);
  }

  @Override
  public void unbind() {
    RotateOrderExpandableAdapter.ChildViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer keeps the
    // holder reachable.
    this.target = null;

    target.itemRotateOrderChildDateTv = null;
    target.itemRotateOrderChildDepartmentDoctorTv = null;
    target.itemRotateOrderChildTeacherDoctorTv = null;
    target.itemBtn = null;
    target.itemSummaryBtn = null;
    target.itemDepartmentBtn = null;
  }
}
