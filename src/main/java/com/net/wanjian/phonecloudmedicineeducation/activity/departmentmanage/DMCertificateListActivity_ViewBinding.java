/*
 * Binds the certificate-list screen's back button, tab bar, pager and create button into the
 * activity's fields, and clears them in unbind. When no source is given, the window's decor view
 * is the search root. Each lookup fails if the id is missing or has another view type. unbind
 * nulls the stored target before resetting the fields, so a second call throws because the
 * bindings were already cleared.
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

public class DMCertificateListActivity_ViewBinding implements Unbinder {
  private DMCertificateListActivity target;

  public DMCertificateListActivity_ViewBinding(DMCertificateListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DMCertificateListActivity_ViewBinding(DMCertificateListActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.certificate_tablayout = Utils.findRequiredViewAsType(source, R.id.certificate_tablayout, "field 'certificate_tablayout'", TabLayout.class);
    target.certificate_viewpager = Utils.findRequiredViewAsType(source, R.id.certificate_viewpager, "field 'certificate_viewpager'", ViewPager.class);
    target.top_create_tv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    DMCertificateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.certificate_tablayout = null;
    target.certificate_viewpager = null;
    target.top_create_tv = null;
  }
}
