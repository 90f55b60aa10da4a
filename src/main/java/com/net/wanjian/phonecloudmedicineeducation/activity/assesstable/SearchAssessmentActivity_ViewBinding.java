/*
 * Looks up the search screen's views in a given root view and stores them in the activity's
 * fields. Clicks on the cancel and delete controls are routed to the activity's single onclick
 * method through debouncing listeners. The constructor must run after the activity's layout is in
 * place, because every lookup is required and throws when an id is missing or the view has the
 * wrong type. unbind undoes all of this once: it nulls each stored field and detaches both
 * listeners, and any later call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import me.gujun.android.taggroup.TagGroup;

public class SearchAssessmentActivity_ViewBinding implements Unbinder {
  private SearchAssessmentActivity target;

  /**
   * Holds the cancel control so unbind can remove the listener attached to it; the delete
   * control's field below serves the same purpose.
   */
  private View view2131232824;

  private View view2131232826;

  public SearchAssessmentActivity_ViewBinding(SearchAssessmentActivity target) {
    // Searches the window's decor view, so any view in the activity's content can be found; the
    // content view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAssessmentActivity_ViewBinding(final SearchAssessmentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when source has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv' and method 'onclick'");
    target.searchHomeTopbarCancelIv = Utils.castView(view, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", LinearLayout.class);
    view2131232824 = view;
    // The debouncing listener drops a tap that arrives before the previous one has been handled,
    // then passes the tapped view to onclick, which has to tell cancel and delete apart by the
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv' and method 'onclick'");
    target.searchHomeTopbarDeleteIv = Utils.castView(view, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
    view2131232826 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.searchHomeTopbarTaggroup = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_taggroup, "field 'searchHomeTopbarTaggroup'", TagGroup.class);
    target.searchEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.search_evaluate_layout, "field 'searchEvaluateLayout'", LinearLayout.class);
    target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAssessmentActivity target = this.target;
    // Nulling target right after this check makes unbind single-use, so a second call stops here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
    target.searchEvaluateLayout = null;
    target.searchEvaluateRecycler = null;

    // Detaching the listeners releases the anonymous classes that capture the activity, so they no
    // longer keep it reachable from these views.
    view2131232824.setOnClickListener(null);
    view2131232824 = null;
    view2131232826.setOnClickListener(null);
    view2131232826 = null;
  }
}
