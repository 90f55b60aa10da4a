/*
 * Loads one teaching event from the server and shows its details, validity state and two photo
 * grids. initData reads the event id and module from the launching intent, then getEventDetails
 * sends the request. The success callback fills the text views, sets rightState from loginPerson,
 * and builds two PhotoBean lists: teacher record photos and student feedback photos. Each list is
 * then bound to a four-column grid whose taps open a photo viewer with the tapped position.
 * onclick reads rightState to decide whether the attachment label opens attachments directly or
 * first offers an action sheet.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.FollowStudyRecordActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoTeachImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.PhotoAllRecordGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventDetails;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

/**
 * 老师事件详情历史记录
 */

public class TeacherEventDetailsHistoryActivity extends BaseActivity {
    TextView topTitleTv;
    LinearLayout topBackLayout;
    TextView titleTxt;
    TextView timeTxt;
    TextView durationTxt;
    TextView officeTxt;
    TextView roomTxt;
    TextView speakerTxt;
    TextView assistantTxt;
    TextView signinTxt;
    TextView signoutTxt;
    TextView editTime;
    TextView detailsTxt;
    TextView scoreEffectTxt;
    TextView equipmentTxt;
    RecyclerView recordRecyclerStudent;
    TextView recordPhotoNodataTxt;
    TextView recordStudentTxt;
    TextView attachmentTxt;
    LinearLayout state;
    TextView revokeReason;
    RecyclerViewX imageStudentRecycler;
    TextView studentphotoNumber;
    TextView studentphotoNodataTxt;
    LinearLayout studentphotoLinear;
    LinearLayout studentrecordLinear;


    /**
     * Read from the intent extra "eventId" and sent in the detail request. It is also passed on to
     * the attachment and follow-study record screens.
     */
    private String eventId;
    private PhotoTeachImageGridAdapter imageGridAdapter;
    private int savePosition;
    private int saveStuentPosition;
    private PhotoImageGridAdapter imageGridAdapter2;
    private SharedXmlUtil xmlUtil;
    private PhotoImageGridAdapter imageGridAdapter2Record;
    private PhotoTeachImageGridAdapter imageGridAdapterRecord;
    private PhotoStudentImageGridAdapter imageGridAdapterStudent;
    private PhotoAllRecordGridAdapter imageGridAdapterStudentRecord;
    private LPopupWindow mPopupWindow;
    private LPopupWindow mPopupWindowRecord;
    private String manageState;
    /**
     * "0" when module is "0", otherwise "1". The success callback reads it to choose the
     * attachment label text and rightState.
     */
    private String loginPerson;
    private String recordState;
    private int photoState;
    /**
     * The raw "module" intent extra, forwarded unchanged as an argument of the detail request.
     */
    private String module;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_event_details_history;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    /**
     * Student feedback photos, built in the success callback from the checked photo item list. The
     * same list object backs the student grid adapter and is passed whole to PhotoLookActivity.
     */
    private ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();
    private ArrayList<PhotoBean> imageUrlsRecord = new ArrayList<>();
    /**
     * Teacher record photos, built from the registration image dictionary list. The same list
     * object backs the record grid adapter and is passed whole to PhotoRecordLookActivity.
     */
    private ArrayList<PhotoBean> imageUrlsRecordStudent = new ArrayList<>();
    private ArrayList<PhotoBean> imageUrlsRecordStudentPass = new ArrayList<>();
    private ArrayList<PhotoBean> imageUrl = new ArrayList<>();
    private ArrayList<PhotoBean> imageUrlRecord = new ArrayList<>();
    /**
     * Photo limit parsed from the response, with an empty string giving 0.
     */
    private int maxCount = 0;

    /**
     * Parsed from the response with no empty-string check.
     */
    private int maxStudentNumber;
    private int maxTeacherNumber;
    private List<String> imglist = new ArrayList<>();
    private List<String> imglistRecord = new ArrayList<>();
    private int poss;

    @Override
    protected void initData() {
        // If the intent has no extras, eventId stays null here, the block below is skipped and no
        // request is sent.
        eventId = (String) getIntent().getSerializableExtra("eventId");
        if (getIntent().getExtras() != null) {
            eventId = (String) getIntent().getSerializableExtra("eventId");
            module = getIntent().getStringExtra("module");
            // module.equals throws a NullPointerException when extras exist but carry no "module"
            // entry.
            if (module.equals("0")) {
                loginPerson = "0";
            } else {
                loginPerson = "1";
            }
            getEventDetails();
        }
    }

