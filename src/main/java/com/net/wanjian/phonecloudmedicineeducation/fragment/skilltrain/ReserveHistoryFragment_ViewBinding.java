/*
 * Butter Knife binding for ReserveHistoryFragment: the constructor finds the reservation list and
 * its empty view in the inflated layout and assigns them to the fragment's fields, and unbind
 * drops those references again.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ReserveHistoryFragment_ViewBinding implements Unbinder {
  private ReserveHistoryFragment target;

  @UiThread
  public ReserveHistoryFragment_ViewBinding(ReserveHistoryFragment target, View source) {
    this.target = target;

    // Throws if either ID is missing from the layout or its view is not the expected type.
    target.myReserveRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_reserve_recycler_view, "field 'myReserveRecyclerView'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.my_reserve_no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    ReserveHistoryFragment target = this.target;
    // Guards against unbinding twice; the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the views lets them be collected once the fragment's view is gone.
    target.myReserveRecyclerView = null;
    target.noDataLayout = null;
  }
}
