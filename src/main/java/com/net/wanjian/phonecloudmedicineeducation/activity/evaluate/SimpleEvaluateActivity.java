/*
 * Evaluation screen that reads the launching intent's extras and uses them to choose which
 * evaluation pages to show as tabs: a simple page, a deep page, or both. The chosen fragments and
 * their titles go into two parallel arrays that feed a ViewPager adapter, and the TabLayout is
 * then linked to that pager. It also listens for a local broadcast; when one arrives it sets
 * submitFlage to "1" and sends a second local broadcast onward. The receiver is registered in
 * initData and removed in onDestroy, and initData dereferences the view fields, so it relies on
 * them already being bound.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate.DeepEvaluationFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate.SimpleEvaluateFragment;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;

public class SimpleEvaluateActivity extends BaseActivity {


    /**
     * Package-private rather than private so the generated binding class can assign these view
     * fields.
     */
    LinearLayout topBackLayout;
    TextView topTitleTv;
    TextView first_textview;  //必须提交

    TabLayout simpleEvaluateTablayout;
    ViewPager simpleEvaluateViewpager;
    /**
     * Parallel to mFragments: the same index pairs a tab title with its page.
     */
    private String[] mTitles;
    private Fragment[] mFragments;
    //1 必须提交，0 不用提交
    public static final String IS_EVALUATION_MUST_SUBMIT = "IsEvaluationMustSubmit";
    /**
     * Defaults to "0" when the intent lacks it, so the later equals call never runs on null.
     */
    private String IsEvaluationMustSubmit;

    private SimpleEvaluateFragment simpleEvaluateFragment;

    public static final String DEEP_MARK_SHEET_ID="DeepMarkSheetID";
    private  String  DeepMarkSheetID;

    public static final String IS_BIND_DEEP_EVALUATION="IsBindDeepEvaluation";
    private String IsBindDeepEvaluation;
    public static final String IS_BIND_Simple_EVALUATION="IsBindSimpleEvaluated";
    private String IsBindSimpleEvaluated;


    public static final String BASEEVENTTIMEID="BaseEventTimeID";
    private String BaseEventTimeID;
    private DeepEvaluationFragment deepEvaluationFragment;

    /**
     * Starts empty and becomes "1" only when the broadcast below is received.
     */
    private String  submitFlage="";
    public static final String SIMPLEEVALUATEACTIVITY_FLAGE = "SIMPLEEVALUATEACTIVITY_FLAGE";

    private LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registers only this action, and the check confirms it before acting.
            if(SIMPLEEVALUATEACTIVITY_FLAGE.equals(intent.getAction())){
                submitFlage="1";

                //通知签名界面
                Intent i=new Intent("SIGN_ACTIVITY_FLAGE");
                // Forwards the event to whichever receiver has registered for this action with the
                // same local manager.
                LocalBroadcastManager.getInstance(SimpleEvaluateActivity.this).sendBroadcast(i);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_evaluate;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields that initData uses, so those fields are only usable after this
        // call.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        // The manager is assigned only in initData, so the check covers a destroy that happens
        // before initData has run.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

    /**
     * Extra keys a caller puts into the intent that starts this activity.
     */
    public static final String SIMPLE_EVALUATE_ACTIVITY_EVENT_ID = "simple_evaluate_activity_event_id";
    public static final String SIMPLE_EVALUATE_ACTIVITY_EVENT_TYPE = "simple_evaluate_activity_event_type";
    public static final String SIMPLE_EVALUATE_ACTIVITY_EVENT_BASEEVENTSECTIONID = "simple_evaluate_activity_event_baseeventsectionid";

    @Override
    protected void initData() {
        //注册广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SIMPLEEVALUATEACTIVITY_FLAGE);
        localBroadcastManager.registerReceiver(receiver, intentFilter);



        topTitleTv.setText("评价");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each of these reads is null when the caller left that extra out.
        String eventId = getIntent().getStringExtra(SIMPLE_EVALUATE_ACTIVITY_EVENT_ID);
        String eventType = getIntent().getStringExtra(SIMPLE_EVALUATE_ACTIVITY_EVENT_TYPE);
        String BaseEventSectionID = getIntent().getStringExtra(SIMPLE_EVALUATE_ACTIVITY_EVENT_BASEEVENTSECTIONID);

        DeepMarkSheetID = getIntent().getStringExtra(DEEP_MARK_SHEET_ID);
        IsBindDeepEvaluation=getIntent().getStringExtra(IS_BIND_DEEP_EVALUATION);
        IsBindSimpleEvaluated=getIntent().getStringExtra(IS_BIND_Simple_EVALUATION);
        IsEvaluationMustSubmit=getIntent().getStringExtra(IS_EVALUATION_MUST_SUBMIT);
        if(IsEvaluationMustSubmit==null){
            IsEvaluationMustSubmit="0";
        }


        // With either bind flag missing, the simple flag is forced to "0" and the deep sheet id is
        // emptied; for example, deep "1" with simple absent becomes simple "0" and sheet id "",
        // which falls through to the deep-only branch with an empty sheet id.
        if(IsBindDeepEvaluation==null||IsBindSimpleEvaluated==null){
            IsBindSimpleEvaluated="0";
            DeepMarkSheetID="";
            IsBindSimpleEvaluated="0";
        }


        BaseEventTimeID=getIntent().getStringExtra(BASEEVENTTIMEID);

        // Both flags "1" gives two tabs, simple first and deep second; only simple "1" or only
        // deep "1" gives that one tab; any other combination falls back to a single simple tab.
        if(IsBindDeepEvaluation!=null&&IsBindDeepEvaluation.equals("1")&&IsBindSimpleEvaluated!=null&&IsBindSimpleEvaluated.equals("1")){
            simpleEvaluateFragment = SimpleEvaluateFragment.getInstance(eventId, eventType, BaseEventSectionID);
            deepEvaluationFragment = DeepEvaluationFragment.getInstance(eventId, BaseEventTimeID,DeepMarkSheetID,"");
            mTitles=new String[]{"简易评价","深度评价"};
            mFragments=new Fragment[]{simpleEvaluateFragment,deepEvaluationFragment};

        }else{
            if(IsBindSimpleEvaluated!=null&&IsBindSimpleEvaluated.equals("1")){
                simpleEvaluateFragment = SimpleEvaluateFragment.getInstance(eventId, eventType, BaseEventSectionID);
                mTitles=new String[]{"简易评价"};
                mFragments=new Fragment[]{simpleEvaluateFragment};

            }else  if(IsBindDeepEvaluation!=null&&IsBindDeepEvaluation.equals("1")){ //深度评价
                deepEvaluationFragment = DeepEvaluationFragment.getInstance(eventId, BaseEventTimeID,DeepMarkSheetID,"");
                mTitles=new String[]{"深度评价"};
                mFragments=new Fragment[]{deepEvaluationFragment};
            }else{ //默认简易评价
                simpleEvaluateFragment = SimpleEvaluateFragment.getInstance(eventId, eventType, BaseEventSectionID);
                mTitles=new String[]{"简易评价"};
                mFragments=new Fragment[]{simpleEvaluateFragment};
            }
        }

        //必须提交
        if(IsEvaluationMustSubmit.equals("1")){
            if(eventType.equals("1")){
                first_textview.setVisibility(View.VISIBLE);
            }
        }
        BaseViewPagerAdapter baseViewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // Keeps one page on each side of the current one alive, and since there are at most two
        // pages, both fragments stay in memory when the user switches tabs.
        simpleEvaluateViewpager.setOffscreenPageLimit(1);
        simpleEvaluateViewpager.setAdapter(baseViewPagerAdapter);
        simpleEvaluateViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Builds the tabs from the pager's adapter, so the tab count always matches mFragments.
        simpleEvaluateTablayout.setupWithViewPager(simpleEvaluateViewpager);
        simpleEvaluateTablayout.setVisibility(View.VISIBLE);
    }

}
