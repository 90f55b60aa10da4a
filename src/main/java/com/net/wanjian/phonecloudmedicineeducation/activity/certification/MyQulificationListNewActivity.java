/*
 * Fetches the current user's qualification list and shows it in a refreshable list. initData sets
 * up the back row and starts the request. The list's layout manager and adapter are set only in
 * the success callback, so the list has none before a response arrives. After a failure the list
 * stays as it was and a toast reports the error.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.certification;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.certification.MyQulificationAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.certification.MyQulificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class MyQulificationListNewActivity extends BaseActivity {
    LinearLayout topBackLayout;
    RefreshRecyclerView my_qulificatin_recycler;

    private MyQulificationAdapter myQulificationAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields by ID through the matching binding class; initData reads them.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myqulification_new_list;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        searchMyCertificationList();
    }

    private void searchMyCertificationList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The hospital ID, device ID, token and user identity ID are read from SharedXmlUtil at
        // call time, so they reflect whatever is stored when the screen opens.
        TeachEvenHttpUtils.SearchMyCertificationList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<MyQulificationListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(MyQulificationListResult myQulificationListResult, HttpResultCode httpResultCode) {
                        my_qulificatin_recycler.setRefreshMode(0);
                        my_qulificatin_recycler.setLayoutManager(new LinearLayoutManager(MyQulificationListNewActivity.this));
                        // Each success builds a fresh adapter holding the returned items and
                        // replaces any earlier one, so a repeated response does not append to old
                        // rows.
                        myQulificationAdapter = new MyQulificationAdapter(MyQulificationListNewActivity.this);
                        // The adapter gets its list before it is attached, so the first layout
                        // already has the items.
                        myQulificationAdapter.setList(myQulificationListResult.getItemList());
                        my_qulificatin_recycler.setAdapter(myQulificationAdapter);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast("获取认证失败");
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
