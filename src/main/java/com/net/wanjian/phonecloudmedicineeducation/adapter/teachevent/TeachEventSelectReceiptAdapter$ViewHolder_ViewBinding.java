/*
 * Binds and releases the five row views of TeachEventSelectReceiptAdapter.ViewHolder under
 * ButterKnife's Unbinder contract. The constructor looks up each view by id in the inflated row
 * and assigns it to the holder. unbind sets the same fields back to null so the holder no longer
 * keeps the views. unbind may be called once after construction.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TeachEventSelectReceiptAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind call.
   */
  private TeachEventSelectReceiptAdapter.ViewHolder target;

  @UiThread
  public TeachEventSelectReceiptAdapter$ViewHolder_ViewBinding(
      TeachEventSelectReceiptAdapter.ViewHolder target, View source) {
    this.target = target;

    // If an id is absent from the row or has another view class, this throws an error that
    // includes the quoted field description, so layout mismatches surface as soon as a holder is
    // created.
    target.itemTeachEventSelectTimeDialogLayout = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_layout, "field 'itemTeachEventSelectTimeDialogLayout'", RelativeLayout.class);
    target.itemTeachEventSelectTimeDialogIv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_iv, "field 'itemTeachEventSelectTimeDialogIv'", ImageView.class);
    target.itemTeachEventSelectTimeDialogTimeTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_time_tv, "field 'itemTeachEventSelectTimeDialogTimeTv'", TextView.class);
    target.itemTeachEventSelectTimeDialogNumberTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_number_tv, "field 'itemTeachEventSelectTimeDialogNumberTv'", TextView.class);
    target.itemTeachEventSelectTimeDialogStopTv = Utils.findRequiredViewAsType(source, R.id.item_teach_event_select_time_dialog_stop_tv, "field 'itemTeachEventSelectTimeDialogStopTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeachEventSelectReceiptAdapter.ViewHolder target = this.target;
    // This guard turns a repeated unbind into an immediate error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemTeachEventSelectTimeDialogLayout = null;
    target.itemTeachEventSelectTimeDialogIv = null;
    target.itemTeachEventSelectTimeDialogTimeTv = null;
    target.itemTeachEventSelectTimeDialogNumberTv = null;
    target.itemTeachEventSelectTimeDialogStopTv = null;
  }
}
