/*
 * Fills the eight view fields of a TotateAdapter.ViewHolder from an inflated row and clears them
 * on unbind. The constructor does required, typed lookups by id under the source view. unbind
 * nulls the same fields and fails if called again.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class TotateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is nulled by unbind, so a repeated unbind is caught.
   */
  private TotateAdapter.ViewHolder target;

  @UiThread
  public TotateAdapter$ViewHolder_ViewBinding(TotateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, naming the field
    // from the quoted description.
    target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
    target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
    target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
    target.itemTotateStudentDeparmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_deparment_tv, "field 'itemTotateStudentDeparmentTv'", TextView.class);
    target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
    // The same id is cast to RelativeLayout here but to LinearLayout in StudentAdapter's binding,
    // so each row layout must use the matching view type.
    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
    target.itemTotateStudentPhotoTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_photo_tv, "field 'itemTotateStudentPhotoTv'", TextView.class);
    target.itemTotateStudentEnterYearTv1 = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv1, "field 'itemTotateStudentEnterYearTv1'", TextView.class);
  }

  @Override
  public void unbind() {
    TotateAdapter.ViewHolder target = this.target;
    // Reaching here with target null means unbind already ran; throwing makes that misuse visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Released before the fields so the binding stops holding the holder.
    this.target = null;

    // Every bound field is nulled, so the holder's views must not be used afterwards.
    target.itemTotateStudentHeadimageIv = null;
    target.itemTotateStudentNameTv = null;
    target.itemTotateStudentNumberTv = null;
    target.itemTotateStudentDeparmentTv = null;
    target.itemTotateStudentEnterYearTv = null;
    target.relativeLayout = null;
    target.itemTotateStudentPhotoTv = null;
    target.itemTotateStudentEnterYearTv1 = null;
  }
}
