/*
 * Shows one attachment report. initData reads the report ID that AttachmentHomeListActivity puts
 * in the intent extras, and getAttachmentDetailsHttpRequest asks the server for that report using
 * the stored hospital, device, token and identity values. On success the callback fills the title,
 * count, sender, description and recipient views, and it binds the report's attachment list to the
 * recycler. Tapping an attachment opens DownFileActivity with that file's decoded name, ID and
 * extension.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.attachment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.DownFileActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.AttachmentHomeListDetailsAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.attachment.SearchAttachmentReportDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.AttachmentListHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.List;

/**
 * 附件详情
 */
public class AttachmentDetailsActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.attachment_details_title_tv)
    TextView attachmentDetailsTitleTv;
    @BindView(R.id.attachment_details_num_tv)
    TextView attachmentDetailsNumTv;
    @BindView(R.id.attachment_details_send_tv)
    TextView attachmentDetailsSendTv;
    @BindView(R.id.attachment_details_put_tv)
    TextView attachmentDetailsPutTv;
    @BindView(R.id.attachment_details_desc_tv)
    TextView attachmentDetailsDescTv;
    @BindView(R.id.attachment_details_recycler)
    RecyclerViewX attachmentDetailsRecycler;
    /**
     * Report ID read from the intent extras and sent as-is in the detail request; getStringExtra
     * gives null when the extras lack the key.
     */
    private String attachmentReportID;

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // With no extras at all, no request is made and the views keep their layout defaults.
        if (getIntent().getExtras() != null) {
            attachmentReportID = getIntent().getStringExtra("AttachmentReportID");
            getAttachmentDetailsHttpRequest();
        }
    }

    private void getAttachmentDetailsHttpRequest() {
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        // The four session values come from the SharedXmlUtil singleton. The subscriber is created
        // with this activity and the HaveDialog type, and only its onSuccess does any work.
        AttachmentListHttpUtils.SearchAttachmentReportDetail(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                xmlUtil.getUserIdentityId(), attachmentReportID, new BaseSubscriber<SearchAttachmentReportDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchAttachmentReportDetailResult searchAttachmentReportDetailResult, HttpResultCode code) {
                        // Each text value of the report is run through URLDecoderUtil before it is
                        // shown.
                        SearchAttachmentReportDetailResult.AttachmentReportInfoBean attachmentReportInfo = searchAttachmentReportDetailResult.getAttachmentReportInfo();
                        attachmentDetailsTitleTv.setText(URLDecoderUtil.getDecoder(attachmentReportInfo.getAttachmentReportTitle()));
                        // The count shown is the size of the returned attachment list, not a
                        // separate server field. Appending an empty string makes it a String, so
                        // setText treats it as text; setText(int) would look the number up as a
                        // string resource ID.
                        int loadFileNum = attachmentReportInfo.getAttachmentList().size();
                        attachmentDetailsNumTv.setText(loadFileNum + "");
                        attachmentDetailsSendTv.setText(URLDecoderUtil.getDecoder(attachmentReportInfo.getCreaterTrueName()));
                        //附件详情
                        attachmentDetailsDescTv.setText(URLDecoderUtil.getDecoder(attachmentReportInfo.getAttachmentReportDescription()));
                        //收件人
                        StringBuilder stringBuilder = new StringBuilder();
                        Log.e(TAG, "onSuccess: " + attachmentReportInfo.getAddresseeList().size());
                        // Joins the decoded recipient names with commas and no trailing comma. For
                        // names A, B and C, indexes 0 and 1 get a comma and index 2, the last,
                        // does not, giving A,B,C. An empty list leaves the text empty.
                        for (int i = 0; i < attachmentReportInfo.getAddresseeList().size(); i++) {
                            if (i == attachmentReportInfo.getAddresseeList().size() - 1) {
                                stringBuilder.append(URLDecoderUtil.getDecoder(attachmentReportInfo.getAddresseeList().get(i).getUserInfoTrueName()));
                            } else {
                                stringBuilder.append(URLDecoderUtil.getDecoder(attachmentReportInfo.getAddresseeList().get(i).getUserInfoTrueName()) + ",");
                            }
                        }
                        attachmentDetailsPutTv.setText(stringBuilder.toString());
                        // A new layout manager and a new adapter are set on each successful
                        // response.
                        attachmentDetailsRecycler.setLayoutManager(new LinearLayoutManager(AttachmentDetailsActivity.this));
                        AttachmentHomeListDetailsAdapter adapter = new AttachmentHomeListDetailsAdapter(AttachmentDetailsActivity.this);
                        adapter.setList(attachmentReportInfo.getAttachmentList());
                        attachmentDetailsRecycler.setAdapter(adapter);
                        // Final so the click listener can read it. Adapter positions index into
                        // this same list, which was passed to setList.
                        final List<SearchAttachmentReportDetailResult.AttachmentReportInfoBean.AttachmentListBean> attachmentList = attachmentReportInfo.getAttachmentList();
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                //查看附件跳转
                                Bundle bundle = new Bundle();
                                // Each value goes under a fully qualified key string; the
                                // attachment ID is stored under the EVENTID key.
                                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.NAME", URLDecoderUtil.getDecoder(attachmentList.get(position).getAttachmentOriginalFileName()));
                                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EVENTID", URLDecoderUtil.getDecoder(attachmentList.get(position).getAttachmentID()));
                                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.DownFileActivity.EXTENSION", URLDecoderUtil.getDecoder(attachmentList.get(position).getAttachmentOriginalFileExtension()));
                                openActivity(DownFileActivity.class, bundle);
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind(Activity) builds AttachmentDetailsActivity_ViewBinding from the
        // window's decor view, which fills the @BindView fields above.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout resource that must contain every view id the binding class looks up.
        return R.layout.activity_attachment_details;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
