/*
 * Links the menu screen's three layout views to its fields by id, and clears them again in unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.process;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationDisciplineActivity_ViewBinding implements Unbinder {
  private RotationDisciplineActivity target;

  @UiThread
  public RotationDisciplineActivity_ViewBinding(RotationDisciplineActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RotationDisciplineActivity_ViewBinding(RotationDisciplineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the view is missing or is not a LinearLayout.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.internship_event_linearlayout = Utils.findRequiredViewAsType(source, R.id.internship_event_linearlayout, "field 'internship_event_linearlayout'", LinearLayout.class);
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RotationDisciplineActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No click listeners are set here, so unbind only nulls the fields.
    target.topBackLayout = null;
    target.internship_event_linearlayout = null;
    target.second_linearlayout = null;
  }
}
