/*
 * Shows one approval event's trip details and lets the viewer approve or refuse it. initData reads
 * ApprovalEventID from the intent and requests the details. The success callback fills the
 * applicant texts, chooses between a status image and the two action buttons, lists the trip
 * schedule and builds the photo thumbnails. Approve and refuse post the same operation with state
 * "1" or "0". On success, that operation broadcasts a local refresh intent and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.travel.TripScheduleAdapter;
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

import java.util.ArrayList;
import java.util.List;

/**
 * Class:TripDetailsActivity
 */

public class TripDetailsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.confirm_btn)
    Button confirmBtn;
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    @BindView(R.id.state_img)
    ImageView stateImg;
    @BindView(R.id.leave_name)
    TextView leaveName;
    @BindView(R.id.leave_office)
    TextView leaveOffice;
    @BindView(R.id.leave_timespan)
    TextView leaveTimespan;
    @BindView(R.id.leave_reason)
    TextView leaveReason;
    @BindView(R.id.leavephoto_nodata_txt)
    TextView leavephotoNodataTxt;
    @BindView(R.id.image_leave_recycler)
    RecyclerViewX imageLeaveRecycler;
    @BindView(R.id.leave_list)
    CustomListView leaveList;

    /**
     * Comes from the launching intent and is used by both the details request and the approval
     * request. It is null if the extra was missing.
     */
    private String approvalEventID;

    /**
     * Shared by the grid adapter and passed whole to LeaveLookActivity. Only the details callback
     * fills it.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();

    /**
     * Index of the last tapped photo, handed to the viewer as currentPosition.
     */
    private int savePosition;

    private PhotoStudentImageGridAdapter imageGridAdapter;
    private TripScheduleAdapter tripScheduleAdapter;

    /**
     * The response's list replaces this one outright; it is not filled in place.
     */
    private List<TripDetails.BussinessTripScheduleListBean> tripScheduleListBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trip_details;
    }

    @Override
    protected void initData() {
        approvalEventID = getIntent().getStringExtra("ApprovalEventID");
        getEventDetails();
    }

    private void getEventDetails() {
        // Declared final so the anonymous subscriber can reuse the same hospital id, device id and
        // token when it builds the photo URLs.
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.getTripDetails(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), approvalEventID, new BaseSubscriber<TripDetails>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(TripDetails tripDetails, HttpResultCode code) {

                        // Name and code are decoded and joined with '#'; for example, name A and
                        // code 12 show as "A#12".
                        leaveName.setText(URLDecoderUtil.getDecoder(tripDetails.getUserTrueName()) + "#" + URLDecoderUtil.getDecoder(tripDetails.getUserInfoCode()));
                        leaveOffice.setText("所属科室：" + URLDecoderUtil.getDecoder(tripDetails.getApprovalEventDepartmentName()));
                        leaveTimespan.setText("出差天数：" + URLDecoderUtil.getDecoder(tripDetails.getApprovalEventDuration()));
                        leaveReason.setText(URLDecoderUtil.getDecoder(tripDetails.getApprovalEventReason()));

                        // Status "1" shows the pass image and "2" shows the refuse image, and both
                        // hide the buttons. Any other value keeps both buttons visible so the
                        // viewer can still decide.
                        if (URLDecoderUtil.getDecoder(tripDetails.getApprovalEventStatus()).equals("1")) {
                            refuseBtn.setVisibility(View.GONE);
                            confirmBtn.setVisibility(View.GONE);
                            stateImg.setVisibility(View.VISIBLE);
                            stateImg.setBackgroundResource(R.mipmap.pass);
                        } else if (URLDecoderUtil.getDecoder(tripDetails.getApprovalEventStatus()).equals("2")) {
                            refuseBtn.setVisibility(View.GONE);
                            confirmBtn.setVisibility(View.GONE);
                            stateImg.setVisibility(View.VISIBLE);
                            stateImg.setBackgroundResource(R.mipmap.refuse);
                        } else {
                            refuseBtn.setVisibility(View.VISIBLE);
                            confirmBtn.setVisibility(View.VISIBLE);
                            stateImg.setVisibility(View.GONE);
                        }

                        tripScheduleListBeans = tripDetails.getBussinessTripScheduleList();
                        tripScheduleAdapter = new TripScheduleAdapter(TripDetailsActivity.this, tripScheduleListBeans);
                        leaveList.setAdapter(tripScheduleAdapter);

                        // Resizes the list to fit its rows. It must come after setAdapter, because
                        // the rows come from the adapter.
                        Utility.setListViewHeightBasedOnChildren(leaveList);

                        // The first pass keeps only each image's decoded id; the URLs are filled
                        // in by the second pass.
                        for (int i = 0; i < tripDetails.getApprovalEventImageList().size(); i++) {
                            PhotoBean pb = new PhotoBean();
                            pb.setImageEventId(URLDecoderUtil.getDecoder(tripDetails.getApprovalEventImageList().get(i).getApprovalEventImageID()));
                            imageUrls.add(pb);
                        }

                        // The second pass builds each thumbnail URL from the entry's id plus the
                        // stored hospital id, device id and token.
                        for (int i = 0; i < imageUrls.size(); i++) {
                            imageUrls.get(i).setImagePathSmall(HttpUtil.getApprovalPhoto(imageUrls.get(i).getImageEventId(),
                                    sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken()));
                        }

                        // The grid is set up only once the photos are known, so the empty-state
                        // text reflects the real count.
                        initphoto();
                    }

                    // On failure nothing on the screen is changed here.
                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });

    }

    private void initphoto() {
        // With zero photos the no-data text shows, and the grid is still set up, just empty.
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
                // The viewer opens only on API 16 and above; on older versions a tap only records
                // savePosition.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", savePosition);
                    // The whole photo list goes along with the tapped index, so the viewer can
                    // start at that photo.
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
     * Confirm sends state "1" and refuse sends "0". These are not the status values "1"/"2" that
     * are read back in the details.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confirm_btn:
                saveApprovalOperate("1");
                break;
            case R.id.refuse_btn:
                saveApprovalOperate("0");
                break;
        }
    }


    /**
     * Sends the decision together with the user's identity id and the event id. On success it
     * shows a toast, broadcasts a refresh and finishes, so the details are never reloaded on this
     * screen.
     */
    private void saveApprovalOperate(String evaluateState) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.saveApprovalOperate(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), approvalEventID,
                evaluateState, new BaseSubscriber<ApprovalOperate>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApprovalOperate approvalOperate, HttpResultCode code) {
                        ToastUtil.showToast("操作成功");
                        // A local broadcast reaches only receivers registered in this app for the
                        // same action string, so the string must match on both sides for the
                        // refresh to happen.
                        LocalBroadcastManager.getInstance(TripDetailsActivity.this).sendBroadcast(new Intent(
                                "com.net.wanjian.activity.leave.TripListFragment.refresh_simple_list"));
                        finish();
                    }

                    // On failure the screen stays open with the buttons still visible, so the
                    // viewer can tap again.
                    @Override
                    public void onFailed(HttpResultCode code) {
                    }
                });
    }
}
