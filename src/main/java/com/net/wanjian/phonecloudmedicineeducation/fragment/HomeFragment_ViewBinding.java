/*
 * Connects HomeFragment's view fields to the views of its inflated layout and clears them again.
 * The constructor finds each view by id in the source view, checks its type and writes it into the
 * target's field. unbind nulls those same fields and may be called only once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.SmoothListView.SmoothListView;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
   * field name is used in that error message.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.fragmentHomeTopbarListview = Utils.findRequiredViewAsType(source, R.id.fragment_home_topbar_listview, "field 'fragmentHomeTopbarListview'", SmoothListView.class);
    target.fragmentHomeTopbarSearchTv = Utils.findRequiredViewAsType(source, R.id.fragment_home_topbar_search_tv, "field 'fragmentHomeTopbarSearchTv'", TextView.class);
    target.fragmentHomeTopbarQrcodeIv = Utils.findRequiredViewAsType(source, R.id.fragment_home_topbar_qrcode_iv, "field 'fragmentHomeTopbarQrcodeIv'", ImageView.class);
    target.fragmentHomeTopbarLayout = Utils.findRequiredViewAsType(source, R.id.fragment_home_topbar_layout, "field 'fragmentHomeTopbarLayout'", RelativeLayout.class);
    target.fragmentHomeHospitalLogoIv = Utils.findRequiredViewAsType(source, R.id.fragment_home_hospital_logo_iv, "field 'fragmentHomeHospitalLogoIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A cleared target marks a finished binding, so a second unbind fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the fragment's hold on the view tree so the views can be
    // collected after the view is destroyed.
    target.fragmentHomeTopbarListview = null;
    target.fragmentHomeTopbarSearchTv = null;
    target.fragmentHomeTopbarQrcodeIv = null;
    target.fragmentHomeTopbarLayout = null;
    target.fragmentHomeHospitalLogoIv = null;
  }
}
