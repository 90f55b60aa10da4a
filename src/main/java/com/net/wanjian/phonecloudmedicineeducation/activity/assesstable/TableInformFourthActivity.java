/*
 * Shows a teacher's view of one student's assessment-sheet group. Student details come from the
 * intent in one of two ways. If an "activity" extra is present, they are URL-decoded from a
 * serialized group bean; otherwise they are read from plain extras. After filling the header,
 * initData starts two requests. One loads the group's scored sheets into a ListView with their
 * average score. The other loads the student's out-of-department case reports into a single-select
 * recycler list. searchStudentCaseList is shared between the case request and the click handlers.
 * The score button stays disabled until that request returns at least one case, and it only opens
 * FillAssessmentTableActivity once a case is checked.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SheetInformTeaAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.RotationOutDepartmentUnuseCaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationMarkSheetScoreList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStudentCaseReportListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationManualHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The view fields below are assigned by TableInformFourthActivity_ViewBinding, which also routes
 * clicks on the back layout and the score button to onclick.
 */
public class TableInformFourthActivity extends BaseActivity {

    LinearLayout topBackLayout;  //返回
    TextView scanQrCodeIv;  // PID号
    TextView editUserInfoCode;  //PID号
    ImageView imgDopsUserInfoCode;  //二维码
    TextView tvUserInfoTrueName;  //姓名
    TextView tvRoleName;   //所属角色名称
    TextView tvOffice;   //所属科室
    EditText tvPatienceName;  //患者姓名
    ListView sheetList;
    Button labDetailsEnterBtn;  //开始评分
    LinearLayout sheetLinear;
    TextView averageScore;
    TextView topTitleTv;
    /**
     * Lists the case reports; it is configured only inside the success callback of
     * searchStudentCase.
     */
    RefreshRecyclerView rotation_out_department_unuse_case_recycler;

    private String officeName;
    private String userName;
    private String userInfoCode;
    private String userRole;
    private String sheetName;
    private String officeId;
    private String userIdentityId;
    private String typeId;
    /**
     * Forwarded to the scoring screen; it holds the intent's StatisTime or, when that is empty,
     * the current date formatted by DateUtil.
     */
    private String StatisTime;//当前系统日期
    /**
     * Never null after initData: a missing extra becomes an empty string, which is forwarded
     * unchanged.
     */
    private String scene;

    private SheetScoreGroupList.RotationMarkSheetScoreListBean sheetScoreListBean;  //这是上个页面带过来的数据
    /**
     * Replaced by each sheet-list response; the ListView click listener indexes into it by row
     * position, so it must be the same list the adapter shows.
     */
    private List<RotationMarkSheetScoreList.RotationMarkSheetListBean> markSheetListBeans;
    private SheetInformTeaAdapter sheetInformAdapter;
    /**
     * Used as the key of the sheet request and forwarded to both the detail screen and the scoring
     * screen.
     */
    private String rotationMarkSheetScoreGroupID;

