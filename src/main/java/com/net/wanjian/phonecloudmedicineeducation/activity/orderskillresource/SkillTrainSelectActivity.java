/*
 * Shows a choice of three event categories and opens the matching screen. initData wires the back
 * layout to finish, and wires each category layout to a launch that carries a Bundle of string
 * extras. The view fields it uses are assigned by SkillTrainSelectActivity_ViewBinding and must be
 * bound before initData runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.EducationSearchActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 技能或培训
 */
public class SkillTrainSelectActivity extends BaseActivity {
    LinearLayout top_back_layout;

    RelativeLayout topbarLayout;

    LinearLayout internship_event_linearlayout;

    LinearLayout evaluate_event_linearlayout;

    LinearLayout other_event_linearlayout;

    @Override
    protected void initData() {
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Passes both search flags as strings rather than ints or booleans, so the receiving
        // screen must read them with getString.
        internship_event_linearlayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Bundle b= new Bundle();
                b.putString("SearchRange", "1");
                b.putString("IsSearchMyRelated", "1");
                openActivity(EducationSearchActivity.class, b);
            }
        });
        // Evaluate and other launch the same ApplyResourceEvaluateActivity; they differ only in
        // the page_type string extra, "6" here and "7" below.
        evaluate_event_linearlayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.page_type", "6");
                openActivity(ApplyResourceEvaluateActivity.class, b);
            }
        });

        other_event_linearlayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View view) {
                Bundle b = new Bundle();
                b.putString("com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource.page_type", "7");
                openActivity(ApplyResourceEvaluateActivity.class, b);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skilltrain;
    }

    /**
     * Both network callbacks are empty, so connectivity changes do not affect this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
