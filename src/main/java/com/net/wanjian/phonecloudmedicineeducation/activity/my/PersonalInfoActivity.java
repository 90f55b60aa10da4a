/*
 * Shows the current user's profile, lets them open an editor for most rows, view a QR code and
 * replace their avatar. initData wires the click listeners and a local broadcast receiver, then
 * getUserInfoHttpRequest loads the avatar and fetches the profile; its success callback stores the
 * response and passes it to setPersonInfoUI, which fills, hides or reveals each row. Row clicks go
 * through onClick, which ignores everything until a profile has been rendered, and editPersonInfo
 * packs a field key and its current value into a Bundle for EditPersonalInfoActivity. A cropped
 * photo reaches onCrop and is uploaded with its pixel size. On success its returned photo id is
 * saved to shared storage and the profile is fetched again; the same reload runs whenever the
 * refresh broadcast arrives.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MyQRcodeActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.ModifyUserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.UserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectPhotoBottomDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;

import butterknife.BindView;

public class PersonalInfoActivity extends GetPhotoActivity implements View.OnClickListener {
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.head_cir_img)
    CircleImageView headCirImg;
    @BindView(R.id.head_linear)
    LinearLayout headLinear;
    @BindView(R.id.info_name)
    TextView infoName;
    @BindView(R.id.info_number)
    TextView infoNumber;
    @BindView(R.id.qr_linear)
    LinearLayout qrLinear;
    @BindView(R.id.personal_info_sex_layout)
    RelativeLayout personalInfoSexLayout;
    @BindView(R.id.personal_info_sex_tv)
    TextView personalInfoSexTv;
    @BindView(R.id.personal_info_phone_layout)
    RelativeLayout personalInfoPhoneLayout;
    @BindView(R.id.personal_info_phone_tv)
    TextView personalInfoPhoneTv;
    @BindView(R.id.personal_info_email_layout)
    RelativeLayout personalInfoEmailLayout;
    @BindView(R.id.personal_info_email_tv)
    TextView personalInfoEmailTv;
    @BindView(R.id.personal_info_identity_card_layout)
    RelativeLayout personalInfoIdentityCardLayout;
    @BindView(R.id.personal_info_identity_card_tv)
    TextView personalInfoIdentityCardTv;
    @BindView(R.id.personal_info_remark_layout)
    RelativeLayout personalInfoRemarkLayout;
    @BindView(R.id.personal_info_remark_tv)
    TextView personalInfoRemarkTv;
    @BindView(R.id.personal_info_school_layout)
    RelativeLayout personalInfoSchoolLayout;
    @BindView(R.id.personal_info_school_tv)
    TextView personalInfoSchoolTv;
    @BindView(R.id.personal_info_comppany_tv)
    TextView personalInfoComppanyTv;
    @BindView(R.id.personal_info_comppany_layout)
    RelativeLayout personalInfoCompanyLayout;
    @BindView(R.id.personal_info_teacher_tv)
    TextView personalInfoTeacherTv;
    @BindView(R.id.personal_info_teacher_layout)
    RelativeLayout personalInfoTeacherLayout;
    @BindView(R.id.personal_info_practicing_doctor_layout)
    RelativeLayout personalInfoPracticingDoctorLayout;
    @BindView(R.id.personal_info_practicing_doctor_tv)
    TextView personalInfoPracticingDoctorTv;
    @BindView(R.id.personal_info_practicing_doctor_iv)
    ImageView personalInfoPracticingDoctorIv;
    @BindView(R.id.personal_info_doctor_licence_layout)
    RelativeLayout personalInfoDoctorLicenceLayout;
    @BindView(R.id.personal_info_doctor_licence_tv)
    TextView personalInfoDoctorLicenceTv;
    @BindView(R.id.personal_info_practicing_doctor_licence_layout)
    RelativeLayout personalInfoPracticingDoctorLicenceLayout;
    @BindView(R.id.personal_info_practicing_doctor_licence_tv)
    TextView personalInfoPracticingDoctorLicenceTv;
    @BindView(R.id.personal_info_payment_account_layout)
    RelativeLayout personalInfoPaymentAccountLayout;
    @BindView(R.id.personal_info_payment_account_tv)
    TextView personalInfoPaymentAccountTv;
    @BindView(R.id.personal_info_work_unit_tv)
    TextView personalInfoWorkUnitTv;
    @BindView(R.id.personal_info_work_unit_layout)
    RelativeLayout personalInfoWorkUnitLayout;
    /**
     * Bottom sheet offering camera or album as the avatar source; built and wired in initData and
     * opened from the avatar row.
     */
    private SelectPhotoBottomDialog picDialog;
    /**
     * Assigned only in initData, which is why onDestroy checks it for null before unregistering.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Local broadcast action that makes this screen fetch the profile again; the receiver below
     * listens only for this action.
     */
    public static final String LOCALBROAD_REFRESH_USERINFO_PERSONAL_INFO = "localbroad_refresh_userinfo_personal_info";//刷新用户信息;
    public static final String USER_INFO_INTENT_KEY = "com.wanjian.personalinfoactivity.userinfo";
    @BindView(R.id.student_identity_layout)
    RelativeLayout student_identity_layout;
    @BindView(R.id.student_identity_tv)
    TextView student_identity_tv;
    /**
     * Raw StudentIdentity value captured when setPersonInfoUI renders a non-null identity text;
     * stays empty until then.
     */
    private String studentIdentityTextOption = "";
    @BindView(R.id.clinicalmedicalskill_layout)
    RelativeLayout clinicalmedicalskill_layout;
    @BindView(R.id.clinicalmedicalskill_tv)
    TextView clinicalmedicalskill_tv;
    @BindView(R.id.teachingrange_layout)
    RelativeLayout teachingrange_layout;
    @BindView(R.id.teachingrange_tv)
    TextView teachingrange_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_info;
    }

    /**
     * Network changes are ignored. The screen reloads only on start, after an avatar upload, or
     * when the refresh broadcast arrives.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Setup order: register the refresh receiver, build the photo dialog, attach listeners, then
     * start the first profile request.
     */
    @Override
    protected void initData() {

        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        //刷新用户信息
        intentFilter.addAction(LOCALBROAD_REFRESH_USERINFO_PERSONAL_INFO);
        // Registered here and released in onDestroy, so the receiver lives exactly as long as this
        // activity.
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        picDialog = new SelectPhotoBottomDialog(this);
        // Menu order matters. The listener below maps position 0 to the camera and position 1 to
        // the album, so reordering this array must be matched there.
        picDialog.setMenus(new String[]{"拍照", "从手机相册选择"});
        picDialog.setOnItemClickListener(new SelectPhotoBottomDialog.OnItemClickListener() {
            @Override
            public void onClick(Dialog dialog, int which) {
                // Any other position does nothing. onCrop below handles the cropped image path.
                if (which == 0) {
                    useCamera(true);
                } else if (which == 1) {
                    selectPhoto(true);
                }
            }
        });
        headLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picDialog.show();
            }
        });
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Listeners are attached before the profile arrives. Clicks made while loading are dropped
        // by the null check at the top of onClick.
        setLayoutListener();
        getUserInfoHttpRequest();
    }

    /**
     * Set by setPersonInfoUI and used by onClick as the "profile rendered" gate and as the source
     * for editPersonInfo. It refers to the same response as mUserInfoReturn after a successful
     * load.
     */
    private UserInfoReturn userInfoReturn;
    /**
     * Renders one profile response. Base fields always get a row, with the value_no_set text as
     * fallback. Extended fields hide their row when the server leaves them out. The student block
     * shows or hides each of its rows on every call.
     */
    private void setPersonInfoUI(UserInfoReturn userInfoReturn) {
        this.userInfoReturn = userInfoReturn;
        // Gender is decoded twice, once here and once for the "2" test below. Only "1" and "2"
        // produce a label.
        String temp = URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoGender());
        CharSequence sex = null;
        // Example: "1" gives temp and sex "男". "2" first nulls temp, then the next test sets both
        // to "女". Any other value leaves temp null, so the row shows value_no_set.
        if (temp.equals("1")) {
            temp = "男";
            sex = temp;
        } else {
            temp = null;
        }
        if (URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoGender()).equals("2")) {
            temp = "女";
            sex = temp;
        }
        // The emptiness test is on temp, but the text shown is sex. The two always hold the same
        // label whenever temp is non-null.
        personalInfoSexTv.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : sex);

        temp = URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoTrueName());
        infoName.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : temp);

        temp = URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoCode());
        // The user code is shown with a leading "#", e.g. code 1024 becomes "#1024". The fallback
        // text gets no prefix.
        infoNumber.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : "#" + temp);

        temp = URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoPhone());
        personalInfoPhoneTv.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : temp);

        temp = URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoEmail());
        personalInfoEmailTv.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : temp);

        temp = URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoIdentityCard());
        // A verified card ("1") is shown plainly in the pass colour. Any other flag value gets the
        // red colour, and a non-empty number gets the "(未认证)" suffix.
        if (userInfoReturn.getBaseInfo().getIsValidIdentityCard().equals("1")) {
            personalInfoIdentityCardTv.setTextColor(getResources().getColor(R.color.color_leave_pass));
        } else {
            // Example: an unverified number 1234 becomes "1234(未认证)". An empty number stays empty
            // and is replaced by "未认证" on the next line.
            temp = StringUtils.stringIsNull(temp) ? temp : temp + "(未认证)";
            personalInfoIdentityCardTv.setTextColor(getResources().getColor(R.color.color_item_red));
        }
        // That displayed text, suffix included, is what onClick later passes to the editor as the
        // original value.
        personalInfoIdentityCardTv.setText(StringUtils.stringIsNull(temp) ? "未认证" : temp);

        temp = URLDecoderUtil.getDecoder(userInfoReturn.getExtendInfo().getWorkUnitAttribute());
        // An empty decoded value hides the row. Unlike the student rows below, this row and the
        // teacher row are never set back to VISIBLE here.
        if (temp.equals("")) {
            personalInfoCompanyLayout.setVisibility(View.GONE);
        } else {
            personalInfoComppanyTv.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : temp);
        }

        temp = URLDecoderUtil.getDecoder(userInfoReturn.getExtendInfo().getMainTeacher());
        if (temp.equals("")) {
            personalInfoTeacherLayout.setVisibility(View.GONE);
        } else {
            personalInfoTeacherTv.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : temp);
        }

        // The school row hides only when the raw getter returns null. A present but empty value
        // keeps the row and shows value_no_set.
        temp = URLDecoderUtil.getDecoder(userInfoReturn.getExtendInfo().getGraduateInstitutions());
        if (userInfoReturn.getExtendInfo().getGraduateInstitutions()==null) {
            personalInfoSchoolLayout.setVisibility(View.GONE);
        } else {
            personalInfoSchoolTv.setText(StringUtils.stringIsNull(temp) ? getResources().getText(R.string.value_no_set) : temp);
        }
        UserInfoReturn.StudentExtendInfoBean studentExtendInfo = userInfoReturn.getStudentExtendInfo();
        // Without a student extension block, every student row is hidden in the else branch at the
        // end.
        if (studentExtendInfo != null) {
            //执业医生标识
            temp =studentExtendInfo.getPracticingDoctorText();
            // Same pattern for the next four rows: null hides the row, otherwise the row is shown,
            // the value is decoded, and an empty result shows value_no_set.
            if (temp!=null) {
                personalInfoPracticingDoctorLayout.setVisibility(View.VISIBLE);
                temp = URLDecoderUtil.getDecoder(temp);
                if (temp.equals("")) {
                    personalInfoPracticingDoctorTv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    personalInfoPracticingDoctorTv.setText(temp);
                }
                // The pencil icon appears only when the server marks the flag modifiable with "1".
                // onClick applies the same test before opening the editor.
                if ("1".equals(studentExtendInfo.getPracticingDoctorCanModify())) {
                    personalInfoPracticingDoctorIv.setVisibility(View.VISIBLE);
                }else{
                    personalInfoPracticingDoctorIv.setVisibility(View.GONE);
                }
            }else{
                personalInfoPracticingDoctorLayout.setVisibility(View.GONE);
            }
            //医师执照
            temp = studentExtendInfo.getDoctorLicenceText();
            if (temp!=null) {
                personalInfoDoctorLicenceLayout.setVisibility(View.VISIBLE);
                temp = URLDecoderUtil.getDecoder(temp);
                if (temp.equals("")) {
                    personalInfoDoctorLicenceTv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    personalInfoDoctorLicenceTv.setText(temp);
                }
            }else{
                personalInfoDoctorLicenceLayout.setVisibility(View.GONE);
            }
            //执业医师证号
            temp = studentExtendInfo.getPracticingDoctorLicenceText();
            if (temp!=null) {
                personalInfoPracticingDoctorLicenceLayout.setVisibility(View.VISIBLE);
                temp = URLDecoderUtil.getDecoder(temp);
                if (temp.equals("")) {
                    personalInfoPracticingDoctorLicenceTv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    personalInfoPracticingDoctorLicenceTv.setText(temp);
                }
            }else{
                personalInfoPracticingDoctorLicenceLayout.setVisibility(View.GONE);
            }

            //支付账号
            temp = studentExtendInfo.getPaymentAccountText();
            if (temp!=null) {
                personalInfoPaymentAccountLayout.setVisibility(View.VISIBLE);
                temp = URLDecoderUtil.getDecoder(temp);
                if (temp.equals("")) {
                    personalInfoPaymentAccountTv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    personalInfoPaymentAccountTv.setText(temp);
                }
            }else{
                personalInfoPaymentAccountLayout.setVisibility(View.GONE);
            }
            //工作单位
            temp = studentExtendInfo.getWorkUnit();
            if (temp!=null) {
                personalInfoWorkUnitLayout.setVisibility(View.VISIBLE);
                temp = URLDecoderUtil.getDecoder(temp);
                if (temp.equals("")) {
                    personalInfoWorkUnitTv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    personalInfoWorkUnitTv.setText(temp);
                }
            }else{
                personalInfoWorkUnitLayout.setVisibility(View.GONE);
            }
            //学生身份
            temp = studentExtendInfo.getStudentIdentityText();
            // For this row and the two after it, the emptiness test runs on the raw text and
            // decoding happens only for display.
            if (temp!=null) {
                // The identity code is kept separately from its display text.
                studentIdentityTextOption=studentExtendInfo.getStudentIdentity();
                student_identity_layout.setVisibility(View.VISIBLE);
                if (temp.equals("")) {
                    student_identity_tv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    student_identity_tv.setText(URLDecoderUtil.getDecoder(temp));
                }
            }else{
                student_identity_layout.setVisibility(View.GONE);
            }
            //临床医技专业
            temp = studentExtendInfo.getClinicalMedicalSkillText();
            if (temp!=null) {
                clinicalmedicalskill_layout.setVisibility(View.VISIBLE);
                if (temp.equals("")) {
                    clinicalmedicalskill_tv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    clinicalmedicalskill_tv.setText(URLDecoderUtil.getDecoder(temp));
                }
            }else{
                clinicalmedicalskill_layout.setVisibility(View.GONE);
            }
            //可教授专业
            temp = studentExtendInfo.getTeachingRangeText();
            if (temp!=null) {
                teachingrange_layout.setVisibility(View.VISIBLE);
                if (temp.equals("")) {
                    teachingrange_tv.setText(getResources().getText(R.string.value_no_set));
                } else {
                    teachingrange_tv.setText(URLDecoderUtil.getDecoder(temp));
                }
            }else{
                teachingrange_layout.setVisibility(View.GONE);
            }
        }else{
            // Hides the same rows the branch above controls, so a response without student data
            // leaves no stale rows visible from an earlier render.
            personalInfoPracticingDoctorLayout.setVisibility(View.GONE);
            personalInfoDoctorLicenceLayout.setVisibility(View.GONE);
            personalInfoPracticingDoctorLicenceLayout.setVisibility(View.GONE);
            personalInfoPaymentAccountLayout.setVisibility(View.GONE);
            personalInfoWorkUnitLayout.setVisibility(View.GONE);
            student_identity_layout.setVisibility(View.GONE);
            clinicalmedicalskill_layout.setVisibility(View.GONE);
            teachingrange_layout.setVisibility(View.GONE);
        }
    }

    //调用网络，获取个人信息
    private void getUserInfoHttpRequest() {
        //加载图片
        PicassoUtil.loadImage(this, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                SharedXmlUtil.getInstance().getUserInfoId(), 2, SharedXmlUtil.getInstance()
                        .read("user_header_image_photo_id","")), R.mipmap.user, headCirImg);
        // Device id, token, hospital id, user id and identity id all come from the
        // shared-preferences helper, so the request reflects whatever session is stored there.
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.getUserInfo(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(), sharedXmlUtil
                        .getUserInfoId(),
                sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<UserInfoReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(UserInfoReturn userInfoReturn, HttpResultCode httpResultCode) {
                        // Stored before rendering so showMyQrCode sees the same response that
                        // setPersonInfoUI draws.
                        mUserInfoReturn = userInfoReturn;
                        setPersonInfoUI(userInfoReturn);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                    }
                });
    }

    /**
     * Read only by showMyQrCode; written on each successful profile load.
     */
    private UserInfoReturn mUserInfoReturn;

    //设置点击监听
    private void setLayoutListener() {
        personalInfoPhoneLayout.setOnClickListener(this);
        personalInfoEmailLayout.setOnClickListener(this);
        personalInfoIdentityCardLayout.setOnClickListener(this);
        personalInfoSexLayout.setOnClickListener(this);
        personalInfoRemarkLayout.setOnClickListener(this);
        personalInfoSchoolLayout.setOnClickListener(this);
        personalInfoDoctorLicenceLayout.setOnClickListener(this);
        personalInfoPracticingDoctorLicenceLayout.setOnClickListener(this);
        personalInfoPaymentAccountLayout.setOnClickListener(this);
        personalInfoWorkUnitLayout.setOnClickListener(this);
        student_identity_layout.setOnClickListener(this);
        clinicalmedicalskill_layout.setOnClickListener(this);
        teachingrange_layout.setOnClickListener(this);
        personalInfoPracticingDoctorLayout.setOnClickListener(this);

        qrLinear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (userInfoReturn == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.qr_linear://我的二维码
                showMyQrCode();
                break;
            case R.id.personal_info_phone_layout://手机号码
                // Plain-text rows pass their trimmed on-screen text. When a row shows
                // value_no_set, that placeholder text is what the editor receives.
                editPersonInfo("UserInfoPhone", personalInfoPhoneTv.getText().toString().trim());
                break;
            case R.id.personal_info_email_layout://邮箱
                editPersonInfo("UserInfoEmail", personalInfoEmailTv.getText().toString().trim());
                break;
            case R.id.personal_info_identity_card_layout://身份证
                editPersonInfo("UserInfoIdentityCard", personalInfoIdentityCardTv.getText().toString().trim());
                break;
            case R.id.personal_info_work_unit_layout://工作单位
                editPersonInfo("WorkUnit", personalInfoWorkUnitTv.getText().toString().trim());
                break;
            case R.id.personal_info_practicing_doctor_layout://执业医生标识
                //只有可以修改，才可点击进入编辑
                if ("1".equals(userInfoReturn.getStudentExtendInfo().getPracticingDoctorCanModify())) {
                    // Structured fields send the whole response serialized with fastjson instead
                    // of display text, so the editor gets the codes as well as the labels.
                    editPersonInfo("PracticingDoctor", JSON.toJSONString(userInfoReturn));
                }
                break;
            case R.id.personal_info_doctor_licence_layout://医师执照
                editPersonInfo("DoctorLicence", personalInfoDoctorLicenceTv.getText().toString().trim());
                break;
            case R.id.personal_info_practicing_doctor_licence_layout://执业医师证号
                // The key string is used exactly as written; it is what the editor receives in
                // edit_type_key.
                editPersonInfo("PracticingDoctorrLicence", personalInfoPracticingDoctorLicenceTv.getText().toString().trim());
                break;
            case R.id.personal_info_payment_account_layout://支付账号
                editPersonInfo("PaymentAccount", personalInfoPaymentAccountTv.getText().toString().trim());
                break;
            case R.id.personal_info_sex_layout://性别
                editPersonInfo("UserInfoGender", personalInfoSexTv.getText().toString().trim());
                break;
            case R.id.personal_info_remark_layout://签名
                editPersonInfo("UserInfoRemark", personalInfoRemarkTv.getText().toString().trim());
                break;
            case R.id.personal_info_school_layout://毕业院校
                editPersonInfo("GraduateInstitutions", personalInfoSchoolTv.getText().toString().trim());
                break;
            case R.id.student_identity_layout://学生身份
                // Same serialized-response approach as the practicing-doctor row, without a
                // modifiability check.
                editPersonInfo("StudentIdentity", JSON.toJSONString(userInfoReturn));
                break;
            case R.id.clinicalmedicalskill_layout://临床医技专业
                editPersonInfo("ClinicalMedicalSkill", JSON.toJSONString(userInfoReturn));
                break;
            case R.id.teachingrange_layout://可教授专业
                editPersonInfo("TeachingRange", JSON.toJSONString(userInfoReturn));
                break;
        }
    }

    //修改个人信息
    private void editPersonInfo(String keyName, String value) {
        Bundle bundle = new Bundle();
        bundle.putString("edit_type_key", keyName);
        bundle.putString("edit_original_text", value);
        // Read from the loaded profile, so callers must only reach this after userInfoReturn is
        // set, which onClick guarantees.
        bundle.putString("IsValidIdentityCard",userInfoReturn.getBaseInfo().getIsValidIdentityCard());
        if (keyName == "UserInfoIdentityCard") {
            String username =URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoTrueName());
            // Prefers the decoded IdentityCardName when it is neither null nor empty, and
            // otherwise uses the decoded true name. Example: name on card empty and true name "Li"
            // gives "Li".
            bundle.putString("edit_idcard_name", userInfoReturn.getBaseInfo().getIdentityCardName()!=null&&!userInfoReturn.getBaseInfo().getIdentityCardName().equals("") ? URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getIdentityCardName())  : username) ;
        }
        // openActivity is inherited and receives the Bundle built above.
        openActivity(EditPersonalInfoActivity.class, bundle);
    }

    /**
     * 选择图片后，裁剪后获取裁剪后的结果
     *
     * @param imagePath 图片地址
     */
    @Override
    protected void onCrop(String imagePath) {
        // The parent's onCrop runs before the upload begins.
        super.onCrop(imagePath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds set, decodeFile reads only the image header: it fills outWidth
        // and outHeight without allocating a bitmap.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        Log.e(TAG, "onCrop: :width:"+options.outWidth+":height:" +options.outHeight);
        //调用网络，上传图片，服务器返回图片id，再调用刷新
        final SharedXmlUtil shareXmlUtil = SharedXmlUtil.getInstance();
        // Width and height are sent as decimal strings, e.g. a 640×480 crop sends "640" and "480".
        HttpUtil.updateUserPhoto(shareXmlUtil.getDeviceId(), shareXmlUtil.getToken(),
                shareXmlUtil.getHospitalId(), imagePath, shareXmlUtil.getUserInfoId(), options.outWidth+"", options.outHeight+"",
                new BaseSubscriber<ModifyUserInfoReturn>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ModifyUserInfoReturn modifyUserInfoReturn, HttpResultCode httpResultCode) {
                        Log.e(PersonalInfoActivity.this.TAG, "onNext: " + modifyUserInfoReturn);
                        //服务器端返回的图片id刷新本地图片id，为最新图片id
                        SharedXmlUtil.getInstance().write("user_header_image_photo_id",
                                URLDecoderUtil.getDecoder(modifyUserInfoReturn.getMiddleUserPhoto()));
                        ToastUtil.showToast("修改头像成功");
                        // Notifies another screen through a separate action so its copy of the
                        // avatar can be updated too.
                        LocalBroadcastManager.getInstance(PersonalInfoActivity.this).sendBroadcast(new Intent("localbroad_refresh_userinfo_my_fragment"));
                        //刷新界面
                        getUserInfoHttpRequest();
                    }

                    // Upload failures are ignored here; the old avatar and stored photo id stay as
                    // they were.
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                    }
                });
    }

    //我的二维码
    private void showMyQrCode(){
        // Uses the response saved by the success callback; with no loaded profile nothing opens.
        UserInfoReturn userInfoReturn = mUserInfoReturn;
        if (userInfoReturn!=null) {
            // The editor-independent QR screen receives the decoded user code under "number" and
            // the decoded real name under "trueName".
            String number =  URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoCode());
            String trueName =  URLDecoderUtil.getDecoder(userInfoReturn.getBaseInfo().getUserInfoTrueName());
            Bundle bundle = new Bundle();
            bundle.putString("number",number);
            bundle.putString("trueName",trueName);
            openActivity(MyQRcodeActivity.class,bundle);
        }
    }

    /**
     * Created as a field initializer, so it already exists when initData registers it. Any sender
     * of the refresh action through LocalBroadcastManager triggers a full reload, including the
     * avatar.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //刷新用户信息
            if (LOCALBROAD_REFRESH_USERINFO_PERSONAL_INFO.equals(intent.getAction())) {
                getUserInfoHttpRequest();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before the parent's teardown so no broadcast can reach a destroyed activity.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

}
