/*
 * A BaseActivity screen whose working parts are its layout id and a click handler that closes it;
 * data loading and both network callbacks do nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * The skill resources screen, of which the tree holds only its binding: the top bar and the
 * resource list that it binds. Nothing in the app opens it or fills its list.
 */
public class SkillResourceActivity extends BaseActivity {

    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    ListView resourceList;

    @Override
    protected void initData() {

    }

    /**
     * No listener is registered for this in the class; when it is called, only the view with id
     * topbar_layout closes the screen, and other ids fall through the switch unhandled.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.topbar_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_resource;
    }
}
