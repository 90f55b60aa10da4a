/*
 * Finds the fragment's refresh list and empty view in the inflated layout and assigns them to its
 * fields; unbind clears those fields again.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class LaboratoryReservationFragment_ViewBinding implements Unbinder {
  private LaboratoryReservationFragment target;

  @UiThread
  public LaboratoryReservationFragment_ViewBinding(LaboratoryReservationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.laboratoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.laboratory_recycler_view, "field 'laboratoryRecyclerView'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LaboratoryReservationFragment target = this.target;
    // A second unbind throws; the target is cleared first, so the view fields are nulled only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.laboratoryRecyclerView = null;
    target.noDataLayout = null;
  }
}
