/*
 * Gathers the basic details of an evaluation: the person evaluated, location, patient age, first
 * or repeat visit and patient gender. It then opens DopsScoreActivity with request code 101. The
 * person can come from Intent extras at startup, from the search screen (request 123) or from a
 * scanned QR code that a server call resolves. Each path sets the code, name and role views, plus
 * UserIdentityID and StudentName. When the scoring screen returns result 25, its data is kept in
 * fields and sent back on the next launch; result 24 closes this screen as well.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.PersonQRcodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.GetScoreInformationBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.NumberGetUserBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex.SearchNeedEvaluatedListByTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DopsBaseInfoActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout topBackLayout;
    TextView topBackTextTv;
    TextView topTitleTv;
    Button labDetailsEnterBtn;
    View lineView;
    EditText editAddressDops;
    EditText editAgeDops;
    CheckBox checkboxFirst;
    LinearLayout llDopsFirst;
    CheckBox checkboxRepeat;
    LinearLayout llDopsRepeat;
    CheckBox checkboxMan;
    LinearLayout llDopsMan;
    CheckBox checkboxWoman;
    LinearLayout llDopsWoman;
    View dopsBaseInfoLayout2;
    RelativeLayout dopsBaseInfoLayout1;
    TextView editUserInfoCode;
    TextView tvUserInfoTrueName;
    TextView tvRoleName;
    TextView scanQrCodeIv;
    TextView searchHomeTopbarSearchEt;
    LinearLayout searchHomeTopbarSearchLayout;


    /**
     * These are the values sent when neither row of a pair has been tapped; only the row handlers
     * in onClick change them.
     */
    private String EvaluationRecordOutCallType = "初诊";
    private String EvaluationRecordPatientGender = "男";
    private String UserIdentityID;//用户身份Id
    private String StudentName;//学生姓名
    /**
     * Copied from the launching Intent and passed on to the scoring screen unchanged.
     */
    private String StatisTime;
    private String onlyAssistantNumber;//唯一辅号
    /**
     * This field and those below it through markSheetID stay null until the scoring screen returns
     * result 25. After that, every later launch passes them back as extras.
     */
    private String name;
    private String assistantOperationNumber;
    private String operationDifficulty;
    private String operationPurpose;
    //评分列表
    private List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItem;
    private String evaluationRecordAdvantage;
    private String evaluationRecordDisadvantage;
    private String evaluationRecordCurrentEvaluateNumber;
    private ArrayList<String> imageUrlsNumber ;
    private String markSheetID;

    @Override
    protected void initData() {
        Log.e(TAG, "initData: " + getIntent().getSerializableExtra("list"));
        // A "list" extra other than an empty string must be a NeedEvaluatedListBean. It fixes the
        // person to that item, so the search bar and scan button are hidden and its URL-decoded
        // values fill the views.
        if (!getIntent().getSerializableExtra("list").equals("")) {
            SearchNeedEvaluatedListByTeacherResult.NeedEvaluatedListBean lisT = (SearchNeedEvaluatedListByTeacherResult.NeedEvaluatedListBean) getIntent().getSerializableExtra("list");
            searchHomeTopbarSearchLayout.setVisibility(View.GONE);
            scanQrCodeIv.setVisibility(View.GONE);
            editUserInfoCode.setText(URLDecoderUtil.getDecoder(lisT.getUserInfoCode()));
            tvUserInfoTrueName.setText(URLDecoderUtil.getDecoder(lisT.getUserInfoTrueName()));
            UserIdentityID = URLDecoderUtil.getDecoder(lisT.getUserIdentityID());
            StudentName = URLDecoderUtil.getDecoder(lisT.getUserInfoTrueName());
            tvRoleName.setText(URLDecoderUtil.getDecoder(lisT.getRoleName()));
        }
        StatisTime = getIntent().getStringExtra("StatisTime");
        // This block runs after the list block, so a non-empty UserIdentityID extra overrides the
        // identity and name set there; these extras are shown as given, without URL decoding.
        if (!getIntent().getStringExtra("UserIdentityID").equals("")) {
            UserIdentityID = getIntent().getStringExtra("UserIdentityID");
            String trueName = getIntent().getStringExtra("UserInfoTrueName");
            editUserInfoCode.setText(getIntent().getStringExtra("UserInfoCode"));
            tvUserInfoTrueName.setText(trueName);
            StudentName = trueName;
            tvRoleName.setText(getIntent().getStringExtra("RoleName"));
        }

        initEvents();
    }

    private void initEvents() {
        NoClick();

        labDetailsEnterBtn.setOnClickListener(this);
        scanQrCodeIv.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
        llDopsFirst.setOnClickListener(this);
        llDopsRepeat.setOnClickListener(this);
        llDopsMan.setOnClickListener(this);
        llDopsWoman.setOnClickListener(this);
        searchHomeTopbarSearchLayout.setOnClickListener(this);
    }

    /**
     * Disabled checkboxes ignore direct taps, so each pair changes only through its row handler,
     * and that handler always checks one box and clears the other.
     */
    private void NoClick() {
        checkboxFirst.setEnabled(false);
        checkboxRepeat.setEnabled(false);
        checkboxMan.setEnabled(false);
        checkboxWoman.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.lab_details_enter_btn:
                // The launch is blocked only when both the code and the name are empty. The code
                // is trimmed but the name is not, so a name made only of spaces counts as filled.
                if (editUserInfoCode.getText().toString().trim().isEmpty() && tvUserInfoTrueName.getText().toString().isEmpty()) {
                    ToastUtil.showToast("工号、姓名、身份不能为空");
                } else {
                    Intent intent = new Intent(DopsBaseInfoActivity.this, DopsScoreActivity.class);
                    intent.putExtra("UserIdentityID", UserIdentityID);
                    intent.putExtra("StatisTime", StatisTime);
                    intent.putExtra("StudentName", StudentName);
                    intent.putExtra("EvaluationRecordLocation", editAddressDops.getText().toString().trim());
                    intent.putExtra("EvaluationRecordOutCallType", EvaluationRecordOutCallType);
                    intent.putExtra("EvaluationRecordPatientGender", EvaluationRecordPatientGender);
                    intent.putExtra("EvaluationRecordPatientAge", editAgeDops.getText().toString().trim());


                    // On the first launch these values are null; on later launches they hold the
                    // data from the last result 25.
                    intent.putExtra("onlyAssistantNumber", onlyAssistantNumber);
                    intent.putExtra("EvaluationRecordOperationName", name);
                    intent.putExtra("AssistantOperationNumber", assistantOperationNumber);
                    intent.putExtra("EvaluationRecordOperationDifficultyX", operationDifficulty);
                    intent.putExtra("EvaluationRecordOperationPurpose", operationPurpose);
                    // The List is cast to Serializable for putExtra; a null list is passed as
                    // null.
                    intent.putExtra("EvaluationMarkSheetItem", (Serializable) evaluationMarkSheetItem);
                    intent.putExtra("EvaluationRecordAdvantage", evaluationRecordAdvantage);
                    intent.putExtra("EvaluationRecordDisadvantage", evaluationRecordDisadvantage);
                    intent.putExtra("CurrentEvaluateNumber", evaluationRecordCurrentEvaluateNumber);
                    intent.putExtra("imageUrlsNumber", imageUrlsNumber);
                    intent.putExtra("markSheetID", markSheetID);
                    // onActivityResult checks for request code 101: result 25 stores the scoring
                    // data and result 24 closes this screen.
                    startActivityForResult(intent, 101);
                }
                break;

            case R.id.ll_dops_first:
                // Each row click sets its own box, clears the partner and stores the matching
                // label, so exactly one box of the pair is checked afterwards.
                checkboxFirst.setChecked(true);
                checkboxRepeat.setChecked(false);
                EvaluationRecordOutCallType = "初诊";
                break;
            case R.id.ll_dops_repeat:
                checkboxRepeat.setChecked(true);
                checkboxFirst.setChecked(false);
                EvaluationRecordOutCallType = "复诊";
                break;
            case R.id.ll_dops_man:
                checkboxMan.setChecked(true);
                checkboxWoman.setChecked(false);
                EvaluationRecordPatientGender = "男";
                break;
            case R.id.ll_dops_woman:
                checkboxWoman.setChecked(true);
                checkboxMan.setChecked(false);
                EvaluationRecordPatientGender = "女";
                break;
            case R.id.scan_QrCode_iv:
                scanQrCode();
                break;
            case R.id.search_home_topbar_search_layout:
                // onActivityResult matches request code 123 together with result code 3 to read
                // the chosen person.
                openActivityForResult(SearchTeacherAndStudentActivity.class, 123);
                break;
        }
    }

    // 进行网络请求，获取用户身份信息
    private void InRequestNetwork() {
        // The typed code is sent with the hospital id, device id and token kept in shared
        // preferences, and the reply fills the name, role and identity.
        final String Edit_Student_Code_text = editUserInfoCode.getText().toString().trim();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalID = sharedXmlUtil.getHospitalId();
        String deviceID = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        HttpUtil.NumberGetUser(hospitalID, deviceID, token, Edit_Student_Code_text, new BaseSubscriber<NumberGetUserBean>(DopsBaseInfoActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(NumberGetUserBean numberGetUserBean, HttpResultCode httpResultCode) {
                NumberGetUserBean.UserInfoBean userInfo = numberGetUserBean.getUserInfo();
                String UserInfoTrueName = URLDecoderUtil.getDecoder(userInfo.getUserInfoTrueName());
                List<NumberGetUserBean.UserInfoBean.UserIdentityListBean> userIdentityList = userInfo.getUserIdentityList();
                // When the user has several identities, only the first one supplies the role name
                // and UserIdentityID.
                String RoleName = URLDecoderUtil.getDecoder(userIdentityList.get(0).getRoleName());//角色名称
                String UserIdentityId = URLDecoderUtil.getDecoder(userIdentityList.get(0).getUserIdentityID());//获取学生id
                UserIdentityID = UserIdentityId;
                tvUserInfoTrueName.setText(UserInfoTrueName);
                StudentName = UserInfoTrueName;
                tvRoleName.setText(RoleName);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
            }
        });
    }

    // 扫描二维码
    private void scanQrCode() {
        // Without camera permission, a dialog asks first, and only a callback value of 1 starts
        // the scan. This method itself makes no permission request in either branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ProgressDialogUtils.showAskDialog(
                    this,
                    "", "需申请相机权限，进行人员二维码识别，是否继续？",
                    "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {
                            switch (which) {
                                case 1:
                                    IntentIntegrator intentIntegrator = new IntentIntegrator(DopsBaseInfoActivity.this);
                                    intentIntegrator.setPrompt("请扫描二维码");
                                    // ScanPortraitActivity serves as the capture screen; its
                                    // result comes back through onActivityResult and is read with
                                    // IntentIntegrator.parseActivityResult.
                                    intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
                                    intentIntegrator.initiateScan();
                                    break;
                            }
                        }
                    }, true
            );
        } else {
            IntentIntegrator intentIntegrator = new IntentIntegrator(this);
            intentIntegrator.setPrompt("请扫描二维码");
            intentIntegrator.setCaptureActivity(ScanPortraitActivity.class);
            intentIntegrator.initiateScan();
        }
    }

    //二维码扫描返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result 3 from request 123 carries the chosen person in the "teacher_and_student" extra;
        // every other combination goes to the else branch.
        if (requestCode == 123 && resultCode == 3) {
            SearchTeacherInfoResult.UserInfoListBean user_list = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            editUserInfoCode.setText(URLDecoderUtil.getDecoder(user_list.getUserInfoCode()));
            tvUserInfoTrueName.setText(URLDecoderUtil.getDecoder(user_list.getUserInfoTrueName()));
            UserIdentityID = URLDecoderUtil.getDecoder(user_list.getUserIdentityID());
            StudentName = URLDecoderUtil.getDecoder(user_list.getUserInfoTrueName());
            // A person with no roles shows 无 ("none") as the role; otherwise the first role's name
            // is used.
            if (user_list.getRoleInfoList() != null && user_list.getRoleInfoList().size() > 0) {
                tvRoleName.setText(URLDecoderUtil.getDecoder(user_list.getRoleInfoList().get(0).getRoleName()));
            } else {
                tvRoleName.setText("无");
            }

        } else {

            // parseActivityResult returns null for request codes other than the scanner's, so
            // results from the scoring screen skip the scan handling and reach the request-101
            // checks below.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            //result != null 表示当前扫描的结果不为空
            if (result != null) {
                //result.getContents()获取二维码中的信息,判断是否为空
                if (result.getContents() == null) {
                    // A cancelled scan also gives null contents, so it shows this retry toast too.
                    ToastUtil.showToast("扫描失败,请重新扫描");
                } else {
                    String PersonQRCodeText = result.getContents();
                    //扫描二维码，获取二维码信息，根据二维码进行网络请求，
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    String hospitalID = sharedXmlUtil.getHospitalId();
                    String deviceID = sharedXmlUtil.getDeviceId();
                    String sessionID = sharedXmlUtil.getToken();
                    String currentUserIdentityID = sharedXmlUtil.getUserIdentityId();
                    // The scanned text is sent with the stored hospital, device, session and
                    // current user identity. The identity in the reply replaces UserIdentityID and
                    // the code, name and role shown.
                    SkillHttpUtils.personQRcode(hospitalID, deviceID, sessionID, currentUserIdentityID, PersonQRCodeText, new BaseSubscriber<PersonQRcodeResult>(DopsBaseInfoActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(PersonQRcodeResult personQRcodeResult, HttpResultCode httpResultCode) {//解码
                            UserIdentityID = URLDecoderUtil.getDecoder(personQRcodeResult.getUserIdentity().getUserIdentityID());
                            //获取信息，设置到页面
                            String UserInfoCode = URLDecoderUtil.getDecoder(personQRcodeResult.getUserIdentity().getUserInfoCode());
                            String RoleName = URLDecoderUtil.getDecoder(personQRcodeResult.getUserIdentity().getRoleName());
                            String UserInfoTrueName = URLDecoderUtil.getDecoder(personQRcodeResult.getUserIdentity().getUserInfoTrueName());
                            editUserInfoCode.setText(UserInfoCode);
                            tvUserInfoTrueName.setText(UserInfoTrueName);
                            StudentName = UserInfoTrueName;
                            tvRoleName.setText(RoleName);
                        }

                        @Override
                        public void onFailed(HttpResultCode httpResultCode) {
                        }
                    });
                }
            }
            // Result 25 copies the scoring screen's input into fields, and the next click on the
            // enter button sends it back in the same extras.
            if (requestCode == 101 && resultCode == 25) {
                onlyAssistantNumber = data.getStringExtra("dops_score_activity_intent_extra_key_only_assistant_number");
                name = data.getStringExtra("dops_score_activity_intent_extra_key_name");
                assistantOperationNumber = data.getStringExtra("dops_score_activity_intent_extra_key_operate_num");
                operationDifficulty = data.getStringExtra("dops_score_activity_intent_extra_key_operate_difficulty");
                operationPurpose = data.getStringExtra("dops_score_activity_intent_extra_key_goal");
                evaluationMarkSheetItem = (List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean>) data.getSerializableExtra("dops_score_activity_intent_extra_key_score_list");
                evaluationRecordAdvantage = data.getStringExtra("dops_score_activity_intent_extra_key_advantage_point");
                evaluationRecordDisadvantage = data.getStringExtra("dops_score_activity_intent_extra_key_weak_point");
                evaluationRecordCurrentEvaluateNumber = data.getStringExtra("dops_score_activity_intent_extra_key_test_num");
                imageUrlsNumber = (ArrayList<String>) data.getSerializableExtra("imageUrlsNumber");
                markSheetID = data.getStringExtra("markSheetID");
            }
            // Result 24 from the scoring screen closes this screen too, returning to whatever
            // opened it.
            if (requestCode == 101 && resultCode == 24) {
                finish();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields declared above by their resource ids.
        ButterKnife.bind(this);
    }

    private void NonemptyJudge() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dops_base_info;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
