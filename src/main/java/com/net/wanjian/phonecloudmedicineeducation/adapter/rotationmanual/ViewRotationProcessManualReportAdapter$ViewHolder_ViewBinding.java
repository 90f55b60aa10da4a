/*
 * Connects each TextView and the image RecyclerViewX of a manual-report row to its field on
 * ViewRotationProcessManualReportAdapter.ViewHolder, and clears those fields again in unbind.
 * ButterKnife.bind in the holder's constructor creates it, so the fields are filled before
 * onBindViewHolder reads them.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class ViewRotationProcessManualReportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by the first unbind so that a second call can be detected.
   */
  private ViewRotationProcessManualReportAdapter.ViewHolder target;

  @UiThread
  public ViewRotationProcessManualReportAdapter$ViewHolder_ViewBinding(ViewRotationProcessManualReportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and throws an exception naming the field
    // if the view is absent or of another type, so a layout missing any of these seven ids cannot
    // be bound.
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.view_diagnosticinstructions_textview = Utils.findRequiredViewAsType(source, R.id.view_diagnosticinstructions_textview, "field 'view_diagnosticinstructions_textview'", TextView.class);
    target.operation_image_recycler = Utils.findRequiredViewAsType(source, R.id.operation_image_recycler, "field 'operation_image_recycler'", RecyclerViewX.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRotationProcessManualReportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so any later unbind hits the exception above.
    this.target = null;

    target.fifth_textview = null;
    target.sixth_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.view_diagnosticinstructions_textview = null;
    target.operation_image_recycler = null;
  }
}
