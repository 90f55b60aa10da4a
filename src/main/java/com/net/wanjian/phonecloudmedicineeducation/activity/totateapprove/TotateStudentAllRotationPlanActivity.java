/*
 * Shows all rotation plans of one student. It reads the student id and a list flag from the
 * intent, loads the student's header data and rotation list from the server, and URL-decodes the
 * text fields. It then fills the header views and the list adapter. The loaded result is kept in
 * one field that the header, the adapter and the row click handler all share; the click handler
 * opens a detail screen for the tapped rotation. Pull-to-refresh and a result code of 2 from the
 * detail screen both repeat the load, and a flag value of "1" picks a different server call that
 * returns the same result shape.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.totate.TotateStudentRotationPlanAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.applyresource.SearchStudentRotationSchedulingListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.RotationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.List;

/**
 * 全部轮转计划
 */

public class TotateStudentAllRotationPlanActivity extends BaseActivity {

    TextView itemTotateStudentNameTextView;//名字
    TextView itemTotateStudentPhoneTextView;//电话
    RefreshRecyclerView totateRotationPlanRecycler;//列表
    /**
     * Replaced on every successful load. The row click handler indexes its rotation list by
     * adapter position, so the list and the adapter must come from the same response.
     */
    private SearchStudentRotationSchedulingListResult result;//数据结果
    private TotateStudentRotationPlanAdapter adapter;//数据适配器
    /**
     * Read from the paramUserIdentityID extra and sent unchanged with each request.
     */
    private String paramUserIdentityID;//学生编号
    /**
     * Only the exact string "1" selects the SearchInterStudentRotationSchedulingList call; null or
     * any other value falls back to the other call.
     */
    private String rotationFlage;//轮转人员列表标识


    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        paramUserIdentityID = getIntent().getStringExtra("paramUserIdentityID");
        rotationFlage= getIntent().getStringExtra("RotationFlage");

