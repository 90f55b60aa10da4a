/*
 * Connects the seven view fields of an ApplyResourceEvaluateAdapter.ViewHolder to the views of one
 * inflated row, and releases them later. The constructor looks up each view by id inside the row
 * and stores it in the holder. unbind reverses this once, and a second call is an error.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class ApplyResourceEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It stays set until unbind, and null here marks the bindings as
   * cleared.
   */
  private ApplyResourceEvaluateAdapter.ViewHolder target;

  @UiThread
  public ApplyResourceEvaluateAdapter$ViewHolder_ViewBinding(ApplyResourceEvaluateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only the given row view. A view that is missing or not of the stated
    // class makes the lookup fail, with the quoted field name in the message.
    target.itemRecordTableNameTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_name_tv, "field 'itemRecordTableNameTv'", TextView.class);
    target.labNameLayout = Utils.findRequiredViewAsType(source, R.id.lab_name_layout, "field 'labNameLayout'", LinearLayout.class);
    target.itemRecordTableStudentTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_student_tv, "field 'itemRecordTableStudentTv'", TextView.class);
    target.itemRecordTableAddressTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_address_tv, "field 'itemRecordTableAddressTv'", TextView.class);
    target.itemRecordTableDateTv = Utils.findRequiredViewAsType(source, R.id.item_record_table_date_tv, "field 'itemRecordTableDateTv'", TextView.class);
    target.itemApplyResourceEvaluateTv = Utils.findRequiredViewAsType(source, R.id.item_apply_resource_evaluate_tv, "field 'itemApplyResourceEvaluateTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyResourceEvaluateAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind hits the check above instead
    // of clearing twice.
    this.target = null;

    target.itemRecordTableNameTv = null;
    target.labNameLayout = null;
    target.itemRecordTableStudentTv = null;
    target.itemRecordTableAddressTv = null;
    target.itemRecordTableDateTv = null;
    target.itemApplyResourceEvaluateTv = null;
    target.relativeLayout = null;
  }
}
