/*
 * Connects TotateDetailsActivity's view fields to views in its layout by resource ID, and routes
 * clicks on the all-rotation-plan layout to the activity's onclick. The constructor fills every
 * field, and unbind clears them again. The clicked view is kept in a field so that unbind can
 * detach its listener. A binding can be unbound only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class TotateDetailsActivity_ViewBinding implements Unbinder {
    private TotateDetailsActivity target;

    /**
     * Held only so unbind can remove the click listener it installs.
     */
    private View allRotationPlanLayout;

    public TotateDetailsActivity_ViewBinding(TotateDetailsActivity target) {
        // With no explicit root, views are searched under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    public TotateDetailsActivity_ViewBinding(final TotateDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the ID is absent or the view is not of the given class;
        // the quoted description names the field in that error message.
        target.topBackTextTv = Utils.findRequiredViewAsType(source, R.id.top_back_text_tv, "field 'topBackTextTv'", TextView.class);
        target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        target.topTitleTv = Utils.findRequiredViewAsType(source, R.id.top_title_tv, "field 'topTitleTv'", TextView.class);
        target.itemTotateStudentHeadimageIv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_headimage_iv, "field 'itemTotateStudentHeadimageIv'", CircleImageView.class);
        target.itemTotateStudentNameTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_name_tv, "field 'itemTotateStudentNameTv'", TextView.class);
        target.itemTotateStudentNumberTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_number_tv, "field 'itemTotateStudentNumberTv'", TextView.class);
        target.itemTotateStudentPhoneTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_phone_tv, "field 'itemTotateStudentPhoneTv'", TextView.class);
        target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.relativeLayout, "field 'relativeLayout'", RelativeLayout.class);
        target.itemTotateStudentSexTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_sex_tv, "field 'itemTotateStudentSexTv'", TextView.class);
        target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
        target.itemTotateStudentAgeTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_age_tv, "field 'itemTotateStudentAgeTv'", TextView.class);
        target.itemTotateStudentCollegeTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_college_tv, "field 'itemTotateStudentCollegeTv'", TextView.class);
        target.itemTotateStudentEmailTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_email_tv, "field 'itemTotateStudentEmailTv'", TextView.class);
        target.itemTotateStudentMajorTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_major_tv, "field 'itemTotateStudentMajorTv'", TextView.class);
        target.itemTotateStudentEnterYearTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_enter_year_tv, "field 'itemTotateStudentEnterYearTv'", TextView.class);
        target.itemTotateStudentTrainTeacherTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_train_teacher_tv, "field 'itemTotateStudentTrainTeacherTv'", TextView.class);
        target.itemTotateStudentTrainTeacherTv1 = Utils.findRequiredViewAsType(source, R.id.item_totate_student_train_teacher_tv1, "field 'itemTotateStudentTrainTeacherTv1'", TextView.class);
        target.itemTotateStudentCurrentDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_current_department_tv, "field 'itemTotateStudentCurrentDepartmentTv'", TextView.class);
        target.itemTotateStudentTotateTeacherTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_totate_teacher_tv, "field 'itemTotateStudentTotateTeacherTv'", TextView.class);
        target.itemTotateStudentNextDepartmentTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_next_department_tv, "field 'itemTotateStudentNextDepartmentTv'", TextView.class);
        target.itemTotateStudentRoleTv = Utils.findRequiredViewAsType(source, R.id.item_totate_student_role_tv, "field 'itemTotateStudentRoleTv'", TextView.class);
        // The description names the handler method, so a missing layout fails with a message
        // pointing at onclick.
        allRotationPlanLayout = Utils.findRequiredView(source, R.id.all_rotation_plan_layout, "method 'onclick'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap opens
        // the rotation plan screen only once; accepted clicks are forwarded to target.onclick.
        allRotationPlanLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onclick(view);
            }
        });
    }

    @Override
    public void unbind() {
        TotateDetailsActivity target = this.target;
        // A second unbind call throws because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first marks the binding as used before the fields are reset.
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.topBackTextTv = null;
        target.topBackLayout = null;
        target.topTitleTv = null;
        target.itemTotateStudentHeadimageIv = null;
        target.itemTotateStudentNameTv = null;
        target.itemTotateStudentNumberTv = null;
        target.itemTotateStudentPhoneTv = null;
        target.relativeLayout = null;
        target.itemTotateStudentSexTv = null;
        target.textView3 = null;
        target.itemTotateStudentAgeTv = null;
        target.itemTotateStudentCollegeTv = null;
        target.itemTotateStudentEmailTv = null;
        target.itemTotateStudentMajorTv = null;
        target.itemTotateStudentEnterYearTv = null;
        target.itemTotateStudentTrainTeacherTv = null;
        target.itemTotateStudentTrainTeacherTv1 = null;
        target.itemTotateStudentCurrentDepartmentTv = null;
        target.itemTotateStudentTotateTeacherTv = null;
        target.itemTotateStudentNextDepartmentTv = null;
        target.itemTotateStudentRoleTv = null;

        // The listener is removed before the view reference is dropped, so later clicks no longer
        // reach the activity.
        allRotationPlanLayout.setOnClickListener(null);
        allRotationPlanLayout = null;
    }
}
