/*
 * Binds SignEventListActivity's four view fields by id from a root view, and unbind sets them back
 * to null. The single-argument constructor uses the window's decor view as that root. Each lookup
 * is required, so a missing or wrongly typed view fails at bind time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SignEventListActivity_ViewBinding implements Unbinder {
  private SignEventListActivity target;

  public SignEventListActivity_ViewBinding(SignEventListActivity target) {
    // The decor view is the activity's whole window, so every id in its layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SignEventListActivity_ViewBinding(SignEventListActivity target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.signEventListScanTv = Utils.findRequiredViewAsType(source, R.id.sign_event_list_scan_tv, "field 'signEventListScanTv'", TextView.class);
    target.signEventRecyclerList = Utils.findRequiredViewAsType(source, R.id.sign_event_recycler_list, "field 'signEventRecyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SignEventListActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.signEventListScanTv = null;
    target.signEventRecyclerList = null;
    target.noDataLayout = null;
  }
}
