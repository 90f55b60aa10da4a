/*
 * Builds and submits a department event form with these fields: department, name, classification,
 * start and end date-time, room, lead persons, images, participants and a description. initData
 * wires each form row to a picker, which is an action sheet, a date or time dialog, or a child
 * activity started for a result. onActivityResult copies what each child returns into the string
 * fields that the submit step later reads. Participants are held in the shared
 * DMBEStakeholderManager singleton, which is cleared when the screen opens and filled by the
 * participant screen. The image list and the lead-person list each end with a "default"
 * placeholder tile, and every add, count and submit step allows for it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.RoomInputActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.ChoiceProfessionalDirectionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.EmptyBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDMClassificationListResult;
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

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector_cloud.MultiImageSelector;

/**
 * Form state is kept in plain String fields that stay "" until a picker sets them, and the submit
 * checks treat "" as not chosen.
 */
public class DMBaseEventAddActivity extends BaseActivity {

    @BindView(R.id.topbar_back_layout)
    LinearLayout topbar_back_layout;

    @BindView(R.id.department_linearlayout)
    LinearLayout department_linearlayout;
    @BindView(R.id.department_textview)
    TextView department_textview;

    @BindView(R.id.baseeventname_edittext)
    EditText baseeventname_edittext;

    @BindView(R.id.classification_linearlayout)
    LinearLayout classification_linearlayout;
    @BindView(R.id.classification_textview)
    TextView classification_textview;

    @BindView(R.id.starttime_linearlayout)
    LinearLayout starttime_linearlayout;
    @BindView(R.id.starttime_textview)
    TextView starttime_textview;

    @BindView(R.id.endtime_linearlayout)
    LinearLayout endtime_linearlayout;
    @BindView(R.id.endtime_textview)
    TextView endtime_textview;

    @BindView(R.id.room_linearlayout)
    LinearLayout room_linearlayout;
    @BindView(R.id.room_textview)
    TextView room_textview;

    @BindView(R.id.main_user_recycler)
    RecyclerViewX main_user_recycler;

    @BindView(R.id.diagnosis_edittext)
    EditText diagnosis_edittext;

    @BindView(R.id.dm_image_recycler)
    RecyclerView dm_image_recycler;

    @BindView(R.id.publish_person_linearlayout)
    LinearLayout publish_person_linearlayout;
    @BindView(R.id.publish_person_textview)
    TextView publish_person_textview;

    @BindView(R.id.publish_desc_edittext)
    EditText publish_desc_edittext;

    @BindView(R.id.submit_textview)
    TextView submit_textview;

    /**
     * These come from the intent extras DMDepartment and DMClassification. Either may be null, and
     * then the matching picker has nothing to offer.
     */
    private SearchRelationDMDepartmentResult searchRelationDMDepartmentResult;
    private SearchDMClassificationListResult searchDMClassificationListResult;
    private StudentActivityWorkImageAdapter studentActivityWorkImageAdapter;
    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    /**
     * Position of the image tile tapped last. After the permission result it decides whether
     * images are added or one is replaced.
     */
    private int flagePosition;

    /**
     * Each request code is paired with its own result code in onActivityResult. A child that
     * returns any other result code is ignored.
     */
    private final int GET_TIME_ROOM_REQUESTCODE = 50001;
    private final int GET_TIME_ROOM_RESULTCODE = 50003;

    private final int GET_PUBLISH_RANGE_PERSON_REQUESTCODE = 7001;
    private final int GET_PUBLISHRANGE_RESULTCODE = 7003;

    private final int GET_ROOM_INPUT_REQUEST_CODE = 60001;
    public static final int GET_ROOM_INPUT_RESULT_CODE = 60002;

    /***老 师 使 用***/
    public final int TEACHER_AND_STUDENT_RESULTCODE = 3;
    /**
     * The lead-person picker's reply is only accepted with result code
     * TEACHER_AND_STUDENT_RESULTCODE (3).
     */
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 0x3333;
    /**
     * The classification picker's reply is only accepted when its result code is the literal 51,
     * not a named constant.
     */
    private final int STANDARD_PROFESSIONAL_CODE = 90;
    /**
     * Rebuilt on every classification tap from the classifications of the current department, then
     * handed to the picker screen.
     */
    SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray;

