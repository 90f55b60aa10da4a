/*
 * Connects SimpleEvaluateFragment to its layout. The constructor looks up the recycler view in
 * source and stores it in the fragment's field, and unbind drops that reference and the target.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SimpleEvaluateFragment_ViewBinding implements Unbinder {
  private SimpleEvaluateFragment target;

  @UiThread
  public SimpleEvaluateFragment_ViewBinding(SimpleEvaluateFragment target, View source) {
    this.target = target;

    target.fragmentSimpleEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.fragment_simple_evaluate_recycler, "field 'fragmentSimpleEvaluateRecycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SimpleEvaluateFragment target = this.target;
    // A second unbind call throws, because the first one nulls target, so unbinding twice is an
    // error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentSimpleEvaluateRecycler = null;
  }
}
