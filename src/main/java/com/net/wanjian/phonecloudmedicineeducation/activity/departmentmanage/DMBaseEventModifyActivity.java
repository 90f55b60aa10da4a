/*
 * Edits an existing department-building activity. initData reads the activity ID and cached
 * department and classification lists from the launching intent, fetches the activity detail from
 * the server, and initView fills the form from it. Only when the intent flag IsCanModify is "1"
 * does initView attach the pickers, a submit button and trailing "default" add-placeholders to the
 * image and leader lists; otherwise the form is display-only. State is shared through fields
 * (imageUrls with the image adapter, selectMainTeacherList with the leader adapter) and through
 * the DMBEStakeholderManager singleton, which holds the participant list. Submitting compresses
 * newly added images and sends one modify request with comma-joined IDs and names and the IDs of
 * removed server images, then broadcasts refresh intents and closes.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.departmentmanage;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.RoomInputActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity1;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildEventDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchRelationDMDepartmentResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.StudentSignTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.DepartmentManageHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.CompressPhotoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.DMBEStakeholderManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;

/*
* 科室建设-活动编辑
* */

public class DMBaseEventModifyActivity extends BaseActivity {

    /**
     * 返回
     */
    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;
    /**
     * 标题
     */
    @BindView(R.id.title_textview)
    TextView title_textview;
    /**
     * 提交
     */
    @BindView(R.id.submit_textview)
    TextView submit_textview;
    /**
     * 科室
     */
    @BindView(R.id.department_linearlayout)
    LinearLayout department_linearlayout;
    @BindView(R.id.department_textview)
    TextView department_textview;
    /**
     * 活动名称
     */
    @BindView(R.id.baseeventname_edittext)
    EditText baseeventname_edittext;
    /**
     * 活动分类
     */
    @BindView(R.id.classification_linearlayout)
    LinearLayout classification_linearlayout;
    @BindView(R.id.classification_textview)
    TextView classification_textview;
    /**
     * 活动开始时间
     */
    @BindView(R.id.starttime_linearlayout)
    LinearLayout starttime_linearlayout;
    @BindView(R.id.starttime_textview)
    TextView starttime_textview;
    /**
     * 活动结束时间
     */
    @BindView(R.id.endtime_linearlayout)
    LinearLayout endtime_linearlayout;
    @BindView(R.id.endtime_textview)
    TextView endtime_textview;
    /**
     * 活动地点
     */
    @BindView(R.id.room_linearlayout)
    LinearLayout room_linearlayout;
    @BindView(R.id.room_textview)
    TextView room_textview;
    /**
     * 负责人信息
     */
    @BindView(R.id.main_user_recycler)
    RecyclerViewX main_user_recycler;
    /**
     * 活动人员
     */
    @BindView(R.id.publish_person_linearlayout)
    LinearLayout publish_person_linearlayout;
    @BindView(R.id.publish_person_textview)
    TextView publish_person_textview;
    /**
     * 活动描述
     */
    @BindView(R.id.publish_desc_edittext)
    EditText publish_desc_edittext;
    /**
     * 诊疗信息
     */
    @BindView(R.id.diagnosis_edittext)
    EditText diagnosis_edittext;
    /**
     * 图片
     */
    @BindView(R.id.dm_image_recycler)
    RecyclerView dm_image_recycler;
    ImageView first_imageview, second_imageview, third_imageview, fourth_imageview, fifth_imageview;

    //选择科室
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;

    /**
     * Only departments whose IsDMGroup is "1" are kept, and this list stays index-aligned with
     * departmentNameList, so an ActionSheet button index picks the matching entry in both.
     */
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList = new ArrayList<>();

    /**
     * Decoded names in the same order as departmentList; these become the ActionSheet button
     * titles in selectDepartment.
     */
    ArrayList<String> departmentNameList = new ArrayList<>();

    /**
     * Starts as the loaded activity's department; the classification, participant and leader
     * pickers all depend on it being set.
     */
    private String departmentID;

    //选择活动分类
    private SearchDMClassificationListResult searchDMClassificationListResult;

    /**
     * Rebuilt on every classification click from the intent's full list, keeping only entries
     * whose DepartmentID equals the current departmentID.
     */
    List<SearchDMClassificationListResult.Classification> classificationList = new ArrayList<>();

    //选择活动时间和地点
    private final int GET_TIME_ROOM_REQUESTCODE = 50001;
    /**
     * Result code expected back from DMSelectMultiRoomActivity; onActivityResult ignores a room
     * result with any other code.
     */
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    /**
     * Date and time are stored apart and joined with a single space when submitting; an empty date
     * or time blocks submission.
     */
    private String startDate = "";
    private String startTime = "";
    private String endDate = "";
    private String endTime = "";
    /**
     * roomID and roomName hold comma-joined lists; picking system rooms clears outRoomName and
     * typing a room clears these two, so only one kind is set after any new selection.
     */
    private String roomID = "";
    private String roomName = "";

