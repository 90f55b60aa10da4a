/*
 * Connects ApprovePersonSearchActivity's bound fields and its onclick handler to the views under a
 * root view, and disconnects them again. The one-argument constructor uses the activity's decor
 * view as the root. The two-argument constructor looks up each id, casts it to the field's type
 * and puts debouncing click listeners on the cancel and delete views, both of which forward to
 * onclick. unbind clears the fields and listeners and may run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class ApprovePersonSearchActivity_ViewBinding implements Unbinder {
  private ApprovePersonSearchActivity target;

  /**
   * The clicked views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View searchHomeTopbarCancelIvView;
  private View searchHomeTopbarDeleteIvView;

  @UiThread
  public ApprovePersonSearchActivity_ViewBinding(ApprovePersonSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApprovePersonSearchActivity_ViewBinding(final ApprovePersonSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv' and method 'onclick'");
    target.searchHomeTopbarCancelIv = Utils.castView(view, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", LinearLayout.class);
    searchHomeTopbarCancelIvView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap cannot run finish or open
    // the delete dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // The fields without click handlers are looked up and cast in a single call.
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv' and method 'onclick'");
    target.searchHomeTopbarDeleteIv = Utils.castView(view, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
    searchHomeTopbarDeleteIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.searchHomeTopbarTaggroup = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_taggroup, "field 'searchHomeTopbarTaggroup'", TagGroup.class);
    target.searchEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.search_evaluate_layout, "field 'searchEvaluateLayout'", LinearLayout.class);
    target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApprovePersonSearchActivity target = this.target;
    // A second unbind fails here because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
    target.searchEvaluateLayout = null;
    target.searchEvaluateRecycler = null;

    // The listeners are removed so the views no longer reference the activity through these
    // anonymous classes.
    searchHomeTopbarCancelIvView.setOnClickListener(null);
    searchHomeTopbarCancelIvView = null;
    searchHomeTopbarDeleteIvView.setOnClickListener(null);
    searchHomeTopbarDeleteIvView = null;
  }
}
