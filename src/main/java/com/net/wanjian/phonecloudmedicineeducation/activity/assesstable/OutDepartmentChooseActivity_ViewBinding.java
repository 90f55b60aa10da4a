/*
 * Finds the three LinearLayout fields of OutDepartmentChooseActivity by id under a root view and
 * nulls them on unbind. The one-argument constructor uses the activity window's decor view as that
 * root. A missing id or a view of another class makes the lookup fail with the quoted field name.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OutDepartmentChooseActivity_ViewBinding implements Unbinder {
  private OutDepartmentChooseActivity target;

  @UiThread
  public OutDepartmentChooseActivity_ViewBinding(
      OutDepartmentChooseActivity target) {
    // The decor view exists only once the window has content, so this constructor needs the layout
    // to be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutDepartmentChooseActivity_ViewBinding(OutDepartmentChooseActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.total_assessment_linearlayout = Utils.findRequiredViewAsType(source, R.id.total_assessment_linearlayout, "field 'total_assessment_linearlayout'", LinearLayout.class);
    target.assessment_linearlayout = Utils.findRequiredViewAsType(source, R.id.assessment_linearlayout, "field 'assessment_linearlayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OutDepartmentChooseActivity target = this.target;
    // A second unbind fails here, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting the three fields drops the activity's references to the views.
    target.topBackLayout = null;
    target.total_assessment_linearlayout = null;
    target.assessment_linearlayout = null;
  }
}
