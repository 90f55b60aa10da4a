/*
 * Connects the seven view fields of RotationManualReportListAdapter.ViewHolder, six text views and
 * one status image, to the children of an inflated report item. The constructor assigns each field
 * by resource id, and unbind nulls them all. Each instance can be unbound only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationManualReportListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RotationManualReportListAdapter.ViewHolder target;

  @UiThread
  public RotationManualReportListAdapter$ViewHolder_ViewBinding(RotationManualReportListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup casts to the field's declared type; ButterKnife raises an error naming the
    // quoted field if the id is absent or the view type differs.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    // The status icon is an ImageView, unlike the other six fields.
    target.item_state_iv = Utils.findRequiredViewAsType(source, R.id.item_state_iv, "field 'item_state_iv'", ImageView.class);
    target.reject_text_textview = Utils.findRequiredViewAsType(source, R.id.reject_text_textview, "field 'reject_text_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    RotationManualReportListAdapter.ViewHolder target = this.target;
    // The target is nulled before the fields are cleared, so calling unbind twice throws rather
    // than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.item_state_iv = null;
    target.reject_text_textview = null;
  }
}
