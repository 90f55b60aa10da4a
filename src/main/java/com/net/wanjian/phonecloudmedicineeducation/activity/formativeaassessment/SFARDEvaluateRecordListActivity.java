/*
 * Lists the rotation evaluation records of one department for one user identity, and opens a
 * record's detail screen when a row is tapped. The department id, department name, evaluation
 * count and user identity arrive as Intent extras read in initData; the identity falls back to the
 * one stored in SharedXmlUtil. searchSFARDEvaluateRecord sends one request; on success it builds
 * an adapter and keeps the same list in recordList so the click handler can look up the tapped
 * row.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.formativeaassessment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment.SFARDEvaluateRecordAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchSFARDEvaluateRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.FormativeaAssessmentHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * 轮转评分记录列表
 */
public class SFARDEvaluateRecordListActivity extends BaseActivity {

    LinearLayout topBackLayout;
    TextView first_textview;
    TextView second_textview;
    NoDataEmptyView no_data_layout;
    RefreshRecyclerView data_list;

    private SFARDEvaluateRecordAdapter adapter;
    /**
     * Intent extras, read once in initData and reused on every reload.
     */
    private String DepartmentID;
    private String DepartmentName;
    private String EvaluateCount;
    private String SUserIdentityID;
    /**
     * Same list the adapter was given, so a clicked position indexes the matching record.
     */
    private List<SearchSFARDEvaluateRecordResult.EvaluateRecord> recordList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sfa_rdevaluaterecord;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        DepartmentID = getIntent().getStringExtra("DepartmentID");
        DepartmentName = getIntent().getStringExtra("DepartmentName");
        EvaluateCount = getIntent().getStringExtra("EvaluateCount");
        SUserIdentityID = getIntent().getStringExtra("SUserIdentityID");
        // An absent or empty extra means the screen shows records for the identity stored in
        // SharedXmlUtil.
        if (SUserIdentityID == null || SUserIdentityID.equals("")) {
            SUserIdentityID = SharedXmlUtil.getInstance().getUserIdentityId();
        }
        // The department name is URL-decoded for display, while the count is shown exactly as
        // passed.
        first_textview.setText("轮科科室：" + URLDecoderUtil.getDecoder(DepartmentName));
        second_textview.setText("轮科评分：" + EvaluateCount + " 次");

        no_data_layout.setNoData(R.string.no_data_text);
        no_data_layout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {

            @Override
            public void onReloadClick(View view) {
                // Retry repeats the same request with the department and identity fixed in
                // initData.
                searchSFARDEvaluateRecord();
            }
        });

        data_list.setEmptyView(no_data_layout);
        data_list.setRefreshMode(0);
        data_list.setLayoutManager(new LinearLayoutManager(this));
        searchSFARDEvaluateRecord();
    }

    /**
     * Requests the evaluation records for DepartmentID and SUserIdentityID; each success replaces
     * the adapter and recordList together.
     */
    private void searchSFARDEvaluateRecord() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        FormativeaAssessmentHttpUtils.SearchSFARDEvaluateRecord(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                SUserIdentityID, DepartmentID,
                new BaseSubscriber<SearchSFARDEvaluateRecordResult>(SFARDEvaluateRecordListActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSFARDEvaluateRecordResult result, HttpResultCode httpResultCode) {
                        adapter = new SFARDEvaluateRecordAdapter(SFARDEvaluateRecordListActivity.this);
                        adapter.setList(result.getEvaluateRecordList());
                        data_list.setAdapter(adapter);

                        recordList = result.getEvaluateRecordList();
                        // The listener is attached to the new adapter, so it always reads the
                        // recordList from the same response.
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putString("FAEvaluateRecordID", recordList.get(position).getFAEvaluateRecordID());
                                // Name and role are joined with "#" before decoding, so the whole
                                // string is decoded in one pass.
                                bundle.putString("FirstInfo", "测评人：" + URLDecoderUtil.getDecoder(recordList.get(position).getTUserInfoTrueName() + "#" + recordList.get(position).getTUserRoleName()));
                                bundle.putString("SecondInfo", "考核时间：" + URLDecoderUtil.getDecoder(recordList.get(position).getSubmitTime()));
                                // FARecordDetailActivity gets the record id plus two ready-made
                                // label lines under the keys FAEvaluateRecordID, FirstInfo and
                                // SecondInfo.
                                openActivity(FARecordDetailActivity.class, bundle);
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure the earlier adapter, if any, stays in place.
                        ToastUtil.showToast("获取轮科评分信息失败");
                    }
                });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
