/*
 * Shows the members who have not signed for one event, together with their count. initData reads
 * the event id from the intent, sets up the pull-to-refresh list and its empty view, then fetches
 * the attendance record. LoadingState decides how a response is applied: "0" (the first load)
 * builds a fresh adapter, and "1" (a pull-to-refresh or reload tap) reuses the adapter and ends
 * the refresh animation. Every request sends the hospital id, device id and token read from
 * SharedXmlUtil.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SkillUnAttendRecordAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SkillAttendRecord;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SkillAttendLateActivity extends BaseActivity {

    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    /**
     * Read from the "eventId" extra and passed to the request unchanged. It is null if the
     * launcher did not supply it.
     */
    private String BaseEventTimeID;
    TextView lateNumber;
    RefreshRecyclerView recyclerList;
    NoDataEmptyView noDataLayout;
    /**
     * "0" marks the first load and "1" a refresh or reload. It is read only when the response
     * arrives, so it must be set before each request is sent.
     */
    private String LoadingState = "0";
    private SkillUnAttendRecordAdapter attendRecordAdapter;
    private List<SkillAttendRecord.UnSignUserInfoListBean> signUserInfoListBean = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_skill_attend_late;
    }

    /**
     * Network changes are ignored here. The list reloads only through a pull or a reload tap.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        BaseEventTimeID = getIntent().getStringExtra("eventId");
        // addNoData runs before the request so the list already has its layout manager and empty
        // view when the response attaches an adapter.
        addNoData();
        LoadingState = "0";
        getAttendListHttpRequest();
    }

    private void addNoData() {
        recyclerList.setRefreshMode(1);
        noDataLayout.setNoData(R.string.no_attend_record_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                LoadingState = "1";
                getAttendListHttpRequest();
            }
        });
        recyclerList.setEmptyView(noDataLayout);
        // onLoadMore is empty because each response carries the whole unsigned list, with no
        // paging.
        recyclerList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = "1";
                getAttendListHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
    }

    private void getAttendListHttpRequest() {
        SharedXmlUtil mUtil1 = SharedXmlUtil.getInstance();
        String hospID = mUtil1.getHospitalId();
        String baseUserID = mUtil1.getDeviceId();
        String token = mUtil1.getToken();

        SkillHttpUtils.getSkillAttendRecord(hospID, baseUserID, token, BaseEventTimeID, new BaseSubscriber<SkillAttendRecord>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillAttendRecord skillAttendRecord, HttpResultCode returnCode) {
                // The count is updated on every success, whether this is a first load or a
                // refresh.
                lateNumber.setText(skillAttendRecord.getUnSignTotalCount());
                if (LoadingState.equals("0")) {

                    // On a first load the list is replaced and a new adapter is installed. Any
                    // adapter from an earlier load is discarded.
                    signUserInfoListBean = skillAttendRecord.getUnSignUserInfoList();
                    attendRecordAdapter = new SkillUnAttendRecordAdapter(SkillAttendLateActivity.this);
                    attendRecordAdapter.setList(signUserInfoListBean);
                    recyclerList.setAdapter(attendRecordAdapter);

                } else {
                    signUserInfoListBean = skillAttendRecord.getUnSignUserInfoList();
                    // the first load may have failed, so no adapter exists yet
                    if (attendRecordAdapter == null) {
                        attendRecordAdapter = new SkillUnAttendRecordAdapter(SkillAttendLateActivity.this);
                        recyclerList.setAdapter(attendRecordAdapter);
                    }
                    attendRecordAdapter.setList(signUserInfoListBean);
                    recyclerList.refreshComplete();
                }
            }

            @Override
            public void onFailed(HttpResultCode returnCode) {
                // After a failed first load nothing is undone and the empty view stays. Only a
                // failed refresh needs its animation stopped.
                if (LoadingState.equals("1")) {
                    recyclerList.refreshComplete();
                }
            }
        });
    }

    /**
     * Only the back bar is handled. Any other id falls through and does nothing.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }
}
