/*
 * Looks up the patient form's views in a layout, stores them in the activity's package-visible
 * fields, and clears those fields again on unbind. One binder serves one activity. The constructor
 * fills every field at once, and unbind empties the same set, so both lists must change together
 * when a view is added or removed. After unbind has run, the binder is spent and cannot be bound
 * again.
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

public class BunkManageAddPatientActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. It is null afterwards, which marks the binding as
   * cleared.
   */
  private BunkManageAddPatientActivity target;

  public BunkManageAddPatientActivity_ViewBinding(BunkManageAddPatientActivity target) {
    // Searches from the window's decor view. The activity's content view must already be set, or
    // every required lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  public BunkManageAddPatientActivity_ViewBinding(BunkManageAddPatientActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class.
    // The quoted text names the field in that exception, so keep it in step with the field name.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.bunk_num_textview = Utils.findRequiredViewAsType(source, R.id.bunk_num_textview, "field 'bunk_num_textview'", TextView.class);
    target.patient_name_edittext = Utils.findRequiredViewAsType(source, R.id.patient_name_edittext, "field 'patient_name_edittext'", EditText.class);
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
    BunkManageAddPatientActivity target = this.target;
    // A second call throws instead of quietly doing nothing, because the first call left target
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer points at the activity.
    this.target = null;

    // Drops the activity's references to the views, so they are no longer reachable through the
    // activity after unbind.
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
