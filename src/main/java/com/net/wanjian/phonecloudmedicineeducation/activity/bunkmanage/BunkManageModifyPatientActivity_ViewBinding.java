/*
 * Finds the patient edit form's views and assigns them to the modify activity's package-visible
 * fields, then nulls the same fields on unbind. It uses the same ids and field names as the
 * add-patient binder, so both activities expect layouts with these ids. A view added to the form
 * needs a lookup here and a matching null in unbind. The binder is single use: once cleared,
 * unbinding again throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

public class BunkManageModifyPatientActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Set to null by unbind to mark the binding cleared.
   */
  private BunkManageModifyPatientActivity target;

  public BunkManageModifyPatientActivity_ViewBinding(BunkManageModifyPatientActivity target) {
    // Uses the decor view as the lookup root, which holds the content only after the layout has
    // been set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BunkManageModifyPatientActivity_ViewBinding(BunkManageModifyPatientActivity target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw at construction, with the quoted
    // field name in the message. A layout mismatch therefore shows up as soon as the screen binds,
    // not later when the field is used.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.bunk_num_textview = Utils.findRequiredViewAsType(source, R.id.bunk_num_textview, "field 'bunk_num_textview'", TextView.class);
    target.patient_name_edittext = Utils.findRequiredViewAsType(source, R.id.patient_name_edittext, "field 'patient_name_edittext'", EditText.class);
    // The group holding radioMale and radioFemale, bound separately so the activity can read the
    // checked state or set it.
    target.editPersonalRadioGroup = Utils.findRequiredViewAsType(source, R.id.edit_personal_radioGroup, "field 'editPersonalRadioGroup'", RadioGroup.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
    target.age_edittext = Utils.findRequiredViewAsType(source, R.id.age_edittext, "field 'age_edittext'", EditText.class);
    target.patient_num_edittext = Utils.findRequiredViewAsType(source, R.id.patient_num_edittext, "field 'patient_num_edittext'", EditText.class);
    target.remark_edittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remark_edittext'", EditText.class);
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    target.main_disease_recycler = Utils.findRequiredViewAsType(source, R.id.main_disease_recycler, "field 'main_disease_recycler'", RecyclerViewX.class);
    target.base_disease_recycler = Utils.findRequiredViewAsType(source, R.id.base_disease_recycler, "field 'base_disease_recycler'", RecyclerViewX.class);
  }

  @Override
  public void unbind() {
    BunkManageModifyPatientActivity target = this.target;
    // Reading target into a local first lets the method clear this.target and still reach the
    // fields to null them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so any later access through them throws a
    // NullPointerException.
    target.top_back_layout = null;
    target.bunk_num_textview = null;
    target.patient_name_edittext = null;
    target.editPersonalRadioGroup = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.age_edittext = null;
    target.patient_num_edittext = null;
    target.remark_edittext = null;
    target.image_recycler = null;
    target.submit_textview = null;
    target.main_disease_recycler = null;
    target.base_disease_recycler = null;
  }
}
