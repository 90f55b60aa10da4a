/*
 * Connects SkillTeacherSearchActivity to its layout in the same way. It looks up seven views,
 * including a TagGroup and a delete icon, and assigns them to the activity's fields. Clicks on
 * both the cancel layout and the delete icon go to the same onclick method, which receives the
 * clicked view. unbind clears every field and both listeners, and it throws if called twice.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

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

public class SkillTeacherSearchActivity_ViewBinding implements Unbinder {
  private SkillTeacherSearchActivity target;

  private View view1146;

  private View view1149;

  @UiThread
  public SkillTeacherSearchActivity_ViewBinding(SkillTeacherSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillTeacherSearchActivity_ViewBinding(final SkillTeacherSearchActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing, so the layout must contain all seven views.
    view = Utils.findRequiredView(source, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv' and method 'onclick'");
    target.searchHomeTopbarCancelIv = Utils.castView(view, R.id.search_home_topbar_cancel_iv, "field 'searchHomeTopbarCancelIv'", LinearLayout.class);
    // Stored, like view1149, so unbind can remove each listener from its own view.
    view1146 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.searchHomeTopbarSearchEt = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_et, "field 'searchHomeTopbarSearchEt'", EditText.class);
    target.searchHomeTopbarSearchLayout = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_search_layout, "field 'searchHomeTopbarSearchLayout'", LinearLayout.class);
    // The delete icon shares onclick with the cancel layout; the view passed in is what tells the
    // two apart.
    view = Utils.findRequiredView(source, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv' and method 'onclick'");
    target.searchHomeTopbarDeleteIv = Utils.castView(view, R.id.search_home_topbar_delete_iv, "field 'searchHomeTopbarDeleteIv'", ImageView.class);
    view1149 = view;
    // Each clickable view gets its own debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    // TagGroup comes from the me.gujun taggroup library and is bound by type like the other views.
    target.searchHomeTopbarTaggroup = Utils.findRequiredViewAsType(source, R.id.search_home_topbar_taggroup, "field 'searchHomeTopbarTaggroup'", TagGroup.class);
    target.searchEvaluateLayout = Utils.findRequiredViewAsType(source, R.id.search_evaluate_layout, "field 'searchEvaluateLayout'", LinearLayout.class);
    target.searchEvaluateRecycler = Utils.findRequiredViewAsType(source, R.id.search_evaluate_recycler, "field 'searchEvaluateRecycler'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillTeacherSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchHomeTopbarCancelIv = null;
    target.searchHomeTopbarSearchEt = null;
    target.searchHomeTopbarSearchLayout = null;
    target.searchHomeTopbarDeleteIv = null;
    target.searchHomeTopbarTaggroup = null;
    target.searchEvaluateLayout = null;
    target.searchEvaluateRecycler = null;

    // Listeners are removed through the stored view references, not through the target's fields,
    // which were nulled just above.
    view1146.setOnClickListener(null);
    view1146 = null;
    view1149.setOnClickListener(null);
    view1149 = null;
  }
}
