/*
 * Connects the nine view fields of SkillTrainRoomDeviceAdapter.ViewHolder to the views of a device
 * row by id, and releases them again. Each lookup is required and type-checked, so a layout
 * missing an id, or holding a view of another class under it, fails while the holder is being
 * built, and the quoted field name identifies which one. After unbind all nine fields are null,
 * and a second unbind throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillTrainRoomDeviceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null exactly from construction until the first unbind; the null check in unbind relies on
   * this.
   */
  private SkillTrainRoomDeviceAdapter.ViewHolder target;

  @UiThread
  public SkillTrainRoomDeviceAdapter$ViewHolder_ViewBinding(
      SkillTrainRoomDeviceAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted third argument only describes the field in the error raised when the lookup
    // fails.
    target.itemSkilltrainRoomDeviceTagIv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_tag_iv, "field 'itemSkilltrainRoomDeviceTagIv'", ImageView.class);
    target.itemSkilltrainRoomDeviceImageIv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_image_iv, "field 'itemSkilltrainRoomDeviceImageIv'", ImageView.class);
    target.itemSkilltrainRoomDeviceUsedTv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_used_tv, "field 'itemSkilltrainRoomDeviceUsedTv'", TextView.class);
    target.itemSkilltrainRoomDeviceNameTv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_name_tv, "field 'itemSkilltrainRoomDeviceNameTv'", TextView.class);
    target.itemSkilltrainRoomDeviceNumberTv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_number_tv, "field 'itemSkilltrainRoomDeviceNumberTv'", TextView.class);
    target.itemSkilltrainRoomDeviceFirmTv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_firm_tv, "field 'itemSkilltrainRoomDeviceFirmTv'", TextView.class);
    target.itemSkilltrainRoomDeviceStateTv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_state_tv, "field 'itemSkilltrainRoomDeviceStateTv'", TextView.class);
    target.itemSkilltrainRoomDeviceProductionDateTv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_production_date_tv, "field 'itemSkilltrainRoomDeviceProductionDateTv'", TextView.class);
    target.itemSkilltrainRoomDeviceBuyerTimeTv = Utils.findRequiredViewAsType(source, R.id.item_skilltrain_room_device_buyer_time_tv, "field 'itemSkilltrainRoomDeviceBuyerTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTrainRoomDeviceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referring to the holder. Each field is then nulled so the
    // holder no longer keeps the row's views.
    this.target = null;

    target.itemSkilltrainRoomDeviceTagIv = null;
    target.itemSkilltrainRoomDeviceImageIv = null;
    target.itemSkilltrainRoomDeviceUsedTv = null;
    target.itemSkilltrainRoomDeviceNameTv = null;
    target.itemSkilltrainRoomDeviceNumberTv = null;
    target.itemSkilltrainRoomDeviceFirmTv = null;
    target.itemSkilltrainRoomDeviceStateTv = null;
    target.itemSkilltrainRoomDeviceProductionDateTv = null;
    target.itemSkilltrainRoomDeviceBuyerTimeTv = null;
  }
}
