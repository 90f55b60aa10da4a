/*
 * Binds OutStrategyPublicFragment's two view fields: the constructor looks up the recycler view
 * and the empty view by ID inside source and assigns them to the target. unbind nulls those fields
 * and the stored target. A second unbind throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class OutStrategyPublicFragment_ViewBinding implements Unbinder {
  private OutStrategyPublicFragment target;

  public OutStrategyPublicFragment_ViewBinding(OutStrategyPublicFragment target, View source) {
    this.target = target;

    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.no_data_layout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'no_data_layout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    OutStrategyPublicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.data_list = null;
    target.no_data_layout = null;
  }
}
