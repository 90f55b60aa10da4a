/*
 * Binds the nine @BindView fields of InternRotationDepartmentYearActivity by looking each id up
 * under a root view and casting it to the field's type, and nulls them all again on unbind. One
 * constructor uses the activity's window decor view as the root; the other takes any root view.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.support.annotation.CallSuper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class InternRotationDepartmentYearActivity_ViewBinding implements Unbinder {
  private InternRotationDepartmentYearActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public InternRotationDepartmentYearActivity_ViewBinding(InternRotationDepartmentYearActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InternRotationDepartmentYearActivity_ViewBinding(InternRotationDepartmentYearActivity target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has a
    // different type, so every binding here is required.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.totateOrderYearLayout = Utils.findRequiredViewAsType(source, R.id.totate_order_year_layout, "field 'totateOrderYearLayout'", LinearLayout.class);
    target.totateOrderViewpager = Utils.findRequiredViewAsType(source, R.id.totate_order_viewpager, "field 'totateOrderViewpager'", ViewPager.class);
    target.totateOrderExpandableList = Utils.findRequiredViewAsType(source, R.id.totate_order_expandable_list, "field 'totateOrderExpandableList'", ExpandableListView.class);
    target.viewpagerTagViewgroup = Utils.findRequiredViewAsType(source, R.id.viewpager_tag_viewgroup, "field 'viewpagerTagViewgroup'", LinearLayout.class);
    target.totateOrderYearImageIv = Utils.findRequiredViewAsType(source, R.id.totate_order_year_image_iv, "field 'totateOrderYearImageIv'", ImageView.class);
    target.totateOrderTopLayout = Utils.findRequiredViewAsType(source, R.id.totate_order_top_layout, "field 'totateOrderTopLayout'", RelativeLayout.class);
    target.totateOrderYearTextTv = Utils.findRequiredViewAsType(source, R.id.totate_order_year_text_tv, "field 'totateOrderYearTextTv'", TextView.class);
    target.viewpager_nodata_txt = Utils.findRequiredViewAsType(source, R.id.viewpager_nodata_txt, "field 'viewpager_nodata_txt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternRotationDepartmentYearActivity target = this.target;
    // unbind may run only once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped first, then each bound field is nulled so the activity no
    // longer holds the views.
    this.target = null;

    target.topBackLayout = null;
    target.totateOrderYearLayout = null;
    target.totateOrderViewpager = null;
    target.totateOrderExpandableList = null;
    target.viewpagerTagViewgroup = null;
    target.totateOrderYearImageIv = null;
    target.totateOrderTopLayout = null;
    target.totateOrderYearTextTv = null;
    target.viewpager_nodata_txt = null;
  }
}
