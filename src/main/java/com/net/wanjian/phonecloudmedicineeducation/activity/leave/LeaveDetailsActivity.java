/*
 * Shows one leave request for a teacher to approve, and sends the teacher's decision. initData
 * reads the ApprovalEventID extra and fetches the details. The success callback fills the text
 * views and shows either the two action buttons or a status stamp. It then builds the photo list
 * and calls initphoto to show it in a four-column grid, where tapping a photo opens
 * LeaveLookActivity with the whole list and the tapped index. The refuse and confirm buttons go
 * through onclick to saveApprovalOperate, which on success broadcasts a refresh to the leave list
 * and closes the screen. approvalEventID is set first in initData, and both requests use it.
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
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;

/**
 * 老师审批——请假详情
 */
public class LeaveDetailsActivity extends BaseActivity {

    //返回
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    //登记人
    @BindView(R.id.leave_name)
    TextView leaveName;
    //请假类型
    @BindView(R.id.leave_type)
    TextView leaveType;
    //科室
    @BindView(R.id.leave_office)
    TextView leaveOffice;
    //开始时间
    @BindView(R.id.leave_start_time)
    TextView leaveStartTime;
    //结束时间
    @BindView(R.id.leave_end_time)
    TextView leaveEndTime;
    //请假时长
    @BindView(R.id.leave_timespan)
    TextView leaveTimespan;
    //请假原因
    @BindView(R.id.leave_reason)
    TextView leaveReason;
    //请假图片
    @BindView(R.id.image_leave_recycler)
    RecyclerViewX imageLeaveRecycler;
    //无图片
    @BindView(R.id.leavephoto_nodata_txt)
    TextView leavephotoNodataTxt;
    //不通过
    @BindView(R.id.refuse_btn)
    Button refuseBtn;
    //通过
    @BindView(R.id.confirm_btn)
    Button confirmBtn;

