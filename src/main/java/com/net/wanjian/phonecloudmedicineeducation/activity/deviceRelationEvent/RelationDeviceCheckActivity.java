/*
 * Choice page for device relation with two option rows, each of which opens
 * CanRelationEventListActivity. Both rows pass a page_type extra under the same key: the
 * osce_device_linearlayout row passes "0" and the activity_deivce_linearlayout row passes "1". The
 * back row closes the page.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.deviceRelationEvent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class RelationDeviceCheckActivity extends BaseActivity{

    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;
    @BindView(R.id.osce_device_linearlayout)
    LinearLayout osce_device_linearlayout;
    @BindView(R.id.activity_deivce_linearlayout)
    LinearLayout activity_deivce_linearlayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_relation_devicecheck;
    }

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        osce_device_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The key is the same in both row handlers and only the value differs, so a change
                // to the key must be made in both places.
                bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.devicerelationevent.page_type","0");
                openActivity(CanRelationEventListActivity.class, bundle);
            }
        });
        activity_deivce_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.devicerelationevent.page_type","1");
                openActivity(CanRelationEventListActivity.class, bundle);
            }
        });
    }

    /**
     * This page does nothing when the network connects or disconnects.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
