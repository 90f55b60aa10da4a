/*
 * Generated ButterKnife binding for DiseaseStudyOfDiseaseInfoActivity that only fills view fields
 * and attaches no listeners. The constructor looks up eleven required views by id and assigns them
 * directly to the activity's fields, so those fields must not be private. Those views are edit
 * texts, a radio group with its male and female buttons, two RecyclerViewX lists, a back layout
 * and a submit label. unbind nulls the same eleven fields and can run only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class DiseaseStudyOfDiseaseInfoActivity_ViewBinding implements Unbinder {
  private DiseaseStudyOfDiseaseInfoActivity target;

  @UiThread
  public DiseaseStudyOfDiseaseInfoActivity_ViewBinding(DiseaseStudyOfDiseaseInfoActivity target) {
    // With no root given, lookup starts at the window's decor view, so the activity's content view
    // must be set before this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiseaseStudyOfDiseaseInfoActivity_ViewBinding(DiseaseStudyOfDiseaseInfoActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the found view is not of the
    // requested class, so binding fails at once rather than leaving a field null.
    target.top_back_layout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'top_back_layout'", LinearLayout.class);
    target.patient_num_edittext = Utils.findRequiredViewAsType(source, R.id.patient_num_edittext, "field 'patient_num_edittext'", EditText.class);
    target.main_disease_recycler = Utils.findRequiredViewAsType(source, R.id.main_disease_recycler, "field 'main_disease_recycler'", RecyclerViewX.class);
    target.patient_name_edittext = Utils.findRequiredViewAsType(source, R.id.patient_name_edittext, "field 'patient_name_edittext'", EditText.class);
    target.editPersonalRadioGroup = Utils.findRequiredViewAsType(source, R.id.edit_personal_radioGroup, "field 'editPersonalRadioGroup'", RadioGroup.class);
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
    target.age_edittext = Utils.findRequiredViewAsType(source, R.id.age_edittext, "field 'age_edittext'", EditText.class);
    target.remark_edittext = Utils.findRequiredViewAsType(source, R.id.remark_edittext, "field 'remark_edittext'", EditText.class);
    target.image_recycler = Utils.findRequiredViewAsType(source, R.id.image_recycler, "field 'image_recycler'", RecyclerViewX.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiseaseStudyOfDiseaseInfoActivity target = this.target;
    // The target reference acts as a used-once flag; a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the views be collected, though the activity object may live on after
    // unbinding.
    target.top_back_layout = null;
    target.patient_num_edittext = null;
    target.main_disease_recycler = null;
    target.patient_name_edittext = null;
    target.editPersonalRadioGroup = null;
    target.radioMale = null;
    target.radioFemale = null;
    target.age_edittext = null;
    target.remark_edittext = null;
    target.image_recycler = null;
    target.submit_textview = null;
  }
}
