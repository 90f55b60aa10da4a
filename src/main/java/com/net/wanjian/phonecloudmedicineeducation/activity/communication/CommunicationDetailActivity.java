/*
 * Shows one conversation section between a teacher and a student as a chat list, and lets the user
 * send text or photos, withdraw their own messages and open or close the section. initData fills
 * the header from the intent extras and loads the full record list; that load's success handler
 * installs the adapter, the click handlers and an 8-second timer that polls for unread records.
 * Sending, polling and withdrawing all change the one list held in
 * searchCommunicationRecordListResult and hand it back to the adapter. onDestroy stops the timer
 * and broadcasts refresh actions so the list screens reload.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.communication;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.communication.CommunicationDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.CommunicationSearchStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.communication.SearchCommunicationRecordListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.CommunicationHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

public class CommunicationDetailActivity extends BaseActivity {

    /**
     * Views bound by ButterKnife in onCreate; the click handlers and the visibility switches in
     * initData and modifyCommunicationSectionState depend on these being set.
     */
    @BindView(R.id.top_opration_backlayout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_opration_tv)
    TextView top_operation_tv;
    @BindView(R.id.second_textview)
    TextView second_textview;
    @BindView(R.id.rotationinfolayout)
    LinearLayout rotationinfolayout;
    @BindView(R.id.communication_alert_linearlayout)
    LinearLayout opration_communication_linearlayout;
    @BindView(R.id.first_textview)
    TextView first_textview;
    @BindView(R.id.communication_detail_recycler)
    RefreshRecyclerView communication_detail_recycler;
    @BindView(R.id.center_communication_text_editview)
    EditText center_communication_text_editview;
    @BindView(R.id.submit_message_btn)
    Button submit_message_btn;
    @BindView(R.id.communication_scrollview)
    ScrollView communication_scrollview;
    @BindView(R.id.add_photo_imageview)
    ImageView add_photo_imageview;
    @BindView(R.id.item_state_iv)
    ImageView item_state_iv;

    /**
     * Holds the paths picked in the image selector only for the span of one image send:
     * onActivityResult fills it, calls addCommunicationRecord("1") and clears it again, so a text
     * send always sees it empty.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();    //获取图库图像集合
    private CommunicationDetailAdapter communicationDetailAdapter;    //交流列表adapter
    /**
     * Student passed in by the caller; its role, name and rotation list fill the header in
     * initData.
     */
    private CommunicationSearchStudentListResult.StudentInfo studentInfo;
    /**
     * The one record list behind the adapter; the first load sets it, and sends, polls and
     * withdrawals add to it or remove from it in place before the adapter gets it again.
     */
    private SearchCommunicationRecordListResult searchCommunicationRecordListResult;
    private String teacherName;
    private String communicationSectionID;
    /**
     * "0" means the section is open, with the input area shown; any other value, null included, is
     * treated as closed.
     */
    private String communicationSectionState;
    /**
     * Client-made record IDs for the current send; it is cleared at the start of every
     * addCommunicationRecord call.
     */
    private ArrayList<String> recordIDArray = new ArrayList<>();
    private String flage;
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        if (!isAllGranted)
            finish();
        else {
            MultiImageSelector.create()
                    .showCamera(true)
                    .count(5)
                    .single()
                    .multi()
                    .start(this, 10001);
        }

    }
    /****************************************************************************
     * 函数功能说明 ：读取交流实时刷新数据（轮询）的定时器
     ****************************************************************************/
    private Timer unreadTimer = new Timer();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_communication_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        //接收传递的数据，显示相应的内容
        Intent intent = getIntent();
        communicationSectionID = intent.getExtras().getString("communicationSectionID");
        communicationSectionState = intent.getExtras().getString("communicationSectionState");
        studentInfo = (CommunicationSearchStudentListResult.StudentInfo) intent.getSerializableExtra("studentInfo");
        teacherName = intent.getExtras().getString("teacherName");
        flage = intent.getExtras().getString("flage");
        // A "flage" of "1" hides the open/close control, so that caller cannot change the section
        // state.
        if (flage.equals("1")){
            top_operation_tv.setVisibility(View.GONE);
        }else {
            top_operation_tv.setVisibility(View.VISIBLE);
        }
        // An open section shows the message input and a "close" label on the toggle; otherwise the
        // input is hidden, the state icon shows and the toggle reads "open".
        // modifyCommunicationSectionState repeats this rule after each change.
        if (communicationSectionState!=null&&communicationSectionState.equals("0")){
            opration_communication_linearlayout.setVisibility(View.VISIBLE);
            item_state_iv.setVisibility(View.GONE);
            top_operation_tv.setText("关闭");
        }else {
            opration_communication_linearlayout.setVisibility(View.GONE);
            item_state_iv.setVisibility(View.VISIBLE);
            top_operation_tv.setText("开启");
        }
        topBackLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        second_textview.setText(URLDecoderUtil.getDecoder(studentInfo.getRoleName() + "：" + studentInfo.getUserInfoTrueName()));
        // One row is inflated per rotation entry, and the second loop fills row i from entry i.
        // This index match holds because removeAllViews clears the layout before the rows are
        // added.
        if (studentInfo.getRotationList().size() > 0) {
            rotationinfolayout.setVisibility(View.VISIBLE);
            rotationinfolayout.removeAllViews();
            for (int i = 0; i < studentInfo.getRotationList().size(); i++) {
                View childView = View.inflate(CommunicationDetailActivity.this, R.layout.item_wait_dealt_list_item, null);
                rotationinfolayout.addView(childView);
            }
            for (int i = 0; i < rotationinfolayout.getChildCount(); i++) {
                View childAt = rotationinfolayout.getChildAt(i);
                TextView item_wait_dealt_name_tv = (TextView) childAt.findViewById(R.id.item_wait_dealt_name_tv);
                TextView item_wait_dealt_content_tv = (TextView) childAt.findViewById(R.id.item_wait_dealt_content_tv);
                item_wait_dealt_name_tv.setText("轮转科室：");
                item_wait_dealt_content_tv.setText(URLDecoderUtil.getDecoder(studentInfo.getRotationList().get(i).getDepartmentName()+" "+studentInfo.getRotationList().get(i).getDate()));
            }
        } else {
            // With no rotations a single row still appears, with its label and empty content.
            rotationinfolayout.setVisibility(View.VISIBLE);
            View childView = View.inflate(CommunicationDetailActivity.this, R.layout.item_wait_dealt_list_item, null);
            rotationinfolayout.addView(childView);
            View childAt = rotationinfolayout.getChildAt(0);
            TextView item_wait_dealt_name_tv = (TextView) childAt.findViewById(R.id.item_wait_dealt_name_tv);
            TextView item_wait_dealt_content_tv = (TextView) childAt.findViewById(R.id.item_wait_dealt_content_tv);
            item_wait_dealt_name_tv.setText("轮转科室：");
            item_wait_dealt_content_tv.setText("");
        }
        first_textview.setText("导师：" + teacherName);
        searchCommunicationRecordList();
        // When read-storage and camera are already granted, the permission request goes out
        // directly and the base class answers through onRequestPermissionsResult; otherwise a
        // dialog explains why first, and only button 1 (confirm) goes on to the request.
        add_photo_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //已有权限时直接请求，否则先弹框说明
                if (ContextCompat.checkSelfPermission(CommunicationDetailActivity.this,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(CommunicationDetailActivity.this,
                        android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    requestPermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }else {
                    ProgressDialogUtils.showAskDialog(CommunicationDetailActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {
                            if (which == 1) {
                                requestPermission(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            }
                        }
                    }, true);
                }
            }
        });
        // The send button always posts a text record (type "0"); photos go through the image
        // picker instead.
        submit_message_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addCommunicationRecord("0");
            }
        });
        top_operation_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCommunicationSectionState();
            }
        });
    }

    /****************************************************************************
     * 函数功能说明 ：读取交流记录列表
     ****************************************************************************/
    private void searchCommunicationRecordList() {
        // Loads every record of this section with a blocking progress dialog. All further
        // interaction hangs off its success: the adapter, both item listeners and the polling
        // timer are set up only once data has arrived.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        CommunicationHttpUtils.SearchCommunicationRecordList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), communicationSectionID, sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchCommunicationRecordListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchCommunicationRecordListResult data, HttpResultCode code) {
                        searchCommunicationRecordListResult = data;
                        // The adapter is built with the user's identity ID, which it gets so it
                        // can tell the user's own messages from the other side's.
                        communication_detail_recycler.setRefreshMode(0);
                        communication_detail_recycler.setLayoutManager(new LinearLayoutManager(CommunicationDetailActivity.this));
                        communicationDetailAdapter = new CommunicationDetailAdapter(CommunicationDetailActivity.this, sharedXmlUtil.getUserIdentityId());
                        communicationDetailAdapter.setList(searchCommunicationRecordListResult.getList());
                        communication_detail_recycler.setAdapter(communicationDetailAdapter);
                        // Scrolls the list to its end and then moves the outer ScrollView down, so
                        // the newest message is in view.
                        communication_detail_recycler.scrollToPosition(searchCommunicationRecordListResult.getList().size());
                        scrollToBottom(communication_detail_recycler);
                        /**************************定时器*******
                         * 开启定时器，不断轮询读取交流新数据
                         */
                        unreadTimer.schedule(unreadTask, 100, 8000);

                        // 点击图片查看大图
                        communicationDetailAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Only image records (type "1") react to a tap. The viewer gets
                                // the URLs of all image records in list order plus the index of
                                // the tapped one. Example: types [0,1,0,1] with position 3 tapped
                                // give two URLs and currentPosition 1.
                                if (searchCommunicationRecordListResult.getList().get(position).getRecordType().equals("1")){
                                    ArrayList<String> imgurls = new ArrayList<>();
                                    for (int i = 0; i < searchCommunicationRecordListResult.getList().size(); i++) {
                                        if (searchCommunicationRecordListResult.getList().get(i).getRecordType().equals("1")) {
                                            imgurls.add(getImageUrl(searchCommunicationRecordListResult.getList().get(i).getCommunicationRecordID()));
                                        }
                                    }
                                    Bundle bundle = new Bundle();
                                    // The index is found by comparing strings, which works because
                                    // getImageUrl builds the same string for the same record ID
                                    // both times.
                                    bundle.putInt("currentPosition", imgurls.indexOf(getImageUrl(searchCommunicationRecordListResult.getList().get(position).getCommunicationRecordID())));
                                    bundle.putSerializable("imgurls", imgurls);
                                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                                }

                            }
                        });

                        // 长按撤回消息
                        communicationDetailAdapter.setOnItemLongClickListener(new RecyclerBaseAdapter.OnItemLongClickListener() {
                            @Override
                            public void onItemLongClick(final int pos) {
                                // Button 1 is confirm; removeCommunicationRecord still checks that
                                // the message belongs to the user.
                                ProgressDialogUtils.showAskDialog(CommunicationDetailActivity.this, "注意", "是否撤回此消息", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int which) {
                                        if (which == 1) {
                                            removeCommunicationRecord(pos);
                                        }
                                    }
                                }, true);
                            }

                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("消息读取失败");
                    }
                }
        );

    }
    /**
     * Image address for one record: the base URL, the image path, and the hospital ID and record
     * ID as query parameters.
     */
    public String getImageUrl(String communicationRecordID) {
        String imageUrl = HttpUtil.BASE_URL + "/DataInterface/Communication/GetImage?CustomerInfoID=" +
                SharedXmlUtil.getInstance().getHospitalId()+"&CommunicationRecordID="+communicationRecordID;
        return imageUrl;
    }
    // 使ScrollView指向底部
    public void scrollToBottom(final View inner) {
        Handler mHandler = new Handler();
        mHandler.post(new Runnable() {
            public void run() {
                if (inner == null) {
                    return;
                }
                // 内层高度超过外层
                int offset = inner.getMeasuredHeight() - communication_scrollview.getHeight();
                if (offset < 0) {

                    offset = 0;
                }
                communication_scrollview.scrollTo(0, offset);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //当图片选择返回结果
        if (requestCode == 10001 || requestCode == 10002) {
            if (data != null) {
                ArrayList<String> partArrayList = data.getStringArrayListExtra("select_result");
                if (requestCode == 10001) {
                    // Any old paths are dropped, the picked ones copied in, and one image send is
                    // made for the whole batch. The clear that follows is safe because
                    // addCommunicationRecord has already copied the paths and the count into the
                    // request. An empty pick sends nothing.
                    imageUrls.clear();
                    if (partArrayList.size() > 0) {
                        for (int i = 0; i < partArrayList.size(); i++) {
                            imageUrls.add(i, partArrayList.get(i));
                        }
                        addCommunicationRecord("1");
                        imageUrls.clear();
                    }
                }
            }
        }
    }
    /**
     * Sends one text record ("0") or a batch of image records ("1"). On success the records are
     * added to the local list rather than reloaded. The trimmed text is sent with either type, and
     * the input box is emptied after a send succeeds.
     */
    private void addCommunicationRecord(final String recordType) {
        final String contentStr = center_communication_text_editview.getText().toString().trim();
        recordIDArray.clear();
        final String[] imageFileBuffer = new String[imageUrls.size()];
        //复制所选图片路径
        for (int i = 0; i < imageUrls.size(); i++) {
            imageFileBuffer[i] = imageUrls.get(i);
        }
        // Text needs non-blank content and gets one new ID. Images get one ID per path, so three
        // pictures give three UUIDs and a count of "3".
        if (recordType.equals("0")){
            if (contentStr.equals("")){
                ToastUtil.showToast("消息不能为空");
                return;
            }else {
                recordIDArray.add(UUID.randomUUID().toString());
            }
        }else {
            for (int i = 0; i < imageUrls.size(); i++) {
                recordIDArray.add(UUID.randomUUID().toString());
            }
        }

        // The IDs go into the request and are also set on the records added locally, so later
        // image URLs and withdrawals use the same IDs that were sent.
        final String[] recordID = new String[recordIDArray.size()];
        for (int i = 0; i < recordIDArray.size(); i++) {
            recordID[i] = recordIDArray.get(i);
        }
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        CommunicationHttpUtils.AddCommunicationRecord(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), communicationSectionID, sharedXmlUtil.getUserInfoId(),sharedXmlUtil.
                        getUserIdentityId(),recordType,contentStr,String.valueOf(imageUrls.size()),imageFileBuffer, recordID, new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean data, HttpResultCode code) {
                        center_communication_text_editview.setText("");
                        // The text record is built on the client with the current time and the
                        // user's own IDs. The same photo ID fills the big, middle and small photo
                        // fields.
                        if (recordType.equals("0")){
                            // 字符串时间
                            String currentTime = DateUtil.dateToTime(DateUtil.getDate());
                            SearchCommunicationRecordListResult.CommunicationRecord communicationRecord = new SearchCommunicationRecordListResult.CommunicationRecord();
                            communicationRecord.setCommunicationRecordID(recordID[0]);
                            communicationRecord.setRecordType(recordType);
                            communicationRecord.setRecordContent(contentStr);
                            communicationRecord.setCreateTime(currentTime);
                            communicationRecord.setUserIdentityID(sharedXmlUtil.getUserIdentityId());
                            communicationRecord.setUserInfoID(sharedXmlUtil.getUserInfoId());
                            communicationRecord.setBigUserPhoto(sharedXmlUtil.getUserPhotoID());
                            communicationRecord.setMiddleUserPhoto(sharedXmlUtil.getUserPhotoID());
                            communicationRecord.setSmallUserPhoto(sharedXmlUtil.getUserPhotoID());
                            searchCommunicationRecordListResult.getList().add(communicationRecord);
                            communicationDetailAdapter.setList(searchCommunicationRecordListResult.getList());
                            communication_detail_recycler.scrollToPosition(searchCommunicationRecordListResult.getList().size());
                            scrollToBottom(communication_detail_recycler);
                        }else {
                            // One local record per sent image, paired with the ID at the same
                            // index in recordID.
                            for (int i = 0; i < imageFileBuffer.length; i++) {
                                // 字符串时间
                                String currentTime = DateUtil.dateToTime(DateUtil.getDate());
                                SearchCommunicationRecordListResult.CommunicationRecord communicationRecord = new SearchCommunicationRecordListResult.CommunicationRecord();
                                communicationRecord.setCommunicationRecordID(recordID[i]);
                                communicationRecord.setRecordType(recordType);
                                communicationRecord.setRecordContent(contentStr);
                                communicationRecord.setCreateTime(currentTime);
                                communicationRecord.setUserIdentityID(sharedXmlUtil.getUserIdentityId());
                                communicationRecord.setUserInfoID(sharedXmlUtil.getUserInfoId());
                                communicationRecord.setBigUserPhoto(sharedXmlUtil.getUserPhotoID());
                                communicationRecord.setMiddleUserPhoto(sharedXmlUtil.getUserPhotoID());
                                communicationRecord.setSmallUserPhoto(sharedXmlUtil.getUserPhotoID());
                                searchCommunicationRecordListResult.getList().add(communicationRecord);

                            }
                            communicationDetailAdapter.setList(searchCommunicationRecordListResult.getList());
                            communication_detail_recycler.scrollToPosition(searchCommunicationRecordListResult.getList().size());
                            scrollToBottom(communication_detail_recycler);
                        }

                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("消息发送失败");
                    }
                }
        );
    }

    /****************************************************************************
     * 函数功能说明 ：读取未读交流记录(轮询读取新数据)
     ****************************************************************************/
    TimerTask unreadTask = new TimerTask() {
        @Override
        public void run() {
            searchCommunicationRecordUnreadList();
        }
    };
    /**
     * Polls without a dialog, since a progress dialog every 8 seconds would block the screen. New
     * records go on the end of the shared list; an empty result leaves the list and the scroll
     * position as they are.
     */
    private void searchCommunicationRecordUnreadList() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        CommunicationHttpUtils.SearchCommunicationRecordUnreadList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), communicationSectionID, sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchCommunicationRecordListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchCommunicationRecordListResult data, HttpResultCode code) {
                        if (data.getList().size()>0){
                            searchCommunicationRecordListResult.getList().addAll(data.getList());
                            communicationDetailAdapter.setList(searchCommunicationRecordListResult.getList());
                            communication_detail_recycler.scrollToPosition(searchCommunicationRecordListResult.getList().size());
                            scrollToBottom(communication_detail_recycler);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("消息读取失败");
                    }
                }
        );
    }

    /****************************************************************************
     * 函数功能说明 ：删除交流记录，UserIdentityID需要一致，即自己不能删掉对方的消息记录
     ****************************************************************************/
    private void removeCommunicationRecord(final int index) {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        if (searchCommunicationRecordListResult.getList().get(index).getUserIdentityID().equals(sharedXmlUtil.getUserIdentityId())) {
            CommunicationHttpUtils.RemoveCommunicationRecord(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                    sharedXmlUtil.getToken(), searchCommunicationRecordListResult.getList().get(index).getCommunicationRecordID(), new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(EmptyBean data, HttpResultCode code) {
                            searchCommunicationRecordListResult.getList().remove(index);
                            communicationDetailAdapter.setList(searchCommunicationRecordListResult.getList());
                        }

                        @Override
                        public void onFailed(HttpResultCode code) {
                            ToastUtil.showToast("消息撤回失败");
                        }
                    }
            );
        } else {
            ToastUtil.showToast("无法撤回对方的消息");
        }
    }
    /****************************************************************************
     * 函数功能说明 ：更改交流状态
     ****************************************************************************/
    private void modifyCommunicationSectionState() {
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String communicationState ;
        if ("0".equals(communicationSectionState)){
            communicationState = "1";
        }else {
            communicationState = "0";
        }
        CommunicationHttpUtils.ModifyCommunicationSectionState(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), communicationSectionID,communicationState, new BaseSubscriber<EmptyBean>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(EmptyBean data, HttpResultCode code) {
                        if ("0".equals(communicationSectionState)){
                            communicationSectionState = "1";
                        }else {
                            communicationSectionState = "0";
                        }
                        // Applies the same visibility rule as initData to the new state.
                        if (communicationSectionState!=null&&communicationSectionState.equals("0")){
                            opration_communication_linearlayout.setVisibility(View.VISIBLE);
                            item_state_iv.setVisibility(View.GONE);
                            top_operation_tv.setText("关闭");
                        }else {
                            opration_communication_linearlayout.setVisibility(View.GONE);
                            item_state_iv.setVisibility(View.VISIBLE);
                            top_operation_tv.setText("开启");
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        ToastUtil.showToast("操作失败");
                    }
                }
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to the inflated layout; the listeners and text updates
        // in this class use these fields.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer and its task ends the 8-second polling, so no further requests are
        // started once the screen is gone.
        if (unreadTimer != null) {
            unreadTimer.cancel();//退出定时器
            unreadTimer = null;
        }
        if (unreadTask != null) {
            unreadTask.cancel();//将原任务从队列中移除
            unreadTask = null;
        }
        // 刷新导师交流列表
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRSH_COMMUNICATIONTEACHER_LIST"));
        // 刷新学生交流数据
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRSH_COMMUNICATIONSTUDENTDETAIL_LIST"));
        // 刷新交流列表
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRSH_COMMUNICATIONSTUDENT_LIST"));
    }
}
