/*
 * Lets the user edit one field of their profile; which field is set by the edit-type string in the
 * launching intent's extras. initData wires the listeners, reads the extras, and then switches on
 * the edit type to set the title. For choice fields it also hides the text row and builds
 * RadioButtons or CheckBoxes from a JSON payload passed as the original text. Tapping submit
 * collects the value from selection state or the trimmed text and passes it to
 * submitEditHttpRequest. That method validates the value per type and only then calls
 * editInfoHttpRequest. On server success two local broadcasts ask other screens to refresh, and
 * the activity finishes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.ModifyUserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ValidateUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One screen serves every editable profile field; the edit-type string decides which widgets are
 * shown, how the value is built on submit and which validation applies.
 */
public class EditPersonalInfoActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_personal_info;
    }

    /**
     * Back control; for the identity-card type it is hidden unless the caller passed
     * ISVALIDIDENTITYCARD as "1".
     */
    LinearLayout topBackLayout;

    /**
     * Clears the main text field; the second icon below clears the identity-card name field.
     */
    ImageView editPersonalInfoDeleteIv;
    ImageView edit_personal_info_delete_iv2;
    TextView topTitleTv, topTitleSubmitTv;
    EditText editEt, idcard_name_editText;
    LinearLayout editPersonalInfoLayout, idcaord_name_linearlayout, teachingrange_linearlayout;
    /**
     * Gender, practicing-doctor, student-identity and clinical/medical-skill choices; the last
     * three are filled at runtime with one RadioButton per option.
     */
    RadioGroup editPersonalRadioGroup, editPersonalRadioGroup2, student_identity_radiogroup, clinicalmedicalskill_radiogroup;
    RadioButton radioMale, radioFemale;

    /**
     * Extra keys a caller must use; EDIT_TYPE_KEY is required, because the switch in initData
     * needs a non-null String.
     */
    public static final String EDIT_TYPE_KEY = "edit_type_key";
    public static final String EDIT_ORIGINAL_TEXT = "edit_original_text";
    public static final String EDIT_IDCARK_NAME = "edit_idcard_name";
    public static final String ISVALIDIDENTITYCARD = "IsValidIdentityCard";

    private String mEditType;
    /**
     * Plain text for text fields, but a JSON-serialised UserInfoReturn for the PracticingDoctor,
     * StudentIdentity, ClinicalMedicalSkill and TeachingRange types.
     */
    private String mOriginalText;
    private String idcardName = "";
    private String isValidIdentityCard = "";

    private String sex = "1";   //1男 2女
    /**
     * Holds the ID of the chosen option, not its label; it stays empty until the user picks, so an
     * untouched submit is rejected.
     */
    private String practicingDoctor = "";   //执业医师
    /**
     * Options for PracticingDoctor; a RadioButton's id equals its index here, which the
     * checked-change listener relies on.
     */
    private List<UserInfoReturn.UserAttributeOptionBean> list;
    private String studentIdentity = "";
    private List<UserInfoReturn.StudentIdentity> studentIdentityList;
    private String clinicalmedicalskill = "";
    private List<UserInfoReturn.ClinicalMedicalSkill> clinicalMedicalSkillList;
    private List<UserInfoReturn.TeachingRange> tachingRangeList;
    /**
     * Kept parallel to tachingRangeList: the CheckBox at index i stands for the option at index i,
     * and the submit loop depends on this.
     */
    private List<CheckBox> teachingRangeCheckBoxList = new ArrayList<>();
    /**
     * Rebuilt on each submit as comma-separated option IDs.
     */
    private String teachingRangeText = "";

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Listeners are attached before the switch so that the programmatic check() calls made while
     * building the choices already update the selection fields.
     */
    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        editPersonalInfoDeleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editEt.setText("");
            }
        });
        edit_personal_info_delete_iv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idcard_name_editText.setText("");
            }
        });
        // Maps the checked button to the gender code; if the original text is neither label, sex
        // keeps its default "1".
        editPersonalRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == radioMale.getId()) {
                    // These logs print sex before it is reassigned, so they show the previous
                    // value.
                    Log.e(TAG, "onCheckedChangedradioMale: " + sex);
                    sex = "1";
                }
                if (checkedId == radioFemale.getId()) {
                    Log.e(TAG, "onCheckedChangedradioFemale: " + sex);
                    sex = "2";
                }
            }
        });
        // checkedId is the list index, because each dynamic RadioButton was given setId(i); for
        // example, checking the second button reads list.get(1).getID().
        editPersonalRadioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                practicingDoctor = list.get(checkedId).getID();
            }
        });
        // The same index-as-id rule applies; the preselection made in the switch fires this too,
        // so the saved identity is submitted if the user changes nothing.
        student_identity_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                studentIdentity = studentIdentityList.get(i).getID();

            }
        });
        // Mirrors the student-identity listener, with index-as-id lookup into
        // clinicalMedicalSkillList.
        clinicalmedicalskill_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                clinicalmedicalskill = clinicalMedicalSkillList.get(i).getID();

            }
        });

        // Without extras all four values keep their initial state and mEditType stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mEditType = bundle.getString(EDIT_TYPE_KEY);
            mOriginalText = bundle.getString(EDIT_ORIGINAL_TEXT);
            idcardName = bundle.getString(EDIT_IDCARK_NAME);
            isValidIdentityCard = bundle.getString(ISVALIDIDENTITYCARD);
        }

        /***
         * 初始化状态   后面依据按钮进行显示初始状态
         */
        idcaord_name_linearlayout.setVisibility(View.GONE);


        // The text types only change the title; the choice types hide editPersonalInfoLayout and
        // show their own group instead.
        switch (mEditType) {
            case "GraduateInstitutions":
                setTopTitleText("修改毕业院校");
                break;
            case "UserInfoPhone":
                setTopTitleText("修改手机号");
                break;
            case "UserInfoEmail":
                setTopTitleText("修改邮箱");
                break;
            case "UserInfoIdentityCard":
                setTopTitleText("修改身份证");

                idcaord_name_linearlayout.setVisibility(View.VISIBLE);
                editEt.setHint("身份证号");
                idcard_name_editText.setText(idcardName);
                // The back button appears only for an exact "1"; a null or any other value hides
                // it, so this screen can be left only by a successful submit, which finishes it.
                if (isValidIdentityCard != null && isValidIdentityCard.equals("1")) {
                    topBackLayout.setVisibility(View.VISIBLE);
                } else {
                    topBackLayout.setVisibility(View.GONE);
                }

                break;
            case "WorkUnitAttribute":
                setTopTitleText("修改单位属性");
                break;
            case "UserInfoRemark":
                setTopTitleText("修改备注");
                break;
            case "UserInfoGender":
                setTopTitleText("修改性别");
                editPersonalRadioGroup.setVisibility(View.VISIBLE);
                editPersonalInfoLayout.setVisibility(View.GONE);
                // The original text here is the displayed gender label, and check() fires the
                // gender listener, which sets sex to match.
                if ("男".equals(mOriginalText)) {
                    editPersonalRadioGroup.check(radioMale.getId());
                }
                if ("女".equals(mOriginalText)) {
                    editPersonalRadioGroup.check(radioFemale.getId());
                }
                break;

            case "PracticingDoctor":
                setTopTitleText("修改是否执医");
                editPersonalRadioGroup2.setVisibility(View.VISIBLE);
                editPersonalInfoLayout.setVisibility(View.GONE);
                // Cleared first so that buttons from the layout, or from an earlier build, do not
                // mix with the index-based ids.
                editPersonalRadioGroup2.removeAllViews();
                // The original text must be valid JSON holding the option list, or parsing or the
                // size() call below fails.
                UserInfoReturn userInfoReturn = JSON.parseObject(mOriginalText, new TypeReference<UserInfoReturn>() {
                });
                list = userInfoReturn.getPracticingDoctorList();
                for (int i = 0; i < list.size(); i++) {
                    UserInfoReturn.UserAttributeOptionBean listBean = list.get(i);
                    RadioButton rb = new RadioButton(this); //动态创建一个RadioButton
                    rb.setText(URLDecoderUtil.getDecoder(listBean.getText())); //设置RadioButton的数据
                    // Ids start at 0 and equal the list position, which the listener uses to index
                    // the list.
                    rb.setId(i);
                    editPersonalRadioGroup2.addView(rb); //将RadioButton添加到RadioGroup中
                }
                break;
            case "StudentIdentity":
                setTopTitleText("修改学员身份");
                student_identity_radiogroup.setVisibility(View.VISIBLE);
                editPersonalInfoLayout.setVisibility(View.GONE);
                student_identity_radiogroup.removeAllViews();
                UserInfoReturn userInfoReturn1 = JSON.parseObject(mOriginalText, new TypeReference<UserInfoReturn>() {
                });
                studentIdentityList = userInfoReturn1.getStudentIdentityList();
                // Stays -1 when the saved identity is empty or matches no option ID, in which case
                // nothing is preselected.
                int checkedIdentityIndex = -1;
                for (int i = 0; i < studentIdentityList.size(); i++) {
                    UserInfoReturn.StudentIdentity studentIdentity = studentIdentityList.get(i);
                    RadioButton rb = new RadioButton(this); //动态创建一个RadioButton
                    rb.setText(URLDecoderUtil.getDecoder(studentIdentity.getText())); //设置RadioButton的数据
                    rb.setId(i);
                    student_identity_radiogroup.addView(rb); //将RadioButton添加到RadioGroup中
                    // Compares the saved identity ID with each option ID; if duplicates occur, the
                    // last match wins because the index is overwritten.
                    if (userInfoReturn1.getStudentExtendInfo().getStudentIdentity() != null && !userInfoReturn1.getStudentExtendInfo().getStudentIdentity().equals("")) {
                        if (userInfoReturn1.getStudentExtendInfo().getStudentIdentity().equals(studentIdentity.getID())) {
                            checkedIdentityIndex = i;
                        }
                    }
                }
                if (checkedIdentityIndex != -1) {
                    // Checking through the child's id fires the listener, which copies that
                    // option's ID into studentIdentity.
                    student_identity_radiogroup.check(student_identity_radiogroup.getChildAt(checkedIdentityIndex).getId());
                }
                break;
            case "DoctorLicence":
                setTopTitleText("修改医师资格证");
                break;
            case "PracticingDoctorrLicence":
                setTopTitleText("修改医师执业证");
                break;
            case "PaymentAccount":
                setTopTitleText("修改支付账号");
                break;
            case "WorkUnit":
                setTopTitleText("修改工作单位");
                break;
            case "ClinicalMedicalSkill":
                setTopTitleText("修改临床/医技");
                clinicalmedicalskill_radiogroup.setVisibility(View.VISIBLE);
                editPersonalInfoLayout.setVisibility(View.GONE);
                clinicalmedicalskill_radiogroup.removeAllViews();
                UserInfoReturn clinicalmedicalskill = JSON.parseObject(mOriginalText, new TypeReference<UserInfoReturn>() {
                });
                clinicalMedicalSkillList = clinicalmedicalskill.getClinicalMedicalSkillList();
                int checkedSkillIndex = -1;
                for (int i = 0; i < clinicalMedicalSkillList.size(); i++) {
                    UserInfoReturn.ClinicalMedicalSkill clinicalmedicalskill1 = clinicalMedicalSkillList.get(i);
                    RadioButton rb = new RadioButton(this); //动态创建一个RadioButton
                    rb.setText(URLDecoderUtil.getDecoder(clinicalmedicalskill1.getText())); //设置RadioButton的数据
                    rb.setId(i);
                    clinicalmedicalskill_radiogroup.addView(rb); //将RadioButton添加到RadioGroup中

                    // Same matching as for student identity: the saved skill ID picks the index to
                    // preselect, and a missing or empty value leaves nothing checked.
                    if (clinicalmedicalskill.getStudentExtendInfo().getClinicalMedicalSkill() != null && !clinicalmedicalskill.getStudentExtendInfo().getClinicalMedicalSkill().equals("")) {
                        if (clinicalmedicalskill.getStudentExtendInfo().getClinicalMedicalSkill().equals(clinicalmedicalskill1.getID())) {
                            checkedSkillIndex = i;
                        }
                    }

                }
                if (checkedSkillIndex != -1) {
                    clinicalmedicalskill_radiogroup.check(clinicalmedicalskill_radiogroup.getChildAt(checkedSkillIndex).getId());
                }
                break;
            case "TeachingRange":
                setTopTitleText("修改带教范围");
                teachingrange_linearlayout.setVisibility(View.VISIBLE);
                editPersonalInfoLayout.setVisibility(View.GONE);
                // The teaching range allows several choices, so CheckBoxes in a plain layout
                // replace a RadioGroup.
                teachingrange_linearlayout.removeAllViews();

                UserInfoReturn teachingrange = JSON.parseObject(mOriginalText, new TypeReference<UserInfoReturn>() {
                });
                tachingRangeList = teachingrange.getTeachingRangeList();
                for (int i = 0; i < tachingRangeList.size(); i++) {
                    CheckBox checkBox = new CheckBox(this);
                    checkBox.setText(URLDecoderUtil.getDecoder(tachingRangeList.get(i).getText()));

                    if (teachingrange.getStudentExtendInfo().getTeachingRange() != null && !teachingrange.getStudentExtendInfo().getTeachingRange().equals("")) {
                        // The saved range is decoded and split on commas; for example, a saved
                        // "2,5" with option IDs 1, 2 and 5 checks the second and third boxes.
                        if (Arrays.asList(URLDecoderUtil.getDecoder(teachingrange.getStudentExtendInfo().getTeachingRange()).split(",")).contains(tachingRangeList.get(i).getID())) {
                            checkBox.setChecked(true);
                        }
                    }

                    teachingrange_linearlayout.addView(checkBox);
                    // Appended in list order so the index stays aligned with tachingRangeList.
                    teachingRangeCheckBoxList.add(checkBox);
                }

                break;

            default:
                break;
        }
        // Runs for every type; for the choice types the hidden field receives the JSON string, but
        // submit does not read it for those types.
        editEt.setText(mOriginalText);
        // Picks the value source by type: state fields for the choice types, a fixed literal for
        // WorkUnitAttribute, and the trimmed text field otherwise.
        topTitleSubmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEditType.equals("UserInfoGender")) {    //性别
                    submitEditHttpRequest(mEditType, sex);
                } else if (mEditType.equals("WorkUnitAttribute")) {
                    submitEditHttpRequest(mEditType, "单位的属性值");
                } else if (mEditType.equals("PracticingDoctor")) {    //执医
                    submitEditHttpRequest(mEditType, practicingDoctor);
                } else if (mEditType.equals("StudentIdentity")) {  //学员身份
                    submitEditHttpRequest(mEditType, studentIdentity);
                } else if (mEditType.equals("ClinicalMedicalSkill")) {
                    submitEditHttpRequest(mEditType, clinicalmedicalskill);

                } else if (mEditType.equals("TeachingRange")) {

                    // Reset first so that a second tap does not append to the previous result.
                    teachingRangeText = "";
                    // Joins the IDs of checked boxes in list order; with boxes 1 and 3 checked and
                    // IDs "a", "b", "c", the result is "a,c", and with none checked it is "",
                    // which validation rejects.
                    for (int i = 0; i < teachingRangeCheckBoxList.size(); i++) {
                        if (teachingRangeCheckBoxList.get(i).isChecked()) {
                            if (teachingRangeText.equals("")) {
                                teachingRangeText = tachingRangeList.get(i).getID();
                            } else {
                                teachingRangeText = teachingRangeText + "," + tachingRangeList.get(i).getID();
                            }
                        }
                    }
                    submitEditHttpRequest(mEditType, teachingRangeText);

                } else {
                    // Covers phone, email, identity card and the other plain text types; trimming
                    // means whitespace-only input counts as empty.
                    submitEditHttpRequest(mEditType, editEt.getText().toString().trim());
                }
            }
        });
    }

    /**
     * Gatekeeper: each known type sets isRequestHttp by its own check, and any type not listed
     * leaves it false, so no request is made.
     */
    private void submitEditHttpRequest(final String type, String value) {
        Log.e(TAG, "submitEditHttpRequest: " + type + "性别：" + value);
        // Starts false, so only a passing check sends the request.
        boolean isRequestHttp = false;
        switch (type) {
            case "UserInfoPhone": {//手机号
                isRequestHttp = ValidateUtils.isPhone(value);
                break;
            }
            case "UserInfoEmail": {//邮箱
                isRequestHttp = ValidateUtils.isEamil(value);
                break;
            }
            case "UserInfoIdentityCard": {//身份证
                isRequestHttp = ValidateUtils.isIdentityCard(value);

                // A name is required besides a valid number; an empty name shows a toast and
                // blocks the request even when the number is valid.
                String idCardName = idcard_name_editText.getText().toString().trim();
                if (idCardName.equals("")) {
                    ToastUtil.showToast("请输入姓名");
                    isRequestHttp = false;
                }

                // Sends name and number in one field separated by "|"; for example, name "A" and
                // number "X" become "A|X".
                value = idCardName + "|" + value;
                break;
            }
            case "UserInfoRemark": {//备注
                // The remaining cases share one rule: reject a null or empty value and toast a
                // type-specific message.
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("备注为空");
                }
                break;
            }
            case "UserInfoGender": {//性别
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("性别为空");
                }
                break;
            }
            case "WorkUnitAttribute": {//单位属性
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("单位为空");
                }
                break;
            }
            case "GraduateInstitutions":    //毕业院校
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("毕业院校为空");
                }
                break;
            case "DoctorLicence":    //医师资格证
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("医师资格证为空");
                }
                break;
            case "PracticingDoctorrLicence":    //医师执业证
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("医师执业证为空");
                }
                break;
            case "PaymentAccount":    //支付账号
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("支付账号为空");
                }
                break;
            case "WorkUnit":    //工作单位
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("工作单位为空");
                }
                break;
            case "PracticingDoctor":    //是否执医
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("请选择是否执医");
                }
                break;
            case "StudentIdentity":    //学员身份
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("请选择学员身份");
                }
                break;
            case "ClinicalMedicalSkill":    //临床/医技
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("请选择临床/医技");
                }
                break;
            case "TeachingRange":    //   带教范围
                isRequestHttp = !StringUtils.stringIsNull(value);
                if (!isRequestHttp) {
                    ToastUtil.showToast("请选择带教范围");
                }
                break;

        }
        // A false result stops here; only the cases above that toast explain the rejection.
        if (isRequestHttp) {
            editInfoHttpRequest(type, value);
        }
    }

    /**
     * Sends the edited value with the device, token, hospital, user-info and identity IDs read
     * from SharedXmlUtil; type is final because the anonymous callback reads it.
     */
    private void editInfoHttpRequest(final String type, String value) {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // SubscriberDialogType.HaveDialog asks the subscriber to show its dialog during the
        // request.
        HttpUtil.modifyUserInfo(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getUserInfoId(), sharedXmlUtil.getUserIdentityId(), type, value, new BaseSubscriber<ModifyUserInfoReturn>(this, SubscriberDialogType.HaveDialog) {

            @Override
            public void onSuccess(ModifyUserInfoReturn modifyUserInfoReturn, HttpResultCode resultCode) {
                ToastUtil.showToast("修改成功");
                // Two screens showing profile data listen for these actions; both are sent so each
                // reloads the changed value.
                LocalBroadcastManager.getInstance(EditPersonalInfoActivity.this).sendBroadcast(new Intent("localbroad_refresh_userinfo_personal_info"));
                LocalBroadcastManager.getInstance(EditPersonalInfoActivity.this).sendBroadcast(new Intent("localbroad_refresh_userinfo_my_fragment"));
                // After a student identity is saved, the stored flag for showing the
                // binding-student-identity tip is set to "0".
                if (type.equals("StudentIdentity")) {
                    SharedXmlUtil.getInstance().setIsShowBindingStudentIdentityTips("0");
                }

                // Finishing only on success keeps the screen and its input open after a failure.
                finish();
            }

            // Nothing is done on failure, so the screen stays open with the entered value.
            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Sets the header text for the chosen edit type.
     */
    private void setTopTitleText(String title) {
        topTitleTv.setText(title);
    }

}
