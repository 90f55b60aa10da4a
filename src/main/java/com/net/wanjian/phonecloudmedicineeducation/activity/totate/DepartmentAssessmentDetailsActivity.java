/*
 * Shows one student's assessment detail rows for a time range and mark type. initData reads five
 * intent extras, wires the back button and the empty view, then calls getRightListHttpRequest.
 * That method sends those values, with the stored hospital id, device id and token, to the server.
 * On success it fills a new adapter from the result's show list. The empty view's reload button
 * repeats the same request with the same values.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totate;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.DeparmentAssessmentDetailsAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchMarkTypeOutRotationDepartmentOfStudentInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TotateHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DepartmentAssessmentDetailsActivity extends BaseActivity {

    TextView topBackTextTv;
    LinearLayout topBackLayout;
    TextView topTitleTv;
    TextView topBarRightTv;
    RefreshRecyclerView teacheventList;
    NoDataEmptyView noDataLayout;
    /**
     * Each is filled once in initData from the intent extra of the same name; the list screen's
     * bundle uses exactly these keys. A missing extra leaves the field null, and it is passed to
     * the request unchanged.
     */
    private String startTime, endTime, markType, markDetailType, userIdentityID;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_department_assessment_details;
    }

    @Override
    protected void initData() {
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        markType = getIntent().getStringExtra("markType");
        markDetailType = getIntent().getStringExtra("markDetailType");
        userIdentityID = getIntent().getStringExtra("userIdentityID");
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The empty view is shown when the list has no rows. Reload re-sends the request with the
        // same extras, since nothing on this screen changes them.
        noDataLayout.setNoData(R.string.no_teacher_event_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                getRightListHttpRequest();
            }
        });
        teacheventList.setEmptyView(noDataLayout);
        // This screen uses mode 0 and registers no refresh or load-more listener, unlike the list
        // screen, which uses mode 1 with one.
        teacheventList.setRefreshMode(0);
        teacheventList.setLayoutManager(new LinearLayoutManager(this));
        getRightListHttpRequest();
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil mSharedXmlUtil = SharedXmlUtil.getInstance();
        TotateHttpUtils.SearchMarkTypeOutRotationDepartmentOfStudentInfo(mSharedXmlUtil.getHospitalId(), mSharedXmlUtil.getDeviceId(), mSharedXmlUtil.getToken(), userIdentityID, markType, startTime, endTime, markDetailType, new BaseSubscriber<SearchMarkTypeOutRotationDepartmentOfStudentInfoResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchMarkTypeOutRotationDepartmentOfStudentInfoResult searchOutRotationDepartmentOfStudentInfoResult, HttpResultCode httpResultCode) {
                // A new adapter is built on each success and replaces any earlier one, so a reload
                // shows only the latest rows and never appends.
                DeparmentAssessmentDetailsAdapter opera = new DeparmentAssessmentDetailsAdapter(DepartmentAssessmentDetailsActivity.this);
                opera.setList(searchOutRotationDepartmentOfStudentInfoResult.getShowList());
                teacheventList.setAdapter(opera);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {
                // On failure the list keeps whatever adapter it had; only the load-more indicator
                // is reset.
                teacheventList.loadMoreComplete();
            }
        });
    }

    /**
     * Network changes are ignored; data loads only at start and on reload.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
