package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchBaseEventOfEducationActivityNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventItemListRestult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.List;

public class NewCreateEventActivity extends BaseActivity {

    /**
     * These request codes and the private ones below must stay distinct from each other, since
     * each one has to identify which screen a result came from.
     */
    private static final int SELECT_ASSIST_TEACHER_REQUEST_CODE = 8738;
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 13107;
    private static final int SELECT_TIME_AND_ROOM  = 21845;
    private static final int TRAINTYPE_REQUESTCODE = 17476;

    private List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> officeList;
    private List<SponsorBasicInfo.ProfessionalDirectionBean> tempProfessionalDirectionBeanList = new ArrayList<>();

    EditText trainPersonCountET;
    EditText newCreateOrderNameEt;
    EditText newCreateOrderEventContentEt;
    EditText newCreateOrderDeviceDemandEt;
    EditText newCreateSendAreaDescEt;
    EditText newCreateOrderNumberEt;
    EditText defaultMaxPersonNumberEditText;
    EditText defaultMinPersonNumberEditText;
    TextView createEventDeparmentTv;
    TextView create_trainee_tv;
    TextView createEventTimeTv;
    TextView professionalDirectionTextView;
    TextView newCreateEventPushGroupTv;
    TextView trainLevelTv;
    TextView skillTv;
    TextView eventTypeTv;
    LinearLayout createEventDeparmentLayout;
    LinearLayout create_trainee_layout;
    LinearLayout createEventTimeLayout;
    LinearLayout create_event_professional_direction_layout;
    LinearLayout newCreateEventPushGroupLayout;
    LinearLayout deep_evaluation_layout;
    LinearLayout trainLevelLayout;
    LinearLayout skillTrainProjectLayout;
    LinearLayout eventTypeLayout;
    LinearLayout trainProjectLayout;
    LinearLayout train_person_linearlayout;

    RecyclerViewX mainTeacherRecycler;
    RecyclerViewX assistTeacherRecycler;
    Button newCreateOrderEnterBtn;
    RelativeLayout orderListTopbarLayout;
    LinearLayout newCreateOrderTopbarBackLayout;
    TextView deep_evaluation_textview;
    SwitchView limitePersonNumSwith;
    View teacher_view;


    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    private SelectMutilPersonAdapter selectassistTeacherAdapter;
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList = new ArrayList<>();
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();
    LinearLayout assist_teacher_linearlayout;
    LinearLayout main_teacher_linearlayout;


    private ArrayList<OfficeList> actualofficeList = new ArrayList<>();


    public static final int SELECT_PARKPERSON_TYPE = 80;
    private final int SKILLTEACHER_RESULTCODE = 3;
    private final int CATEGORY_REQUESTCODE = 10001;//分类相关请求

    private final int CATEGORY_RESULTCODE = 10002;//分类相关返回
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;  //科室
    private final int TRAINEE_RESULTCODE = 30002;
    private final int TRAINEE_REQUESTCODE = 30001;  //受训人员
    private final int DEEP_EVALUATION_RESULTCODE = 3003;
    private final int DEEP_EVALUATION_REQUESTCODE = 3004;  //深度评价
    private final int PUBLISH_RANGE_REQUEST_CODE = 60;
    private final int PUBLISH_RANGE_PERSET_CODE = 70;
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 50;
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 53;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 52;

    private final int PUSH_REQUESTCODE = 20001;
    /**
     * Public so that the screen it reports back from can return this code.
     */
    public static final int PUSH_RESULTCODE = 20002;



    private ArrayList<SponsorBasicInfo.TrainTypeListBean> trainTypeList;    //存放不同type的类型
    private String trainLevelID;    //级别
    private String classTypeId;    //类别
    private String trainTypeId = "";
    private List<SponsorBasicInfo.EducationActivityCategory> activityCategoryList;//分类列表
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    private SponsorBasicInfo.TrainLevelBean trainLevelSelected;
    private String activityCategoryNameArray = "";//选择的分类名称
    private String activityCategoryIDArray = "";//选择的分类ID
    /**
     * The switch flags in this class are kept as the strings "1" (opened) and "0" (closed), not as
     * booleans.
     */
    private String trainSelf = "0";

    private String createFlage;
    TextView waringTv1;
    TextView waringTv2;
    RelativeLayout bind_template_relativelayout;
    RelativeLayout limite_person_num_relativelayout;
    RelativeLayout school_hours_relativelayout;
    View bind_template_view2;
    View bind_template_view1;
    View limite_person_num_view2;
    View limite_person_num_view1;
    View school_hours_view2;
    View school_hours_view1;
    SwitchView bindTemplateSwith;
    /**
     * 1 while the person-limit switch is opened and 0 while it is closed. It starts at 1 to match
     * the field's opened state.
     */
    private int limitNum = 1;
    SwitchView train_self_swith;
    SwitchView must_evaluation_swith;
    SwitchView schoolHoursEffectiveSwith;
    SwitchView publishPersonMustAttend;
    TextView park_person_type_textview;

