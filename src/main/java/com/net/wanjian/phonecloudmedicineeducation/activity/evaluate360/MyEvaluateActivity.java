/*
 * Shows a two-tab screen of evaluations: the first tab lists the ones the user gave, filtered by
 * an evaluation condition, and the second lists the ones about the user. initData wires the click
 * listeners and then requests the condition list. On success, the first condition becomes the
 * selected one and the title, and the tabs are built with its ID. A drop-down grid, built on its
 * first open from the same mTypes list, lets the user switch conditions, which reloads
 * MyEvaluateFragment. Popup item clicks rely on myEvaluateFragment, which exists only after
 * initTabLayout has run.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360;

import android.graphics.drawable.PaintDrawable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseFragmentTitlePagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360.EvaluateHomePopGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360.ForMeEvaluateFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate360.MyEvaluateFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.MultiEvaluationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LBaseGridView;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MyEvaluateActivity extends BaseActivity {

    /**
     * View fields are package-private so MyEvaluateActivity_ViewBinding can assign them directly.
     */
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    ImageView evaluateHomePopIv;
    LinearLayout evaluateHomePopLayout;
    TextView myEvaluateGoTv;
    RelativeLayout topBarLayout;
    TabLayout eventEvaluateTablayout;
    ViewPager eventEvaluateViewpager;

    private MyEvaluateFragment myEvaluateFragment;
    private List<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles, in the same order as the fragments added in initTabLayout.
     */
    private String[] mTitles = {"我评价的", "对我的评价"};
    private LBaseGridView mGridView;
    private LPopupWindow mPopupWindow;
    private EvaluateHomePopGridAdapter mHomePopGridAdapter;
    /**
     * Condition list from the server, shared by reference with the popup adapter, so setSelect
     * changes show after notifyDataSetChanged.
     */
    private List<SearchMultiEvaluationConditionListResult.MultiEvaluationConditionListBean> mTypes;
    /**
     * Index of the chosen condition in mTypes; its default 0 matches the first item selected on
     * load.
     */
    private int mTypePosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_evaluate;
    }

    @Override
    protected void initData() {

        // INVISIBLE hides the back text but keeps its space in the top bar layout.
        topBackTextTv.setVisibility(View.INVISIBLE);
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        myEvaluateGoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomMenu();

            }
        });

        evaluateHomePopLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopWindow();
            }
        });
        // Issued last, so every listener is in place before the response can arrive.
        getEvaluationTypeHttpRequest();

    }

    /**
     * 搜索轮转
     */
    private void showBottomMenu() {
        // Button index 0 ("搜索") opens SearchEvaluateActivity and 1 ("轮转相关") opens
        // SearchTotateEvaluateActivity; cancel reaches neither case.
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("搜索", "轮转相关")
                .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {
            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                switch (index) {
                    case 0:
                        openActivity(SearchEvaluateActivity.class);
                        break;
                    case 1:
                        openActivity(SearchTotateEvaluateActivity.class);
                        break;
                }
            }
        }).show();
    }

    /**
     * Toggles the condition popup, keeping the arrow icon's selected state in step with whether it
     * is showing.
     */
    private void showPopWindow() {
        // After the first build, later calls only flip visibility and return, so the grid and its
        // listeners are created once.
        if (mPopupWindow != null) {
            if (mPopupWindow.isShowing()) {
                evaluateHomePopIv.setSelected(false);
                mPopupWindow.dismiss();
            } else {
                evaluateHomePopIv.setSelected(true);
                mPopupWindow.showAsDropDown(topBarLayout);
            }
            return;
        }
        // The popup is built lazily from mTypes, so it reflects whatever list the request stored.
        mPopupWindow = new LPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.evaluate_home_popup_layout, null);
        mGridView = (LBaseGridView) contentView.findViewById(R.id.evaluate_home_popup_layout_gridview);
        View view = contentView.findViewById(R.id.popup_trans_view);
        mHomePopGridAdapter = new EvaluateHomePopGridAdapter(this);
        mHomePopGridAdapter.setmList(mTypes);
        mGridView.setAdapter(mHomePopGridAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopupWindow.dismiss();
                // Leaves exactly one item selected; tapping position 2 of 4 sets index 2 true and
                // 0, 1, 3 false.
                for (int i = 0; i < mTypes.size(); i++) {
                    if (position == i) {
                        mTypes.get(i).setSelect(true);
                    } else {
                        mTypes.get(i).setSelect(false);
                    }
                }
                mHomePopGridAdapter.notifyDataSetChanged();
                // Stored so the tab listener can restore this condition's name when the user
                // returns to the first tab.
                mTypePosition = position;
                topTitleTv.setText(URLDecoderUtil.getDecoder(mTypes.get(position).getConditionName()));
                // The fragment keeps the new condition ID, and refreshFragment then reloads its
                // list with it.
                myEvaluateFragment.setConditionID(mTypes.get(position).getConditionID());
                refreshFragment();

            }
        });

        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // A PaintDrawable of color 0 gives the popup a transparent background.
        mPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
        // A focusable popup takes key input, so the back key dismisses it.
        mPopupWindow.setFocusable(true);
        // Every dismissal path, whether item, translucent area or back key, ends here and clears
        // the arrow's selected state.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                evaluateHomePopIv.setSelected(false);
            }
        });
        // Tapping the area outside the grid closes the popup.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });

        // A freshly built window is not yet showing, so the else branch runs and opens it under
        // the top bar.
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            evaluateHomePopIv.setSelected(true);
            mPopupWindow.showAsDropDown(topBarLayout);
        }
    }

    /**
     * 刷新fragment
     */
    private void refreshFragment() {
        // Asks MyEvaluateFragment to fetch its list again with its current condition ID.
        myEvaluateFragment.getEvaluateListHttpRequest();
    }

    /**
     * 获取可选评价类型
     */
    private void getEvaluationTypeHttpRequest() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        MultiEvaluationHttpUtils.searchMultiEvaluationConditionList(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), new BaseSubscriber<SearchMultiEvaluationConditionListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }

            @Override
            public void onSuccess(SearchMultiEvaluationConditionListResult data, HttpResultCode httpResultCode) {
                // get(0) below needs a non-empty list, so an empty one leaves the tabs unbuilt.
                // The first condition is the default selection.
                mTypes = data.getMultiEvaluationConditionList();
                Log.e(TAG, "onSuccess: " + mTypes.toString());
                if (mTypes.isEmpty()) {
                    return;
                }
                mTypes.get(0).setSelect(true);
                topTitleTv.setText(URLDecoderUtil.getDecoder(mTypes.get(0).getConditionName()));
                initTabLayout(URLDecoderUtil.getDecoder(mTypes.get(0).getConditionID()));

            }
        });
    }

    /**
     * 初始化tablayout
     */
    private void initTabLayout(String conditionId) {

        // The fragment order fixes tab positions: 0 is this filtered list and 1 is
        // ForMeEvaluateFragment.
        myEvaluateFragment = MyEvaluateFragment.newInstance(conditionId);
        mFragments.add(myEvaluateFragment);
        mFragments.add(ForMeEvaluateFragment.newInstance());

        BaseFragmentTitlePagerAdapter fragmentTitlePagerAdapter = new BaseFragmentTitlePagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        eventEvaluateViewpager.setAdapter(fragmentTitlePagerAdapter);
        // Links tabs and pager so each swipe or tap changes both.
        eventEvaluateTablayout.setupWithViewPager(eventEvaluateViewpager);
        eventEvaluateTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                eventEvaluateViewpager.setCurrentItem(tab.getPosition());
                // The condition filter only applies to tab 0, so the popup trigger is enabled and
                // its arrow shown there, and disabled and hidden on tab 1.
                switch (tab.getPosition()) {
                    case 0:
                        evaluateHomePopLayout.setEnabled(true);
                        // Restores the title from mTypePosition, not always the first condition.
                        topTitleTv.setText(URLDecoderUtil.getDecoder(mTypes.get(mTypePosition)
                                .getConditionName()));
                        evaluateHomePopIv.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        evaluateHomePopLayout.setEnabled(false);
                        topTitleTv.setText("对我的评价");
                        evaluateHomePopIv.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