    private SearchStudentCaseReportListResult.Case searchStudentCase;// 选中的病历信息
    private SearchStudentCaseReportListResult searchStudentCaseReportListResult;          //出科病历回调
    /**
     * Starts as an empty list so onclick and onFailed can use it before any case response arrives;
     * on success it is replaced by the server's list.
     */
    private List<SearchStudentCaseReportListResult.Case>searchStudentCaseList = new ArrayList<>();//出科病历集合信息
    private RotationOutDepartmentUnuseCaseAdapter rotationOutDepartmentUnuseCaseAdapter;  //出科病历适配器


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_inform_fourth_tea;
    }

    /**
     * Reads the student context, fills the header, starts the sheet request, and sets the score
     * button to its disabled default. The case request can later enable the button.
     */
    @Override
    protected void initData() {

        // A non-null "activity" extra selects the bean path, where every value except sheetName is
        // URL-decoded from the serialized sheetScoreListBean.
        if (getIntent().getStringExtra("activity") != null) {
            // 从考核表组数据中读取学生信息
            sheetScoreListBean = (SheetScoreGroupList.RotationMarkSheetScoreListBean) getIntent().getSerializableExtra("sheetScoreListBean");

            userInfoCode =URLDecoderUtil.getDecoder(sheetScoreListBean.getUserInfoCode());//学生信息 pid

            userName = URLDecoderUtil.getDecoder(sheetScoreListBean.getStudentName());//学生信息 姓名

            userRole = URLDecoderUtil.getDecoder(sheetScoreListBean.getStudentRole());//学生信息 角色

            officeName = URLDecoderUtil.getDecoder(sheetScoreListBean.getDepartmentName());//学生信息科室Name

            officeId = URLDecoderUtil.getDecoder(sheetScoreListBean.getDepartmentID());//学生信息 科室ID

            userIdentityId = URLDecoderUtil.getDecoder(sheetScoreListBean.getUserIdentityID());   //要去的userIdentityId

            typeId = URLDecoderUtil.getDecoder(sheetScoreListBean.getMarkSheetType()); //要去的轮转类型

            sheetName = getIntent().getStringExtra("sheetName");

            rotationMarkSheetScoreGroupID = URLDecoderUtil.getDecoder(sheetScoreListBean.getRotationMarkSheetScoreGroupID());//考核表数据


        } else {
            // 直接从Intent读取

            sheetName = getIntent().getStringExtra("sheetName");
            // Plain path: values are taken as given, without URL decoding, and a missing extra
            // leaves its field null.
            officeName = getIntent().getStringExtra("officeName");
            userName = getIntent().getStringExtra("studentName");
            userInfoCode = getIntent().getStringExtra("userInfoCode");
            userRole = getIntent().getStringExtra("userRole");
            officeId = getIntent().getStringExtra("officeId");
            userIdentityId = getIntent().getStringExtra("userIdentityId");
            typeId = getIntent().getStringExtra("typeId");
            rotationMarkSheetScoreGroupID = getIntent().getStringExtra("rotationMarkSheetScoreGroupID");

        }

        // The title, PID, name and role are shown as they were read, including null when an extra
        // was absent.
        topTitleTv.setText(sheetName);  //考核表标题

        editUserInfoCode.setText(userInfoCode);  //PID号

        tvUserInfoTrueName.setText(userName);  //真实姓名

        tvRoleName.setText(userRole);   //所属角色名称

        scene=getIntent().getStringExtra("scene");
        if (scene==null)
            scene = "";

        StatisTime = getIntent().getStringExtra("StatisTime");  //系统当前日期
        // When StringUtils.stringIsNull reports the extra as empty, today's date from DateUtil is
        // used instead.
        if (StringUtils.stringIsNull(StatisTime)) {
            StatisTime = DateUtil.dateToTime(DateUtil.getDate());
        }

        // equals is called on officeName, so both intent paths need to supply it; an empty name is
        // displayed as 无.
        if (officeName.equals("")) {
            tvOffice.setText("无");   //所属科室
        } else {
            tvOffice.setText(officeName);   //所属科室
        }


        // The sheet request runs whether or not a student identity ID is known.
        getSheetInform();  //网络请求考核表

        // 默认设置为false
        labDetailsEnterBtn.setEnabled(false);
        // The button starts disabled and grey because the case request is asynchronous and may
        // never enable it.
        labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.color_line2_gray));
        labDetailsEnterBtn.setText("没有病历信息，无法评分");

        // Without an identity ID, the case request is skipped and the button keeps its disabled
        // default.
        if (userIdentityId!=null&&!userIdentityId.equals("")){
            searchStudentCase();
        }

    }


    /**
     * Loads the scored sheets of rotationMarkSheetScoreGroupID, using the hospital ID, device ID
     * and token held by SharedXmlUtil. On an empty list it hides the section; otherwise it fills
     * the list and average score and makes rows open the detail screen.
     */
    private void getSheetInform() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SheetHttpUtils.getRotationMarkSheetScoreList(
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                rotationMarkSheetScoreGroupID, new BaseSubscriber<RotationMarkSheetScoreList>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RotationMarkSheetScoreList o, HttpResultCode httpResultCode) {
                        markSheetListBeans = o.getRotationMarkSheetList();
                        // An empty result hides the whole sheet section rather than showing an
                        // empty list.
                        if (markSheetListBeans.size() == 0) {
                            sheetLinear.setVisibility(View.GONE);
                        }else {
                            sheetLinear.setVisibility(View.VISIBLE);
                            sheetInformAdapter = new SheetInformTeaAdapter(TableInformFourthActivity.this, markSheetListBeans);
                            sheetList.setAdapter(sheetInformAdapter);
                            // The average score arrives encoded and is URL-decoded before display.
                            averageScore.setText("平均得分："+ URLDecoderUtil.getDecoder(o.getRotationMarkSheetScoreGroupAverageScore()));
                            // Runs after setAdapter so the helper sees the rows that were just
                            // attached.
                            Utility.setListViewHeightBasedOnChildren(sheetList);
                            // The row position indexes markSheetListBeans directly; for example,
                            // tapping the third row sends the decoded score ID of element 2,
                            // together with the type, title and group ID.
                            sheetList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    Bundle bundle = new Bundle();
                                    bundle.putString("typeId", typeId);  //要去的轮转typeId
                                    bundle.putString("sheetName", sheetName);  //考核表标题
                                    bundle.putString("RotationMarkSheetScoreGroupID", rotationMarkSheetScoreGroupID);  //考核表组ID
                                    bundle.putString("RotationMarkSheetScoreID", URLDecoderUtil.getDecoder(markSheetListBeans.get(position).getRotationMarkSheetScoreID()));
                                    openActivity(FillAssessmentTableDetailsActivity.class, bundle);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });

    }

    //点击事件
    public void onclick(View view) {
        // Handles the two views bound in TableInformFourthActivity_ViewBinding: back closes the
        // screen, and the score button opens scoring.
        switch (view.getId()) {
            case R.id.top_back_layout: {
                finish();
            }
            break;
            case R.id.lab_details_enter_btn: { // 评分

                // Reset first so a case found on an earlier click is not reused; if several cases
                // were checked, the loop keeps the last one.
                searchStudentCase = null;
                // 从集合中查找选中的一个
                for (int i = 0; i < searchStudentCaseList.size(); i++) {
                    if (searchStudentCaseList.get(i).isCheck()) {
                        searchStudentCase = searchStudentCaseList.get(i);
                    }
                }
                // The button can be enabled while nothing is checked, for example before the user
                // taps a case, so this toast-and-return guard is needed.
                if (searchStudentCase == null) {
                    ToastUtil.showToast("请选择病历信息");
                    return;
                }
                // Some extra keys differ in case from those read in initData (for example
                // "StudentName" here versus "studentName" there), so the receiving screen must use
                // these exact keys.
                Intent intent = new Intent(this, FillAssessmentTableActivity.class);
                intent.putExtra("typeId", typeId);//要去的轮转typeId
                intent.putExtra("userIdentityId", userIdentityId);//学生身份ID
                intent.putExtra("officeId", officeId);//所属科室ID
                intent.putExtra("officeName", officeName);//所属科室name
                intent.putExtra("StudentName", userName);//学生信息 姓名
                intent.putExtra("userInfoCode", userInfoCode);//学生信息 PID号
                // The patient name and hospital number are URL-decoded from the selected case
                // before being passed on.
                intent.putExtra("patientName", URLDecoderUtil.getDecoder(searchStudentCase.getPatientName()));//患者姓名
                intent.putExtra("inpatientNumber", URLDecoderUtil.getDecoder(searchStudentCase.getHospitalNumber()));//住院号

                intent.putExtra("userRole", userRole);//所属角色
                intent.putExtra("sheetName", sheetName);//考核表标题
                intent.putExtra("RotationMarkSheetScoreGroupID", rotationMarkSheetScoreGroupID);//考核表组ID
                intent.putExtra("StatisTime", StatisTime);//当前系统日期
                // Passed without decoding, unlike the patient fields above.
                intent.putExtra("outDepartmentReportID", searchStudentCase.getOutDepartmentReportID());//轮转出科病历ID
                intent.putExtra("scene",scene );//情景教学评分标识
                startActivity(intent);

            }
            break;
        }
    }

    //查询出科病历
    private void searchStudentCase() {
        // Requests the case reports for userIdentityId and typeId, then replaces the shared list
        // and rebuilds the recycler and its adapter on every success.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        RotationManualHttpUtils.SearchStudentCaseReportList(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), userIdentityId,typeId , new BaseSubscriber<SearchStudentCaseReportListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchStudentCaseReportListResult result, HttpResultCode httpResultCode) {
                searchStudentCaseReportListResult = result;
                // The field now refers to the response's list, so the selection listener and
                // onclick both read the flags on these objects.
                searchStudentCaseList = searchStudentCaseReportListResult.getCaseList();

                rotation_out_department_unuse_case_recycler.setRefreshMode(0);
                rotation_out_department_unuse_case_recycler.setLayoutManager(new LinearLayoutManager(TableInformFourthActivity.this));
                // A new adapter is built on each success, so earlier selection state is not
                // carried over.
                rotationOutDepartmentUnuseCaseAdapter = new RotationOutDepartmentUnuseCaseAdapter(TableInformFourthActivity.this);
                rotationOutDepartmentUnuseCaseAdapter.setList(searchStudentCaseList);
                rotation_out_department_unuse_case_recycler.setAdapter(rotationOutDepartmentUnuseCaseAdapter);

                // Single selection: the tapped index is checked and all others are cleared. For
                // example, tapping 1 in a list of 3 leaves only index 1 checked. setList then
                // pushes the updated flags back to the adapter.
                rotationOutDepartmentUnuseCaseAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int postion) {
                        for (int i = 0; i < searchStudentCaseList.size(); i++) {
                            if (i == postion) {
                                searchStudentCaseList.get(i).setCheck(true);
                            } else {
                                searchStudentCaseList.get(i).setCheck(false);
                            }
                        }
                        rotationOutDepartmentUnuseCaseAdapter.setList(searchStudentCaseList);
                    }
                });
                // Only a non-empty list enables the button; an empty success leaves the disabled
                // default set in initData.
                if (searchStudentCaseList.size()>0){
                    labDetailsEnterBtn.setEnabled(true);
                    labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.colorMain));
                    labDetailsEnterBtn.setText("开始评分");
                }


            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                // A failed query empties the list and restores the disabled state, so onclick
                // finds no case to score.
                searchStudentCaseList.clear();// 查询无结果则 清空数据
                labDetailsEnterBtn.setEnabled(false);
                labDetailsEnterBtn.setBackgroundColor(getResources().getColor(R.color.color_line2_gray));
                labDetailsEnterBtn.setText("没有病历信息，无法评分");

            }
        });
    }

}
