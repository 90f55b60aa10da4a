/*
 * Wires the four views of one outpatient-record list row into the holder's fields, and later
 * clears them. The constructor looks up each view by id under the given row view. ButterKnife's
 * findRequiredViewAsType fails if a view is missing or has the wrong type. unbind nulls the same
 * fields and may run only once for each binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OutpatientRecordHomeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the binding as cleared.
   */
  private OutpatientRecordHomeAdapter.ViewHolder target;

  @UiThread
  public OutpatientRecordHomeAdapter$ViewHolder_ViewBinding(OutpatientRecordHomeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemOutpatientRecordHomeTypeTv = Utils.findRequiredViewAsType(source, R.id.item_outpatient_record_home_type_tv, "field 'itemOutpatientRecordHomeTypeTv'", TextView.class);
    target.itemOutpatientRecordHomeNumTv = Utils.findRequiredViewAsType(source, R.id.item_outpatient_record_home_num_tv, "field 'itemOutpatientRecordHomeNumTv'", TextView.class);
    target.itemOutpatientRecordHomeDateTv = Utils.findRequiredViewAsType(source, R.id.item_outpatient_record_home_date_tv, "field 'itemOutpatientRecordHomeDateTv'", TextView.class);
    target.itemOutpatientRecordHomeStateIv = Utils.findRequiredViewAsType(source, R.id.item_outpatient_record_home_state_iv, "field 'itemOutpatientRecordHomeStateIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OutpatientRecordHomeAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same four fields the constructor set.
    target.itemOutpatientRecordHomeTypeTv = null;
    target.itemOutpatientRecordHomeNumTv = null;
    target.itemOutpatientRecordHomeDateTv = null;
    target.itemOutpatientRecordHomeStateIv = null;
  }
}
