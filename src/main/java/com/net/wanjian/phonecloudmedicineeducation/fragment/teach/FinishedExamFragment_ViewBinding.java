/*
 * Binds the two view fields of FinishedExamFragment to views in the inflated layout, and releases
 * them when unbind is called.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.teach;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class FinishedExamFragment_ViewBinding implements Unbinder {
  private FinishedExamFragment target;

  public FinishedExamFragment_ViewBinding(FinishedExamFragment target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the id is missing or the view has
    // another type.
    target.teacheventList = Utils.findRequiredViewAsType(source, R.id.teachevent_list, "field 'teacheventList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    FinishedExamFragment target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views.
    target.teacheventList = null;
    target.noDataLayout = null;
  }
}
