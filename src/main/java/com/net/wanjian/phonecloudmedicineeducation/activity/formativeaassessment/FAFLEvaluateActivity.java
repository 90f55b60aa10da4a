/*
 * Lets a user pick a student and a mark sheet for an assessment link, then hands both to the next
 * screen. The student comes from a preset in the FormativeAassessmentManager singleton, the search
 * screen, or a QR scan, and each student change reloads that student's rotation list for the
 * chosen year-month. A successful rotation load can fetch a default mark sheet for the first
 * rotation's department, unless the user already picked one in the chooser. The enter button
 * checks the shared state (SUserIdentityID, MarkSheetID, the checked rotation), writes it into the
 * manager and opens FASLEValuateActivity, which reads it from there rather than from the intent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.ScanPortraitActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotation.StudentRotationMonthInfoAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.PersonQRcodeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotation.SearchStudentRotationMonthInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectTotateYearMonthDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.FormativeAassessmentManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;

public class FAFLEvaluateActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView top_title_tv;
    @BindView(R.id.right_search_month_textview)
    TextView right_search_month_textview;
    @BindView(R.id.scan_qr_code)
    TextView scanQrCodeIv;

    @BindView(R.id.user_year_linearlayout)
    LinearLayout user_year_linearlayout;
    @BindView(R.id.search_home_topbar_search_layout)
    LinearLayout search_home_topbar_search_layout;
    @BindView(R.id.user_code_linearlayout)
    LinearLayout user_code_linearlayout;
    @BindView(R.id.user_name_linearlayout)
    LinearLayout user_name_linearlayout;

    @BindView(R.id.user_name_textview)
    TextView user_name_textview;
    @BindView(R.id.user_code_textview)
    TextView user_code_textview;
    @BindView(R.id.tv_hospitalized_number)
    TextView tv_hospitalized_number;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.sheet_name_textview)
    TextView sheet_name_textview;
    @BindView(R.id.second_linearLayout2)
    LinearLayout second_linearLayout2;
    @BindView(R.id.check_rotation_textview)
    TextView check_rotation_textview;

    @BindView(R.id.rotation_department_recycler)
    RefreshRecyclerView rotation_department_recycler;

    @BindView(R.id.lab_details_enter_btn)
    Button lab_details_enter_btn;


    /**
     * Null until the first successful rotation load; each later success builds a new adapter over
     * the new list, and onFailed checks for null before emptying it.
     */
    private StudentRotationMonthInfoAdapter rotationMonthAdapter;


    /**
     * mYear holds the year, and mMonth holds the zero-padded month used for display and the query
     * date; for month 3 mMonth becomes "03".
     */
    private String mYear, mMonth;
    /**
     * Empty means no student is chosen. It is set by the preset branch, the search result or the
     * QR lookup, and it gates both the rotation query and the enter button.
     */
    private String SUserIdentityID = "";
    private String isCheckRotation = "1";
    /**
     * The last successful rotation response, whose items' check flags mark the selected rotation;
     * set back to null when a load fails.
     */
    private SearchStudentRotationMonthInfoResult rotationInfoResult;


    /**
     * Read from the intent extras; LinkID goes to the mark sheet chooser and the default sheet
     * query.
     */
    private String LinkID;
    /**
     * Stored URL-encoded and decoded with URLDecoderUtil before it is displayed or put into the
     * manager.
     */
    private String LinkName;
    /**
     * The unpadded month (for example "3"), which seeds the year-month dialog, whereas mMonth
     * carries the padding.
     */
    private String selectMonth;
    /**
     * The rotation date preset in the manager; a non-empty value means the student was fixed
     * before this screen opened.
     */
    private String StatisTime;
    /**
     * The department of the first rotation in the last loaded list. It stays empty until a load
     * returns rotations, and a new default sheet is fetched only when it changes.
     */
    private String DepartmentID = "";
    /**
     * Filled either by the default sheet lookup or by the chooser result; the enter button refuses
     * to continue while it is null or empty.
     */
    private String MarkSheetID;
    private String MarkSheetName;
    private String TotalScore;
    /**
     * "0" until the user picks a sheet in the chooser, then "1", after which
     * searchFADefaultMarkSheet no longer overwrites the choice.
     */
    private String MarkSheetFlage = "0";
    /**
     * Recomputed from the list's check flags on every enter click.
     */
    private SearchStudentRotationMonthInfoResult.RotationInfo rotationInfo;


    /**
     * Network state changes are ignored on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_fl_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; the listeners and setText calls
        // below use those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // LinkName stays encoded here and is decoded only where it is shown or passed on.
        LinkID = getIntent().getStringExtra("LinkID");
        LinkName = getIntent().getStringExtra("LinkName");

        top_title_tv.setText(URLDecoderUtil.getDecoder(LinkName));
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 判断隐藏“查看轮科”文字
         */
        if (FormativeAassessmentManager.getInstance().getIsCheckRotation() == null
                || FormativeAassessmentManager.getInstance().getIsCheckRotation().equals("0")) {
            // The same manager setting also decides in the enter handler whether a rotation must
            // be selected, and there null counts as required.
            check_rotation_textview.setVisibility(View.GONE);
        }

        // An empty value means no preset student, so the current date gives the starting month and
        // the student pickers stay visible.
        StatisTime = FormativeAassessmentManager.getInstance().getRotationDate();
        if (StatisTime == null || StatisTime.equals("")) {

            // The date string is split on "-": part 0 is the year, and part 1 is parsed as an int
            // to drop a leading zero, so "03" becomes 3, selectMonth "3" and mMonth "03" again.
            String currentDate = DateUtil.dateToStr(DateUtil.getDate());
            mYear = currentDate.split("-")[0];
            mMonth = String.valueOf(Integer.parseInt(currentDate.split("-")[1]));
            selectMonth = mMonth;
            if (mMonth.length() == 1) mMonth = "0" + mMonth;

            right_search_month_textview.setText("< " + mYear + "-" + mMonth + " >");

        } else {

            // Preset branch: the student's identity and name come from the manager. The scan text
            // is cleared and the year, code and search rows are hidden, so the student cannot be
            // changed here.
            SUserIdentityID = FormativeAassessmentManager.getInstance().getSUserIdentityID();
            //隐藏相应的布局
            user_name_textview.setText(FormativeAassessmentManager.getInstance().getSUserInfoName());
            scanQrCodeIv.setText("");
            user_year_linearlayout.setVisibility(View.GONE);
            user_code_linearlayout.setVisibility(View.GONE);
            search_home_topbar_search_layout.setVisibility(View.GONE);


            // Parsed the same way as the current date above, so the month becomes unpadded in
            // selectMonth and padded in mMonth.
            mYear = StatisTime.split("-")[0];
            mMonth = String.valueOf(Integer.parseInt(StatisTime.split("-")[1]));
            selectMonth = mMonth;

            if (mMonth.length() == 1) {
                mMonth = "0" + mMonth;
            }
            right_search_month_textview.setText("< " + mYear + "-" + mMonth + " >");

        }

        // Only the preset branch can have set SUserIdentityID by now, so rotations load at once
        // for a preset student and otherwise wait for a selection.
        if (SUserIdentityID != null && !SUserIdentityID.equals("")) {
            searchStudentRotationMonthInfo();
        }
        right_search_month_textview.setText("< " + mYear + "-" + mMonth + " >");


        /**
         * 切换时间显示轮科信息
         */
        right_search_month_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectDateDialog();
            }
        });

        /**
         * 扫码确定评估学员
         */
        scanQrCodeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scanQrCode();
            }
        });

        /**
         * 进入实验明细按钮
         */
        lab_details_enter_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: student first, then mark sheet, then the rotation when one
                // is required; each failure shows a toast and returns.
                if (SUserIdentityID == null || SUserIdentityID.equals("")) {
                    ToastUtil.showToast("请确定评估学员");
                    return;
                }
                if (MarkSheetID == null || MarkSheetID.equals("")) {
                    ToastUtil.showToast("请确定评分表");
                    return;
                }

                // The sheet ID is written to the manager before the rotation check, so it stays
                // stored even if that check returns early.
                FormativeAassessmentManager.getInstance().setMarkSheetID(MarkSheetID);
                // A null or "1" setting requires a rotation. The loop takes the checked item, and
                // the null guard on rotationInfoResult (null after a failed load) leaves
                // rotationInfo null, which leads to the toast.
                if (FormativeAassessmentManager.getInstance().getIsCheckRotation() == null ||
                        FormativeAassessmentManager.getInstance().getIsCheckRotation().equals("1")) {
                    rotationInfo = null;
                    for (int i = 0; rotationInfoResult != null && i < rotationInfoResult.getRotationList().size(); i++) {
                        if (rotationInfoResult.getRotationList().get(i).isCheck()) {
                            rotationInfo = rotationInfoResult.getRotationList().get(i);
                        }
                    }
                    if (rotationInfo == null) {
                        ToastUtil.showToast("请选择学员轮科信息");
                        return;
                    }

                    // Copies the selected rotation's dates, department and content ID into the
                    // manager for the next screen.
                    FormativeAassessmentManager.getInstance().setSRotationStartDate(rotationInfo.getRotationStartDate());
                    FormativeAassessmentManager.getInstance().setSRotationEndDate(rotationInfo.getRotationEndDate());
                    FormativeAassessmentManager.getInstance().setSDepartmentID(rotationInfo.getDepartmentID());
                    FormativeAassessmentManager.getInstance().setSContentID(rotationInfo.getUserIdentityUserAttributeContentID());
                } else {
                    // When no rotation is required, empty strings overwrite any rotation values
                    // still held by the singleton.
                    FormativeAassessmentManager.getInstance().setSRotationStartDate("");
                    FormativeAassessmentManager.getInstance().setSRotationEndDate("");
                    FormativeAassessmentManager.getInstance().setSDepartmentID("");
                    FormativeAassessmentManager.getInstance().setSContentID("");

                }
                // The decoded link name and the student identity go into the manager as well;
                // FASLEValuateActivity is opened with no extras.
                FormativeAassessmentManager.getInstance().setLinkID(LinkID);
                FormativeAassessmentManager.getInstance().setLinkName(URLDecoderUtil.getDecoder(LinkName));
                FormativeAassessmentManager.getInstance().setSUserIdentityID(SUserIdentityID);
                openActivity(FASLEValuateActivity.class);

            }
        });

        /**
         * 选中评估学员
         */
        search_home_topbar_search_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request 123; onActivityResult handles the reply only when resultCode is 3.
                openActivityForResult(SearchTeacherAndStudentActivity.class, 123);
            }
        });

        /**
         * 选中评价表
         */
        second_linearLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only LinkID is passed; the chooser's reply arrives as request 33111 with
                // resultCode 33112.
                Bundle bundle = new Bundle();
                bundle.putString("LinkID", LinkID);

                openActivityForResult(FAChooseMarkSheetActivity.class, 33111, bundle);
            }
        });

    }

    /**
     * 选择年月后查询学员轮科信息
     */
    private void showSelectDateDialog() {
        // The dialog starts on the current year and the unpadded month.
        final SelectTotateYearMonthDialog selectYearMonthDialog = new SelectTotateYearMonthDialog(FAFLEvaluateActivity.this,
                mYear, selectMonth);
        selectYearMonthDialog.setCanceledOnTouchOutside(false);
        selectYearMonthDialog
                .setmOnOrderRoomTimeDialogListener(new SelectTotateYearMonthDialog.onOrderRoomTimeDialogListener() {

                    @Override
                    public void enter(String year, String month) {
                        // A single-digit month from the dialog is padded ("7" becomes "07") for
                        // display and the query, selectMonth keeps it unpadded, and the rotations
                        // are reloaded for the new month.
                        mYear = year;
                        mMonth = month;
                        selectMonth = month;
                        if (mMonth.length() == 1) {
                            mMonth = "0" + mMonth;
                        }
                        right_search_month_textview.setText("< " + mYear + "-" + mMonth
                                + " >");

                        selectYearMonthDialog.dismiss();
                        searchStudentRotationMonthInfo();

                    }

                    @Override
                    public void cancle() {
                        // Cancelling keeps the current month and triggers no reload.
                        selectYearMonthDialog.dismiss();
                    }
                });
        selectYearMonthDialog.show();

    }

    /**
     * 扫描二维码
     */
    private void scanQrCode() {
        // When the camera permission is missing, a confirmation dialog is shown first, and type 1
        // (confirm) starts the same scan as the granted branch.
        int checkCallPhonePermission = ContextCompat.checkSelfPermission(FAFLEvaluateActivity.this,
                Manifest.permission.CAMERA);
        if (checkCallPhonePermission == PackageManager.PERMISSION_GRANTED) {
            // The scan uses a portrait capture activity, and its result comes back through the
            // last branch of onActivityResult.
            IntentIntegrator integrator = new IntentIntegrator(FAFLEvaluateActivity.this);
            integrator.setPrompt("请扫描二维码");
            integrator.setCaptureActivity(ScanPortraitActivity.class);
            integrator.initiateScan();
        } else {
            ProgressDialogUtils.showAskDialog(FAFLEvaluateActivity.this, "",
                    "需申请相机权限，进行人员二维码识别，是否继续？",
                    "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                            if (type == 1) {
                                IntentIntegrator integrator = new IntentIntegrator(FAFLEvaluateActivity.this);
                                integrator.setPrompt("请扫描二维码");
                                integrator.setCaptureActivity(ScanPortraitActivity.class);
                                integrator.initiateScan();
                            }
                        }
                    }, true);

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The search screen returns the chosen user as the serializable extra
        // "teacher_and_student"; the name, code and enrollment year are decoded for display.
        if (requestCode == 123 && resultCode == 3) {
            SearchTeacherInfoResult.UserInfoListBean userInfoList = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            user_name_textview.setText(URLDecoderUtil.getDecoder(userInfoList.getUserInfoTrueName()));
            user_code_textview.setText(URLDecoderUtil.getDecoder(userInfoList.getUserInfoCode()));
            // An empty decoded enrollment year shows "无" in place of a blank.
            if (URLDecoderUtil.getDecoder(userInfoList.getEnrollmentHospitalYear()).equals("")) {
                tv_hospitalized_number.setText("无");
            } else {
                tv_hospitalized_number.setText(URLDecoderUtil.getDecoder(userInfoList.getEnrollmentHospitalYear()));
            }

            // Replacing the student reloads the rotations, which can also change DepartmentID and
            // fetch a new default sheet.
            SUserIdentityID = URLDecoderUtil.getDecoder(userInfoList.getUserIdentityID());
            searchStudentRotationMonthInfo();

        } else if (requestCode == 33111 && resultCode == 33112) {
            // A manual choice sets MarkSheetFlage to "1", so later rotation loads cannot replace
            // it with a department default.
            MarkSheetID = data.getStringExtra("MarkSheetID");
            MarkSheetName = data.getStringExtra("MarkSheetName");
            TotalScore = data.getStringExtra("TotalScore");
            sheet_name_textview.setText(URLDecoderUtil.getDecoder(MarkSheetName) + " (" + TotalScore + " 分)");
            MarkSheetFlage = "1";
        } else {

            // Every other result goes to the zxing parser, which returns null for requests it did
            // not start, so those are ignored.
            IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
            if (result != null) {
                // Null contents means the scan was cancelled or read nothing.
                if (result.getContents() == null) {
                    ToastUtil.showToast("扫描失败,请重新扫描");
                } else {

                    // The scanned text goes to the person lookup together with the session values.
                    // On success the student fields and identity are filled and the rotations
                    // reloaded; onFailed does nothing.
                    String orderNumber = result.getContents();
                    SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                    SkillHttpUtils.personQRcode(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                            sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), orderNumber,
                            new BaseSubscriber<PersonQRcodeResult>(FAFLEvaluateActivity.this, SubscriberDialogType.HaveDialog) {
                                @Override
                                public void onSuccess(PersonQRcodeResult obj, HttpResultCode code) {

                                    user_code_textview.setText(URLDecoderUtil.getDecoder(obj.getUserIdentity().getUserInfoCode()));
                                    if (URLDecoderUtil.getDecoder(obj.getUserIdentity().getEnrollmentHospitalYear()).equals("")) {
                                        tv_hospitalized_number.setText("无");
                                    } else {
                                        tv_hospitalized_number.setText(URLDecoderUtil.getDecoder(obj.getUserIdentity().getEnrollmentHospitalYear()));
                                    }
                                    SUserIdentityID = obj.getUserIdentity().getUserIdentityID();
                                    user_name_textview.setText(URLDecoderUtil.getDecoder(obj.getUserIdentity().getUserInfoTrueName()));
                                    searchStudentRotationMonthInfo();

                                }

                                @Override
                                public void onFailed(HttpResultCode code) {

                                }
                            });
                }
            }
        }

    }


    /**
     * Queries rotations for the first day of the selected month, built as year + "-" + mMonth +
     * "-01", so month "07" gives "<year>-07-01".
     */
    private void searchStudentRotationMonthInfo() {

        // Null or empty means no student has been chosen yet, and nothing is requested.
        if (SUserIdentityID == null || SUserIdentityID.equals("")) {
            return;
        }
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.SearchStudentRotationMonthInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), SUserIdentityID,
                mYear + "-" + mMonth + "-" + "01", "1", new BaseSubscriber<SearchStudentRotationMonthInfoResult>(FAFLEvaluateActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchStudentRotationMonthInfoResult obj, HttpResultCode code) {
                        rotationInfoResult = obj;
                        // With an empty list the label shows that there are none, and DepartmentID
                        // and the mark sheet stay as they were.
                        if (rotationInfoResult.getRotationList().size() == 0) {
                            first_textview.setText("轮科信息： (无轮科信息)");
                        } else {
                            first_textview.setText("轮科信息：");

                            // The first rotation is preselected; obj is the same object as
                            // rotationInfoResult, so the flag shows in the list and the enter
                            // check.
                            obj.getRotationList().get(0).setCheck(true);
                            // A default sheet is requested only when the department differs from
                            // the last one. From "" the first load always sets it and queries,
                            // while the same department on a later month skips the query.
                            if (!DepartmentID.equals("")) {
                                if (!DepartmentID.equals(obj.getRotationList().get(0).getDepartmentID())) {
                                    DepartmentID = rotationInfoResult.getRotationList().get(0).getDepartmentID();
                                    searchFADefaultMarkSheet();
                                }
                            } else {
                                DepartmentID = rotationInfoResult.getRotationList().get(0).getDepartmentID();
                                searchFADefaultMarkSheet();
                            }
                        }
                        rotation_department_recycler.setRefreshMode(0);


                        // A fresh layout manager and adapter are set on every success, and the
                        // adapter shares rotationInfoResult's list.
                        rotation_department_recycler.setLayoutManager(new LinearLayoutManager(FAFLEvaluateActivity.this));
                        rotationMonthAdapter = new StudentRotationMonthInfoAdapter(FAFLEvaluateActivity.this);
                        rotationMonthAdapter.setList(rotationInfoResult.getRotationList());
                        rotation_department_recycler.setAdapter(rotationMonthAdapter);
                        rotationMonthAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Keeps a single selection: the clicked item is checked and all
                                // others unchecked, and the list is then reset on the adapter so
                                // it redraws.
                                for (int j = 0; j < rotationInfoResult.getRotationList().size(); j++) {
                                    if (j == position) {
                                        rotationInfoResult.getRotationList().get(j).setCheck(true);

                                    } else {
                                        rotationInfoResult.getRotationList().get(j).setCheck(false);
                                    }
                                }
                                rotationMonthAdapter.setList(rotationInfoResult.getRotationList());
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("获取轮科信息失败");
                        // The adapter exists only after a first successful load. On failure the
                        // shown list is emptied and rotationInfoResult is cleared.
                        rotationInfoResult = null;
                        if (rotationMonthAdapter != null) {
                            rotationMonthAdapter.setList(new ArrayList<SearchStudentRotationMonthInfoResult.RotationInfo>());
                        }

                    }
                });
    }

    //查询默认评分表
    private void searchFADefaultMarkSheet() {
        // Runs only while the user has not chosen a sheet and a department is known; the first
        // sheet in the response becomes the selection.
        if (MarkSheetFlage.equals("0") && !DepartmentID.equals("")) {
            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
            FormativeaAssessmentHttpUtils.SearchFADefaultMarkSheet(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                    sharedXmlUtil.getToken(), LinkID, DepartmentID,
                    new BaseSubscriber<SearchFAMarkSheetResult>(FAFLEvaluateActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SearchFAMarkSheetResult obj, HttpResultCode code) {

                            // A null or empty sheet list leaves the previous MarkSheetID, name and
                            // score untouched.
                            if (obj.getMarkSheetList() != null && obj.getMarkSheetList().size() > 0) {
                                MarkSheetID = obj.getMarkSheetList().get(0).getMarkSheetID();
                                MarkSheetName = obj.getMarkSheetList().get(0).getMarkSheetName();
                                TotalScore = obj.getMarkSheetList().get(0).getTotalScore();
                                sheet_name_textview.setText(URLDecoderUtil.getDecoder(obj.getMarkSheetList().get(0).getMarkSheetName()) + " (" + TotalScore + " 分)");
                            }
                        }

                        @Override
                        public void onFailed(HttpResultCode code) {
                            // On failure the earlier sheet selection, if any, remains in place.
                            ToastUtil.showToast("获取轮科评分信息失败");
                        }
                    });

        }
    }
}
