/*
 * Shows search results as a scrollable row of tabs over a ViewPager, one page per event type the
 * server returns. initData sets up the close button and requests the type list through
 * HttpUtil.searchHistoryEventType, using the device ID, token and hospital ID held by
 * SharedXmlUtil. On success, initTabTypeTag builds one fragment per type, links the pager and
 * tabs, and gives each tab a custom view showing the type's decoded name. The first tab's text
 * starts in the selected color, and a listener recolors tabs as the selection changes. The last
 * tab's unread badge is kept in unreadView so setWaitEvaluateView can show a combined count.
 */
package com.net.wanjian.phonecloudmedicineeducation.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseFragmentPagerListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SearchHistoryEventTypeResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseActivity {



    @BindView(R.id.event_evaluate_tablayout)
    TabLayout eventEvaluateTablayout;
    @BindView(R.id.event_evaluate_viewpager)
    ViewPager eventEvaluateViewpager;
    @BindView(R.id.search_result_topbar_cancel_iv)
    ImageView searchResultTopbarCancelIv;

    /**
     * Pages in tab order: index 0 holds a SearchResultAllFragment and every later index a
     * SearchResultOnlyFragment.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    /**
     * Badge of the last tab; null until initTabTypeTag has run with at least one type.
     */
    private TextView unreadView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields through SearchResultActivity_ViewBinding,
        // which looks under the window's decor view, so it runs after super.onCreate.
        ButterKnife.bind(this);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_result;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    protected void initData() {

        searchResultTopbarCancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tabs are built only when the response arrives, so the pager and tab row stay empty until
        // then.
        getTabTextHttpRequest();

    }

    private void getTabTextHttpRequest(){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchHistoryEventType(sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getHospitalId(), new BaseSubscriber<SearchHistoryEventTypeResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchHistoryEventTypeResult result, HttpResultCode code) {
                initTabTypeTag(result.getEventExtendTypeList());
            }

            // Nothing is done on failure, so the screen is left with no tabs and unreadView stays
            // null.
            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }

    /**
     * Example with three types A, B and C: mFragments becomes [All, Only, Only], three tabs are
     * labeled from the decoded names, tab 0 starts in the selected color, and tab 2's badge
     * becomes unreadView. An empty list adds no pages or tabs and leaves unreadView null.
     */
    private void initTabTypeTag(List<SearchHistoryEventTypeResult.EventExtendTypeListBean> list) {
        int typeSize = list.size();
        for (int i = 0; i < typeSize; i++) {
            if (i == 0) {
                // Position 0 always gets SearchResultAllFragment, whatever the first type is.
                SearchResultAllFragment evaluateFragment = SearchResultAllFragment.newInstance("");
                mFragments.add(evaluateFragment);
            } else {
                SearchResultOnlyFragment fragment = SearchResultOnlyFragment.newInstance("");
                mFragments.add(fragment);
            }
        }

        final BaseFragmentPagerListAdapter adapter = new BaseFragmentPagerListAdapter(getSupportFragmentManager(),mFragments);

        // The offscreen limit equals the number of types, so every page stays alive while swiping
        // between tabs.
        eventEvaluateViewpager.setOffscreenPageLimit(typeSize);
        eventEvaluateViewpager.setAdapter(adapter);
        eventEvaluateTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        // setupWithViewPager creates the tabs from the adapter, so the custom views below can only
        // be set after this call.
        eventEvaluateTablayout.setupWithViewPager(eventEvaluateViewpager);
        // The loop also reads list.get(i), so the adapter must not report more pages than the list
        // has entries.
        int count = adapter.getCount();

        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = eventEvaluateTablayout.getTabAt(i);
            // Every tab gets the same custom layout, with a text view and an unread badge; each
            // badge starts hidden.
            tab.setCustomView(R.layout.tab_text_layout);
            TextView tabTextTv = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);
            //添加小红点
            if (i == count -1){
                unreadView = (TextView) tab.getCustomView().findViewById(R.id.tab_unread_num_tv);
                unreadView.setVisibility(View.GONE);
            }else{
                TextView tabUnreadNumTv = (TextView) tab.getCustomView().findViewById(R.id.tab_unread_num_tv);
                tabUnreadNumTv.setVisibility(View.GONE);
            }

            // The server's type name goes through URLDecoderUtil.getDecoder before it is shown.
            tabTextTv.setText(URLDecoderUtil.getDecoder(list.get(i).getEventExtendTypeName()));
            //设置默认选中第一个
            if (i == 0){
                tabTextTv.setTextColor(getResources().getColor(R.color.color_student_main));
            }
        }
        eventEvaluateTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Selecting a tab moves the pager. Together with onTabUnselected, this keeps the
                // selected tab in color_student_main and the others in colorMyName.
                eventEvaluateViewpager.setCurrentItem(tab.getPosition());
                TextView tabTextTv = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);
                tabTextTv.setTextColor(getResources().getColor(R.color.color_student_main));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView tabTextTv = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);
                tabTextTv.setTextColor(getResources().getColor(R.color.colorMyName));

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }



    /**
     * Shows count plus otherCount on the last tab's badge, and hides the badge when the sum is
     * zero or less; for example, 2 and 3 show "5". Call it only after initTabTypeTag has set
     * unreadView.
     */
    public void setWaitEvaluateView(int count, int otherCount) {
        int unreadNum = count + otherCount;
        if (unreadNum > 0) {
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setText(unreadNum + "");
        } else {
            unreadView.setVisibility(View.GONE);
        }

    }

}
