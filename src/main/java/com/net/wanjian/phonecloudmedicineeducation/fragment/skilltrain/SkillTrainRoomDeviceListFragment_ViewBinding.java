/*
 * Binds a SkillTrainRoomDeviceListFragment's device list and its empty-state view from the
 * inflated layout, and nulls both on unbind. The fragment's initView depends on these fields, so
 * binding must come first.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SkillTrainRoomDeviceListFragment_ViewBinding implements Unbinder {
  private SkillTrainRoomDeviceListFragment target;

  public SkillTrainRoomDeviceListFragment_ViewBinding(SkillTrainRoomDeviceListFragment target,
      View source) {
    this.target = target;

    target.fragmentSkillTrainRoomDeviceRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_skill_train_room_device_recycler, "field 'fragmentSkillTrainRoomDeviceRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SkillTrainRoomDeviceListFragment target = this.target;
    // The target is nulled by the first unbind, and any later call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSkillTrainRoomDeviceRecycler = null;
    target.noDataLayout = null;
  }
}