    private void getEventDetails() {
        // Assigned before the request because the success callback reads xmlUtil again to build
        // the photo URLs.
        xmlUtil = SharedXmlUtil.getInstance();
        // Sends hospital id, device id, token and user identity id from SharedXmlUtil, plus the
        // event id, module and a fixed "1". onFailed is empty, so on failure every view keeps its
        // layout default.
        TeachEvenHttpUtils.getTeachEventDeatils(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), eventId, module, "1", new BaseSubscriber<TeachEventDetails>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(TeachEventDetails teachEventDetails, HttpResultCode httpResultCode) {
                // Every basic-info value is read from element 0 of the list. An empty list throws
                // IndexOutOfBoundsException and nothing further is filled in.
                titleTxt.setText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityName()));

                // The start time is URL-decoded first and then handed to TimeDateUtils for
                // formatting.
                timeTxt.setText(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityStartTime())));

                durationTxt.setText(URLDecoderUtil.getTimeDurdation(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityTimeSpan()));

                officeTxt.setText("科室：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getDepartmentName()));

                roomTxt.setText("房间：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getRoomName()));

                speakerTxt.setText("主讲人：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getTrueName()));

                // The assistant list is decoded twice, once for the empty check and once for
                // display. An empty result shows "none" (无).
                if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getAssistTeacherList()).equals("")) {
                    assistantTxt.setText("协助老师：无");
                } else {
                    assistantTxt.setText("协助老师：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getAssistTeacherList()));
                }

                // Sign-in and sign-out times are checked and formatted without URL decoding,
                // unlike the basic-info fields. An empty string shows "none".
                if (teachEventDetails.getEducationActivityUserSignInTime().equals("")) {
                    signinTxt.setText("签到时间：无");
                } else {
                    signinTxt.setText("签到时间：" + TimeDateUtils.getTimeStrByMillSeconds(teachEventDetails.getEducationActivityUserSignInTime()));
                }

                if (teachEventDetails.getEducationActivityUserSignOutTime().equals("")) {
                    signoutTxt.setText("签退时间：无");
                } else {
                    signoutTxt.setText("签退时间：" + TimeDateUtils.getTimeStrByMillSeconds(teachEventDetails.getEducationActivityUserSignOutTime()));
                }

                detailsTxt.setText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityContent()));

                // An empty count gives 0. Integer.valueOf throws NumberFormatException if the count
                // is not numeric, and the rest of this callback is then skipped.
                maxCount = teachEventDetails.getEducationActivityUserPhotoMaxCount().equals("") ? 0 : Integer.valueOf(teachEventDetails.getEducationActivityUserPhotoMaxCount());//获取当前详情最大值

                // An empty decoded instrument field shows "no requirement" (暂无需求).
                if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityMedicalInstrument()).equals("")) {
                    equipmentTxt.setText("暂无需求");
                } else {
                    equipmentTxt.setText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityMedicalInstrument()));
                }


                //当前登陆人
                if (loginPerson.equals("0")) {
                    attachmentTxt.setText("更多");
                    rightState = 1;
                } else {
                    attachmentTxt.setText("附件");
                    rightState = 0;
                }


                // There are three outcomes. User state "1" with activity flag "2" shows the cancel
                // remark. User state "1" with any other flag hides the reason. Any other user
                // state shows the user remark as the invalid reason. The state layout is hidden in
                // all three.
                if (teachEventDetails.getEducationActivityUserState().equals("1")) {
                    if (teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityStateFlag().equals("2")) {
                        state.setVisibility(View.GONE);
                        revokeReason.setVisibility(View.VISIBLE);
                        revokeReason.setText("取消理由：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityCancelRemark()));
                    } else {
                        state.setVisibility(View.GONE);
                        revokeReason.setVisibility(View.GONE);
                    }
                } else {
                    state.setVisibility(View.GONE);
                    revokeReason.setVisibility(View.VISIBLE);
                    revokeReason.setText("无效理由：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityUserRemark()));
                }





                //我参加的时间是否不小于计算最小单位
                if (teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityTimeSpanIsValid().equals("1")) {
                    scoreEffectTxt.setText("有效学时：" + URLDecoderUtil.getTimeDurdation2(teachEventDetails.getEducationActivityBasicInfo().get(0).getValidPeriod()));
                } else {
                    scoreEffectTxt.setText(Html.fromHtml("学时有效：<font color='#FF0000'>否</font>"));
                }

                // An empty or non-numeric value throws NumberFormatException here. The rest of the
                // callback is then skipped, so neither photo grid is built.
                maxStudentNumber = Integer.valueOf(teachEventDetails.getTeacherAppAllStudentPhotoMaxCount());//获取当前记录照片最大值

                //教师记录照片
                for (int i = 0; i < teachEventDetails.getEducationActivityRegistrationCheckedImageDictionaryList().size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationCheckedImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                    photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationCheckedImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                    imageUrlsRecordStudent.add(photoBean);
                }
                // Second pass: fills each small-image path from HttpUtil.getRecordPhoto, using the
                // id set above, "0" and the hospital id.
                for (int i = 0; i < imageUrlsRecordStudent.size(); i++) {
                    imageUrlsRecordStudent.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecordStudent.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                }
                //学员反馈照片
                for (int i = 0; i < teachEventDetails.getEducationActivityCheckedPhotoItemList().size(); i++) {
                    PhotoBean photoBean1 = new PhotoBean();
                    photoBean1.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityCheckedPhotoItemList().get(i).getEducationActivityPhotoItemID()));
                    photoBean1.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityCheckedPhotoItemList().get(i).getEducationActivityPhotoItemTextInfo()));
                    imageStudentUrls.add(photoBean1);
                }
                for (int i = 0; i < imageStudentUrls.size(); i++) {
                    imageStudentUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(imageStudentUrls.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                }

                // Called only after both lists are complete, because each adapter is created with
                // the finished list.
                intitStudentPhoto();
                initPhotoRecordStudent();
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }


    /**
     * Shows the "no data" text when the record list is empty and binds the list to a fresh
     * adapter. The count label and grid are still set up when the list is empty.
     */
    private void initPhotoRecordStudent() {
        if (imageUrlsRecordStudent.size() == 0) {
            recordPhotoNodataTxt.setVisibility(View.VISIBLE);
        } else {
            recordPhotoNodataTxt.setVisibility(View.GONE);
        }
        // Four columns per row, so nine photos lay out as rows of 4, 4 and 1.
        recordRecyclerStudent.setLayoutManager(new GridLayoutManager(this, 4));
        recordStudentTxt.setText("照片数量" + imageUrlsRecordStudent.size());
        imageGridAdapterStudentRecord = new PhotoAllRecordGridAdapter(this, imageUrlsRecordStudent);
        recordRecyclerStudent.setAdapter(imageGridAdapterStudentRecord);
        imageGridAdapterStudentRecord.setmOnItemClickListener(new PhotoAllRecordGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The tapped index is stored in the field and put into the bundle as
                // "currentPosition".
                savePosition = position;
                // Below API 16 (Jelly Bean) the tap is ignored and no viewer opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    //Android4.1才开始有这个特性
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", savePosition); //需要传递的参数
                    // The whole list is passed as a Serializable under "imgurls", so the viewer
                    // receives every photo together with the start index.
                    bundle.putSerializable("imgurls", imageUrlsRecordStudent);
                    openActivity(PhotoRecordLookActivity.class, bundle);
                }
            }
        });
    }


    /**
     * Mirrors initPhotoRecordStudent for the feedback list. It uses PhotoStudentImageGridAdapter
     * and opens PhotoLookActivity with the same bundle keys.
     */
    private void intitStudentPhoto() {
        if (imageStudentUrls.size() == 0) {
            studentphotoNodataTxt.setVisibility(View.VISIBLE);
        } else {
            studentphotoNodataTxt.setVisibility(View.GONE);
        }
        imageStudentRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterStudent = new PhotoStudentImageGridAdapter(this, imageStudentUrls);
        imageStudentRecycler.setAdapter(imageGridAdapterStudent);
        studentphotoNumber.setText("照片数量" + imageStudentUrls.size());
        imageGridAdapterStudent.setmOnItemClickListener(new PhotoStudentImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Kept in its own field, separate from savePosition, so a tap in one grid does not
                // overwrite the index stored by the other.
                saveStuentPosition = position;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    //Android4.1才开始有这个特性
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", saveStuentPosition); //需要传递的参数
                    bundle.putSerializable("imgurls", imageStudentUrls);
                    openActivity(PhotoLookActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Dispatches by view id: the back layout closes the screen, and the attachment label branches
     * on rightState. Any other id does nothing.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.attachment_txt:
                // rightState starts at 0 and is set only in the success callback, so a tap before
                // the response arrives goes straight to attachments.
                if (rightState == 0) {
                    goAttachment();
                } else {
                    showpopu();
                }
                break;
        }
    }

    /**
     * Offers two choices, follow-study record (跟师记录) and attachment (附件), with a cancel button.
     * Touching outside dismisses the sheet, and onDismiss does nothing.
     */
    private void showpopu() {
        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("跟师记录", "附件")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Index 0 is the first titled button (follow-study record) and index 1 is
                        // the second (attachment).
                        switch (index) {
                            case 0:
                                Bundle bundle = new Bundle();
                                // Passes the event id under this full-path key string.
                                bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.evaluate.followstudyrecordactivity", eventId);
                                openActivity(FollowStudyRecordActivity.class, bundle);
                                break;
                            case 1:
                                goAttachment();
                                break;
                        }
                    }
                }).show();
    }

    private void goAttachment() {
        Bundle bundle = new Bundle();
        // Passes event type "2" and the event id under AttachmentActivity key strings, for both
        // the direct path and the action-sheet path.
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", eventId);
        openActivity(AttachmentActivity.class, bundle);
    }

    /**
     * 0 means open attachments directly, and 1 means show the action sheet first. The value is set
     * in the success callback and read in onclick.
     */
    private int rightState = 0;
}
