/*
 * Supplies the four views that DMBaseEventManageActivity uses (back layout, tab layout, view pager
 * and create label) when the activity calls ButterKnife.bind, finding each by id in the decor
 * view. Lookups fail immediately on a missing or mistyped view. unbind nulls the four fields once,
 * and calling it again throws because the stored target is already cleared.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBaseEventManageActivity_ViewBinding implements Unbinder {
  private DMBaseEventManageActivity target;

  public DMBaseEventManageActivity_ViewBinding(DMBaseEventManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMBaseEventManageActivity_ViewBinding(DMBaseEventManageActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.clinical_tablayout = Utils.findRequiredViewAsType(source, R.id.clinical_tablayout, "field 'clinical_tablayout'", TabLayout.class);
    target.clinical_viewpager = Utils.findRequiredViewAsType(source, R.id.clinical_viewpager, "field 'clinical_viewpager'", ViewPager.class);
    // top_create_tv is the one view here beyond the set bound for the stakeholder-sign screen. The
    // activity toggles its visibility from the department result.
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DMBaseEventManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.clinical_tablayout = null;
    target.clinical_viewpager = null;
    target.top_create_tv = null;
  }
}
