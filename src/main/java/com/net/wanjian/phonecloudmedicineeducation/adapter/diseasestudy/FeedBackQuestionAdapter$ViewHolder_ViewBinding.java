/*
 * Fills each view field of FeedBackQuestionAdapter.ViewHolder with the child of the item view that
 * has the matching id, and clears them again in unbind. The twelve lookups all happen in the
 * constructor, so a layout missing any id, or holding a view of another class, fails when the
 * holder is created. Three of the fields are RecyclerViewX grids and four are the score radio
 * buttons that the adapter's listener compares against.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class FeedBackQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; null after unbind.
   */
  private FeedBackQuestionAdapter.ViewHolder target;

  public FeedBackQuestionAdapter$ViewHolder_ViewBinding(FeedBackQuestionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name only feeds the error raised for a missing or mistyped view.
    target.first_textview = Utils.findRequiredViewAsType(source, R.id.first_textview, "field 'first_textview'", TextView.class);
    target.second_textview = Utils.findRequiredViewAsType(source, R.id.second_textview, "field 'second_textview'", TextView.class);
    target.first_image_recycler = Utils.findRequiredViewAsType(source, R.id.first_image_recycler, "field 'first_image_recycler'", RecyclerViewX.class);
    target.student_second_textview = Utils.findRequiredViewAsType(source, R.id.student_second_textview, "field 'student_second_textview'", TextView.class);
    target.student_first_image_recycler = Utils.findRequiredViewAsType(source, R.id.student_first_image_recycler, "field 'student_first_image_recycler'", RecyclerViewX.class);
    target.first_radiogroup = Utils.findRequiredViewAsType(source, R.id.first_radiogroup, "field 'first_radiogroup'", RadioGroup.class);
    target.first_radiobutton = Utils.findRequiredViewAsType(source, R.id.first_radiobutton, "field 'first_radiobutton'", RadioButton.class);
    target.second_radiobutton = Utils.findRequiredViewAsType(source, R.id.second_radiobutton, "field 'second_radiobutton'", RadioButton.class);
    target.third_radiobutton = Utils.findRequiredViewAsType(source, R.id.third_radiobutton, "field 'third_radiobutton'", RadioButton.class);
    target.fourth_radiobutton = Utils.findRequiredViewAsType(source, R.id.fourth_radiobutton, "field 'fourth_radiobutton'", RadioButton.class);
    target.remark_edittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remark_edittext'", EditText.class);
    target.teacher_image_recycler = Utils.findRequiredViewAsType(source, R.id.teacher_image_recycler, "field 'teacher_image_recycler'", RecyclerViewX.class);
  }

  @Override
  public void unbind() {
    FeedBackQuestionAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the holder afterwards.
    this.target = null;

    // Nulling the fields releases the item views; the holder must not be bound to data after this,
    // or the first field access fails.
    target.first_textview = null;
    target.second_textview = null;
    target.first_image_recycler = null;
    target.student_second_textview = null;
    target.student_first_image_recycler = null;
    target.first_radiogroup = null;
    target.first_radiobutton = null;
    target.second_radiobutton = null;
    target.third_radiobutton = null;
    target.fourth_radiobutton = null;
    target.remark_edittext = null;
    target.teacher_image_recycler = null;
  }
}
