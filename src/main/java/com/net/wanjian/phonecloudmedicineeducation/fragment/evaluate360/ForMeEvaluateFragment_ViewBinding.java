/*
 * Connects ForMeEvaluateFragment to its layout. The constructor looks up the recycler view and the
 * no-data view in source and stores them in the fragment's fields, and unbind clears both fields
 * and the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ForMeEvaluateFragment_ViewBinding implements Unbinder {
  private ForMeEvaluateFragment target;

  @UiThread
  public ForMeEvaluateFragment_ViewBinding(ForMeEvaluateFragment target, View source) {
    this.target = target;

    // Throws if the id is missing from source; the quoted string names the field in that error
    // message.
    target.fragmentForMeEvaluateRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_for_me_evaluate_recyclerview, "field 'fragmentForMeEvaluateRecyclerview'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    ForMeEvaluateFragment target = this.target;
    // A second unbind call throws, because the first one nulls target, so unbinding twice is an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentForMeEvaluateRecyclerview = null;
    target.noDataLayout = null;
  }
}
