/*
 * Wires the top bar, tab layout and view pager of RotationDepartmentSynthesizeActivity by looking
 * each one up by id in a source view, casting it to its field's type, and clears those fields
 * again on unbind. The one-argument constructor uses the activity window's decor view as the
 * source, so the activity's layout must already be set. unbind may run only once: a second call
 * throws because the target reference has already been set to null.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class RotationDepartmentSynthesizeActivity_ViewBinding implements Unbinder {
  private RotationDepartmentSynthesizeActivity target;

  public RotationDepartmentSynthesizeActivity_ViewBinding(RotationDepartmentSynthesizeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RotationDepartmentSynthesizeActivity_ViewBinding(RotationDepartmentSynthesizeActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the source or the
    // view found is of another type.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.synthesize_tablayout = Utils.findRequiredViewAsType(source, R.id.synthesize_tablayout, "field 'synthesize_tablayout'", TabLayout.class);
    target.synthesize_viewpager = Utils.findRequiredViewAsType(source, R.id.synthesize_viewpager, "field 'synthesize_viewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RotationDepartmentSynthesizeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.synthesize_tablayout = null;
    target.synthesize_viewpager = null;
  }
}
