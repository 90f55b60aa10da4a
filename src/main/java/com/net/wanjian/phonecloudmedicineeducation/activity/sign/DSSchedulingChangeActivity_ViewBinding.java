/*
 * Binds the activity's list-screen view fields to views found under a source view, and clears them
 * again on unbind. The one-argument constructor uses the window's decor view as that source. The
 * two-argument constructor looks up each id with findRequiredViewAsType, which throws if a view is
 * absent or of another type, so the layout must contain all nine ids. unbind may run only once,
 * because it nulls target before clearing the fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DSSchedulingChangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it stays set until unbind, and null afterwards means the
   * bindings are already cleared.
   */
  private DSSchedulingChangeActivity target;

  public DSSchedulingChangeActivity_ViewBinding(DSSchedulingChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DSSchedulingChangeActivity_ViewBinding(DSSchedulingChangeActivity target, View source) {
    this.target = target;

    // Each string argument names the field in the exception message thrown when the id is missing
    // or the view has the wrong type.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fifth_textview = Utils.findRequiredViewAsType(source, R.id.fifth_textview, "field 'fifth_textview'", TextView.class);
    target.sixth_textview = Utils.findRequiredViewAsType(source, R.id.sixth_textview, "field 'sixth_textview'", TextView.class);
    target.data_list = Utils.findRequiredViewAsType(source, R.id.data_list, "field 'data_list'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    DSSchedulingChangeActivity target = this.target;
    // A second unbind call reaches this check with target already null and fails fast instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later unbind call sees null at the check above.
    this.target = null;

    target.top_back_layout = null;
    target.first_textview = null;
    target.second_textview = null;
    target.third_textview = null;
    target.fourth_textview = null;
    target.fifth_textview = null;
    target.sixth_textview = null;
    target.data_list = null;
    target.noDataLayout = null;
  }
}
