/*
 * Connects the four view fields of DMBaseEventSearchActivity to its views by id and type through
 * ButterKnife's Utils, throwing when a view is missing or of another type; unbind nulls them
 * again.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class DMBaseEventSearchActivity_ViewBinding implements Unbinder {
  private DMBaseEventSearchActivity target;

  public DMBaseEventSearchActivity_ViewBinding(DMBaseEventSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMBaseEventSearchActivity_ViewBinding(DMBaseEventSearchActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.clinical_tablayout = Utils.findRequiredViewAsType(source, R.id.clinical_tablayout, "field 'clinical_tablayout'", TabLayout.class);
    target.clinical_viewpager = Utils.findRequiredViewAsType(source, R.id.clinical_viewpager, "field 'clinical_viewpager'", ViewPager.class);
    target.topbar_qrcode_iv = Utils.findRequiredViewAsType(source, R.id.topbar_qrcode_iv, "field 'topbar_qrcode_iv'", ImageView.class);
  }

  @Override
  public void unbind() {
    DMBaseEventSearchActivity target = this.target;
    // A second unbind finds target null and throws. The first unbind drops the stored activity
    // before nulling its fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.clinical_tablayout = null;
    target.clinical_viewpager = null;
    target.topbar_qrcode_iv = null;
  }
}
