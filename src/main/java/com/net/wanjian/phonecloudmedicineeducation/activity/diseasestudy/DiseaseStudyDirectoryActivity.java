/*
 * Menu screen for disease study that sends the first entry to one of two list screens, chosen by a
 * flag from the launching intent. The back row closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;

public class DiseaseStudyDirectoryActivity extends BaseActivity {

    LinearLayout topBackLayout;
    LinearLayout first_linearlayout;
    LinearLayout second_linearlayout;

    /**
     * Holds the "DiseaseStudyFlage" intent extra as a string; it is null if the extra is absent.
     */
    private String DiseaseStudyFlage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diseasestudy_directory;
    }

    @Override
    protected void initData() {
        DiseaseStudyFlage = getIntent().getStringExtra("DiseaseStudyFlage");

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        first_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing from the literal keeps a null flag from throwing: "0" opens
                // DiseaseStudyEAListActivity, "1" opens DiseaseStudyEAMListActivity, and anything
                // else, null included, shows a parse-failure toast.
                if ("0".equals(DiseaseStudyFlage)) {
                    openActivity(DiseaseStudyEAListActivity.class);
                } else if ("1".equals(DiseaseStudyFlage)) {
                    openActivity(DiseaseStudyEAMListActivity.class);
                }else {
                    ToastUtil.showToast("参数解析失败");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields, which have no assignment in this class.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
