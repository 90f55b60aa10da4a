/*
 * Connects SkillTeacherSearchActivity1 to its layout. The constructor looks up five views by id
 * under the given root, stores them in the activity's bound fields and routes clicks on the cancel
 * layout to the activity's onclick method. unbind reverses this by nulling the fields and removing
 * the click listener, and it may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SkillTeacherSearchActivity1_ViewBinding implements Unbinder {
  private SkillTeacherSearchActivity1 target;

  private View view1146;

  @UiThread
  public SkillTeacherSearchActivity1_ViewBinding(SkillTeacherSearchActivity1 target) {
    // Uses the activity window's decor view as the root for every lookup, so the activity's layout
    // must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillTeacherSearchActivity1_ViewBinding(final SkillTeacherSearchActivity1 target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv' and method 'onclick'");
    target.searchHomeTopbarCancelIv = Utils.castView(view, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", LinearLayout.class);
    // Kept so unbind can detach the listener from this exact view.
    view1146 = view;
    // Butter Knife's debouncing listener ignores further clicks until the current one has been
    // dispatched, so a quick double tap calls onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
    target.searchEvaluateRecycler1 = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler1, "field 'searchEvaluateRecycler1'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTeacherSearchActivity1 target = this.target;
    // A second unbind throws here instead of going on to work with cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchEvaluateRecycler = null;
    target.searchEvaluateRecycler1 = null;

    view1146.setOnClickListener(null);
    view1146 = null;
  }
}
