/*
 * Butter Knife binder for ActivityExercisesActivity. The constructor looks up each required view
 * by id under the given root, casts it to the field's type and assigns it. It also attaches
 * debounced click listeners to the back layout and the submit text, and both listeners call
 * onclick. It keeps those two views so that unbind can detach their listeners and then null every
 * bound field; calling unbind a second time throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ActivityExercisesActivity_ViewBinding implements Unbinder {
  private ActivityExercisesActivity target;

  private View view2131233257;

  private View view2131233248;

  public ActivityExercisesActivity_ViewBinding(ActivityExercisesActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ActivityExercisesActivity_ViewBinding(final ActivityExercisesActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string is what the failure message names if this view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onclick'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131233248 = view;
    // DebouncingOnClickListener filters rapid repeated clicks, so quick repeated taps do not each
    // call onclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'titleTextView'", TextView.class);
    target.view = Utils.findRequiredViewAsType(source, R.id.assessment_list, "field 'view'", RefreshRecyclerView.class);
    target.fliter_classify_txt = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt, "field 'fliter_classify_txt'", TextView.class);
    target.filter_linear1 = Utils.findRequiredViewAsType(source, R.id.filter_linear1, "field 'filter_linear1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.top_create_tv, "field 'top_create_tv' and method 'onclick'");
    target.top_create_tv = Utils.castView(view, R.id.top_create_tv, "field 'top_create_tv'", TextView.class);
    view2131233257 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.fliter_classify_txt1 = Utils.findRequiredViewAsType(source, R.id.fliter_classify_txt1, "field 'fliter_classify_txt1'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityExercisesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.topBackLayout = null;
    target.titleTextView = null;
    target.view = null;
    target.fliter_classify_txt = null;
    target.filter_linear1 = null;
    target.top_create_tv = null;
    target.fliter_classify_txt1 = null;

    view2131233248.setOnClickListener(null);
    view2131233248 = null;
    view2131233257.setOnClickListener(null);
    view2131233257 = null;
  }
}
