/*
 * Shows the details of one schedule record passed in the launching intent, fetches that record's
 * per-person scheduling rows from the server, and lists them with a local search filter. The
 * header text views are filled once from the intent object. searchArrangementList() loads the full
 * row list into schedulingList and copies it into schedulingList2, which is the list the adapter
 * actually shows. The search box rebuilds schedulingList2 from schedulingList, and row clicks read
 * from schedulingList2, so positions always match what is on screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.sign;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.sign.DSArrangmentDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.ArrangementListBySecretaryResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.sign.DSMyRelationListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到-签到排班--详情界面
 */
public class DSArrangentDetailActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout top_back_layout;

    @BindView(R.id.top_create_tv)
    TextView top_create_tv;

    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.fourth_textview)
    TextView fourth_textview;
    @BindView(R.id.fifth_textview)
    TextView fifth_textview;
    @BindView(R.id.sixth_textview)
    TextView sixth_textview;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.third_textview)
    TextView third_textview;
    @BindView(R.id.seven_textview)
    TextView seven_textview;
    @BindView(R.id.seven_linearlayout)
    LinearLayout seven_linearlayout;
    @BindView(R.id.input_select_edit1)
    EditText input_select_edit1;

    @BindView(R.id.data_list)
    RefreshRecyclerView data_list;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Record read from the intent; its ArrangementID keys the server request and the attachment
     * screen, and it is forwarded whole to the change and detail screens.
     */
    private DSMyRelationListResult.Arrangent arrangent;
    /**
     * Full, unfiltered result of the last successful fetch; it stays null until the first fetch
     * succeeds and is the source the search filter copies from.
     */
    private List<ArrangementListBySecretaryResult.Scheduling> schedulingList;
    /**
     * Replaced by a new instance on every successful fetch, and null before the first one.
     */
    private DSArrangmentDetailAdapter adapter;
    /**
     * List the adapter displays: either a copy of schedulingList or its filtered subset. Item
     * clicks index into this list, not schedulingList.
     */
    private List<ArrangementListBySecretaryResult.Scheduling> schedulingList2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ds_arrangent_detail;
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
        top_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The caller must put a DSMyRelationListResult.Arrangent under the "Arrangent" key; every
        // header line below dereferences it.
        arrangent = (DSMyRelationListResult.Arrangent) getIntent().getSerializableExtra("Arrangent");
        first_textview.setText("排班表名称："+ URLDecoderUtil.getDecoder(arrangent.getArrangementName()));
        fourth_textview.setText("科室："+URLDecoderUtil.getDecoder(arrangent.getDepartmentName()));
        fifth_textview.setText("状态："+URLDecoderUtil.getDecoder(arrangent.getState()));
        sixth_textview.setText("时间："+URLDecoderUtil.getDecoder(arrangent.getTime()));
        second_textview.setText("时间段类型："+URLDecoderUtil.getDecoder(arrangent.getTimeType()));
        // The count is appended as is, while the other fields are URL-decoded first.
        third_textview.setText("相关人员数量："+arrangent.getPersonCount());
        // Unlike the other header views, this one gets no label prefix, only the decoded change
        // count.
        seven_textview.setText(URLDecoderUtil.getDecoder(arrangent.getChangeCount()));

        // This must exist before the first fetch, because onSuccess clears and refills it.
        schedulingList2 = new ArrayList<>();
        // Sets up the recycler and its empty view before the request, so an empty or failed load
        // shows the no-data view with a reload action.
        addNoData();
        //请求数据接口
        searchArrangementList();

        seven_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("Arrangent",arrangent);
                // Sends an empty UserIdentityID; the row-click path sends a specific row's ID
                // under the same key instead.
                bundle.putString("UserIdentityID","");
                openActivity(DSSchedulingChangeActivity.class, bundle);
            }
        });

        top_create_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The extras use fully qualified key strings, and the event type and event id are
                // passed as strings.
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "6");
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId",arrangent.getArrangementID());
                openActivity(AttachmentActivity.class, bundle);
            }
        });

        input_select_edit1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty query restores the full list. Before the first successful fetch,
                // schedulingList and adapter are null, and the resulting exception is caught and
                // only printed.
                if(s.toString().isEmpty()){
                    try{
                        schedulingList2.clear();
                        schedulingList2.addAll(schedulingList);
                        adapter.setList(schedulingList2);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }else{
                    // A non-empty query typed before any data has loaded is ignored.
                    if(schedulingList == null || adapter == null){
                        return;
                    }
                    //搜索编号和名称
                    schedulingList2.clear();
                    for (int i = 0; i <schedulingList.size() ; i++) {
                        // A row is kept if its decoded name or its decoded code contains the typed
                        // text as a case-sensitive substring, e.g. typing "12" keeps a row whose
                        // code decodes to "A123".
                        if(URLDecoderUtil.getDecoder(schedulingList.get(i).getUserInfoName()).contains(s)||URLDecoderUtil.getDecoder(schedulingList.get(i).getUserInfoCode()).contains(s)){
                            schedulingList2.add(schedulingList.get(i));
                        }
                    }
                    adapter.setList(schedulingList2);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    //添加没有数据的界面
    private void addNoData() {
        // The refresh listener below handles pull-to-refresh; onLoadMore does nothing, so each
        // request reloads the whole list.
        data_list.setRefreshMode(0);
        noDataLayout.setNoData(R.string.no_data_text);
        // Reload from the empty view and pull-to-refresh both rerun the same request, replacing
        // the list and adapter.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                searchArrangementList();
            }
        });
        data_list.setEmptyView(noDataLayout);
        data_list.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                searchArrangementList();
            }
            @Override
            public void onLoadMore() {
            }
        });

        data_list.setLayoutManager(new LinearLayoutManager(this));
    }
    private void searchArrangementList() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the stored hospital id, device id and token together with the arrangement ID;
        // SubscriberDialogType.HaveDialog asks the subscriber to show a dialog while the request
        // runs.
        DepartmentManageHttpUtils.SearchArrangementListBySecretary(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                arrangent.getArrangementID(), new BaseSubscriber<ArrangementListBySecretaryResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ArrangementListBySecretaryResult result, HttpResultCode resultCode) {
                        // Replaces the master list. Text already in the search box is not
                        // reapplied here, so after a refresh the full list shows until the query
                        // is edited.
                        schedulingList =  result.getSchedulingList();
                        schedulingList2.clear();
                        schedulingList2.addAll(schedulingList);
                        // A fresh adapter and click listener are attached on each success, so the
                        // listener always reads the current schedulingList2.
                        adapter = new DSArrangmentDetailAdapter(DSArrangentDetailActivity.this);
                        adapter.setList(schedulingList2);
                        data_list.setAdapter(adapter);
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("Arrangent",arrangent);
                                // The position is resolved against schedulingList2, so a click in
                                // a filtered view opens the row the user actually tapped.
                                bundle.putString("UserIdentityID",schedulingList2.get(position).getUserIdentityID());
                                bundle.putString("ChangeCount",schedulingList2.get(position).getChangeCount());
                                bundle.putString("TotalPercent",schedulingList2.get(position).getTotalPercent());
                                openActivity(DSMyDetailActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        // On failure, both lists and the adapter keep whatever they held before.
                        ToastUtil.showToast("获取详情失败");
                    }
                });
    }
}
