/*
 * Binds the five summary text views, the collapsible record container, the clickable header layout
 * and the arrow image of a training-room practice row to
 * OpenTrainingRoomOperationAdapter.ViewHolder, and nulls them all on unbind. Each lookup is
 * required and typed, so a missing id or a mismatched widget fails while the row is being bound.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.opentrainingroom;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OpenTrainingRoomOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpenTrainingRoomOperationAdapter.ViewHolder target;

  public OpenTrainingRoomOperationAdapter$ViewHolder_ViewBinding(
      OpenTrainingRoomOperationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.operationdayTextView = Utils.findRequiredViewAsType(source, R.id.operationday, "field 'operationdayTextView'", TextView.class);
    target.operationsumTextView = Utils.findRequiredViewAsType(source, R.id.operationsum, "field 'operationsumTextView'", TextView.class);
    target.operationdurationTextView = Utils.findRequiredViewAsType(source, R.id.operationduration, "field 'operationdurationTextView'", TextView.class);
    target.operationphotoSumTextView = Utils.findRequiredViewAsType(source, R.id.operationphotoSum, "field 'operationphotoSumTextView'", TextView.class);
    target.operationremarkSumTextView = Utils.findRequiredViewAsType(source, R.id.operationremarkSum, "field 'operationremarkSumTextView'", TextView.class);
    target.deviceoperatinlayout = Utils.findRequiredViewAsType(source, R.id.deviceoperatinlayout, "field 'deviceoperatinlayout'", LinearLayout.class);
    // Despite its name, deviceoprationisshowiv is bound as a LinearLayout, and the adapter uses it
    // as the tap target that expands or collapses the record list.
    target.deviceoprationisshowiv = Utils.findRequiredViewAsType(source, R.id.deviceopration_isshow_iv, "field 'deviceoprationisshowiv'", LinearLayout.class);
    target.deviceoprationarrowiv = Utils.findRequiredViewAsType(source, R.id.deviceopration_arrow_iv, "field 'deviceoprationarrowiv'", ImageView.class);
  }

  @Override
  public void unbind() {
    OpenTrainingRoomOperationAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because target was cleared by the first call.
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
