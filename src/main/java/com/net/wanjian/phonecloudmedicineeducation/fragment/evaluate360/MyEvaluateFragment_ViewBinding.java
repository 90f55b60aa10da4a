/*
 * Binds MyEvaluateFragment's two view fields: the constructor looks up the recycler view and the
 * empty view by ID inside source and assigns them to the target. unbind clears them again and
 * forgets the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyEvaluateFragment_ViewBinding implements Unbinder {
  private MyEvaluateFragment target;

  public MyEvaluateFragment_ViewBinding(MyEvaluateFragment target, View source) {
    this.target = target;

    target.fragmentMyEvaluateRecyclerview = Utils.findRequiredViewAsType(source, R.id.fragment_my_evaluate_recyclerview, "field 'fragmentMyEvaluateRecyclerview'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    MyEvaluateFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentMyEvaluateRecyclerview = null;
    target.noDataLayout = null;
  }
}
