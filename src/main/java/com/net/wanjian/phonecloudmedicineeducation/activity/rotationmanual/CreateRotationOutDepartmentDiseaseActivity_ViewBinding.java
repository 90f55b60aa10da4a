/*
 * Binds the out-of-department disease form's views to fields of
 * CreateRotationOutDepartmentDiseaseActivity: the name, hospitalization number, diagnosis and
 * analysis edit texts, six checkboxes, an image list and the submit text. Only
 * report_rotationinfo_linearlayout gets a listener, and it forwards taps to the activity's
 * onclick(View). Each lookup throws IllegalStateException when an id is missing or has the wrong
 * class. unbind() nulls every field, removes the one listener, and throws if it is called a second
 * time.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class CreateRotationOutDepartmentDiseaseActivity_ViewBinding implements Unbinder {
  private CreateRotationOutDepartmentDiseaseActivity target;

  /**
   * Keeps the single clickable view so that unbind() can remove its listener; there is no activity
   * field for it.
   */
  private View view2131232706;

  public CreateRotationOutDepartmentDiseaseActivity_ViewBinding(CreateRotationOutDepartmentDiseaseActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public CreateRotationOutDepartmentDiseaseActivity_ViewBinding(final CreateRotationOutDepartmentDiseaseActivity target,
      View source) {
    this.target = target;

    View view;
    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.report_rotationinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_rotationinfo_textview, "field 'report_rotationinfo_textview'", TextView.class);
    target.disease_patient_name_edittext = Utils.findRequiredViewAsType(source, R.id.disease_patient_name_edittext, "field 'disease_patient_name_edittext'", EditText.class);
    target.hospitalization_num_edittext = Utils.findRequiredViewAsType(source, R.id.hospitalization_num_edittext, "field 'hospitalization_num_edittext'", EditText.class);
    target.report_diagnosis_edittext = Utils.findRequiredViewAsType(source, R.id.report_diagnosis_edittext, "field 'report_diagnosis_edittext'", EditText.class);
    target.my_analysis_edittext = Utils.findRequiredViewAsType(source, R.id.my_analysis_edittext, "field 'my_analysis_edittext'", EditText.class);
    // chk1 to chk6 are bound only as typed fields; reading their checked state is left to the
    // activity.
    target.chk1 = Utils.findRequiredViewAsType(source, R.id.chk1, "field 'chk1'", CheckBox.class);
    target.chk2 = Utils.findRequiredViewAsType(source, R.id.chk2, "field 'chk2'", CheckBox.class);
    target.chk3 = Utils.findRequiredViewAsType(source, R.id.chk3, "field 'chk3'", CheckBox.class);
    target.chk4 = Utils.findRequiredViewAsType(source, R.id.chk4, "field 'chk4'", CheckBox.class);
    target.chk5 = Utils.findRequiredViewAsType(source, R.id.chk5, "field 'chk5'", CheckBox.class);
    target.chk6 = Utils.findRequiredViewAsType(source, R.id.chk6, "field 'chk6'", CheckBox.class);
    // The field name studentImageRecycler differs from the id student_image_recycler, and the
    // quoted description uses the field name.
    target.studentImageRecycler = Utils.findRequiredViewAsType(source, R.id.student_image_recycler, "field 'studentImageRecycler'", RecyclerView.class);
    target.submit_textview = Utils.findRequiredViewAsType(source, R.id.submit_textview, "field 'submit_textview'", TextView.class);
    view = Utils.findRequiredView(source, R.id.report_rotationinfo_linearlayout, "method 'onclick'");
    view2131232706 = view;
    // Debounced so that repeated quick taps call onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateRotationOutDepartmentDiseaseActivity target = this.target;
    // Guards against a second unbind(), since target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar_back_layout = null;
    target.report_rotationinfo_textview = null;
    target.disease_patient_name_edittext = null;
    target.hospitalization_num_edittext = null;
    target.report_diagnosis_edittext = null;
    target.my_analysis_edittext = null;
    target.chk1 = null;
    target.chk2 = null;
    target.chk3 = null;
    target.chk4 = null;
    target.chk5 = null;
    target.chk6 = null;
    target.studentImageRecycler = null;
    target.submit_textview = null;

    // The listener is removed through this binding's field because the activity has no field for
    // this view.
    view2131232706.setOnClickListener(null);
    view2131232706 = null;
  }
}
