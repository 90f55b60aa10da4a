/*
 * Binds SearchHomeActivity's four view fields by looking each one up by id under a root view, and
 * unbind sets them back to null. The lookup happens once, at construction. unbind may run only
 * once, after which the binding holds no target.
 */
package com.net.wanjian.phonecloudmedicineeducation.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

import me.gujun.android.taggroup.TagGroup;

public class SearchHomeActivity_ViewBinding implements Unbinder {
  private SearchHomeActivity target;

  /**
   * Given only the activity, the views are looked up under its window's decor view, so the layout
   * must already be set.
   */
  public SearchHomeActivity_ViewBinding(SearchHomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchHomeActivity_ViewBinding(SearchHomeActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing or the view is not of the
    // given class; the quoted field name appears in that error.
    target.searchHomeTopbarSearchEv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEv'", EditText.class);
    target.searchHomeTopbarCancelTv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_cancel_tv, "field 'searchHomeTopbarCancelTv'", TextView.class);
    target.searchHomeTopbarDeleteIv = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
    target.searchHomeTopbarTaggroup = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_taggroup, "field 'searchHomeTopbarTaggroup'", TagGroup.class);
  }

  @Override
  public void unbind() {
    SearchHomeActivity target = this.target;
    // A second unbind throws rather than doing nothing, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.searchHomeTopbarSearchEv = null;
    target.searchHomeTopbarCancelTv = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
  }
}
