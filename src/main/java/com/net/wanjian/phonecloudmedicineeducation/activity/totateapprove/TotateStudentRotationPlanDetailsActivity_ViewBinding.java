/*
 * Connects the rotation plan details activity to its layout. The constructor stores five required
 * text views in the activity's fields. It also hooks debounced taps on six views (the back bar,
 * the save button, and the department, teacher, start date and end date rows) to the activity's
 * single onclick. Those six views are kept here only so unbind can remove their listeners after
 * clearing the fields. The one-argument constructor uses the window's decor view, so the layout
 * must already be set, and unbind works only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class TotateStudentRotationPlanDetailsActivity_ViewBinding implements Unbinder {
  private TotateStudentRotationPlanDetailsActivity target;

  /**
   * Each clicked view is held in its own field; none is exposed to the activity, which sees only
   * the id passed to onclick.
   */
  private View viewTopBackLayout;

  private View viewSaveRotationPlan;

  private View viewDepartmentLayout;

  private View viewTeacherLayout;

  private View viewStartDateLayout;

  private View viewEndDateLayout;

  public TotateStudentRotationPlanDetailsActivity_ViewBinding(
      TotateStudentRotationPlanDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are only looked up and wired here; the activity fills their text later.
   */
  public TotateStudentRotationPlanDetailsActivity_ViewBinding(
      final TotateStudentRotationPlanDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.totateStudentUserinfoTruenameTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_userinfo_truename, "field 'totateStudentUserinfoTruenameTextView'", TextView.class);
    target.totateStudentRotationDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_department, "field 'totateStudentRotationDepartmentTextView'", TextView.class);
    target.totateStudentRotationTeacherTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_teacher, "field 'totateStudentRotationTeacherTextView'", TextView.class);
    target.totateStudentRotationStartDateTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_start_date, "field 'totateStudentRotationStartDateTextView'", TextView.class);
    target.totateStudentRotationEndDateTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_end_date, "field 'totateStudentRotationEndDateTextView'", TextView.class);
    // Clickable rows are fetched untyped because the activity keeps no field for them and needs
    // only their id in onclick.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "method 'onclick'");
    viewTopBackLayout = view;
    // Every listener forwards to the same onclick, so a clickable row added here needs a matching
    // case there, or its tap does nothing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.save_rotation_plan, "method 'onclick'");
    viewSaveRotationPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.totate_student_rotation_department_layout, "method 'onclick'");
    viewDepartmentLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.totate_student_rotation_teacher_layout, "method 'onclick'");
    viewTeacherLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.totate_student_rotation_start_date_layout, "method 'onclick'");
    viewStartDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.totate_student_rotation_end_date_layout, "method 'onclick'");
    viewEndDateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TotateStudentRotationPlanDetailsActivity target = this.target;
    // A second unbind throws here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.totateStudentUserinfoTruenameTextView = null;
    target.totateStudentRotationDepartmentTextView = null;
    target.totateStudentRotationTeacherTextView = null;
    target.totateStudentRotationStartDateTextView = null;
    target.totateStudentRotationEndDateTextView = null;

    // The six listeners are removed so the views no longer call into the finished activity.
    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
    viewSaveRotationPlan.setOnClickListener(null);
    viewSaveRotationPlan = null;
    viewDepartmentLayout.setOnClickListener(null);
    viewDepartmentLayout = null;
    viewTeacherLayout.setOnClickListener(null);
    viewTeacherLayout = null;
    viewStartDateLayout.setOnClickListener(null);
    viewStartDateLayout = null;
    viewEndDateLayout.setOnClickListener(null);
    viewEndDateLayout = null;
  }
}
