/*
 * Screen with a title, a back button and a ViewPager of evaluation fragments. initData reads the
 * home-page module list stored as JSON in SharedXmlUtil. For each module whose decoded name is
 * MENU_APP_MULTI_EVALUATE_PHONE and whose menu contains PAGE_MULTI_EVALUATE_PHONE, it adds a
 * "360评价" tab backed by WaitDealtOutpatientApplyFragment. The tab strip is hidden, so only swiping
 * between pages is visible.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseListViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.ModuleMenuHomeBeanList;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：360待评价列表
 */

public class WaitEvaluateListActivity extends BaseActivity {
    public static final String SUBRIGHTNAME_KEY = "subrightname_key";
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TabLayout teachTablayout;
    ViewPager skillTrainViewpager;
    TextView waitTitleTv;
    /**
     * dayNum is never assigned in this class, so getInstance always receives 0.
     */
    private int dayNum;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private WaitDealtApplyFragment myMainFragment, myAssisFragment;
    private WaitDealtOutpatientApplyFragment myOrderFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_apply_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound here, and initData relies on them.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        waitTitleTv.setText("360待评价");
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Gson gson = new Gson();
        // An empty default is returned when nothing is stored; Gson parses an empty string to
        // null, which leads to the early return below.
        String jsonResult= SharedXmlUtil.getInstance().read("home_page_module_name_json_key", "");
        Log.e(TAG, "initLocalData: "+jsonResult);
        List<ModuleMenuHomeBeanList> mList_menu = gson.fromJson(jsonResult, new TypeToken<List<ModuleMenuHomeBeanList>>() {}.getType());
        if (mList_menu == null) {
            // Returning here leaves the ViewPager without an adapter.
            return;
        }else {
            for (int j = 0; j < mList_menu.size(); j++) {
                // Module names are stored URL-encoded and are decoded before comparison.
                if ("MENU_APP_MULTI_EVALUATE_PHONE".equals(URLDecoderUtil.getDecoder(mList_menu.get(j).getModuleName()))) {
                    if (mList_menu.get(j).getMenu().contains("PAGE_MULTI_EVALUATE_PHONE")) {//这里写标题
                        mTitles.add("360评价");
                        // One fragment and one title are added per matching module, keeping
                        // mFragments and mTitles the same length for the adapter.
                        myOrderFragment = WaitDealtOutpatientApplyFragment.getInstance("PAGE_MULTI_EVALUATE_PHONE",dayNum);
                        mFragments.add(myOrderFragment);
                    }
                }
            }
        }
        // The tab strip is hidden but still attached to the pager below.
        teachTablayout.setVisibility(View.GONE);
        BaseListViewPagerAdapter adapter = new BaseListViewPagerAdapter(getSupportFragmentManager(),
                mFragments, mTitles);
        // Up to three pages on each side of the current one are kept alive instead of being
        // rebuilt.
        skillTrainViewpager.setOffscreenPageLimit(3);
        skillTrainViewpager.setAdapter(adapter);
        teachTablayout.setupWithViewPager(skillTrainViewpager);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
