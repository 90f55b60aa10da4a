/*
 * Lists the attachments of one event and opens DownFileActivity for the one tapped. The event type
 * and id come from intent extras. initData first sets up the list's empty view and layout, then
 * requests the list from the server with the session values kept in SharedXmlUtil. On success a
 * new adapter is built over the returned list, and the same list is used to look up the tapped
 * item. The empty view's reload button and a network loss both use that same empty view: a reload
 * repeats the request, and a network loss switches the view to its no-network state.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AttachmentAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.AttachmentList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AttachmentActivity extends BaseActivity {
    /**
     * Callers must put the event type and id under these keys, or both fields stay null and go
     * into the request as null.
     */
    public static final String ATTACHMENT_EVENTTYPE = "com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType";
    public static final String ATTACHMENT_EVENTID = "com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId";

    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.attachment_list)
    RefreshRecyclerView attachmentList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private String eventType;
    private String eventId;
    private AttachmentAdapter attachmentAdapter;
    private List<AttachmentList.AttachmentListBean> attachmentListBeans = new ArrayList<>();

    @Override
    protected void initData() {
        eventType = getIntent().getStringExtra(ATTACHMENT_EVENTTYPE);
        eventId = getIntent().getStringExtra(ATTACHMENT_EVENTID);
        // The empty view is attached before the request, so it shows while the list is still
        // empty.
        addRightNoData();
        getRightListHttpRequest();
    }

    private void getRightListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Device id, token, hospital id and user identity id identify the session, and the
        // HaveDialog subscriber type is passed for the duration of the call.
        HttpUtil.getAttachmentList(sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getHospitalId(),sharedXmlUtil.getUserIdentityId(), eventType, eventId, new BaseSubscriber<AttachmentList>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(AttachmentList attachmentList, HttpResultCode httpResultCode) {
                // The field is replaced by the server's list, so click positions below index the
                // same data the adapter shows.
                attachmentListBeans = attachmentList.getAttachmentList();
                // Each successful response, including one after a reload, creates and installs a
                // fresh adapter instead of updating the old one.
                attachmentAdapter = new AttachmentAdapter(AttachmentActivity.this);
                attachmentAdapter.setList(attachmentListBeans);
                AttachmentActivity.this.attachmentList.setAdapter(attachmentAdapter);
                attachmentAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The tapped attachment's original file name, id and extension go into the
                        // bundle under DownFileActivity's keys; position comes from the adapter
                        // and is assumed to lie inside attachmentListBeans.
                        Bundle bundle = new Bundle();
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.NAME", attachmentListBeans.get(position).getAttachmentOriginalFileName());
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EVENTID", attachmentListBeans.get(position).getAttachmentID());
                        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION", attachmentListBeans.get(position).getAttachmentOriginalFileExtension());
                        openActivity(DownFileActivity.class,bundle);
                    }
                });
            }

            // A failed request changes nothing on screen, and the empty view stays as it was.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });

    }


    private void addRightNoData() {
        noDataLayout.setNoData(R.string.no_attachment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View reloadView) {
                // Reload repeats the same request with the same event type and id.
                getRightListHttpRequest();
            }
        });
        attachmentList.setEmptyView(noDataLayout);
        // The refresh and load-more callbacks below are empty.
        attachmentList.setRefreshMode(0);
        attachmentList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {

            }
        });
        attachmentList.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Bound to the back layout by AttachmentActivity_ViewBinding; clicks from any other view id
     * are ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attachment;
    }

    @Override
    protected void onNetworkDisConnected() {
        // Switches the shared empty view to its no-network state and re-attaches it.
        noDataLayout.setNoNetWork();
        attachmentList.setEmptyView(noDataLayout);
        // The adapter exists only after a successful response; notifying it lets the list redraw
        // or show the empty view.
        if (attachmentAdapter != null) {
            attachmentAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }
}
