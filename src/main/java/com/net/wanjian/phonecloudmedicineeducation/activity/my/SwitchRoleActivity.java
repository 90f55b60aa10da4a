/*
 * Shows a back button that closes the screen and a role list backed by SwitchRoleAdapter in a
 * vertical RefreshRecyclerView. Both view fields are assigned by SwitchRoleActivity_ViewBinding,
 * so initData depends on that binding having already run.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.my;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SwitchRoleAdapter;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class SwitchRoleActivity extends BaseActivity {
    /**
     * Left package-private so the binding class in the same package can assign it.
     */
    LinearLayout topBackLayout;
    RefreshRecyclerView switchRoleRecycler;
    private SwitchRoleAdapter roleAdapter;

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the activity is the back button's only action.
                finish();
            }
        });


        roleAdapter = new SwitchRoleAdapter(this);
        // refresh disabled
        switchRoleRecycler.setRefreshMode(0);
        // A default LinearLayoutManager lays the role rows out as one vertical list.
        switchRoleRecycler.setLayoutManager(new LinearLayoutManager(this));
        switchRoleRecycler.setAdapter(roleAdapter);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_switch_role;
    }


}
