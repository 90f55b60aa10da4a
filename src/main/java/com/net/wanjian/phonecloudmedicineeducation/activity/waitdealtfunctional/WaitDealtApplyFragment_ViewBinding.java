/*
 * Fills the fragment's list and empty-view fields by ID from a given root view, and unbind sets
 * them back to null. The target is kept only between those two calls.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class WaitDealtApplyFragment_ViewBinding implements Unbinder {
  private WaitDealtApplyFragment target;

  /**
   * The fragment's views are searched under the root view passed in, since there is no decor-view
   * constructor here.
   */
  public WaitDealtApplyFragment_ViewBinding(WaitDealtApplyFragment target, View source) {
    this.target = target;

    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    WaitDealtApplyFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