        totateRotationPlanRecycler.setRefreshMode(1);
        totateRotationPlanRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TotateStudentRotationPlanAdapter(this, "");
        totateRotationPlanRecycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The adapter position is used directly as an index into the stored result's
                // rotation list, and the bean is cast to Serializable so it can travel in the
                // bundle.
                bundle.putSerializable("RotationInfoBean", (Serializable) result.getRotationInfoList().get(position));
                bundle.putString("UserInfoTrueName", result.getUserInfoTrueName());
                bundle.putString("UserIdentityID", result.getUserIdentityID());
                // Uses request code 1; the reply comes back through onActivityResult, which
                // reloads only when the detail screen returns result code 2.
                openActivityForResult(TotateStudentRotationPlanDetailsActivity.class, 1, bundle);
            }
        });
        totateRotationPlanRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Passing true means this load must stop the pull-to-refresh spinner when it
                // finishes, whether it succeeds or fails.
                searchStudentRotationSchedulingList(true);
            }

            @Override
            public void onLoadMore() {

            }
        });

        // The first load passes false because no refresh gesture is in progress.
        searchStudentRotationSchedulingList(false);
    }

    /**
     * 学生的全部轮转计划
     * @param work 是否结束下拉刷新
     */
    private void searchStudentRotationSchedulingList(final boolean work) {
        // Both branches build the same subscriber body and differ only in the RotationHttpUtils
        // method they call, so any change to the decoding must be made in both.
        if(rotationFlage != null && rotationFlage.equals("1")) {
            SharedXmlUtil share = SharedXmlUtil.getInstance();
            RotationHttpUtils.SearchInterStudentRotationSchedulingList(share.getHospitalId(),
                    share.getDeviceId(), share.getToken(), paramUserIdentityID,
                    new BaseSubscriber<SearchStudentRotationSchedulingListResult>(TotateStudentAllRotationPlanActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(
                                SearchStudentRotationSchedulingListResult searchStudentRotationSchedulingListResult,
                                HttpResultCode resultCode) {
                            // Keeps the response in the shared field; the decoding below writes
                            // into this same object, so the header, the adapter and the click
                            // handler all see decoded strings.
                            result = searchStudentRotationSchedulingListResult;
                            // Each header string goes through URLDecoderUtil and is written back
                            // into the same result object, so nothing downstream has to decode it
                            // again.
                            result.setUserInfoTrueName(URLDecoderUtil.getDecoder(result.getUserInfoTrueName()));
                            result.setEnrollmentHospitalYear(URLDecoderUtil.getDecoder(result.getEnrollmentHospitalYear()));
                            result.setRoleName(URLDecoderUtil.getDecoder(result.getRoleName()));
                            result.setPracticingDoctor(URLDecoderUtil.getDecoder(result.getPracticingDoctor()));
                            result.setUserInfoPhone(URLDecoderUtil.getDecoder(result.getUserInfoPhone()));

                            List<SearchStudentRotationSchedulingListResult.RotationInfoBean> rotationInfoList = result.getRotationInfoList();
                            // Decodes the start time, end time, department and teacher of every
                            // rotation entry in the same way before the list is shown.
                            for(SearchStudentRotationSchedulingListResult.RotationInfoBean rotationInfoBean : rotationInfoList) {
                                rotationInfoBean.setRotationStartTime(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationStartTime()));
                                rotationInfoBean.setRotationEndTime(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationEndTime()));
                                rotationInfoBean.setRotationDepartmentName(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationDepartmentName()));
                                rotationInfoBean.setRotationTeacherName(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationTeacherName()));
                            }
                            // Called only after decoding, so the views never receive the encoded
                            // text.
                            setData(work);
                        }

                        @Override
                        public void onFailed(HttpResultCode resultCode) {
                            // A failed load leaves the previous data in place and stops the
                            // spinner only when a refresh started it.
                            if(work) totateRotationPlanRecycler.refreshComplete();
                        }
                    }
            );
        } else {
            // Same flow as the branch above, using the SearchStudentRotationSchedulingList call.
            SharedXmlUtil share = SharedXmlUtil.getInstance();
            RotationHttpUtils.SearchStudentRotationSchedulingList(share.getHospitalId(),
                    share.getDeviceId(), share.getToken(), paramUserIdentityID,
                    new BaseSubscriber<SearchStudentRotationSchedulingListResult>(TotateStudentAllRotationPlanActivity.this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(
                                SearchStudentRotationSchedulingListResult searchStudentRotationSchedulingListResult,
                                HttpResultCode resultCode) {
                            result = searchStudentRotationSchedulingListResult;
                            result.setUserInfoTrueName(URLDecoderUtil.getDecoder(result.getUserInfoTrueName()));
                            result.setEnrollmentHospitalYear(URLDecoderUtil.getDecoder(result.getEnrollmentHospitalYear()));
                            result.setRoleName(URLDecoderUtil.getDecoder(result.getRoleName()));
                            result.setPracticingDoctor(URLDecoderUtil.getDecoder(result.getPracticingDoctor()));
                            result.setUserInfoPhone(URLDecoderUtil.getDecoder(result.getUserInfoPhone()));

                            List<SearchStudentRotationSchedulingListResult.RotationInfoBean> rotationInfoList = result.getRotationInfoList();
                            for(SearchStudentRotationSchedulingListResult.RotationInfoBean rotationInfoBean : rotationInfoList) {
                                rotationInfoBean.setRotationStartTime(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationStartTime()));
                                rotationInfoBean.setRotationEndTime(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationEndTime()));
                                rotationInfoBean.setRotationDepartmentName(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationDepartmentName()));
                                rotationInfoBean.setRotationTeacherName(URLDecoderUtil.getDecoder(rotationInfoBean.getRotationTeacherName()));
                            }
                            setData(work);
                        }

                        @Override
                        public void onFailed(HttpResultCode resultCode) {
                            if(work) totateRotationPlanRecycler.refreshComplete();
                        }
                    }
            );
        }
    }


    /**
     * 渲染数据
     * @param work 是否结束下拉刷新
     */
    private void setData(boolean work) {
        // Builds the header as the name followed by year, role and practicing-doctor text inside
        // full-width brackets; for example, values N, Y, R and P give "N（Y R P）".
        itemTotateStudentNameTextView.setText(String.format("%s（%s %s %s）", result.getUserInfoTrueName(), result.getEnrollmentHospitalYear(), result.getRoleName(), result.getPracticingDoctor()));
        itemTotateStudentPhoneTextView.setText(result.getUserInfoPhone());
        // With work false nothing is stopped, because no refresh gesture was started for this
        // load.
        if(work) totateRotationPlanRecycler.refreshComplete();
        List<SearchStudentRotationSchedulingListResult.RotationInfoBean> rotationInfoList =
                result.getRotationInfoList();
        adapter.setList(rotationInfoList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only result code 2 from the detail screen triggers a reload, and that reload leaves the
        // refresh spinner alone; any other code, including a cancelled screen, leaves the list as
        // it is.
        if (resultCode == 2)
            searchStudentRotationSchedulingList(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields through ButterKnife right after the base onCreate; initData and
        // setData read those fields.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_totate_student_all_rotation_plan;
    }

    /**
     * 按钮点击
     * @param view 被点击的视图
     */
    public void onclick(View view) {
        // Only the back layout is handled, and it closes the screen; clicks from any other view id
        // do nothing.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Network loss is ignored here, so the list keeps its current contents.
     */
    @Override
    protected void onNetworkDisConnected() {

    }
}
