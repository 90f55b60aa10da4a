/*
 * Shows the publish-range options for a new event and returns the chosen one to the caller. The
 * caller passes a quick-range count as an extra, and it appears in the third row's label. Tapping
 * any of the five option rows puts a string flag from "0" to "4" under "publishRangeFlage" in a
 * result Intent, sets result code 51 and finishes. The back row finishes without setting a result.
 * The view fields are filled by ChoicePublishRangeActivity_ViewBinding when ButterKnife.bind runs
 * in onCreate.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 创建事件，选择发布范围
 */
public class ChoicePublishRangeActivity extends BaseActivity {

    LinearLayout topBackLayout;
    LinearLayout first_linearlayout;
    LinearLayout second_linearlayout;
    LinearLayout third_linearlayout;
    TextView third_textview;
    LinearLayout fourth_linearlayout;
    LinearLayout fifth_linearlayout;

    //快速发布范围(范围数量)
    private String PublishRangePersonConditionCount;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choicepublicrange;
    }

    /**
     * Every option row returns with this code rather than RESULT_OK, so the caller has to match 51
     * in onActivityResult or it will miss the choice.
     */
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;

    @Override
    protected void initData() {
        // This is null when the caller passes no extra. String concatenation then shows the word
        // null in the label instead of failing.
        PublishRangePersonConditionCount = getIntent().getStringExtra("PublishRangePersonConditionCount");

        third_textview.setText("快捷发布范围（范围数量：" + PublishRangePersonConditionCount + "）");

        // Finishing here without setResult hands the caller RESULT_CANCELED and no data, so no
        // range is chosen.
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChoicePublishRangeActivity.this.finish();
            }
        });

        first_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The flag is a String, not an int, so the caller must read it with
                // getStringExtra. The first row sends "0", and each following row sends the next
                // value, up to "4" for the fifth.
                intent.putExtra("publishRangeFlage", "0");
                setResult(PROFESSIONAL_DIRECTION_RESULT_CODE, intent);
                finish();
            }
        });

        second_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("publishRangeFlage", "1");
                setResult(PROFESSIONAL_DIRECTION_RESULT_CODE, intent);
                finish();
            }
        });

        third_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("publishRangeFlage", "2");
                setResult(PROFESSIONAL_DIRECTION_RESULT_CODE, intent);
                finish();
            }
        });

        fourth_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("publishRangeFlage", "3");
                setResult(PROFESSIONAL_DIRECTION_RESULT_CODE, intent);
                finish();
            }
        });

        fifth_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("publishRangeFlage", "4");
                setResult(PROFESSIONAL_DIRECTION_RESULT_CODE, intent);
                finish();
            }
        });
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
        // The view fields above stay null until this call returns, so anything that touches them
        // has to run after it.
        ButterKnife.bind(this);
    }

}
