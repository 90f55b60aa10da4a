/*
 * Looks up each of the six views that the activity declares with @BindView by resource ID, and
 * stores it in the matching field. unbind clears those fields again. The one-argument constructor
 * searches the window's decor view, while the two-argument one searches any given root view.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class UnfinishEventEvaluationListActivity_ViewBinding implements Unbinder {
  private UnfinishEventEvaluationListActivity target;

  public UnfinishEventEvaluationListActivity_ViewBinding(UnfinishEventEvaluationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UnfinishEventEvaluationListActivity_ViewBinding(UnfinishEventEvaluationListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent from source or the view is not of the
    // given class, and the quoted field name appears in that error message.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.recyclerList = Utils.findRequiredViewAsType(source, R.id.recycler_list, "field 'recyclerList'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    UnfinishEventEvaluationListActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_back_layout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.recyclerList = null;
    target.noDataLayout = null;
  }
}
