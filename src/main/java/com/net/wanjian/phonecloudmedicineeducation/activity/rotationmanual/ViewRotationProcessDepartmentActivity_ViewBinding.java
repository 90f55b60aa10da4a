/*
 * Binds the department progress activity's back layout, title text and list by id, and unbind
 * nulls those fields; unbinding twice throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ViewRotationProcessDepartmentActivity_ViewBinding implements Unbinder {
  private ViewRotationProcessDepartmentActivity target;

  @UiThread
  public ViewRotationProcessDepartmentActivity_ViewBinding(
      ViewRotationProcessDepartmentActivity target) {
    // Uses the window's decor view as the root, so binding must come after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRotationProcessDepartmentActivity_ViewBinding(
      ViewRotationProcessDepartmentActivity target, View source) {
    this.target = target;

    // Field topBackLayout maps to id top_back_layout; top_title_tv is the view that initData
    // writes the report-kind title into.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_title_tv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'top_title_tv'", TextView.class);
    target.rotation_process_list = Utils.findRequiredViewAsType(source, R.id.rotation_process_list, "field 'rotation_process_list'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRotationProcessDepartmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first is what lets a repeated unbind be detected.
    this.target = null;

    target.topBackLayout = null;
    target.top_title_tv = null;
    target.rotation_process_list = null;
  }
}
