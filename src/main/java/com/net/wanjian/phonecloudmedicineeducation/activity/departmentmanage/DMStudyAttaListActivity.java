/*
 * Shows the attachments of one study record and opens a download screen when one is tapped. The
 * record arrives as a Serializable Intent extra. initData reads it, prepares the empty view,
 * refresh listener and layout manager in addRightNoData, and then builds the adapter in
 * getRightListHttpRequest; no network call fetches the list itself. Tapping an unread attachment
 * (flag "0") also reports it to the server as read. On success the local flag becomes "1", the
 * rows redraw, and DMStudyDetailActivity is asked to refresh its study lists.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.DownFileActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage.DMStudyAttaListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.NoDataEmptyView;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

public class DMStudyAttaListActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.attachment_list)
    RefreshRecyclerView attachmentList;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * The single source of the rows and of the read flags. Item handlers index into its attachment
     * list by adapter position.
     */
    private SearchDepartmentStudyDetailResult detailResult;
    private DMStudyAttaListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attachment;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The record must be passed under the key StudyDetailResult. Every later step reads its
        // attachment list and study id.
        detailResult = (SearchDepartmentStudyDetailResult) getIntent().getSerializableExtra("StudyDetailResult");
        addRightNoData();
        getRightListHttpRequest();
    }

    private void getRightListHttpRequest() {
        // A new adapter is created on each call, so the reload button replaces the old adapter
        // with one built from the same record.
        adapter = new DMStudyAttaListAdapter(this);
        adapter.setList(detailResult.getAttachmentList());
        attachmentList.setAdapter(adapter);
        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // Only an item whose flag is exactly "0" triggers the update. The download screen
                // opens in every case, without waiting for the server.
                if (detailResult.getAttachmentList().get(pos).getAttachmentIsRead().equals("0")) {
                    updateStudyStateForAttachment(pos);
                }
                Bundle bundle = new Bundle();
                // The three extras carry the file name, attachment id and extension under literal
                // string keys. These must stay identical to the keys the receiving screen reads.
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.NAME", detailResult.getAttachmentList().get(pos).getAttachmentOriginalFileName());
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EVENTID", detailResult.getAttachmentList().get(pos).getAttachmentID());
                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION", detailResult.getAttachmentList().get(pos).getAttachmentOriginalFileExtension());
                openActivity(DownFileActivity.class, bundle);
            }
        });
    }

    /**
     * pos is final because the anonymous subscriber uses it after the request completes, to find
     * the item to mark as read.
     */
    private void updateStudyStateForAttachment(final int pos) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Session values for hospital, device, token and user identity come from the SharedXmlUtil
        // singleton. The request is tied to the study id and the tapped attachment's id.
        DepartmentManageHttpUtils.UpdateStudyStateForAttachment(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                detailResult.getStudyID(), detailResult.getAttachmentList().get(pos).getAttachmentID(), new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode code) {
                        // Setting "1" stops later taps on this item from sending the update again.
                        // notifyDataSetChanged redraws all rows from the updated list.
                        detailResult.getAttachmentList().get(pos).setAttachmentIsRead("1");
                        adapter.notifyDataSetChanged();
                        DMStudyDetailActivity.refreshStudyLists(DMStudyAttaListActivity.this);
                    }

                    @Override
                    public void onFailed(HttpResultCode failCode) {
                        // On failure the local flag stays "0", so the next tap on the same item
                        // retries the update.
                        ToastUtil.showToast("记录查看记录失败");
                    }
                });
    }

    private void addRightNoData() {
        // The reload handler just calls getRightListHttpRequest again. It therefore rebuilds the
        // rows from the same passed-in record rather than fetching anything.
        noDataLayout.setNoData(R.string.no_attachment_text);
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                getRightListHttpRequest();
            }
        });
        attachmentList.setEmptyView(noDataLayout);
        //设置刷新模式
        attachmentList.setRefreshMode(0);
        // Both callbacks are empty, so any refresh or load-more gesture the view allows does
        // nothing.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the three @BindView fields from the window's decor view through
        // DMStudyAttaListActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    /**
     * Both network callbacks are empty, since the list comes from the Intent and not from the
     * network.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
