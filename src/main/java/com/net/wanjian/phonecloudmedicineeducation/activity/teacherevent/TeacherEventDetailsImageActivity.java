/*
 * Shows one time slot of a teaching event and lets the user add or delete event and
 * teaching-record photos, write a class summary and submit a handwritten signature. initData reads
 * intent extras and calls refreshPage; its response goes to setContent, which picks the matching
 * time entry into detailsBean, rebuilds the photo lists and recreates the grid adapters. An
 * add-tile tap sets savePosition and photoState, then onRequestPermissionsResult starts the picker
 * with codes 10001/10002 for event photos or 20001/20002 for records. onActivityResult stages
 * compressed picks in a captioned popup, and each successful upload or delete calls refreshPage.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.sign.SignReturn;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.PhotoTeachImageGridAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ModifyUserInfoReturn;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeletePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.DeleteRecordImage;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.NewTeachEventDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.PhotoBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SavePhoto;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SaveRecordPhoto;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * -师资事件详情
 */
public  class TeacherEventDetailsImageActivity extends BaseActivity {

    /**
     * Session store returned by SharedXmlUtil.getInstance(); its hospital id, device id, token and
     * user identity id go into every request here. It is assigned in initData before refreshPage
     * runs, so the request methods depend on initData having been called.
     */
    private SharedXmlUtil xmlUtil;

