/*
 * Binds the progress activity's back layout, create text and list to their ids inside a root view;
 * unbind clears them again, and a binding can be unbound only once.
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

public class ViewRotationProcessActivity_ViewBinding implements Unbinder {
  private ViewRotationProcessActivity target;

  @UiThread
  public ViewRotationProcessActivity_ViewBinding(ViewRotationProcessActivity target) {
    // Uses the window's decor view as the root, which needs the layout to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewRotationProcessActivity_ViewBinding(ViewRotationProcessActivity target,
      View source) {
    this.target = target;

    // Field topBackLayout is filled from id top_back_layout; because the names differ, renaming
    // either one means changing this line.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    target.view_rotation_process_list = Utils.findRequiredViewAsType(source, R.id.view_rotation_process_list, "field 'view_rotation_process_list'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRotationProcessActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.top_create_tv = null;
    target.view_rotation_process_list = null;
  }
}
