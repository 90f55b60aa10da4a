/*
 * Shows the details of one trip application and offers a revoke button while it is pending.
 * initData reads the event id and evaluateType from the launching Intent and starts a details
 * request. Its success callback fills the name, schedule list, status label, text fields, photo
 * grid, approver grid and carbon-copy grid, and sets up the photos last so the empty-photo label
 * reflects the list just built. A click on revoke posts operation "2" for the same event id,
 * broadcasts a list-refresh intent and closes the screen. TripDetailsNewBuiltActivity_ViewBinding
 * assigns the view fields and wires the clicks to onclick.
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
import com.net.wanjian.phonecloudmedicineeducation.adapter.TripScheduleBuiltAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalOperate;
import com.net.wanjian.phonecloudmedicineeducation.bean.TripDetails;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.Utility;
import com.net.wanjian.phonecloudmedicineeducation.view.CustomListView;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：新建出差申请---详情
 */

public class TripDetailsNewBuiltActivity extends BaseActivity {


    /**
     * Package-private with no initializer because TripDetailsNewBuiltActivity_ViewBinding assigns
     * each of these from the layout by id.
     */
    LinearLayout topBackLayout;
    TextView nameTxt;
    TextView stateTxt;
    TextView typeTxt;
    TextView officeTxt;
    CustomListView leaveList;
    TextView leaveTimeTxt;
    TextView reasonTxt;
    RecyclerViewX imageLeaveRecycler;
    TextView leavephotoNodataTxt;
    RefreshRecyclerView approverRecycler;
    ImageView approverStateImg;
    RefreshRecyclerView copyRecycler;
    TextView copyNodataTxt;
    Button revokeBtn;


