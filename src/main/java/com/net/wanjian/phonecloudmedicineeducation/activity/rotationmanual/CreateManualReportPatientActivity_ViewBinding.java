/*
 * Connects the activity's form fields to their views and releases them again. The constructors
 * look up each view by id under a root view, check its type and assign it to the matching activity
 * field; unbind sets the same fields to null. Each instance can be unbound once, and the fields
 * stay null afterwards until a new binding is made.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class CreateManualReportPatientActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which marks this binding as cleared.
   */
  private CreateManualReportPatientActivity target;

  /**
   * Uses the window's decor view as root, so any view in the activity's layout can be found.
   */
  public CreateManualReportPatientActivity_ViewBinding(
      CreateManualReportPatientActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateManualReportPatientActivity_ViewBinding(CreateManualReportPatientActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.operationtime_linearlayout = Utils.findRequiredViewAsType(source, R.id.operationtime_linearlayout, "field 'operationtime_linearlayout'", LinearLayout.class);
    target.operationtime_textview = Utils.findRequiredViewAsType(source, R.id.operationtime_textview, "field 'operationtime_textview'", TextView.class);
    target.patient_name_edittext = Utils.findRequiredViewAsType(source, R.id.patient_name_edittext, "field 'patient_name_edittext'", EditText.class);
    target.medical_number_edittext = Utils.findRequiredViewAsType(source, R.id.medical_number_edittext, "field 'medical_number_edittext'", EditText.class);
    target.address_edittext = Utils.findRequiredViewAsType(source, R.id.address_edittext, "field 'address_edittext'", EditText.class);
    target.diagnosis_edittext = Utils.findRequiredViewAsType(source, R.id.diagnosis_edittext, "field 'diagnosis_edittext'", EditText.class);
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  public void unbind() {
    CreateManualReportPatientActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the view references, so the activity must not use them after
    // unbind.
    target.topbar_back_layout = null;
    target.operationtime_linearlayout = null;
    target.operationtime_textview = null;
    target.patient_name_edittext = null;
    target.medical_number_edittext = null;
    target.address_edittext = null;
    target.diagnosis_edittext = null;
    target.image_recycler = null;
    target.submit_textview = null;
  }
}
