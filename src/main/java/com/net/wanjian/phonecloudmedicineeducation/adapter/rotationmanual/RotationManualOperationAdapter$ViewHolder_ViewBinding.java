/*
 * Connects the single text field of RotationManualOperationAdapter.ViewHolder to its view in an
 * inflated item, and clears it on unbind. The binding can be released only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationManualOperationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationManualOperationAdapter.ViewHolder target;

  @UiThread
  public RotationManualOperationAdapter$ViewHolder_ViewBinding(RotationManualOperationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Looks up the item's only text view by id; ButterKnife reports the quoted field name if the
    // view is missing.
    target.itemSicknessTypeSearchContentTv = Utils.findRequiredViewAsType(source, R.id.item_sickness_type_search_content_tv, "field 'itemSicknessTypeSearchContentTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationManualOperationAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemSicknessTypeSearchContentTv = null;
  }
}
