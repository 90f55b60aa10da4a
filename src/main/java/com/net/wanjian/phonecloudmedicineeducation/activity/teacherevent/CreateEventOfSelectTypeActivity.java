/*
 * Lets a teacher pick which kind of event to create, showing only the kinds the caller has
 * enabled. Three on/off flags arrive as string extras, and a missing extra counts as "0". Every
 * option row is hidden first, then shown with a click listener only when its flag is "1". Each
 * listener opens NewCreateEventActivity with a "CreateFlage" extra naming the kind, and the extra
 * row also sets "OtherEventFlage". Only the back row finishes this activity, so it stays on the
 * back stack after the next screen opens.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

/**
 * 创建事件
 */
public class CreateEventOfSelectTypeActivity extends BaseActivity {

    LinearLayout topBackLayout;
    LinearLayout internship_event_linearlayout;
    LinearLayout skill_event_linearlayout;
    LinearLayout intern_event_linearlayout;
    LinearLayout other_event_linearlayout;

    private String createFlage;//创建标识（0=实习任务，1=实习，2=技能task）

    //开放 实习任务 （0=关闭，1=开放）
    private String isOpenInternship = "0";

    //开放 技能Task(0=关闭 1=开放）
    private String isOpenSkill = "0";

    //开放 实习 （0=关闭，1=开放）
    private String isOpenIntern = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_event_select_type;
    }

    @Override
    protected void initData() {
        isOpenInternship = getIntent().getStringExtra("isOpenInternship");
        isOpenSkill = getIntent().getStringExtra("isOpenSkill");
        isOpenIntern = getIntent().getStringExtra("isOpenIntern");
        // getStringExtra overwrites the declared defaults and returns null for a missing extra, so
        // "0" is restored here. Without this, the equals calls below would throw on null.
        if (isOpenInternship == null) {
            isOpenInternship = "0";
        }
        if (isOpenSkill == null) {
            isOpenSkill = "0";
        }
        if (isOpenIntern == null) {
            isOpenIntern = "0";
        }

        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreateEventOfSelectTypeActivity.this.finish();
            }
        });

        //初始化类型
        internship_event_linearlayout.setVisibility(View.GONE);
        // All rows start hidden, so a row whose flag is anything other than exactly "1" (for
        // example "0", "" or "true") never shows. A row hidden this way also gets no listener.
        skill_event_linearlayout.setVisibility(View.GONE);
        intern_event_linearlayout.setVisibility(View.GONE);
        other_event_linearlayout.setVisibility(View.GONE);

        //实习任务
        if (isOpenInternship.equals("1")) {
            internship_event_linearlayout.setVisibility(View.VISIBLE);
            // The extra-event row is tied to the internship-task flag, so it appears only when
            // isOpenInternship is "1".
            other_event_linearlayout.setVisibility(View.VISIBLE);
            internship_event_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CreateFlage", "0");
                    openActivity(NewCreateEventActivity.class, bundle);

                }
            });

            other_event_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CreateFlage", "0");
                    // This row and the internship-task row both send CreateFlage "0".
                    // NewCreateEventActivity can tell them apart only by this extra being "1".
                    bundle.putString("OtherEventFlage", "1");
                    openActivity(NewCreateEventActivity.class, bundle);
                }
            });
        }

        //技能Task
        if (isOpenSkill.equals("1")) {
            skill_event_linearlayout.setVisibility(View.VISIBLE);
            skill_event_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    // The skill row sends "2" and the intern row sends "1", which matches the
                    // mapping noted on createFlage.
                    bundle.putString("CreateFlage", "2");
                    openActivity(NewCreateEventActivity.class, bundle);

                }
            });
        }

        //实习
        if (isOpenIntern.equals("1")) {
            intern_event_linearlayout.setVisibility(View.VISIBLE);
            intern_event_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CreateFlage", "1");
                    openActivity(NewCreateEventActivity.class, bundle);

                }
            });
        }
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
        // The row fields stay null until this call returns, so anything that touches them has to
        // run after it.
        ButterKnife.bind(this);
    }

}
