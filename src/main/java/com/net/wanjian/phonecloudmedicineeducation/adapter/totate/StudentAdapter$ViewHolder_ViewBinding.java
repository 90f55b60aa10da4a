/*
 * Fills the seven view fields of a StudentAdapter.ViewHolder from an inflated row, then clears
 * them again. The constructor looks up each id under the source view and casts it to the field's
 * type. unbind nulls the same fields, and each binding can be unbound only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class StudentAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private StudentAdapter.ViewHolder target;

  @UiThread
  public StudentAdapter$ViewHolder_ViewBinding(StudentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the row lacks the id, or the view is of another type, the call
    // throws, and the error names the field given in the quoted description.
    target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
    target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
    target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
    target.itemTotateStudentDeparmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_deparment_tv, "field 'itemTotateStudentDeparmentTv'", TextView.class);
    target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", LinearLayout.class);
    target.phoneTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv, "field 'phoneTv'", TextView.class);
  }

  @Override
  public void unbind() {
    StudentAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the holder.
    this.target = null;

    // Nulling every field drops the row's views; the holder must not use them after this.
    target.itemTotateStudentHeadimageIv = null;
    target.itemTotateStudentNameTv = null;
    target.itemTotateStudentNumberTv = null;
    target.itemTotateStudentDeparmentTv = null;
    target.itemTotateStudentEnterYearTv = null;
    target.relativeLayout = null;
    target.phoneTv = null;
  }
}
