/*
 * Menu screen with a back button and two entries: one opens the education-progress screen with an
 * empty bundle, the other opens the department synthesis screen. initData only attaches the three
 * click handlers, and it needs the views bound from the layout that getLayoutId returns.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.process;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.irotation.RotationDepartmentSynthesizeActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class RotationDisciplineActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.internship_event_linearlayout)
    LinearLayout internship_event_linearlayout;
    @BindView(R.id.second_linearlayout)
    LinearLayout second_linearlayout;
    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Goes to the progress summary, which starts on the current month.
        internship_event_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                openActivity(EducationProcessActivity.class, bundle);
            }
        });

        second_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the openActivity overload without a bundle.
                openActivity(RotationDepartmentSynthesizeActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rotation_discipline;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the three layout views once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
