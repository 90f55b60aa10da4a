/*
 * Binds DMStudySearchActivity's four view fields to views found by id under a root view, the
 * window's decor view by default, and clears them on unbind. Each lookup is required:
 * ButterKnife's Utils throws, naming the quoted field, if an id is absent or has another type. A
 * second unbind throws because target is already null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMStudySearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null before clearing the fields.
   */
  private DMStudySearchActivity target;

  @UiThread
  public DMStudySearchActivity_ViewBinding(DMStudySearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMStudySearchActivity_ViewBinding(DMStudySearchActivity target, View source) {
    this.target = target;

    target.title_textview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'title_textview'", TextView.class);
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.first_tablayout = Utils.findRequiredViewAsType(source, R.id.first_tablayout, "field 'first_tablayout'", TabLayout.class);
    target.first_viewpager = Utils.findRequiredViewAsType(source, R.id.first_viewpager, "field 'first_viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMStudySearchActivity target = this.target;
    // This guard makes unbind usable once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_textview = null;
    target.topbar_back_layout = null;
    target.first_tablayout = null;
    target.first_viewpager = null;
  }
}
