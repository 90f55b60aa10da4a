/*
 * Binds the two views of OpenTrainingRoomNoStartFragment from its inflated layout and clears them
 * again on unbind.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OpenTrainingRoomNoStartFragment_ViewBinding implements Unbinder {
  private OpenTrainingRoomNoStartFragment target;

  public OpenTrainingRoomNoStartFragment_ViewBinding(OpenTrainingRoomNoStartFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name appears in that error.
    target.openTrainingRoomList = Utils.findRequiredViewAsType(source, R.id.open_training_room_list, "field 'openTrainingRoomList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    OpenTrainingRoomNoStartFragment target = this.target;
    // unbind may run only once; a second call throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openTrainingRoomList = null;
    target.noDataLayout = null;
  }
}
