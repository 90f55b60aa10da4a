/*
 * Connects the single text field of RotationManualSuigicalOperationAdapter.ViewHolder to the text
 * view in an inflated item, and sets it back to null on unbind. unbind works once per instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationManualSuigicalOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationManualSuigicalOperationAdapter.ViewHolder target;

  @UiThread
  public RotationManualSuigicalOperationAdapter$ViewHolder_ViewBinding(RotationManualSuigicalOperationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Uses the same view id as the operation-type holder, because both adapters inflate the same
    // item layout.
    target.itemSicknessTypeSearchContentTv = Utils.findRequiredViewAsType(source, R.id.item_sickness_type_search_content_tv, "field 'itemSicknessTypeSearchContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationManualSuigicalOperationAdapter.ViewHolder target = this.target;
    // The target has already been set to null by a first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSicknessTypeSearchContentTv = null;
  }
}
