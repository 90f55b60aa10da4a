/*
 * Butter Knife binding for RotateTeacherDoctorInfoFragment. The constructor looks up the avatar,
 * the three info rows and the teacher-type label by id, casts each view and stores it in the
 * fragment. unbind nulls all five fields and the target reference. The check at the start of
 * unbind turns a repeated call into an IllegalStateException.
 */
package com.net.wanjian.phonecloudmedicineeducation.fragment.rotateorder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

public class RotateTeacherDoctorInfoFragment_ViewBinding implements Unbinder {
    private RotateTeacherDoctorInfoFragment target;

    public RotateTeacherDoctorInfoFragment_ViewBinding(RotateTeacherDoctorInfoFragment target, View source) {
        this.target = target;

        // Each lookup is required, so the layout must contain all five ids with matching view
        // types or binding fails here.
        target.rotateTeacherDoctorHeadIv = Utils.findRequiredViewAsType(source, R.id.rotate_teacher_doctor_head_iv, "field 'rotateTeacherDoctorHeadIv'", CircleImageView.class);
        target.rotateTeacherDoctorNameTv = Utils.findRequiredViewAsType(source, R.id.rotate_teacher_doctor_name_tv, "field 'rotateTeacherDoctorNameTv'", TextView.class);
        target.rotateTeacherDoctorDepartmentTv = Utils.findRequiredViewAsType(source, R.id.rotate_teacher_doctor_department_tv, "field 'rotateTeacherDoctorDepartmentTv'", TextView.class);
        target.rotateTeacherDoctorPhoneTv = Utils.findRequiredViewAsType(source, R.id.rotate_teacher_doctor_phone_tv, "field 'rotateTeacherDoctorPhoneTv'", TextView.class);
        target.showTeacherText = Utils.findRequiredViewAsType(source, R.id.showTeacherText, "field 'showTeacherText'", TextView.class);
    }

    @Override
    public void unbind() {
        RotateTeacherDoctorInfoFragment target = this.target;
        // this.target is nulled only after the check, so the first unbind succeeds and every later
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rotateTeacherDoctorHeadIv = null;
        target.rotateTeacherDoctorNameTv = null;
        target.rotateTeacherDoctorDepartmentTv = null;
        target.rotateTeacherDoctorPhoneTv = null;
        target.showTeacherText = null;
    }
}
