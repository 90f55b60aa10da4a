/*
 * Points the activity's view fields at views found by id, and clears them again on unbind;
 * ButterKnife.bind(this) in WaitDealtListActivity sets this up.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class WaitDealtListActivity_ViewBinding implements Unbinder {
  private WaitDealtListActivity target;

  /**
   * With no explicit root, lookups start from the window's decor view, so the activity's content
   * layout must already be set.
   */
  public WaitDealtListActivity_ViewBinding(WaitDealtListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitDealtListActivity_ViewBinding(WaitDealtListActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under source and casts it to the given class; the quoted field name
    // appears in the error raised when the view is missing or has another type.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.teachTablayout = Utils.findRequiredViewAsType(source, R.id.teach_tablayout, "field 'teachTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    target.totateOrderYearTextTv = Utils.findRequiredViewAsType(source, R.id.totate_order_year_text_tv, "field 'totateOrderYearTextTv'", TextView.class);
    target.totateOrderYearImageIv = Utils.findRequiredViewAsType(source, R.id.totate_order_year_image_iv, "field 'totateOrderYearImageIv'", ImageView.class);
    target.totateOrderYearLayout = Utils.findRequiredViewAsType(source, R.id.totate_order_year_layout, "field 'totateOrderYearLayout'", LinearLayout.class);
    target.waitTitleTv = Utils.findRequiredViewAsType(source, R.id.wait_title_tv, "field 'waitTitleTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WaitDealtListActivity target = this.target;
    // target is nulled before the fields, so a second call hits this exception; clearing the
    // fields drops the activity's references to the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.topbarLayout = null;
    target.teachTablayout = null;
    target.skillTrainViewpager = null;
    target.totateOrderYearTextTv = null;
    target.totateOrderYearImageIv = null;
    target.totateOrderYearLayout = null;
    target.waitTitleTv = null;
  }
}
