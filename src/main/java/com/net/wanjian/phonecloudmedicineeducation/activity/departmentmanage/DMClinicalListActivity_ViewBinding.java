/*
 * Looks up the list screen's back layout, tab strip, pager and create button in the window and
 * stores them in DMClinicalListActivity's fields. unbind() clears them again. Every lookup is
 * required, so a layout lacking any of the four ids throws IllegalStateException at bind time.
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

public class DMClinicalListActivity_ViewBinding implements Unbinder {
  private DMClinicalListActivity target;

  @UiThread
  public DMClinicalListActivity_ViewBinding(DMClinicalListActivity target) {
    // The decor view makes the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DMClinicalListActivity_ViewBinding(DMClinicalListActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.clinical_tablayout = Utils.findRequiredViewAsType(source, R.id.clinical_tablayout, "field 'clinical_tablayout'", TabLayout.class);
    target.clinical_viewpager = Utils.findRequiredViewAsType(source, R.id.clinical_viewpager, "field 'clinical_viewpager'", ViewPager.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DMClinicalListActivity target = this.target;
    // A second unbind() throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.clinical_tablayout = null;
    target.clinical_viewpager = null;
    target.top_create_tv = null;
  }
}
