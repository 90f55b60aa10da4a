/*
 * Binds and releases the view fields of ViewRotationProcessManualReportActivity. A constructor
 * looks up each required view by id in a source view and assigns it to the matching field, and
 * unbind later clears them all. The binding keeps a reference to the activity until unbind runs,
 * and unbind may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ViewRotationProcessManualReportActivity_ViewBinding implements Unbinder {
  private ViewRotationProcessManualReportActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set.
   */
  public ViewRotationProcessManualReportActivity_ViewBinding(ViewRotationProcessManualReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewRotationProcessManualReportActivity_ViewBinding(ViewRotationProcessManualReportActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view has another type.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.activity_rotation_process_manual_list = Utils.findRequiredViewAsType(source, R.id.activity_rotation_process_manual_list, "field 'activity_rotation_process_manual_list'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    ViewRotationProcessManualReportActivity target = this.target;
    // A second unbind call throws because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to these views.
    target.topBackLayout = null;
    target.first_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.activity_rotation_process_manual_list = null;
  }
}
