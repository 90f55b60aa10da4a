/*
 * Shows the OSCE station list for one exam, identified by the "eventId" extra that ExamActivity
 * puts in its Bundle. initData reads that id, sets up the empty view, the refresh listener and the
 * layout manager, and then calls getExamTab. getExamTab requests the stations with the stored
 * credentials and the id. onSuccess reads LoadingState to decide whether to build a new
 * OSCEAdapter or give the existing one the new list. The reload button and pull-to-refresh go
 * through the same method. Station rows get no click handler here.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.exam;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.OSCEAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.OSCEList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.ExamHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class OSCExamActivity extends BaseActivity {

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.totate_order_top_layout)
    RelativeLayout totateOrderTopLayout;
    @BindView(R.id.exam_list)
    RefreshRecyclerView exam_list;//列表
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;//空数据页面
    /**
     * "0" is a full load that builds a new adapter. "1" is a pull-to-refresh that reuses
     * osceAdapter when one exists.
     */
    private String LoadingState = "0";//刷新0下滑刷新1
    private OSCEAdapter osceAdapter;
    private List<OSCEList.ExamStationListBean> examStationListBeans = new ArrayList<>();
    /**
     * The exam id sent with every request. getStringExtra returns null if the extra is absent.
     */
    private String eventId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_oscexam;
    }

    @Override
    protected void initData() {
        // Must be read before getExamTab, which sends it.
        eventId = getIntent().getStringExtra("eventId");
        addRightNoData();
        // The first load relies on the field's starting value "0" rather than setting it here.
        getExamTab();
    }

    private void getExamTab() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        ExamHttpUtils.getOSCEList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),
                eventId,
                new BaseSubscriber<OSCEList>(OSCExamActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(OSCEList oscEList, HttpResultCode resultCode) {

                        // On startup LoadingState is "0", so a new adapter is built. If the first
                        // load failed and the user pulls to refresh, LoadingState is "1" but
                        // osceAdapter is null, so this branch builds it rather than letting the
                        // else branch use null.
                        if (LoadingState.equals("0") || osceAdapter == null) {//刷新0下滑刷新1
                            // The station list from the response replaces the previous one rather
                            // than being merged into it.
                            examStationListBeans = oscEList.getExamStationList();
                            osceAdapter = new OSCEAdapter(OSCExamActivity.this);
                            osceAdapter.setList(examStationListBeans);
                            exam_list.setAdapter(osceAdapter);
                        } else if (LoadingState.equals("1")) {
                            examStationListBeans = oscEList.getExamStationList();
                            osceAdapter.setList(examStationListBeans);
                            exam_list.refreshComplete();
                        }
                        // Runs after both branches, so the refresh header stops after a full load
                        // too.
                        exam_list.refreshComplete();
                        exam_list.loadMoreComplete();

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // A failed request only ends the refresh and load-more states and leaves the
                        // list as it was.
                        exam_list.refreshComplete();
                        exam_list.loadMoreComplete();
                    }
                });

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * @Function：添加无数据页面
     */

    private void addRightNoData() {

        noDataLayout.setmBgImageView(R.mipmap.no_event);
        noDataLayout.setNoData(R.string.no_assessment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // The reload button asks for a full load, so a new adapter replaces the old one.
                LoadingState = "0";
                getExamTab();
            }
        });
        //初始化刷新reclyview相关操作
        exam_list.setEmptyView(noDataLayout);
        exam_list.setRefreshMode(1);//显示加载刷新样式
        exam_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onLoadMore() {

            }

            @Override
            public void onRefresh() {
                // Pull-to-refresh keeps the current adapter when one exists and swaps in only the
                // new list.
                LoadingState = "1";
                getExamTab();
            }
        });
        exam_list.setLayoutManager(new LinearLayoutManager(OSCExamActivity.this));
    }

    @OnClick({R.id.top_back_layout})
    public void onclick(View view) {
        // Only the back bar is bound to this handler, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;

        }
    }
}
