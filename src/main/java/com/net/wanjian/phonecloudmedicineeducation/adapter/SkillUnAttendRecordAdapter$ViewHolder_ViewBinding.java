/*
 * Binds the widget fields of the unattended-record row holder to the views of one inflated row,
 * and later releases them. The constructor looks up all sixteen fields by resource id inside
 * source with Utils.findRequiredViewAsType. That call throws an IllegalStateException naming the
 * field if an id is missing or the view has another type, so the row layout must carry every id
 * listed. unbind may run only after construction and only once; it drops the holder's references
 * to the row views.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class SkillUnAttendRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are being filled; it stays non-null until unbind, and a null value is what
   * marks the bindings as already cleared.
   */
  private SkillUnAttendRecordAdapter.ViewHolder target;

  @UiThread
  public SkillUnAttendRecordAdapter$ViewHolder_ViewBinding(SkillUnAttendRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches only within source, the row's root view. The quoted field text appears
    // only in the exception message when the lookup or the type cast fails.
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.itemName = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'itemName'", TextView.class);
    target.item_name2 = Utils.findRequiredViewAsType(source, R.id.item_name2, "field 'item_name2'", TextView.class);
    target.itemInvalid = Utils.findRequiredViewAsType(source, R.id.item_invalid, "field 'itemInvalid'", ImageView.class);
    target.itemPhotoicon = Utils.findRequiredViewAsType(source, R.id.item_photoicon, "field 'itemPhotoicon'", ImageView.class);
    target.itemCode = Utils.findRequiredViewAsType(source, R.id.item_code, "field 'itemCode'", TextView.class);
    target.itemSigninTime = Utils.findRequiredViewAsType(source, R.id.item_signin_time, "field 'itemSigninTime'", TextView.class);
    target.itemSignoutTime = Utils.findRequiredViewAsType(source, R.id.item_signout_time, "field 'itemSignoutTime'", TextView.class);
    target.itemInvalidReason = Utils.findRequiredViewAsType(source, R.id.item_invalid_reason, "field 'itemInvalidReason'", TextView.class);
    target.tcsignTextView = Utils.findRequiredViewAsType(source, R.id.tc_item_sign_textview, "field 'tcsignTextView'", TextView.class);
    target.tc_work_score_textview = Utils.findRequiredViewAsType(source, R.id.tc_work_score_textview, "field 'tc_work_score_textview'", TextView.class);
    // Bound as a LinearLayout, so the view under tc_linealayout1 in the layout must be a
    // LinearLayout or a subclass of it.
    target.tc_linealayout1 = Utils.findRequiredViewAsType(source, R.id.tc_linealayout1, "field 'tc_linealayout1'", LinearLayout.class);
    target.tc_button_student_work_answer = Utils.findRequiredViewAsType(source, R.id.tc_button_student_work_answer, "field 'tc_button_student_work_answer'", Button.class);
    target.tc_state_img = Utils.findRequiredViewAsType(source, R.id.tc_state_img, "field 'tc_state_img'", ImageView.class);
    target.takeoffreason_textview = Utils.findRequiredViewAsType(source, R.id.takeoffreason_textview, "field 'takeoffreason_textview'", TextView.class);
    target.item_phone = Utils.findRequiredViewAsType(source, R.id.item_phone, "field 'item_phone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillUnAttendRecordAdapter.ViewHolder target = this.target;
    // A second call sees the null target and throws, so callers must not unbind the same holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so the binding counts as released
    // from this point on.
    this.target = null;

    // After these assignments, any call to the holder's setters or onBindViewHolder would hit null
    // fields, so the holder must not be reused once it is unbound.
    target.itemImg = null;
    target.itemName = null;
    target.item_name2 = null;
    target.itemInvalid = null;
    target.itemPhotoicon = null;
    target.itemCode = null;
    target.itemSigninTime = null;
    target.itemSignoutTime = null;
    target.itemInvalidReason = null;
    target.tcsignTextView = null;
    target.tc_work_score_textview = null;
    target.tc_linealayout1 = null;
    target.tc_button_student_work_answer = null;
    target.tc_state_img = null;
    target.takeoffreason_textview = null;
    target.item_phone = null;
  }
}