    // 填写总结
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.loginEnter_btn)
    Button loginEnterBtn;
    /**
     * Tapping this row opens HandWriteActivity for a signature; the drawn image comes back through
     * onActivityResult with request code 12.
     */
    @BindView(R.id.mini_score_ll_autograph)
    LinearLayout miniScoreLlAutograph;
    @BindView(R.id.tv_mini_sign_c)
    TextView tvMiniSignC;
    /**
     * Shows either the stored signature loaded by isGoSign or the freshly drawn bitmap set in
     * onActivityResult.
     */
    @BindView(R.id.img_mini_sign_display)
    ImageView imgMiniSignDisplay;
    /**
     * Class summary input; setContent fills it with the decoded stored summary, the watcher in
     * initData caps it at 1000 characters, and scene "8" makes it unfocusable.
     */
    @BindView(R.id.popupEvaluate_submit_remark_et)
    EditText popupEvaluateSubmitRemarkEt;
    /**
     * Remaining-character counter, updated by the TextWatcher after every edit.
     */
    @BindView(R.id.popupEvaluate_submit_num_tv)
    TextView popupEvaluateSubmitNumTv;
    @BindView(R.id.signEnter_btn)
    Button signEnterBtn;
    /**
     * Signature section; hidden when flage is "1", when searchScene is "8" or when the server
     * check in isGoSign fails, and shown when that check succeeds.
     */
    @BindView(R.id.signLayout)
    LinearLayout signLayout;




    @BindView(R.id.studentphoto_number)
    TextView studentphotoNumber;
    /**
     * Grid of all event photos, the user's own followed by other uploaders', filled from
     * imageStudentUrls.
     */
    @BindView(R.id.imageStudent_recycler)
    RecyclerViewX imageStudentRecycler;
    @BindView(R.id.studentphoto_nodata_txt)
    TextView studentphotoNodataTxt;
    @BindView(R.id.studentphoto_linear)
    LinearLayout studentphotoLinear;
    /**
     * Grid of the user's own event photos, backed by imageUrls and ending in an add tile when
     * uploads are allowed.
     */
    @BindView(R.id.imageRecyclerTeacher)
    RecyclerView imageRecyclerTeacher;
    @BindView(R.id.upload_learn_record_layout)
    LinearLayout uploadLearnRecordLayout;

    /**
     * Own-photo count label; the upload cap is appended only when uploads are allowed.
     */
    @BindView(R.id.teacherphoto_number)
    TextView teacherphotoNumber;

    @BindView(R.id.teacherphoto_linear)
    LinearLayout teacherphotoLinear;

    // 教学记录
    @BindView(R.id.record_recycler_student)
    RecyclerView recordRecyclerStudent;
    /**
     * Grid of the user's own teaching-record images, backed by imageUrlsRecord.
     */
    @BindView(R.id.record_recycler_teacher)
    RecyclerView recordRecyclerTeacher;
    @BindView(R.id.record_linear)
    LinearLayout recordLinear;
    //学生教学记录
    @BindView(R.id.studentrecord_linear)
    LinearLayout studentrecordLinear;
    /**
     * Caption of the student-record entry; setContent switches it between the review and the view
     * wording depending on the approve flag.
     */
    @BindView(R.id.record_student_txt)
    TextView recordStudentTxt;
    @BindView(R.id.record_number)
    TextView recordNumber;

    /**
     * Adapter of the popup grid that stages newly picked event photos before upload; a new one is
     * created each time the popup is built, and appends into an already open popup notify this
     * instance.
     */
    private PhotoImageGridAdapter imageGridAdapter2;

    /**
     * Grid adapters for own event photos, all event photos, own record images and the short
     * preview of other users' record images, in that order; setContent recreates them on each
     * pass.
     */
    private PhotoTeachImageGridAdapter imageGridAdapter, imageGridAdapterStudent, imageGridAdapterRecord, imageGridAdapterStudentRecord;

    /**
     * Own event photos; when uploads are allowed initPhoto appends a placeholder as the last item,
     * so adapter positions index this list directly and the real photo count is size minus one.
     */
    private ArrayList<PhotoBean> imageUrls = new ArrayList<>();
    /**
     * Own event photos followed by other uploaders' ones; the own entries are the same PhotoBean
     * objects as in imageUrls, so a path set through one list is seen through the other.
     */
    private ArrayList<PhotoBean> imageStudentUrls = new ArrayList<>();
    /**
     * Own teaching-record images, plus a trailing placeholder from initPhotoRecord when record
     * uploads are allowed.
     */
    private ArrayList<PhotoBean> imageUrlsRecord = new ArrayList<>();
    /**
     * Preview of other users' record images, holding at most four entries.
     */
    private ArrayList<PhotoBean> imageUrlsRecordStudent = new ArrayList<>();
    /**
     * Every record image of other users, handed to RecordStudentPhotoActivity when the
     * student-record section is tapped.
     */
    private ArrayList<PhotoBean> imageUrlsRecordStudentPass = new ArrayList<>();

    /**
     * Time slot id from the intent; setContent compares it with each decoded time id, and it is
     * sent with the signature, summary and photo delete requests.
     */
    private String baseEventTimeID;
    private String baseEventID;
    /**
     * "0" when the user may approve other users' records, otherwise "1"; passed on as recordState
     * when the record list screen is opened.
     */
    private String recordState;
    /**
     * Popup grid adapter for staged record images, the record counterpart of imageGridAdapter2.
     */
    private PhotoImageGridAdapter imageGridAdapter2Record;
    /**
     * Time entry chosen by setContent; it stays null until a response with a matching time id
     * arrives, and the grid init methods and the student-record click read it.
     */
    private NewTeachEventDetailsResult.BaseEventSectionListBean.BaseEventTimeListBean detailsBean;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Maximum count of own event photos, parsed from the upload image count in setContent; the add
     * checks and picker counts are derived from it.
     */
    private int maxClassNumber = 0;
    private String searchScene;
    private String timeScene;
    /**
     * Maximum count of own record images, parsed from the upload registration count in setContent.
     */
    private int maxTeachNumber;
    /**
     * Staging list shown in the event-photo popup: compressed local files followed by one
     * placeholder entry that has to stay last. The popup's dismiss listener clears it.
     */
    private ArrayList<PhotoBean> imageUrl = new ArrayList<>();
    /**
     * Record counterpart of imageUrl, shown in the record popup and cleared when that popup is
     * dismissed.
     */
    private ArrayList<PhotoBean> imageUrlRecord = new ArrayList<>();
    /**
     * Compressed file paths collected for the event-photo popup; imageUrl is rebuilt from it when
     * the popup opens.
     */
    private List<String> imglist = new ArrayList<>();
    private List<String> imglistRecord = new ArrayList<>();
    /**
     * Event-photo popup, created fresh on each add-tile tap in initPhoto. Whether it is showing
     * tells onRequestPermissionsResult and onActivityResult whether a pick belongs to an open
     * popup or has to open a new one, so both need it to exist first.
     */
    private LPopupWindow mPopupWindow;
    private LPopupWindow mPopupWindowRecord;
    /**
     * Adapter position last tapped in the own-photo or own-record grid; compared with the list's
     * last index to tell the add tile from a real photo.
     */
    private int savePosition;
    /**
     * Intent flag; "1" hides the record, summary upload and signature sections and skips the
     * signature check. A missing value becomes "0", and setContent reads it again.
     */
    private String flage;
    private String manageState;
    private int poss;
    /**
     * Set by the last main-grid tap and read by onRequestPermissionsResult to choose the event or
     * record flow; taps inside a popup leave it unchanged.
     */
    private int photoState;  //1是教学记录   0是事件照片
    private int saveStuentPosition;
    /**
     * User identity id from SharedXmlUtil, passed to HandWriteActivity and used as the signature
     * file name.
     */
    private String teacherIdX;
    /**
     * Cache-directory file named after teacherIdX with a .png suffix; onActivityResult decodes it
     * after signing and submitSignHttpReuqest uploads it.
     */
    private String path;
    private String module;
    private String loginPerson;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_event_details_image;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Sets the screen up: registers for refresh broadcasts, reads the intent extras with defaults,
     * starts the first detail load, applies the scene and flag visibility rules, and wires the
     * summary watcher, the submit button and the signature controls. refreshPage only starts the
     * request; its result is handled in setContent.
     */
    @Override
    protected void initData() {
        // The receiver is registered here and unregistered in onDestroy; a REFRSH_TEACH_DETAIL
        // broadcast reloads the details.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_TEACH_DETAIL);
        localBroadcastManager.registerReceiver(receiver, filter);
        xmlUtil =SharedXmlUtil.getInstance();
        baseEventTimeID = getIntent().getStringExtra("baseEventTimeID");
        baseEventID = getIntent().getStringExtra("baseEventID");
        searchScene = getIntent().getStringExtra("searchScene");
        // A missing scene becomes "-1" so the equals checks below and the request parameter have a
        // value instead of null.
        if (searchScene==null){
            searchScene="-1";
        }
        timeScene = getIntent().getStringExtra("timeScene");
        flage = getIntent().getStringExtra("flage");
        refreshPage();
        // Scene "3" hides the summary upload section.
        if (searchScene.equals("3")) {
            uploadLearnRecordLayout.setVisibility(View.GONE);
        }
        // Scene "8" makes the summary read-only and removes its submit button and the signature
        // section.
        if (searchScene.equals("8")) {
            popupEvaluateSubmitRemarkEt.setFocusable(false);
            loginEnterBtn.setVisibility(View.GONE);
            signLayout.setVisibility(View.GONE);
        }
        popupEvaluateSubmitRemarkEt.addTextChangedListener(new TextWatcher() {
            // temp holds the sequence passed to beforeTextChanged; afterTextChanged tests its
            // length against the 1000-character cap.
            private CharSequence temp = null;
            private int selectionStart = 0;
            private int selectionEnd = 0;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                temp = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                selectionStart = popupEvaluateSubmitRemarkEt.getSelectionStart();
                selectionEnd = popupEvaluateSubmitRemarkEt.getSelectionEnd();
                // Over the cap, the character ending at the cursor is removed, the text is set
                // again and the cursor put back: with 1001 characters and the cursor at 1001, the
                // range 1000 to 1001 is deleted, leaving 1000.
                if (temp.length() > 1000) {
                    ToastUtil.showToast("文字字数超出限制");
                    s.delete(selectionStart - 1, selectionEnd);
                    int tempSelection = selectionStart;
                    popupEvaluateSubmitRemarkEt.setText(s);
                    popupEvaluateSubmitRemarkEt.setSelection(tempSelection);
                }
                // Shows how many characters are left, for example 980 characters give 20 of 1000.
                popupEvaluateSubmitNumTv.setText("可输入" + (1000 - s.length()) + "/1000字");
            }
        });
        loginEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only summaries are refused with a toast; otherwise the
                // trimmed text is uploaded.
                if (StringUtils.stringIsNull(popupEvaluateSubmitRemarkEt.getText().toString().trim())){
                    ToastUtil.showToast("请填写课堂总结后提交");
                }else{
                    saveLearningRecordHttpRequest();
                }
            }
        });
        // Request code 12 pairs with the resultCode 100 check in onActivityResult, which loads the
        // drawn signature from path.
        miniScoreLlAutograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TeacherEventDetailsImageActivity.this, HandWriteActivity.class);
                intent.putExtra("teacherIdX", teacherIdX);
                startActivityForResult(intent, 12);

            }
        });
        // teacherIdX and path are set before any click can run, and the signing activity and the
        // upload both refer to the same file.
        teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
        path = getCacheDir().getPath() + File.separator + teacherIdX + ".png";
        signEnterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission needs signBm, which only onActivityResult sets after a signing
                // result; a signature loaded from the server into the image view does not count.
                if (signBm == null) {
                    ToastUtil.showToast("请签名后再提交");
                    return;
                }
                submitSignHttpReuqest();
            }
        });
        // Defaulting flage to "0" also matters to setContent, which calls equals on it.
        if (flage==null){
            flage="0";
        }
        // With flage "1" the record and signature sections are hidden and the signature check is
        // skipped, so signLayout stays hidden; otherwise the server decides through isGoSign.
        if (flage.equals("1")){
            studentrecordLinear.setVisibility(View.GONE);
            recordLinear.setVisibility(View.GONE);
            uploadLearnRecordLayout.setVisibility(View.GONE);
            signLayout.setVisibility(View.GONE);
        }else{
            isGoSign();
        }
    }

    /**
     * Set by isGoSign: true when the server allows a signature upload for this slot, false when
     * the request fails.
     */
    private boolean isSign; //是否需要签名

    /**
     * Asks the server whether this user may upload a signature for baseEventTimeID. Success shows
     * the signature section and loads the stored signature image, whose URL is built from hospital
     * id, user identity id, time id and searchScene; failure hides the section.
     */
    private void isGoSign() {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        HttpUtil.IsCanUploadBaseEventUserSignature(instance.getHospitalId(), instance.getDeviceId(), instance.getToken(), baseEventTimeID, instance.getUserIdentityId(), new BaseSubscriber<SignReturn>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SignReturn result, HttpResultCode resultCode) {
                isSign = true;
                signLayout.setVisibility(View.VISIBLE);
                Log.e(TAG, "onSuccess: "+HttpUtil.userSignature(SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(), baseEventTimeID, searchScene ));
                PicassoUtil.loadImageNoCache2(TeacherEventDetailsImageActivity.this,HttpUtil.userSignature(SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getUserIdentityId(), baseEventTimeID, searchScene ),imgMiniSignDisplay);
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                isSign = false;
                signLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 提交手写签名
     */
    private void submitSignHttpReuqest() {

        // Uploads the signature PNG at path with the device, token, hospital and user ids for this
        // time slot; success shows a toast and closes the screen, and a failure leaves the screen
        // open.
        SharedXmlUtil instance = SharedXmlUtil.getInstance();

        HttpUtil.UploadBaseEventUserSignature(instance.getDeviceId(), instance.getToken(), instance.getHospitalId(), path, instance.getUserIdentityId(), baseEventTimeID, new BaseSubscriber<ModifyUserInfoReturn>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(ModifyUserInfoReturn result, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                finish();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });

    }


    // 上传课堂总结
    private void saveLearningRecordHttpRequest() {
        // Sends the trimmed summary with the time id and searchScene; success shows a toast and
        // closes the screen. The response is typed as DeletePhoto and only its success or failure
        // is used.
        TeachEvenHttpUtils.UploadUserLearningRecord(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), baseEventTimeID, searchScene, popupEvaluateSubmitRemarkEt.getText().toString().trim(), new BaseSubscriber<DeletePhoto>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(DeletePhoto result, HttpResultCode resultCode) {
                ToastUtil.showToast("上传成功");
                finish();

            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
            }
        });
    }

    /**
     * Builds the four-column preview of other users' record images from imageUrlsRecordStudent.
     * Both click callbacks are empty, so tapping an item here does nothing; the full list opens
     * from the student-record section in onclick.
     */
    private void initPhotoRecordStudent() {
        recordRecyclerStudent.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterStudentRecord = new PhotoTeachImageGridAdapter(this, imageUrlsRecordStudent);
        recordRecyclerStudent.setAdapter(imageGridAdapterStudentRecord);
        imageGridAdapterStudentRecord.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {

            @Override
            public void onPhotoClick(int position) {
            }

            @Override
            public void onDelClick(int position) {
            }
        });
    }

    /**
     * Builds the grid of all event photos from imageStudentUrls, which setContent has just filled.
     * Deletion is offered unless the other-upload delete flag is "0", a tap opens the viewer at
     * that photo, and a delete goes to the server and then reloads the page.
     */
    private void intitStudentPhoto() {
        imageStudentRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterStudent = new PhotoTeachImageGridAdapter(this, imageStudentUrls);
        // Only the exact string "0" turns editing off; any other value turns it on.
        if (detailsBean.getOtherUpload().getIsCanDeleteImage().equals("0")) {
            imageGridAdapterStudent.setEdit(false);
        } else {
            imageGridAdapterStudent.setEdit(true);
        }
        imageStudentRecycler.setAdapter(imageGridAdapterStudent);
        // The count covers own and other uploaders' photos together, since both are in this list.
        studentphotoNumber.setText("照片数量:" + imageStudentUrls.size());
        imageGridAdapterStudent.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                saveStuentPosition = position;
                // The viewer opens only on API level 16 or above; on older devices the tap does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", saveStuentPosition);
                    bundle.putSerializable("imgurls", imageStudentUrls);
                    openActivity(PhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                // The delete is sent by the photo's group id and the list is not changed locally;
                // refreshPage reloads everything, so the grid updates only after the server
                // confirms.
                TeachEvenHttpUtils.deletePhoto(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), imageStudentUrls.get(position).getImageEventId(), baseEventTimeID,
                        new BaseSubscriber<DeletePhoto>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(DeletePhoto result, HttpResultCode resultCode) {
                                refreshPage();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }
        });
    }

    /**
     * Builds the own event-photo grid from imageUrls, appending the add tile first when uploads
     * are allowed. Tapping the add tile starts the pick flow unless the cap is reached, tapping a
     * photo opens the viewer, and deleting a photo asks the server and reloads.
     */
    private void initPhoto() {
        // The click handlers recognise this placeholder by getImagePathSmall() equal to "default";
        // it has to stay last, because the viewer copy and the add-tile index checks rely on that.
        if (detailsBean.getIsCanUploadImage().equals("1")) {
            imageUrls.add(new PhotoBean("", "", "", "", "default"));
        }
        imageRecyclerTeacher.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapter = new PhotoTeachImageGridAdapter(this, imageUrls);
        if (detailsBean.getSelfUpload().getIsCanDeleteImage().equals("0")) {
            imageGridAdapter.setEdit(false);
        } else {
            imageGridAdapter.setEdit(true);
        }
        imageRecyclerTeacher.setAdapter(imageGridAdapter);
        imageGridAdapter.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                photoState = 0; // 事件照片
                // With one grid item per list entry, maxClassNumber 9 and nine photos give 10
                // items, which exceeds 9 and shows the cap toast; eight photos give 9 and the pick
                // goes ahead.
                if (imageUrls.get(position).getImagePathSmall().equals("default") && imageGridAdapter.getItemCount() > maxClassNumber) {
                    ToastUtil.showToast("最多上传" + maxClassNumber + "张图片，已达上限");
                } else {
                    if (imageUrls.get(position).getImagePathSmall().equals("default")) {
                        // A new popup object replaces any earlier one; it is not shown yet, which
                        // later marks the pick as the first one for this popup.
                        mPopupWindow = new LPopupWindow(TeacherEventDetailsImageActivity.this);
                        // When all three permissions are already granted the request is made
                        // straight away; otherwise a confirm dialog asks first, and only its
                        // button index 1 leads to the request.
                        if (ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        } else {
                            ProgressDialogUtils.showAskDialog(TeacherEventDetailsImageActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int position) {
                                    if (position == 1) {
                                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            }, true);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("currentPosition", savePosition);
                            // The viewer gets a copy without the trailing add tile, so it shows
                            // only real photos; savePosition still points at the same photo
                            // because the tile is last.
                            ArrayList<PhotoBean> imageBeenLookPhoto = new ArrayList<>();
                            imageBeenLookPhoto.addAll(imageUrls);
                            if (detailsBean.getIsCanUploadImage().equals("1")) {
                                imageBeenLookPhoto.remove(imageBeenLookPhoto.size() - 1);
                            }
                            bundle.putSerializable("imgurls", imageBeenLookPhoto);
                            openActivity(PhotoLookActivity.class, bundle);
                        }
                    }
                }
            }

            @Override
            public void onDelClick(int position) {
                // Deletes the own photo by its group id and reloads the page on success.
                TeachEvenHttpUtils.deletePhoto(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), imageUrls.get(position).getImageEventId(), baseEventTimeID,
                        new BaseSubscriber<DeletePhoto>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(DeletePhoto result, HttpResultCode resultCode) {
                                refreshPage();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }
        });
    }

    /**
     * Record-image counterpart of initPhoto, driven by the registration upload and delete flags
     * and maxTeachNumber. Photos open in PhotoRecordLookActivity, and deletes go through
     * deleteRecordImage with the decoded time id from detailsBean.
     */
    private void initPhotoRecord() {
        if (detailsBean.getIsCanUploadRegistration().equals("1")) {
            imageUrlsRecord.add(new PhotoBean("", "", "", "", "default"));
        }
        recordRecyclerTeacher.setLayoutManager(new GridLayoutManager(this, 4));
        imageGridAdapterRecord = new PhotoTeachImageGridAdapter(this, imageUrlsRecord);
        if (detailsBean.getSelfUpload().getIsCanDeleteRegistration().equals("0")) {
            imageGridAdapterRecord.setEdit(false);
        } else {
            imageGridAdapterRecord.setEdit(true);
        }
        recordRecyclerTeacher.setAdapter(imageGridAdapterRecord);
        imageGridAdapterRecord.setmOnItemClickListener(new PhotoTeachImageGridAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                savePosition = position;
                photoState = 1; //是教学记录
                // Same cap test as the event grid: with maxTeachNumber 5, five images plus the add
                // tile give 6 items and the toast shows.
                if (imageUrlsRecord.get(position).getImagePathSmall().equals("default") && imageGridAdapterRecord.getItemCount() > maxTeachNumber) {
                    ToastUtil.showToast("最多上传" + maxTeachNumber + "张图片，已达上限");
                } else {
                    if (imageUrlsRecord.get(position).getImagePathSmall().equals("default")) {
                        mPopupWindowRecord = new LPopupWindow(TeacherEventDetailsImageActivity.this);
                        if (ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                        } else {
                            ProgressDialogUtils.showAskDialog(TeacherEventDetailsImageActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int position) {
                                    if (position == 1) {
                                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                    }
                                }
                            }, true);
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("currentPosition", savePosition);
                            ArrayList<PhotoBean> imageBeenLookPhoto = new ArrayList<>();
                            imageBeenLookPhoto.addAll(imageUrlsRecord);
                            // The trailing add tile is dropped from the viewer's copy only when
                            // record uploads are allowed, since only then was it appended.
                            if (detailsBean.getIsCanUploadRegistration().equals("1")) {
                                imageBeenLookPhoto.remove(imageBeenLookPhoto.size() - 1);
                            }
                            bundle.putSerializable("imgurls", imageBeenLookPhoto);
                            openActivity(PhotoRecordLookActivity.class, bundle);
                        }
                    }
                }

            }

            @Override
            public void onDelClick(int position) {
                // The time id here comes decoded from detailsBean rather than from
                // baseEventTimeID, and the image is identified by its record image id.
                TeachEvenHttpUtils.deleteRecordImage(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), URLDecoderUtil.getDecoder(detailsBean.getBaseEventTimeID()), imageUrlsRecord.get(position).getImageEventId(),
                        new BaseSubscriber<DeleteRecordImage>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(DeleteRecordImage result, HttpResultCode resultCode) {
                                refreshPage();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {

                            }
                        });
            }
        });
    }

    /**
     * Handles the permission outcome. Denial closes the screen; on grant, photoState picks the
     * event or record flow, and savePosition equal to the last index (the add tile) gives code
     * 10001 or 20001, any other position 10002 or 20002 with poss set. Where a count is set, it is
     * the cap minus photos already saved, and for event photos also minus files staged in the
     * popup.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean allPermissionGranted) {
        if (!allPermissionGranted) {
            finish();
        } else {
            if (photoState == 0) { //是事件照片
                // A popup that is not showing means the pick started from the main grid; a showing
                // one means the add tile inside the popup was tapped, which leaves savePosition as
                // set by the main grid tap.
                if (!mPopupWindow.isShowing()) {
                    if (savePosition == imageUrls.size() - 1) {
                        // Example: maxClassNumber 9 and imageUrls of size 4 (three photos plus the
                        // tile) allow 9 - 3 = 6 picks while imageUrl is empty; with imageUrl
                        // holding two staged files plus its tile (size 3) the limit becomes 6 - 2
                        // = 4.
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .count(imageUrl.size() == 0 ? maxClassNumber - (imageUrls.size() - 1) : (maxClassNumber - (imageUrls.size() - 1)) - (imageUrl.size() - 1)) // 最大选择图片数量
                                .multi() // 多选
                                .start(this, 10001);
                    } else {
                        poss = savePosition;
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .count(imageUrl.size() == 0 ? maxClassNumber - (imageUrls.size() - 1) : (maxClassNumber - (imageUrls.size() - 1)) - (imageUrl.size() - 1)) // 最大选择图片数量
                                .multi() // 多选
                                .start(this, 10002);
                    }
                } else if (mPopupWindow.isShowing()) {
                    if (savePosition == imageUrls.size() - 1) {
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .count(imageUrl.size() == 0 ? maxClassNumber - (imageUrls.size() - 1) : (maxClassNumber - (imageUrls.size() - 1)) - (imageUrl.size() - 1)) // 最大选择图片数量
                                .multi() // 多选
                                .start(this, 10001);

                    } else {
                        poss = savePosition;
                        // With the popup open and a non-tile position, the picker is started
                        // without setting a count.
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .multi() // 多选
                                .start(this, 10002);


                    }
                }

            } else if (photoState == 1) {//是教学记录
                if (!mPopupWindowRecord.isShowing()) {
                    if (savePosition == imageUrlsRecord.size() - 1) {
                        // Record picks allow maxTeachNumber minus the images already saved: a cap
                        // of 5 and imageUrlsRecord of size 3 give 5 - 2 = 3; files staged in the
                        // record popup are not subtracted.
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .count(maxTeachNumber - (imageUrlsRecord.size() - 1)) // 最大选择图片数量
                                .multi() // 多选
                                .start(this, 20001);

                    } else {
                        poss = savePosition;
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .count(maxTeachNumber - (imageUrlsRecord.size() - 1)) // 最大选择图片数量
                                .multi() // 多选
                                .start(this, 20002);
                    }
                } else if (mPopupWindowRecord.isShowing()) {

                    // With the record popup open, the picker is started without setting a count.
                    if (savePosition == imageUrlsRecord.size() - 1) {
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .multi() // 多选
                                .start(this, 20001);
                    } else {
                        poss = savePosition;
                        MultiImageSelector.create()
                                .showCamera(true) // 是否显示相机
                                .multi() // 多选
                                .start(this, 20002);

                    }
                }
            }
        }
    }


    /**
     * Signature bitmap decoded from path after signing; null until then, and submission is refused
     * while it is null.
     */
    private Bitmap signBm;

    /**
     * Routes results: code 12 with result 100 loads the drawn signature, and any result carrying
     * data with codes 10001/10002 or 20001/20002 is a picker result for event photos or records.
     * Each picker result is compressed first; if the matching popup is already showing, the files
     * are appended to it, otherwise the popup is built and shown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 12 && resultCode == 100) {
            //通过path拿到Bitmap 返回 直接给imageview
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inSampleSize 2 decodes at half width and half height, so a 600 by 400 drawing
            // becomes 300 by 200, a quarter of the pixels.
            options.inSampleSize = 2;
            signBm = BitmapFactory.decodeFile(path, options);
            imgMiniSignDisplay.setImageBitmap(signBm);
        }
        // Results without data are ignored here.
        if (data != null) {
            if (requestCode == 10001 || requestCode == 10002) {
                // mPopupWindow is created by the add-tile tap in initPhoto that starts this flow.
                if (mPopupWindow.isShowing()) {
                    List<String> images = data.getStringArrayListExtra("select_result");
                    final CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                    compressPhotoUtil.CompressPhoto(TeacherEventDetailsImageActivity.this, images, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> list) {
                            imglist.addAll(list);
                            for (int i = 0; i < list.size(); i++) {
                                // Inserting at size - 1 keeps the placeholder last: staging [a,
                                // tile] plus b becomes [a, b, tile].
                                imageUrl.add(imageUrl.size() - 1, new PhotoBean("", "", "", "", list.get(i), "local"));
                            }
                            imageGridAdapter2.notifyDataSetChanged();
                        }
                    });
                } else {
                    List<String> images = data.getStringArrayListExtra("select_result");
                    final CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                    compressPhotoUtil.CompressPhoto(TeacherEventDetailsImageActivity.this, images, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> list) {
                            imglist.addAll(list);
                            // First pick for this popup: the captioning layout is inflated and the
                            // popup is made full screen, focusable and closable by outside
                            // touches.
                            View view = LayoutInflater.from(TeacherEventDetailsImageActivity.this).inflate(R.layout.popu_photocomment, null, false);
                            LinearLayout LLpoup = (LinearLayout) view.findViewById(R.id.LL_poup);
                            LinearLayout back = (LinearLayout) view.findViewById(R.id.btn_back);
                            EditText popimageEdit = (EditText) view.findViewById(R.id.popimage_edit);
                            RecyclerViewX popimageXRecycler = (RecyclerViewX) view.findViewById(R.id.popimage_recycler);
                            Button btnOk = (Button) view.findViewById(R.id.photo_cofirm);
                            mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            // A background drawable is set so that, together with focusable and
                            // outside-touchable, touches outside can dismiss the popup and run the
                            // listener below.
                            mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
                            mPopupWindow.setFocusable(true);
                            mPopupWindow.setOutsideTouchable(true);
                            mPopupWindow.setContentView(view);
                            mPopupWindow.showAtLocation(LLpoup, Gravity.CENTER, 0, 0);
                            // Dismissal by any route, including a successful upload, clears the
                            // staging list and the collected paths, so the next popup starts
                            // empty.
                            mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    imageUrl.clear();
                                    imglist.clear();
                                }
                            });
                            // imglist holds the compressed files of this pick, and the placeholder
                            // goes on the end so the add tile shows last.
                            for (int i = 0; i < imglist.size(); i++) {
                                imageUrl.add(new PhotoBean("", "", "", "", imglist.get(i), "local"));
                            }
                            imageUrl.add(new PhotoBean("", "", "", "", "default", ""));
                            popimageXRecycler.setLayoutManager(new GridLayoutManager(TeacherEventDetailsImageActivity.this, 4));
                            imageGridAdapter2 = new PhotoImageGridAdapter(TeacherEventDetailsImageActivity.this, imageUrl);
                            popimageXRecycler.setAdapter(imageGridAdapter2);
                            imageGridAdapter2.setmOnItemClickListener(new PhotoImageGridAdapter.OnItemClickListener() {
                                @Override
                                public void onPhotoClick(int position) {
                                    // Compares the staged items, tile included, with the slots
                                    // left on the server: maxClassNumber 9 and six saved photos
                                    // leave 3, so three staged files plus the tile (4 items) show
                                    // the toast.
                                    if (imageUrl.get(position).getImagePathSmall().equals("default") && imageGridAdapter2.getItemCount() > (maxClassNumber - (imageUrls.size() - 1))) {  //图片数量超过限制
                                        ToastUtil.showToast("最多上传" + maxClassNumber + "张图片，已达上限");
                                    } else {
                                        // The popup's add tile goes through the same permission
                                        // step; because the popup is showing, the new picks are
                                        // appended to it.
                                        if (imageUrl.get(position).getImagePathSmall().equals("default")) {
                                            if (ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                                    ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                            } else {
                                                ProgressDialogUtils.showAskDialog(TeacherEventDetailsImageActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                                    @Override
                                                    public void onClickDialogBtn(int position) {
                                                        if (position == 1) {
                                                            requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                                        }
                                                    }
                                                }, true);
                                            }
                                        } else {
                                            // Tapping a staged photo opens the viewer with the
                                            // whole staging list, tile included, at that position.
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("currentPosition", position);
                                            bundle.putSerializable("imgurls", imageUrl);
                                            openActivity(PhotoLookActivity.class, bundle);
                                        }
                                    }
                                }

                                @Override
                                public void onDelClick(int position) {
                                    // Removes the staged entry from the grid only; nothing has
                                    // been uploaded yet.
                                    imageUrl.remove(position);
                                    imageGridAdapter2.notifyItemRemoved(position);
                                }
                            });
                            // The back button closes the popup; the lists are cleared again by the
                            // dismiss listener.
                            back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopupWindow.dismiss();
                                    imageUrl.clear();
                                    imglist.clear();
                                }
                            });
                            // Uploads the staged photos: drops the trailing tile, refuses an empty
                            // selection, repeats the one caption for every photo, compresses the
                            // files again, then calls savePhotoNew with the photo count as text.
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<PhotoBean> imageUrlss = new ArrayList<>();
                                    imageUrlss.addAll(imageUrl);
                                    imageUrlss.remove(imageUrlss.size() - 1);
                                    if (imageUrlss.size() == 0) {
                                        ToastUtil.showToast("请添加图片");
                                        return;
                                    }
                                    List<String> key = new ArrayList<>();
                                    for (int i = 0; i < imageUrlss.size(); i++) {
                                        key.add(imageUrlss.get(i).getImagePathSmall());
                                    }
                                    // One caption entry per photo, all taken from the single text
                                    // box: three photos captioned "x" give ["x", "x", "x"].
                                    List<String> imgTextInfo = new ArrayList<>();
                                    for (int i = 0; i < imageUrlss.size(); i++) {
                                        imgTextInfo.add(popimageEdit.getText().toString().trim());
                                    }
                                    final String[] keys = new String[key.size()];
                                    key.toArray(keys);
                                    // The progress dialog opens before compression and is closed
                                    // in both the success and the failure callback of the upload.
                                    ProgressDialogUtils.showProgressDialog(TeacherEventDetailsImageActivity.this, null, R.string.loading_text);
                                    final CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                                    compressPhotoUtil.CompressPhoto(TeacherEventDetailsImageActivity.this, key, new CompressPhotoUtil.CompressCallBack() {
                                        @Override
                                        public void success(List<String> list) {
                                            String[] images1 = new String[list.size()];
                                            for (int i = 0; i < list.size(); i++) {
                                                images1[i] = list.get(i);
                                            }
                                            // Success closes the popup, which clears the staging
                                            // lists, and refreshPage then reloads the saved
                                            // photos.
                                            TeachEvenHttpUtils.savePhotoNew(xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getHospitalId(), imgTextInfo, images1, xmlUtil.getUserIdentityId(), URLDecoderUtil.getDecoder(detailsBean.getBaseEventTimeID()), String.valueOf(images1.length),
                                                    new BaseSubscriber<SavePhoto>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
                                                        @Override
                                                        public void onSuccess(SavePhoto result, HttpResultCode resultCode) {
                                                            ProgressDialogUtils.dismissProgressDialog();
                                                            mPopupWindow.dismiss();
                                                            refreshPage();
                                                        }

                                                        @Override
                                                        public void onFailed(HttpResultCode resultCode) {
                                                            ProgressDialogUtils.dismissProgressDialog();
                                                        }
                                                    });
                                        }
                                    });
                                }
                            });
                        }
                    });
                }

            } else if (requestCode == 20001 || requestCode == 20002) {
                // Record picks follow the same pattern with mPopupWindowRecord, imageUrlRecord and
                // imglistRecord.
                if (mPopupWindowRecord.isShowing()) {
                   List<String> images = data.getStringArrayListExtra("select_result");
                    final CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                    compressPhotoUtil.CompressPhoto(TeacherEventDetailsImageActivity.this, images, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> list) {
                            imglistRecord.addAll(list);
                            for (int i = 0; i < list.size(); i++) {
                                // Keeps the record placeholder last, as in the event-photo popup.
                                imageUrlRecord.add(imageUrlRecord.size() - 1, new PhotoBean("", "", "", "", list.get(i), "local"));
                            }
                            imageGridAdapter2Record.notifyDataSetChanged();
                        }
                    });
                } else {
                    List<String> images = data.getStringArrayListExtra("select_result");
                    final CompressPhotoUtil compressPhotoUtil = new CompressPhotoUtil();
                    compressPhotoUtil.CompressPhoto(TeacherEventDetailsImageActivity.this, images, new CompressPhotoUtil.CompressCallBack() {
                        @Override
                        public void success(List<String> list) {
                            imglistRecord.addAll(list);


                            View view = LayoutInflater.from(TeacherEventDetailsImageActivity.this).inflate(R.layout.popu_photocomment, null, false);
                            LinearLayout LLpoup = (LinearLayout) view.findViewById(R.id.LL_poup);
                            LinearLayout back = (LinearLayout) view.findViewById(R.id.btn_back);
                            EditText popimageEdit = (EditText) view.findViewById(R.id.popimage_edit);
                            RecyclerViewX popimageXRecycler = (RecyclerViewX) view.findViewById(R.id.popimage_recycler);
                            Button btnOk = (Button) view.findViewById(R.id.photo_cofirm);
                            mPopupWindowRecord.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            mPopupWindowRecord.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            mPopupWindowRecord.setBackgroundDrawable(new BitmapDrawable());
                            mPopupWindowRecord.setFocusable(true);
                            mPopupWindowRecord.setOutsideTouchable(true);
                            mPopupWindowRecord.setContentView(view);
                            mPopupWindowRecord.showAtLocation(LLpoup, Gravity.CENTER, 0, 0);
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
                            // The placeholder is appended after the staged files so the add tile
                            // shows last.
                            imageUrlRecord.add(new PhotoBean("", "", "", "", "default", ""));
                            popimageXRecycler.setLayoutManager(new GridLayoutManager(TeacherEventDetailsImageActivity.this, 4));
                            imageGridAdapter2Record = new PhotoImageGridAdapter(TeacherEventDetailsImageActivity.this, imageUrlRecord);
                            popimageXRecycler.setAdapter(imageGridAdapter2Record);
                            imageGridAdapter2Record.setmOnItemClickListener(new PhotoImageGridAdapter.OnItemClickListener() {
                                @Override
                                public void onPhotoClick(int position) {
                                    // Staged record items, tile included, are compared with
                                    // maxTeachNumber minus the images already saved.
                                    if (imageUrlRecord.get(position).getImagePathSmall().equals("default") && imageGridAdapter2Record.getItemCount() > (maxTeachNumber - (imageUrlsRecord.size() - 1))) {  //图片数量超过限制
                                        ToastUtil.showToast("最多上传" + maxTeachNumber + "张图片，已达上限");
                                    } else {
                                        if (imageUrlRecord.get(position).getImagePathSmall().equals("default")) {
                                            if (ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                                    ContextCompat.checkSelfPermission(TeacherEventDetailsImageActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                            } else {
                                                ProgressDialogUtils.showAskDialog(TeacherEventDetailsImageActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                                    @Override
                                                    public void onClickDialogBtn(int position) {
                                                        if (position == 1) {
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
                                }

                                @Override
                                public void onDelClick(int position) {
                                    imageUrlRecord.remove(position);
                                    imageGridAdapter2Record.notifyItemRemoved(position);
                                }
                            });
                            back.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    mPopupWindowRecord.dismiss();
                                    imageUrlRecord.clear();
                                    imglistRecord.clear();
                                }
                            });
                            // Record upload: the tile is dropped, an empty selection is refused,
                            // and the staged paths are sent as they are, without a second
                            // compression, through saveRecordPhoto with the single caption text
                            // and the image count.
                            btnOk.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    List<PhotoBean> imageUrlss = new ArrayList<>();
                                    imageUrlss.addAll(imageUrlRecord);
                                    imageUrlss.remove(imageUrlss.size() - 1);//去除最后一个default
                                    if (imageUrlss.size() == 0) {
                                        ToastUtil.showToast("请添加图片");
                                        return;
                                    }
                                    final List<String> key = new ArrayList<>();
                                    for (int i = 0; i < imageUrlss.size(); i++) {
                                        key.add(imageUrlss.get(i).getImagePathSmall());
                                    }
                                    List<String> imgTextInfo = new ArrayList<>();
                                    for (int i = 0; i < imageUrlss.size(); i++) {
                                        imgTextInfo.add(popimageEdit.getText().toString().trim());
                                    }
                                    final String[] keys = new String[key.size()];
                                    key.toArray(keys);
                                    ProgressDialogUtils.showProgressDialog(TeacherEventDetailsImageActivity.this, null, R.string.loading_text);
                                    TeachEvenHttpUtils.saveRecordPhoto(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), keys, URLDecoderUtil.getDecoder(detailsBean.getBaseEventTimeID()), xmlUtil.getUserIdentityId(), String.valueOf(keys.length), popimageEdit.getText().toString().trim(),
                                            new BaseSubscriber<SaveRecordPhoto>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
                                                @Override
                                                public void onSuccess(SaveRecordPhoto result, HttpResultCode resultCode) {
                                                    // Success reloads the page, closes the progress
                                                    // dialog and dismisses the popup, which clears the
                                                    // record staging lists.
                                                    refreshPage();
                                                    ProgressDialogUtils.dismissProgressDialog();
                                                    mPopupWindowRecord.dismiss();
                                                }

                                                @Override
                                                public void onFailed(HttpResultCode resultCode) {
                                                    ProgressDialogUtils.dismissProgressDialog();
                                                }
                                            });
                                }
                            });
                        }
                    });
                }
            }
        }
    }

    /**
     * Loads the event details for baseEventID with searchScene and timeScene and passes the result
     * to setContent. It runs on start, after each delete or upload and on a refresh broadcast; a
     * failed load leaves the lists as they were.
     */
    private void refreshPage() {
        TeachEvenHttpUtils.searchBaseEventOfEducationActivityDetail(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), xmlUtil.getUserIdentityId(), baseEventID, searchScene, timeScene,
                new BaseSubscriber<NewTeachEventDetailsResult>(TeacherEventDetailsImageActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(NewTeachEventDetailsResult result, HttpResultCode resultCode) {
                        setContent(result);
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                    }
                });
    }




    /**
     * Applies a details response: finds the time entry, fills the summary, parses the caps, sets
     * section visibility and labels, rebuilds the five photo lists from decoded server fields, and
     * recreates the grid adapters.
     */
    private void setContent(final NewTeachEventDetailsResult result) {
        List<NewTeachEventDetailsResult.BaseEventSectionListBean> baseEventSectionList = result.getBaseEventSectionList();
        int anombout=0; //这个作用检测 他进来这个baseEventTimeID是不是需要的数据
        // Only the first time entry of each section is compared; if several match, the last one
        // wins, and anombout counts the matches.
        for (int i = 0; i < baseEventSectionList.size(); i++) {
            if (baseEventTimeID.equals(URLDecoderUtil.getDecoder(baseEventSectionList.get(i).getBaseEventTimeList().get(0).getBaseEventTimeID()))){
                detailsBean = baseEventSectionList.get(i).getBaseEventTimeList().get(0);
                anombout ++;
            }
        }
        // No match means this time slot is not in the response: a toast says the event has ended
        // and the screen keeps its previous content.
        if (anombout==0){
            ToastUtil.showToast("事件已经结束");
            return;
        }
        popupEvaluateSubmitRemarkEt.setText(URLDecoderUtil.getDecoder(detailsBean.getUserLearningRecord()));
        // The lists are cleared before rebuilding so repeated refreshes do not duplicate entries;
        // the adapters created below wrap these same lists.
        imageUrls.clear();
        imageStudentUrls.clear();
        imageUrlsRecord.clear();
        imageUrlsRecordStudent.clear();
        imageUrlsRecordStudentPass.clear();
        // The caps are parsed from strings; a non-numeric value throws NumberFormatException here.
        maxClassNumber = Integer.valueOf(detailsBean.getUploadImageCount());
        maxTeachNumber = Integer.valueOf(detailsBean.getUploadRegistrationCount());

        // When the other-upload approve flag decodes to "1" the entry reads as review and
        // recordState is "0"; otherwise it reads as view and recordState is "1".
        if (URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getIsCanApproveRegistration()).equals("1")) {
            recordState = "0";
            recordStudentTxt.setText("审核教学记录");
        } else {
            recordState = "1";
            recordStudentTxt.setText("查看教学记录");
        }
        //教师个人照片列表
        if (URLDecoderUtil.getDecoder(detailsBean.getIsCanUploadImage()).equals("0")) {
            // Without upload permission the own-photo section is shown only if photos already
            // exist; with permission it is shown so the add tile can be reached.
            if (detailsBean.getSelfUpload().getBaseEventImageList() != null && detailsBean.getSelfUpload().getBaseEventImageList().size() > 0) {
                teacherphotoLinear.setVisibility(View.VISIBLE);
            } else {
                teacherphotoLinear.setVisibility(View.GONE);
            }
        } else {
            teacherphotoLinear.setVisibility(View.VISIBLE);
        }


        //教师个人教学记录
        if (URLDecoderUtil.getDecoder(detailsBean.getIsCanUploadRegistration()).equals("0")) {
            // Same rule for the own-record section: hidden only when uploads are not allowed and
            // no record images exist.
            if (detailsBean.getSelfUpload().getRegistrationGroupList() != null && detailsBean.getSelfUpload().getRegistrationGroupList().size() > 0) {
                recordLinear.setVisibility(View.VISIBLE);
            }else{
                recordLinear.setVisibility(View.GONE);
            }
        } else{
            recordLinear.setVisibility(View.VISIBLE);
        }

        //学生教学记录
        if ("2".equals(URLDecoderUtil.getDecoder(result.getEventType())) || flage.equals("1")) {
            // Reached for event type "2" or flage "1": both record sections are hidden, overriding
            // the own-record visibility set just above; otherwise the student-record entry follows
            // the view-registration flag.
            studentrecordLinear.setVisibility(View.GONE);
            recordLinear.setVisibility(View.GONE);  //教学记录
        } else {
            if (detailsBean.getOtherUpload().getIsCanViewRegistration().equals("0")) {
                studentrecordLinear.setVisibility(View.GONE);
            } else {
                studentrecordLinear.setVisibility(View.VISIBLE);
            }
        }

        // Own record images: each bean gets a decoded id and caption, then a URL from
        // getRecordPhoto. The label takes the form 3/5 when uploads are allowed, for three images
        // and a cap of 5.
        if (detailsBean.getSelfUpload().getRegistrationGroupList() != null) {
            for (int i = 0; i < detailsBean.getSelfUpload().getRegistrationGroupList().size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setImageEventId(URLDecoderUtil.getDecoder(detailsBean.getSelfUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationImageID()));
                photoBean.setImageText(URLDecoderUtil.getDecoder(detailsBean.getSelfUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                imageUrlsRecord.add(photoBean);
            }
            for (int i = 0; i < imageUrlsRecord.size(); i++) {
                imageUrlsRecord.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecord.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
            }
            if (detailsBean.getIsCanUploadRegistration().equals("1")) {
                recordNumber.setText("照片数量:" + imageUrlsRecord.size() + "/" + maxTeachNumber);
            } else {
                recordNumber.setText("照片数量:" + imageUrlsRecord.size());
            }
        }
        if (detailsBean.getOtherUpload().getRegistrationGroupList() != null) {
            // The preview keeps at most four items: with three records all three are taken, with
            // seven only the first four; the full set goes to imageUrlsRecordStudentPass below.
            if (detailsBean.getOtherUpload().getRegistrationGroupList().size() < 5) {
                for (int i = 0; i < detailsBean.getOtherUpload().getRegistrationGroupList().size(); i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setImageEventId(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationImageID()));
                    photoBean.setImageText(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                    imageUrlsRecordStudent.add(photoBean);
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    PhotoBean photoBean = new PhotoBean();
                    photoBean.setImageEventId(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationImageID()));
                    // In this branch the caption is written into imagePathSmall, and the loop
                    // below replaces it with the image URL, so these preview beans end without
                    // caption text.
                    photoBean.setImagePathSmall(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                    imageUrlsRecordStudent.add(photoBean);
                }
            }
            for (int i = 0; i < imageUrlsRecordStudent.size(); i++) {
                imageUrlsRecordStudent.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecordStudent.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
            }
            // Builds the complete list of other users' record images, with captions and URLs, for
            // the record screen.
            for (int i = 0; i < detailsBean.getOtherUpload().getRegistrationGroupList().size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setImageEventId(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationImageID()));
                photoBean.setImageText(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getRegistrationGroupList().get(i).getEducationActivityRegistrationGroupTextInfo()));
                imageUrlsRecordStudentPass.add(photoBean);
            }
            for (int i = 0; i < imageUrlsRecordStudentPass.size(); i++) {
                imageUrlsRecordStudentPass.get(i).setImagePathSmall(HttpUtil.getRecordPhoto(imageUrlsRecordStudentPass.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
            }
        }
        // Own event photos go into both imageUrls and imageStudentUrls as the same objects, then
        // get URLs from getEventPhoto.
        if (detailsBean.getSelfUpload().getBaseEventImageList() != null) {
            for (int i = 0; i < detailsBean.getSelfUpload().getBaseEventImageList().size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setImageEventId(URLDecoderUtil.getDecoder(detailsBean.getSelfUpload().getBaseEventImageList().get(i).getBaseEventImageGroupID()));
                photoBean.setImageText(URLDecoderUtil.getDecoder(detailsBean.getSelfUpload().getBaseEventImageList().get(i).getBaseEventImageText()));
                imageUrls.add(photoBean);
                imageStudentUrls.add(photoBean);
            }
            for (int i = 0; i < imageUrls.size(); i++) {
                imageUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(imageUrls.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
            }
            // The label is set before initPhoto adds the tile, so it counts only real photos, e.g.
            // 4/9 with four photos and a cap of 9.
            if (detailsBean.getIsCanUploadImage().equals("1")) {
                teacherphotoNumber.setText("照片数量:" + String.valueOf(imageUrls.size()) + "/" + maxClassNumber);
            } else {
                teacherphotoNumber.setText("照片数量:" + String.valueOf(imageUrls.size()));
            }
        }
        // Other uploaders' event photos are appended after the own ones, and the loop sets the URL
        // on every entry, setting the own ones again to the same value.
        if (detailsBean.getOtherUpload().getBaseEventImageList() != null) {
            for (int i = 0; i < detailsBean.getOtherUpload().getBaseEventImageList().size(); i++) {
                PhotoBean photoBean = new PhotoBean();
                photoBean.setImageEventId(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getBaseEventImageList().get(i).getBaseEventImageGroupID()));
                photoBean.setImageText(URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getBaseEventImageList().get(i).getBaseEventImageText()));
                imageStudentUrls.add(photoBean);
            }
            for (int i = 0; i < imageStudentUrls.size(); i++) {
                imageStudentUrls.get(i).setImagePathSmall(HttpUtil.getEventPhoto(imageStudentUrls.get(i).getImageEventId(), "0", xmlUtil.getHospitalId()));
            }
        }

        // Adapters are created only after all lists are filled; initPhoto then appends the add
        // tile to imageUrls.
        intitStudentPhoto();
        initPhoto();


        // Record grids are rebuilt only for event types "0", "14" and "15"; for other types the
        // record adapters are not recreated here.
        if (URLDecoderUtil.getDecoder(result.getEventType()).equals("0") || URLDecoderUtil.getDecoder(result.getEventType()).equals("14") || URLDecoderUtil.getDecoder(result.getEventType()).equals("15")) {
            initPhotoRecord();
            initPhotoRecordStudent();
        }
    }

    /**
     * Reloads the details when a REFRSH_TEACH_DETAIL broadcast arrives through the local manager.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_TEACH_DETAIL.equals(intent.getAction())) {
                refreshPage();
            }

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initData registered the receiver.
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
    }

    /**
     * Action used both for the filter registered in initData and for the check in the receiver.
     */
    public static final String REFRSH_TEACH_DETAIL = "com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.refrsh_teach_detail";

    /**
     * This screen does not react to network changes.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    /**
     * Click handler for the back bar and the student-record section; any other view id is ignored.
     */
    public void onclick(View v) {
        switch (v.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.studentrecord_linear:
                // Opens the full record list with the complete other-user list, the review state,
                // the decoded delete flag and both event ids; detailsBean has to be set by
                // setContent first.
                Bundle bundle = new Bundle();
                bundle.putSerializable("imageUrlsRecordStudentPass", imageUrlsRecordStudentPass);
                bundle.putString("recordState", recordState);
                bundle.putString("isCanDelete", URLDecoderUtil.getDecoder(detailsBean.getOtherUpload().getIsCanDeleteRegistration()));
                bundle.putString("BaseEventID", baseEventID);
                bundle.putString("BaseEventTimeID", baseEventTimeID);
                openActivity(RecordStudentPhotoActivity.class, bundle);
                break;
                default:
                    break;
        }
    }

}
