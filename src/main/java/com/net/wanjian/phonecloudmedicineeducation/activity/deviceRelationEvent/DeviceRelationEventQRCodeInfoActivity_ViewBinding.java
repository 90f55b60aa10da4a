/*
 * Connects each view field of DeviceRelationEventQRCodeInfoActivity to its view in the layout, and
 * later clears them again. The one-argument constructor searches the activity window's decor view.
 * The two-argument constructor takes any root view and fetches each id through
 * Utils.findRequiredViewAsType, giving it a field label and the expected class. unbind sets every
 * field back to null and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DeviceRelationEventQRCodeInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks that the bindings have been cleared.
   */
  private DeviceRelationEventQRCodeInfoActivity target;

  public DeviceRelationEventQRCodeInfoActivity_ViewBinding(DeviceRelationEventQRCodeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeviceRelationEventQRCodeInfoActivity_ViewBinding(DeviceRelationEventQRCodeInfoActivity target,
                                                           View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if an id is missing from the layout or has the wrong
    // view type, and puts the quoted field label in the error message.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.deviceIv = Utils.findRequiredViewAsType(source, R.id.device_iv, "field 'deviceIv'", ImageView.class);
    target.itemwaitdeallayout = Utils.findRequiredViewAsType(source, R.id.item_wait_dealt_layout, "field 'itemwaitdeallayout'", LinearLayout.class);
    target.devicename = Utils.findRequiredViewAsType(source, R.id.devicename, "field 'devicename'", TextView.class);
    target.devicecode = Utils.findRequiredViewAsType(source, R.id.devicecode, "field 'devicecode'", TextView.class);
    target.deviceisbind = Utils.findRequiredViewAsType(source, R.id.deviceisbind, "field 'deviceisbind'", TextView.class);
    target.devicestate = Utils.findRequiredViewAsType(source, R.id.devicestate, "field 'devicestate'", TextView.class);
    target.devicemaintainlayout = Utils.findRequiredViewAsType(source, R.id.devicemaintainlayout, "field 'devicemaintainlayout'", LinearLayout.class);
    target.deviceDetailsDesctv = Utils.findRequiredViewAsType(source, R.id.device_details_desc_tv, "field 'deviceDetailsDesctv'", TextView.class);
    target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.device_relation_event_qr_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    target.deviceRelationTitleNameTextView = Utils.findRequiredViewAsType(source, R.id.device_relation_title_name, "field 'deviceRelationTitleNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceRelationEventQRCodeInfoActivity target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // activity.
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.deviceIv = null;
    target.itemwaitdeallayout = null;
    target.devicename = null;
    target.devicecode = null;
    target.deviceisbind = null;
    target.devicestate = null;
    target.devicemaintainlayout = null;
    target.deviceDetailsDesctv = null;
    target.newCreateOrderEnterBtn = null;
    target.deviceRelationTitleNameTextView = null;
  }
}