    /**
     * startDate and endDate are built as year-MM-dd with zero padding in selectDate. The times
     * come from the time dialog.
     */
    private String departmentID = "";
    private String classificationID = "";
    private String startDate = "";
    private String startTime = "";
    private String endDate = "";
    private String endTime = "";
    /**
     * The room chosen from the picker (roomID, roomName) and the typed room name (outRoomName)
     * exclude each other, because setting one clears the other in onActivityResult.
     */
    private String roomID = "";
    private String roomName = "";
    private String outRoomName = "";
    /**
     * Written by the name dialog's input callback and read when that dialog's confirm button
     * fires.
     */
    private String inputTeacherTrueName = "";
    /**
     * Index of the image to overwrite when the picker returns with request code 10002.
     */
    private int poss;

    /**
     * Paths shown in the image grid. The "default" placeholder is added once in initImageView and
     * new images are inserted in front of it, so it stays last.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * Filled in step with departmentList, so an action-sheet index picks the same department in
     * both lists.
     */
    ArrayList<String> departmentNameList = new ArrayList<>();
    List<SearchDMClassificationListResult.Classification> classificationList = new ArrayList<>();
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList = new ArrayList<>();//老师组
    /**
     * Holds the lead persons plus a trailing "default" placeholder. A person added by typed name
     * has the identity ID "输入老师姓名" instead of a real ID.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();//老师组
    private List<SearchRelationDMDepartmentResult.DMDepartment> departmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of the layout returned by getLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dmbaseevent_add;
    }

    /**
     * Network changes are not acted on by this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        //清空参与人数据
        DMBEStakeholderManager.getInstance().clearData();
        // The singleton keeps participants across screens, so it is cleared first. The label then
        // shows the empty count as "0人".
        publish_person_textview.setText(DMBEStakeholderManager.getInstance().getStakeholderList().size() + "人");

        searchRelationDMDepartmentResult = (SearchRelationDMDepartmentResult) getIntent().getSerializableExtra("DMDepartment");
        searchDMClassificationListResult = (SearchDMClassificationListResult) getIntent().getSerializableExtra("DMClassification");
        //返回
        topbar_back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resets the room name held in the shared TeacherTimeManager before leaving.
                TeacherTimeManager.getInstance().setRoomName("");
                finish();
            }
        });

        //设置选项
        if (searchRelationDMDepartmentResult != null && searchRelationDMDepartmentResult.getDepartmentList().size() > 0) {
            // Only departments whose IsDMGroup is "1" are offered. The first match becomes the
            // default, since departmentID is still "" only at that point. For example, flags 0, 1,
            // 1 keep the second and third entries and preselect the second.
            for (int i = 0; i < searchRelationDMDepartmentResult.getDepartmentList().size(); i++) {
                if (searchRelationDMDepartmentResult.getDepartmentList().get(i).getIsDMGroup().equals("1")) {
                    departmentList.add(searchRelationDMDepartmentResult.getDepartmentList().get(i));
                    // Department names are URL-decoded before they are shown.
                    String s = URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName());
                    departmentNameList.add(s);
                    if (departmentID.equals("")) {
                        departmentID = searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentID();
                        department_textview.setText(URLDecoderUtil.getDecoder(searchRelationDMDepartmentResult.getDepartmentList().get(i).getDepartmentName()));
                    }
                }
            }
        }
        department_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //选择室组
                selectDepartment();
            }
        });

        publish_person_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Choosing participants needs a department. The dates passed along may still be ""
                // at this point.
                if (departmentID.equals("")){
                    ToastUtil.showToast("请先选择科室信息");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("DepartmentID",departmentID);
                bundle.putString("StartTime",startDate);
                bundle.putString("EndTime",endDate);
                // The participant screen records its choice in DMBEStakeholderManager, so
                // onActivityResult reads the singleton and not the intent.
                openActivityForResult(DMBEStakeholderActivity.class,GET_PUBLISH_RANGE_PERSON_REQUESTCODE, bundle);
            }
        });

        classification_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (departmentID.equals("")){
                    ToastUtil.showToast("请先选择科室信息");
                    return;
                }
                // Reset on each tap, so an array built for an earlier department is never reused.
                professionalDirectionArray = null;
                if (searchDMClassificationListResult != null && searchDMClassificationListResult.getClassificationList().size() > 0) {

                    classificationList.clear();
                    for (int i = 0; i < searchDMClassificationListResult.getClassificationList().size(); i++) {
                        // Entries with a null DepartmentID are skipped, and only entries for the
                        // current department are kept.
                        if (searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID() != null &&
                                searchDMClassificationListResult.getClassificationList().get(i).getDepartmentID().equals(departmentID)) {
                            classificationList.add(searchDMClassificationListResult.getClassificationList().get(i));
                        }
                    }

                    if (classificationList.size() > 0) {
                        // The classifications are converted to ProfessionalDirectionBean because
                        // the picker screen takes that type. Each one gets a blank parent name.
                        professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[classificationList.size()];
                        for (int j = 0; j < classificationList.size(); j++) {
                            SponsorBasicInfo.ProfessionalDirectionBean professionalDirectionBean = new SponsorBasicInfo.ProfessionalDirectionBean();
                            professionalDirectionBean.setProfessionalDirectionID(classificationList.get(j).getClassificationID());
                            professionalDirectionBean.setProfessionalDirectionName(classificationList.get(j).getClassificationName());
                            professionalDirectionBean.setProfessionalDirectionAllParentName("");
                            professionalDirectionArray[j] = professionalDirectionBean;
                        }
                    }
                }
                // The array is still null here when there was no input data or no classification
                // matched the department.
                if (professionalDirectionArray == null) {
                    ToastUtil.showToast("没有可用的活动分类");
                    return;
                }
                selectClassification();
            }
        });

        starttime_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flag 0 fills the start fields and flag 1 fills the end fields, in both
                // selectDate and selectTime.
                selectDate(0);
            }
        });

        endtime_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDate(1);
            }
        });

        room_linearlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRoom();
            }
        });

        //组装负责人适配器
        selectMainUser();

        // Both grids get their placeholder tiles during initData, once each.
        initImageView();

        submit_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The checks run in form order. The first one that fails shows a toast and stops
                // the submit.
                if (departmentID.equals("")) {
                    ToastUtil.showToast("请选择科室信息");
                    return;
                }
                if (baseeventname_edittext.getText().toString().trim().equals("")) {
                    ToastUtil.showToast("请输入活动名称");
                    return;
                }
                if (classificationID.equals(""))
                {
                    ToastUtil.showToast("请选择活动分类");
                    return;
                }

                if (startDate.equals("") || startTime.equals(""))
                {
                    ToastUtil.showToast("请选择开始时间");
                    return;
                }

                if (endDate.equals("") || endTime.equals(""))
                {
                    ToastUtil.showToast("请选择结束时间");
                    return;
                }
                else
                {
                    try {
                        // Both values are compared as "date time" strings. A false result is
                        // reported as the end being earlier than the start.
                        boolean resoult = TimeDateUtils.compareDate(startDate+" "+startTime,endDate+" "+endTime);
                        if (!resoult)
                        {
                            ToastUtil.showToast("结束时间不能小于开始时间");
                            return;
                        }
                    } catch (ParseException e) {
                        // An unparseable date or time stops the submit without showing the user
                        // any message.
                        e.printStackTrace();
                        return;
                    }
                }

                // A room counts as set if either the picker ID or the typed name is present.
                if (roomID.equals("") && outRoomName.equals(""))
                {
                    ToastUtil.showToast("请选择活动地点");
                    return;
                }

                // The list always contains the placeholder, so a size below 2 means no real lead
                // person was added. The placeholder alone gives a size of 1.
                if (selectMainTeacherList.size()<2){
                    ToastUtil.showToast("请确定负责人信息");
                    return;
                }

                // Participants are read from the singleton filled by the participant screen.
                if (DMBEStakeholderManager.getInstance().getStakeholderList().size() == 0)
                {
                    ToastUtil.showToast("请确定参与人信息");
                    return;
                }
                ProgressDialogUtils.showAskDialog(DMBaseEventAddActivity.this, "", "确认提交吗？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int flag) {
                        // Flag 1 is the confirm button. Any other flag leaves the form as it is.
                        if (flag == 1){
                            submitDMBaseEvent();
                        }
                    }
                },true);
            }
        });
    }

    /**
     * Collects the form values and splits each person list into internal IDs and outside names. It
     * then compresses the images and sends the create request from the compression callback.
     */
    private void submitDMBaseEvent()
    {
        String baseEventName = baseeventname_edittext.getText().toString().trim();
        String diagnosis = diagnosis_edittext.getText().toString().trim();
        List<String> list = new ArrayList<>();
        String[] allImgs = new String[imageUrls.size() - 1];
        // Stops before the last entry, which is the placeholder, and skips any other "default"
        // entry. For example, [a, b, default] gives [a, b].
        for (int i = 0; i < imageUrls.size() -1; i++) {
            if (!imageUrls.get(i).equals("default")) {
                list.add(imageUrls.get(i));
            }
        }

        List<String> innerList = new ArrayList<>();// 内部
        List<String> outerList = new ArrayList<>();// 外部
        //负责人
        for (int i = 0; i < selectMainTeacherList.size(); i++) {
            // Skips the placeholder. A person with the typed-name marker ID goes to the outer list
            // as a name, and anyone else goes to the inner list as an ID.
            if (!selectMainTeacherList.get(i).getUserInfoTrueName().equals("default")) {
                if (selectMainTeacherList.get(i).getUserIdentityID().equals("输入老师姓名"))
                {
                    outerList.add(selectMainTeacherList.get(i).getUserInfoTrueName());
                }
                else
                {
                    innerList.add(selectMainTeacherList.get(i).getUserIdentityID());
                }
            }
        }
        // Joins with commas, so IDs x and y give "x,y" and an empty list gives "".
        String InnerMainUserID = TextUtils.join(",",innerList);
        String OuterMainUserID = TextUtils.join(",",outerList);
        // The same two lists are reused for participants, so they are emptied first.
        innerList.clear();
        outerList.clear();
        //参与人
        for (int i = 0;i<DMBEStakeholderManager.getInstance().getStakeholderList().size();i++)
        {
            // Outside participants are sent by name and internal participants by identity ID, the
            // same split as for lead persons.
            if (DMBEStakeholderManager.getInstance().getStakeholderList().get(i).isOutUser())
            {
                outerList.add(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserInfoTrueName());
            }
            else
            {
                innerList.add(DMBEStakeholderManager.getInstance().getStakeholderList().get(i).getUserIdentityID());
            }
        }
        String InnerOtherUserID = TextUtils.join(",",innerList);
        String OuterOtherUserID = TextUtils.join(",",outerList);

        // The upload happens only inside the success callback, and it uses the paths returned by
        // compression.
        new CompressPhotoUtil().CompressPhoto(DMBaseEventAddActivity.this, list, new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                String[] pics = new String[list.size()];
                for (int j = 0; j < list.size(); j++) {
                    pics[j] = list.get(j);
                }

                SharedXmlUtil so = SharedXmlUtil.getInstance();
                // Start and end are sent as date plus a space plus time. The image count is sent
                // as a string.
                DepartmentManageHttpUtils.CreateDepartmentBuildEvent(so.getHospitalId(), so.getDeviceId(), so.getToken(), so.getUserIdentityId(), departmentID, baseEventName, classificationID, startDate + " " + startTime, endDate + " " + endTime,
                        roomID, outRoomName, InnerMainUserID, InnerOtherUserID,OuterMainUserID,OuterOtherUserID, diagnosis, pics, String.valueOf(pics.length), publish_desc_edittext.getText().toString().trim(), new BaseSubscriber<EmptyBean>(DMBaseEventAddActivity.this, SubscriberDialogType.HaveDialog) {
                            @Override
                            public void onSuccess(EmptyBean result, HttpResultCode code) {
                                ToastUtil.showToast("提交成功");
                                // Notifies any local receivers registered for these three actions,
                                // then closes the form.
                                LocalBroadcastManager.getInstance(DMBaseEventAddActivity.this).sendBroadcast(new Intent("REFRESHDMBASEEVENTLIST"));
                                LocalBroadcastManager.getInstance(DMBaseEventAddActivity.this).sendBroadcast(new Intent("REFRESHDMBASEEVENTMANAGE"));
                                LocalBroadcastManager.getInstance(DMBaseEventAddActivity.this).sendBroadcast(new Intent("REFRESHDMBASEEVENTMANAGEFINISH"));
                                DMBaseEventAddActivity.this.finish();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                // On failure the form stays open with its values, so the user can
                                // submit again.
                                ToastUtil.showToast("提交失败");
                            }
                        });
            }
        });
    }

    /**
     * Sets up the four-column image grid with the trailing placeholder. A placeholder tap goes
     * through the permission request to the image selector, and a tap on a real image opens the
     * viewer.
     */
    private void initImageView() {
        imageUrls.add("default");//图片集合中加入默认图片
        dm_image_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        studentActivityWorkImageAdapter = new StudentActivityWorkImageAdapter(this, imageUrls, true);
        dm_image_recycler.setAdapter(studentActivityWorkImageAdapter);
        studentActivityWorkImageAdapter.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Saved for onRequestPermissionsResult, which runs after the permission request.
                flagePosition = position;
                // A tap on the placeholder is refused once the adapter reports more than 50 items.
                if (imageUrls.get(position).equals("default") && studentActivityWorkImageAdapter.getItemCount() > 50)
                {
                    ToastUtil.showToast("最多上传50张图片，已达上限");
                    return;
                }
                // On a placeholder tap, the user is asked first if storage-read or camera
                // permission is missing. Otherwise the permissions are requested at once. Either
                // path leads to onRequestPermissionsResult.
                if (imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    if ((ContextCompat.checkSelfPermission(DMBaseEventAddActivity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(DMBaseEventAddActivity.this,
                            Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                        ProgressDialogUtils.showAskDialog(DMBaseEventAddActivity.this, "", "需请求图库并支持在线拍照，请求相机权限以及读写权限，是否继续？", "确认", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int flag) {
                                if (flag == 1) {
                                    requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                                            , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                                }
                            }
                        }, true);
                    } else {
                        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                                , Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                    }
                } else if (!imageUrls.get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    // Tapping a real image opens the viewer at that position, with the whole list
                    // passed in, including the placeholder.
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", imageUrls);
                    openActivity(HomeWorkPhotoLookActivity.class, bundle);
                }
            }
            @Override
            public void onDelClick(int position) {
                // Removes only that image and notifies the grid of that single row.
                imageUrls.remove(position);
                studentActivityWorkImageAdapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int permission, boolean isPermit) {
        // If any requested permission is refused, the whole screen closes.
        if (!isPermit) {
            finish();
        } else {
            // The placeholder is always last, so a tap on the last position means adding. The
            // selection limit is 50 minus the real images. For example, 10 images plus the
            // placeholder gives a size of 11, and 50 - 11 + 1 = 40.
            if (flagePosition == imageUrls.size() - 1) {
                int maxSelectNum = 50 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true).count(maxSelectNum).single().multi().start(this, 10001);
            } else {
                // Any other position means replacing. The index is kept in poss for the 10002
                // branch of onActivityResult.
                poss = flagePosition;
                int maxSelectNum = 50 - imageUrls.size() + 1;
                MultiImageSelector.create().showCamera(true).count(maxSelectNum).single().multi().start(DMBaseEventAddActivity.this, 10002);//单独对某张图片进行修改
            }
        }
    }

    /**
     * Builds the lead-person grid with its trailing placeholder. Tapping the placeholder offers
     * picking from a list or typing an outside name, and a delete tap removes that entry.
     */
    private void selectMainUser() {
        main_user_recycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean.setUserInfoTrueName("default");
        userInfoListBean.setUserIdentityID("default");
        selectMainTeacherList.add(userInfoListBean);
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder responds to a tap. Real person tiles can only be deleted.
                if ("default".equals(selectMainTeacherList.get(position).getUserInfoTrueName()))
                {
                    String[] otherButtonTitles = new String[]{"从列表中选择","添加系统外用户"};
                    ActionSheet.createBuilder(DMBaseEventAddActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles(otherButtonTitles)
                            .setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
                        @Override
                        public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                        }

                        @Override
                        public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                            // Index 0 opens the searchable list for the current department. Index
                            // 1 asks for a typed outside name.
                            if (index == 0){
                                Bundle bundle = new Bundle();
                                bundle.putString("departmentID", departmentID);
                                openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
                            }else if (index == 1){
                                ProgressDialogUtils.SchedulingSignItemDialog1(DMBaseEventAddActivity.this, "请输入系统外人员姓名", new ProgressDialogUtils.InputListener() {
                                    @Override
                                    public void InputComplete(String inputString) {
                                        inputTeacherTrueName = inputString;
                                    }
                                }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int flag) {
                                        // Flag 2 means the dialog was cancelled, so nothing is
                                        // added.
                                        if (flag == 2) {
                                            return;
                                        }

                                        if (inputTeacherTrueName.equals("")) {
                                            ToastUtil.showToast("请输入姓名");
                                            return;
                                        }

                                        SearchTeacherInfoResult.UserInfoListBean userInfoListBean1 = new SearchTeacherInfoResult.UserInfoListBean();
                                        userInfoListBean1.setUserIdentityID("输入老师姓名");
                                        userInfoListBean1.setUserInfoTrueName(inputTeacherTrueName);
                                        // Inserted at size - 1, just before the placeholder. Typed
                                        // names are not checked for duplicates.
                                        selectMainTeacherList.add(selectMainTeacherList.size() - 1, userInfoListBean1);
                                        selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                    }
                                },true);
                            }
                        }
                    }).show();
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removes the entry and hands the updated list back to the adapter.
                selectMainTeacherList.remove(position);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });
        main_user_recycler.setAdapter(selectMainTeacherAdapter);
    }

    /**
     * Offers two ways to set the room: pick a known room, or type a room name that is not yet in
     * the system. Each one is returned to onActivityResult under its own request code.
     */
    private void selectRoom()
    {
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
                    // Passes the current selection so the picker can start from it.
                    bundle.putString("RoomID", roomID);
                    bundle.putString("RoomName", roomName);
                    openActivityForResult(DMSelectMultiRoomActivity.class, GET_TIME_ROOM_REQUESTCODE, bundle);
                }
                else
                {
                    openActivityForResult(RoomInputActivity.class,GET_ROOM_INPUT_REQUEST_CODE);
                }
            }
        }).show();
    }

    /**
     * Opens a date dialog set to today. The chosen date is stored as zero-padded year-MM-dd, and
     * the matching time dialog opens next.
     */
    private void selectDate(int flage)
    {
        String timeStr = OrderDateTimeUtil.currentDate();
        // currentDate is split on "-". Its month is 1-based while DatePickerDialog expects
        // 0-based, hence the monthOfYear - 1 when the dialog is built.
        int year = Integer.parseInt(timeStr.split("-")[0]);
        int monthOfYear = Integer.parseInt(timeStr.split("-")[1]);
        int dayOfMonth = Integer.parseInt(timeStr.split("-")[2]);

        DatePickerDialog datePickerDialog = new DatePickerDialog(DMBaseEventAddActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {

                // The dialog returns a 0-based month, so index 2 becomes 3 and is padded to "03".
                // A day of 5 becomes "05".
                monthOfYear++;
                String monthsearch;
                if (String.valueOf(monthOfYear).length() == 1) {
                    monthsearch = "0" + monthOfYear;
                } else {
                    monthsearch = monthOfYear + "";
                }

                String daysearch;
                if (String.valueOf(dayOfMonth).length() == 1) {
                    daysearch = "0" + dayOfMonth;
                } else {
                    daysearch = dayOfMonth + "";
                }

                String currentTime = year + "-" + monthsearch + "-" + daysearch;

                if (flage == 0)
                {
                    startDate = year + "-" + monthsearch + "-" + daysearch;
                }
                else
                {
                    endDate = year + "-" + monthsearch + "-" + daysearch;
                }

                // The date is stored before the time dialog opens, so it stays set even if the
                // time dialog is cancelled.
                selectTime(flage);
            }
        }, year, monthOfYear - 1, dayOfMonth);
        datePickerDialog.show();
    }

    /**
     * Opens the time dialog with the stored time or a default. On confirm it stores the time and
     * shows date plus time in that row's label.
     */
    private void selectTime(int flage)
    {
        String mTime = "";
        if (flage == 0)
        {
            mTime = startTime;
        }
        else
        {
            mTime = endTime;
        }

        // With no time chosen yet, the dialog starts at 08:30.
        if (mTime.equals("")) {
            mTime = "08:30";
        }
        StudentSignTimeDialog studentSignTimeDialog = new StudentSignTimeDialog(this, mTime);
        studentSignTimeDialog.setCanceledOnTouchOutside(false);
        studentSignTimeDialog.setListener(new StudentSignTimeDialog.onSearchTeacherEventTimeDialogListener() {
            @Override
            public void enter(String time) {
                if (flage == 0)
                {
                    startTime = time;
                    starttime_textview.setText(startDate + " " + startTime);
                }
                else
                {
                    endTime = time;
                    endtime_textview.setText(endDate + " " + endTime);
                }

                studentSignTimeDialog.dismiss();
            }

            @Override
            public void cancel() {
                // Cancel only clears the label. The stored date and time strings keep their
                // values.
                if (flage == 0)
                {
                    starttime_textview.setText("");
                }
                else
                {
                    endtime_textview.setText("");
                }

                studentSignTimeDialog.dismiss();
            }
        });
        studentSignTimeDialog.show();
    }

    /**
     * Opens the classification picker with the array built in the classification click handler.
     * The picker's reply is handled in onActivityResult under STANDARD_PROFESSIONAL_CODE.
     */
    private void selectClassification() {
        if (null != professionalDirectionArray && professionalDirectionArray.length > 0) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
            bundle.putString("flage", "5");
            bundle.putBoolean("HasNull", false);
            openActivityForResult(ChoiceProfessionalDirectionActivity.class, STANDARD_PROFESSIONAL_CODE, bundle);
        } else {
            ToastUtil.showToast("没有可选择的分类");
            return;
        }
    }

    /**
     * Shows the filtered department names. The tapped index selects the same entry in
     * departmentList because both lists were filled together.
     */
    private void selectDepartment()
    {
        ActionSheet.Builder builder = ActionSheet.createBuilder(this, getSupportFragmentManager());
        builder.setCancelButtonTitle("取消");
        builder.setOtherButtonTitles(departmentNameList.toArray(new String[0]));
        builder.setCancelableOnTouchOutside(true).setListener(new ActionSheet.ActionSheetListener() {
            @Override
            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

            }

            @Override
            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                // Classifications belong to a department, so switching department clears the
                // chosen classification. Picking the same department again keeps it.
                if (!departmentList.get(index).getDepartmentID().equals(departmentID)) {
                    classificationID = "";
                    classification_textview.setText("");
                }
                departmentID = departmentList.get(index).getDepartmentID();
                department_textview.setText(URLDecoderUtil.getDecoder(departmentList.get(index).getDepartmentName()));
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child that returns no intent changes nothing, whatever its result code.
        if (data == null) {
            return;
        }
        // The officeId and officeName extras carry the chosen classification's ID and name.
        if (data != null && requestCode == STANDARD_PROFESSIONAL_CODE && resultCode == 51) {
            String officeId = data.getStringExtra("officeId");
            String officeName = data.getStringExtra("officeName");
            classificationID = officeId;
            classification_textview.setText(officeName);
        }
        else if (data != null && requestCode == GET_TIME_ROOM_REQUESTCODE && resultCode == GET_TIME_ROOM_RESULTCODE) {
            // A picked room replaces any typed room name, so only one room source is set at a
            // time.
            String roomid = data.getStringExtra("roomID");
            String roomname = data.getStringExtra("roomName");
            roomID = roomid;
            roomName = roomname;
            room_textview.setText(roomName);
            outRoomName = "";
        }
        else if (data != null && requestCode == GET_PUBLISH_RANGE_PERSON_REQUESTCODE && resultCode == GET_PUBLISHRANGE_RESULTCODE) {
            // The count comes from the singleton. The description is filled only if it is empty.
            // Checkbox values are tested in the order 0, 1, 2, 3 and the first one found wins, so
            // ["1","3"] gives the teacher text. Otherwise publishRangeName is used, and if that is
            // also "" the description stays as it is.
            publish_person_textview.setText(DMBEStakeholderManager.getInstance().getStakeholderList().size() + "人");
            if (publish_desc_edittext.getText().toString().trim().equals(""))
            {
                String stakeholderType = "";
                if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().contains("0"))
                {
                    stakeholderType = "科室内全部人员";
                }
                else if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().contains("1")){
                    stakeholderType = "科室内全部带教老师";
                }else if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().contains("2")){
                    stakeholderType = "科室内全部规培学员";
                }else if (DMBEStakeholderManager.getInstance().getCheckBoxValueList().contains("3")){
                    stakeholderType = "科室内全部本科学员";
                }

                if (stakeholderType.equals(""))
                {
                    stakeholderType = DMBEStakeholderManager.getInstance().getPublishRangeName();
                }

                if (!stakeholderType.equals(""))
                {
                    publish_desc_edittext.setText(stakeholderType);
                }
            }

        }
        else if (data != null && requestCode == GET_ROOM_INPUT_REQUEST_CODE && resultCode == GET_ROOM_INPUT_RESULT_CODE) {
            // A typed room replaces any picked room.
            outRoomName = data.getStringExtra("OutRoom");
            room_textview.setText(outRoomName);
            roomID = "";
            roomName = "";
        }
        else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == TEACHER_AND_STUDENT_RESULTCODE) {
            // Checks for duplicates by comparing URL-decoded identity IDs across the whole list,
            // including the placeholder.
            SearchTeacherInfoResult.UserInfoListBean result = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            boolean isExistence = false;
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                String userIdentityID = URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID());
                String resultUserIdentityID = URLDecoderUtil.getDecoder(result.getUserIdentityID());
                if (userIdentityID.equals(resultUserIdentityID)) {
                    isExistence = true;
                }
            }

            if (isExistence == false) {
                // Added before the placeholder so the placeholder stays last.
                selectMainTeacherList.add(selectMainTeacherList.size() - 1, result);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
        }
        else if (requestCode == 10001 || requestCode == 10002) {
            // 获取返回的图片列表
            List<String> path = data.getStringArrayListExtra("select_result");
            // Request 10001 adds images and 10002 replaces the image at poss.
            int beforePhotoCount = 0;
            if (requestCode == 10001) {
                if (path.size() > 0) {
                    // A single image is inserted at the front. For several images the total is
                    // checked against 51, because the count includes the placeholder. For example,
                    // 48 images plus the placeholder is 49, and adding 3 makes 52, which is
                    // rejected.
                    if (path.size() == 1) {
                        imageUrls.add(0, path.get(0));
                        studentActivityWorkImageAdapter.notifyItemInserted(0);
                    } else {
                        int count = imageUrls.size() + path.size();
                        if (count> 50 + 1) {
                            ToastUtil.showToast("上传图片总数大于50张，无法添加");
                            return;
                        }
                        for (int i = 0; i < path.size(); i++) {
                            // New images are inserted at 0 to n-1 in the selector's order, ahead
                            // of existing images and the placeholder.
                            imageUrls.add(i, path.get(i));
                            Log.e(TAG, "onActivityResult: " + imageUrls.get(i) );
                        }
                        studentActivityWorkImageAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                if (imageUrls.size() > 0) {
                    beforePhotoCount = poss;
                    // Only the first returned path is used, and it overwrites the entry at poss.
                    imageUrls.set(beforePhotoCount, path.get(0));
                    studentActivityWorkImageAdapter.notifyItemChanged(beforePhotoCount);//由于是修改原集合，所以不用插入，只需要改变指定位置的ui
                    studentActivityWorkImageAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
