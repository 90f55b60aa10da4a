/*
 * Connects the five @BindView fields of InternRotationScoreStudentListActivity to their views and
 * clears them again. The two-argument constructor looks up each view by ID in source and casts it
 * to the field type; it fails with the quoted field name when a view is missing or has another
 * type. The one-argument form uses the activity's window decor view as source.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class InternRotationScoreStudentListActivity_ViewBinding implements Unbinder {
  private InternRotationScoreStudentListActivity target;

  public InternRotationScoreStudentListActivity_ViewBinding(InternRotationScoreStudentListActivity target) {
    // The decor view is the window's root view, so any view in the activity's content can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public InternRotationScoreStudentListActivity_ViewBinding(InternRotationScoreStudentListActivity target,
      View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.fliter_department_linear = Utils.findRequiredViewAsType(source, R.id.fliter_department_linear, "field 'fliter_department_linear'", LinearLayout.class);
    target.fliter_department_textview = Utils.findRequiredViewAsType(source, R.id.fliter_department_textview, "field 'fliter_department_textview'", TextView.class);
    target.fliter_department_imageview = Utils.findRequiredViewAsType(source, R.id.fliter_department_imageview, "field 'fliter_department_imageview'", ImageView.class);
    target.department_score_recycler = Utils.findRequiredViewAsType(source, R.id.department_score_recycler, "field 'department_score_recycler'", RefreshRecyclerView.class);
  }

  @Override
  public void unbind() {
    InternRotationScoreStudentListActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, so a second call throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.fliter_department_linear = null;
    target.fliter_department_textview = null;
    target.fliter_department_imageview = null;
    target.department_score_recycler = null;
  }
}
