/*
 * Binds the sixteen views of SkillAttendRecordAdapter.ViewHolder by id from a row view, and nulls
 * them all on unbind. The views are the photo, name, leave tag, phone, code, sign-in and sign-out
 * times, invalid marks, upload-permission text, and the sign, homework-score and answer-button
 * views. ButterKnife.bind in the holder's constructor reaches this class, so the field list here
 * must match the holder's fields by name and type.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillAttendRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SkillAttendRecordAdapter.ViewHolder target;

  public SkillAttendRecordAdapter$ViewHolder_ViewBinding(SkillAttendRecordAdapter.ViewHolder target,
      View source) {
    // Keeping target lets unbind find the holder; it is the only state here and is cleared on
    // unbind.
    this.target = target;

    // Each findRequiredViewAsType throws when the row lacks the id or the view is of another type,
    // naming the field in its message. Every id is required, including those the adapter later
    // hides.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.item_name2 = Utils.findRequiredViewAsType(source, R.id.item_name2, "field 'item_name2'", TextView.class);
    target.itemPhone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'itemPhone'", TextView.class);
    target.itemInvalid = Utils.findRequiredViewAsType(source, R.id.item_invalid, "field 'itemInvalid'", ImageView.class);
    target.itemPhotoicon = Utils.findRequiredViewAsType(source, R.id.item_photoicon, "field 'itemPhotoicon'", ImageView.class);
    target.itemCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'itemCode'", TextView.class);
    target.itemSigninTime = Utils.findRequiredViewAsType(source, R.id.item_signin_time, "field 'itemSigninTime'", TextView.class);
    target.itemSignoutTime = Utils.findRequiredViewAsType(source, R.id.item_signout_time, "field 'itemSignoutTime'", TextView.class);
    target.itemInvalidReason = Utils.findRequiredViewAsType(source, R.id.item_invalid_reason, "field 'itemInvalidReason'", TextView.class);
    target.itemPhoto = Utils.findRequiredViewAsType(source, R.id.item_photo, "field 'itemPhoto'", TextView.class);
    target.tcsignTextView = Utils.findRequiredViewAsType(source, R.id.tc_item_sign_textview, "field 'tcsignTextView'", TextView.class);
    target.tc_work_score_textview = Utils.findRequiredViewAsType(source, R.id.tc_work_score_textview, "field 'tc_work_score_textview'", TextView.class);
    target.tc_linealayout1 = Utils.findRequiredViewAsType(source, R.id.tc_linealayout1, "field 'tc_linealayout1'", LinearLayout.class);
    target.tc_button_student_work_answer = Utils.findRequiredViewAsType(source, R.id.tc_button_student_work_answer, "field 'tc_button_student_work_answer'", Button.class);
    target.tc_state_img = Utils.findRequiredViewAsType(source, R.id.tc_state_img, "field 'tc_state_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    SkillAttendRecordAdapter.ViewHolder target = this.target;
    // Unbinding twice throws instead of clearing a holder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views, so none are reached
    // through it afterwards.
    target.itemImg = null;
    target.itemName = null;
    target.item_name2 = null;
    target.itemPhone = null;
    target.itemInvalid = null;
    target.itemPhotoicon = null;
    target.itemCode = null;
    target.itemSigninTime = null;
    target.itemSignoutTime = null;
    target.itemInvalidReason = null;
    target.itemPhoto = null;
    target.tcsignTextView = null;
    target.tc_work_score_textview = null;
    target.tc_linealayout1 = null;
    target.tc_button_student_work_answer = null;
    target.tc_state_img = null;
  }
}
