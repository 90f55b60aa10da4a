/*
 * Collects the basic details for a Mini-CEX evaluation before scoring. The student is filled in
 * from the launching intent, a teacher/student search screen, a scanned personal QR code, or a
 * lookup by the number typed in the code field. Each path writes the same shared state: the name
 * and role views plus UserIdentityID and StudentName. The evaluator also picks the visit type and
 * patient gender and types a location and age. The enter button passes all of this to
 * MiniCexScoreActivity. If that screen returns result 55, its score data is kept here and sent
 * back on the next launch.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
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

/**
 * Clicks are routed through the single onClick switch, keyed on view id, rather than per-view
 * listeners.
 */
public class MiniCexBaseInfoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.scan_QrCode_iv)
    TextView scanQrCodeIv;
    @BindView(R.id.mini_edit_UserInfoCode)
    TextView miniEditUserInfoCode;
    @BindView(R.id.img_mini_UserInfoCode)
    ImageView imgMiniUserInfoCode;
    @BindView(R.id.mini_tv_UserInfoTrueName)
    TextView miniTvUserInfoTrueName;
    @BindView(R.id.mini_tv_RoleName)
    TextView miniTvRoleName;
    @BindView(R.id.edit_address_mini)
    EditText editAddressMini;
    @BindView(R.id.mini_checkbox_first)
    CheckBox miniCheckboxFirst;
    @BindView(R.id.ll_mini_first)
    LinearLayout llMiniFirst;
    @BindView(R.id.mini_checkbox_repeat)
    CheckBox miniCheckboxRepeat;
    @BindView(R.id.ll_mini_repeat)
    LinearLayout llMiniRepeat;
    @BindView(R.id.mini_checkbox_man)
    CheckBox miniCheckboxMan;
    @BindView(R.id.ll_mini_man)
    LinearLayout llMiniMan;
    @BindView(R.id.mini_checkbox_woman)
    CheckBox miniCheckboxWoman;
    @BindView(R.id.ll_mini_woman)
    LinearLayout llMiniWoman;
    @BindView(R.id.mini_edit_age_dops)
    EditText miniEditAgeDops;
    @BindView(R.id.mini_lab_details_enter_btn)
    Button miniLabDetailsEnterBtn;
    @BindView(R.id.dops_base_info_layout1)
    RelativeLayout dopsBaseInfoLayout1;
    @BindView(R.id.dops_base_info_layout2)
    View dopsBaseInfoLayout2;

    @BindView(R.id.search_home_topbar_search_et)
    TextView searchHomeTopbarSearchEt;
    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout searchHomeTopbarSearchLayout;
    @BindView(R.id.line_view)
    View lineView;


    /**
     * Defaults sent to the score screen if the evaluator never taps a row: first visit (初诊) and
     * male (男).
     */
    private String EvaluationRecordOutCallType ="初诊";
    private String EvaluationRecordPatientGender ="男";

    /**
     * Overwritten by whichever identification path finishes last, so they always describe the most
     * recently chosen student.
     */
    private String StudentName;
    private String UserIdentityID;

    /**
     * Score-screen data returned with result 55; every field stays null until then and is
     * forwarded unchanged on the next enter press.
     */
    private List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean> evaluationMarkSheetItem;
    private String evaluationRecordPrimaryDiagnosis;
    private String evaluationRecordAdvantage;
    private String evaluationRecordDisadvantage;
    private String evaluationRecordViewingTime;
    private String evaluationRecordFeedbackTime;
    private String evaluationRecordCurrentEvaluateNumber;
    private ArrayList<String> imageUrlsNumber;
    private String markSheetID;
    private String StatisTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mini_cex_base_info;
    }

    /**
     * Fills the student from intent extras, then wires the listeners; initEvents runs last so the
     * handlers start only after the views hold their initial values.
     */
    @Override
    protected void initData() {

        Log.e(TAG, "initData: "+getIntent().getSerializableExtra("list") );
        // A non-empty "list" extra carries a pre-selected student. Search and scan are hidden so
        // the student cannot be changed on this entry path.
        if (!getIntent().getSerializableExtra("list").equals("")) {
            SearchNeedEvaluatedListByTeacherResult.NeedEvaluatedListBean serializableExtra = (SearchNeedEvaluatedListByTeacherResult.NeedEvaluatedListBean) getIntent().getSerializableExtra("list");
            searchHomeTopbarSearchLayout.setVisibility(View.GONE);
            scanQrCodeIv.setVisibility(View.GONE);
            miniEditUserInfoCode.setText(URLDecoderUtil.getDecoder(serializableExtra.getUserInfoCode()));
            miniTvUserInfoTrueName.setText(URLDecoderUtil.getDecoder(serializableExtra.getUserInfoTrueName()));
            UserIdentityID = URLDecoderUtil.getDecoder(serializableExtra.getUserIdentityID());
            StudentName=URLDecoderUtil.getDecoder(serializableExtra.getUserInfoTrueName());
            miniTvRoleName.setText(URLDecoderUtil.getDecoder(serializableExtra.getRoleName()));
        }

        // Passed through to the score screen untouched; this screen never reads it.
        StatisTime = getIntent().getStringExtra("StatisTime");
        // Runs after the "list" block, so a non-empty UserIdentityID extra wins over the values
        // set from "list".
        if (!getIntent().getStringExtra("UserIdentityID").equals("")){
            UserIdentityID = getIntent().getStringExtra("UserIdentityID");
            String UserInfoTrueName = getIntent().getStringExtra("UserInfoTrueName");

            miniEditUserInfoCode.setText(getIntent().getStringExtra("UserInfoCode"));
            miniTvUserInfoTrueName.setText(UserInfoTrueName);
            StudentName=UserInfoTrueName;
            miniTvRoleName.setText(getIntent().getStringExtra("RoleName"));

        }

        initEvents();
    }

    /**
     * The checkboxes are disabled so they can only change through the row clicks in onClick, which
     * keep each pair mutually exclusive and update the matching string field.
     */
    private void NoClick() {
        miniCheckboxFirst.setEnabled(false);
        miniCheckboxRepeat.setEnabled(false);
        miniCheckboxMan.setEnabled(false);
        miniCheckboxWoman.setEnabled(false);
    }


    /**
     * Each row layout gets the click, not its checkbox, since NoClick has just disabled the
     * checkboxes.
     */
    private void initEvents() {
        NoClick();

        imgMiniUserInfoCode.setOnClickListener(this);
        scanQrCodeIv.setOnClickListener(this);
        miniLabDetailsEnterBtn.setOnClickListener(this);
        topBackLayout.setOnClickListener(this);
        llMiniFirst.setOnClickListener(this);
        llMiniRepeat.setOnClickListener(this);
        llMiniMan.setOnClickListener(this);
        llMiniWoman.setOnClickListener(this);
        searchHomeTopbarSearchLayout.setOnClickListener(this);//搜索跳转
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 123 is matched in onActivityResult together with result code 3.
            case R.id.search_home_topbar_search_layout:
                openActivityForResult(SearchTeacherAndStudentActivity.class, 123);
                break;
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.scan_QrCode_iv:
                scanQrCode();
                break;
            // Checking one box and clearing its partner keeps exactly one visit type selected; the
            // string is what the score screen receives.
            case R.id.ll_mini_first:
                miniCheckboxFirst.setChecked(true);
                miniCheckboxRepeat.setChecked(false);
                EvaluationRecordOutCallType="初诊";
                break;
            case R.id.ll_mini_repeat:
                miniCheckboxRepeat.setChecked(true);
                miniCheckboxFirst.setChecked(false);
                EvaluationRecordOutCallType="复诊";
                break;
            // Same pairing rule for patient gender.
            case R.id.ll_mini_man:
                miniCheckboxMan.setChecked(true);
                miniCheckboxWoman.setChecked(false);
                EvaluationRecordPatientGender="男";
                break;
            case R.id.ll_mini_woman:
                miniCheckboxWoman.setChecked(true);
                miniCheckboxMan.setChecked(false);
                EvaluationRecordPatientGender="女";
                break;
            // Looks up the person by the code currently shown in the code field.
            case R.id.img_mini_UserInfoCode:
                InRequestNetwork();
                break;
            case R.id.mini_lab_details_enter_btn:
                // The name view is filled only by a successful identification path, so an empty
                // name means no student has been chosen yet.
                String userInfoTrueName = miniTvUserInfoTrueName.getText().toString();
                // Navigation is blocked while no student is found, that is while the name is empty.
                if (userInfoTrueName.isEmpty()) {
                    ToastUtil.showToast("工号、姓名、身份不能为空");
                    break;
                }
                // Location and age are read from the edit fields at press time and trimmed. The
                // draft fields are sent even if null, so the score screen can tell a first entry
                // from a return visit.
                Intent intent = new Intent(this, MiniCexScoreActivity.class);
                intent.putExtra("UserIdentityID", UserIdentityID);
                intent.putExtra("StatisTime", StatisTime);
                intent.putExtra("StudentName", StudentName);
                intent.putExtra("EvaluationRecordLocation", editAddressMini.getText().toString().trim());
                intent.putExtra("EvaluationRecordOutCallType", EvaluationRecordOutCallType);
                intent.putExtra("EvaluationRecordPatientGender", EvaluationRecordPatientGender);
                intent.putExtra("EvaluationRecordPatientAge", miniEditAgeDops.getText().toString().trim());
                intent.putExtra("EvaluationMarkSheetItem", (Serializable) evaluationMarkSheetItem);
                intent.putExtra("EvaluationRecordPrimaryDiagnosis", evaluationRecordPrimaryDiagnosis);
                intent.putExtra("EvaluationRecordAdvantage", evaluationRecordAdvantage);
                intent.putExtra("EvaluationRecordDisadvantage", evaluationRecordDisadvantage);
                intent.putExtra("EvaluationRecordViewingTime", evaluationRecordViewingTime);
                intent.putExtra("EvaluationRecordFeedbackTime", evaluationRecordFeedbackTime);
                intent.putExtra("EvaluationRecordCurrentEvaluateNumber", evaluationRecordCurrentEvaluateNumber);
                intent.putExtra("imageUrlsNumber", imageUrlsNumber);
                intent.putExtra("markSheetID", markSheetID);
                // Request code 102 is handled in onActivityResult: result 24 closes this screen,
                // and result 55 stores the returned draft.
                startActivityForResult(intent, 102);

                break;

        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * 工号获取人员信息数据请求
     */
    private void InRequestNetwork() {
        // Fills the name and role from the result but leaves the code field as typed. Only the
        // first entry of the user's identity list is used for role and identity ID; a failed
        // request changes nothing.
        String userInfoCode = miniEditUserInfoCode.getText().toString().trim();
        SharedXmlUtil mInstance = SharedXmlUtil.getInstance();
        HttpUtil.NumberGetUser(mInstance.getHospitalId(), mInstance.getDeviceId(),
                mInstance.getToken(), userInfoCode, new BaseSubscriber<NumberGetUserBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(NumberGetUserBean result, HttpResultCode resultCode) {
                        NumberGetUserBean.UserInfoBean userInfo = result.getUserInfo();
                        String UserInfoTrueName = URLDecoderUtil.getDecoder(userInfo.getUserInfoTrueName());
                        List<NumberGetUserBean.UserInfoBean.UserIdentityListBean> userIdentityList = userInfo.getUserIdentityList();
                        String RoleName = URLDecoderUtil.getDecoder(userIdentityList.get(0).getRoleName());
                        String userIdentityID = URLDecoderUtil.getDecoder(userIdentityList.get(0).getUserIdentityID());
                        UserIdentityID = userIdentityID;
                        miniTvUserInfoTrueName.setText(UserInfoTrueName);
                        StudentName = UserInfoTrueName;
                        miniTvRoleName.setText(RoleName);


                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    /**
     * 获取动态权限
     */
    private void scanQrCode() {
        // Both branches start the same portrait scan. The only difference is that without camera
        // permission the user first sees a confirm dialog.
        if (ContextCompat.checkSelfPermission(this
                , Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            //权限没有被打开
            ProgressDialogUtils.showAskDialog(this, "",
                    "需申请相机权限，进行人员二维码识别，是否继续？", "确认", "取消"
                    , new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {
                            // The scan starts only when the dialog reports button 1; any other
                            // answer just closes it.
                            if (which == 1) {
                                IntentIntegrator integrator = new IntentIntegrator(
                                        MiniCexBaseInfoActivity.this);
                                integrator.setPrompt("请扫描二维码"); //扫描界面的提示文字
                                integrator.setCaptureActivity(ScanPortraitActivity.class); //设置自定义的扫描activity
                                integrator.initiateScan(); //开始扫描

                            }
                        }
                    }, true);


        } else {
            IntentIntegrator integrator = new IntentIntegrator(MiniCexBaseInfoActivity.this);
            integrator.setPrompt("请扫描二维码"); //扫描界面的提示文字
            integrator.setCaptureActivity(ScanPortraitActivity.class); //设置自定义的扫描activity
            integrator.initiateScan(); //开始扫描

        }
    }


    /**
     * Three flows arrive here: the search result (123), the scanner, and the score screen (102).
     * The score-screen results fall into the scanner branch first and are handled by the checks
     * after it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Result code 3 is what the search screen sends with a selected person in the
        // "teacher_and_student" extra.
        if (requestCode == 123 && resultCode == 3) {
            SearchTeacherInfoResult.UserInfoListBean serializableExtra = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            miniEditUserInfoCode.setText(URLDecoderUtil.getDecoder(serializableExtra.getUserInfoCode()));
            miniTvUserInfoTrueName.setText(URLDecoderUtil.getDecoder(serializableExtra.getUserInfoTrueName()));
            UserIdentityID = URLDecoderUtil.getDecoder(serializableExtra.getUserIdentityID());
            StudentName=URLDecoderUtil.getDecoder(serializableExtra.getUserInfoTrueName());
            // A person with no roles shows "无" rather than leaving the previous student's role on
            // screen.
            if (serializableExtra.getRoleInfoList() != null && serializableExtra.getRoleInfoList().size() > 0) {
                miniTvRoleName.setText(URLDecoderUtil.getDecoder(serializableExtra.getRoleInfoList().get(0).getRoleName()));

            } else {
                miniTvRoleName.setText("无");
            }
        } else {
            // The scanner library returns null for request codes it did not issue, so the 102
            // results pass through this branch without effect.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data); //获取解析结果
            if (result != null) {

                if (result.getContents() == null) {
                    ToastUtil.showToast("扫描失败,请重新扫描");

                } else {
                    // The raw scanned text is sent to the server with the current user's
                    // credentials, and the server resolves it to a person. On failure nothing is
                    // changed.
                    String substring = result.getContents();
                    SharedXmlUtil shared = SharedXmlUtil.getInstance();
                    SkillHttpUtils.personQRcode(shared.getHospitalId(), shared.getDeviceId(), shared.getToken(), shared.getUserIdentityId()
                            , substring, new BaseSubscriber<PersonQRcodeResult>(this, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(PersonQRcodeResult result, HttpResultCode resultCode) {

                                    String userIdentityID = URLDecoderUtil.getDecoder(result.getUserIdentity().getUserIdentityID());
                                    UserIdentityID = userIdentityID;

                                    String UserInfoCode = URLDecoderUtil.getDecoder(result.getUserIdentity().getUserInfoCode());
                                    String roleName = URLDecoderUtil.getDecoder(result.getUserIdentity().getRoleName());
                                    String userInfoTrueName = URLDecoderUtil.getDecoder(result.getUserIdentity().getUserInfoTrueName());
                                    miniEditUserInfoCode.setText(UserInfoCode);
                                    miniTvUserInfoTrueName.setText(userInfoTrueName);
                                    StudentName = userInfoTrueName;
                                    miniTvRoleName.setText(roleName);

                                }

                                @Override
                                public void onFailed(HttpResultCode resultCode) {

                                }
                            });
                }
            }
        }


        // Result 24 from the score screen ends the whole flow, so this screen closes too.
        if (requestCode == 102 && resultCode == 24) {
            finish();
        }

        // Result 55 brings back the draft score data so that pressing enter again reopens the
        // score screen with it restored.
        if (requestCode == 102 && resultCode == 55) {
            evaluationMarkSheetItem = (List<GetScoreInformationBean.EvaluationMarkSheetBean.EvaluationMarkSheetItemListBean>) data.getSerializableExtra("EvaluationMarkSheetItem");
            evaluationRecordPrimaryDiagnosis = data.getStringExtra("EvaluationRecordPrimaryDiagnosis");
            evaluationRecordAdvantage = data.getStringExtra("EvaluationRecordAdvantage");
            evaluationRecordDisadvantage = data.getStringExtra("EvaluationRecordDisadvantage");
            evaluationRecordViewingTime = data.getStringExtra("EvaluationRecordViewingTime");
            evaluationRecordFeedbackTime = data.getStringExtra("EvaluationRecordFeedbackTime");
            evaluationRecordCurrentEvaluateNumber = data.getStringExtra("EvaluationRecordCurrentEvaluateNumber");
            imageUrlsNumber = (ArrayList<String>) data.getSerializableExtra("imageUrlsNumber");
            markSheetID = data.getStringExtra("markSheetID");
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through MiniCexBaseInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
