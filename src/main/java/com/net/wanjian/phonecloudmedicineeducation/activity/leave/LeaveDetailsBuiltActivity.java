/*
 * Shows the details of one leave approval event and lets the viewer revoke it while it is still
 * pending. initData reads the event ID and evaluateType from the launching Intent and calls
 * getEventDetails. That method's success callback fills the text views and sets the status colour,
 * the revoke button and the status stamp. It then builds the approver list, the carbon-copy grid
 * and the photo grid, in that order. The photo list imageUrls is shared with the photo viewer
 * opened on tap. A revoke click sends operate type "2" for the same event ID, broadcasts a
 * list-refresh action and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ApproverAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.CopyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalOperate;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LeaveHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LeaveDetailsBuiltActivity extends BaseActivity {
    // Views are bound by LeaveDetailsBuiltActivity_ViewBinding
    LinearLayout topBackLayout;
    TextView topTitleTv;
    TextView nameTxt;
    TextView stateTxt;
    TextView typeTxt;
    TextView officeTxt;
    TextView startTimeTxt;
    TextView endTimeTxt;
    TextView leaveTimeTxt;
    TextView reasonTxt;
    RefreshRecyclerView approverRecycler;
    ImageView approverStateImg;
    RefreshRecyclerView copyRecycler;
    Button revokeBtn;
    RecyclerViewX imageLeaveRecycler;
    TextView leavephotoNodataTxt;
    TextView copyNodataTxt;

    /**
     * Server ID of the approval event, read once in initData and reused by both the details
     * request and the revoke request, so it must be set before either runs.
     */
    private String approvalEventID;
    private ApproverAdapter approverAdapter;
    private CopyAdapter copyAdapter;
    private PhotoStudentImageGridAdapter imageGridAdapter;
    /**
     * Photo entries shown in the grid and handed to the viewer. They are filled in two passes in
     * onSuccess (image IDs, then thumbnail URLs), and the same list object is given to the adapter
     * and put in the viewer's bundle as "imgurls".
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    /**
     * Index of the last tapped photo, passed to the viewer as "currentPosition".
     */
    private int savePosition;
    /**
     * Backing list for approverAdapter; after initDirectorTotal it holds the real approver at
     * index 0 and a "default" placeholder at index 1.
     */
    private List<ApprovalDetails.ApproverListBean> mListData = new ArrayList<>();
    /**
     * Backing list for copyAdapter, holding decoded carbon-copy names with blank identity IDs.
     */
    private List<ApprovalDetails.CarbonCopyListBean> mListData2 = new ArrayList<>();
    // "1" hides the revoke button for pending approvals
    private String evaluateType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_built_details;
    }

    @Override
    protected void initData() {
        // Both extras come from the launching Intent; evaluateType is read only later, inside the
        // success callback, and only when the status is "0".
        approvalEventID = getIntent().getStringExtra("ApprovalEventID");
        evaluateType = getIntent().getStringExtra("evaluateType");
        // The whole screen is filled from this single request; no field or grid is populated until
        // it succeeds.
        getEventDetails();

    }

    /**
     * Sends the hospital ID, device ID and token from SharedXmlUtil together with approvalEventID.
     * All view updates happen in onSuccess, and the subscriber is built with this activity and
     * SubscriberDialogType.HaveDialog.
     */
    private void getEventDetails() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.getApprovalDetails(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), approvalEventID, new BaseSubscriber<ApprovalDetails>(LeaveDetailsBuiltActivity.this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalDetails baseMode, HttpResultCode httpResultCode) {
                        nameTxt.setText(URLDecoderUtil.getDecoder(baseMode.getUserTrueName()));
                        // Maps each status code to a label and colour: "0" pending, "1" approved,
                        // "2" rejected, "3" revoked. Any other value matches no case and leaves
                        // the status text, revoke button and stamp as they were.
                        switch (baseMode.getApprovalEventStatus()) {
                            case "0":
                                stateTxt.setText("待审批");
                                stateTxt.setTextColor(Color.parseColor("#f7c233"));
                                // Revoking is offered only while pending and only when
                                // evaluateType is not "1". For example, evaluateType "0" with
                                // status "0" shows the button, while evaluateType "1" with status
                                // "0" hides it.
                                if (evaluateType.equals("1")) {
                                    revokeBtn.setVisibility(View.GONE);
                                } else {
                                    revokeBtn.setVisibility(View.VISIBLE);
                                }
                                approverStateImg.setVisibility(View.GONE);
                                break;
                            case "1":
                                stateTxt.setText("审批通过");
                                stateTxt.setTextColor(Color.parseColor("#209d99"));
                                revokeBtn.setVisibility(View.GONE);
                                // Only the final decisions "1" and "2" show the stamp image, using
                                // a pass or refuse drawable as its background.
                                approverStateImg.setVisibility(View.VISIBLE);
                                approverStateImg.setBackgroundResource(R.mipmap.pass);
                                break;
                            case "2":
                                stateTxt.setText("已拒绝");
                                stateTxt.setTextColor(Color.parseColor("#f9564f"));
                                revokeBtn.setVisibility(View.GONE);
                                approverStateImg.setVisibility(View.VISIBLE);
                                approverStateImg.setBackgroundResource(R.mipmap.refuse);
                                break;
                            case "3":
                                stateTxt.setText("已撤销");
                                stateTxt.setTextColor(Color.parseColor("#999999"));
                                revokeBtn.setVisibility(View.GONE);
                                approverStateImg.setVisibility(View.GONE);
                                break;

                        }
                        // Every server field is passed through URLDecoderUtil.getDecoder before
                        // display. Each text gets a fixed Chinese caption: leave type, department,
                        // start time, end time, duration in days and reason.
                        typeTxt.setText("请假类型：" + URLDecoderUtil.getDecoder(baseMode.getApprovalEventLeaveType()));
                        officeTxt.setText("所属科室：" + URLDecoderUtil.getDecoder(baseMode.getApprovalEventDepartmentName()));
                        startTimeTxt.setText("开始时间：" + URLDecoderUtil.getDecoder(baseMode.getApprovalEventStartTime()));
                        endTimeTxt.setText("结束时间：" + URLDecoderUtil.getDecoder(baseMode.getApprovalEventEndTime()));
                        leaveTimeTxt.setText("请假时间（天）：" + URLDecoderUtil.getDecoder(baseMode.getApprovalEventDuration()));
                        reasonTxt.setText("请假事由：" + URLDecoderUtil.getDecoder(baseMode.getApprovalEventReason()));

                        // Builds the photo list in two passes. The first pass copies each decoded
                        // image ID into a new PhotoBean. The second turns each ID into a thumbnail
                        // URL with HttpUtil.getApprovalPhoto, using the same hospital, device and
                        // token as the request.
                        for (int i = 0; i < baseMode.getApprovalEventImageList().size(); i++) {
                            PhotoBean imageBean = new PhotoBean();
                            imageBean.setImageEventId(URLDecoderUtil.getDecoder(baseMode.getApprovalEventImageList().get(i).getApprovalEventImageID()));
                            imageUrls.add(imageBean);
                        }
                        for (int i = 0; i < imageUrls.size(); i++) {
                            imageUrls.get(i).setImagePathSmall(HttpUtil.getApprovalPhoto(imageUrls.get(i).getImageEventId(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken()));
                        }
                        // Only the first approver's name is taken from the response;
                        // initDirectorTotal adds a placeholder row after it.
                        initDirectorTotal(URLDecoderUtil.getDecoder(baseMode.getApproverList().get(0).getApproverTrueName()));
                        // The empty-copy label is only made visible here; for a non-empty list its
                        // visibility is left unchanged.
                        if (baseMode.getCarbonCopyList().size() == 0) {
                            copyNodataTxt.setVisibility(View.VISIBLE);
                        }
                        // The grids are built after their lists are filled, so each adapter is
                        // created over complete data and no change notification is needed.
                        initCopyTotal(baseMode.getCarbonCopyList());
                        initphoto();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /**
     * Builds a three-column grid of carbon-copy recipients. Each entry is copied into a fresh bean
     * holding only the decoded name and an empty identity ID. Both item callbacks are left empty,
     * so this screen does nothing when an item is tapped.
     */
    private void initCopyTotal(List<ApprovalDetails.CarbonCopyListBean> carbonCopyList) {

        copyRecycler.setRefreshMode(0);
        copyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        for (int i = 0; i < carbonCopyList.size(); i++) {
            ApprovalDetails.CarbonCopyListBean carbonCopyListBean = new ApprovalDetails.CarbonCopyListBean();
            carbonCopyListBean.setCarbonCopyTrueName(URLDecoderUtil.getDecoder(carbonCopyList.get(i).getCarbonCopyTrueName()));
            carbonCopyListBean.setCarbonCopyUserIdentityID("");
            mListData2.add(carbonCopyListBean);
        }
        copyRecycler.setEnabled(false);
        copyAdapter = new CopyAdapter(this, mListData2);
        copyAdapter.setmOnItemClickListener(new CopyAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {

            }

            @Override
            public void onDelClick(int position) {
            }
        });
        copyRecycler.setAdapter(copyAdapter);
    }

    /**
     * Fills a one-column approver list with two rows. The "default" placeholder is appended first
     * and the named approver is then inserted at index 0. So for auditperson "A" the list reads
     * [A, default], and the approver always comes before the placeholder.
     */
    private void initDirectorTotal(String auditperson) {
        approverRecycler.setRefreshMode(0);
        approverRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        ApprovalDetails.ApproverListBean approverBean2 = new ApprovalDetails.ApproverListBean();
        approverBean2.setApproverTrueName("default");
        mListData.add(approverBean2);
        approverRecycler.setEnabled(false);
        ApprovalDetails.ApproverListBean approverBean = new ApprovalDetails.ApproverListBean();
        approverBean.setApproverTrueName(auditperson);
        approverBean.setApproverUserIdentityID("");
        mListData.add(0, approverBean);

        approverAdapter = new ApproverAdapter(this, mListData);
        approverAdapter.setmOnItemClickListener(new ApproverAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
            }

            @Override
            public void onDelClick(int position) {
            }
        });
        approverRecycler.setAdapter(approverAdapter);
    }

    /**
     * Shows the no-photo label only when imageUrls is empty, otherwise hides it, and then binds a
     * four-column grid over imageUrls. Tapping a photo stores its index and opens
     * LeaveLookActivity with that index and the whole list. The viewer is opened only on API level
     * 16 (Jelly Bean) or later.
     */
    private void initphoto() {
        if (imageUrls.size() == 0) {
            leavephotoNodataTxt.setVisibility(View.VISIBLE);
        } else {
            leavephotoNodataTxt.setVisibility(View.GONE);
        }
        //设置布局管理器
        imageLeaveRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        //设置适配器
        imageGridAdapter = new PhotoStudentImageGridAdapter(this, imageUrls);
        //设置适配器
        imageLeaveRecycler.setAdapter(imageGridAdapter);
        // The listener reads imageUrls at tap time, so the viewer receives the list as it is at
        // that moment.
        imageGridAdapter.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", savePosition);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(LeaveLookActivity.class, bundle);
                }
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
     * Click target wired by the view binding for the back layout and the revoke button; back only
     * finishes, while revoke sends operate type "2" for this event.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.revoke_btn:
                saveApprovalOperate("2");
                break;
        }
    }

    /**
     * Posts an operation on this event together with the current user's identity ID. On success it
     * shows a toast, sends the refresh broadcast and finishes. onFailed adds no handling here, so
     * on failure the screen stays open.
     */
    private void saveApprovalOperate(String operateType) {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.saveApprovalOperate(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), approvalEventID, operateType, new BaseSubscriber<ApprovalOperate>(LeaveDetailsBuiltActivity.this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalOperate baseMode, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("操作成功");
                        // The action string must match the filter that a receiver registered with
                        // LocalBroadcastManager for it to be delivered. The broadcast stays within
                        // this app's process.
                        LocalBroadcastManager.getInstance(LeaveDetailsBuiltActivity.this).sendBroadcast(new Intent("com.net.wanjian.activity.evaluate.evaluatelistfragment.refresh_simple_list"));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }
}
