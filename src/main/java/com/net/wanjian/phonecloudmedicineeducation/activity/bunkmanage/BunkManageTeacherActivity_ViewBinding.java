/*
 * Connects the activity's three view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. The two-argument one searches any
 * given root view. Each findRequiredViewAsType call fails with an exception if the id is absent or
 * the view has a different type.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class BunkManageTeacherActivity_ViewBinding implements Unbinder {
  private BunkManageTeacherActivity target;

  @UiThread
  public BunkManageTeacherActivity_ViewBinding(BunkManageTeacherActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BunkManageTeacherActivity_ViewBinding(BunkManageTeacherActivity target, View source) {
    this.target = target;

    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.bunkmanage_tablayout = Utils.findRequiredViewAsType(source, R.id.bunkmanage_tablayout, "field 'bunkmanage_tablayout'", TabLayout.class);
    target.bunkmanage_viewpager = Utils.findRequiredViewAsType(source, R.id.bunkmanage_viewpager, "field 'bunkmanage_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BunkManageTeacherActivity target = this.target;
    // Unbinding works once: the target is nulled on the next line, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.topbarBackLayout = null;
    target.bunkmanage_tablayout = null;
    target.bunkmanage_viewpager = null;
  }
}
