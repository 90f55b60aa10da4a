/*
 * Binds the two views MyReservationFragment marks with @BindView from a layout view, and unbind
 * clears them again.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyReservationFragment_ViewBinding implements Unbinder {
  private MyReservationFragment target;

  @UiThread
  public MyReservationFragment_ViewBinding(MyReservationFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and the
    // string names the field in that error.
    target.myReserveRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_reserve_recycler_view, "field 'myReserveRecyclerView'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.my_reserve_no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    MyReservationFragment target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of a layout that is going
    // away.
    target.myReserveRecyclerView = null;
    target.noDataLayout = null;
  }
}
