/*
 * Binds SearchResultActivity's tab layout, pager and close button by id under a root view, and
 * clears them in unbind. The one-argument constructor uses the activity window's decor view as the
 * root, and unbind may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.search;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SearchResultActivity_ViewBinding implements Unbinder {
  private SearchResultActivity target;

  public SearchResultActivity_ViewBinding(SearchResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is absent or the view has another type, so the layout must
   * contain all three views.
   */
  public SearchResultActivity_ViewBinding(SearchResultActivity target, View source) {
    this.target = target;

    target.eventEvaluateTablayout = Utils.findRequiredViewAsType(source, R.id.event_evaluate_tablayout, "field 'eventEvaluateTablayout'", TabLayout.class);
    target.eventEvaluateViewpager = Utils.findRequiredViewAsType(source, R.id.event_evaluate_viewpager, "field 'eventEvaluateViewpager'", ViewPager.class);
    target.searchResultTopbarCancelIv = Utils.findRequiredViewAsType(source, R.id.search_result_topbar_cancel_iv, "field 'searchResultTopbarCancelIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchResultActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eventEvaluateTablayout = null;
    target.eventEvaluateViewpager = null;
    target.searchResultTopbarCancelIv = null;
  }
}
