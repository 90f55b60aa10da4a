/*
 * Looks up the device-detail row holder's ten view fields by id in the row's layout and clears
 * them again on unbind. The constructor fills every field from the source view; the ButterKnife
 * helpers throw if a required id is missing or has the wrong view type. unbind nulls the same
 * fields and may run only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.devicerelationevent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

public class EventRelationDeviceDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; set to null by unbind, which marks this binding as cleared.
   */
  private EventRelationDeviceDetailAdapter.ViewHolder target;

  /**
   * Each lookup searches only inside source, so the ids must exist in the item layout the holder
   * was built from; the quoted field name appears in the exception message when a lookup fails.
   */
  public EventRelationDeviceDetailAdapter$ViewHolder_ViewBinding(EventRelationDeviceDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.devicenameText = Utils.findRequiredViewAsType(source, R.id.devicename, "field 'devicenameText'", TextView.class);
    target.purchasedateText = Utils.findRequiredViewAsType(source, R.id.purchasedate, "field 'purchasedateText'", TextView.class);
    target.manufacturernameText = Utils.findRequiredViewAsType(source, R.id.manufacturername, "field 'manufacturernameText'", TextView.class);
    target.statetextText = Utils.findRequiredViewAsType(source, R.id.statetext, "field 'statetextText'", TextView.class);
    // lineview is kept as a plain View, so only its presence is checked, not its type.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.devicemaintainlayout = Utils.findRequiredViewAsType(source, R.id.devicemaintainlayout, "field 'devicemaintainlayout'", LinearLayout.class);
    // This id is typed as LinearLayout even though its name ends in iv, so the layout must declare
    // it as a LinearLayout or this cast check throws.
    target.devicemaintain_isshow_iv = Utils.findRequiredViewAsType(source, R.id.devicemaintain_isshow_iv, "field 'devicemaintain_isshow_iv'", LinearLayout.class);
    target.detailsarrowiv = Utils.findRequiredViewAsType(source, R.id.lab_details_arrow_iv, "field 'detailsarrowiv'", ImageView.class);
    target.backupswith = Utils.findRequiredViewAsType(source, R.id.backup_swith, "field 'backupswith'", SwitchView.class);
    target.deleterelationText = Utils.findRequiredViewAsType(source, R.id.deleterelation, "field 'deleterelationText'", TextView.class);
  }

  @Override
  public void unbind() {
    EventRelationDeviceDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding never reaches the
    // holder again.
    this.target = null;

    // Nulling each field releases the row views so the holder no longer keeps them reachable.
    target.devicenameText = null;
    target.purchasedateText = null;
    target.manufacturernameText = null;
    target.statetextText = null;
    target.lineview = null;
    target.devicemaintainlayout = null;
    target.devicemaintain_isshow_iv = null;
    target.detailsarrowiv = null;
    target.backupswith = null;
    target.deleterelationText = null;
  }
}
