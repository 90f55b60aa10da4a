/*
 * Fills the search screen's seven view fields by resource id and clears them again. The
 * one-argument constructor looks the views up under the activity window's decor view; the
 * two-argument form searches any root view it is given. unbind nulls target before the fields, so
 * a second call throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class SearchEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is null once unbind has run, which marks the binding as
   * spent.
   */
  private SearchEvaluateActivity target;

  @UiThread
  public SearchEvaluateActivity_ViewBinding(SearchEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchEvaluateActivity_ViewBinding(SearchEvaluateActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, and the quoted field name appears in the message. Layout edits must keep each
    // id and type in step with the fields.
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
    SearchEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbinding.
    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
    target.searchEvaluateLayout = null;
    target.searchEvaluateRecycler = null;
  }
}
