/*
 * Connects the eight views of a DeviceOperationListAdapter row holder to their ids in the row
 * layout and releases them on unbind. Each lookup is required, so a row layout missing any of
 * these ids fails while the holder is being built rather than at first use. The constructor runs
 * from ButterKnife.bind in the holder, and unbind nulls every field and may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.device;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DeviceOperationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceOperationListAdapter.ViewHolder target;

  public DeviceOperationListAdapter$ViewHolder_ViewBinding(DeviceOperationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.operationdayTextView = Utils.findRequiredViewAsType(source, R.id.operationday, "field 'operationdayTextView'", TextView.class);
    target.operationsumTextView = Utils.findRequiredViewAsType(source, R.id.operationsum, "field 'operationsumTextView'", TextView.class);
    target.operationdurationTextView = Utils.findRequiredViewAsType(source, R.id.operationduration, "field 'operationdurationTextView'", TextView.class);
    target.operationphotoSumTextView = Utils.findRequiredViewAsType(source, R.id.operationphotoSum, "field 'operationphotoSumTextView'", TextView.class);
    target.operationremarkSumTextView = Utils.findRequiredViewAsType(source, R.id.operationremarkSum, "field 'operationremarkSumTextView'", TextView.class);
    // Two of the fields are LinearLayouts: the record container, and the toggle area bound from
    // deviceopration_isshow_iv. Only deviceopration_arrow_iv is bound as an ImageView.
    target.deviceoperatinlayout = Utils.findRequiredViewAsType(source, R.id.deviceoperatinlayout, "field 'deviceoperatinlayout'", LinearLayout.class);
    target.deviceoprationisshowiv = Utils.findRequiredViewAsType(source, R.id.deviceopration_isshow_iv, "field 'deviceoprationisshowiv'", LinearLayout.class);
    target.deviceoprationarrowiv = Utils.findRequiredViewAsType(source, R.id.deviceopration_arrow_iv, "field 'deviceoprationarrowiv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DeviceOperationListAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.operationdayTextView = null;
    target.operationsumTextView = null;
    target.operationdurationTextView = null;
    target.operationphotoSumTextView = null;
    target.operationremarkSumTextView = null;
    target.deviceoperatinlayout = null;
    target.deviceoprationisshowiv = null;
    target.deviceoprationarrowiv = null;
  }
}