    /**
     * Created in initphoto over imageUrls; it also reports photo taps back to this activity.
     */
    private PhotoStudentImageGridAdapter imageGridAdapter;
    /**
     * Photos of this request. Beans are appended in the details callback, then handed to the grid
     * adapter and put in the viewer's bundle.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<PhotoBean>();
    /**
     * Index of the last tapped photo, sent to the viewer under the key currentPosition.
     */
    private int savePosition;
    /**
     * Id of the request from the launching Intent, or null if the Intent has no such extra. The
     * details request and the approval request both send it.
     */
    private String approvalEventID;
    @BindView(R.id.state_img)
    ImageView stateImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_details;
    }

    @Override
    protected void initData() {
        // This must be read before getEventDetails, because the request sends it.
        approvalEventID = getIntent().getStringExtra("ApprovalEventID");
        getEventDetails();
    }

    private void getEventDetails() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The hospital id, device id and token saved in SharedXmlUtil are sent with the event id.
        // The subscriber gets this activity and the HaveDialog type.
        LeaveHttpUtils.getApprovalDetails(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), approvalEventID, new BaseSubscriber<ApprovalDetails>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }

            @Override
            public void onSuccess(ApprovalDetails approvalDetails, HttpResultCode httpResultCode) {
                // Every field arrives encoded and passes through URLDecoderUtil. The name and the
                // user code are joined with '#', so the decoded values A and 007 show as A#007.
                leaveName.setText(URLDecoderUtil.getDecoder(approvalDetails.getUserTrueName()) + "#" + URLDecoderUtil.getDecoder(approvalDetails.getUserInfoCode()));
                leaveType.setText("请假类型：" + URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventLeaveType()));
                leaveOffice.setText("所属科室：" + URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventDepartmentName()));
                // The decoded start and end values are formatted by TimeDateUtils before display.
                leaveStartTime.setText("开始时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventStartTime())));
                leaveEndTime.setText("结束时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventEndTime())));
                leaveTimespan.setText("请假时间（天）：" + URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventDuration()));
                leaveReason.setText(URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventReason()));
                // Statuses '1' and '2' both hide the action buttons and show a stamp: pass for 1,
                // refuse for 2. Any other value shows the buttons and hides the stamp, so the
                // teacher can still decide.
                if (URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventStatus()).equals("1")) {
                    refuseBtn.setVisibility(View.GONE);
                    confirmBtn.setVisibility(View.GONE);
                    stateImg.setVisibility(View.VISIBLE);
                    stateImg.setBackgroundResource(R.mipmap.pass);
                } else if (URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventStatus()).equals("2")) {
                    refuseBtn.setVisibility(View.GONE);
                    confirmBtn.setVisibility(View.GONE);
                    stateImg.setVisibility(View.VISIBLE);
                    stateImg.setBackgroundResource(R.mipmap.refuse);
                } else {
                    refuseBtn.setVisibility(View.VISIBLE);
                    confirmBtn.setVisibility(View.VISIBLE);
                    stateImg.setVisibility(View.GONE);
                }
                // Each image entry becomes a PhotoBean holding only its decoded image id, appended
                // to imageUrls.
                for (int i = 0; i < approvalDetails.getApprovalEventImageList().size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setImageEventId(URLDecoderUtil.getDecoder(approvalDetails.getApprovalEventImageList().get(i).getApprovalEventImageID()));
                    imageUrls.add(photoBean);
                }
                // A second pass sets every bean's small-image path to a URL that HttpUtil builds
                // from the image id and the same credentials.
                for (int i = 0; i < imageUrls.size(); i++) {
                    imageUrls.get(i).setImagePathSmall(HttpUtil.getApprovalPhoto(imageUrls.get(i).getImageEventId(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken()));
                }

                // The grid is built only after the list is complete.
                initphoto();
            }
        });
    }

    /**
     * Toggles the no-photo text by list size, then attaches a four-column grid and a new adapter
     * over imageUrls. With zero photos the grid is still set up, only empty.
     */
    private void initphoto() {
        if (imageUrls.size() == 0) {
            leavephotoNodataTxt.setVisibility(View.VISIBLE);
        } else {
            leavephotoNodataTxt.setVisibility(View.GONE);
        }
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 4);
        imageLeaveRecycler.setLayoutManager(linearLayoutManager);
        imageGridAdapter = new PhotoStudentImageGridAdapter(this, imageUrls);
        imageLeaveRecycler.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                // Below Jelly Bean a tap stores the position but opens nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", savePosition);
                    // The whole list is passed, so the viewer can page through all photos starting
                    // at the tapped one.
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(LeaveLookActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Click target for the back layout and both buttons, hooked up by the binding class. Refuse
     * sends '0' and confirm sends '1'.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.refuse_btn:
                saveApprovalOperate("0");
                break;
            case R.id.confirm_btn:
                saveApprovalOperate("1");
                break;
            default:
                break;
        }
    }

    /**
     * Sends the decision along with the user identity id and the details credentials. On success
     * it shows a toast and broadcasts LeaveListFragment.REFRESH_SIMPLE_LIST through
     * LocalBroadcastManager so the list can reload. Then it finishes. On failure the screen stays
     * open.
     */
    private void saveApprovalOperate(String opreterType) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        LeaveHttpUtils.saveApprovalOperate(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), approvalEventID, opreterType, new BaseSubscriber<ApprovalOperate>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }

            @Override
            public void onSuccess(ApprovalOperate approvalOperate, HttpResultCode httpResultCode) {
                ToastUtil.showToast("操作成功");
                Intent refresh_intent = new Intent(LeaveListFragment.REFRESH_SIMPLE_LIST);
                LocalBroadcastManager.getInstance(LeaveDetailsActivity.this).sendBroadcast(refresh_intent);
                LeaveDetailsActivity.this.finish();
            }
        });
    }

    /**
     * BaseActivity network callbacks; this screen does nothing when connectivity changes.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
