/*
 * Connects DopsMiniCexActivity's view fields to the views of its layout by id and releases them
 * again. The one-argument constructor uses the activity window's decor view as the search root.
 * Each lookup throws IllegalStateException if an id is missing or the view is of a different type.
 * unbind may run only once: it clears the target reference first and throws on any later call.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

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

public class DopsMiniCexActivity_ViewBinding implements Unbinder {
  private DopsMiniCexActivity target;

  public DopsMiniCexActivity_ViewBinding(DopsMiniCexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DopsMiniCexActivity_ViewBinding(DopsMiniCexActivity target, View source) {
    this.target = target;

    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.notificationListAllInfoLayout = Utils.findRequiredViewAsType(source, R.id.notification_list_all_info_layout, "field 'notificationListAllInfoLayout'", LinearLayout.class);
    target.topTitleTagIv = Utils.findRequiredViewAsType(source, R.id.top_title_tag_iv, "field 'topTitleTagIv'", ImageView.class);
    target.notificationTopLayout = Utils.findRequiredViewAsType(source, R.id.notification_top_layout, "field 'notificationTopLayout'", RelativeLayout.class);
    // The right-hand title menu is looked up as a TextView, so top_title_menu_right_iv in the
    // layout must be a TextView or a subclass.
    target.topTitleMenuRightIv = Utils.findRequiredViewAsType(source, R.id.top_title_menu_right_iv, "field 'topTitleMenuRightIv'", TextView.class);
    // Tab strip and pager are bound separately here; the activity links them later, in initData.
    target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    DopsMiniCexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on its views after unbind.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.notificationListAllInfoLayout = null;
    target.topTitleTagIv = null;
    target.notificationTopLayout = null;
    target.topTitleMenuRightIv = null;
    target.skillTrainTablayout = null;
    target.skillTrainViewpager = null;
  }
}
