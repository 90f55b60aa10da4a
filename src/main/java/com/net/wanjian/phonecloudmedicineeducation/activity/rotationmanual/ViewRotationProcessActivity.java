/*
 * Lists the current user's rotation progress. initData wires the back and create buttons and
 * starts one request keyed by hospital id, device id, token and user identity id. The list view,
 * its layout manager and its adapter are set up only inside the success callback. Before a
 * response arrives, or after a failure, the list has no adapter. A failed request shows a toast
 * and leaves the screen open.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.rotationmanual;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual.ViewRotationProcessAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchRotationListAndDiseaseOperationListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

/**
 * 反馈进度
 * */
public class ViewRotationProcessActivity extends BaseActivity {
    /**
     * These fields are package-private so that ViewRotationProcessActivity_ViewBinding can assign
     * them during ButterKnife.bind.
     */
    LinearLayout topBackLayout;
    TextView top_create_tv;
    RefreshRecyclerView view_rotation_process_list;

    private ViewRotationProcessAdapter viewRotationProcessAdapter;
    private SearchRotationListAndDiseaseOperationListResult searchRotationListAndDiseaseOperationListResult;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_rotation_process;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be on the window before binding, because binding searches the decor view
        // for each required id.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens ViewRotationStandardDPActivity with an empty bundle, so no data from this
                // screen is passed along.
                openActivity(ViewRotationStandardDPActivity.class, bundle);
            }
        });
        searchRotationListAndDiseaseOperationList();
    }

    private void searchRotationListAndDiseaseOperationList() {
        String hospitalId = SharedXmlUtil.getInstance().getHospitalId();
        String deviceId = SharedXmlUtil.getInstance().getDeviceId();
        String token = SharedXmlUtil.getInstance().getToken();
        // All four request values are read from SharedXmlUtil when this method runs, not cached in
        // fields.
        String mAccountId = SharedXmlUtil.getInstance().getUserIdentityId();
        RotationHttpUtils.SearchRotationListAndDiseaseOperationList(hospitalId
                , deviceId
                , token
                , mAccountId, new BaseSubscriber<SearchRotationListAndDiseaseOperationListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchRotationListAndDiseaseOperationListResult data, HttpResultCode resultCode) {
                        searchRotationListAndDiseaseOperationListResult = data;
                        // The list is set up here rather than in initData, so each successful
                        // response builds a new adapter over data.getList().
                        view_rotation_process_list.setRefreshMode(0);
                        view_rotation_process_list.setLayoutManager(new LinearLayoutManager(ViewRotationProcessActivity.this));
                        viewRotationProcessAdapter = new ViewRotationProcessAdapter(ViewRotationProcessActivity.this);
                        viewRotationProcessAdapter.setList(data.getList());
                        view_rotation_process_list.setAdapter(viewRotationProcessAdapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // Unlike the report screen, a failure keeps the activity open with an
                        // empty list.
                        ToastUtil.showToast("获取数据失败");
                    }
                });
    }
}
