/*
 * Binds the list activity's back button, tab bar and pager fields to their layout views through
 * ButterKnife's Unbinder. It searches the window decor view unless another root is given, and it
 * clears the fields on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class OpenTrainningRoomListActivity_ViewBinding implements Unbinder {
  private OpenTrainningRoomListActivity target;

  public OpenTrainningRoomListActivity_ViewBinding(OpenTrainningRoomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenTrainningRoomListActivity_ViewBinding(OpenTrainningRoomListActivity target,
      View source) {
    this.target = target;

    // A missing id or mismatched view class throws here, before initData can use these fields.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.openTrainingRoomTablayout = Utils.findRequiredViewAsType(source, R.id.open_training_room_tablayout, "field 'openTrainingRoomTablayout'", TabLayout.class);
    target.openTrainingRoomViewpager = Utils.findRequiredViewAsType(source, R.id.open_training_room_viewpager, "field 'openTrainingRoomViewpager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    OpenTrainningRoomListActivity target = this.target;
    // This guard makes unbind single-use, because target is nulled right after it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.openTrainingRoomTablayout = null;
    target.openTrainingRoomViewpager = null;
  }
}
