/*
 * Finds the leave-type row's image and name text by id and stores them in the holder's two fields,
 * then nulls them on unbind. A second unbind throws IllegalStateException because the first call
 * clears the stored target.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectLeaveTypeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectLeaveTypeAdapter.ViewHolder target;

  public SelectLeaveTypeAdapter$ViewHolder_ViewBinding(SelectLeaveTypeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the quoted field, if the id is absent from the row or the view found is not
    // an ImageView.
    target.itemSelectLeaveTypeIv = Utils.findRequiredViewAsType(source, R.id.item_select_leave_type_iv, "field 'itemSelectLeaveTypeIv'", ImageView.class);
    target.itemSelectLeaveTypeTv = Utils.findRequiredViewAsType(source, R.id.item_select_leave_type_tv, "field 'itemSelectLeaveTypeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectLeaveTypeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSelectLeaveTypeIv = null;
    target.itemSelectLeaveTypeTv = null;
  }
}
