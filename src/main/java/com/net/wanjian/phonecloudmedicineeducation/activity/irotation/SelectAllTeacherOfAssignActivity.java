/*
 * Shows the teachers that can be assigned for a department, year and month, and lets the caller
 * pick one, including an optional "no teacher" choice. initData reads the filter values and flags
 * from the launching intent and wires up the back button, the empty view and the adapter. It then
 * calls getListHttpRequest, whose success callback pushes the teacher list into the adapter. The
 * empty view's reload button runs the same request again. When the connection is lost, the empty
 * view switches to its no-network state.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.irotation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.irotation.SelectAllTeacherOfAssignAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * 选择轮转老师
 *
 */
public class SelectAllTeacherOfAssignActivity extends BaseActivity {

    TextView topBackTextTv;//左侧返回文字
    LinearLayout topBackLayout;//返回布局
    TextView topTitleTv;//标题
    RelativeLayout top;
    TextView fliterClassifyTxt;
    ImageView fliterClassifyImg;
    LinearLayout fliterClassify;
    TextView fliterTimeTxt;
    ImageView fliterTimeImg;
    LinearLayout fliterTime;
    LinearLayout filterLinear;
    RefreshRecyclerView summaryList;
    NoDataEmptyView noDataLayout;
    TextView nullTeacherTextView;

    private SelectAllTeacherOfAssignAdapter teacherAdapter;

    /**
     * Department, year and month come from the intent in initData and are sent as filters with
     * every list request.
     */
    public String departmentId;
    public String year;
    public String month;

    public String studentUseridentityid;//轮转对应的学生userIdentityId
    public String rotationDateParagraphID;//轮转时间段对应的ID
    /**
     * Intent extra keys that a launcher must use for the values read in initData.
     */
    public static final String TOTATE_DEPARTMENT_ID = "com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_department_id";
    public static final String TOTATE_YEAR = "com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_year";
    public static final String TOTATE_MONTH = "com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.totate_month";
    public static final String TOTATE_STUDENT_USERIDENTITYID = "com.net.wanjian.phonecloudmedicineeducation.activity.totate_student_useridentityid";
    public static final String TOTATE_ROTATION_DATEPARAGRAPHID = "com.net.wanjian.phonecloudmedicineeducation.activity.totate_rotation_dateparagraphid";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_select_allot_teacher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assigns the view fields from the activity window; any view field read before this line
        // is still null.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //是否有"无老师"
        if (getIntent().getBooleanExtra("HasNullTeacher", false)) {
            nullTeacherTextView.setVisibility(View.VISIBLE);
            nullTeacherTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Choosing "no teacher" returns empty strings for both the ID and the name,
                    // with result code 1 rather than RESULT_OK, so the caller's onActivityResult
                    // must test for 1.
                    intent.putExtra("TeacherUserIdentityID", "");
                    intent.putExtra("TeacherUserInfoTrueName", "");
                    setResult(1, intent);
                    finish();
                }
            });
        } else {
            nullTeacherTextView.setVisibility(View.GONE);
        }

        departmentId = getIntent().getStringExtra(TOTATE_DEPARTMENT_ID);
        year = getIntent().getStringExtra(TOTATE_YEAR);
        month = getIntent().getStringExtra(TOTATE_MONTH);
        studentUseridentityid = getIntent().getStringExtra(TOTATE_STUDENT_USERIDENTITYID);
        rotationDateParagraphID = getIntent().getStringExtra(TOTATE_ROTATION_DATEPARAGRAPHID);

        //返回按钮点击 关闭页面
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        noDataLayout.setNoData(R.string.no_teacher);
        // Reload repeats the same request with the current department, year and month.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                getListHttpRequest();
            }
        });

        summaryList.setEmptyView(noDataLayout);
        summaryList.setRefreshMode(0);

        summaryList.setLayoutManager(new LinearLayoutManager(this));
        //数据适配器
        teacherAdapter = new SelectAllTeacherOfAssignAdapter(this, getIntent().getStringExtra("RequestType"));
        summaryList.setAdapter(teacherAdapter);
        //获取老师列表
        getListHttpRequest();
    }

    /**
     * 网络请求 获取可分配的老师列表数据
     */
    private void getListHttpRequest() {
        // The session values and the current user identity are read from SharedXmlUtil on each
        // call, so a reload picks up any change to them.
        SharedXmlUtil sharedata = SharedXmlUtil.getInstance();
        RotationHttpUtils.SearchInternRotationTeacherList(sharedata.getHospitalId(), sharedata.getDeviceId(), sharedata.getToken(), sharedata.getUserIdentityId(), departmentId, year, month, new BaseSubscriber<SearchRotationTeacherResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchRotationTeacherResult searchRotationTeacherResult, HttpResultCode httpResultCode) {
                // On success the adapter's list is replaced with the returned teachers; a failure
                // leaves the current list as it is.
                teacherAdapter.setList(searchRotationTeacherResult.getRotationTeacherList());
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // The empty view switches to its no-network state and is attached again, and the adapter
        // is notified so the list redraws against it.
        noDataLayout.setNoNetWork();
        summaryList.setEmptyView(noDataLayout);
        teacherAdapter.notifyDataSetChanged();
    }
}