    private String publishSelectFlage = "";

    private String openLabReserveMustAttend;

    LinearLayout assist_teacher_linearlayout1;
    LinearLayout main_teacher_linearlayout1;
    CheckBox assist_teacher_checkbox;
    View must_evaluation_view2;
    View must_evaluation_view1;

    private ProgressDialog progressDialog;
    /**
     * Shows a single reusable loading dialog. It also registers the refresh receiver, and does so
     * on every call.
     */
    public void showProgressDialog(String title, String message) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_NEWCREATE_PUBLISHRANGEPRESET_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);//注册广播
        // With no network the screen closes and no dialog is shown. finish() only schedules the
        // close, so initData still starts its requests after this returns.
        if(!NetUtils.isNetworkConnected(this)){
            ToastUtil.showToast("网络无连接");
            finish();
            return;
        }
        if (progressDialog == null) {
            // The dialog is indeterminate and cannot be cancelled by the user, so it stays up
            // until hideProgressDialog dismisses it.
            progressDialog = ProgressDialog.show(this, title, message, true, false);
        } else if (progressDialog.isShowing()) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }


    @Override
    protected void initData() {
        // The "CreateFlage" extra must be present, because createFlage.equals(...) below would
        // throw on null.
        createFlage = getIntent().getStringExtra("CreateFlage");
        otherEventFlage = getIntent().getStringExtra("OtherEventFlage");
        limitePersonNumSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each switch listener reads isOpened() when clicked and stores the matching
                // "1"/"0" flag. The person-limit switch also updates the related layout.
                if (limitePersonNumSwith.isOpened()) {
                    limitNum = 1;
                    Log.e(TAG, "onClick: " + limitNum );
                    limitePersonNumSwithToggleToOn();
                } else {
                    limitNum = 0;
                    limitePersonNumSwithToggleToOff();
                }
            }
        });
        train_self_swith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (train_self_swith.isOpened()) {
                    trainSelf = "1";
                } else {
                    trainSelf = "0";
                }
            }
        });
        schoolHoursEffectiveSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (schoolHoursEffectiveSwith.isOpened()) {
                    schoolHoursEffective = "1";
                } else {
                    schoolHoursEffective = "0";
                }
            }
        });
        // This field has no initializer, so it is set to "0" here, before any click can change it.
        publishPersonMustAttendFlage = "0";
        publishPersonMustAttend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (publishPersonMustAttend.isOpened()) {
                    publishPersonMustAttendFlage = "1";
                } else {
                    publishPersonMustAttendFlage = "0";
                }
            }
        });
        bindTemplateSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bindTemplateSwith.isOpened()) {
                    bindTemplate = "1";
                } else {
                    bindTemplate = "0";
                }
            }
        });
        must_evaluation_swith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (must_evaluation_swith.isOpened()) {
                    IsMustEvaluation = "1";
                } else {
                    IsMustEvaluation = "0";
                }
            }
        });

        // The order number field starts at 1.
        newCreateOrderNumberEt.setText("1");

        showProgressDialog("提示", "正在加载......");

        initBasicInfo();

        // Only type 1 loads the existing event. A missing extra defaults to 0 and skips the load.
        if (getIntent().getIntExtra("type", 0) == 1) {
            getEditHttpRequest();
        }

        // This maps createFlage to eventType: "0"→"0", "1"→"15", "2"→"2". Any other value keeps
        // the field default "0". The requests started above run before this assignment.
        if (createFlage.equals("0")) {
            eventType = "0";
        } else if (createFlage.equals("1")) {
            eventType = "15";
        } else if (createFlage.equals("2")) {
            eventType = "2";
        }

        getPushMenu();
        searchPublishRangePreSetCount();
        searchBaseEventItemListRestult();

    }

    // Restores cached assistant teachers, stored as "id|name|infoId|big|middle|small" records separated by "?"
    private void initCacheAssistTeacher() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The cache key depends on both the create flag and the user identity. For example, flag
        // "1" for identity "42" reads "createevent1_42".
        String read = sharedXmlUtil.read("createevent" + createFlage + "_" +sharedXmlUtil.getUserIdentityId(), "");
        if (!(read.equals(""))) {
            // Empty pieces, such as the one after a trailing "?", are skipped. Every other record
            // must carry all six fields, because info[5] is indexed directly. String.split drops
            // trailing empty fields, so a record whose last photo fields are empty yields fewer
            // entries.
            String[] split = read.split("\\?");
            for (int i = 0; i < split.length; i++) {
                if (!(split[i].equals(""))) {
                    String[] info = split[i].split("\\|");
                    // Records whose id is the text "null" or whose name is "default" are not
                    // restored.
                    if (!(info[0].equals("null")) && !(info[1].equals("default"))) {
                        SearchTeacherInfoResult.UserInfoListBean temp = new SearchTeacherInfoResult.UserInfoListBean();
                        temp.setUserIdentityID(info[0]);
                        temp.setUserInfoTrueName(info[1]);
                        temp.setUserInfoID(info[2]);
                        temp.setBigUserPhoto(info[3]);
                        temp.setMiddleUserPhoto(info[4]);
                        temp.setSmallUserPhoto(info[5]);
                        selectassistTeacherList.add(temp);
                    }
                }
            }
            // The checkbox is checked whenever the cached string is non-empty, even if every
            // record in it was skipped.
            assist_teacher_checkbox.setChecked(true);
        }
    }


    private LocalBroadcastManager localBroadcastManager;
    /**
     * Senders must broadcast exactly this action string through LocalBroadcastManager for the push
     * menu to be reloaded.
     */
    public static final String REFRSH_NEWCREATE_PUBLISHRANGEPRESET_LIST = "refrshnewcreatepublisrangepreset";
    /**
     * 定义广播接收器
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent){
            // This reloads the push menu whenever the publish-range preset list is reported as
            // changed.
            if (REFRSH_NEWCREATE_PUBLISHRANGEPRESET_LIST.equals(intent.getAction())) {
                getPushMenu();
            }
        }
    };

    /**
     * Safe to call when the dialog was never created or is already dismissed.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private String selectTimeAndRoomJson;
    private String conditionJson;
    private String selectedProfessionalDirectionID = "";
    private String inputTeacherTrueName;
    private boolean currentDeparmentPush;
    private String publishRotationDepartmentKey;
    View mustAttendView1;
    View mustAttendView2;
    RelativeLayout must_attend_layout;
    TextView must_attend_must_textview;
    TextView must_evaluation_must_textview;
    TextView train_person_must_textview;
    private String publishType;
    private SearchBaseEventOfEducationActivityNewPublishResult sourceResult;
    private String publishPersonKey;
    private String officeName;
    private String officeId = "";
    private SponsorBasicInfo sponsorBasicInfo;
    private String TraineeSheetID = "";
    private String trainPersonCount = "";

    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList;
    private boolean noPushPerson;
    /**
     * Holds "--" until a real count is assigned.
     */
    private String PublishRangePersonConditionCount = "--";
    private String specialLabReserveType;
    private String eventType = "0";
    private String publishPersonMustAttendFlage;
    private String assisTeacherIDList;
    private String mainTeacherIDList;
    private String outMainTeacher;
    private String reserveLimitCount = "1";
    private String bindTemplate = "1";
    private String otherEventFlage = "";
    private String IsMustEvaluation = "0";
    private String schoolHoursEffective = "1";
    private String DeepEvaluationSheetID = "";

    private SearchBaseEventItemListRestult searchBaseEventItemListRestult;
    private List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList;

    View area_desc_view1;
    View area_desc_view2;
    TextView assist_teacher_must_textview;
    TextView bind_template_must_textview;
    TextView deep_evaluation_must_textview;
    View deep_evaluation_view1;
    View deep_evaluation_view2;
    LinearLayout defaultMaxPersonNumberLinearLayout;
    View defaultMaxPersonNumberTopView;
    View defaultMaxPersonNumberView;
    LinearLayout defaultMinPersonNumberLinearLayout;
    View defaultMinPersonNumberTopView;
    View defaultMinPersonNumberView;
    TextView deparment_must_textview;
    LinearLayout device_demand_linearlayout;
    TextView device_demand_must_textview;
    View device_demand_view1;
    View device_demand_view2;
    LinearLayout event_content_linearlayout;
    TextView event_content_must_textview;
    View event_content_view1;
    View event_content_view2;
    View event_deparment_view1;
    View event_deparment_view2;
    TextView event_name_must_textview;
    TextView event_time_must_textview;
    TextView event_type_must_textview;
    TextView limite_person_num_must_textview;
    TextView main_teacher_must_textview;
    RelativeLayout must_evaluation_relativelayout;
    TextView new_create_event_push_group_must_textview;
    TextView new_create_order_name_tv;
    LinearLayout order_number_linearlayout;
    TextView order_number_must_textview;
    View order_number_view1;
    View order_number_view2;
    LinearLayout park_person_type_layout;
    TextView park_person_type_must_textview;
    View park_person_type_view1;
    View park_person_type_view2;
    TextView professional_direction_must_textview;
    View professional_direction_view1;
    View professional_direction_view2;
    TextView school_hours_must_textview;
    LinearLayout send_area_desc_linearlayout;
    TextView send_area_desc_must_textview;
    TextView train_level_must_textview;
    TextView train_must_textview;
    View train_person_view1;
    View train_person_view2;
    TextView trainee_must_textview;
}
