/*
 * Shows events grouped into tabs, one fragment per event type, in two modes picked by an intent
 * extra. "homefragment" loads the evaluation type list and "myfragment" loads the history type
 * list. Both responses go through initTabTypeTag, which builds the fragments, the pager, and
 * custom tab views. It also remembers the badge of the type "4" tab so setWaitEvaluateView can
 * show a pending count there. Each fragment receives its type and the entry mode.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.evaluate;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class HistoryEventEvaluateActivity extends BaseActivity {
    /**
     * Key of the extra that selects the mode; its value must be "homefragment" or "myfragment" for
     * any tabs to load.
     */
    public static final String History_ENTER_TPYE = "HistoryEventEvaluateActivity.entertype";
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    TabLayout eventEvaluateTablayout;
    ViewPager eventEvaluateViewpager;

    private List<Fragment> mFragments = new ArrayList<>();
    private String enterType;
    /**
     * Index of the last tab whose type is "1"; -1 when none is returned.
     */
    private int pos=-1;
    /**
     * Index of the last tab whose type is "4"; -1 when none is returned, in which case no tab
     * index matches and unreadView is never set.
     */
    private int evluatePos =-1;
    /**
     * Badge view of the type "4" tab; null until the tabs are built.
     */
    private TextView unreadView;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_event_evaluate;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The extra must be set, since equals is called on the value; any value other than the two
        // handled ones leaves the title unchanged and loads no tabs.
        enterType = getIntent().getStringExtra(History_ENTER_TPYE);
        if (enterType.equals("homefragment")) {
            topTitleTv.setText("事件评价");
            getTabEventETextHttpRequest();

        } else if (enterType.equals("myfragment")) {
            topTitleTv.setText("历史事件");
           getTabTextHttpRequest();

        }

    }

    /**
     * Loads the type list for the history mode; apart from the endpoint it is identical to
     * getTabEventETextHttpRequest, and neither shows a loading dialog.
     */
    private void getTabTextHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchHistoryEventType(
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                new BaseSubscriber<SearchHistoryEventTypeResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchHistoryEventTypeResult searchHistoryEventTypeResult, HttpResultCode code) {
                        List<SearchHistoryEventTypeResult.EventExtendTypeListBean> eventExtendTypeList = searchHistoryEventTypeResult.getEventExtendTypeList();
                        initTabTypeTag(eventExtendTypeList);

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                }
        );
    }

    /**
     * Loads the type list for the evaluation mode and hands it to the same tab builder.
     */
    private void getTabEventETextHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchEventEvaluateType(
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                new BaseSubscriber<SearchHistoryEventTypeResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchHistoryEventTypeResult searchHistoryEventTypeResult, HttpResultCode code) {
                        List<SearchHistoryEventTypeResult.EventExtendTypeListBean> eventExtendTypeList = searchHistoryEventTypeResult.getEventExtendTypeList();
                        initTabTypeTag(eventExtendTypeList);

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                }
        );
    }

    /**
     * Builds one fragment per type in the order the server returns them, so fragment i, tab i and
     * list entry i always match. Type "1" gets a teaching fragment, "2" a skill fragment, and
     * every other type a list fragment. For types "1","4","3" this gives pos 0, evluatePos 1 and
     * three tabs.
     */
    private void initTabTypeTag(List<SearchHistoryEventTypeResult.EventExtendTypeListBean> eventExtendTypeList) {
        int size = eventExtendTypeList.size();
        for (int i = 0; i < size; i++) {
            if (eventExtendTypeList.get(i).getEventExtendType().equals("1")) {
                // The fragment receives the URL-decoded type code together with the entry mode.
                EvlauteTeachFragment teachFragment = EvlauteTeachFragment.newInstance(URLDecoderUtil.getDecoder(
                        eventExtendTypeList.get(i).getEventExtendType()), enterType);
                pos=i;
                mFragments.add(teachFragment);

            } else if (eventExtendTypeList.get(i).getEventExtendType().equals("2")) {
                EvlauteSkillFragment skillFragment = EvlauteSkillFragment.newInstance(URLDecoderUtil.getDecoder(
                        eventExtendTypeList.get(i).getEventExtendType()), enterType);
                mFragments.add(skillFragment);
            } else if (eventExtendTypeList.get(i).getEventExtendType().equals("4")) {
                EvaluateListFragment eFragment = EvaluateListFragment.newInstance(URLDecoderUtil.getDecoder(
                        eventExtendTypeList.get(i).getEventExtendType()), enterType);
                mFragments.add(eFragment);
                evluatePos =i;
            } else {
                EvaluateListFragment eFragment = EvaluateListFragment.newInstance(URLDecoderUtil.getDecoder(
                        eventExtendTypeList.get(i).getEventExtendType()), enterType);
                mFragments.add(eFragment);
            }
        }
        BaseFragmentPagerListAdapter mAdapter = new BaseFragmentPagerListAdapter(getSupportFragmentManager(), mFragments);
        // Keeping as many off-screen pages as there are types means every fragment stays alive
        // while the user switches tabs.
        eventEvaluateViewpager.setOffscreenPageLimit(size);
        //设置mViewPager的适配器
        eventEvaluateViewpager.setAdapter(mAdapter);
        eventEvaluateTablayout.setTabMode(TabLayout.MODE_FIXED);
        //使TabLayout与ViewPager关联起来
        eventEvaluateTablayout.setupWithViewPager(eventEvaluateViewpager);

        int count = mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = eventEvaluateTablayout.getTabAt(i);
            // Each tab uses a layout with a title and an unread badge; all badges start hidden.
            tab.setCustomView(R.layout.tab_text_layout);
            TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);

            // Only the type "4" tab's badge is kept in the field; other badges are hidden and not
            // referenced again.
            if (i==evluatePos){
                unreadView = (TextView) tab.getCustomView().findViewById(R.id.tab_unread_num_tv);
                unreadView.setVisibility(View.GONE);
            }else {
                TextView unreadView = (TextView) tab.getCustomView().findViewById(R.id.tab_unread_num_tv);
                unreadView.setVisibility(View.GONE);
            }
            textView.setText(URLDecoderUtil.getDecoder(eventExtendTypeList.get(i).getEventExtendTypeName()));
            // The first tab is coloured as selected here because the selection listener is
            // attached only afterwards.
            if (i == 0) {
                textView.setTextColor(getResources().getColor(R.color.color_student_main));
            }
        }
        // Selecting a tab moves the pager to its page and highlights its title; unselecting
        // restores the plain title colour.
        eventEvaluateTablayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                eventEvaluateViewpager.setCurrentItem(tab.getPosition());
                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);
                textView.setTextColor(getResources().getColor(R.color.color_student_main));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

                TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tab_text_tv);
                textView.setTextColor(getResources().getColor(R.color.colorMyName));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * 设置待评价view数量
     * @param sum
     */
    public void setWaitEvaluateView(int sum,int failNum){
        // Shows the sum of both counts on the type "4" tab, e.g. 3 and 2 give "5"; a sum of zero
        // or less hides the badge. unreadView must already be set, so this needs the tabs built
        // with a type "4" entry.
        int newSum=sum+failNum;
        if (newSum>0){
            unreadView.setVisibility(View.VISIBLE);
            unreadView.setText(newSum+"");
        }else {
            unreadView.setVisibility(View.GONE);
        }

    }

    /**
     * Click handler bound to the back layout by HistoryEventEvaluateActivity_ViewBinding; any
     * other id is ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;

        }
    }
}
