/*
 * Binds the three views of DMBEStakeholderSignActivity (back layout, tab layout and view pager) to
 * its fields by resource id, and clears them again on unbind. The one-argument constructor
 * searches the activity window's decor view, while the two-argument one searches any given root.
 * Each lookup throws if the id is absent or the view has another type, and a second unbind call
 * throws because the target is already null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBEStakeholderSignActivity_ViewBinding implements Unbinder {
  private DMBEStakeholderSignActivity target;

  public DMBEStakeholderSignActivity_ViewBinding(DMBEStakeholderSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMBEStakeholderSignActivity_ViewBinding(DMBEStakeholderSignActivity target,
      View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.clinical_tablayout = Utils.findRequiredViewAsType(source, R.id.clinical_tablayout, "field 'clinical_tablayout'", TabLayout.class);
    target.clinical_viewpager = Utils.findRequiredViewAsType(source, R.id.clinical_viewpager, "field 'clinical_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DMBEStakeholderSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.clinical_tablayout = null;
    target.clinical_viewpager = null;
  }
}
