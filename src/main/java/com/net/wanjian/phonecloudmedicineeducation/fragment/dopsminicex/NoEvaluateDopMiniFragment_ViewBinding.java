/*
 * Fills the fragment's two view fields by id from the inflated root. findRequiredViewAsType fails
 * at bind time if a view is missing or of the wrong class, and unbind later nulls both fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.dopsminicex;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class NoEvaluateDopMiniFragment_ViewBinding implements Unbinder {
  private NoEvaluateDopMiniFragment target;

  public NoEvaluateDopMiniFragment_ViewBinding(NoEvaluateDopMiniFragment target, View source) {
    this.target = target;

    target.notificationListRecycler = Utils.findRequiredViewAsType(source, R.id.notification_list_recycler, "field 'notificationListRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    NoEvaluateDopMiniFragment target = this.target;
    // Unbinding is allowed once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.notificationListRecycler = null;
    target.noDataLayout = null;
  }
}
