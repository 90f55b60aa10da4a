/*
 * Shows the bunk list of the department whose id arrives in the "DepartmentID" extra. initData
 * wires the back button, a local broadcast receiver and the refreshable list. It then requests the
 * list with the stored hospital, device, token and identity values, and each successful reply
 * replaces the adapter. The first load, the empty view's reload button and pull to refresh are
 * what start a request. A local broadcast with the action in REFRESHBUNKMANAGEDEPATMENTFLAGE
 * closes the screen, and onDestroy unregisters that receiver.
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

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.bunkmanage.BunkManageDepartmentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.bunkmanage.SearchDepartmentBunkListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.BunkManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * description：科室管床列表
 */
public class BunkManageDepartmentActivity extends BaseActivity {

    /**
     * Local broadcast action that closes this screen. Senders should reference this constant
     * rather than retype its value, which is spelled differently from the constant's name.
     */
    public static final String REFRESHBUNKMANAGEDEPATMENTFLAGE = "REFRESHBUNKMANAGEDEPARTMENTFLAGE";

    LinearLayout top_back_layout;
    RefreshRecyclerView recyclerList;
    NoDataEmptyView noDataLayout;
    private String departmentID;
    private BunkManageDepartmentAdapter adapter;
    /**
     * Starts empty and is replaced by the server's list on each successful load.
     */
    private List<SearchDepartmentBunkListResult.DepartmentBunk> departmentBunkList = new ArrayList<>();
    private List<SearchDepartmentBunkListResult.DepartmentBunk> departmentBunkList2 = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Finishes the activity when the close action arrives. It is registered only with the local
     * broadcast manager, so only broadcasts sent inside this app reach it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver(){

        @Override
        public void onReceive(Context context, Intent intent) {
            if(REFRESHBUNKMANAGEDEPATMENTFLAGE.equals(intent.getAction())){
                finish();
            }
        }
    };


    @Override
    protected void initData() {
        // Pairs with the unregisterReceiver call in onDestroy. Keep the same manager instance so
        // unregistering matches this registration.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHBUNKMANAGEDEPATMENTFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Reads the same key that BunkManageStudentRotationActivity writes when it opens this
        // screen.
        departmentID = getIntent().getStringExtra("DepartmentID");
        // Null and empty are both treated as a missing department: a toast is shown and the
        // activity is asked to finish.
        if (departmentID == null || departmentID.equals("")) {
            ToastUtil.showToast("科室解析失败");
            finish();
        }
        addNoData();
        searchDepartmentBunkList();
    }


    private void addNoData() {
        recyclerList.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_bunk_manage_text);
        // The empty view's reload button repeats the same request, letting the user retry from an
        // empty screen.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                searchDepartmentBunkList();
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchDepartmentBunkList();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * 查询科室管床列表
     */
    private void searchDepartmentBunkList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends departmentID together with the hospital id, device id, token and user identity id
        // held by SharedXmlUtil. The reply arrives through the BaseSubscriber callbacks below.
        BunkManageHttpUtils.SearchDepartmentBunkList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                departmentID, sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SearchDepartmentBunkListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchDepartmentBunkListResult searchDepartmentBunkListResult, HttpResultCode resultCode) {
                        // Every success builds a new adapter rather than updating the old one, so
                        // pull to refresh and reload rebuild the list wholly from the latest
                        // reply.
                        departmentBunkList = searchDepartmentBunkListResult.getDepartmentBunkList();
                        adapter = new BunkManageDepartmentAdapter(BunkManageDepartmentActivity.this);
                        adapter.setList(departmentBunkList);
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
        // ButterKnife.bind looks views up in the window's decor view, so the layout must already
        // be in place. The view fields used by initData stay null until this has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The receiver is registered only in initData. The null check skips unregistering when
        // initData never ran.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bunkmanage_department;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
