/*
 * Connects PersonalInfoActivity to its layout: a constructor finds each view by resource id under
 * a root view, checks it against the expected class and stores it in the matching field of the
 * activity. unbind() later sets those same fields back to null. Most profile rows come as a pair:
 * a RelativeLayout for the row and a TextView that shows its value. The binding holds the activity
 * in its target field between the two steps, and that field also guards unbind() so it can run
 * only once.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

/**
 * Implements Butter Knife's Unbinder, so whoever created the binding keeps it and calls unbind()
 * when the activity's views should be released.
 */
public class PersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until unbind(), and
   * unbind() uses null here to detect a second call.
   */
  private PersonalInfoActivity target;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set, or the required lookups below fail.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each line fills one activity field. Butter Knife's findRequiredViewAsType throws when the id
   * is missing under source or the view is not of the given class. The quoted field name only
   * labels that error. Because the lookups run in order, a failure part-way leaves the fields
   * before it assigned and the ones after it untouched.
   */
  public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
    this.target = target;

    // Each activity field named here must exist and be visible to this class, and the class
    // argument must match the field's declared type. Otherwise the code does not compile or the
    // cast fails at runtime.
    target.topbarBackLayout = Utils.findRequiredViewAsType(source, R.id.topbar_back_layout, "field 'topbarBackLayout'", LinearLayout.class);
    target.orderListTopbarLayout = Utils.findRequiredViewAsType(source, R.id.order_list_topbar_layout, "field 'orderListTopbarLayout'", RelativeLayout.class);
    // The head image must be declared in the layout as the app's CircleImageView (or a subclass).
    // A plain ImageView with this id would fail the type check.
    target.headCirImg = Utils.findRequiredViewAsType(source, R.id.head_cir_img, "field 'headCirImg'", CircleImageView.class);
    target.headLinear = Utils.findRequiredViewAsType(source, R.id.head_linear, "field 'headLinear'", LinearLayout.class);
    target.infoName = Utils.findRequiredViewAsType(source, R.id.info_name, "field 'infoName'", TextView.class);
    target.infoNumber = Utils.findRequiredViewAsType(source, R.id.info_number, "field 'infoNumber'", TextView.class);
    target.qrLinear = Utils.findRequiredViewAsType(source, R.id.qr_linear, "field 'qrLinear'", LinearLayout.class);
    target.personalInfoSexTv = Utils.findRequiredViewAsType(source, R.id.personal_info_sex_tv, "field 'personalInfoSexTv'", TextView.class);
    target.personalInfoSexLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_sex_layout, "field 'personalInfoSexLayout'", RelativeLayout.class);
    target.personalInfoPhoneTv = Utils.findRequiredViewAsType(source, R.id.personal_info_phone_tv, "field 'personalInfoPhoneTv'", TextView.class);
    target.personalInfoPhoneLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_phone_layout, "field 'personalInfoPhoneLayout'", RelativeLayout.class);
    target.personalInfoEmailTv = Utils.findRequiredViewAsType(source, R.id.personal_info_email_tv, "field 'personalInfoEmailTv'", TextView.class);
    target.personalInfoEmailLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_email_layout, "field 'personalInfoEmailLayout'", RelativeLayout.class);
    target.personalInfoIdentityCardTv = Utils.findRequiredViewAsType(source, R.id.personal_info_identity_card_tv, "field 'personalInfoIdentityCardTv'", TextView.class);
    target.personalInfoIdentityCardLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_identity_card_layout, "field 'personalInfoIdentityCardLayout'", RelativeLayout.class);
    target.personalInfoTeacherTv = Utils.findRequiredViewAsType(source, R.id.personal_info_teacher_tv, "field 'personalInfoTeacherTv'", TextView.class);
    target.personalInfoTeacherLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_teacher_layout, "field 'personalInfoTeacherLayout'", RelativeLayout.class);
    target.personalInfoComppanyTv = Utils.findRequiredViewAsType(source, R.id.personal_info_comppany_tv, "field 'personalInfoComppanyTv'", TextView.class);
    target.personalInfoCompanyLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_company_layout, "field 'personalInfoCompanyLayout'", RelativeLayout.class);
    target.personalInfoSchoolTv = Utils.findRequiredViewAsType(source, R.id.personal_info_school_tv, "field 'personalInfoSchoolTv'", TextView.class);
    target.personalInfoSchoolLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_school_layout, "field 'personalInfoSchoolLayout'", RelativeLayout.class);
    target.personalInfoPracticingDoctorTv = Utils.findRequiredViewAsType(source, R.id.personal_info_practicing_doctor_tv, "field 'personalInfoPracticingDoctorTv'", TextView.class);
    target.personalInfoPracticingDoctorLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_practicing_doctor_layout, "field 'personalInfoPracticingDoctorLayout'", RelativeLayout.class);
    target.personalInfoWorkUnitLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_work_unit_layout, "field 'personalInfoWorkUnitLayout'", RelativeLayout.class);
    target.personalInfoWorkUnitTv = Utils.findRequiredViewAsType(source, R.id.personal_info_work_unit_tv, "field 'personalInfoWorkUnitTv'", TextView.class);
    // These fields use snake_case names. They are set exactly as declared in the activity, so
    // renaming either side means changing this line and the matching null assignment in unbind().
    target.student_identity_layout = Utils.findRequiredViewAsType(source, R.id.student_identity_layout, "field 'student_identity_layout'", RelativeLayout.class);
    target.student_identity_tv = Utils.findRequiredViewAsType(source, R.id.student_identity_tv, "field 'student_identity_tv'", TextView.class);
    target.clinicalmedicalskill_layout = Utils.findRequiredViewAsType(source, R.id.clinicalmedicalskill_layout, "field 'clinicalmedicalskill_layout'", RelativeLayout.class);
    target.clinicalmedicalskill_tv = Utils.findRequiredViewAsType(source, R.id.clinicalmedicalskill_tv, "field 'clinicalmedicalskill_tv'", TextView.class);
    target.teachingrange_layout = Utils.findRequiredViewAsType(source, R.id.teachingrange_layout, "field 'teachingrange_layout'", RelativeLayout.class);
    target.teachingrange_tv = Utils.findRequiredViewAsType(source, R.id.teachingrange_tv, "field 'teachingrange_tv'", TextView.class);
    target.personalInfoDoctorLicenceLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_doctor_licence_layout, "field 'personalInfoDoctorLicenceLayout'", RelativeLayout.class);
    target.personalInfoDoctorLicenceTv = Utils.findRequiredViewAsType(source, R.id.personal_info_doctor_licence_tv, "field 'personalInfoDoctorLicenceTv'", TextView.class);
    target.personalInfoPracticingDoctorLicenceLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_practicing_doctor_licence_layout, "field 'personalInfoPracticingDoctorLicenceLayout'", RelativeLayout.class);
    target.personalInfoPracticingDoctorLicenceTv = Utils.findRequiredViewAsType(source, R.id.personal_info_practicing_doctor_licence_tv, "field 'personalInfoPracticingDoctorLicenceTv'", TextView.class);
    target.personalInfoPaymentAccountLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_payment_account_layout, "field 'personalInfoPaymentAccountLayout'", RelativeLayout.class);
    target.personalInfoPaymentAccountTv = Utils.findRequiredViewAsType(source, R.id.personal_info_payment_account_tv, "field 'personalInfoPaymentAccountTv'", TextView.class);
    target.personalInfoRemarkTv = Utils.findRequiredViewAsType(source, R.id.personal_info_remark_tv, "field 'personalInfoRemarkTv'", TextView.class);
    target.personalInfoRemarkLayout = Utils.findRequiredViewAsType(source, R.id.personal_info_remark_layout, "field 'personalInfoRemarkLayout'", RelativeLayout.class);
    // The only ImageView among the profile rows. It is bound to its own id, separate from the
    // practicing-doctor text and layout fields above.
    target.personalInfoPracticingDoctorIv = Utils.findRequiredViewAsType(source, R.id.personal_info_practicing_doctor_iv, "field 'personalInfoPracticingDoctorIv'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalInfoActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the two-argument constructor assigned, so the activity no longer holds
    // its views after unbind(). A view added to the constructor needs a matching null line here.
    target.topbarBackLayout = null;
    target.orderListTopbarLayout = null;
    target.headCirImg = null;
    target.headLinear = null;
    target.infoName = null;
    target.infoNumber = null;
    target.qrLinear = null;
    target.personalInfoSexTv = null;
    target.personalInfoSexLayout = null;
    target.personalInfoPhoneTv = null;
    target.personalInfoPhoneLayout = null;
    target.personalInfoEmailTv = null;
    target.personalInfoEmailLayout = null;
    target.personalInfoIdentityCardTv = null;
    target.personalInfoIdentityCardLayout = null;
    target.personalInfoTeacherTv = null;
    target.personalInfoTeacherLayout = null;
    target.personalInfoComppanyTv = null;
    target.personalInfoCompanyLayout = null;
    target.personalInfoSchoolTv = null;
    target.personalInfoSchoolLayout = null;
    target.personalInfoPracticingDoctorTv = null;
    target.personalInfoPracticingDoctorLayout = null;
    target.personalInfoWorkUnitLayout = null;
    target.personalInfoWorkUnitTv = null;
    target.student_identity_layout = null;
    target.student_identity_tv = null;
    target.clinicalmedicalskill_layout = null;
    target.clinicalmedicalskill_tv = null;
    target.teachingrange_layout = null;
    target.teachingrange_tv = null;
    target.personalInfoDoctorLicenceLayout = null;
    target.personalInfoDoctorLicenceTv = null;
    target.personalInfoPracticingDoctorLicenceLayout = null;
    target.personalInfoPracticingDoctorLicenceTv = null;
    target.personalInfoPaymentAccountLayout = null;
    target.personalInfoPaymentAccountTv = null;
    target.personalInfoRemarkTv = null;
    target.personalInfoRemarkLayout = null;
    target.personalInfoPracticingDoctorIv = null;
  }
}
