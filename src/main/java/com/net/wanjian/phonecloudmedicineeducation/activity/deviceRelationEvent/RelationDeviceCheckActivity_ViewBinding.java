/*
 * Connects the three LinearLayout fields of RelationDeviceCheckActivity to their views, either in
 * the activity window's decor view or in a root view passed in, and sets them back to null in
 * unbind. Each lookup fails at once if the id is missing or is not a LinearLayout.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RelationDeviceCheckActivity_ViewBinding implements Unbinder {
  private RelationDeviceCheckActivity target;

  public RelationDeviceCheckActivity_ViewBinding(RelationDeviceCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RelationDeviceCheckActivity_ViewBinding(RelationDeviceCheckActivity target, View source) {
    this.target = target;

    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.osce_device_linearlayout = Utils.findRequiredViewAsType(source, R.id.osce_device_linearlayout, "field 'osce_device_linearlayout'", LinearLayout.class);
    target.activity_deivce_linearlayout = Utils.findRequiredViewAsType(source, R.id.activity_deivce_linearlayout, "field 'activity_deivce_linearlayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelationDeviceCheckActivity target = this.target;
    // unbind works once; a second call throws IllegalStateException because target has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.osce_device_linearlayout = null;
    target.activity_deivce_linearlayout = null;
  }
}