    // 手动填写的房间
    public static final int GET_ROOM_INPUT_RESULT_CODE = 60002;
    /**
     * Free-text room name from RoomInputActivity or the detail's RoomText; submit accepts either
     * this or a non-empty roomID.
     */
    private String outRoomName = "";
    private final int GET_ROOM_INPUT_REQUEST_CODE = 60001;
    //  输入的姓名
    private String inputTeacherTrueName = "";

    //活动人员选择
    private final int GET_PUBLISH_RANGE_PERSON_REQUESTCODE = 7001;
    /**
     * Result code that DMBEStakeholderModifyActivity must return for the participant count label
     * to be refreshed.
     */
    private final int GET_PUBLISHRANGE_RESULTCODE = 7003;
    /**
     * Scratch holder reused while copying each stakeholder from the detail into the shared
     * singleton list.
     */
    private DMBEStakeholderManager.Stakeholder stakeholder;

    //删除图片id
    private List<String> deleteImageIDList = new ArrayList<>();
    /**
     * Adapter holding the same imageUrls list instance, so list edits here must be followed by a
     * notify call on it.
     */
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;

    /**
     * Position of the existing image being replaced, read when the selector returns with request
     * code 10002.
     */
    private int poss;
    /**
     * Mixes server image URLs built by getImageUrl, local file paths of newly picked images and,
     * in edit mode, a trailing "default" entry acting as the add button.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Position of the last tapped image cell, kept across the permission request so the result
     * handler knows whether the add cell or an image was tapped.
     */
    private int flagePosition;

    //选择负责人
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    /**
     * Leader grid adapter, backed by selectMainTeacherList and refreshed with setmListData after
     * each change.
     */
    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    /**
     * Leaders with a "default" placeholder always kept last in edit mode; entries whose identity
     * ID is the text "输入老师姓名" are out-of-system people identified only by name.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();

    /**
     * Result code SkillTeacherSearchActivity1 must return for the picked teacher to be added to
     * the leader list.
     */
    private final int SKILLTEACHER_RESULTCODE = 3;
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;

    // 活动分类
    private final int STANDARD_PROFESSIONAL_CODE = 90;
    /**
     * Classification choices reshaped into the bean type that ChoiceProfessionalDirectionActivity
     * accepts; null means nothing is selectable for the current department.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;
    /**
     * Cleared when a different department is chosen, since classifications are filtered by
     * department.
     */
    private String classificationID = "";

    private String baseEventID;

    /**
     * Only the exact string "1" enables editing; any other value leaves the screen read-only.
     */
    private String isCanModify = "0";  // 1 可编辑

