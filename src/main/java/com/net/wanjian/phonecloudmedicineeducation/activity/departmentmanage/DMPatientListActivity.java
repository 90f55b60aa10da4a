/*
 * Shows the patients held in DMPatientManager's shared list, leaving out any marked as deleted,
 * and opens DMPatientAddActivity to add or edit one. A local broadcast receiver rebuilds the list
 * when the add screen sends REFRESHDMPATIENTMODIFYFLAGE. The receiver is registered in initData
 * and unregistered in onDestroy. Deletion only sets a flag on the shared entry, and
 * rendDMPatientList filters those entries out.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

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
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMPatientModifyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMPatientManager;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 科室工作-----病人档案修改
 */

public class DMPatientListActivity extends BaseActivity
{
    LinearLayout topbar_back_layout;// 顶部返回
    RefreshRecyclerView data_list;
    TextView submit_textview;
    private DMPatientModifyAdapter adapter;
    private String isCanModify = "";//是否可以修改填写
    private List<DMPatientManager.Patient> patientList = new ArrayList<>();
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action that DMPatientAddActivity broadcasts after a submit; matching it here triggers a full
     * rebuild.
     */
    public static final String REFRESHDMPATIENTMODIFYFLAGE = "REFRESHDMPATIENTMODIFYFLAGE";
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRESHDMPATIENTMODIFYFLAGE.equals(intent.getAction())) {
                rendDMPatientList();
            }
        }
    };

    @Override
    protected void initData() {
        isCanModify = getIntent().getStringExtra("IsCanModify");
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRESHDMPATIENTMODIFYFLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {  //顶部返回事件
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Mode 0 turns off pull-to-refresh, and both listener methods are left empty because the
        // data is local.
        data_list.setRefreshMode(0);  //不可下拉刷新
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
            }
        });
        data_list.setLayoutManager(new LinearLayoutManager(this));
        rendDMPatientList();
        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // An empty PatientID opens the add screen in add mode.
                bundle.putString("PatientID","");
                openActivity(DMPatientAddActivity.class,bundle);
            }
        });
    }

    /**
     * Soft delete: every entry with a matching ID gets isDelete 1 and stays in the shared list.
     * The screen updates only on the next rendDMPatientList.
     */
    public void DelteDMPatient(String patientID){
        for(int i = 0 ; i < DMPatientManager.getInstance().getPatientList().size() ; i ++){
            if (DMPatientManager.getInstance().getPatientList().get(i).getPatientID().equals(patientID)){
                DMPatientManager.getInstance().getPatientList().get(i).setIsDelete(1);
            }
        }
    }

    private void rendDMPatientList(){
        // Rebuilt from scratch each time: entries with isDelete 1 are skipped, and a new adapter
        // replaces the old one.
        patientList.clear();
        for(int i = 0 ; i < DMPatientManager.getInstance().getPatientList().size() ; i ++){
            if (DMPatientManager.getInstance().getPatientList().get(i).getIsDelete() != 1){
                patientList.add(DMPatientManager.getInstance().getPatientList().get(i));
            }
        }
        data_list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new DMPatientModifyAdapter(this);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle=new Bundle();
                // The position refers to the filtered patientList, not to the shared list, so the
                // ID is read from patientList.
                bundle.putString("PatientID",patientList.get(position).getPatientID());
                openActivity(DMPatientAddActivity.class,bundle);
            }
        });
        adapter.setList(patientList);
        data_list.setAdapter(adapter);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Guarded because the manager is only set once initData has run.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmpatient_list;
    }
}
