/*
 * Shows a three-tab list of evaluations for one chosen evaluation condition and lets the user
 * switch conditions from a drop-down grid under the top bar. initData registers a local refresh
 * receiver, wires the top-bar clicks and asks the server for the condition list. Only when that
 * list comes back non-empty does initTabLayout build the three WaitEvaluateFragment pages for the
 * first condition. Picking a grid item later pushes that condition's ID into all three pages and
 * reloads them, so that click handler and refreshFragment both rely on initTabLayout having run
 * first.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.PaintDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseFragmentTitlePagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.EvaluateHomePopGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360.WaitEvaluateFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LBaseGridView;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class EvaluateHomeActivity extends BaseActivity {

    /**
     * 刷新本页面数据
     */
    public static final String INTENT_TAG_REFRSH_BROADCAST = "com.net.wanjian.networkhospitalmanager.activity.evaluate360.EvaluateHomeActivity";

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.event_evaluate_tablayout)
    TabLayout eventEvaluateTablayout;
    @BindView(R.id.event_evaluate_viewpager)
    ViewPager eventEvaluateViewpager;
    @BindView(R.id.evaluate_home_pop_iv)
    ImageView evaluateHomePopIv;
    @BindView(R.id.evaluate_home_pop_layout)
    LinearLayout evaluateHomePopLayout;
    @BindView(R.id.top_bar_layout)
    RelativeLayout topBarLayout;
    @BindView(R.id.evaluate_home_my_tv)
    TextView evaluateHomeMyTv;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles in page order; they line up with the status codes 0, 1 and 2 given to the
     * fragments in initTabLayout, and the array length also sets the pager's offscreen page limit.
     */
    private String[] mTitles = {"待评价", "已评价", "已过期"};
    /**
     * Condition list from the server, null until the request succeeds; the popup adapter is given
     * this list, and its per-item selection flags drive which grid item is drawn as chosen.
     */
    private List<SearchMultiEvaluationConditionListResult.MultiEvaluationConditionListBean> mTypes;
    private EvaluateHomePopGridAdapter mHomePopGridAdapter;
    private LBaseGridView mGridView;
    /**
     * Created on the first call to showPopWindow and reused afterwards, so the grid and its click
     * handler are built only once.
     */
    private LPopupWindow mPopupWindow;
    private int fragmentLoadType;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * The three pages share one class and differ only by status code; these fields stay null until
     * initTabLayout runs.
     */
    private WaitEvaluateFragment waitEvaluateFragment;
    private WaitEvaluateFragment alreadyEvaluateFragment;
    private WaitEvaluateFragment overdueEvaluateFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_home;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // Registered here and unregistered in onDestroy, so a refresh broadcast only reaches a
        // live screen.
        localBroadcastManager = LocalBroadcastManager.getInstance(EvaluateHomeActivity.this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(INTENT_TAG_REFRSH_BROADCAST);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Only the back text is hidden; the surrounding layout still takes clicks and closes the
        // screen.
        topBackTextTv.setVisibility(View.INVISIBLE);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EvaluateHomeActivity.this.finish();

            }
        });

        evaluateHomeMyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(MyEvaluateActivity.class);
            }
        });


        evaluateHomePopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showPopWindow();
            }
        });

        // The pager stays empty until this request succeeds, because the tabs are built in its
        // success callback.
        getEvaluationTypeHttpRequest();

    }

    /**
     * Toggles the condition drop-down: the first call builds and shows it, later calls only show
     * or hide it and flip the arrow icon's selected state to match.
     */
    private void showPopWindow() {

        if (mPopupWindow != null){
            if (mPopupWindow.isShowing()){
                evaluateHomePopIv.setSelected(false);
                mPopupWindow.dismiss();
            }else {
                evaluateHomePopIv.setSelected(true);
                // Anchored under the whole top bar, so the full-width grid drops down below the
                // title area.
                mPopupWindow.showAsDropDown(topBarLayout);
            }
            return;
        }

        mPopupWindow = new LPopupWindow(EvaluateHomeActivity.this);

        View popMenuView = LayoutInflater.from(EvaluateHomeActivity.this).inflate(R.layout.evaluate_home_popup_layout, null);
        mGridView = (LBaseGridView) popMenuView.findViewById(R.id.evaluate_home_popup_layout_gridview);
        View transView = popMenuView.findViewById(R.id.popup_trans_view);
        mHomePopGridAdapter = new EvaluateHomePopGridAdapter(EvaluateHomeActivity.this);
        mHomePopGridAdapter.setmList(mTypes);
        mGridView.setAdapter(mHomePopGridAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Dismissing first also fires the dismiss listener below, which resets the arrow
                // icon.
                mPopupWindow.dismiss();

                // Keeps exactly one item selected; tapping position 2 of four conditions leaves
                // the flags as false, false, true, false.
                for (int i = 0; i < mTypes.size(); i++) {
                    if (position == i) {
                        mTypes.get(i).setSelect(true);
                    } else {
                        mTypes.get(i).setSelect(false);
                    }
                }

                mHomePopGridAdapter.notifyDataSetChanged();
                // Condition names are URL-decoded before display, as in the success callback.
                topTitleTv.setText(URLDecoderUtil.getDecoder(mTypes.get(position).getConditionName()));
                //待评价，已评价，已过期各自改变当前属性
                waitEvaluateFragment.setConditionID(mTypes.get(position).getConditionID());
                alreadyEvaluateFragment.setConditionID(mTypes.get(position).getConditionID());
                overdueEvaluateFragment.setConditionID(mTypes.get(position).getConditionID());

                // Reloads all three tabs, not just the visible one, so each shows data for the new
                // condition.
                refreshFragment();

            }
        });

        mPopupWindow.setContentView(popMenuView);

        // Stretched to screen width so the grid spans the whole bar it drops from.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的背景
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
        // Focusable so the window takes input, such as the Back key, while open.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {//控制图标，箭头的上下
                evaluateHomePopIv.setSelected(false);
            }
        });
        //设置透明区域点击事件
        transView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });

        // A freshly built window is not showing, so the first call always takes the show branch.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            evaluateHomePopIv.setSelected(true);
            mPopupWindow.showAsDropDown(topBarLayout);
        }

    }

    /**
     * Asks each of the three pages to reload with whatever condition ID it now holds.
     */
    private void refreshFragment(){
        waitEvaluateFragment.refreshEvaluateDataHttpRequest();
        alreadyEvaluateFragment.refreshEvaluateDataHttpRequest();
        overdueEvaluateFragment.refreshEvaluateDataHttpRequest();
    }

    /**
     * 获取关联的评价类型
     */
    private void getEvaluationTypeHttpRequest() {

        // Device ID, token and hospital ID are read from stored preferences and sent with the
        // request; HaveDialog shows a progress dialog while it runs.
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        MultiEvaluationHttpUtils.searchMultiEvaluationConditionList(sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getHospitalId(),
                new BaseSubscriber<SearchMultiEvaluationConditionListResult>(EvaluateHomeActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchMultiEvaluationConditionListResult searchMultiEvaluationConditionListResult, HttpResultCode httpResultCode) {
                        mTypes = searchMultiEvaluationConditionListResult.getMultiEvaluationConditionList();
                        // A null or empty list leaves the title unchanged and the tabs unbuilt.
                        if (mTypes == null || mTypes.isEmpty()) {
                            return;
                        }

                        Log.e(TAG, "onSuccess: " + mTypes.toString());

                        // The first condition is the default selection, shown in the title and
                        // used to build the tabs.
                        mTypes.get(0).setSelect(true);
                        topTitleTv.setText(URLDecoderUtil.getDecoder(mTypes.get(0).getConditionName()));

                        initTabLayout(URLDecoderUtil.getDecoder(mTypes.get(0).getConditionID()));
                    }

                    // Failure is ignored, so the screen stays without tabs.
                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });

    }

    /**
     * Builds the three status pages for the given condition ID and attaches them to the pager and
     * tab strip; it adds to mFragments, so it runs once, from the success callback.
     */
    private void initTabLayout(String evaluationTypeId) {
        // 初始化各fragment
        Log.e(TAG, "initTabLayout: " + SharedXmlUtil.getInstance().getUserIdentityId() );

        waitEvaluateFragment = WaitEvaluateFragment.getInstance(evaluationTypeId,
                                                                0);
        alreadyEvaluateFragment = WaitEvaluateFragment.getInstance(evaluationTypeId,
                                                                   1);
        overdueEvaluateFragment = WaitEvaluateFragment
                .getInstance(evaluationTypeId,
                             2);
        mFragments.add(waitEvaluateFragment);
        mFragments.add(alreadyEvaluateFragment);
        mFragments.add(overdueEvaluateFragment);

        int mTypeLength = mTitles.length;

        BaseFragmentTitlePagerAdapter adapter =
                new BaseFragmentTitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of three with three pages keeps every page attached, so refreshFragment can
        // reach pages that are not on screen.
        eventEvaluateViewpager.setOffscreenPageLimit(mTypeLength);
        eventEvaluateViewpager.setAdapter(adapter);
        eventEvaluateTablayout.setupWithViewPager(eventEvaluateViewpager);

    }

    /**
     * Refreshes all three tabs when the refresh action arrives; the action check filters out
     * anything else the filter might let through.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String pagerAction = intent.getAction();

            if (INTENT_TAG_REFRSH_BROADCAST.equals(pagerAction)) {

                refreshFragment();

            }
        }
    };

    @Override
    protected void onDestroy() {
        // Guarded in case the screen is destroyed before initData registered the receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
    }

}
