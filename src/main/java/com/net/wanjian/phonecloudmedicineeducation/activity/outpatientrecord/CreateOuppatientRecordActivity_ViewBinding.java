/*
 * Binds the views of the create-outpatient-record screen to fields of
 * CreateOuppatientRecordActivity and clears those fields again on unbind. The constructor looks up
 * each view by resource ID under a root view and checks its class. The one-argument constructor
 * searches the activity window's decor view, so the lookups succeed only after the layout has been
 * set as the content view. unbind is meant to be called once per binding.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.outpatientrecord;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CreateOuppatientRecordActivity_ViewBinding implements Unbinder {
  /**
   * Set at construction and nulled on the first unbind; a null value marks this binding as already
   * released.
   */
  private CreateOuppatientRecordActivity target;

  public CreateOuppatientRecordActivity_ViewBinding(CreateOuppatientRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateOuppatientRecordActivity_ViewBinding(CreateOuppatientRecordActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another class raises an error, and the
    // quoted field name only labels that error.
    target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topCreateTv = Utils.findRequiredViewAsType(source, R.id.top_create_tv, "field 'topCreateTv'", TextView.class);
    target.activityCreateOupatientRecordDateTv = Utils.findRequiredViewAsType(source, R.id.activity_create_oupatient_record_date_tv, "field 'activityCreateOupatientRecordDateTv'", TextView.class);
    target.activityCreateOupatientRecordDateLayout = Utils.findRequiredViewAsType(source, R.id.activity_create_oupatient_record_date_layout, "field 'activityCreateOupatientRecordDateLayout'", LinearLayout.class);
    target.teacherTxt = Utils.findRequiredViewAsType(source, R.id.teacher_txt, "field 'teacherTxt'", TextView.class);
    target.teacherLinear = Utils.findRequiredViewAsType(source, R.id.teacher_linear, "field 'teacherLinear'", LinearLayout.class);
    target.officeTxt = Utils.findRequiredViewAsType(source, R.id.office_txt, "field 'officeTxt'", TextView.class);
    target.officeLinear = Utils.findRequiredViewAsType(source, R.id.office_linear, "field 'officeLinear'", LinearLayout.class);
    target.createOuppatientRecordRemarkEt = Utils.findRequiredViewAsType(source, R.id.create_ouppatient_record_remark_et, "field 'createOuppatientRecordRemarkEt'", EditText.class);
    target.activityCreateOupatientRecordNumEt = Utils.findRequiredViewAsType(source, R.id.activity_create_oupatient_record_num_et, "field 'activityCreateOupatientRecordNumEt'", EditText.class);
  }

  @Override
  public void unbind() {
    CreateOuppatientRecordActivity target = this.target;
    // A second unbind throws here instead of quietly clearing fields of an activity that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field set in the constructor lets the activity drop its references to the view
    // tree, so this list must stay in step with the constructor.
    target.topBackTextTv = null;
    target.topBackLayout = null;
    target.topCreateTv = null;
    target.activityCreateOupatientRecordDateTv = null;
    target.activityCreateOupatientRecordDateLayout = null;
    target.teacherTxt = null;
    target.teacherLinear = null;
    target.officeTxt = null;
    target.officeLinear = null;
    target.createOuppatientRecordRemarkEt = null;
    target.activityCreateOupatientRecordNumEt = null;
  }
}
