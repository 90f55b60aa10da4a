/*
 * Shows the details of one room for a given start time and time span, plus a tab listing its
 * conflicting events. initData reads the room id, start time and time span from the launching
 * Intent and sends one request, which also carries the hospital id, device id and token from
 * SharedXmlUtil. The success callback passes the room bean to setUI, which fills three text rows
 * and builds a one-page ViewPager. Each text value is URL-decoded before display, and a null or
 * empty result shows a placeholder label instead. initData uses the bound views, so view binding
 * must be done before it runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseViewPagerAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.SkillTrainConflictEventsFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * desc   : 房间详情页面
 */
public class SkillTrainRoomDetailsActivity extends BaseActivity {


    @BindView(R.id.topbar_back_layout)
    LinearLayout topbarBackLayout;
    @BindView(R.id.top_txt)
    TextView topTxt;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.room_area)
    TextView roomArea;
    @BindView(R.id.room_office)
    TextView roomOffice;
    @BindView(R.id.room_details)
    TextView roomDetails;
    @BindView(R.id.skill_train_tablayout)
    TabLayout skillTrainTablayout;
    @BindView(R.id.skill_train_viewpager)
    ViewPager skillTrainViewpager;
    @BindView(R.id.skill_train_tabgroup_layout)
    LinearLayout skillTrainTabgroupLayout;
    /**
     * Start time, time span and room id come straight from the Intent extras and are passed
     * unchanged to the room detail request.
     */
    private String startTime;
    private String timeSpan;
    private String roomId;
    private List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> roomDeviceList;
    /**
     * Parallel arrays built in setUI: the title at index i labels the fragment at index i in the
     * pager adapter.
     */
    private String[] mTitles;
    private Fragment[] mFragments;
    SkillTrainConflictEventsFragment mSkillTrainConflictEventsFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_train_room_details;
    }

    @Override
    protected void initData() {
        // The top bar's back area only closes this screen.
        topbarBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These keys must match the extra names the launching screen uses; a missing extra leaves
        // the field null and it is sent that way.
        startTime = getIntent().getStringExtra("startTime");
        timeSpan = getIntent().getStringExtra("timeSpan");
        roomId = getIntent().getStringExtra("roomId");
        getRoomDetailsHttpRequest();
    }

    private void getRoomDetailsHttpRequest() {
        SharedXmlUtil preferencesUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "loadRoomHttpRequest: " + preferencesUtil.getHospitalId() + "===" + preferencesUtil.getDeviceId());

        // Arguments go in this order: hospital id, device id, token, room id, start time, time
        // span. HaveDialog asks the subscriber to show its dialog type while the call runs.
        SkillHttpUtils.searchLabReserveRoomDetail(
                preferencesUtil.getHospitalId(),
                preferencesUtil.getDeviceId(),
                preferencesUtil.getToken(),
                roomId,
                startTime,
                timeSpan,
                new BaseSubscriber<SearchLabReserveRoomDetailResult>(SkillTrainRoomDetailsActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchLabReserveRoomDetailResult result, HttpResultCode code) {
                        // Only a successful response fills the screen; onFailed does nothing, so
                        // on failure the views keep their layout defaults and no pager is set up.
                        setUI(result.getRoomDetail());
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }

    private void setUI(SearchLabReserveRoomDetailResult.RoomDetailBean roomDetailBean) {
        topTxt.setText(URLDecoderUtil.getDecoder(roomDetailBean.getRoomName()));
        // The decoded value is tested, not the raw one. For example, an area of "35" shows the
        // area label followed by 35 and the square-metre unit, while null or empty shows the
        // no-data label.
        if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(roomDetailBean.getRoomArea()))) {
            roomArea.setText("房间面积：暂无数据");
        } else {
            roomArea.setText("房间面积：" + URLDecoderUtil.getDecoder(roomDetailBean.getRoomArea()) + "平米");
        }
        if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(roomDetailBean.getRoomBelongDepartment()))) {
            roomOffice.setText("所属科室：暂无科室");
        } else {
            roomOffice.setText("所属科室：" + URLDecoderUtil.getDecoder(roomDetailBean.getRoomBelongDepartment()));
        }
        if (StringUtils.stringIsNull(URLDecoderUtil.getDecoder(roomDetailBean.getRoomDescribe()))) {
            roomDetails.setText("房间描述：暂无描述");
        } else {
            roomDetails.setText("房间描述：" + URLDecoderUtil.getDecoder(roomDetailBean.getRoomDescribe()));
        }
        // One title and one fragment, so the tab strip has exactly one tab.
        mTitles = new String[]{"冲突事件"};
        // The conflict event list from the response is handed to the fragment at creation, so the
        // tab shows the data from this single request.
        mSkillTrainConflictEventsFragment = SkillTrainConflictEventsFragment.getInstance(roomDetailBean.getRoomConflictEventList());
        mFragments = new Fragment[]{mSkillTrainConflictEventsFragment};
        BaseViewPagerAdapter viewPagerAdapter = new BaseViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        skillTrainViewpager.setAdapter(viewPagerAdapter);
        // This runs after setAdapter so the tabs are built from the adapter just set, taking their
        // text from its page titles.
        skillTrainTablayout.setupWithViewPager(skillTrainViewpager);
    }

    /**
     * 网络连接
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    /**
     * 网络断开
     */
    @Override
    protected void onNetworkDisConnected() {
    }

}
