/*
 * Fills the nine view fields of the month search screen by resource id and releases them again.
 * The single-argument constructor searches the activity's window decor view; the other constructor
 * takes any root view. unbind clears target before nulling the fields, so calling it a second time
 * throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SearchTotateEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it is null once unbind has run.
   */
  private SearchTotateEvaluateActivity target;

  @UiThread
  public SearchTotateEvaluateActivity_ViewBinding(SearchTotateEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTotateEvaluateActivity_ViewBinding(SearchTotateEvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another class. The
    // error names the field, so all nine ids and types must match the layout.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
    target.evaluateHomePopLayout = Utils.findRequiredViewAsType(source, R.id.evaluate_home_pop_layout, "field 'evaluateHomePopLayout'", LinearLayout.class);
    target.myEvaluateGoTv = Utils.findRequiredViewAsType(source, R.id.my_evaluate_go_tv, "field 'myEvaluateGoTv'", TextView.class);
    target.topBarLayout = Utils.findRequiredViewAsType(source, R.id.top_bar_layout, "field 'topBarLayout'", RelativeLayout.class);
    target.searchTotateRecycler = Utils.findRequiredViewAsType(source, R.id.search_totate_recycler, "field 'searchTotateRecycler'", RefreshRecyclerView.class);
    target.searchTotateDateLayout = Utils.findRequiredViewAsType(source, R.id.search_totate_date_layout, "field 'searchTotateDateLayout'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    SearchTotateEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views go once the activity no longer needs them.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topTitleTv = null;
    target.evaluateHomePopLayout = null;
    target.myEvaluateGoTv = null;
    target.topBarLayout = null;
    target.searchTotateRecycler = null;
    target.searchTotateDateLayout = null;
    target.noDataLayout = null;
  }
}
