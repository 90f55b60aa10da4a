/*
 * Connects SelectActivityTypeAreaActivity's annotated fields to the views in its layout and routes
 * clicks on the back layout to onclick. The constructor looks up each view by ID through
 * butterknife's Utils, which fail with a message naming the field when a view is missing or has
 * the wrong type. unbind reverses this work and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SelectActivityTypeAreaActivity_ViewBinding implements Unbinder {
  private SelectActivityTypeAreaActivity target;

  private View topbarBackLayoutView;

  @UiThread
  public SelectActivityTypeAreaActivity_ViewBinding(SelectActivityTypeAreaActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectActivityTypeAreaActivity_ViewBinding(final SelectActivityTypeAreaActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.topbar_back_layout, "field 'topbarBackLayout' and method 'onclick'");
    target.topbarBackLayout = Utils.castView(view, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    // Kept so that unbind can remove the click listener after the activity's field has been
    // cleared.
    topbarBackLayoutView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it resets, so a quick
    // double tap on back reaches onclick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.left_recycler, "field 'leftRecycler'", RecyclerView.class);
    target.rightRecycler = Utils.findRequiredViewAsType(source, R.id.right_recycler, "field 'rightRecycler'", RecyclerView.class);
    target.activityTypeSearchET = Utils.findRequiredViewAsType(source, R.id.activity_type_search_et, "field 'activityTypeSearchET'", EditText.class);
    target.choice_skill_push_title_tv = Utils.findRequiredViewAsType(source, R.id.choice_skill_push_title_tv, "field 'choice_skill_push_title_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectActivityTypeAreaActivity target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarBackLayout = null;
    target.leftRecycler = null;
    target.rightRecycler = null;
    target.activityTypeSearchET = null;
    target.choice_skill_push_title_tv = null;

    // Removing the listener stops a later click from reaching the released activity.
    topbarBackLayoutView.setOnClickListener(null);
    topbarBackLayoutView = null;
  }
}
