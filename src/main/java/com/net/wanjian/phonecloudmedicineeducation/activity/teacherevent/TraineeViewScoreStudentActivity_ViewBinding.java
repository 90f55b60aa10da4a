/*
 * Connects the read-only score sheet activity's sixteen view fields to widgets found under a root
 * view, and releases them again. The one-argument constructor uses the activity's window decor
 * view as the root and delegates, so the activity's layout must be set before binding. unbind
 * refuses a second call, drops the stored activity, and then nulls each field so no widget
 * outlives the page.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.SuperExpandableListView;

public class TraineeViewScoreStudentActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the binding as released.
   */
  private TraineeViewScoreStudentActivity target;

  @UiThread
  public TraineeViewScoreStudentActivity_ViewBinding(
      TraineeViewScoreStudentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraineeViewScoreStudentActivity_ViewBinding(TraineeViewScoreStudentActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a widget of a different class throws an error that
    // names the quoted field. The fields after the failing one stay unset.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The layout must declare this id with the project's SuperExpandableListView class for the
    // typed lookup to pass.
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.right_total_score_textview = Utils.findRequiredViewAsType(source, R.id.right_total_score_textview, "field 'right_total_score_textview'", TextView.class);
    // Each of the four input rows is bound as a container, a label and an entry field, and the
    // activity hides or shows the containers according to how many input items the sheet has.
    target.first_linearlayout = Utils.findRequiredViewAsType(source, R.id.first_linearlayout, "field 'first_linearlayout'", LinearLayout.class);
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.first_edittext = Utils.findRequiredViewAsType(source, R.id.first_edittext, "field 'first_edittext'", EditText.class);
    target.second_linearlayout = Utils.findRequiredViewAsType(source, R.id.second_linearlayout, "field 'second_linearlayout'", LinearLayout.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.second_edittext = Utils.findRequiredViewAsType(source, R.id.second_edittext, "field 'second_edittext'", EditText.class);
    target.third_linearlayout = Utils.findRequiredViewAsType(source, R.id.third_linearlayout, "field 'third_linearlayout'", LinearLayout.class);
    target.third_textview = Utils.findRequiredViewAsType(source, R.id.third_textview, "field 'third_textview'", TextView.class);
    target.third_edittext = Utils.findRequiredViewAsType(source, R.id.third_edittext, "field 'third_edittext'", EditText.class);
    target.fourth_linearlayout = Utils.findRequiredViewAsType(source, R.id.fourth_linearlayout, "field 'fourth_linearlayout'", LinearLayout.class);
    target.fourth_textview = Utils.findRequiredViewAsType(source, R.id.fourth_textview, "field 'fourth_textview'", TextView.class);
    target.fourth_edittext = Utils.findRequiredViewAsType(source, R.id.fourth_edittext, "field 'fourth_edittext'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the fields below can still
    // be nulled.
    TraineeViewScoreStudentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list matches the sixteen assignments in the constructor one for one.
    target.topBackLayout = null;
    target.sheet_expandable_list = null;
    target.left_total_score_textview = null;
    target.right_total_score_textview = null;
    target.first_linearlayout = null;
    target.first_textview = null;
    target.first_edittext = null;
    target.second_linearlayout = null;
    target.second_textview = null;
    target.second_edittext = null;
    target.third_linearlayout = null;
    target.third_textview = null;
    target.third_edittext = null;
    target.fourth_linearlayout = null;
    target.fourth_textview = null;
    target.fourth_edittext = null;
  }
}
