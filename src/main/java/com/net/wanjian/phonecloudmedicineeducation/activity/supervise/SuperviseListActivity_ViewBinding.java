/*
 * Fills SuperviseListActivity's back layout, tab layout and view pager fields from the layout, and
 * clears them on unbind. No click listeners are attached here, so the activity wires its own back
 * button in initData.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.supervise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SuperviseListActivity_ViewBinding implements Unbinder {
  private SuperviseListActivity target;

  @UiThread
  public SuperviseListActivity_ViewBinding(SuperviseListActivity target) {
    // Uses the window's decor view as the root for the three lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SuperviseListActivity_ViewBinding(SuperviseListActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.supervise_tablayout = Utils.findRequiredViewAsType(source, R.id.supervise_tablayout, "field 'supervise_tablayout'", TabLayout.class);
    target.supervise_viewpager = Utils.findRequiredViewAsType(source, R.id.supervise_viewpager, "field 'supervise_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SuperviseListActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.supervise_tablayout = null;
    target.supervise_viewpager = null;
  }
}
