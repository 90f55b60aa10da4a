/*
 * Shows the signed-in student's current rotation department, today's bunk count and that
 * department's bunk list, all fetched in one request. The reply also supplies the department id
 * that the create button passes as "DepartmentID" to BunkManageDepartmentActivity, so that button
 * works only after a successful load. A local broadcast with REFRESHBUNKMANAGESTUDENTFLAGE, the
 * reload button and pull to refresh each repeat the request. Every success rewrites the header
 * texts and replaces the adapter. The receiver registered in initData is removed in onDestroy.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.bunkmanage;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage.BunkManageStudentRotationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchCurrentBunkListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * description：学生当前轮科管床列表
 */
public class BunkManageStudentRotationActivity extends BaseActivity {

    /**
     * Local broadcast action that makes this screen reload its data.
     */
    public static final String REFRESHBUNKMANAGESTUDENTFLAGE = "REFRESHBUNKMANAGESTUDENTFLAGE";


    LinearLayout top_back_layout;
    TextView first_textview;
    TextView second_textview;
    TextView top_create_tv;
    RefreshRecyclerView recyclerList;
    NoDataEmptyView noDataLayout;

    /**
     * Set only from a successful reply, so it is null until the first load finishes. It keeps its
     * last value if a later request fails.
     */
    private String deparmtentID;
    private BunkManageStudentRotationAdapter adapter;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Reloads on its action, whereas the department screen's receiver finishes on its own.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHBUNKMANAGESTUDENTFLAGE.equals(intent.getAction())) {
                searchCurrentBunkList();
            }
        }
    };


    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHBUNKMANAGESTUDENTFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);


        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Treats null, empty and the all-zero id string alike: any of them shows a toast
                // instead of opening the department screen. For example, pressing the button
                // before the first reply arrives finds null.
                if (deparmtentID == null || (deparmtentID.equals("00000000-0000-0000-0000-000000000000")) || (deparmtentID.equals(""))) {
                    ToastUtil.showToast("没有轮科信息，无法添加。");
                } else {
                    Bundle bundle = new Bundle();
                    // The key must match the one BunkManageDepartmentActivity reads with
                    // getStringExtra.
                    bundle.putString("DepartmentID", deparmtentID);
                    openActivity(BunkManageDepartmentActivity.class, bundle);
                }
            }
        });
        addNoData();
        searchCurrentBunkList();
    }

    private void addNoData() {
        recyclerList.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_bunk_manage_text);
        // Reload from the empty view runs the same request as the first load.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                searchCurrentBunkList();
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchCurrentBunkList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * 查询学生当前轮科管床列表
     */
    private void searchCurrentBunkList() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // No department is sent. The reply names the current rotation department, which is why
        // deparmtentID is taken from it.
        BunkManageHttpUtils.SearchCurrentBunkList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchCurrentBunkListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchCurrentBunkListResult searchCurrentBunkListResult, HttpResultCode resultCode) {
                        // Saved for the create button, which reads it when tapped.
                        deparmtentID = searchCurrentBunkListResult.getCurrentRotationDepartmentID();
                        // Rotation time and department name are URL-decoded before display. A time
                        // T and a name N render as the label, then T, a space, then N.
                        first_textview.setText("当前轮科：" + URLDecoderUtil.getDecoder(searchCurrentBunkListResult.getCurrentRotationTime()) + " "
                                + URLDecoderUtil.getDecoder(searchCurrentBunkListResult.getCurrentRotationDepartmentName()));
                        // The count is appended as returned, without decoding.
                        second_textview.setText("今天管床数：" + searchCurrentBunkListResult.getTodayBunkCount());
                        adapter = new BunkManageStudentRotationAdapter(BunkManageStudentRotationActivity.this);
                        // The list is handed straight to the new adapter and not kept in a field.
                        // Each success therefore replaces the rows with the reply's list.
                        adapter.setList(searchCurrentBunkListResult.getDepartmentBunkList());
                        recyclerList.setAdapter(adapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding needs the layout already present in the window. Until it runs, the view fields
        // used by initData are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Skips unregistering when initData never registered the receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bunk_manage_student_rotation;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
