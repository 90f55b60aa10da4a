/*
 * Loads one leave request by its ID and shows it read-only: type, applicant, start and end times,
 * length, reason, attached images and the approval history. The LeaveID and SearchType extras are
 * read first, and searchLeaveDetail fetches the record. Its success callback stores the result,
 * fills the approval-process list and then calls initView, which fills the views and, depending on
 * SearchType and the server flags, shows a withdraw button or approve/reject buttons. Those
 * buttons lead to cancelLeave or leaveApproval. On success, both broadcast two local refresh
 * intents and close the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.leave;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.LeaveApprovalProcessAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.leave.SearchLeaveDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.LeaveHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class LeaveDetailNewActivity extends BaseActivity implements View.OnTouchListener{

    /**
     * These view fields are assigned by the generated binding when ButterKnife.bind runs. They are
     * null before that, so initData and initView rely on the binding having run first.
     */
    LinearLayout topBackLayout;
    TextView submit_textview;
    TextView scheduling_sign_type_textview;
    TextView creator_textview;
    TextView start_date_textview;
    TextView end_date_textview;
    EditText leave_num_edittext;
    EditText leave_reason_edittext;
    RecyclerViewX image_recycler;
    RecyclerViewX process_recycler;
    LinearLayout algin_bottom_layout;
    TextView order_event_apply_reject_tv;
    TextView order_event_apply_pass_tv;
    TextView apply_image_textview;
    /**
     * Image grid adapter. It is built in initView over the same list object as imageUrls1, so it
     * shows whatever that list holds.
     */
    private StudentActivityWorkImageAdapter imageAdapter1;//图1
    /**
     * Absolute image URLs built by getImageUrl, one per entry of the detail's leave image list. It
     * is also passed to the photo viewer.
     */
    private ArrayList<String> imageUrls1 = new ArrayList<String>();//图片url 1
    private LeaveApprovalProcessAdapter leaveApprovalProcessAdapter;
    /**
     * Detail result from the last successful fetch. It stays null until onSuccess runs, and
     * initView reads it without a null check.
     */
    private SearchLeaveDetailResult searchLeaveDetailResult;
    private String leaveID;
    /**
     * SearchType extra as a string. "0" enables the withdraw path, "1" enables the approval path,
     * and any other value or null enables neither.
     */
    private String searchType;
    /**
     * Text from the reject dialog's input callback. It is sent with every leaveApproval call, so a
     * pass request carries whatever was last entered, or "" if nothing was.
     */
    private String approvalReason="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the annotated view fields from the inflated layout through
        // LeaveDetailNewActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_leave_detail;
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LeaveDetailNewActivity.this.finish();
            }
        });
        // Both extras may be absent. A missing SearchType simply hides both action areas, and
        // leaveID is passed to the server unchanged.
        leaveID = getIntent().getStringExtra("LeaveID");
        searchType = getIntent().getStringExtra("SearchType");

        // Both action areas start hidden and are revealed only by initView once the server says
        // the action is allowed. A failed fetch therefore leaves no buttons visible.
        submit_textview.setVisibility(View.GONE);
        algin_bottom_layout.setVisibility(View.GONE);
        // Only the process list gets its layout manager here. The image grid gets its manager in
        // initView after the data arrives.
        process_recycler.setLayoutManager(new LinearLayoutManager(this));
        searchLeaveDetail();

        leave_reason_edittext.setOnTouchListener(this);
    }
    /**
     * When the reason box has more text than it can show, the parent is asked not to steal the
     * touch so the box scrolls itself. The request is released on ACTION_UP. Returning false lets
     * the EditText still handle the event normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.leave_reason_edittext) {
            if (canVerticalScroll(leave_reason_edittext)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * 判断EditText是否可以滑动
     *
     * @param editText
     * @return true：可以滑动 false : 不可以滑动
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight()
                - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Content exactly as tall as the visible area gives 0, so no scrolling is possible. A
        // negative difference (content shorter than the box) falls through, and with scrollY 0 the
        // test 0 < difference - 1 is false.
        if (scrollDifference == 0) {
            return false;
        }
        // Example: content 500 px, visible 200 px, difference 300. With scrollY 0 the result is 0
        // < 299, which is true. With scrollY 299 the result is 299 > 0, which is also true. Only
        // difference 1 with scrollY 0 returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    /**
     * 根据请假id获取详情
     */
    private void searchLeaveDetail(){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Hospital, device, token and user identity come from the shared preference store.
        // searchType and leaveID select the record. The HaveDialog subscriber shows a progress
        // dialog while the request runs.
        LeaveHttpUtils.SearchLeaveDetail(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),searchType,
                leaveID, new BaseSubscriber<SearchLeaveDetailResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchLeaveDetailResult searchLeaveDetailResult, HttpResultCode httpResultCode) {
                        LeaveDetailNewActivity.this.searchLeaveDetailResult = searchLeaveDetailResult;
                        // The adapter is given the number of approval steps as well as the list
                        // itself, so the list must be non-null here or this line throws.
                        leaveApprovalProcessAdapter = new LeaveApprovalProcessAdapter(LeaveDetailNewActivity.this,searchLeaveDetailResult.getApprovalDetail().size());
                        leaveApprovalProcessAdapter.setList(searchLeaveDetailResult.getApprovalDetail());
                        process_recycler.setAdapter(leaveApprovalProcessAdapter);
                        // initView must run after searchLeaveDetailResult is assigned, because
                        // every field it fills is read from that result.
                        initView();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // On failure only a toast is shown. The fields stay empty and both action
                        // areas stay hidden.
                        ToastUtil.showToast( "获取详情失败。");
                    }
                });
    }
    private void initView(){
        // Withdraw path: the button appears only when the server's IsCanCancel flag is exactly
        // "1". A null flag or any other value keeps it hidden.
        if (searchType != null && searchType.equals("0")) {
            if (searchLeaveDetailResult.getIsCanCancel() != null && searchLeaveDetailResult.getIsCanCancel().equals("1")){
                submit_textview.setVisibility(View.VISIBLE);
                submit_textview.setText("撤回");
                submit_textview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ProgressDialogUtils.showAskDialog(LeaveDetailNewActivity.this, "", "确认撤回请假申请吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int type) {
                                // The ask dialog reports 1 for the confirm button. Any other value
                                // leaves the request untouched.
                                if (type == 1) {
                                    cancelLeave();
                                }
                            }
                        },true);
                    }
                });
            }
        } else if (searchType != null && searchType.equals("1")){
            // Approval path: both buttons appear only when IsCanApproval is exactly "1".
            if (searchLeaveDetailResult.getIsCanApproval() != null && searchLeaveDetailResult.getIsCanApproval().equals("1")){
                algin_bottom_layout.setVisibility(View.VISIBLE);
                order_event_apply_reject_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The input callback stores the typed reason in approvalReason. The button
                        // callback then sends state "2" with that reason once the dialog is
                        // confirmed.
                        ProgressDialogUtils.OrderEventRemarkDialog(LeaveDetailNewActivity.this, "确定","取消", new ProgressDialogUtils.InputListener() {
                            @Override
                            public void InputComplete(String result) {
                                approvalReason = result;
                            }
                        }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int type) {
                                    if (type == 1) {
                                        leaveApproval("2");
                                    }
                            }
                        }, true);
                    }
                });
                order_event_apply_pass_tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Passing sends state "1" after confirmation, together with the current
                        // approvalReason.
                        ProgressDialogUtils.showAskDialog(LeaveDetailNewActivity.this, "", "确认审批通过吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int type) {
                                if (type == 1) {
                                    leaveApproval("1");
                                }
                            }
                        },true);
                    }
                });
            }
        }

        //创建人
        if (searchLeaveDetailResult.getApprovalState() != null && searchLeaveDetailResult.getApprovalState().equals("3")) {
            // ApprovalState "3" appends a withdrawn marker to the applicant name. Every displayed
            // field is URL-decoded before it is set.
            creator_textview.setText(URLDecoderUtil.getDecoder(searchLeaveDetailResult.getLeaveName())+"--(已撤回)");
        } else {
            creator_textview.setText(URLDecoderUtil.getDecoder(searchLeaveDetailResult.getLeaveName()));
        }
        //请假类型
        scheduling_sign_type_textview.setText(URLDecoderUtil.getDecoder(searchLeaveDetailResult.getSchedulingSignTypeName()));
        //开始时间
        start_date_textview.setText(URLDecoderUtil.getDecoder(searchLeaveDetailResult.getStartTime()));
        //截止时间
        end_date_textview.setText(URLDecoderUtil.getDecoder(searchLeaveDetailResult.getEndTime()));
        //请假时间
        leave_num_edittext.setText(URLDecoderUtil.getDecoder(searchLeaveDetailResult.getLeaveTimeLength()));
        //请假原因
        leave_reason_edittext.setText(URLDecoderUtil.getDecoder(searchLeaveDetailResult.getLeaveReason()));

        // Length and reason are shown in EditTexts but cannot be edited. The reason box stays
        // non-focusable yet still scrolls through the touch handling above.
        leave_num_edittext.setEnabled(false);
        leave_reason_edittext.setFocusable(false);


        // URLs are appended to the existing list, so each successful detail load adds one entry
        // per image ID.
        for (int i = 0; i < searchLeaveDetailResult.getLeaveImageList().size(); i++) {
            imageUrls1.add(getImageUrl(searchLeaveDetailResult.getLeaveImageList().get(i).getLeaveImageID()));
        }
        // The label switches to its no-image text when the detail has no images.
        if (imageUrls1.size() == 0) {
            apply_image_textview.setText("图片：(无图片)");
        } else {
            apply_image_textview.setText("图片：");
        }
        // Four images per row.
        image_recycler.setLayoutManager(new GridLayoutManager(this, 4));

        // The false flag is passed to the adapter together with the URL list.
        imageAdapter1 = new StudentActivityWorkImageAdapter(LeaveDetailNewActivity.this, imageUrls1, false);
        image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int pos) {
                if (imageUrls1.get(pos).equals("default")) {
                    if (imageAdapter1.getItemCount() > 5) {
                        ToastUtil.showToast("最多上传5张图片，已达上限");
                        return;
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        if (ContextCompat.checkSelfPermission(LeaveDetailNewActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(LeaveDetailNewActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
                                && ContextCompat.checkSelfPermission(LeaveDetailNewActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        } else {
                            ProgressDialogUtils.showAskDialog(LeaveDetailNewActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int i) {
                                    if (i == 1) {
                                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            }, true);
                        }
                    }
                }
                // Tapping a real image opens the full-screen viewer at the tapped position, with
                // the whole URL list, so the viewer can page through all images.
                if (!imageUrls1.get(pos).equals("default")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", pos);
                        bundle.putSerializable("imgurls", imageUrls1);
                        openActivity(HomeWorkPhotoLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int pos) {

            }
        });
    }
    /**
     * Builds the image endpoint from the base URL, the hospital ID and the image ID, with both
     * values appended as query parameters without encoding.
     */
    public String getImageUrl(String leaveImageID) {
        return HttpUtil.BASE_URL + "/DataInterface/InternLeaveManagement/GetLeaveImage?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&LeaveImageID=" + leaveImageID;
    }

    /**
     * 取消请假
     */
    private void cancelLeave(){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Withdrawing needs only the session values and leaveID, without the user identity or
        // search type.
        LeaveHttpUtils.CancelLeave(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),leaveID,
                new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                        ToastUtil.showToast( "提交成功");
                        // The two local broadcasts tell any registered list screens to reload
                        // before this screen closes.
                        LocalBroadcastManager.getInstance(LeaveDetailNewActivity.this).sendBroadcast(new Intent("refrshleavestudentlist"));
                        LocalBroadcastManager.getInstance(LeaveDetailNewActivity.this).sendBroadcast(new Intent("refrshleaveapprovallist"));
                        // Finishing only on success keeps the screen open after a failure, so the
                        // user can retry.
                        LeaveDetailNewActivity.this.finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast( "提交失败");
                    }
                });
    }
    /**
     * 请假审批
     */
    private void leaveApproval(String approvalState){
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Besides the session values, this sends leaveID, the user identity, the chosen state ("1"
        // pass, "2" reject) and the stored reason.
        LeaveHttpUtils.LeaveApproval(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),sharedXmlUtil.getToken(),leaveID,sharedXmlUtil.getUserIdentityId(),approvalState,approvalReason,
                new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean emptyBean, HttpResultCode httpResultCode) {
                        ToastUtil.showToast( "提交成功");
                        LocalBroadcastManager.getInstance(LeaveDetailNewActivity.this).sendBroadcast(new Intent("refrshleavestudentlist"));
                        LocalBroadcastManager.getInstance(LeaveDetailNewActivity.this).sendBroadcast(new Intent("refrshleaveapprovallist"));
                        LeaveDetailNewActivity.this.finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        ToastUtil.showToast( "提交失败");
                    }
                });
    }
    /**
     * Network changes are ignored on this screen. No reload happens when the connection returns.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
