/*
 * Ties the fields of SkillTrainRoomDetailsActivity to their views by resource id and clears them
 * again. The one-argument constructor searches the activity's window decor view, and the
 * two-argument constructor looks up each of the nine ids in the given source view and casts the
 * view to the field's type. unbind nulls the same nine fields and can succeed only once per
 * instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillTrainRoomDetailsActivity_ViewBinding implements Unbinder {
  private SkillTrainRoomDetailsActivity target;

  @UiThread
  public SkillTrainRoomDetailsActivity_ViewBinding(SkillTrainRoomDetailsActivity target) {
    // Using the decor view as the root means any id in the activity's content view is found, so
    // the content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillTrainRoomDetailsActivity_ViewBinding(SkillTrainRoomDetailsActivity target,
      View source) {
    this.target = target;

    // A required lookup fails with an exception if the id is absent or the view has the wrong
    // class, naming the quoted field in the message.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.topTxt = Utils.findRequiredViewAsType(source, R.id.top_txt, "field 'topTxt'", TextView.class);
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    target.roomArea = Utils.findRequiredViewAsType(source, R.id.room_area, "field 'roomArea'", TextView.class);
    target.roomOffice = Utils.findRequiredViewAsType(source, R.id.room_office, "field 'roomOffice'", TextView.class);
    target.roomDetails = Utils.findRequiredViewAsType(source, R.id.room_details, "field 'roomDetails'", TextView.class);
    target.skillTrainTablayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tablayout, "field 'skillTrainTablayout'", TabLayout.class);
    target.skillTrainViewpager = Utils.findRequiredViewAsType(source, R.id.skill_train_viewpager, "field 'skillTrainViewpager'", ViewPager.class);
    target.skillTrainTabgroupLayout = Utils.findRequiredViewAsType(source, R.id.skill_train_tabgroup_layout, "field 'skillTrainTabgroupLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTrainRoomDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity holds no view references after unbind, and later use
    // of these fields fails on null instead of touching stale views.
    target.topbarBackLayout = null;
    target.topTxt = null;
    target.orderListTopbarLayout = null;
    target.roomArea = null;
    target.roomOffice = null;
    target.roomDetails = null;
    target.skillTrainTablayout = null;
    target.skillTrainViewpager = null;
    target.skillTrainTabgroupLayout = null;
  }
}
