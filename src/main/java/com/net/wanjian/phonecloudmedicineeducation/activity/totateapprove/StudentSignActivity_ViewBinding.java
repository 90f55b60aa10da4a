/*
 * Binds a StudentSignActivity to its views through ButterKnife. It looks up five text views, a
 * department row, a note editor and a note-length label in a view tree, and stores each in the
 * activity's fields. Clicks on seven views go to the activity's one onclick method, so that method
 * must tell them apart by view id. Each clickable view is also kept here so unbind can detach its
 * listener. unbind may run only once; a second call throws.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;

public class StudentSignActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null and checks it to detect a repeated call.
     */
    private StudentSignActivity target;

    /**
     * Clickable views, kept only so unbind can remove their listeners.
     */
    private View view2131233297;
    private View view2131233248;
    private View view2131232787;
    private View view2131233303;
    private View view2131233301;
    private View view2131233299;
    private View view2131231133;

    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * in place or the required lookups fail.
     */
    public StudentSignActivity_ViewBinding(StudentSignActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if its id is missing from source; the quoted description goes
     * into that error message.
     */
    public StudentSignActivity_ViewBinding(final StudentSignActivity target, View source) {
        this.target = target;

        View view;
        target.totateStudentUserinfoTruenameTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_userinfo_truename, "field 'totateStudentUserinfoTruenameTextView'", TextView.class);
        target.totateStudentRotationDepartmentTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_department, "field 'totateStudentRotationDepartmentTextView'", TextView.class);
        target.totateStudentRotationTeacherTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_teacher, "field 'totateStudentRotationTeacherTextView'", TextView.class);
        target.totateStudentRotationStartDateTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_start_date, "field 'totateStudentRotationStartDateTextView'", TextView.class);
        target.totateStudentRotationEndDateTextView = Utils.findRequiredViewAsType(source, R.id.totate_student_rotation_end_date, "field 'totateStudentRotationEndDateTextView'", TextView.class);
        // This row is both a field and a click target, so it is fetched as a plain View, cast for
        // the field and kept for the listener; castView throws if the view is not a
        // RelativeLayout.
        view = Utils.findRequiredView(source, R.id.totate_student_rotation_department_layout, "field 'totate_student_rotation_department_layout' and method 'onclick'");
        target.totate_student_rotation_department_layout = Utils.castView(view, R.id.totate_student_rotation_department_layout, "field 'totate_student_rotation_department_layout'", RelativeLayout.class);
        view2131233297 = view;
        // DebouncingOnClickListener drops rapid repeated clicks before calling doClick, which
        // passes the clicked view on so onclick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        // The note editor and its length label are bound as fields only, with no listener.
        target.notes = Utils.findRequiredViewAsType(source, R.id.notes, "field 'notes'", EditText.class);
        target.notesLength = Utils.findRequiredViewAsType(source, R.id.notes_length, "field 'notesLength'", TextView.class);
        // The back row, save button, teacher row, both date rows and department_layout are click
        // targets only; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "method 'onclick'");
        view2131233248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.save_rotation_plan, "method 'onclick'");
        view2131232787 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totate_student_rotation_teacher_layout, "method 'onclick'");
        view2131233303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totate_student_rotation_start_date_layout, "method 'onclick'");
        view2131233301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.totate_student_rotation_end_date_layout, "method 'onclick'");
        view2131233299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.department_layout, "method 'onclick'");
        view2131231133 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field cleared first, so any later call sees null
        // and throws.
        StudentSignActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields drops its references to the views.
        target.totateStudentUserinfoTruenameTextView = null;
        target.totateStudentRotationDepartmentTextView = null;
        target.totateStudentRotationTeacherTextView = null;
        target.totateStudentRotationStartDateTextView = null;
        target.totateStudentRotationEndDateTextView = null;
        target.totate_student_rotation_department_layout = null;
        target.notes = null;
        target.notesLength = null;

        // Removing each listener stops the view from holding an anonymous listener, and through it
        // the activity, after unbind.
        view2131233297.setOnClickListener(null);
        view2131233297 = null;
        view2131233248.setOnClickListener(null);
        view2131233248 = null;
        view2131232787.setOnClickListener(null);
        view2131232787 = null;
        view2131233303.setOnClickListener(null);
        view2131233303 = null;
        view2131233301.setOnClickListener(null);
        view2131233301 = null;
        view2131233299.setOnClickListener(null);
        view2131233299 = null;
        view2131231133.setOnClickListener(null);
        view2131231133 = null;
    }
}
