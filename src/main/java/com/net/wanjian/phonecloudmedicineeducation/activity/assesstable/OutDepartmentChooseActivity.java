/*
 * Lets the user choose between two assessment screens. Tapping the total-assessment row opens
 * OutDepartmentSubjectScoreActivity, tapping the assessment row opens AssessmentTableActivity, and
 * the back row closes the screen. initData only attaches these three click listeners, so the three
 * bound views must be set before it runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.assesstable;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class OutDepartmentChooseActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.total_assessment_linearlayout)
    LinearLayout total_assessment_linearlayout;
    @BindView(R.id.assessment_linearlayout)
    LinearLayout assessment_linearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields to this activity's views after the superclass has finished
        // its own onCreate work.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_outdepartment_choose;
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
        // Opens OutDepartmentSubjectScoreActivity through openActivity.
        total_assessment_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(OutDepartmentSubjectScoreActivity.class);
            }
        });
        // Opens AssessmentTableActivity through openActivity.
        assessment_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AssessmentTableActivity.class);
            }
        });
    }
}
