/*
 * Shows one student's communication sections for a given period, and lets the user create a new
 * section or open an existing one in CommunicationDetailActivity. The student and period come in
 * through the launching intent. initData registers a local broadcast receiver, fills the header,
 * and starts the list request. That request's callback builds the adapter and keeps the result in
 * a field, which item clicks then index into. Creating a section opens the detail screen directly,
 * and a local broadcast of REFRSH_COMMUNICATIONSTUDENTDETAIL_LIST repeats the list request.
 * onDestroy unregisters the receiver.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.communication.CommunicationStudentDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.AddCommunicationSectionResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationSectionListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.CommunicationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class CommunicationStudentDetailListActivity extends BaseActivity {
    /**
     * These five view fields have package access because
     * CommunicationStudentDetailListActivity_ViewBinding assigns them directly.
     */
    LinearLayout topBackLayout;
    TextView left_student_textview;
    TextView right_student_textview;
    RefreshRecyclerView communication_student_recycler;
    TextView top_create_tv;
    private LocalBroadcastManager localBroadcastManager;
    private CommunicationSearchStudentListResult.StudentInfo studentInfo;
    private String sectionDate;
    private CommunicationStudentDetailAdapter communicationStudentDetailAdapter;
    /**
     * Holds the latest list response. Each reload replaces it, and click positions are looked up
     * against it.
     */
    private SearchCommunicationSectionListResult searchCommunicationSectionListResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind finds CommunicationStudentDetailListActivity_ViewBinding by class name
        // and uses it to fill the view fields from this window.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The manager is set only in initData, so this check skips unregistering when initData
        // never got as far as registering the receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_communication_student_detail_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The action string the receiver listens for. Sending a local broadcast with this action
     * reloads the list.
     */
    public static final String REFRSH_COMMUNICATIONSTUDENTDETAIL_LIST = "REFRSH_COMMUNICATIONSTUDENTDETAIL_LIST";

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_COMMUNICATIONSTUDENTDETAIL_LIST);
        // The receiver is registered before the intent is checked, so even when the screen
        // finishes early below, onDestroy still has a receiver to unregister.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        Intent intent = getIntent();
        studentInfo = (CommunicationSearchStudentListResult.StudentInfo) intent.getSerializableExtra("studentInfo");
        // getExtras() is dereferenced without a check, so this line throws if the intent carries
        // no extras at all.
        sectionDate = intent.getExtras().getString("sectionDate");
        // Every later step reads studentInfo, so without it the screen closes before any listener
        // is set or any request is sent.
        if (studentInfo == null) {
            ToastUtil.showToast("获取信息失败");
            finish();
            return;
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The header line is built as role name, "： ", real name, "#", code, and then the whole
        // string is URL-decoded.
        left_student_textview.setText(URLDecoderUtil.getDecoder(studentInfo.getRoleName() + "： " + studentInfo.getUserInfoTrueName() + "#" + studentInfo.getUserInfoCode()));
        right_student_textview.setText(sectionDate);

        searchCommunicationSectionList();

        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCommunicationSection();
            }
        });
    }

    /**
     * Sends the teacher's identity, the student's identity and the period to the server. On
     * success it rebuilds the recycler's layout manager and adapter from the response, so each
     * reload replaces them instead of updating them in place.
     */
    private void searchCommunicationSectionList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Read at request time and captured by the click listener below, so opened detail screens
        // get the name as it was when this list loaded.
        String teacherName = sharedXmlUtil.getUserInfoTrueName();
        // sectionDate with "-01" appended is the period argument. addCommunicationSection builds
        // it the same way, so both requests refer to the same period.
        CommunicationHttpUtils.SearchCommunicationSectionList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), studentInfo.getUserIdentityID(), sectionDate + "-01", new BaseSubscriber<SearchCommunicationSectionListResult>(CommunicationStudentDetailListActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchCommunicationSectionListResult data, HttpResultCode httpResultCode) {
                searchCommunicationSectionListResult = data;
                communication_student_recycler.setRefreshMode(0);
                communication_student_recycler.setLayoutManager(new LinearLayoutManager(CommunicationStudentDetailListActivity.this));
                communicationStudentDetailAdapter = new CommunicationStudentDetailAdapter(CommunicationStudentDetailListActivity.this);
                communicationStudentDetailAdapter.setList(searchCommunicationSectionListResult.getList());
                communication_student_recycler.setAdapter(communicationStudentDetailAdapter);
                communicationStudentDetailAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("studentInfo", studentInfo);
                        // position indexes the list of the most recent response, which is the same
                        // list the adapter was given.
                        bundle.putString("communicationSectionID", searchCommunicationSectionListResult.getList().get(position).getCommunicationSectionID());
                        bundle.putString("communicationSectionState", searchCommunicationSectionListResult.getList().get(position).getCommunicationSectionState());
                        bundle.putString("teacherName", teacherName);
                        // Both this path and the create path pass "2" under the key "flage" to the
                        // detail screen.
                        bundle.putString("flage", "2");
                        openActivity(CommunicationDetailActivity.class, bundle);
                    }
                });

            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("获取信息失败");
            }
        });
    }

    /**
     * Creates a new section for this student and period, then opens the detail screen with the
     * server-assigned id and state "0" instead of reloading the list. The current user's identity
     * id and info id are each passed twice.
     */
    private void addCommunicationSection() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String teacherName = sharedXmlUtil.getUserInfoTrueName();
        CommunicationHttpUtils.AddCommunicationSection(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserInfoId(), studentInfo.getUserIdentityID(), studentInfo.getUserInfoID(), sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getUserInfoId(), sectionDate + "-01", new BaseSubscriber<AddCommunicationSectionResult>(CommunicationStudentDetailListActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(AddCommunicationSectionResult data, HttpResultCode httpResultCode) {
                Bundle bundle = new Bundle();
                bundle.putString("communicationSectionID", data.getCommunicationSectionID());
                bundle.putString("communicationSectionState", "0");
                bundle.putSerializable("studentInfo", studentInfo);
                bundle.putString("teacherName", teacherName);
                bundle.putString("flage", "2");
                openActivity(CommunicationDetailActivity.class, bundle);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                ToastUtil.showToast("新建失败");
            }
        });
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is compared again even though the filter admits only this one, so any
            // other action that reached here would be ignored.
            if (REFRSH_COMMUNICATIONSTUDENTDETAIL_LIST.equals(intent.getAction())) {
                searchCommunicationSectionList();
            }
        }
    };
}
