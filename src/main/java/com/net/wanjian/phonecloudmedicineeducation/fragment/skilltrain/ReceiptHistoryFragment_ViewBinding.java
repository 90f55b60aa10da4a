/*
 * Butter Knife binding for ReceiptHistoryFragment: the constructor looks up the list and the empty
 * view in the inflated layout and assigns them to the fragment's @BindView fields, and unbind
 * clears them.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ReceiptHistoryFragment_ViewBinding implements Unbinder {
  private ReceiptHistoryFragment target;

  @UiThread
  public ReceiptHistoryFragment_ViewBinding(ReceiptHistoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing from the layout or the view has a
    // different type.
    target.skilleventList = Utils.findRequiredViewAsType(source, R.id.skillevent_list, "field 'skilleventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    ReceiptHistoryFragment target = this.target;
    // A second unbind call throws IllegalStateException, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after unbind.
    target.skilleventList = null;
    target.noDataLayout = null;
  }
}
