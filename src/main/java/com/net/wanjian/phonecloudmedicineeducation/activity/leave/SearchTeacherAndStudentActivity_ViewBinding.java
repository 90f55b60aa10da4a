/*
 * Connects SearchTeacherAndStudentActivity to its layout. Each view is looked up by id under the
 * given root, checked for its type and stored in the activity's field. The cancel and delete views
 * are also wired to the activity's onclick. unbind undoes this by nulling the fields and removing
 * both listeners, and a second unbind throws IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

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

public class SearchTeacherAndStudentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
   */
  private SearchTeacherAndStudentActivity target;

  /**
   * Kept so that unbind can remove the click listener without going through the activity's field.
   */
  private View searchHomeTopbarCancelIvView;

  private View searchHomeTopbarDeleteIvView;

  @UiThread
  public SearchTeacherAndStudentActivity_ViewBinding(SearchTeacherAndStudentActivity target) {
    // The one-argument form uses the window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchTeacherAndStudentActivity_ViewBinding(final SearchTeacherAndStudentActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing, and the description names both the field and
    // the method so the error shows what needed the view.
    view = Utils.findRequiredView(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv' and method 'onclick'");
    target.searchHomeTopbarCancelIv = Utils.castView(view, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", LinearLayout.class);
    searchHomeTopbarCancelIvView = view;
    // Clicks go through DebouncingOnClickListener before reaching onclick, so quick repeat clicks
    // are filtered out.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // Views without a click binding are looked up and type-checked in one step.
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv' and method 'onclick'");
    target.searchHomeTopbarDeleteIv = Utils.castView(view, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
    searchHomeTopbarDeleteIvView = view;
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
  @CallSuper
  public void unbind() {
    SearchTeacherAndStudentActivity target = this.target;
    // Calling unbind a second time is a usage error and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
    target.searchEvaluateLayout = null;
    target.searchEvaluateRecycler = null;

    // The listeners hold the activity, so removing them lets it be released.
    searchHomeTopbarCancelIvView.setOnClickListener(null);
    searchHomeTopbarCancelIvView = null;
    searchHomeTopbarDeleteIvView.setOnClickListener(null);
    searchHomeTopbarDeleteIvView = null;
  }
}
