package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.AttachmentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoStudentImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoTeachImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teach.PhotoStudentRecordGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeletePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeleteRecordImage;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.RevokeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventDetails;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.isRevokeTeachResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Screen state lives in instance fields that the network callbacks, grid listeners, picker results
 * and popups all read and write. Order matters: initData registers the reload receiver and starts
 * getEventDetails, and the success callback of that request creates the adapters and add tiles
 * that every later tap, partial reload and picker result works on.
 */
public class TeacherEventDetailsActivity extends BaseActivity {
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.title_txt)
    TextView titleTxt;
    @BindView(R.id.time_txt)
    TextView timeTxt;
    @BindView(R.id.duration_txt)
    TextView durationTxt;
    @BindView(R.id.office_txt)
    TextView officeTxt;
    @BindView(R.id.room_txt)
    TextView roomTxt;
    @BindView(R.id.speaker_txt)
    TextView speakerTxt;
    @BindView(R.id.assistant_txt)
    TextView assistantTxt;
    @BindView(R.id.equipment_txt)
    TextView equipmentTxt;
    @BindView(R.id.details_txt)
    TextView detailsTxt;
    @BindView(R.id.score_effect_txt)
    TextView scoreEffectTxt;
    /**
     * Its label and what a tap on it does both follow the server's cancel flag, through
     * rightState.
     */
    @BindView(R.id.attachment_txt)
    TextView attachmentTxt;
    @BindView(R.id.teacherphoto_number)
    TextView teacherphotoNumber;
    @BindView(R.id.image_recycler_teacher)
    RecyclerView imageRecyclerTeacher;
    @BindView(R.id.studentphoto_number)
    TextView studentphotoNumber;
    @BindView(R.id.image_student_recycler)
    RecyclerView imageStudentRecycler;
    /**
     * Shown or hidden together with studentphotoLinear by the photo upload flags in
     * getEventDetails.
     */
    @BindView(R.id.teacherphoto_linear)
    LinearLayout teacherphotoLinear;
    @BindView(R.id.recordphoto_number)
    TextView recordNumber;
    @BindView(R.id.recordphoto_recycler_teacher)
    RecyclerView recordRecyclerTeacher;
    @BindView(R.id.recordphoto_recycler_student)
    RecyclerView recordRecyclerStudent;
    /**
     * Together with revokeReason, made visible only when the event state flag is "2".
     */
    @BindView(R.id.state)
    LinearLayout state;
    @BindView(R.id.revoke_reason)
    TextView revokeReason;
    @BindView(R.id.record_student_txt)
    TextView recordStudentTxt;
    @BindView(R.id.signin_txt)
    TextView signinTxt;
    @BindView(R.id.signout_txt)
    TextView signoutTxt;
    /**
     * Bound in onclick to open the time editing screen for this event.
     */
    @BindView(R.id.edit_time)
    TextView editTime;
    @BindView(R.id.studentphoto_linear)
    LinearLayout studentphotoLinear;
    /**
     * Holds the own record image grid; its visibility follows the registration photo upload flag.
     */
    @BindView(R.id.record_linear)
    LinearLayout recordLinear;
    /**
     * Also a click target in onclick: tapping the row opens the full student record list.
     */
    @BindView(R.id.studentrecord_linear)
    LinearLayout studentrecordLinear;
    /**
     * Shown when the all-photo list is empty at the moment intitStudentPhoto binds it.
     */
    @BindView(R.id.studentphoto_nodata_txt)
    TextView studentphotoNodataTxt;
    /**
     * Reassigned from SharedXmlUtil.getInstance() at the start of each fetch. The delete callbacks
     * in the grids read this field, so they depend on a fetch having set it first.
     */
    private SharedXmlUtil xmlUtil;
    /**
     * Identifies the event in every request and in the bundles passed to the attachment, time
     * editing and record screens; read from the "eventId" extra.
     */
    private String eventId;
    /**
     * The current user's own event photos, followed by one add tile that initPhoto appends. That
     * is why size() - 1 is used wherever the real photo count is needed.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList();
    /**
     * All photos of the event, filled from the all-photo list. It gets no add tile and is shown
     * read-only.
     */
    private ArrayList<PhotoBean> imageStudentUrls = new ArrayList();
    /**
     * The current user's registration record images, followed by an add tile unless the lock check
     * sets manageState to "1" and removes that tile.
     */
    private ArrayList<PhotoBean> imageUrlsRecord = new ArrayList();
    /**
     * Preview of the student record images with at most four entries, enough for one row of the
     * four-column grid.
     */
    private ArrayList<PhotoBean> imageUrlsRecordStudent = new ArrayList();
    /**
     * Every student record image without the four-entry cap; this is the list handed to
     * RecordStudentPhotoActivity.
     */
    private ArrayList<PhotoBean> imageUrlsRecordStudentPass = new ArrayList();
    /**
     * Staging list behind the own-photo popup: picked local files followed by one add tile. It is
     * emptied when that popup is dismissed or cancelled.
     */
    private ArrayList<PhotoBean> imageUrl = new ArrayList();
    /**
     * Staging list with the same role as imageUrl, for the record popup.
     */
    private ArrayList<PhotoBean> imageUrlRecord = new ArrayList();
    /**
     * Adapter over imageUrls. Its item count is also what the add-tile limit check compares.
     */
    private PhotoTeachImageGridAdapter imageGridAdapter;
    /**
     * Created again each time the own-photo staging popup is built; later picks made inside the
     * open popup notify it.
     */
    private PhotoImageGridAdapter imageGridAdapter2;
    /**
     * Adapter over imageUrlsRecord; the lock check switches it to setEdit(true).
     */
    private PhotoTeachImageGridAdapter imageGridAdapterRecord;
    private PhotoStudentImageGridAdapter imageGridAdapterStudent;
    private PhotoStudentRecordGridAdapter imageGridAdapterStudentRecord;
    /**
     * Adapter of the record staging popup, rebuilt with that popup in the same way as
     * imageGridAdapter2.
     */
    private PhotoImageGridAdapter imageGridAdapter2Record;
    /**
     * Upper bound for own photos, parsed from the per-user photo maximum; a blank value gives 0.
     * The picker count and the popup limit subtract the photos already saved from it.
     */
    private int maxCount = 0;
    private int maxStudentNumber;
    /**
     * Position of the last tapped tile in either editable grid. onRequestPermissionsResult
     * compares it with the list's last index to choose the request code.
     */
    private int savePosition;
    /**
     * Position of the tapped tile in the all-photo grid, passed to the viewer as currentPosition.
     */
    private int saveStuentPosition;
    /**
     * Comes from the same server field as maxCount; used in the own-photo count label and the
     * add-tile limit.
     */
    private int maxTeacherNumber;
    /**
     * Compressed file paths gathered for the own-photo popup; cleared together with imageUrl.
     */
    private List<String> imglist = new ArrayList<>();
    private List<String> imglistRecord = new ArrayList<>();
    /**
     * Created when the own-photo add tile is tapped. Later code uses isShowing() to tell a first
     * pick from a pick made inside the open popup, so it has to exist before any 10001 or 10002
     * result comes back.
     */
    private LPopupWindow mPopupWindow;
    /**
     * 0 when the own-photo grid started the pick and 1 when the record grid did; selects the
     * branch in onRequestPermissionsResult.
     */
    private int photoState;
    /**
     * Copy of savePosition, taken when the picker is started for a tile other than the last one.
     */
    private int poss;
    /**
     * Record-grid counterpart of mPopupWindow, created when the record add tile is tapped and
     * checked by the 20001/20002 handling.
     */
    private LPopupWindow mPopupWindowRecord;
    /**
     * 1 when the server allows cancelling, so the top-right text opens the action sheet; 0 makes
     * it open the attachments directly.
     */
    private int rightState = 0;
    /**
     * Server flag: "1" adds a third action-sheet entry for editing the time.
     */
    private String isShowModityTimeButton;
    /**
     * "1" means the record images are locked after approval: the add tile is removed and a tap on
     * an add tile only shows a toast. "0" keeps the record editable.
     */
    private String manageState;
    /**
     * Holds the manager that initData registers the receiver with and onDestroy unregisters it
     * from, so both calls act on the same registration.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * A local broadcast with this action makes the receiver at the end of the class call
     * getEventDetails again.
     */
    public static final String REFRSH_TEACHER_DETAILS = "com.net.wanjian.networkhospitalmanager.activity.teacherevent.refrsh_teacher_details";
    /**
     * The raw "module" extra. It is sent with every detail request and decides loginPerson and the
     * first visibility of the student-record row.
     */
    private String module;
    /**
     * Record approval state reduced to "0" or "1". It chooses the row caption and is passed to
     * RecordStudentPhotoActivity.
     */
    private String recordState;
    /**
     * "0" when module is "0" and "1" for any other module. It chooses which approval state locks
     * the records and is passed to deleteRecordImage.
     */
    private String loginPerson;

    @Override
    protected void initData() {
        // Registered here and removed in onDestroy, so the manager does not keep delivering to, or
        // holding, a destroyed activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACHER_DETAILS);
        localBroadcastManager.registerReceiver(receiver, filter);
        eventId = (String) getIntent().getSerializableExtra("eventId");
        // Without extras no request is made, and the screen stays with its layout defaults.
        if (getIntent().getExtras() != null) {
            eventId = (String) getIntent().getSerializableExtra("eventId");
            module = getIntent().getStringExtra("module");
            // Maps module to loginPerson: "0" stays "0", any other value becomes "1".
            if (module.equals("0")) {
                loginPerson = "0";
            } else {
                loginPerson = "1";
            }
            // The fetch runs after module and loginPerson are set, because its success callback
            // reads both.
            getEventDetails();
        }
    }

    /**
     * Loads the event and fills every section. It clears and refills the lists and
     * creates each grid adapter, so the click handlers and partial reloads below depend on it
     * having run once.
     */
    private void getEventDetails() {
        // Fetches the singleton again so the request carries the hospital, device, token and
        // identity values stored there now.
        xmlUtil = SharedXmlUtil.getInstance();
        // Most text fields below come from element 0 of the basic info list, so the response is
        // expected to contain at least one entry there.
        TeachEvenHttpUtils.getTeachEventDeatils(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                xmlUtil.getUserIdentityId(), eventId, module, "0", new BaseSubscriber<TeachEventDetails>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(TeachEventDetails teachEventDetails, HttpResultCode resultCode) {
                        // All five lists are cleared before they are refilled, and initPhoto and
                        // initPhotoRecord add their add tiles afterwards, so a reload through the
                        // broadcast does not pile up entries or tiles.
                        imageUrls.clear();
                        imageStudentUrls.clear();
                        imageUrlsRecord.clear();
                        imageUrlsRecordStudent.clear();
                        imageUrlsRecordStudentPass.clear();
                        // Server strings pass through URLDecoderUtil.getDecoder before they are
                        // displayed.
                        titleTxt.setText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityName()));
                        // The start time is decoded first and then formatted from a millisecond
                        // value.
                        timeTxt.setText(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityStartTime())));
                        durationTxt.setText(URLDecoderUtil.getTimeDurdation(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityTimeSpan()));
                        officeTxt.setText("科室：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getDepartmentName()));
                        // A blank decoded room name shows "未分配" instead of an empty label. The
                        // same blank-to-placeholder rule follows for assistants, sign-in and
                        // sign-out times, and equipment.
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getRoomName()).equals("")) {
                            roomTxt.setText("房间：" + "未分配");
                        } else {
                            roomTxt.setText("房间：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getRoomName()));

                        }
                        speakerTxt.setText("主讲人：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getTrueName()));
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getAssistTeacherList()).equals("")) {
                            assistantTxt.setText("协助老师：无");
                        } else {
                            assistantTxt.setText("协助老师：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getAssistTeacherList()));
                        }
                        // Sign-in and sign-out times are compared with "" and formatted without
                        // decoding, unlike the fields around them.
                        if (teachEventDetails.getEducationActivityUserSignInTime().equals("")) {
                            signinTxt.setText("签到时间：" + "无");
                        } else {
                            signinTxt.setText("签到时间：" + TimeDateUtils.getTimeStrByMillSeconds(teachEventDetails.getEducationActivityUserSignInTime()));
                        }
                        if (teachEventDetails.getEducationActivityUserSignOutTime().equals("")) {
                            signoutTxt.setText("签退时间：" + "无");
                        } else {
                            signoutTxt.setText("签退时间：" + TimeDateUtils.getTimeStrByMillSeconds(teachEventDetails.getEducationActivityUserSignOutTime()));
                        }
                        detailsTxt.setText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityContent()));
                        // A blank maximum gives 0, and a value such as "6" gives 6. That number
                        // later limits the picker and the popup add tile.
                        maxCount = teachEventDetails.getEducationActivityUserPhotoMaxCount().equals("") ? 0 : Integer.valueOf(teachEventDetails.getEducationActivityUserPhotoMaxCount());
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityMedicalInstrument()).equals("")) {
                            equipmentTxt.setText("暂无需求");
                        } else {
                            equipmentTxt.setText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityMedicalInstrument()));
                        }
                        // State flag "2" reveals the state row and the cancel remark; any other
                        // value hides both.
                        if (teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityStateFlag().equals("2")) {
                            state.setVisibility(View.VISIBLE);
                            revokeReason.setVisibility(View.VISIBLE);
                            revokeReason.setText("取消理由：" + URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityCancelRemark()));
                        } else {
                            state.setVisibility(View.GONE);
                            revokeReason.setVisibility(View.GONE);
                        }


                        // Valid-hours flag "1" shows the valid period. Any other value shows "否"
                        // in red through Html.fromHtml.
                        if (teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityTimeSpanIsValid().equals("1")) {
                            scoreEffectTxt.setText("有效学时：" + URLDecoderUtil.getTimeDurdation2(teachEventDetails.getEducationActivityBasicInfo().get(0).getValidPeriod()));
                        } else {
                            scoreEffectTxt.setText(Html.fromHtml("学时有效：" + "<font color='#FF0000'>否</font>"));
                        }

                        // One flag sets both the label and rightState, and onclick routes the tap
                        // by rightState.
                        if (teachEventDetails.getIsShowCancelButton().equals("1")) {
                            attachmentTxt.setText("更多");
                            rightState = 1;
                        } else {
                            attachmentTxt.setText("附件");
                            rightState = 0;

                        }
                        // Kept for showpopu, which adds the time editing entry only when this is
                        // "1".
                        isShowModityTimeButton = teachEventDetails.getIsShowModityTimeButton();
                        maxStudentNumber = Integer.valueOf(teachEventDetails.getTeacherAppAllStudentPhotoMaxCount());
                        if (teachEventDetails.getEducationActivityUserPhotoMaxCount().equals("")) {
                            maxTeacherNumber = 0;
                        } else {
                            maxTeacherNumber = Integer.valueOf(teachEventDetails.getEducationActivityUserPhotoMaxCount());
                        }
                        //判断是否上传照片
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityBasicInfo().get(0).getEducationActivityRealState()).equals("0") || URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityUserIsCanUploadPhoto()).equals("0")) {
                            studentphotoLinear.setVisibility(View.GONE);
                            teacherphotoLinear.setVisibility(View.GONE);
                        } else {
                            studentphotoLinear.setVisibility(View.VISIBLE);
                            teacherphotoLinear.setVisibility(View.VISIBLE);
                        }
                        // The own record section is shown unless the registration photo upload
                        // flag decodes to "0".
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityUserIsCanUploadRegistrationPhoto()).equals("0")) {
                            recordLinear.setVisibility(View.GONE);
                        } else {
                            recordLinear.setVisibility(View.VISIBLE);
                        }
                        // This visibility is provisional: the emptiness check on the student
                        // preview further down sets it again, and that one wins.
                        if (module.equals("0")) {
                            studentrecordLinear.setVisibility(View.GONE);
                        } else {
                            studentrecordLinear.setVisibility(View.VISIBLE);
                        }
                        // Approval state "0" gives recordState "0" and the review caption. Any
                        // other state gives "1" and the view caption.
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationImageApprovalState()).equals("0")) {
                            recordState = "0";
                            recordStudentTxt.setText("审核规培教学记录");
                        } else {
                            recordState = "1";
                            recordStudentTxt.setText("查看规培教学记录");

                        }
                        // Each record image gets its id and caption here. The loop that follows
                        // builds every thumbnail URL from the id with HttpUtil.getRecordPhoto.
                        for (int i = 0; i < teachEventDetails.getEducationActivityRegistrationCurrentUserImageDictionaryList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationCurrentUserImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationCurrentUserImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                            imageUrlsRecord.add(photoBean);

                        }
                        for (int i = 0; i < imageUrlsRecord.size(); i++) {
                            imageUrlsRecord.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecord.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        // The count is taken before initPhotoRecord appends the add tile, so it
                        // counts real images only.
                        recordNumber.setText("照片数量：" + imageUrlsRecord.size());
                        // The student preview holds up to four entries. With 3 images all 3 are
                        // copied; with 7 the loop stops after the first 4, while all 7 go into
                        // imageUrlsRecordStudentPass below.
                        if (teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().size() < 5) {
                            for (int i = 0; i < teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().size(); i++) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                                photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                                imageUrlsRecordStudent.add(photoBean);

                            }
                        } else {
                            for (int i = 0; i < 4; i++) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                                photoBean.setImagePathSmall(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                                imageUrlsRecordStudent.add(photoBean);

                            }
                        }

                        // Sets each preview entry's thumbnail URL from its id, replacing any path
                        // stored in the capped branch above.
                        for (int i = 0; i < imageUrlsRecordStudent.size(); i++) {
                            imageUrlsRecordStudent.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecordStudent.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        // An empty preview hides the student-record row, whatever the module.
                        if (imageUrlsRecordStudent.size() == 0) {
                            studentrecordLinear.setVisibility(View.GONE);
                        } else {
                            studentrecordLinear.setVisibility(View.VISIBLE);
                        }
                        // Full student list with thumbnails, for the screen opened from the
                        // student-record row.
                        for (int i = 0; i < teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                            imageUrlsRecordStudentPass.add(photoBean);
                        }
                        for (int i = 0; i < imageUrlsRecordStudentPass.size(); i++) {
                            imageUrlsRecordStudentPass.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecordStudentPass.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }

                        // Own photos come from the user photo list and get their thumbnails from
                        // HttpUtil.getEventPhoto, not from the record photo helper.
                        for (int i = 0; i < teachEventDetails.getEducationActivityUserPhotoItemList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityUserPhotoItemList().get(i).getEducationActivityPhotoItemID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityUserPhotoItemList().get(i).getEducationActivityPhotoItemTextInfo()));
                            imageUrls.add(photoBean);
                        }
                        for (int i = 0; i < imageUrls.size(); i++) {
                            imageUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(imageUrls.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        // All event photos for the read-only grid, with thumbnails built the same
                        // way.
                        for (int i = 0; i < teachEventDetails.getEducationActivityAllPhotoItemList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityAllPhotoItemList().get(i).getEducationActivityPhotoItemID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityAllPhotoItemList().get(i).getEducationActivityPhotoItemTextInfo()));
                            imageStudentUrls.add(photoBean);
                        }
                        for (int i = 0; i < imageStudentUrls.size(); i++) {
                            imageStudentUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(imageStudentUrls.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        // Order matters here: initPhoto and initPhotoRecord append the add tiles
                        // and create imageGridAdapterRecord, which the lock check below uses,
                        // along with the tile that check removes.
                        intitStudentPhoto();
                        initPhoto();
                        initPhotoRecord();
                        initPhotoRecordStudent();
                        // Lock rule: for loginPerson "0", any approval state other than "0" locks
                        // the record; for "1", only state "2" does. A lock sets manageState to
                        // "1", calls setEdit(true) on the record adapter and drops the last entry,
                        // the add tile that initPhotoRecord just appended.
                        if (loginPerson.equals("0")) {
                            if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationImageApprovalState()).equals("0")) {
                                manageState = "0";
                            } else {
                                manageState = "1";
                                imageGridAdapterRecord.setEdit(true);
                                imageUrlsRecord.remove(imageUrlsRecord.size() - 1);
                            }
                        } else {
                            if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationImageApprovalState()).equals("2")) {
                                manageState = "1";
                                imageGridAdapterRecord.setEdit(true);
                                imageUrlsRecord.remove(imageUrlsRecord.size() - 1);
                            } else {
                                manageState = "0";

                            }
                        }
                    }

                    // A failure leaves the screen as it was; this callback does not retry.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });

    }

    /**
     * Fetches the event again but rebuilds only the three record lists through
     * imageGridAdapterRecord and imageGridAdapterStudentRecord, so getEventDetails must already
     * have created those adapters.
     */
    private void getReordPhoto() {
        xmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getTeachEventDeatils(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                xmlUtil.getUserIdentityId(), eventId, module, "0", new BaseSubscriber<TeachEventDetails>(this, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(TeachEventDetails teachEventDetails, HttpResultCode resultCode) {
                        // Only the record lists are cleared; the own-photo and all-photo lists
                        // keep what they hold.
                        imageUrlsRecord.clear();
                        imageUrlsRecordStudent.clear();
                        imageUrlsRecordStudentPass.clear();

                        // Here the registration upload flag shows or hides both record rows
                        // together, whereas getEventDetails ties the student row to module.
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityUserIsCanUploadRegistrationPhoto()).equals("0")) {
                            recordLinear.setVisibility(View.GONE);
                            studentrecordLinear.setVisibility(View.GONE);
                        } else {
                            recordLinear.setVisibility(View.VISIBLE);
                            studentrecordLinear.setVisibility(View.VISIBLE);
                        }
                        if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationImageApprovalState()).equals("0")) {
                            recordState = "0";
                            recordStudentTxt.setText("审核规培教学记录");
                        } else {
                            recordState = "1";
                            recordStudentTxt.setText("查看规培教学记录");

                        }
                        for (int i = 0; i < teachEventDetails.getEducationActivityRegistrationCurrentUserImageDictionaryList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationCurrentUserImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationCurrentUserImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                            imageUrlsRecord.add(photoBean);

                        }
                        for (int i = 0; i < imageUrlsRecord.size(); i++) {
                            imageUrlsRecord.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecord.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        recordNumber.setText("照片数量：" + imageUrlsRecord.size());
                        // Same four-entry cap as in getEventDetails; e.g. 6 student images give a
                        // 4-entry preview and a 6-entry full list.
                        if (teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().size() < 5) {
                            for (int i = 0; i < teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().size(); i++) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                                photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                                imageUrlsRecordStudent.add(photoBean);

                            }
                        } else {
                            for (int i = 0; i < 4; i++) {
                                PhotoBean photoBean = new PhotoBean();
                                photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                                photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                                imageUrlsRecordStudent.add(photoBean);

                            }
                        }

                        for (int i = 0; i < imageUrlsRecordStudent.size(); i++) {
                            imageUrlsRecordStudent.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecordStudent.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        // The emptiness of the preview again has the last word on the student
                        // row's visibility.
                        if (imageUrlsRecordStudent.size() == 0) {
                            studentrecordLinear.setVisibility(View.GONE);
                        } else {
                            studentrecordLinear.setVisibility(View.VISIBLE);
                        }
                        for (int i = 0; i < teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationImageID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationStudentImageDictionaryList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                            imageUrlsRecordStudentPass.add(photoBean);
                        }
                        for (int i = 0; i < imageUrlsRecordStudentPass.size(); i++) {
                            imageUrlsRecordStudentPass.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecordStudentPass.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        // initPhotoRecord is not called here, so the add tile is appended by hand
                        // before the lock check, which may remove it again.
                        imageUrlsRecord.add(new PhotoBean("", "", "", "", "default"));
                        // Same lock rule as in getEventDetails, applied to the refreshed list.
                        if (loginPerson.equals("0")) {
                            if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationImageApprovalState()).equals("0")) {
                                manageState = "0";
                            } else {
                                manageState = "1";
                                imageGridAdapterRecord.setEdit(true);
                                imageUrlsRecord.remove(imageUrlsRecord.size() - 1);
                            }
                        } else {
                            if (URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityRegistrationImageApprovalState()).equals("2")) {
                                manageState = "1";
                                imageGridAdapterRecord.setEdit(true);
                                imageUrlsRecord.remove(imageUrlsRecord.size() - 1);
                            } else {
                                manageState = "0";

                            }
                        }
                        // Both record grids are notified instead of being rebuilt.
                        imageGridAdapterRecord.notifyDataSetChanged();
                        imageGridAdapterStudentRecord.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });

    }

    /**
     * Fetches the event again to refresh just the all-photo grid and its count. It runs after an
     * own photo is deleted and needs imageGridAdapterStudent from intitStudentPhoto.
     */
    private void getStudentPhoto() {
        xmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getTeachEventDeatils(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                xmlUtil.getUserIdentityId(), eventId, module, "0", new BaseSubscriber<TeachEventDetails>(this, SubscriberDialogType.HaveDialog) {


                    @Override
                    public void onSuccess(TeachEventDetails teachEventDetails, HttpResultCode resultCode) {
                        // Only imageStudentUrls is cleared and rebuilt, from the all-photo list.
                        imageStudentUrls.clear();
                        for (int i = 0; i < teachEventDetails.getEducationActivityAllPhotoItemList().size(); i++) {
                            PhotoBean photoBean = new PhotoBean();
                            photoBean.setImageEventId(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityAllPhotoItemList().get(i).getEducationActivityPhotoItemID()));
                            photoBean.setImageText(URLDecoderUtil.getDecoder(teachEventDetails.getEducationActivityAllPhotoItemList().get(i).getEducationActivityPhotoItemTextInfo()));
                            imageStudentUrls.add(photoBean);
                        }
                        for (int i = 0; i < imageStudentUrls.size(); i++) {
                            imageStudentUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(imageStudentUrls.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
                        }
                        // This count text has no add tile to subtract, because the all-photo list
                        // never gets one.
                        studentphotoNumber.setText("照片数量" + imageStudentUrls.size());
                        imageGridAdapterStudent.notifyDataSetChanged();

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });

    }

    /**
     * Binds the capped preview list to a four-column grid. No item listener is set; the whole row
     * opens the full list through onclick.
     */
    private void initPhotoRecordStudent() {
        recordRecyclerStudent.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterStudentRecord = new PhotoStudentRecordGridAdapter(this, imageUrlsRecordStudent);
        recordRecyclerStudent.setAdapter(imageGridAdapterStudentRecord);
    }

    /**
     * Read-only grid of all event photos. The no-data text follows the list size at the moment of
     * binding.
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
                saveStuentPosition = position;
                // The viewer is opened only on Jelly Bean or later; on older versions a tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", saveStuentPosition);
                    bundle.putSerializable("imgurls", imageStudentUrls);
                    openActivity(PhotoLookActivity.class, bundle);
                }

            }
        });
    }

    /**
     * Appends the add tile, so imageUrls.size() - 1 is the real photo count. E.g. 3 photos and a
     * maximum of 5 give a list of 4 and the label 照片数量3/5.
     */
    private void initPhoto() {
        imageUrls.add(new PhotoBean("", "", "", "", "default"));
        imageRecyclerTeacher.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new PhotoTeachImageGridAdapter(this, imageUrls);
        imageRecyclerTeacher.setAdapter(imageGridAdapter);
        teacherphotoNumber.setText("照片数量" + String.valueOf(imageUrls.size() - 1) + "/" + maxTeacherNumber);
        imageGridAdapter.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                photoState = 0;
                // Limit check on the add tile: with maxTeacherNumber 5, a grid reporting 6 items
                // shows the limit toast and returns before any popup or permission step.
                if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                    if (imageGridAdapter.getItemCount() > maxTeacherNumber) {
                        ToastUtil.showToast("最多上传" + maxTeacherNumber + "张图片，已达上限");
                        return;
                    }
                }
                if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                    // The popup is created here but shown only after a pick; its isShowing() state
                    // steers the later picker and result handling.
                    mPopupWindow = new LPopupWindow(TeacherEventDetailsActivity.this);
                    // When read-storage and camera access are both already granted,
                    // requestPermission is called directly. Otherwise a confirm dialog explains
                    // the need and calls it only on resultCode 1. Either way the picker is opened
                    // from onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            &&
                            ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(TeacherEventDetailsActivity.this,
                                "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int resultCode) {
                                        if (resultCode == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", savePosition);
                        // The viewer gets a copy without the trailing add tile. Because that tile
                        // is last, savePosition still points at the same photo in the copy.
                        ArrayList<PhotoBean> arrayList = new ArrayList<>();
                        arrayList.addAll(imageUrls);
                        arrayList.remove(arrayList.size() - 1);
                        bundle.putSerializable("imgurls", arrayList);
                        openActivity(PhotoLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // The photo is deleted on the server first; the local list changes only in the
                // success callback.
                TeachEvenHttpUtils.deletePhoto(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                        xmlUtil.getUserIdentityId(), imageUrls.get(position).getImageEventId(), eventId,
                        new BaseSubscriber<DeletePhoto>(TeacherEventDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(DeletePhoto deletePhoto, HttpResultCode resultCode) {
                                // The tile is removed locally and animated out. The all-photo grid
                                // is then fetched again, and the count label is recomputed without
                                // the add tile.
                                imageUrls.remove(position);
                                imageGridAdapter.notifyItemRemoved(position);
                                TeacherEventDetailsActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        getStudentPhoto();
                                        teacherphotoNumber.setText("照片数量" + String.valueOf(imageUrls.size() - 1) + "/" + maxTeacherNumber);

                                    }
                                });

                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }
        });
    }

    /**
     * Same structure as initPhoto, for record images. The add tile appended here may be removed
     * again by the lock check in getEventDetails.
     */
    private void initPhotoRecord() {
        imageUrlsRecord.add(new PhotoBean("", "", "", "", "default"));
        recordRecyclerTeacher.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterRecord = new PhotoTeachImageGridAdapter(this, imageUrlsRecord);
        recordRecyclerTeacher.setAdapter(imageGridAdapterRecord);
        imageGridAdapterRecord.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                photoState = 1;
                if (imageUrlsRecord.get(position).getImagePathSmall().equals("default")) {
                    // With manageState "1", a tap on an add tile only shows the approved toast.
                    if (manageState.equals("1")) {
                        ToastUtil.showToast("已被教秘审批不可更改");
                        return;
                    }
                }
                if (imageUrlsRecord.get(position).getImagePathSmall().equals("default")) {
                    // Created for the record pick; its isShowing() state tells
                    // onRequestPermissionsResult and onActivityResult whether the record staging
                    // popup is open.
                    mPopupWindowRecord = new LPopupWindow(TeacherEventDetailsActivity.this);
                    if (ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            &&
                            ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                                    Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    } else {
                        ProgressDialogUtils.showAskDialog(TeacherEventDetailsActivity.this,
                                "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int resultCode) {
                                        if (resultCode == 1) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        }
                                    }
                                }, true);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", savePosition);
                        ArrayList<PhotoBean> arrayList = new ArrayList<>();
                        arrayList.addAll(imageUrlsRecord);
                        // When open, the last entry is the add tile and is dropped from the viewer
                        // copy. When locked there is no tile, so the copy is passed whole.
                        if (manageState.equals("0")) {
                            arrayList.remove(arrayList.size() - 1);

                        }
                        bundle.putSerializable("imgurls", arrayList);
                        openActivity(PhotoRecordLookActivity.class, bundle);
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // loginPerson is passed to the record delete ahead of eventId and the image id.
                TeachEvenHttpUtils.deleteRecordImage(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                        loginPerson,
                        eventId, imageUrlsRecord.get(position).getImageEventId(),
                        new BaseSubscriber<DeleteRecordImage>(TeacherEventDetailsActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(DeleteRecordImage deletePhoto, HttpResultCode resultCode) {
                                imageUrlsRecord.remove(position);
                                imageGridAdapterRecord.notifyItemRemoved(position);
                                TeacherEventDetailsActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Subtracts one for the trailing add tile.
                                        recordNumber.setText("照片数量：" + String.valueOf(imageUrlsRecord.size() - 1));

                                    }
                                });

                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }
        });
    }

    /**
     * A false permission result finishes the activity; a true one starts the multi-image picker
     * for whichever grid photoState names.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean canAccessPhoneState) {
        if (!canAccessPhoneState) {
            finish();
        } else {
            // If the own-photo popup is not showing, this is the first pick: the code is 10001
            // when the tapped tile was the last one and 10002 otherwise. The count is capped at
            // the free slots, e.g. maxCount 9 and 3 saved photos (list size 4) allow 9 - 3 = 6.
            if (photoState == 0) {

                if (!mPopupWindow.isShowing()) {
                    if (savePosition == imageUrls.size() - 1) {
                        MultiImageSelector.create().showCamera(true).count(maxCount - (imageUrls.size() - 1)).multi().start(TeacherEventDetailsActivity.this, 10001);

                    } else {
                        poss = savePosition;
                        MultiImageSelector.create().showCamera(true).count(maxCount - (imageUrls.size() - 1)).multi().start(TeacherEventDetailsActivity.this, 10002);
                    }
                } else if (mPopupWindow.isShowing()) {
                    if (savePosition == imageUrls.size() - 1) {
                        MultiImageSelector.create().showCamera(true).multi().start(TeacherEventDetailsActivity.this, 10001);

                    } else {
                        poss = savePosition;
                        MultiImageSelector.create().showCamera(true).multi().start(TeacherEventDetailsActivity.this, 10002);
                    }
                }
            } else if (photoState == 1) {
                if (!mPopupWindowRecord.isShowing()) {
                    if (savePosition == imageUrlsRecord.size() - 1) {
                        MultiImageSelector.create().showCamera(true).count(99).multi().start(TeacherEventDetailsActivity.this, 20001);
                    } else {
                        poss = savePosition;
                        MultiImageSelector.create().showCamera(true).count(99).multi().start(TeacherEventDetailsActivity.this, 20002);
                    }
                } else if (mPopupWindowRecord.isShowing()) {
                    if (savePosition == imageUrlsRecord.size() - 1) {
                        MultiImageSelector.create().showCamera(true).multi().start(TeacherEventDetailsActivity.this, 20001);

                    } else {
                        poss = savePosition;
                        MultiImageSelector.create().showCamera(true).multi().start(TeacherEventDetailsActivity.this, 20002);
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No result data means nothing is added.
        if (data != null) {
            // Both own-photo codes are handled alike; only the popup's visibility decides between
            // extending the staging popup and creating it.
            if (requestCode == 10001 || requestCode == 10002) {
                // Popup open: each compressed path is inserted just before the trailing add tile.
                // From [a, default], new files b and c go in at index 1 and then 2, giving [a, b,
                // c, default].
                if (mPopupWindow.isShowing()) {
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    new CompressPhotoUtil().CompressPhoto(this, path, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> value) {
                            imglist.addAll(value);
                            for (int i = 0; i < value.size(); i++) {
                                imageUrl.add(imageUrl.size() - 1, new PhotoBean("", "", "", "", value.get(i), "local"));
                            }
                            imageGridAdapter2.notifyDataSetChanged();
                        }
                    });

                } else {
                    // Popup closed: this first pick builds the staging popup around the compressed
                    // files.
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    new CompressPhotoUtil().CompressPhoto(this, path, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> value) {
                            imglist.addAll(value);
                            final View pop = LayoutInflater.from(TeacherEventDetailsActivity.this).inflate(R.layout.popu_photocomment, null, false);
                            LinearLayout LL_poup = (LinearLayout) pop.findViewById(R.id.LL_poup);
                            LinearLayout cancel = (LinearLayout) pop.findViewById(R.id.btn_back);
                            final EditText popimage_edit = (EditText) pop.findViewById(R.id.popimage_edit);
                            final RecyclerViewX recyclerView = (RecyclerViewX) pop.findViewById(R.id.popimage_recycler);
                            Button confirm = (Button) pop.findViewById(R.id.photo_cofirm);
                            // The popup fills the screen, takes focus and closes on an outside
                            // touch, which runs the dismiss listener.
                            mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                            mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                            mPopupWindow.setFocusable(true);
                            mPopupWindow.setOutsideTouchable(true);
                            mPopupWindow.setContentView(pop);
                            mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);
                            // Any dismissal empties both staging lists, so the next popup starts
                            // from nothing.
                            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    imageUrl.clear();
                                    imglist.clear();
                                }
                            });

                            // imglist holds just this pick at this point, because dismissal clears
                            // it. Each path becomes a local entry, and one add tile is appended
                            // after them.
                            for (int i = 0; i < imglist.size(); i++) {
                                imageUrl.add(new PhotoBean("", "", "", "", imglist.get(i), "local"));
                            }
                            imageUrl.add(new PhotoBean("", "", "", "", "default", ""));


                            recyclerView.setLayoutManager(new GridLayoutManager(TeacherEventDetailsActivity.this, 4));
                            imageGridAdapter2 = new PhotoImageGridAdapter(TeacherEventDetailsActivity.this, imageUrl);
                            recyclerView.setAdapter(imageGridAdapter2);
                            imageGridAdapter2.setmOnItemClickListener(new PhotoImageGridAdapter.OnItemClickListener() {
                                @Override
                                public void onPhotoClick(int position) {
                                    if (imageUrl.get(position).getImagePathSmall().equals("default")) {
                                        // Add tile inside the popup: the bound is maxCount minus
                                        // the saved photos. E.g. maxCount 9 with 3 saved gives 6,
                                        // so a popup grid reporting 7 items shows the toast and
                                        // stops.
                                        if (imageGridAdapter2.getItemCount() > maxCount - (imageUrls.size() - 1)) {
                                            ToastUtil.showToast("最多上传" + maxCount + "张图片，已达上限");
                                            return;
                                        }
                                    }
                                    if (imageUrl.get(position).getImagePathSmall().equals("default")) {
                                        // Same permission flow as the grids. Since the popup is
                                        // showing, the result leads to the picker branch without a
                                        // count.
                                        if (ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                &&
                                                ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        } else {
                                            ProgressDialogUtils.showAskDialog(TeacherEventDetailsActivity.this,
                                                    "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                                    "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                                        @Override
                                                        public void onClickDialogBtn(int resultCode) {
                                                            if (resultCode == 1) {
                                                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                            }
                                                        }
                                                    }, true);
                                        }
                                    } else {
                                        // A staged photo opens the viewer with the whole staging
                                        // list, add tile included, at the tapped position.
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("currentPosition", position);
                                        bundle.putSerializable("imgurls", imageUrl);
                                        openActivity(PhotoLookActivity.class, bundle);
                                    }
                                }

                                // Removing a staged photo changes only the local list; nothing is
                                // sent to the server.
                                @Override
                                public void onDelClick(int position) {
                                    imageUrl.remove(position);
                                    imageGridAdapter2.notifyItemRemoved(position);
                                }
                            });
                            // Cancel dismisses the popup and clears the staging lists directly as
                            // well.
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopupWindow.dismiss();
                                    imageUrl.clear();
                                    imglist.clear();
                                }
                            });
                            // Works on a copy without the trailing add tile. An empty copy shows
                            // "请添加图片"; otherwise the trimmed caption is written into every staged
                            // entry and the loading dialog is shown.
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ArrayList<PhotoBean> list = new ArrayList<>();
                                    list.addAll(imageUrl);
                                    list.remove(list.size() - 1);
                                    if (list.size() == 0) {
                                        ToastUtil.showToast("请添加图片");
                                    } else {
                                        for (int i = 0; i < list.size(); i++) {
                                            list.get(i).setImageText(popimage_edit.getText().toString().trim());
                                        }
                                        ProgressDialogUtils.showProgressDialog(TeacherEventDetailsActivity.this, null, R.string.loading_text);
                                    }
                                }
                            });
                        }
                    });

                }
            } else if (requestCode == 20001 || requestCode == 20002) {
                // Record counterpart: with the popup open, new paths go in before the trailing add
                // tile, as in the own-photo branch.
                if (mPopupWindowRecord.isShowing()) {
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    new CompressPhotoUtil().CompressPhoto(this, path, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> value) {
                            imglistRecord.addAll(value);
                            for (int i = 0; i < value.size(); i++) {
                                imageUrlRecord.add(imageUrlRecord.size() - 1, new PhotoBean("", "", "", "", value.get(i), "local"));
                            }
                            imageGridAdapter2Record.notifyDataSetChanged();
                        }
                    });

                } else {
                    // First record pick: builds the record staging popup around the compressed
                    // files, the same way as the own-photo popup.
                    ArrayList<String> path = data.getStringArrayListExtra("select_result");
                    new CompressPhotoUtil().CompressPhoto(this, path, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> value) {
                            imglistRecord.addAll(value);
                            final View pop = LayoutInflater.from(TeacherEventDetailsActivity.this).inflate(R.layout.popu_photocomment, null, false);
                            LinearLayout LL_poup = (LinearLayout) pop.findViewById(R.id.LL_poup);
                            LinearLayout cancel = (LinearLayout) pop.findViewById(R.id.btn_back);
                            final EditText popimage_edit = (EditText) pop.findViewById(R.id.popimage_edit);
                            final RecyclerViewX recyclerView = (RecyclerViewX) pop.findViewById(R.id.popimage_recycler);
                            Button confirm = (Button) pop.findViewById(R.id.photo_cofirm);
                            mPopupWindowRecord.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                            mPopupWindowRecord.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
                            mPopupWindowRecord.setBackgroundDrawable(new BitmapDrawable());
                            mPopupWindowRecord.setFocusable(true);
                            mPopupWindowRecord.setOutsideTouchable(true);
                            mPopupWindowRecord.setContentView(pop);
                            mPopupWindowRecord.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);
                            // Dismissal empties the record staging lists, so each record popup
                            // starts empty.
                            mPopupWindowRecord.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    imageUrlRecord.clear();
                                    imglistRecord.clear();
                                }
                            });

                            for (int i = 0; i < imglistRecord.size(); i++) {
                                imageUrlRecord.add(new PhotoBean("", "", "", "", imglistRecord.get(i), "local"));
                            }
                            // The add tile is appended after the local entries so that it stays
                            // last.
                            imageUrlRecord.add(new PhotoBean("", "", "", "", "default", ""));


                            recyclerView.setLayoutManager(new GridLayoutManager(TeacherEventDetailsActivity.this, 4));
                            imageGridAdapter2Record = new PhotoImageGridAdapter(TeacherEventDetailsActivity.this, imageUrlRecord);
                            recyclerView.setAdapter(imageGridAdapter2Record);
                            imageGridAdapter2Record.setmOnItemClickListener(new PhotoImageGridAdapter.OnItemClickListener() {
                                @Override
                                public void onPhotoClick(int position) {
                                    // Unlike the own-photo popup, the add tile here has no count
                                    // check before the permission flow.
                                    if (imageUrlRecord.get(position).getImagePathSmall().equals("default")) {
                                        if (ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                                                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                &&
                                                ContextCompat.checkSelfPermission(TeacherEventDetailsActivity.this,
                                                        Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                        } else {
                                            ProgressDialogUtils.showAskDialog(TeacherEventDetailsActivity.this,
                                                    "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？",
                                                    "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                                        @Override
                                                        public void onClickDialogBtn(int resultCode) {
                                                            if (resultCode == 1) {
                                                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                            }
                                                        }
                                                    }, true);
                                        }
                                    } else {
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("currentPosition", position);
                                        bundle.putSerializable("imgurls", imageUrlRecord);
                                        openActivity(PhotoLookActivity.class, bundle);
                                    }
                                }

                                @Override
                                public void onDelClick(int position) {
                                    // Only the local staging list changes.
                                    imageUrlRecord.remove(position);
                                    imageGridAdapter2Record.notifyItemRemoved(position);
                                }
                            });
                            cancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopupWindowRecord.dismiss();
                                    imageUrlRecord.clear();
                                    imglistRecord.clear();
                                }
                            });
                            // Same confirm rule as the own-photo popup, except that the empty case
                            // returns early.
                            confirm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ArrayList<PhotoBean> list = new ArrayList<>();
                                    list.addAll(imageUrlRecord);
                                    list.remove(list.size() - 1);
                                    if (list.size() == 0) {
                                        ToastUtil.showToast("请添加图片");
                                        return;
                                    }
                                    for (int i = 0; i < list.size(); i++) {
                                        list.get(i).setImageText(popimage_edit.getText().toString().trim());

                                    }
                                    ProgressDialogUtils.showProgressDialog(TeacherEventDetailsActivity.this, null, R.string.loading_text);
                                }
                            });
                        }
                    });

                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_event_details;
    }

    /**
     * One handler, bound by ButterKnife, for the back button, the top-right text, the time editing
     * row and the student-record row.
     */
    @OnClick({R.id.top_back_layout, R.id.attachment_txt, R.id.edit_time, R.id.studentrecord_linear})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.attachment_txt:
                // rightState 0 goes straight to attachments; 1 opens the action sheet.
                if (rightState == 0) {
                    goAttachment();

                } else {
                    showpopu();
                }
                break;
            case R.id.edit_time:
                // The time editing screen gets the event id under the same key string that
                // showpopu uses for its third entry.
                Bundle bundle1 = new Bundle();
                bundle1.putString("com.net.wanjian.activity.teacherevent.EditTeacherEventTimeActivity.eventid", eventId);
                openActivity(EditTeacherEventTimeActivity.class, bundle1);
                break;
            case R.id.studentrecord_linear:
                // Passes the uncapped student list together with recordState and eventId.
                Bundle bundle = new Bundle();
                bundle.putSerializable("imageUrlsRecordStudentPass", imageUrlsRecordStudentPass);
                bundle.putString("recordState", recordState);
                bundle.putString("eventId", eventId);
                openActivity(RecordStudentPhotoActivity.class, bundle);
                break;
        }
    }

    /**
     * Builds the action sheet: index 0 is revoke and index 1 is attachments. Index 2, which exists
     * only when isShowModityTimeButton is "1", opens time editing.
     */
    private void showpopu() {
        if (isShowModityTimeButton.equals("1")) {

        }
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        if (isShowModityTimeButton.equals("1")) {
            builder.setOtherButtonTitles("撤销", "附件", "修改时间");
        } else {
            builder.setOtherButtonTitles("撤销", "附件");
        }
        builder.setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        switch (index) {
                            case 0:
                                // Revoking starts with a server check: IsCanCancel "0" shows a
                                // toast, and any other value opens the reason popup.
                                final SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
                                TeachEvenHttpUtils.getRevokeTeach(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                                        eventId, new BaseSubscriber<isRevokeTeachResult>(TeacherEventDetailsActivity.this, SubscriberDialogType.NoDialog) {
                                            @Override
                                            public void onSuccess(isRevokeTeachResult isCancel, HttpResultCode resultCode) {
                                                if (isCancel.getIsCanCancel().equals("0")) {
                                                    ToastUtil.showToast("不可以取消");
                                                } else {
                                                    // A new popup is built for each allowed revoke.
                                                    final PopupWindow mPopupWindow = new LPopupWindow(TeacherEventDetailsActivity.this);
                                                    View popuview = LayoutInflater.from(TeacherEventDetailsActivity.this).inflate(R.layout.popu_revoke_reason, null, false);
                                                    LinearLayout LL_pop = (LinearLayout) popuview.findViewById(R.id.LL_pop);
                                                    FrameLayout frame_confirm = (FrameLayout) popuview.findViewById(R.id.frame_confirm);
                                                    FrameLayout frame_cancel = (FrameLayout) popuview.findViewById(R.id.frame_cancel);
                                                    final EditText reason = (EditText) popuview.findViewById(R.id.revoke_reason_edit);
                                                    mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                                                    mPopupWindow.setHeight((WindowManager.LayoutParams.MATCH_PARENT));
                                                    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                                                    mPopupWindow.setFocusable(true);
                                                    mPopupWindow.setOutsideTouchable(true);
                                                    mPopupWindow.setContentView(popuview);
                                                    frame_cancel.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            mPopupWindow.dismiss();
                                                        }
                                                    });
                                                    // Confirm dismisses the popup first. A blank trimmed
                                                    // reason then only shows a toast, so the sheet has
                                                    // to be opened again; a non-blank reason goes to
                                                    // revokeReason.
                                                    frame_confirm.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            String reason1 = reason.getText().toString().trim();
                                                            mPopupWindow.dismiss();
                                                            if (reason1.equals("")) {
                                                                ToastUtil.showToast("请填写撤销原因");
                                                            } else {
                                                                mPopupWindow.dismiss();
                                                                revokeReason(reason1);
                                                            }
                                                        }
                                                    });
                                                    // Restores full window alpha on every dismissal,
                                                    // matching the 0.8 dimming applied when the popup is
                                                    // shown.
                                                    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                                        @Override
                                                        public void onDismiss() {
                                                            WindowManager.LayoutParams params = getWindow().getAttributes();
                                                            params.alpha = 1f;
                                                            getWindow().setAttributes(params);

                                                        }
                                                    });
                                                    // When the popup is not showing, the window is
                                                    // dimmed to 0.8 before the popup appears at the
                                                    // bottom.
                                                    if (mPopupWindow.isShowing()) {
                                                        mPopupWindow.dismiss();
                                                    } else {
                                                        WindowManager.LayoutParams params = getWindow().getAttributes();
                                                        params.alpha = 0.8f;
                                                        getWindow().setAttributes(params);
                                                        mPopupWindow.showAtLocation(LL_pop, Gravity.BOTTOM, 0, 0);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailed(HttpResultCode resultCode) {

                                            }
                                        });

                                break;
                            case 1:
                                goAttachment();
                                break;
                            case 2:
                                Bundle bundle = new Bundle();
                                bundle.putString("com.net.wanjian.activity.teacherevent.EditTeacherEventTimeActivity.eventid", eventId);
                                openActivity(EditTeacherEventTimeActivity.class, bundle);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Opens attachments for event type "2" with this event's id, under the AttachmentActivity
     * keys.
     */
    private void goAttachment() {
        Bundle bundle = new Bundle();
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventType", "2");
        bundle.putString("com.net.wanjian.networkhospitalmanager.student.activity.AttachmentActivity.eventId", eventId);
        openActivity(AttachmentActivity.class, bundle);
    }

    /**
     * Sends the reason together with the event and identity. On success it shows a toast,
     * broadcasts the teach-list refresh action and finishes this screen.
     */
    private void revokeReason(String reason) {
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.revokeResult(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(),
                reason, eventId, xmlUtil.getUserIdentityId(),
                new BaseSubscriber<RevokeResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(RevokeResult revokeResult, HttpResultCode resultCode) {
                        ToastUtil.showToast("撤销成功");
                        TeacherEventDetailsActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LocalBroadcastManager.getInstance(TeacherEventDetailsActivity.this)
                                        .sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                                TeacherEventDetailsActivity.this.finish();
                            }
                        });

                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    /**
     * Undoes the registration made in initData before the base class tears down.
     */
    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Connectivity changes cause no reaction on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * A field, so it exists before initData registers it. On the matching action it reloads the
     * whole screen through getEventDetails.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACHER_DETAILS.equals(intent.getAction())) {
                getEventDetails();
            }
        }
    };
}
