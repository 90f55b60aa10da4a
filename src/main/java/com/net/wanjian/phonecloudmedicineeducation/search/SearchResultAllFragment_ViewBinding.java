/*
 * Links the fragment's two view fields to views in the inflated layout and clears them again on
 * unbind. Utils.findRequiredViewAsType looks up each id in source and fails if the view is missing
 * or of the wrong type. unbind may run once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.search;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SearchResultAllFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then marks the bindings as cleared.
   */
  private SearchResultAllFragment target;

  public SearchResultAllFragment_ViewBinding(SearchResultAllFragment target, View source) {
    this.target = target;

    target.evaluateReserveRecyclerView = Utils.findRequiredViewAsType(source, R.id.evaluate_reserve_recycler_view, "field 'evaluateReserveRecyclerView'", RefreshRecyclerView.class);
    target.evaluateLabNoDataLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_lab_no_data_layout, "field 'evaluateLabNoDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SearchResultAllFragment target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evaluateReserveRecyclerView = null;
    target.evaluateLabNoDataLayout = null;
  }
}
