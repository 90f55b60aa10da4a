/*
 * Looks up the two text views of a group row, the month label and the department list, in the
 * given source view and stores them in the holder. Unbind nulls both fields, and it may run only
 * once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.irotation;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class InterRotationDepartmentYearAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private InterRotationDepartmentYearAdapter.GroupViewHolder target;

  public InterRotationDepartmentYearAdapter$GroupViewHolder_ViewBinding(
      InterRotationDepartmentYearAdapter.GroupViewHolder target, View source) {
    this.target = target;

    target.itemRotateOrderGroupCalendarTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_group_calendar_tv, "field 'itemRotateOrderGroupCalendarTv'", TextView.class);
    target.itemRotateOrderGroupDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_group_department_tv, "field 'itemRotateOrderGroupDepartmentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    InterRotationDepartmentYearAdapter.GroupViewHolder target = this.target;
    // Target is nulled below, so a repeated unbind ends up here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRotateOrderGroupCalendarTv = null;
    target.itemRotateOrderGroupDepartmentTv = null;
  }
}
