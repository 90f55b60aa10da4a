/*
 * Connects an activity's view fields to the widgets of its layout and later detaches them. The
 * one-argument constructor takes the activity's window decor view as the root and passes it to the
 * two-argument constructor. That constructor looks up seventeen ids and writes each result
 * straight into the matching package-visible field of the activity. unbind clears the stored
 * target first and then nulls every one of those fields, so the activity does not keep widgets
 * alive after its views are torn down.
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

public class TraineeSubmitScoreStudentActivity_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private TraineeSubmitScoreStudentActivity target;

  @UiThread
  public TraineeSubmitScoreStudentActivity_ViewBinding(
      TraineeSubmitScoreStudentActivity target) {
    // The root is the decor view, so the layout must already be set on the window before this
    // constructor runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraineeSubmitScoreStudentActivity_ViewBinding(TraineeSubmitScoreStudentActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: ButterKnife's Utils throws if the id is missing or the widget has
    // another type, and it uses the quoted field name in that error. A failure stops the remaining
    // fields from being set.
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.left_total_score_textview = Utils.findRequiredViewAsType(source, R.id.left_total_score_textview, "field 'left_total_score_textview'", TextView.class);
    target.right_total_score_textview = Utils.findRequiredViewAsType(source, R.id.right_total_score_textview, "field 'right_total_score_textview'", TextView.class);
    // The list is bound with the project's SuperExpandableListView type, so the layout must
    // declare that class for this id.
    target.sheet_expandable_list = Utils.findRequiredViewAsType(source, R.id.sheet_expandable_list, "field 'sheet_expandable_list'", SuperExpandableListView.class);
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
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target to a local before clearing the field lets the nulling below still reach
    // the activity while this binding already counts as released.
    TraineeSubmitScoreStudentActivity target = this.target;
    // Calling unbind twice is treated as a caller error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the same seventeen fields set in the constructor, so a field added to one list must
    // also be added to the other.
    target.topBackLayout = null;
    target.left_total_score_textview = null;
    target.right_total_score_textview = null;
    target.sheet_expandable_list = null;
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
    target.submit_textview = null;
  }
}
