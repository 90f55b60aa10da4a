/*
 * Lets the user pick a teacher for a rotation. It reads the department, year and month from the
 * starting intent, asks the server for that department's rotation teachers, and shows them in a
 * list. initData wires the click handlers and the adapter before it fires the first request, and
 * the request's success callback only hands the teacher list to that adapter. When the caller sets
 * HasNullTeacher, an extra row lets the user return an empty teacher choice with result code 1.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateSelectAllotTeacherAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class TotateSelectAllotTeacherActivity extends BaseActivity {

    /**
     * These intent extra keys carry the package path as a prefix, so a caller must pass these
     * constants rather than short literal keys when it starts this screen.
     */
    public static final String TOTATE_DEPARTMENT_ID = "com.net.wanjian.phonecloudmedicineeducation" +
            ".activity.totateapprove.totate_department_id";//轮转科室id
    public static final String TOTATE_YEAR = "com.net.wanjian.phonecloudmedicineeducation" +
            ".activity.totateapprove.totate_year";//轮转年份
    public static final String TOTATE_MONTH = "com.net.wanjian.phonecloudmedicineeducation" +
            ".activity.totateapprove.totate_month";//轮转月份
    public static final String TOTATE_STUDENT_USERIDENTITYID = "com.net.wanjian" +
            ".phonecloudmedicineeducation.activity.totate_student_useridentityid";//轮转学员id
    public static final String TOTATE_ROTATION_DATEPARAGRAPHID = "com.net.wanjian" +
            ".phonecloudmedicineeducation.activity.totate_rotation_dateparagraphid";//轮转时间段id
    TextView topBackTextTv;//返回
    LinearLayout topBackLayout;
    TextView topTitleTv;//标题
    RelativeLayout top;//标题大布局
    TextView fliterClassifyTxt;//科室名字
    ImageView fliterClassifyImg;//科室升序降序
    LinearLayout fliterClassify;//科室筛选布局
    TextView fliterTimeTxt;//轮转时间
    ImageView fliterTimeImg;//时间升，降序
    LinearLayout fliterTime;//时间筛选布局
    LinearLayout filterLinear;//筛选布局
    RefreshRecyclerView summaryList;//列表
    NoDataEmptyView noDataLayout;//无数据
    TextView nullTeacherTextView;//无老师

    /**
     * Copied from the intent extras in initData; a missing extra leaves the field null.
     */
    public String departmentId;
    public String year;
    public String month;
    public String studentUseridentityid;
    public String rotationDateParagraphID;
    /**
     * Created in initData with the RequestType extra, then reused by every later request and by
     * the network-lost handler.
     */
    private TotateSelectAllotTeacherAdapter teacherAdapter;//老师列表适配器


    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_select_allot_teacher;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // Defaults to false, so the empty-teacher row stays hidden unless the caller turns it on.
        boolean hasNullTeacher = getIntent().getBooleanExtra("HasNullTeacher", false);
        if(hasNullTeacher) {
            nullTeacherTextView.setVisibility(View.VISIBLE);
            nullTeacherTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both extras are empty strings, which stand for "no teacher", and the screen
                    // then closes with result code 1.
                    Intent intent = new Intent();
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

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        noDataLayout.setNoData(R.string.no_teacher);
        // Reload from the empty view repeats the same request, using the fields already read from
        // the intent.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
                    public void onReloadClick(View view) {
                        getListHttpRequest();
                    }
                }
        );
        // Hands the no-data view to the list, which decides when to show it; the view carries the
        // no-teacher text set just above.
        summaryList.setEmptyView(noDataLayout);
        summaryList.setRefreshMode(0);
        summaryList.setLayoutManager(new LinearLayoutManager(this));
        teacherAdapter = new TotateSelectAllotTeacherAdapter(TotateSelectAllotTeacherActivity.this, getIntent().getStringExtra("RequestType"));
        summaryList.setAdapter(teacherAdapter);

        // Runs only after the adapter exists, because the success callback writes into
        // teacherAdapter.
        getListHttpRequest();

    }



    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the empty view to its no-network state and attaches it again, then notifies the
        // adapter so the list checks again whether to show it; this assumes initData has already
        // created teacherAdapter.
        noDataLayout.setNoNetWork();
        summaryList.setEmptyView(noDataLayout);
        teacherAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the binding class; every view that initData touches comes
        // from here.
        ButterKnife.bind(this);

    }

    /**
     * 老师列表
     */
    private void getListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Hospital, device, token and current user come from the SharedXmlUtil singleton, while
        // department, year and month come from the intent; the subscriber shows a loading dialog
        // while the call runs.
        RotationHttpUtils.SearchRotationTeacherList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), departmentId,
                year, month,
                new BaseSubscriber<SearchRotationTeacherResult>(TotateSelectAllotTeacherActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationTeacherResult searchRotationTeacherResult, HttpResultCode resultCode) {
                        // Hands the server's teacher list to the adapter; nothing else in the
                        // result is read.
                        teacherAdapter.setList(searchRotationTeacherResult.getRotationTeacherList());
                    }

                    // Failure is ignored here, so the list keeps whatever it showed before.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                }
        );
    }


}
