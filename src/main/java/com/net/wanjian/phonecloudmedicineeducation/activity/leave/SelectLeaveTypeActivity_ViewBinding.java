/*
 * Binds SelectLeaveTypeActivity's back bar and list from the given root into its fields, and fails
 * if either id is missing or has the wrong type. unbind nulls both fields and throws
 * IllegalStateException if it is called twice. No listeners are set here; the back click is wired
 * in initData.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SelectLeaveTypeActivity_ViewBinding implements Unbinder {
  private SelectLeaveTypeActivity target;

  @UiThread
  public SelectLeaveTypeActivity_ViewBinding(SelectLeaveTypeActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectLeaveTypeActivity_ViewBinding(SelectLeaveTypeActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.selectLeaveTypeRecycler = Utils.findRequiredViewAsType(source, R.id.select_leave_type_recycler, "field 'selectLeaveTypeRecycler'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLeaveTypeActivity target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.selectLeaveTypeRecycler = null;
  }
}
