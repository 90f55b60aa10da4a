/*
 * Binds the views of one attendance-record row to the fields of AttendRecordAdapter.ViewHolder,
 * and unbind releases them again. Every field is looked up by id in the constructor, so all eight
 * ids must exist in the row layout with the declared view types. unbind works once and throws
 * IllegalStateException if called again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teach;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class AttendRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is the guard against clearing twice.
   */
  private AttendRecordAdapter.ViewHolder target;

  @UiThread
  public AttendRecordAdapter$ViewHolder_ViewBinding(AttendRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    // itemInvalid and itemPhotoicon are image views, unlike the text fields beside them, so the
    // layout must declare them as ImageView or the lookup throws.
    target.itemInvalid = Utils.findRequiredViewAsType(source, R.id.item_invalid, "field 'itemInvalid'", ImageView.class);
    target.itemPhotoicon = Utils.findRequiredViewAsType(source, R.id.item_photoicon, "field 'itemPhotoicon'", ImageView.class);
    target.itemCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'itemCode'", TextView.class);
    target.itemSigninTime = Utils.findRequiredViewAsType(source, R.id.item_signin_time, "field 'itemSigninTime'", TextView.class);
    target.itemSignoutTime = Utils.findRequiredViewAsType(source, R.id.item_signout_time, "field 'itemSignoutTime'", TextView.class);
    target.itemInvalidReason = Utils.findRequiredViewAsType(source, R.id.item_invalid_reason, "field 'itemInvalidReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttendRecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemImg = null;
    target.itemName = null;
    target.itemInvalid = null;
    target.itemPhotoicon = null;
    target.itemCode = null;
    target.itemSigninTime = null;
    target.itemSignoutTime = null;
    target.itemInvalidReason = null;
  }
}
