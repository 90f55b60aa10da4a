/*
 * Finds seven views of a search screen inside a root view and stores them in fields of
 * SearchCommonSurgicalActivity, and unbind later clears those fields again. The one-argument
 * constructor passes the activity window's decor view as that root to the two-argument
 * constructor, which does every lookup. The target reference is shared by both steps, so unbind
 * works only after construction and only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.common;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class SearchCommonSurgicalActivity_ViewBinding implements Unbinder {
  private SearchCommonSurgicalActivity target;

  /**
   * The activity's window must already exist, because its decor view is the root searched for
   * every view below.
   */
  public SearchCommonSurgicalActivity_ViewBinding(SearchCommonSurgicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCommonSurgicalActivity_ViewBinding(SearchCommonSurgicalActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field name only labels that error.
    target.searchHomeTopbarCancelIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", ImageView.class);
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    target.searchHomeTopbarDeleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
    target.searchHomeTopbarTaggroup = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_taggroup, "field 'searchHomeTopbarTaggroup'", TagGroup.class);
    target.searchEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.search_evaluate_layout, "field 'searchEvaluateLayout'", LinearLayout.class);
    target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchCommonSurgicalActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
    target.searchEvaluateLayout = null;
    target.searchEvaluateRecycler = null;
  }
}
