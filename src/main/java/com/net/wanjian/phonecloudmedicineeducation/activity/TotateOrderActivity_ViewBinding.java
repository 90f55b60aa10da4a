/*
 * Binds the nine view fields of TotateOrderActivity to views found by resource id and clears them
 * again. The one-argument constructor searches the activity's whole window through its decor view;
 * the two-argument one searches any root view it is given. unbind sets every bound field and the
 * stored target to null, so calling unbind a second time throws IllegalStateException instead of
 * running twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class TotateOrderActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind; null means the bindings were already cleared.
   */
  private TotateOrderActivity target;

  @UiThread
  public TotateOrderActivity_ViewBinding(TotateOrderActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TotateOrderActivity_ViewBinding(TotateOrderActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not the expected class, and its
    // message names the quoted field; the layout and these fields must stay in step.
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
    TotateOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields that a new binding may
    // have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
