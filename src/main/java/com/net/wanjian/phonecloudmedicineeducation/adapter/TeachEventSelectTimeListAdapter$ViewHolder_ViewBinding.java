/*
 * Binds the five views of one time-slot row into a TeachEventSelectTimeListAdapter.ViewHolder and
 * later releases them. The constructor looks up each view in the row by its id and stores it in
 * the matching holder field. unbind() clears the same five fields, and it may run only once per
 * binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeachEventSelectTimeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeachEventSelectTimeListAdapter.ViewHolder target;

  public TeachEventSelectTimeListAdapter$ViewHolder_ViewBinding(
      TeachEventSelectTimeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view is not of the given class,
    // and the quoted field name appears in that error.
    target.itemTeachEventSelectTimeDialogLayout = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_layout, "field 'itemTeachEventSelectTimeDialogLayout'", RelativeLayout.class);
    target.itemTeachEventSelectTimeDialogIv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_iv, "field 'itemTeachEventSelectTimeDialogIv'", ImageView.class);
    target.itemTeachEventSelectTimeDialogTimeTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_time_tv, "field 'itemTeachEventSelectTimeDialogTimeTv'", TextView.class);
    target.itemTeachEventSelectTimeDialogNumberTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_number_tv, "field 'itemTeachEventSelectTimeDialogNumberTv'", TextView.class);
    target.itemTeachEventSelectTimeDialogStopTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_stop_tv, "field 'itemTeachEventSelectTimeDialogStopTv'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachEventSelectTimeListAdapter.ViewHolder target = this.target;
    // A second unbind() call throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first is what makes the check above trip on any later call.
    this.target = null;

    target.itemTeachEventSelectTimeDialogLayout = null;
    target.itemTeachEventSelectTimeDialogIv = null;
    target.itemTeachEventSelectTimeDialogTimeTv = null;
    target.itemTeachEventSelectTimeDialogNumberTv = null;
    target.itemTeachEventSelectTimeDialogStopTv = null;
  }
}