    /**
     * Loaded detail; onDelClick also reads its image ID list later to map a removed URL back to a
     * server image ID.
     */
    private SearchDepartmentBuildEventDetailResult searchDepartmentBuildEventDetailResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the @BindView fields; every listener and initView step uses these views, so
        // binding must happen before they run.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // ID of the activity being edited; sent both in the detail request and in the modify
        // request.
        baseEventID = getIntent().getStringExtra("BaseEventID");
        isCanModify = getIntent().getStringExtra("IsCanModify");
        // Starts each load with no pending image deletions so stale IDs are never submitted.
        deleteImageIDList.clear();
        // Department and classification lists come from the caller rather than the network; either
        // may be null, which the later checks allow for.
        searchRelationDMDepartmentResult = (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");
        searchDMClassificationListResult = (SearchDMClassificationListResult) getIntent().getSerializableExtra("DMClassification");
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the room name held in the TeacherTimeManager singleton before leaving.
                TeacherTimeManager.getInstance().setRoomName("");
                finish();
            }
        });

        // Participant selection is bound even in read-only mode, because it is set outside the
        // edit-only branch.
        publish_person_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // departmentID is null until the detail arrives, so TextUtils.isEmpty covers both
                // the not-yet-loaded and empty cases.
                if (TextUtils.isEmpty(departmentID)) {
                    ToastUtil.showToast("请先选择科室信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("DepartmentID", departmentID);
                // Only the date parts are passed as the time window, not the times of day.
                bundle.putString("StartTime", startDate);
                bundle.putString("EndTime", endDate);
                // The picker edits the DMBEStakeholderManager singleton list directly; the result
                // only signals that the count label should be updated.
                openActivityForResult(DMBEStakeholderModifyActivity.class, GET_PUBLISH_RANGE_PERSON_REQUESTCODE, bundle);
            }
        });

        // initView runs only after this request succeeds, so until then the form stays empty and
        // the edit listeners are not attached.
        searchDepartmentBuildEventDetail();
    }

    private void searchDepartmentBuildEventDetail() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Request credentials (hospital ID, device ID, token) come from the SharedXmlUtil
        // singleton; HaveDialog shows a loading dialog while waiting.
        DepartmentManageHttpUtils.SearchDepartmentBuildEventDetail(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), baseEventID, new BaseSubscriber<SearchDepartmentBuildEventDetailResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchDepartmentBuildEventDetailResult data, HttpResultCode resultCode) {
                // Stored before initView because initView and later image deletion read every
                // field from this object.
                searchDepartmentBuildEventDetailResult = data;
                initView();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                // On failure the form is never filled and no edit listeners are attached.
                ToastUtil.showToast("获取活动列表失败");
            }
        });
    }

    private void initView() {
        // Text values from the server are URL-encoded, so every displayed string passes through
        // URLDecoderUtil.getDecoder.
        departmentID = searchDepartmentBuildEventDetailResult.getDepartmentID();
        department_textview.setText(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getDepartmentName()));
        classificationID = searchDepartmentBuildEventDetailResult.getClassificationID();
        classification_textview.setText(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getClassificationName()));
        baseeventname_edittext.setText(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getBaseEventName()));

        // The decoded start time is split on spaces: part 0 becomes the date and part 1 the time
        // of day, for example "D T" gives startDate "D" and startTime "T".
        startDate = URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getStartTime()).split(" ")[0];
        startTime = URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getStartTime()).split(" ")[1];
        starttime_textview.setText(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getStartTime()));
        endDate = URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getEndTime()).split(" ")[0];
        endTime = URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getEndTime()).split(" ")[1];
        endtime_textview.setText(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getEndTime()));
        publish_desc_edittext.setText(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getBaseEventDescription()));

        // Joins rooms with commas in server order: two rooms with IDs 1 and 2 named A and B give
        // roomID "1,2" and roomName "A,B".
        for (int i = 0; i < searchDepartmentBuildEventDetailResult.getRoomList().size(); i++) {
            if (i == 0) {
                roomID = searchDepartmentBuildEventDetailResult.getRoomList().get(i).getRoomID();
                roomName = URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getRoomList().get(i).getRoomName());
            } else {
                roomID = roomID + "," + searchDepartmentBuildEventDetailResult.getRoomList().get(i).getRoomID();
                roomName = roomName + "," + URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getRoomList().get(i).getRoomName());
            }
        }
        // A non-empty RoomText is an out-of-system room typed by a user; it can coexist with
        // system rooms in loaded data.
        if (searchDepartmentBuildEventDetailResult.getRoomText() != null && !searchDepartmentBuildEventDetailResult.getRoomText().equals("")) {
            outRoomName = URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getRoomText());
        }
        // Shows system rooms first, then the typed room, comma-separated; with neither, the label
        // keeps its layout text.
        if (!roomName.equals("") && !outRoomName.equals("")) {
            room_textview.setText(roomName + "," + outRoomName);
        } else if (!roomName.equals("")) {
            room_textview.setText(roomName);
        } else if (!outRoomName.equals("")) {
            room_textview.setText(outRoomName);
        }

        // Each server image is shown through its download URL; edit mode appends the "default" add
        // cell later, so these URLs come first.
        for (int i = 0; i < searchDepartmentBuildEventDetailResult.getImageIDList().size(); i++) {
            imageUrls.add(getImageUrl(searchDepartmentBuildEventDetailResult.getImageIDList().get(i).getImageID()));
        }
        diagnosis_edittext.setText(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getRemark()));

        // Everything from here to the end of this block (pickers, submit, leader grid, participant
        // list, add-image cell) exists only in edit mode.
        if (isCanModify.equals("1")) {
            title_textview.setText("编辑");
            if (searchRelationDMDepartmentResult != null && searchRelationDMDepartmentResult.getDepartmentList().size() > 0) {
                for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                    // Departments whose IsDMGroup is not "1" are skipped, so they never appear in
                    // the department picker.
                    if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {
                        departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));
                        String Department = URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                        departmentNameList.add(Department);
                    }
                }
            }
            // selectDepartment shows departmentNameList; choosing a different department also
            // clears the chosen classification.
            department_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectDepartment();
                }
            });

            classification_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same guard as the participant picker: classifications are filtered by
                    // department, so one must be set.
                    if (departmentID.equals("")) {
                        ToastUtil.showToast("请先选择科室信息");
                        return;
                    }
                    // Reset on every click so an array built for a previous department is never
                    // reused.
                    professionalDirectionArray = null;
                    if (searchDMClassificationListResult != null && searchDMClassificationListResult.getClassificationList().size() > 0) {

                        classificationList.clear();

                        for (int i = 0; i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                            // Classifications with a null DepartmentID are skipped instead of
                            // matching.
                            if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null && searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                                classificationList.add(searchDMClassificationListResult.getClassificationList().get(i));
                            }
                        }

                        if (classificationList.size() > 0) {
                            // Copies ID and name into the picker's bean type; the parent-name
                            // field is set empty because these classifications carry no hierarchy.
                            professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];
                            for (int i = 0; i < classificationList.size(); i++) {
                                SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                                professionalDirectionBean.setProfessionalDirectionID(classificationList.get(i).getClassificationID());
                                professionalDirectionBean.setProfessionalDirectionName(classificationList.get(i).getClassificationName());
                                professionalDirectionBean.setProfessionalDirectionAllParentName("");
                                professionalDirectionArray[i] = professionalDirectionBean;
                            }
                        }

                    }
                    // Null here covers a missing intent list, an empty one, and no classification
                    // for this department.
                    if (professionalDirectionArray == null) {
                        ToastUtil.showToast("没有可用的活动分类");
                        return;
                    }

                    selectClassification();
                }
            });

            starttime_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDate(0);
                }
            });

            endtime_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDate(1);
                }
            });

            room_linearlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectRoom();
                }
            });

            submit_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checks run in form order and stop at the first gap, so the user sees one
                    // toast per submit attempt.
                    if (departmentID.equals("")) {
                        ToastUtil.showToast("请选择科室信息");
                        return;
                    }
                    if (baseeventname_edittext.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入活动名称");
                        return;
                    }
                    if (classificationID.equals("")) {
                        ToastUtil.showToast("请选择活动分类");
                        return;
                    }
                    if (startDate.equals("") || startTime.equals("")) {
                        ToastUtil.showToast("请选择开始时间");
                        return;
                    }
                    if (endDate.equals("") || endTime.equals("")) {
                        ToastUtil.showToast("请选择结束时间");
                        return;
                    }
                    // A location is satisfied by either system rooms or a typed room name.
                    if (roomID.equals("") && outRoomName.equals("")) {
                        ToastUtil.showToast("请选择活动地点");
                        return;
                    }
                    /* 负责人至少要有一人*/
                    if (selectMainTeacherList.size() < 2) {
                        // Reached when the list holds only the trailing "default" placeholder,
                        // i.e. no real leader; one leader gives size 2 and passes.
                        ToastUtil.showToast("请确定负责人信息");
                        return;
                    }

                    ProgressDialogUtils.showAskDialog(DMBaseEventModifyActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int btnFlage) {
                            // Only the confirm button (flag 1) submits; any other flag just closes
                            // the dialog.
                            if (btnFlage != 1) {
                                return;
                            }
                            submitDMBaseEvent();
                        }
                    }, true);
                }
            });

            // Copies each director into the leader list; out-of-system directors get the
            // name-entry text as their identity ID, the same marker used when adding one by name.
            for (int i = 0; i < searchDepartmentBuildEventDetailResult.getDirectorList().size(); i++) {
                SearchTeacherInfoResult.UserInfoListBean userBase = new SearchTeacherInfoResult.UserInfoListBean();
                userBase.setUserInfoTrueName(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getDirectorList().get(i).getUserTrueName()));
                if (searchDepartmentBuildEventDetailResult.getDirectorList().get(i).getIsOutSystemUser().equals("1")) {
                    userBase.setUserIdentityID("输入老师姓名");
                } else {
                    userBase.setUserIdentityID(searchDepartmentBuildEventDetailResult.getDirectorList().get(i).getUserIdentityID());
                }
                selectMainTeacherList.add(userBase);
            }
            // The placeholder must stay last: adds insert at size - 1, and submit skips it by its
            // "default" name.
            SearchTeacherInfoResult.UserInfoListBean user = new SearchTeacherInfoResult.UserInfoListBean();
            user.setUserInfoTrueName("default");
            user.setUserIdentityID("default");
            selectMainTeacherList.add(user);

            // The singleton list may still hold people from an earlier screen, so it is cleared
            // before loading this activity's stakeholders.
            DMBEStakeholderManager.getInstance().getStakeholderList().clear();
            for (int i = 0; i < searchDepartmentBuildEventDetailResult.getStakeHolderList().size(); i++) {
                stakeholder = new DMBEStakeholderManager.Stakeholder();

                stakeholder.setUserIdentityID(searchDepartmentBuildEventDetailResult.getStakeHolderList().get(i).getUserIdentityID());
                stakeholder.setUserInfoID("");
                stakeholder.setUserInfoTrueName(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getStakeHolderList().get(i).getUserTrueName()));
                stakeholder.setUserInfoCode(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getStakeHolderList().get(i).getUserInfoCode()));
                stakeholder.setRoleName(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getStakeHolderList().get(i).getRoleName()));
                stakeholder.setUserPhone(URLDecoderUtil.getDecoder(searchDepartmentBuildEventDetailResult.getStakeHolderList().get(i).getUserInfoPhone()));
                if (searchDepartmentBuildEventDetailResult.getStakeHolderList().get(i).getIsOutSystemUser().equals("1")) {
                    stakeholder.setOutUser(true);
                } else {
                    stakeholder.setOutUser(false);
                }
                // Inserting at index 0 reverses server order: stakeholders a, b, c end up as c, b,
                // a.
                DMBEStakeholderManager.getInstance().getStakeholderList().add(0, stakeholder);
            }
            // Label shows the head count, for example 3 stakeholders give "3人".
            publish_person_textview.setText(DMBEStakeholderManager.getInstance().getStakeholderList().size() + "人");

            // Builds the leader grid only after the list holds the directors and the trailing
            // placeholder.
            selectMainUser();
            // Appended after the server URLs so the add cell stays last; new single images are
            // later inserted at index 0, ahead of it.
            imageUrls.add("default");
        }
        // Runs in both modes; in read-only mode imageUrls has no "default" entry and the adapter
        // is built non-clickable.
        initImageView();
    }

    // 提交
    private void submitDMBaseEvent() {
        // Name and remark are trimmed; the name was already checked non-empty by the submit
        // listener.
        String baseEventName = baseeventname_edittext.getText().toString().trim();
        String remark = diagnosis_edittext.getText().toString().trim();
        // 活动图片
        List<String> bitmapList = new ArrayList<>();  // 压缩的图片
        // Stops one short of the end because the last entry is the "default" add cell in edit
        // mode; the inner check also skips any other "default" entry.
        for (int i = 0; i < imageUrls.size() - 1; i++) {
            if (imageUrls.get(i).equals("default")) {
                continue;
            }
            // 新加的图片是路径
            if (imageUrls.get(i).indexOf("/DataInterface/DepartmentManage/GetDepartmentManageImage") <= 0) {
                // Server images contain this path after the base URL, so indexOf is positive;
                // local paths return -1 and are the only ones collected for upload.
                bitmapList.add(imageUrls.get(i));
            }
        }
        // 负责人
        List<String> list = new ArrayList<>();
        List<String> outList = new ArrayList<>();
        // Splits leaders into system identity IDs and out-of-system names: a system teacher with
        // ID 11, an out-of-system "Li" and the placeholder give mainUserID "11" and outMainUserID
        // "Li".
        for (int i = 0; i < selectMainTeacherList.size(); i++) {
            if (selectMainTeacherList.get(i).getUserInfoTrueName().equals("default")) {
                continue;
            }
            if (selectMainTeacherList.get(i).getUserIdentityID().equals("输入老师姓名")) {
                outList.add(selectMainTeacherList.get(i).getUserInfoTrueName());
            } else {
                list.add(selectMainTeacherList.get(i).getUserIdentityID());
            }
        }
        // An empty list joins to an empty string, which is what is sent when there are no leaders
        // of that kind.
        String mainUserID = TextUtils.join(",", list);

        String outMainUserID = TextUtils.join(",", outList );

        // The two lists are reused for participants; the leader strings were already joined, so
        // clearing them here is harmless.
        list.clear();
        outList.clear();
        //人员
        for (int i = 0; i < DMBEStakeholderManager.getInstance().getStakeholderList().size(); i++) {
            // Participants are split the same way: out-of-system people by name, others by
            // identity ID.
            if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).isOutUser()) {
                outList.add(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoTrueName());
            } else {
                list.add(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserIdentityID());
            }
        }
        String otherUserID = TextUtils.join(",", list);
        String outOtherUserID = TextUtils.join(",", outList );
        // Server image IDs removed in onDelClick, comma-joined; local images removed before
        // submitting never reach this list.
        String deleteImageIDListStr = TextUtils.join(",", deleteImageIDList);

        // The request is sent only from the compression callback, so nothing is submitted until
        // all new images are processed.
        new CompressPhotoUtil().CompressPhoto(this, bitmapList, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                // Copies the compressed results into an array; its length is also sent, as a
                // string, as the image count.
                String[] imageBase64List = new String[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    imageBase64List[i] = list.get(i);
                }

                SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                // Start and end are rebuilt as date plus one space plus time, the same shape
                // initView split on.
                DepartmentManageHttpUtils.ModifyDepartmentBuildEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), baseEventID,
                        sharedXmlUtil.getUserIdentityId(), departmentID, baseEventName, classificationID, startDate + " " + startTime, endDate + " " + endTime,
                        roomID, outRoomName, mainUserID, otherUserID, outMainUserID, outOtherUserID,remark, imageBase64List, String.valueOf(imageBase64List.length), deleteImageIDListStr, publish_desc_edittext.getText().toString().trim(), new BaseSubscriber<EmptyBean>(DMBaseEventModifyActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean data, HttpResultCode resultCode) {
                                ToastUtil.showToast("提交成功");

                                // Three local broadcasts tell other screens to refresh their lists
                                // and close; their receivers must listen for these exact action
                                // strings.
                                LocalBroadcastManager.getInstance(DMBaseEventModifyActivity.this).sendBroadcast(new Intent("REFRESHDMBASEEVENTLIST"));
                                LocalBroadcastManager.getInstance(DMBaseEventModifyActivity.this).sendBroadcast(new Intent("REFRESHDMBASEEVENTMANAGE"));
                                LocalBroadcastManager.getInstance(DMBaseEventModifyActivity.this).sendBroadcast(new Intent("REFRESHDMBASEEVENTMANAGEFINISH"));

                                // Finishes only on success; on failure the form and its state stay
                                // for another attempt.
                                finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode resultCode) {
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

    // 网络加载图片
    public String getImageUrl(String imageID) {
        String ImageURL = "";

        // The same URL shape must be produced here for display, for the server-image check in
        // submit, and for the delete lookup in onDelClick, since all three compare these strings.
        ImageURL = HttpUtil.BASE_URL + "/DataInterface/DepartmentManage/GetDepartmentManageImage" + "?CustomerInfoID=" + SharedXmlUtil.getInstance().getHospitalId() + "&ImageID=" + imageID;
        return ImageURL;
    }

    private void initImageView() {
        // Taps on images are enabled only in edit mode.
        Boolean isCanClick = false;
        if (isCanModify.equals("1")) {
            isCanClick = true;
        }

        // Four images per row; the same span is used for the leader grid.
        dm_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, isCanClick);
        dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Saved before the permission request so onRequestPermissionsResult knows which
                // cell started it.
                flagePosition = position;
                // The limit check compares the adapter count with 51, which leaves room for the
                // add cell beside 50 images.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 51) {
                    ToastUtil.showToast("最多上传50张图片，已达上限");
                    return;
                }
                // For the add cell, permission is asked first; the image selector itself is
                // launched only from onRequestPermissionsResult.
                if (imageUrls.get(position).equals("default") && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // If read-storage or camera permission is missing, an explanation dialog is
                    // shown first and the request is made only after confirmation.
                    if (ContextCompat.checkSelfPermission(DMBaseEventModifyActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(DMBaseEventModifyActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                        ProgressDialogUtils.showAskDialog(DMBaseEventModifyActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int btnFlage) {
                                if (btnFlage == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        // Permissions already granted still go through requestPermission so the
                        // selector opens from the same result callback.
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } else if (!imageUrls.get(position).equals("default") && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Tapping an existing image opens a full-screen viewer at that index over the
                    // whole imageUrls list.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }

            @Override
            public void onDelClick(int position) {
                for (int i = 0; i < searchDepartmentBuildEventDetailResult.getImageIDList().size(); i++) {
                    // Existing images are recognised by rebuilding their URL with getImageUrl and
                    // comparing strings, so the URL format must stay identical to the one used
                    // when the list was filled. Newly picked local paths never match, so deleting
                    // them adds nothing to deleteImageIDList.
                    if (imageUrls.get(position).equals(getImageUrl(searchDepartmentBuildEventDetailResult.getImageIDList().get(i).getImageID()))) {
                        deleteImageIDList.add(searchDepartmentBuildEventDetailResult.getImageIDList().get(i).getImageID());
                        break;
                    }
                }
                // Removing from imageUrls also removes it from the adapter, which shares this
                // list; notifyItemRemoved keeps the grid in step.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);//推荐用这个
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllPass) {
        // Any refused permission closes the whole edit screen.
        if (!isAllPass) {
            finish();
        } else {
            // The last index is the add cell, so new images are picked; any other index means an
            // existing image is being replaced.
            if (flagePosition == imageUrls.size() - 1) {
                // Allowed picks are 50 minus the images already present: with three images plus
                // the add cell, size is 4 and photoNum is 47.
                int photoNum = 50 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // 是否显示相机
                        .count(photoNum) // 最大选择图片数量
                        .single() // 单选模式
                        .multi() // 多选模式
                        .start(this, 10001);
            } else {
                // Saved so the 10002 result replaces the image at this position.
                poss = flagePosition;
                int photoNum = 50 - imageUrls.size() + 1;
                MultiImageSelector.create()
                        .showCamera(true) // 是否显示相机
                        .count(photoNum) // 最大选择图片数量
                        .single() // 单选模式
                        .multi() // 多选模式
                        .start(this, 10002);
            }
        }
    }

    // 选择负责人
    private void selectMainUser() {
        // Same four-column grid as the images; the adapter gets the shared list instance.
        main_user_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder cell opens the add menu; taps on real leaders do nothing
                // here.
                if ("default".equals(selectMainTeacherList.get(position).getUserInfoTrueName())) {
                    String[] schedulingItemTypeList = new String[]{"从列表中选择", "添加系统外用户"};
                    ActionSheet.createBuilder(DMBaseEventModifyActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles(schedulingItemTypeList)
                            .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // Index 0 searches system teachers in the current department; index 1
                            // asks for a typed name for someone outside the system.
                            if (index == 0) {
                                Bundle bundle = new Bundle();
                                bundle.putString("departmentID", departmentID);
                                openActivityForResult(SkillTeacherSearchActivity1.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
                            } else if (index == 1) {
                                // The input listener stores the typed text in a field, and the
                                // button listener reads that field afterwards.
                                ProgressDialogUtils.SchedulingSignItemDialog1(DMBaseEventModifyActivity.this, "输入老师姓名", new ProgressDialogUtils.InputListener() {
                                    @Override
                                    public void InputComplete(String final_input) {
                                        inputTeacherTrueName = final_input;
                                    }
                                }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int btnFlage) {
                                        // Flag 2 is treated as cancel and adds nothing.
                                        if (btnFlage == 2) {
                                            return;
                                        }
                                        // The field keeps the last typed value, so an empty name
                                        // is rejected before a leader is created.
                                        if (inputTeacherTrueName.equals("")) {
                                            ToastUtil.showToast("请输入姓名");
                                            return;
                                        }

                                        SearchTeacherInfoResult.UserInfoListBean userBase = new SearchTeacherInfoResult.UserInfoListBean();
                                        userBase.setUserIdentityID("输入老师姓名");
                                        userBase.setUserInfoTrueName(inputTeacherTrueName);
                                        // Inserted at size - 1 so the "default" placeholder stays
                                        // last.
                                        selectMainTeacherList.add(selectMainTeacherList.size() - 1, userBase);
                                        selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                    }
                                }, true);
                            }
                        }
                    }).show();
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the leader at the tapped position and refreshes the grid with the same
                // list.
                selectMainTeacherList.remove(position);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });
        main_user_recycler.setAdapter(selectMainTeacherAdapter);
    }

    private void selectRoom() {
        // Offers system rooms or a typed name; each result handler clears the other kind of room.
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles("选择具体房间", "输入房间名称(系统尚未录入的房间)");
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                if (index == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("RoomID", roomID);
                    bundle.putString("RoomName", roomName);
                    // Passes the current comma-joined selection so the multi-room picker can start
                    // from it.
                    openActivityForResult(DMSelectMultiRoomActivity.class, GET_TIME_ROOM_REQUESTCODE, bundle);
                } else {
                    // RoomInputActivity returns the typed name under the key OutRoom with
                    // GET_ROOM_INPUT_RESULT_CODE.
                    openActivityForResult(RoomInputActivity.class, GET_ROOM_INPUT_REQUEST_CODE);
                }
            }
        }).show();
    }

    //选择时间
    private void selectDate(final int flage) {
        // Today's date is split on "-" into year, month and day to open the picker on today.
        String currentDateTemp = OrderDateTimeUtil.currentDate(); //今天的日期
        int year = Integer.parseInt(currentDateTemp.split("-")[0]);
        int month = Integer.parseInt(currentDateTemp.split("-")[1]);
        int day = Integer.parseInt(currentDateTemp.split("-")[2]);
        new DatePickerDialog(DMBaseEventModifyActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int yearx, int monthOfYear, int dayOfMonth) {
                String month = "";
                // DatePicker months are zero-based, so 0 becomes 1; the month - 1 when opening the
                // dialog does the reverse.
                monthOfYear++;
                // Pads to two digits: month 3 becomes "03", month 12 stays "12"; days are padded
                // the same way.
                if (String.valueOf(monthOfYear).length() == 1) {
                    month = "0" + monthOfYear;
                } else {
                    month = "" + monthOfYear;
                }
                String day = "";
                if (String.valueOf(dayOfMonth).length() == 1) {
                    day = "0" + dayOfMonth;
                } else {
                    day = "" + dayOfMonth;
                }
                // A date rejected by dateIsCanSwitchLastDay is not stored, and the time dialog is
                // not shown.
                if (TimeDateUtils.dateIsCanSwitchLastDay(yearx + "-" + month + "-" + day)) {
                    if (flage == 0) {
                        startDate = yearx + "-" + month + "-" + day;
                    } else {
                        endDate = yearx + "-" + month + "-" + day;
                    }
                    selectTime(flage);                       //点击后选择时间
                } else {
                    // Clears the stored date so the submit check reports the missing time.
                    if (flage == 0) {
                        startDate = "";
                    } else {
                        endDate = "";
                    }
                    ToastUtil.showToast("选择日期不能小于当天日期");
                    return;
                }
            }
        }, year, month - 1, day).show();
    }

    //弹出时间日期之后选择时间
    private void selectTime(final int flage) {
        // Reopens on the current time for that end, or "08:30" if none is set.
        String time = flage == 0 ? startTime : endTime;
        if (time.equals("")) {
            time = "08:30";
        }
        final StudentSignTimeDialog studentSignTimeDialog = new StudentSignTimeDialog(DMBaseEventModifyActivity.this, time);
        studentSignTimeDialog.setCanceledOnTouchOutside(false);
        studentSignTimeDialog.setListener(new StudentSignTimeDialog.onSearchTeacherEventTimeDialogListener() {
            @Override
            public void enter(String resultTime) {
                // Flag 0 updates the start, any other flag the end; the label shows date, a space
                // and the time.
                if (flage == 0) {
                    startTime = resultTime;
                    starttime_textview.setText(startDate + " " + startTime);
                } else {
                    endTime = resultTime;
                    endtime_textview.setText(endDate + " " + endTime);
                }
                studentSignTimeDialog.dismiss();
            }

            @Override
            public void cancel() {
                // Cancel clears only the label; the stored date and time keep their values.
                if (flage == 0) {
                    starttime_textview.setText("");
                } else {
                    endtime_textview.setText("");
                }
                studentSignTimeDialog.dismiss();
            }
        });
        studentSignTimeDialog.show();
    }

    //选择活动分类
    private void selectClassification() {
        // Guard for direct calls; the click listener has already rejected a null array.
        if (professionalDirectionArray != null && professionalDirectionArray.length > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
            // The shared picker uses these extras to choose its mode; it returns result code 51
            // with the choice under officeId and officeName.
            bundle.putString("flage", "5");
            bundle.putBoolean("HasNull", false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle);
        } else {
            ToastUtil.showToast("没有可选择的分类");
        }
    }

    private void selectDepartment() {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        // Button order follows departmentNameList, so the returned index is valid for
        // departmentList.
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[0]));
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Clearing the classification only on a real change keeps it when the same
                // department is picked again.
                if (!departmentList.get(index).getDepartmentID().equals(departmentID)) {
                    classificationID = "";
                    classification_textview.setText("");
                }
                departmentID = departmentList.get(index).getDepartmentID();
                department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(index).getDepartmentName()));
            }
        }).show();
    }

    /**
     * 回传值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every branch needs the result intent, including the teacher and image branches that do
        // not check it themselves.
        if (data == null) {
            return;
        }
        // Classification results come back under the picker's generic officeId and officeName
        // keys.
        if (data != null && requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 51) {
            String professionalDirectionId = data.getStringExtra("officeId");
            String professionalDirectionName = data.getStringExtra("officeName");
            classificationID = professionalDirectionId;
            classification_textview.setText(professionalDirectionName);
        } else if (data != null && requestCode == GET_TIME_ROOM_REQUESTCODE && resultCode == GET_TIME_ROOM_RESULTCODE) {
            // Multi-room result replaces both room lists and clears any typed room.
            roomID = data.getStringExtra("roomID");
            roomName = data.getStringExtra("roomName");

            room_textview.setText(roomName);
            outRoomName = "";
        } else if (data != null && requestCode == GET_ROOM_INPUT_REQUEST_CODE && resultCode == GET_ROOM_INPUT_RESULT_CODE) {
            // Typed room replaces the system room selection.
            outRoomName = data.getStringExtra("OutRoom");
            room_textview.setText(outRoomName);
            roomID = "";
            roomName = "";
        } else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            // The picked teacher is read as the same bean type used for leader entries.
            SearchTeacherInfoResult.UserInfoListBean userBase = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
            boolean isHasPublishTeacher = false;
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                // Duplicates are found by decoded identity ID; placeholder and name-only entries
                // have marker text there, which a real ID is not expected to equal.
                if (URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(userBase.getUserIdentityID()))) {
                    isHasPublishTeacher = true;
                }
            }
            if (isHasPublishTeacher) {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            } else {
                // Inserted before the trailing placeholder, like names typed in.
                selectMainTeacherList.add(selectMainTeacherList.size() - 1, userBase);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        }  else if (data != null && requestCode == GET_PUBLISH_RANGE_PERSON_REQUESTCODE && resultCode == GET_PUBLISHRANGE_RESULTCODE) {

            // The participant picker already updated the singleton list, so only the count label
            // is refreshed.
            publish_person_textview.setText(DMBEStakeholderManager.getInstance().getStakeholderList().size() + "人");
        } else if (requestCode == 10001) {
            // New images picked from the add cell; paths are local files and are uploaded on
            // submit.
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (paths.size() > 0) {
                // A single image goes to the front; the add cell stays last.
                if (paths.size() == 1) {
                    this.imageUrls.add(0, paths.get(0));
                    studentActivityWorkImageAdapter.notifyItemInserted(0);
                } else {
                    // The total includes the add cell, so 51 means 50 images: size 4 plus 48 picks
                    // gives 52 and is rejected.
                    if (imageUrls.size() + paths.size() > 51) {
                        ToastUtil.showToast("上传图片总数大于50张，无法添加");
                        return;
                    }
                    // Several images are inserted in pick order at the front, then the whole grid
                    // is refreshed.
                    for (int i = 0; i < paths.size(); i++) {
                        this.imageUrls.add(i, paths.get(i));
                        Log.e(TAG, "onActivityResult: " + imageUrls.get(i));
                    }
                    studentActivityWorkImageAdapter.notifyDataSetChanged();
                }
            }
        } else if (requestCode == 10002) {
            // Replacing an existing image uses only the first selected path.
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            if (imageUrls.size() > 0) {
                int i = poss;
                // Overwrites the entry at poss; if it held a server image, that image's ID is not
                // added to deleteImageIDList here.
                imageUrls.set(i, paths.get(0));
                studentActivityWorkImageAdapter.notifyItemChanged(i);
                studentActivityWorkImageAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Uses the same layout as the add screen; the title is changed to 编辑 only in edit mode.
        return R.layout.activity_dmbaseevent_add;
    }
}
