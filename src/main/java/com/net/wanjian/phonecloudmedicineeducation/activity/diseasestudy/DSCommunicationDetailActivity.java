/*
 * Shows one case discussion thread as a chat screen. It reads the source, type, thread id and case
 * number from the launching intent, loads the full message list once, then polls every 8 seconds
 * for unread messages and appends them. Typed text and picked images both go through
 * saveStudyCommunication, which posts to the server and, on success, appends matching local
 * records so the list updates without a reload. recordResult is the one list shared by the first
 * load, the poller and the sender, and the adapter is always handed that same list. The poll timer
 * starts only after the first load succeeds, and onDestroy stops it and broadcasts refresh intents
 * to other screens.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy;

import android.Manifest;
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

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy.DsCommunicationDetailAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.DSCommunicationRecordResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SaveCommnunicationResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DiseaseStudyHttpUtils;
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

public class DSCommunicationDetailActivity extends BaseActivity {
    LinearLayout topBackLayout;
    TextView first_textview;
    RefreshRecyclerView communication_detail_recycler;
    ImageView add_photo_imageview;
    EditText center_communication_text_editview;
    Button submit_message_btn;
    ScrollView communication_scrollview;
    /**
     * Values taken from the launching intent; StudyCommunicationID is also replaced by the id the
     * server returns after each successful send.
     */
    private String SourceID,SourceType,StudyCommunicationID,DiseaseNum;
    /**
     * Record ids generated for the current send: one for a text message, one per image for an
     * image send. It is cleared at the start of every send.
     */
    private ArrayList<String>recordIDArray=new ArrayList<>();
    /**
     * Messages shown in the list. The first load replaces it, and both polling and local sends
     * append to it, so its order is the display order.
     */
    private DSCommunicationRecordResult recordResult=new DSCommunicationRecordResult();
    /**
     * Created only inside the first load's success callback; polling and sends reuse it.
     */
    private DsCommunicationDetailAdapter adapter;
    /**
     * Set to null in onDestroy, which lets late callbacks see that polling must not start.
     */
    private Timer unreadTimer = new Timer();
    /**
     * Local paths of the images picked for the next image send, filled by onActivityResult.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the view fields through the generated DSCommunicationDetailActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        topBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        SourceID=getIntent().getStringExtra("SourceID");
        SourceType=getIntent().getStringExtra("SourceType");
        StudyCommunicationID=getIntent().getStringExtra("StudyCommunicationID");
        DiseaseNum=getIntent().getStringExtra("DiseaseNum");
        // The case number arrives URL-encoded and is decoded before display.
        first_textview.setText("病例/病案号："+URLDecoderUtil.getDecoder(DiseaseNum));
        // With no existing thread id, a fresh UUID is used so the first message can start a new
        // thread. The server's reply then supplies the id used afterwards.
        if (StudyCommunicationID==null||StudyCommunicationID.equals("")) {
            StudyCommunicationID=UUID.randomUUID().toString();
        }
        searchCommunicationRecordList();//获取讨论消息列表
        /**
         * 添加图片
         */
        add_photo_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When storage-read and camera are both already granted, it requests the three
                // permissions straight away. Otherwise it first shows a confirm dialog and
                // requests them only when the confirm button (type 1) is pressed.
                if (ContextCompat.checkSelfPermission(DSCommunicationDetailActivity.this,Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                        &&ContextCompat.checkSelfPermission(DSCommunicationDetailActivity.this,Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED){
                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE});
                }else {
                    ProgressDialogUtils.showAskDialog(DSCommunicationDetailActivity.this, "","需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                            if (type == 1){
                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,Manifest.permission.WRITE_EXTERNAL_STORAGE});
                            }
                        }
                    },true);

                }
            }
        });

        /**
         * 发送消息
         */
        submit_message_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Record type "0" marks a text message; images use "1".
                saveStudyCommunication("0");
            }
        });
    }
    private void searchCommunicationRecordList() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DiseaseStudyHttpUtils.SearchDSCommunicationRecordList(instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                StudyCommunicationID,
                instance.getUserIdentityId(),
                new BaseSubscriber<DSCommunicationRecordResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(DSCommunicationRecordResult result, HttpResultCode code) {
                        // The response list becomes the shared list that later polls and sends
                        // append to.
                        recordResult=result;
                        communication_detail_recycler.setRefreshMode(0);
                        communication_detail_recycler.setLayoutManager(new LinearLayoutManager(DSCommunicationDetailActivity.this));
                        adapter=new DsCommunicationDetailAdapter(DSCommunicationDetailActivity.this,instance.getUserIdentityId());
                        adapter.setList(recordResult.getList());
                        communication_detail_recycler.setAdapter(adapter);
                        communication_detail_recycler.scrollToPosition(recordResult.getList().size());
                        scrollToBottom(communication_detail_recycler);
                        // The timer is null once the activity is destroyed, so a load that
                        // finishes late does not schedule on a cancelled timer. First run is after
                        // 100 ms, then every 8000 ms.
                        if (unreadTimer != null) {
                            unreadTimer.schedule(unreadTask, 100, 8000);//通讯
                        }
                        /**
                         * 查看大图
                         */
                        adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position) {
                                // Only image records (type "1") open the viewer. The viewer gets
                                // the URLs of every image record in list order. For types
                                // [0,1,0,1] and a click at position 3, it gets two URLs with
                                // currentPosition 1.
                                if (recordResult.getList().get(position).getRecordType().equals("1")) {
                                    ArrayList<String> list = new ArrayList<>();
                                    for (int i = 0; i < recordResult.getList().size(); i++) {
                                        if (recordResult.getList().get(i).getRecordType().equals("1")) {
                                            list.add(getImageUrl(recordResult.getList().get(i).getCommunicationRecordID()));
                                        }
                                    }
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("currentPosition", list.indexOf(getImageUrl(recordResult.getList().get(position).getCommunicationRecordID())));
                                    bundle.putSerializable("imgurls", list);
                                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailed(HttpResultCode result) {
                        ToastUtil.showToast("消息读取失败");
                    }
                });
    }
    /**
     * Runs on the Timer's thread and only starts the unread request.
     */
    TimerTask unreadTask = new TimerTask() {
        @Override
        public void run() {searchCommunicationRecordUnreadList();}
    };
    private void searchCommunicationRecordUnreadList() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        DiseaseStudyHttpUtils.SearchDSCommunicationUnReadRecordList(instance.getHospitalId(),
                instance.getDeviceId(),
                instance.getToken(),
                StudyCommunicationID,
                instance.getUserIdentityId(),
                new BaseSubscriber<DSCommunicationRecordResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(DSCommunicationRecordResult result, HttpResultCode code) {
                        // An empty unread result leaves the list and scroll position unchanged.
                        // Non-empty results are appended after the existing records as returned.
                        if (result.getList().size() > 0) {
                            recordResult.getList().addAll(result.getList());
                            adapter.setList(recordResult.getList());
                            communication_detail_recycler.scrollToPosition(recordResult.getList().size());
                            scrollToBottom(communication_detail_recycler);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode result) {
                        ToastUtil.showToast("消息读取失败");

                    }
                });
    }
    /**
     * 获取权限回调
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean islauch) {
        // Refusing the permissions only cancels the picker; the screen stays.
        if (!islauch){
            ToastUtil.showToast("未获得相机或存储权限，无法添加图片");
        }else {
            //图库
            MultiImageSelector.create().showCamera(true)
                    .count(5)
                    .single() // single mode
                    .multi() // multi mode
                    .start(DSCommunicationDetailActivity.this, 10001);
        }
    }

    /**
     * 图片回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10002 passes this check but only 10001 is handled below. A null result Intent (for
        // example a cancelled picker) is ignored.
        if ((requestCode == 10001 || requestCode == 10002) && data != null) {
            ArrayList<String> imagePaths = data.getStringArrayListExtra("select_result");
            if (requestCode == 10001) {
                imageUrls.clear();
                // An empty selection sends nothing. With 3 paths, imageUrls gets 3 entries and one
                // image send is made.
                if (imagePaths.size()>0) {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        imageUrls.add(i,imagePaths.get(i));
                    }
                    saveStudyCommunication("1");
                }
            }
        }
    }
    /**
     * 发送信息
     */
    private void saveStudyCommunication(final String RecordType) {
        // Read for both record types, so the current input text is also posted with an image send.
        final String contentStr = center_communication_text_editview.getText().toString().trim();
        recordIDArray.clear();
        // A text send carries no images, so stale picked paths are dropped and imageArray becomes
        // empty.
        if (RecordType.equals("0")) {
            imageUrls.clear();
        }
        String[] imageArray=new String[imageUrls.size()];
        for (int i = 0; i <imageUrls.size() ; i++) {
            imageArray[i]=imageUrls.get(i);
        }
        if (RecordType.equals("0")) {
                // Only text sends reject blank input. The early return happens after recordIDArray
                // was cleared, so nothing is posted.
                if (contentStr.equals("")) {
                    ToastUtil.showToast("消息不能为空");
                    return;
                }
                recordIDArray.add(UUID.randomUUID().toString());
            } else {
                // One new UUID per image. For 3 images, 3 ids are made and the count sent is "3".
                for (int i = 0; i < imageUrls.size(); i++) {
                    recordIDArray.add(UUID.randomUUID().toString());
                }
            }
            // Array copies of the ids are made because the request takes arrays; the success
            // callback also uses them to label the local records.
            String[] recordIDArray2=new String[recordIDArray.size()];
            for (int i = 0; i <recordIDArray.size() ; i++) {
                recordIDArray2[i]=recordIDArray.get(i);
            }
            final SharedXmlUtil instance = SharedXmlUtil.getInstance();
            DiseaseStudyHttpUtils.SaveStudyCommunication(instance.getHospitalId(),
                    instance.getDeviceId(),
                    instance.getToken(),
                    StudyCommunicationID,
                    SourceID,
                    SourceType,
                    instance.getUserInfoId(),
                    instance.getUserIdentityId(),
                    RecordType,
                    contentStr,
                    String.valueOf(imageUrls.size()),
                    imageArray,
                    recordIDArray2,
                    new BaseSubscriber<SaveCommnunicationResult>(this, SubscriberDialogType.HaveDialog) {
                        @Override
                        public void onSuccess(SaveCommnunicationResult result, HttpResultCode code) {
                            // On success the input is cleared and the server's thread id is kept,
                            // so a thread created with a local UUID continues under the returned
                            // id.
                            center_communication_text_editview.setText("");
                            StudyCommunicationID = result.getStudyCommunicationID();
                            if (RecordType.equals("0")){
                                String time = DateUtil.dateToTime(DateUtil.getDate());
                                // The local copy mirrors the sent message, using the generated
                                // record id, the current time and the signed-in user's profile
                                // values, so it shows without refetching.
                                DSCommunicationRecordResult.Record record=new DSCommunicationRecordResult.Record();
                                record.setCommunicationRecordID(recordIDArray2[0]);
                                record.setRecordType(RecordType);//1是图片
                                record.setRecordContent(contentStr);
                                record.setCreateTime(time);
                                record.setUserIdentityID(instance.getUserIdentityId());
                                record.setUserInfoID(instance.getUserInfoId());
                                record.setUserInfoTrueName(instance.getUserInfoTrueName());
                                record.setBigUserPhoto(instance.getUserPhotoID());
                                record.setMiddleUserPhoto(instance.getUserPhotoID());
                                record.setSmallUserPhoto(instance.getUserPhotoID());
                                recordResult.getList().add(record);
                                adapter.setList(recordResult.getList());
                                communication_detail_recycler.scrollToPosition(recordResult.getList().size());
                                scrollToBottom(communication_detail_recycler);
                            }else{
                                // One local record per image, paired by index with recordIDArray2.
                                // Image display later depends on those ids through getImageUrl.
                                for (int i = 0; i < imageArray.length; i++) {
                                    String time = DateUtil.dateToTime(DateUtil.getDate());
                                    DSCommunicationRecordResult.Record record=new DSCommunicationRecordResult.Record();
                                    record.setCommunicationRecordID(recordIDArray2[i]);
                                    record.setRecordType(RecordType);//1是图片
                                    record.setRecordContent(contentStr);
                                    record.setCreateTime(time);
                                    record.setUserIdentityID(instance.getUserIdentityId());
                                    record.setUserInfoID(instance.getUserInfoId());
                                    record.setBigUserPhoto(instance.getUserPhotoID());
                                    record.setMiddleUserPhoto(instance.getUserPhotoID());
                                    record.setSmallUserPhoto(instance.getUserPhotoID());
                                    recordResult.getList().add(record);
                                }
                                adapter.setList(recordResult.getList());
                                communication_detail_recycler.scrollToPosition(recordResult.getList().size());
                                scrollToBottom(communication_detail_recycler);
                            }
                        }
                        @Override
                        public void onFailed(HttpResultCode result) {
                            ToastUtil.showToast("消息发送失败");
                        }
                    });

    }
    /**
     * Builds the address for one image record from the base URL, the hospital id and the record
     * id. The viewer list and the clicked index are both built with it, so both use the same
     * string form.
     */
    public String getImageUrl(String id) {
        return HttpUtil.BASE_URL + "/DataInterface/DiseaseStudy/GetCommunicationImage?"
                + "CustomerInfoID="+SharedXmlUtil.getInstance().getHospitalId()
                +"&CommunicationRecordID="+id;
    }
    public void scrollToBottom(final View inner) {
        // Posted to run after the current message is handled, so the list has a chance to be
        // measured after its data change.
        new Handler().post(new Runnable() {
            public void run() {
                if (inner == null) {
                    return;
                }
                // Scroll amount is the content height minus the visible height. A content height
                // of 1800 in a view of 1200 scrolls to 600; a content height of 800 gives -400,
                // which is clamped to 0.
                int offset = inner.getMeasuredHeight() - communication_scrollview.getHeight();
                if (offset < 0) {
                    offset = 0;
                }
                communication_scrollview.scrollTo(0, offset);
            }
        });
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling both the timer and the task stops further polling requests after the screen
        // closes.
        if (unreadTimer != null){
            unreadTimer.cancel();
            unreadTimer = null;
        }
        if (unreadTask != null){
            unreadTask.cancel();
            unreadTask = null;
        }
        //通知相关列表刷新
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESHDSEAF"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESHDSEANF"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESHDSEAML"));
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("REFRESHDSCSL"));
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ds_communication_detail;
    }
}
