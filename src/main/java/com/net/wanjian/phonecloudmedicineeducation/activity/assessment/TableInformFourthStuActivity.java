/*
 * Lists the mark sheets of one scoring group for the student side and opens
 * FillAssessmentTableDetailsStuActivity for a tapped sheet. initData first registers a local
 * broadcast receiver for REFRESH_LIST, then decodes the intent's group bean and sets the title. It
 * then builds the list around a single adapter over an initially empty list and requests the data.
 * Every successful response hands its list to that same adapter, whether the request came from
 * startup, the empty view's reload button or a REFRESH_LIST broadcast. onDestroy unregisters the
 * receiver.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assessment;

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

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SheetInformAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationMarkSheetScoreList;
import com.net.wanjian.phonecloudmedicineeducation.bean.SheetScoreGroupList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SheetHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生端评分表列表界面
 */

public class TableInformFourthStuActivity extends BaseActivity {
    LinearLayout topBackLayout;
    RefreshRecyclerView assessmentList;
    NoDataEmptyView noDataLayout;
    TextView topTitleTv;

    private SheetInformAdapter sheetInformAdapter;
    private String LoadingState = "0";
    private SheetScoreGroupList.RotationMarkSheetScoreListBean sheetScoreListBean;
    //用户id编码
    private String userInfoCode;
    //用户姓名
    private String userName;
    //角色
    private String userRole;
    //科室名称
    private String officeName;
    //科室id
    private String officeId;
    //对应关联表中UserIdentityID
    private String userIdentityId;
    //评分表类型
    private String typeId;
    //报告名称
    private String sheetName;
    //评分小组GroupID
    private String rotationMarkSheetScoreGroupID;
    /**
     * Starts as an empty list so the adapter built in addRightNoData has something to show before
     * the first response; the click handler reads whichever list this field holds at tap time.
     */
    private List<RotationMarkSheetScoreList.RotationMarkSheetListBean> markSheetListBeans = new ArrayList<>();
    /**
     * Set in initData; the null check in onDestroy covers a destroy that happens before this
     * assignment.
     */
    private LocalBroadcastManager localBroadcastManager;
    //刷新列表的广播
    public static final String REFRESH_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.assessment.tableinformfourthstuactivity.refresh_list";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_table_inform_fourth;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The receiver field is initialised when the object is constructed, so it already exists
        // here. Registration is paired with unregisterReceiver in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESH_LIST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);

        // The caller must supply the bean under "sheetScoreListBean"; if it is absent the cast
        // gives null and the getters below throw.
        sheetScoreListBean = (SheetScoreGroupList.RotationMarkSheetScoreListBean) getIntent().getSerializableExtra("sheetScoreListBean");
        userInfoCode = URLDecoderUtil.getDecoder(sheetScoreListBean.getUserInfoCode());
        userName = URLDecoderUtil.getDecoder(sheetScoreListBean.getStudentName());
        userRole = URLDecoderUtil.getDecoder(sheetScoreListBean.getStudentRole());
        officeName = URLDecoderUtil.getDecoder(sheetScoreListBean.getDepartmentName());
        officeId = URLDecoderUtil.getDecoder(sheetScoreListBean.getDepartmentID());
        userIdentityId = URLDecoderUtil.getDecoder(sheetScoreListBean.getUserIdentityID());
        typeId = URLDecoderUtil.getDecoder(sheetScoreListBean.getMarkSheetType());
        sheetName = getIntent().getStringExtra("sheetName");
        // The decoded group ID keys the list request and is forwarded to the detail screen.
        rotationMarkSheetScoreGroupID = URLDecoderUtil.getDecoder(sheetScoreListBean.getRotationMarkSheetScoreGroupID());

        topTitleTv.setText(sheetName);

        // The order matters: addRightNoData creates sheetInformAdapter, and the success callback
        // calls setList on it, which would throw if the adapter were still null.
        addRightNoData();
        getSheetInform();

    }

    /**
     * Unregistering stops REFRESH_LIST broadcasts from triggering requests for a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * Requests the current group's sheets with the stored hospital ID, device ID and token. It
     * runs at startup, on the reload button and on each REFRESH_LIST broadcast.
     */
    private void getSheetInform() {
        String hospitalId = SharedXmlUtil.getInstance().getHospitalId();
        String deviceID = SharedXmlUtil.getInstance().getDeviceId();
        String token = SharedXmlUtil.getInstance().getToken();

        SheetHttpUtils.getRotationMarkSheetScoreList(hospitalId, deviceID, token, rotationMarkSheetScoreGroupID, new BaseSubscriber<RotationMarkSheetScoreList>
                (this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(RotationMarkSheetScoreList markSheetScoreList, HttpResultCode resultCode) {
                // The field is replaced first so the click handler indexes the same list the
                // adapter is about to show.
                markSheetListBeans = markSheetScoreList.getRotationMarkSheetList();
                // Reuses the adapter built in addRightNoData rather than creating a new one, so
                // the click listener attached there stays in place.
                sheetInformAdapter.setList(markSheetListBeans);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }


    /**
     * Sets up the empty view and disabled refresh, creates the one adapter over the current list
     * with its click handler, and sets a vertical layout manager.
     */
    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                getSheetInform();
            }
        });
        assessmentList.setEmptyView(noDataLayout);

        // 不启用下拉刷新和加载更多
        assessmentList.setRefreshMode(0);
        assessmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        sheetInformAdapter = new SheetInformAdapter(this);
        sheetInformAdapter.setList(markSheetListBeans);
        assessmentList.setAdapter(sheetInformAdapter);
        sheetInformAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                bundle.putString("typeId", typeId);
                bundle.putString("sheetName", sheetName);

                bundle.putString("RotationMarkSheetScoreGroupID", rotationMarkSheetScoreGroupID);
                // markSheetListBeans is read at tap time, so after a refresh a position indexes
                // the newest list. For example, tapping position 2 sends the decoded ID of its
                // third entry.
                bundle.putString("RotationMarkSheetScoreID", URLDecoderUtil.getDecoder(markSheetListBeans.get(position).getRotationMarkSheetScoreID()));

                openActivity(FillAssessmentTableDetailsStuActivity.class, bundle);
            }
        });
        assessmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    //收到刷新列表的广播后重新加载
    BroadcastReceiver receiver = new BroadcastReceiver() {
        // Only an intent whose action equals REFRESH_LIST triggers a reload; any other action is
        // ignored.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESH_LIST.equals(intent.getAction())) {
                getSheetInform();
            }
        }
    };
}
