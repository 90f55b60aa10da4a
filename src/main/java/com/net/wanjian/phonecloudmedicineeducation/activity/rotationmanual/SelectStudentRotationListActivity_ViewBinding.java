/*
 * Finds the four views that SelectStudentRotationListActivity marks with @BindView and assigns
 * them to its fields, by default searching from the window's decor view. unbind sets those fields
 * back to null and may be called only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SelectStudentRotationListActivity_ViewBinding implements Unbinder {
  private SelectStudentRotationListActivity target;

  public SelectStudentRotationListActivity_ViewBinding(SelectStudentRotationListActivity target) {
    // With no root view given, the whole window content is searched.
    this(target, target.getWindow().getDecorView());
  }

  public SelectStudentRotationListActivity_ViewBinding(SelectStudentRotationListActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw, and the quoted field name goes
    // into the error message.
    target.rotation_year_layout = Utils.findRequiredViewAsType(source, R.id.rotation_year_layout, "field 'rotation_year_layout'", LinearLayout.class);
    target.rotation_year_textview = Utils.findRequiredViewAsType(source, R.id.rotation_year_textview, "field 'rotation_year_textview'", TextView.class);
    target.rotation_plan_recycler = Utils.findRequiredViewAsType(source, R.id.rotation_plan_recycler, "field 'rotation_plan_recycler'", RefreshRecyclerView.class);
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SelectStudentRotationListActivity target = this.target;
    // target is nulled below, so a second unbind call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rotation_year_layout = null;
    target.rotation_year_textview = null;
    target.rotation_plan_recycler = null;
    target.top_back_layout = null;
  }
}
