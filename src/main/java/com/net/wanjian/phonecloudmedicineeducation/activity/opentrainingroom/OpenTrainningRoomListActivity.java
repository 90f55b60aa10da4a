/*
 * Hosts three tabbed pages of open training room events behind a TabLayout and ViewPager: in
 * progress, not started and finished. initData wires the back button and calls ValidateUserRight,
 * which asks the server for the current user's right using identifiers from SharedXmlUtil. Only
 * after that request succeeds are the three fragments created with the returned right, placed in
 * the adapter and linked to the tabs, so the pager is empty until then. The not-started and
 * finished pages are initialised each time their tab is selected.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.opentrainingroom;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.opentrainingroom.ValidateUserRightResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom.OpenTrainingRoomFinishedFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom.OpenTrainingRoomNoStartFragment;
import com.net.wanjian.phonecloudmedicineeducation.fragment.opentrainingroom.OpenTrainingRoomStartingFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OpenTrainingRoomHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;

public class OpenTrainningRoomListActivity extends BaseActivity {

    TabLayout openTrainingRoomTablayout;
    ViewPager openTrainingRoomViewpager;
    LinearLayout topbarBackLayout;
    /**
     * mFragments and mTitles are parallel arrays, so index i gives both a page and its tab title.
     * The page listener relies on index 1 being the not-started fragment and index 2 the finished
     * one.
     */
    private Fragment[] mFragments;
    private String[] mTitles;
    private OpenTrainingRoomStartingFragment openTrainingRoomStartingFragment;
    private OpenTrainingRoomNoStartFragment openTrainingRoomNoStartFragment;
    private OpenTrainingRoomFinishedFragment openTrainingRoomFinishedFragment;
    /**
     * This is the right value returned by the server, which is passed to each fragment's
     * getInstance. It becomes "0" when the check fails.
     */
    private String userRight;

    public static final String PAGE_TYPE = "opentrainingroomlistpagetype";

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_open_training_room_list;
    }

    @Override
    protected void initData() {
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OpenTrainningRoomListActivity.this.finish();
            }
        });

        ValidateUserRight();
    }

    private void ValidateUserRight() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OpenTrainingRoomHttpUtils.ValidateUserRight(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<ValidateUserRightResult>(OpenTrainningRoomListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ValidateUserRightResult result, HttpResultCode code) {
                        userRight = result.getUserRight();

                        // The title order must match the fragment order built on the lines below.
                        mTitles = new String[]{"正在进行", "未进行", "已完成"};
                        openTrainingRoomStartingFragment = OpenTrainingRoomStartingFragment.getInstance(userRight);
                        openTrainingRoomNoStartFragment = OpenTrainingRoomNoStartFragment.getInstance(userRight);
                        openTrainingRoomFinishedFragment = OpenTrainingRoomFinishedFragment.getInstance(userRight);
                        mFragments = new Fragment[]{openTrainingRoomStartingFragment, openTrainingRoomNoStartFragment, openTrainingRoomFinishedFragment};
                        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
                        // With three pages, a limit of 2 keeps every page alive once created. The
                        // fragments therefore stay the same instances that the listener calls init
                        // on.
                        openTrainingRoomViewpager.setOffscreenPageLimit(2);
                        openTrainingRoomViewpager.setAdapter(adapter);

                        //切换到未进行或已完成页时初始化该页数据
                        openTrainingRoomViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageSelected(int position) {
                                // init runs on every selection of position 1 or 2, including
                                // repeat visits, whether the selection comes from a tab tap or a
                                // swipe. Position 0 is never re-initialised here.
                                if (position == 1) {
                                    openTrainingRoomNoStartFragment.init();
                                }
                                if (position == 2) {
                                    openTrainingRoomFinishedFragment.init();
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });
                        // The tabs are linked after setAdapter, so TabLayout can build them from
                        // the pager's adapter.
                        openTrainingRoomTablayout.setupWithViewPager(openTrainingRoomViewpager);
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // Only the right falls back to "0". No fragment or adapter is created, so
                        // the pager has no pages.
                        userRight = "0";
                    }
                });
    }
}