    /**
     * Read once in initData and reused by both the details request and the revoke request.
     */
    private String approvalEventID;
    /**
     * Filled from the response's image ids and then given thumbnail URLs. The same list goes to
     * the grid adapter and, on a photo tap, to LeaveLookActivity.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    private PhotoStudentImageGridAdapter imageGridAdapter;
    /**
     * Position of the last tapped photo, passed to the viewer as its starting index.
     */
    private int savePosition;
    private ApproverAdapter approverAdapter;
    private CopyAdapter copyAdapter;
    /**
     * Approver rows for approverRecycler. After initDirectorTotal it holds the named approver
     * followed by a placeholder.
     */
    private List<ApprovalDetails.ApproverListBean> mListData = new ArrayList<>();
    /**
     * 抄送人列表
     */
    private List<ApprovalDetails.CarbonCopyListBean> mListData2 = new ArrayList<>();
    /**
     * Replaced by the response's schedule list in onSuccess, so the initial empty list is only a
     * default.
     */
    private TripScheduleBuiltAdapter tripScheduleAdapter;
    private List<TripDetails.BussinessTripScheduleListBean> tripScheduleListBeans = new ArrayList<>();
    /**
     * When this is "1", the revoke button stays hidden even for a pending event.
     */
    private String evaluateType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_details_new_built;
    }

    @Override
    protected void initData() {
        approvalEventID = getIntent().getStringExtra("ApprovalEventID");
        evaluateType = getIntent().getStringExtra("evaluateType");
        // Runs after both extras are read, since the request and its callback use them.
        getEventDetails();
    }

    /**
     * 获取详情
     */
    private void getEventDetails() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Sends the stored hospital id, device id and token with the event id. Every view update
        // happens in onSuccess, and onFailed leaves the screen as laid out.
        LeaveHttpUtils.getTripDetails(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                approvalEventID, new BaseSubscriber<TripDetails>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(TripDetails tripDetails, HttpResultCode resultCode) {
                        nameTxt.setText(URLDecoderUtil.getDecoder(tripDetails.getUserTrueName()));

                        // 日程安排
                        tripScheduleListBeans = tripDetails.getBussinessTripScheduleList();
                        tripScheduleAdapter = new TripScheduleBuiltAdapter(TripDetailsNewBuiltActivity.this, tripScheduleListBeans);
                        leaveList.setAdapter(tripScheduleAdapter);
                        // Runs after setAdapter so it works on the schedule rows just attached.
                        Utility.setListViewHeightBasedOnChildren(leaveList);

                        // 判断状态
                        int status = -1;
                        // The status string is mapped to a number first. A value outside "0" to
                        // "3" leaves status at -1, which matches no case below, so the label,
                        // revoke button and stamp keep their layout defaults.
                        String apprStatus = tripDetails.getApprovalEventStatus();
                        switch (apprStatus) {
                            case "0":
                                status = 0;
                                break;
                            case "1":
                                status = 1;
                                break;
                            case "2":
                                status = 2;
                                break;
                            case "3":
                                status = 3;
                                break;
                        }
                        // Example: "1" becomes status 1, which shows "审批通过" in #209d99, hides
                        // revoke and shows the pass stamp. "0" shows "待审批" in #f7c233 and shows
                        // revoke unless evaluateType is "1".
                        switch (status) {
                            case 0:
                                stateTxt.setText("待审批");
                                stateTxt.setTextColor(Color.parseColor("#f7c233"));
                                if (evaluateType.equals("1")) {
                                    revokeBtn.setVisibility(View.GONE);
                                } else {
                                    revokeBtn.setVisibility(View.VISIBLE);
                                }
                                approverStateImg.setVisibility(View.GONE);
                                break;
                            case 1:
                                stateTxt.setText("审批通过");
                                stateTxt.setTextColor(Color.parseColor("#209d99"));
                                revokeBtn.setVisibility(View.GONE);
                                approverStateImg.setVisibility(View.VISIBLE);
                                approverStateImg.setBackgroundResource(R.mipmap.pass);
                                break;
                            case 2:
                                stateTxt.setText("已拒绝");
                                stateTxt.setTextColor(Color.parseColor("#f9564f"));
                                revokeBtn.setVisibility(View.GONE);
                                approverStateImg.setVisibility(View.VISIBLE);
                                approverStateImg.setBackgroundResource(R.mipmap.refuse);
                                break;
                            case 3:
                                stateTxt.setText("已撤销");
                                stateTxt.setTextColor(Color.parseColor("#999999"));
                                revokeBtn.setVisibility(View.GONE);
                                approverStateImg.setVisibility(View.GONE);
                                break;
                        }

                        // 类型
                        typeTxt.setVisibility(View.GONE);
                        // Values from the server are URL-decoded before display and prefixed with
                        // a fixed label.
                        officeTxt.setText("所属科室：" + URLDecoderUtil.getDecoder(tripDetails.getApprovalEventDepartmentName()));
                        leaveTimeTxt.setText("出差时间（天）：" + URLDecoderUtil.getDecoder(tripDetails.getApprovalEventDuration()));
                        reasonTxt.setText("出差事由：" + URLDecoderUtil.getDecoder(tripDetails.getApprovalEventReason()));

                        //获取缩略图url
                        for (int i = 0; i < tripDetails.getApprovalEventImageList().size(); i++) {
                            // Each image id is decoded and wrapped in a PhotoBean; the next loop
                            // adds its thumbnail URL.
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(tripDetails.getApprovalEventImageList().get(i).getApprovalEventImageID()));
                            imageUrls.add(photoBean);
                        }
                        // Builds each thumbnail URL from the decoded image id plus the same
                        // hospital id, device id and token used for the request.
                        for (int i = 0; i < imageUrls.size(); i++) {
                            imageUrls.get(i).setImagePathSmall(HttpUtil.getApprovalPhoto(imageUrls.get(i).getImageEventId(),
                                    sharedXmlUtil.getHospitalId(),
                                    sharedXmlUtil.getDeviceId(),
                                    sharedXmlUtil.getToken()));
                        }

                        // 审批人
                        initDirectorTotal(URLDecoderUtil.getDecoder(tripDetails.getApproverList().get(0).getApproverTrueName()));
                        // 抄送人
                        if (tripDetails.getCarbonCopyList().size() == 0) {
                            // Shown only for an empty list; otherwise the label keeps its layout
                            // visibility.
                            copyNodataTxt.setVisibility(View.VISIBLE);
                        }
                        // Called for an empty list too, so the copy grid always gets an adapter.
                        initCopyTotal(tripDetails.getCarbonCopyList());

                        // Runs after imageUrls is filled above, because initphoto picks the
                        // empty-photo label from the list size.
                        initphoto();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    /**
     * 抄送人列表
     *
     * @param mListData2 抄送人数据源
     */
    private void initCopyTotal(List<TripDetails.CarbonCopyListBean> mListData2) {
        //抄送人列表
        copyRecycler.setRefreshMode(0);
        // Three carbon-copy names per row.
        copyRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Copies each TripDetails entry into an ApprovalDetails bean with a decoded name and an
        // empty identity id, which is the list type CopyAdapter receives. The parameter shadows
        // the field, so the loop appends to this.mListData2.
        for (int i = 0; i < mListData2.size(); i++) {
            ApprovalDetails.CarbonCopyListBean ccb = new ApprovalDetails.CarbonCopyListBean();
            ccb.setCarbonCopyTrueName(URLDecoderUtil.getDecoder(mListData2.get(i).getCarbonCopyTrueName()));
            ccb.setCarbonCopyUserIdentityID("");
            this.mListData2.add(ccb);
        }
        copyRecycler.setEnabled(false);
        copyAdapter = new CopyAdapter(this, this.mListData2);
        // Both callbacks are empty, so taps on copy items do nothing.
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
     * 审批人列表
     */
    private void initDirectorTotal(String trueName) {
        // 审批人列表
        approverRecycler.setRefreshMode(0);
        // One approver per row.
        approverRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        // Added first, then the real approver is inserted at index 0 below. For trueName "X" the
        // list ends as [X, "default"].
        ApprovalDetails.ApproverListBean seleApprover = new ApprovalDetails.ApproverListBean();//默认占位的审批人
        seleApprover.setApproverTrueName("default");
        mListData.add(seleApprover);
        approverRecycler.setEnabled(false);
        ApprovalDetails.ApproverListBean approver = new ApprovalDetails.ApproverListBean();
        approver.setApproverTrueName(trueName);
        approver.setApproverUserIdentityID("");
        mListData.add(0, approver);
        approverAdapter = new ApproverAdapter(this, mListData);
        // Both callbacks are empty, so taps on approver items do nothing.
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

    private void initphoto() {
        // Sets the no-photo label both ways, so it matches the list size on every call.
        if (imageUrls.size() == 0) {
            leavephotoNodataTxt.setVisibility(View.VISIBLE);
        } else {
            leavephotoNodataTxt.setVisibility(View.GONE);
        }
        // Four thumbnails per row.
        imageLeaveRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new PhotoStudentImageGridAdapter(this, imageUrls);
        imageLeaveRecycler.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                //Bundle传递参数
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", savePosition);
                    // The ArrayList of PhotoBean is put as Serializable, so the viewer receives
                    // the thumbnail URLs built in onSuccess.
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
     * Reached through the binding class's debounced listeners for top_back_layout and revoke_btn.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.revoke_btn:
                // The revoke button sends operation flag "2" for this event.
                saveApprovalOperate("2");
                break;
        }
    }


    /**
     * 提交审批操作
     */
    private void saveApprovalOperate(String useFlg) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Also sends the user's identity id. On success it shows a toast, asks the list to refresh
        // and closes the screen; onFailed leaves the screen open.
        LeaveHttpUtils.saveApprovalOperate(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), approvalEventID, useFlg, new BaseSubscriber<ApprovalOperate>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(ApprovalOperate approvalOperate, HttpResultCode resultCode) {
                        ToastUtil.showToast("操作成功");
                        // The broadcast goes out before finish, so a receiver registered for
                        // REFRESH_SIMPLE_LIST, such as TripListFragment, can reload and show the
                        // new status.
                        LocalBroadcastManager.getInstance(TripDetailsNewBuiltActivity.this).sendBroadcast(new Intent(TripListFragment.REFRESH_SIMPLE_LIST));
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

}
