/*
 * Builds an approval screen whose tabs depend on the module menus saved for the user. initData
 * reads the saved home-page module JSON and sets a flag for each of three known menu codes. For
 * every flag it creates one list fragment, with that code as its condition and dayNum as its
 * evaluation type. The fragments and their tab titles go into a pager adapter, and the tab strip
 * is tied to the pager. The view fields are filled by ButterKnife through the generated binding
 * class.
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

import java.util.ArrayList;
import java.util.List;

public class WaitApplyListActivity extends BaseActivity {

    public static final String SUBRIGHTNAME_KEY = "subrightname_key";

    ViewPager skillTrainViewpager;
    TabLayout teachTablayout;
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TextView waitTitleTv;
    /**
     * At most one fragment exists per module, and each is set only when its menu code was found.
     */
    private WaitDealtApplyFragment myMainFragment;
    private WaitDealtApplyFragment myAssisFragment;
    private WaitDealtOutpatientApplyFragment myOrderFragment;
    /**
     * mFragments and mTitles are appended in step, so index i of one matches index i of the other
     * and fixes the tab order.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    private int dayNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_apply_list;
    }

    @Override
    protected void initData() {
        waitTitleTv.setText("审批");

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Gson gson = new Gson();
        // With the empty default string Gson returns null, and the check below turns that into an
        // early return with no adapter set, which leaves the pager empty.
        String jsonString = SharedXmlUtil.getInstance().read("home_page_module_name_json_key", "");
        Log.e(TAG, "initLocalData: " + jsonString);
        List<ModuleMenuHomeBeanList> allModuleMenuHomeBeanList = gson.fromJson(jsonString,
                new TypeToken<List<ModuleMenuHomeBeanList>>() {
                }.getType());
        if (null == allModuleMenuHomeBeanList) {
            return;
        }
        // Tabs are shown only for the approval modules the user has access to
        boolean isMainTrain = false;
        boolean isAssisTrain = false;
        boolean isOrderMonitor = false;
        // A code found in several modules only sets the same flag again, so each tab appears at
        // most once.
        for (int i = 0; i < allModuleMenuHomeBeanList.size(); i++) {
            if (allModuleMenuHomeBeanList.get(i).getMenu().contains("PAGE_RESERVE_EVENT_MANAGEMENT_PHONE")) {
                isMainTrain = true;
            }
            if (allModuleMenuHomeBeanList.get(i).getMenu().contains("PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE")) {
                isAssisTrain = true;
            }

            if (allModuleMenuHomeBeanList.get(i).getMenu().contains("PAGE_OUTPATIENT_APPROVE_PHONE")) {
                isOrderMonitor = true;
            }
        }

        // The order of these three checks fixes the tab order: the reserve-event module, then the
        // rotation summary module, then the outpatient module, skipping any that are absent.
        if (isMainTrain == true) {
            mTitles.add("房间资源");
            myMainFragment = WaitDealtApplyFragment.getInstance("PAGE_RESERVE_EVENT_MANAGEMENT_PHONE", dayNum);
            mFragments.add(myMainFragment);
        }
        if (isAssisTrain == true) {
            mTitles.add("轮科小结");
            myAssisFragment = WaitDealtApplyFragment.getInstance("PAGE_ROTATION_BIEF_SUM_EXAMINE_PHONE", dayNum);
            mFragments.add(myAssisFragment);
        }
        if (isOrderMonitor == true) {
            mTitles.add("门急诊");
            myOrderFragment = WaitDealtOutpatientApplyFragment.getInstance("PAGE_OUTPATIENT_APPROVE_PHONE", dayNum);
            mFragments.add(myOrderFragment);
        }

        BaseListViewPagerAdapter baseListViewPagerAdapter = new BaseListViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        // A limit of three keeps up to three pages on each side alive, and there are at most three
        // pages, so no fragment is torn down and rebuilt when swiping.
        skillTrainViewpager.setOffscreenPageLimit(3);
        skillTrainViewpager.setAdapter(baseListViewPagerAdapter);
        teachTablayout.setupWithViewPager(skillTrainViewpager);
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
        // initData dereferences the bound view fields, so those fields need to be bound before it
        // uses them.
        ButterKnife.bind(this);
    }

}
