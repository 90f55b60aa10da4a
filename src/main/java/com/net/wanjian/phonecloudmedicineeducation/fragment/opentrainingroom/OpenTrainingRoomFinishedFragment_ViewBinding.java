/*
 * Assigns the list view and the empty-state view of an OpenTrainingRoomFinishedFragment from its
 * root view, and nulls both fields again in unbind. The fragment uses these fields in initNoData
 * and in its request callbacks, so it must be bound before init runs. A second unbind throws
 * IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OpenTrainingRoomFinishedFragment_ViewBinding implements Unbinder {
  private OpenTrainingRoomFinishedFragment target;

  public OpenTrainingRoomFinishedFragment_ViewBinding(OpenTrainingRoomFinishedFragment target,
      View source) {
    this.target = target;

    // Both ids must exist in source with the expected view types, otherwise the lookup throws and
    // the fragment is left unbound.
    target.openTrainingRoomList = Utils.findRequiredViewAsType(source, R.id.open_training_room_list, "field 'openTrainingRoomList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    OpenTrainingRoomFinishedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openTrainingRoomList = null;
    target.noDataLayout = null;
  }
}
