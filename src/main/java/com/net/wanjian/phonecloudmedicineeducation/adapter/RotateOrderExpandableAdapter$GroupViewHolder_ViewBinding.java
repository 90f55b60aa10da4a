/*
 * Binds the two text views of a rotation group row to
 * RotateOrderExpandableAdapter.GroupViewHolder, and clears them again. The constructor assigns
 * both views from the inflated row. unbind nulls them and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotateOrderExpandableAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RotateOrderExpandableAdapter.GroupViewHolder target;

  public RotateOrderExpandableAdapter$GroupViewHolder_ViewBinding(
      RotateOrderExpandableAdapter.GroupViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView.
    target.itemRotateOrderGroupCalendarTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_group_calendar_tv, "field 'itemRotateOrderGroupCalendarTv'", TextView.class);
    target.itemRotateOrderGroupDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_rotate_order_group_department_tv, "field 'itemRotateOrderGroupDepartmentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RotateOrderExpandableAdapter.GroupViewHolder target = this.target;
    // A repeated unbind is rejected, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemRotateOrderGroupCalendarTv = null;
    target.itemRotateOrderGroupDepartmentTv = null;
  }
}
