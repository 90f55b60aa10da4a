/*
 * Shows a tabbed teaching to-do screen with a time-range picker, building its tabs from the
 * home-page module menu saved in shared preferences. initData reads the saved range index and
 * wires the two top-bar clicks. It then parses the module JSON, creates one WaitDealtTeachFragment
 * per enabled page code, and hands the parallel title and fragment lists to a pager adapter linked
 * to the tab strip. Picking a range in the popup saves the new index, sends a local refresh
 * broadcast and calls refreshList on each fragment that exists.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional;

import android.content.Intent;
import android.graphics.drawable.PaintDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.RotateYearAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseListViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.home.ModuleMenuHomeBeanList;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class WaitDealtListActivity extends BaseActivity {


    public static final String SUBRIGHTNAME_KEY = "subrightname_key";
    ViewPager skillTrainViewpager;
    TabLayout teachTablayout;
    LinearLayout topbarBackLayout;
    RelativeLayout topbarLayout;
    TextView totateOrderYearTextTv;
    ImageView totateOrderYearImageIv;
    LinearLayout totateOrderYearLayout;
    TextView waitTitleTv;


    private LPopupWindow mLPopupWindow;
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Saved range index read in initData; it is used as a yearList index, so the popup only ever
     * writes 0 to 2.
     */
    private int dayNum = 0;
    /**
     * Range index highlighted in the popup; it starts at dayNum and follows each pick.
     */
    private int selectItem = 0;
    private List<String> yearList = new ArrayList<>();
    private RotateYearAdapter rotateYearAdapter;
    /**
     * Each of these is set only when its page code is in the menu, so any of the three can stay
     * null, which is why the popup handler checks each one before refreshing.
     */
    private WaitDealtTeachFragment myMainFragment;
    private WaitDealtTeachFragment myAssisFragment;
    private WaitDealtTeachFragment myOrderFragment;

    @Override
    protected int getLayoutId() {

        return R.layout.activity_wait_dealt_list;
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
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // The stored value is the string the popup handler writes as "" + i; the default "0" picks
        // the first range, and each fragment receives this index through getInstance.
        dayNum = Integer.parseInt(SharedXmlUtil.getInstance().read("user_teach_time_set_show", "0"));

        waitTitleTv.setText("教学");

        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WaitDealtListActivity.this.finish();
            }
        });

        totateOrderYearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSelectYearPop();
            }
        });
        // 时间范围选项
        yearList.add("当天");
        yearList.add("三天内");
        yearList.add("一周内");
        // Positions 0, 1 and 2 (same day, within three days, within one week) are the stored
        // indices, so a saved "1" shows the three-day option.
        totateOrderYearTextTv.setText(yearList.get(dayNum));
        selectItem = dayNum;

        // 从首页模块获取教学按钮
        Gson mGson = new Gson();
        // With the empty default, Gson returns null, and the null check below then returns before
        // any pager adapter is set.
        String menuModuleJson = SharedXmlUtil.getInstance().read("home_page_module_name_json_key", "");
        Log.e(TAG, "initLocalData: " + menuModuleJson);
        List<ModuleMenuHomeBeanList> listModule = mGson.fromJson(menuModuleJson, new TypeToken<List<ModuleMenuHomeBeanList>>() {
        }.getType());

        if (listModule == null) {
            return;
        }

        // For each matching module the tabs are appended in the fixed order main teacher,
        // assistant, student. A title and its fragment are always added together, so mTitles[i]
        // labels mFragments[i]; a menu holding only the student page yields one tab.
        for (int i = 0; i < listModule.size(); i++) {
            if ("MENU_APP_EDUCATION_MERGE_PHONE".equals(URLDecoderUtil.getDecoder(listModule.get(i).getModuleName()))) {
                if (listModule.get(i).getMenu().contains("PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE")) {
                    mTitles.add("我来主讲");
                    myMainFragment = WaitDealtTeachFragment.getInstance("PAGE_EDUCATION_MERGE_MAIN_TEACHER_PHONE",dayNum);
                    mFragments.add(myMainFragment);
                }
                if (listModule.get(i).getMenu().contains("PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE")) {
                    mTitles.add("我来协助");
                    myAssisFragment = WaitDealtTeachFragment.getInstance("PAGE_EDUCATION_MERGE_ASSISTANT_TEACHER_PHONE",dayNum);
                    mFragments.add(myAssisFragment);
                }
                if (listModule.get(i).getMenu().contains("PAGE_EDUCATION_MERGE_STUDENT_PHONE")) {
                    mTitles.add("我预约的");
                    myOrderFragment = WaitDealtTeachFragment.getInstance("PAGE_EDUCATION_MERGE_STUDENT_PHONE",dayNum);
                    mFragments.add(myOrderFragment);
                }

            }
        }

        BaseListViewPagerAdapter mAdaper = new BaseListViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);

        // Keeps up to three pages on each side of the current one alive, so with four tabs or
        // fewer every fragment the popup refreshes stays created.
        skillTrainViewpager.setOffscreenPageLimit(3);
        skillTrainViewpager.setAdapter(mAdaper);
        teachTablayout.setupWithViewPager(skillTrainViewpager);

    }

    /**
     * Builds a new popup on every call, fills its list from yearList with selectItem highlighted,
     * and opens it below the top bar.
     */
    private void showSelectYearPop() {
        mLPopupWindow = new LPopupWindow(this);

        View view = LayoutInflater.from(this).inflate(R.layout.pop_window_rotate_year, null);
        AutoUtils.auto(view);
        ListView yearListview = (ListView) view.findViewById(R.id.pop_window_rotate_year_list);
        mLPopupWindow.setContentView(view);
        mLPopupWindow.setBackgroundDrawable(new PaintDrawable(0));
        mLPopupWindow.setFocusable(true);
        rotateYearAdapter = new RotateYearAdapter(this, yearList, "");
        rotateYearAdapter.setSelectedPosition(selectItem);
        yearListview.setAdapter(rotateYearAdapter);
        yearListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                mLPopupWindow.dismiss();
                selectItem = i;
                totateOrderYearTextTv.setText(yearList.get(i));
                // Saving the index makes the next initData start on this range.
                SharedXmlUtil.getInstance().write("user_teach_time_set_show", "" + i);
                // The local broadcast goes out before the existing fragments are told directly
                // below.
                LocalBroadcastManager.getInstance(WaitDealtListActivity.this)
                        .sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                if (myMainFragment != null) {
                    myMainFragment.refreshList(i);
                }

                if (myAssisFragment != null) {
                    myAssisFragment.refreshList(i);

                }

                if (myOrderFragment != null) {
                    myOrderFragment.refreshList(i);
                }

            }
        });
        if (mLPopupWindow.isShowing()) {
            mLPopupWindow.dismiss();
        } else {
            mLPopupWindow.showAsDropDown(topbarLayout, 0, 0, 5);
        }

    }
}
