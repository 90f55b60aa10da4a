/*
 * Connects the disease report activity to its layout through ButterKnife. The constructor finds
 * each required view by id inside a root view and assigns it to the activity's matching field, and
 * unbind later clears those fields. Each binding instance can be unbound only once; a second call
 * throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class ViewRotationOutDepartmentDiseaseActivity_ViewBinding implements Unbinder {
  private ViewRotationOutDepartmentDiseaseActivity target;

  /**
   * With no root given, the activity window's decor view is used, so the layout must already be
   * set on the window.
   */
  @UiThread
  public ViewRotationOutDepartmentDiseaseActivity_ViewBinding(ViewRotationOutDepartmentDiseaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType fails when an id is absent or the view has a different type; the quoted
   * field name goes into that failure's message.
   */
  @UiThread
  public ViewRotationOutDepartmentDiseaseActivity_ViewBinding(
      ViewRotationOutDepartmentDiseaseActivity target, View source) {
    this.target = target;

    target.topbar_back_layout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbar_back_layout'", LinearLayout.class);
    target.report_rotationinfo_textview = Utils.findRequiredViewAsType(source, R.id.report_rotationinfo_textview, "field 'report_rotationinfo_textview'", TextView.class);
    target.disease_patient_name_textview = Utils.findRequiredViewAsType(source, R.id.disease_patient_name_textview, "field 'disease_patient_name_textview'", TextView.class);
    target.hospitalization_num_textview = Utils.findRequiredViewAsType(source, R.id.hospitalization_num_textview, "field 'hospitalization_num_textview'", TextView.class);
    target.report_diagnosis_textview = Utils.findRequiredViewAsType(source, R.id.report_diagnosis_textview, "field 'report_diagnosis_textview'", TextView.class);
    target.my_analysis_textview = Utils.findRequiredViewAsType(source, R.id.my_analysis_textview, "field 'my_analysis_textview'", TextView.class);
    target.student_image_recycler = Utils.findRequiredViewAsType(source, R.id.student_image_recycler, "field 'student_image_recycler'", RecyclerView.class);
    target.rotation_out_department_score_list_view = Utils.findRequiredViewAsType(source, R.id.rotation_out_department_score_list_view, "field 'rotation_out_department_score_list_view'", RefreshRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewRotationOutDepartmentDiseaseActivity target = this.target;
    // Setting target to null before clearing the fields marks this binding as spent, which makes a
    // repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.topbar_back_layout = null;
    target.report_rotationinfo_textview = null;
    target.disease_patient_name_textview = null;
    target.hospitalization_num_textview = null;
    target.report_diagnosis_textview = null;
    target.my_analysis_textview = null;
    target.student_image_recycler = null;
    target.rotation_out_department_score_list_view = null;
  }
}
