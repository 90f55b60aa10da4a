/*
 * Fills each annotated view field of NewCreateOrderActivity with the view of the matching ID, cast
 * to the field's type, and nulls the same fields in unbind. The fields are null before the
 * constructor runs and again after unbind. The activity's click wiring and text reads only work in
 * between.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class NewCreateOrderActivity_ViewBinding implements Unbinder {
  private NewCreateOrderActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set or every
   * lookup fails.
   */
  public NewCreateOrderActivity_ViewBinding(NewCreateOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Utils.findRequiredViewAsType, which throws when the ID is absent under source
   * or the view is not of the requested class. The quoted field name appears in that error
   * message.
   */
  public NewCreateOrderActivity_ViewBinding(NewCreateOrderActivity target, View source) {
    this.target = target;

    target.newCreateOrderTopbarBackLayout = Utils.findRequiredViewAsType(source, R.id.new_create_order_topbar_back_layout, "field 'newCreateOrderTopbarBackLayout'", LinearLayout.class);
    target.newCreateOrderEnterBtn = Utils.findRequiredViewAsType(source, R.id.new_create_order_enter_btn, "field 'newCreateOrderEnterBtn'", Button.class);
    target.newCreateOrderDateAdressLayout = Utils.findRequiredViewAsType(source, R.id.new_create_order_date_adress_layout, "field 'newCreateOrderDateAdressLayout'", LinearLayout.class);
    target.newCreateOrderPushGroupLayout = Utils.findRequiredViewAsType(source, R.id.new_create_order_push_group_layout, "field 'newCreateOrderPushGroupLayout'", LinearLayout.class);
    target.orderEventTvPushName = Utils.findRequiredViewAsType(source, R.id.order_event_tv_push_name, "field 'orderEventTvPushName'", TextView.class);
    target.newCreateOrderDateTimeAdressTv = Utils.findRequiredViewAsType(source, R.id.new_create_order_date_time_adress_tv, "field 'newCreateOrderDateTimeAdressTv'", TextView.class);
    target.newCreateOrderNameEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_name_et, "field 'newCreateOrderNameEt'", EditText.class);
    target.newCreateOrderDeviceDemandEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_device_demand_et, "field 'newCreateOrderDeviceDemandEt'", EditText.class);
    target.newCreateOrderEventContentEt = Utils.findRequiredViewAsType(source, R.id.new_create_order_event_content_et, "field 'newCreateOrderEventContentEt'", EditText.class);
  }

  /**
   * Works only once. The stored target is cleared first, so a second call throws
   * IllegalStateException instead of nulling the fields again.
   */
  @Override
  public void unbind() {
    NewCreateOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newCreateOrderTopbarBackLayout = null;
    target.newCreateOrderEnterBtn = null;
    target.newCreateOrderDateAdressLayout = null;
    target.newCreateOrderPushGroupLayout = null;
    target.orderEventTvPushName = null;
    target.newCreateOrderDateTimeAdressTv = null;
    target.newCreateOrderNameEt = null;
    target.newCreateOrderDeviceDemandEt = null;
    target.newCreateOrderEventContentEt = null;
  }
}
