/*
 * Runs a chain of server calls in a fixed order. Sponsor basics set the department and type lists,
 * skill resource lists follow, then the teacher grids and publish conditions are built, and a
 * second sponsor-info fetch closes the chain and hides the progress dialog. Time sections,
 * push-range lists and condition lists live in the TeacherTimeManager singleton, which this screen
 * and its pickers both read and write. On submit, setTeachEvent checks the fields against the
 * cached item configuration and builds JSON strings for teachers, publish range and time sections.
 * saveSkillEvent posts them and resends with confirmation after a teacher-schedule conflict.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.MainActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.assesstable.ChoiceSheetActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.leave.SearchTeacherAndStudentActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.ChoiceSkillActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillSendRangeActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTeacherSearchActivity1;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchBaseEventOfEducationActivityNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchPublishRangePreSetListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SendRangeConditionContentToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.EventSectionListJsonBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventItemListRestult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventOfEducationNewPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchPublishRangePreSetCountResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.NewEditCreateEventEducationTypeDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.NewEditCreateEventTrainLevelDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SendAreaDelectDialog;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Screen for creating a teaching event. Which rows show, which carry a "*" marker and which
 * switches start on or off are decided by the configuration fetched in
 * searchBaseEventItemListRestult(). When started with CreateType "copy", it is pre-filled from an
 * existing event. Each picker opens with its own request code; picker screens send their choices
 * back through onActivityResult, and this class keeps them in fields until the event is submitted.
 */
public class NewCreateEventActivity extends BaseActivity {

    /**
     * Request codes given to openActivityForResult. onActivityResult tells the pickers apart by
     * pairing each request code with an expected result code, so every request code declared in
     * this class has a distinct value. The numbers matter only as keys for that matching.
     */
    private static final int SELECT_ASSIST_TEACHER_REQUEST_CODE = 8738;
    private static final int SELECT_MAIN_TEACHER_REQUEST_CODE = 13107;
    private static final int SELECT_TIME_AND_ROOM  = 21845;
    private static final int TRAINTYPE_REQUESTCODE = 17476;

    /**
     * Departments of the signed-in identity, taken from the first sponsor-info fetch in
     * initBasicInfo. Its first entry becomes the default department shown in the form and sent as
     * officeId.
     */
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


    /**
     * Each grid adapter shows its teacher list with a trailing entry named "default" that acts as
     * the add button. Both adapters are created in initTeacherList, so any code that calls
     * setmListData on them, such as the copy path in getSponsorBasicInfo, has to run after that
     * method.
     */
    private SelectMutilPersonAdapter selectMainTeacherAdapter;
    private SelectMutilPersonAdapter selectassistTeacherAdapter;
    /**
     * The code here expects the last element of each list to be the "default" placeholder. Main
     * teachers are inserted at size - 1 and assistants at index 0, and setTeachEvent and
     * getAssetTeacherIDList drop the last element before collecting IDs.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectassistTeacherList = new ArrayList<>();
    private List<SearchTeacherInfoResult.UserInfoListBean> selectMainTeacherList = new ArrayList<>();
    LinearLayout assist_teacher_linearlayout;
    LinearLayout main_teacher_linearlayout;


    /**
     * Holds one OfficeList built from the default department, or an empty OfficeList when the user
     * has no department. It is handed to the time-and-room picker as "officeList".
     */
    private ArrayList<OfficeList> actualofficeList = new ArrayList<>();


    /**
     * Request code for the person-label picker. Its result is accepted only together with result
     * code 1, after which the selection is read back from TeacherTimeManager's category list
     * rather than from the intent.
     */
    public static final int SELECT_PARKPERSON_TYPE = 80;
    private final int SKILLTEACHER_RESULTCODE = 3;
    private final int CATEGORY_REQUESTCODE = 10001;//分类相关请求

    /**
     * Also the result code expected from the skill project picker opened with
     * TRAINTYPE_REQUESTCODE, so that pair is matched separately from the category pair.
     */
    private final int CATEGORY_RESULTCODE = 10002;//分类相关返回
    private final int OFFICE_RESULTCODE = 30008;
    private final int OFFICE_REQUESTCODE = 30007;  //科室
    private final int TRAINEE_RESULTCODE = 30002;
    /**
     * TRAINEE_RESULTCODE is also the result code that onActivityResult expects from the
     * deep-evaluation sheet picker, since both open the same sheet screen.
     */
    private final int TRAINEE_REQUESTCODE = 30001;  //受训人员
    private final int DEEP_EVALUATION_RESULTCODE = 3003;
    private final int DEEP_EVALUATION_REQUESTCODE = 3004;  //深度评价
    private final int PUBLISH_RANGE_REQUEST_CODE = 60;
    private final int PUBLISH_RANGE_PERSET_CODE = 70;
    private final int PROFESSIONAL_DIRECTION_REQUEST_CODE = 50;
    /**
     * Shared result code. onActivityResult accepts it for the professional direction picker, the
     * publish range chooser and the preset chooser, and tells them apart only by request code.
     */
    private final int PROFESSIONAL_DIRECTION_RESULT_CODE = 51;
    private final int SELECTACTIVITYTYPE_REQUEST_CODE = 52;
    private final int SELECTACTIVITYTYPE_RESULT_CODE = 53;

    private final int PUSH_REQUESTCODE = 20001;
    /**
     * Result code that onActivityResult pairs with PUSH_REQUESTCODE. A match labels the event as a
     * range push with publishType "1".
     */
    public static final int PUSH_RESULTCODE = 20002;



    /**
     * Replaced wholesale by the list the skill picker returns, select flags included, and handed
     * back to that picker on its next open so earlier choices stay marked.
     */
    private ArrayList<SponsorBasicInfo.TrainTypeListBean> trainTypeList;    //存放不同type的类型
    private String trainLevelID;    //级别
    private String classTypeId;    //类别
    /**
     * JSON array of the selected training project IDs, for example ["A","B"], or "" when none has
     * been chosen. The special event type requires it to be non-empty on submit.
     */
    private String trainTypeId = "";
    private List<SponsorBasicInfo.EducationActivityCategory> activityCategoryList;//分类列表
    private SponsorBasicInfo.EducationActivityTypeListBean selected;
    private SponsorBasicInfo.TrainLevelBean trainLevelSelected;
    private String activityCategoryNameArray = "";//选择的分类名称
    private String activityCategoryIDArray = "";//选择的分类ID
    /**
     * Sent as "1" or "0" for the train-self switch. It starts at "0" and only that switch's click
     * listener changes it.
     */
    private String trainSelf = "0";

    /**
     * Value of the CreateFlage extra. "0", "1" or "2" maps to eventType "0", "15" or "2" in
     * initData, it selects the type list in initBasicInfo, "1" enables the rotation-department key
     * renaming, and it is part of the cached assistant-teacher key.
     */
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
     * 1 while the limit switch is on: the default max/min rows are hidden and each section's max
     * and min are sent as "0". 0 while it is off: the default rows are shown and each section's
     * own max and min are sent.
     */
    private int limitNum = 1;
    SwitchView train_self_swith;
    SwitchView must_evaluation_swith;
    SwitchView schoolHoursEffectiveSwith;
    SwitchView publishPersonMustAttend;
    TextView park_person_type_textview;

    /**
     * Set to "1" only when a preset range was chosen. It is cleared each time the range chooser
     * returns, and while it is "1" setTeachEvent does not rebuild conditionJson over the preset
     * value.
     */
    private String publishSelectFlage = "";

    private String openLabReserveMustAttend;

    LinearLayout assist_teacher_linearlayout1;
    LinearLayout main_teacher_linearlayout1;
    CheckBox assist_teacher_checkbox;
    View must_evaluation_view2;
    View must_evaluation_view1;

    private ProgressDialog progressDialog;
    /**
     * Besides showing the loading dialog, registers the local receiver that refreshes presets and
     * closes the screen when there is no network. Registration happens before the network check,
     * so the receiver is registered even when the screen finishes early; onDestroy unregisters it
     * whenever localBroadcastManager has been set.
     */
    public void showProgressDialog(String title, String message) {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_NEWCREATE_PUBLISHRANGEPRESET_LIST);
        localBroadcastManager.registerReceiver(receiver, filter);//注册广播
        if(!NetUtils.isNetworkConnected(this)){
            ToastUtil.showToast("网络无连接");
            finish();
            return;
        }
        // ProgressDialog.show creates and shows an indeterminate, non-cancelable dialog on the
        // first call. A later call while it is showing only replaces title and message, and the
        // show() below redisplays a dialog that was dismissed.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(this, title, message, true, false);
        } else if (progressDialog.isShowing()) {
            progressDialog.setTitle(title);
            progressDialog.setMessage(message);
        }
        progressDialog.show();
    }


    /**
     * Reads the launch extras, wires the switch listeners, shows the loading dialog and starts
     * every request this screen needs. The listeners are attached before any request is sent, so
     * later switch changes made by responses and by the user go through the same fields.
     */
    @Override
    protected void initData() {
        // The "CreateFlage" extra may be absent. createFlage then stays null and the mapping below
        // leaves eventType at its default.
        createFlage = getIntent().getStringExtra("CreateFlage");
        otherEventFlage = getIntent().getStringExtra("OtherEventFlage");
        // Each listener reads the switch state after the click and writes the value that is sent
        // on submit. The limit switch additionally shows or hides the default max/min rows, so
        // limitNum and those rows stay in step.
        limitePersonNumSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        // Starts at "0" so the must-attend flag is defined even if the configuration never
        // mentions the item. The PublishingObjectsMustParticipate default can turn it to "1", and
        // so can the switch.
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

        // Default of one allowed participation. A MaximumNumber default from the configuration can
        // replace it, and submit rejects any value below 1.
        newCreateOrderNumberEt.setText("1");

        // The dialog stays up through the initBasicInfo request chain. The chain's success path
        // hides it at its end, and each failure in the chain hides it and closes the screen.
        showProgressDialog("提示", "正在加载......");

        // Starts the ordered chain initBasicInfo → getPushInfo → initTeacherList and
        // initConditionListHttpRequest → getSponsorBasicInfo. Each step is started from the
        // previous step's success callback.
        initBasicInfo();

        // The static startActivity launcher sets type 1. That path loads an existing event by its
        // lower-case baseEventID extra and fills the form in setEditContent, alongside the normal
        // loading chain.
        if (getIntent().getIntExtra("type", 0) == 1) {
            getEditHttpRequest();
        }

        // eventType has to be mapped before the three calls below, because each of them sends it
        // to the server. Example: CreateFlage "1" gives eventType "15", while a missing or unknown
        // flag keeps the initial "0".
        if ("0".equals(createFlage)) {
            eventType = "0";
        } else if ("1".equals(createFlage)) {
            eventType = "15";
        } else if ("2".equals(createFlage)) {
            eventType = "2";
        }

        // These three requests run without the loading dialog and outside the chain. Their results
        // land in preSetBeanList, PublishRangePersonConditionCount and
        // searchBaseEventItemListRestult, and any of them may still be missing when the user
        // starts editing.
        getPushMenu();
        searchPublishRangePreSetCount();
        searchBaseEventItemListRestult();

    }

    // Restores cached assistant teachers, stored as "id|name|infoId|big|middle|small" records separated by "?"
    private void initCacheAssistTeacher() {
        // The key is "createevent" + createFlage + "_" + identity ID, the same key that
        // saveSkillEvent writes or deletes, so each create flag keeps its own list. A null flag
        // becomes the text "null" inside the key.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String read = sharedXmlUtil.read("createevent" + createFlage + "_" +sharedXmlUtil.getUserIdentityId(), "");
        if (!(read.equals(""))) {
            // Empty pieces, such as the one after a trailing "?", are skipped. Every other record
            // must carry all six fields, because info[5] is indexed directly. The limit of -1
            // keeps trailing empty fields, so a record whose last photo fields are empty still
            // yields six entries.
            String[] split = read.split("\\?");
            for (int i = 0; i < split.length; i++) {
                if (!(split[i].equals(""))) {
                    String[] info = split[i].split("\\|", -1);
                    // Skips records whose ID is the text "null" or whose name is the placeholder
                    // "default". Example: "A|NameA|I1|b|m|s?" yields one teacher with identity A,
                    // name NameA, info ID I1 and the three photo fields b, m and s.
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
            // The checkbox starts ticked whenever a stored list exists, so a successful save
            // rewrites the cache. Unticking it makes saveSkillEvent delete the key instead.
            assist_teacher_checkbox.setChecked(true);
        }
    }


    private LocalBroadcastManager localBroadcastManager;
    public static final String REFRSH_NEWCREATE_PUBLISHRANGEPRESET_LIST = "refrshnewcreatepublisrangepreset";
    /**
     * 定义广播接收器
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent){
            if (REFRSH_NEWCREATE_PUBLISHRANGEPRESET_LIST.equals(intent.getAction())) {
                getPushMenu();
            }
        }
    };

    /**
     * Dismisses only a dialog that is showing. The several success and failure paths that call it
     * therefore do nothing when the dialog is already gone.
     */
    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private String selectTimeAndRoomJson;
    /**
     * Publish range as JSON: "[]" for hospital-wide, a preset's value, or the output of one of the
     * three builder methods. setTeachEvent computes it just before posting, except for a preset,
     * which is stored when chosen.
     */
    private String conditionJson;
    private String selectedProfessionalDirectionID = "";
    /**
     * Filled by the external-teacher input listener and read by the same dialog's button listener,
     * so it holds the last text typed.
     */
    private String inputTeacherTrueName;
    /**
     * True only after own-department rotation trainees were chosen as the range. setTeachEvent
     * then takes conditionJson from getConditionJsonString2, whatever publishType says.
     */
    private boolean currentDeparmentPush;
    /**
     * Condition key returned with the publish condition list. getConditionJsonString2 may rename
     * it in the field itself for createFlage "1".
     */
    private String publishRotationDepartmentKey;
    View mustAttendView1;
    View mustAttendView2;
    RelativeLayout must_attend_layout;
    TextView must_attend_must_textview;
    TextView must_evaluation_must_textview;
    TextView train_person_must_textview;
    /**
     * Publish kind: "0" hospital-wide, "1" a range, "2" a preset. It is null until a range is
     * chosen or copied, and setTeachEvent sends "2" to the server as "1".
     */
    private String publishType;
    private SearchBaseEventOfEducationActivityNewPublishResult sourceResult;
    /**
     * Condition key under which named persons are sent. It is set by initConditionListHttpRequest
     * and used by getConditionJsonString and getConditionJsonString3.
     */
    private String publishPersonKey;
    private String officeName;
    /**
     * Department ID, "" until set. It is sent as the event's department and also serves as the
     * department filter for the condition list, the teacher search and the range screens.
     */
    private String officeId = "";
    /**
     * Set by getSponsorBasicInfo, the second fetch, not by initBasicInfo, which works only on its
     * callback parameter. The event-type result and the professional direction picker read this
     * field.
     */
    private SponsorBasicInfo sponsorBasicInfo;
    /**
     * Stays "" until a classroom sheet is picked. While it is "", the ClassroomEvaluation check
     * fails when that item is marked required.
     */
    private String TraineeSheetID = "";
    private String trainPersonCount = "";

    /**
     * null until getPushMenu succeeds. While it is null, the preset branch of the range result
     * shows a toast instead of opening the chooser.
     */
    private List<SearchPublishRangePreSetListResult.PreSetBean> preSetBeanList;
    private boolean noPushPerson;
    /**
     * Passed to the range chooser. It stays "--" until searchPublishRangePreSetCount succeeds.
     */
    private String PublishRangePersonConditionCount = "--";
    /**
     * Type ID that turns on the skill training rows, set in initBasicInfo. It is compared by
     * calling equals on this field, so it has to be set before those comparisons run.
     */
    private String specialLabReserveType;
    private String eventType = "0";
    private String publishPersonMustAttendFlage;
    private String assisTeacherIDList;
    private String mainTeacherIDList;
    private String outMainTeacher;
    /**
     * Copied from the participation-count field in setTeachEvent once that field parses to at
     * least 1.
     */
    private String reserveLimitCount = "1";
    /**
     * Switch-backed flags sent as "1" or "0". These initial values are used when neither the
     * configuration, an edited or copied event, nor a user click changes them.
     */
    private String bindTemplate = "1";
    private String otherEventFlage = "";
    private String IsMustEvaluation = "0";
    private String schoolHoursEffective = "1";
    private String DeepEvaluationSheetID = "";

    /**
     * Cached item configuration. While it is null, setTeachEvent refuses to submit and requests it
     * again.
     */
    private SearchBaseEventItemListRestult searchBaseEventItemListRestult;
    /**
     * Type list offered by the event-type picker and searched for the ID it returns. Which sponsor
     * list it points to depends on createFlage and otherEventFlage, and the copy path can switch
     * it to the other-event list.
     */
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

    /**
     * Fetches the form's item configuration and applies each item by its keyword. ItemIsRequired
     * "1" shows a "*" marker, ItemIsHide "1" hides the row together with its divider views, and
     * for some items ItemSetDefaultValue "1" applies ItemDefaultValue to a switch or text field.
     * Keywords that the switch does not list are ignored.
     */
    private void searchBaseEventItemListRestult() {
        String eventTypeToSearch = eventType;

        // Other events use configuration type "7" instead of eventType, so their form follows a
        // different item list.
        if (otherEventFlage != null && otherEventFlage.equals("1")) {
            eventTypeToSearch = "7";
        }

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String mhospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        TeachEvenHttpUtils.SearchBaseEventItemList(mhospitalId, deviceId, token, eventTypeToSearch, new BaseSubscriber<SearchBaseEventItemListRestult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SearchBaseEventItemListRestult searchBaseEventItemListRestult, HttpResultCode httpResultCode) {
                // Kept for setTeachEvent, which repeats the required checks against the same
                // items.
                NewCreateEventActivity.this.searchBaseEventItemListRestult = searchBaseEventItemListRestult;
                for (int i = 0; i < searchBaseEventItemListRestult.getItemList().size(); i++) {
                    switch (searchBaseEventItemListRestult.getItemList().get(i).getItemKeyWord()){
                        case "EventName":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")) {
                                event_name_must_textview.setText("*");
                            }

                            break;
                        case "EducationActivityType":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                event_type_must_textview.setText("*");
                            }
                            break;
                        case "UnlimitedNumber":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                limite_person_num_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                limite_person_num_view1.setVisibility(View.GONE);
                                limite_person_num_relativelayout.setVisibility(View.GONE);
                                limite_person_num_view2.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && !searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                // Only a configured default other than "1" turns this switch off;
                                // with no default the switch keeps its state. Off means limitNum
                                // 0, with the default max/min rows shown.
                                limitePersonNumSwith.setOpened(false);
                                limitNum = 0;
                                limitePersonNumSwithToggleToOff();
                            }

                            break;
                        case "TimeAndRoom":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                event_time_must_textview.setText("*");
                            }
                            break;
                        case "PublishingObjectsMustParticipate":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){

                                must_attend_must_textview.setText("*");
                            }

                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                mustAttendView1.setVisibility(View.GONE);
                                mustAttendView2.setVisibility(View.GONE);
                                must_attend_layout.setVisibility(View.GONE);
                            }

                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                // This switch works the other way round: only a configured default
                                // of exactly "1" turns it on and sets the flag to "1". In every
                                // other case the flag stays "0".
                                publishPersonMustAttend.setOpened(true);
                                publishPersonMustAttendFlage = "1";
                            }
                            break;
                        case "PublishingObjects":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                new_create_event_push_group_must_textview.setText("*");
                            }
                            break;
                        case "ChooseMainTeacher":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                main_teacher_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                teacher_view.setVisibility(View.GONE);
                                main_teacher_linearlayout.setVisibility(View.GONE);
                                main_teacher_linearlayout1.setVisibility(View.GONE);
                            }
                            break;
                        case "ChooseAssistantTeacher":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                assist_teacher_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                assist_teacher_linearlayout.setVisibility(View.GONE);
                                assist_teacher_linearlayout1.setVisibility(View.GONE);
                            }
                            break;
                        case "ValidClassHours":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                school_hours_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                school_hours_view1.setVisibility(View.GONE);
                                school_hours_view2.setVisibility(View.GONE);
                                school_hours_relativelayout.setVisibility(View.GONE);
                            }

                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && !searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                // A configured default other than "1" turns valid class hours off,
                                // and "0" is then sent.
                                schoolHoursEffectiveSwith.setOpened(false);
                                schoolHoursEffective = "0";
                            }
                            break;
                        case "BindingSimpleEvaluation":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                bind_template_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                bind_template_view1.setVisibility(View.GONE);
                                bind_template_view2.setVisibility(View.GONE);
                                bind_template_relativelayout.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") && !searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue().equals("1") ){
                                // A configured default other than "1" turns template binding off,
                                // and "0" is then sent.
                                bindTemplateSwith.setOpened(false);
                                bindTemplate = "0";
                            }
                            break;
                        case "BindingDeepEvaluation":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                deep_evaluation_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                deep_evaluation_view1.setVisibility(View.GONE);
                                deep_evaluation_view2.setVisibility(View.GONE);
                                deep_evaluation_layout.setVisibility(View.GONE);
                            }

                            break;
                        case "ProfessionalBase":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                professional_direction_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                professional_direction_view1.setVisibility(View.GONE);
                                professional_direction_view2.setVisibility(View.GONE);
                                create_event_professional_direction_layout.setVisibility(View.GONE);
                            }

                            break;
                        case "ActivityDepartment":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                deparment_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                event_deparment_view1.setVisibility(View.GONE);
                                event_deparment_view2.setVisibility(View.GONE);
                                createEventDeparmentLayout.setVisibility(View.GONE);
                            }
                            break;
                        case "TrainingObject":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                send_area_desc_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                area_desc_view1.setVisibility(View.GONE);
                                area_desc_view2.setVisibility(View.GONE);
                                send_area_desc_linearlayout.setVisibility(View.GONE);
                            }
                            break;
                        case "EventDescription":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                event_content_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                event_content_view1.setVisibility(View.GONE);
                                event_content_view2.setVisibility(View.GONE);
                                event_content_linearlayout.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") ){
                                //拿到值就进行设置
                                newCreateOrderEventContentEt.setText(URLDecoderUtil.getDecoder(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()));
                            }
                            break;
                        case "TrainPeopleNumber":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                train_person_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                train_person_view1.setVisibility(View.GONE);
                                train_person_view2.setVisibility(View.GONE);
                                train_person_linearlayout.setVisibility(View.GONE);
                            }
                            break;
                        case "EquipmentRequirements":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                device_demand_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                device_demand_view1.setVisibility(View.GONE);
                                device_demand_view2.setVisibility(View.GONE);
                                device_demand_linearlayout.setVisibility(View.GONE);
                            }
                            //是否是默认显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") ){
                                //拿到值就进行设置
                                newCreateOrderDeviceDemandEt.setText(URLDecoderUtil.getDecoder(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()));
                            }

                            break;
                        case "PersonCategory":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                park_person_type_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                park_person_type_view1.setVisibility(View.GONE);
                                park_person_type_view2.setVisibility(View.GONE);
                                park_person_type_layout.setVisibility(View.GONE);
                            }
                            break;
                        case "MaximumNumber":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                order_number_must_textview.setText("*");
                            }
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1")){
                                order_number_view1.setVisibility(View.GONE);
                                order_number_view2.setVisibility(View.GONE);
                                order_number_linearlayout.setVisibility(View.GONE);
                            }
                            //是否是显示
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemSetDefaultValue().equals("1") ){
                                // The default is URL-decoded into the participation count,
                                // replacing the "1" set in initData. Submit still requires the
                                // value to parse to 1 or more.
                                newCreateOrderNumberEt.setText(URLDecoderUtil.getDecoder(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()));
                            }
                            break;
                        case "NeedEvaluateLimit":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                must_evaluation_must_textview.setText("*");
                            }

                            //默认值为0时隐藏该项,无法解析时不隐藏
                            boolean hideForZeroLimit = true;
                            // Hides the row when the default parses to 0. Examples: "0" hides it,
                            // "3" keeps it, and text that does not parse, or a null default,
                            // throws, is caught and keeps it.
                            try {
                                if (Integer.parseInt(searchBaseEventItemListRestult.getItemList().get(i).getItemDefaultValue()) != 0) {
                                    hideForZeroLimit = false;
                                }
                            } catch (Exception e) {
                                hideForZeroLimit = false;
                            }

                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsHide().equals("1") || hideForZeroLimit ){
                                must_evaluation_view1.setVisibility(View.GONE);
                                must_evaluation_view2.setVisibility(View.GONE);
                                must_evaluation_relativelayout.setVisibility(View.GONE);
                            }

                            // Whenever this item is present the switch is set off, matching
                            // IsMustEvaluation's initial "0".
                            must_evaluation_swith.setOpened(false);

                            break;
                        case "TrainType":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                train_must_textview.setText("*");
                            }
                            break;
                        case "ClassroomEvaluation":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                trainee_must_textview.setText("*");}
                            break;
                        case "TrainLevel":
                            if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")){
                                train_level_must_textview.setText("*");
                            }
                            break;
                    }
                }
            }

            // On failure the configuration stays null, and setTeachEvent requests it again on the
            // next submit.
            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Loads the publish-range presets for eventType. It is called at start and again on the
     * refresh broadcast; on failure preSetBeanList keeps its previous value.
     */
    private void getPushMenu() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchPublishRangePreSetList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), eventType, "", new BaseSubscriber<SearchPublishRangePreSetListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangePreSetListResult searchPublishRangePreSetListResult, HttpResultCode code) {
                        preSetBeanList = searchPublishRangePreSetListResult.getPreSetList();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * Loads how many presets exist for eventType. The text is passed to the range chooser and
     * stays "--" when the call fails.
     */
    private void searchPublishRangePreSetCount() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.SearchPublishRangePreSetCount(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), eventType, new BaseSubscriber<SearchPublishRangePreSetCountResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(SearchPublishRangePreSetCountResult searchPublishRangePreSetCountResult, HttpResultCode code) {
                        //获取预设个数
                        PublishRangePersonConditionCount = searchPublishRangePreSetCountResult.getPublishRangePreSetCount();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });

    }

    /**
     * Last link of the loading chain. Fetches sponsor info again, keeps it in sponsorBasicInfo,
     * sets the first professional direction as the default and, for CreateType "copy", loads the
     * source event by its BaseEventID extra. It has to follow initTeacherList and
     * initConditionListHttpRequest, because the copy code fills both teacher adapters and clones
     * the condition list stored by the latter.
     */
    private void getSponsorBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo sponsorBasicInfo, HttpResultCode code) {
                        NewCreateEventActivity.this.sponsorBasicInfo = sponsorBasicInfo;
                        //专业方向
                        List<SponsorBasicInfo.UserIdentityInfoBean.UserProfessionalDirectionBean> userProfessionalDirectionList =
                                sponsorBasicInfo.getUserIdentityInfo().getUserProfessionalDirectionList();
                        // An empty or missing list leaves the direction unset, so
                        // selectedProfessionalDirectionID stays "".
                        if (userProfessionalDirectionList != null && userProfessionalDirectionList.size() > 0) {
                            SponsorBasicInfo.UserIdentityInfoBean.UserProfessionalDirectionBean professionalDirectionBean = userProfessionalDirectionList.get(0);
                            professionalDirectionTextView.setText(URLDecoderUtil.getDecoder(professionalDirectionBean.getProfessionalDirectionName()));
                            selectedProfessionalDirectionID = professionalDirectionBean.getProfessionalDirectionID();
                        }

                        if ("copy".equals(getIntent().getStringExtra("CreateType"))) {
                            SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
                            TeachEvenHttpUtils.SearchBaseEventOfEducationActivityNewPublishNew(sharedXmlUtil.getHospitalId(),
                                    sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                                    getIntent().getStringExtra("BaseEventID"),
                                    new BaseSubscriber<SearchBaseEventOfEducationActivityNewPublishResult>(NewCreateEventActivity.this, SubscriberDialogType.HaveDialog) {
                                        @Override
                                        public void onSuccess(SearchBaseEventOfEducationActivityNewPublishResult result, HttpResultCode code) {
                                            //新建拷贝事件
                                            //处于拷贝的状态下。拷贝原来的事件进行编辑
                                            sourceResult = result;

                                            // Copies name, training-object text, participation
                                            // count, description and device needs, URL-decoding
                                            // each, and puts the cursor at the end of the name.
                                            newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(sourceResult.getBaseEventName()));
                                            newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());

                                            newCreateOrderNameEt.setFocusable(true);//设置输入框可聚集
                                            newCreateOrderNameEt.setFocusableInTouchMode(true);//设置触摸聚焦
                                            newCreateOrderNameEt.requestFocus();
                                            newCreateOrderNameEt.findFocus();
                                            newCreateSendAreaDescEt.setText(URLDecoderUtil.getDecoder(sourceResult.getPublishDescribe()));
                                            newCreateOrderNumberEt.setText(URLDecoderUtil.getDecoder(sourceResult.getReserveLimitCount()));
                                            newCreateOrderEventContentEt.setText(URLDecoderUtil.getDecoder(sourceResult.getDescription()));
                                            newCreateOrderDeviceDemandEt.setText(URLDecoderUtil.getDecoder(sourceResult.getDeviceRequire()));
                                            //是否为限制预约名额
                                            limitNum = Integer.parseInt(URLDecoderUtil.getDecoder(result.getIsFreeReserve()));
                                            // IsFreeReserve is parsed as an int. 0 turns the limit
                                            // switch off and shows the default max/min rows; any
                                            // other number turns it on and hides them.
                                            if (limitNum == 0) {
                                                limitePersonNumSwith.setOpened(false);

                                                //点击限制名额按钮
                                                limitePersonNumSwithToggleToOff();
                                            } else {
                                                limitePersonNumSwith.setOpened(true);
                                                //点击限制名额按钮
                                                limitePersonNumSwithToggleToOn();
                                            }
                                            // Anything other than "0" counts as valid class hours
                                            // and turns the switch on.
                                            schoolHoursEffective = URLDecoderUtil.getDecoder(result.getIsValidPeriod());
                                            if (schoolHoursEffective.equals("0")) {
                                                schoolHoursEffectiveSwith.setOpened(false);
                                            } else {
                                                schoolHoursEffectiveSwith.setOpened(true);
                                            }

                                            // Looks for a range of type "0". If one exists the
                                            // copy becomes hospital-wide, and the event's other
                                            // ranges are ignored.
                                            int j = 0;
                                            for (; j < result.getPublishRange().getPublishRangeList().size(); j++) {
                                                //全院推送
                                                if ("0".equals(result.getPublishRange().getPublishRangeList().get(j).getPublishRangeType())) {
                                                    break;
                                                }
                                            }

                                            if (j < result.getPublishRange().getPublishRangeList().size()) {
                                                // Hospital-wide: both shared push lists are emptied,
                                                // so getConditionJsonString finds nothing left from
                                                // earlier selections.
                                                TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                                                TeacherTimeManager.getInstance().getAreaPushList().clear();
                                                TeacherTimeManager.getInstance().getUserPushList().clear();
                                                newCreateEventPushGroupTv.setText("全院推送");
                                                publishType = "0";

                                                currentDeparmentPush = false;
                                                noPushPerson = false;
                                            } else {
                                                // Otherwise the manager's area and user lists are
                                                // registered as the effective lists and then filled
                                                // from the source ranges. Each type "1" range
                                                // becomes one area entry, and each type "2" range
                                                // becomes one user list.
                                                List<SearchSendConditionListResult> areaPushList = TeacherTimeManager.getInstance().getAreaPushList();
                                                TeacherTimeManager.getInstance().setEffectiveAreaPushList(areaPushList);
                                                Gson gson = new Gson();
                                                List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = TeacherTimeManager.getInstance().getUserPushList();
                                                TeacherTimeManager.getInstance().setEffectiveUserPushList(userPushList);
                                                for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean itemBean : result.getPublishRange().getPublishRangeList()) {
                                                    if ("1".equals(itemBean.getPublishRangeType())) {//按条件指定推送人群
                                                        // The Gson round trip makes a separate copy of the
                                                        // condition list stored by
                                                        // initConditionListHttpRequest. Selecting options
                                                        // for one range therefore does not mark them in
                                                        // another range or in the base list.
                                                        SearchSendConditionListResult baseListResult = gson.fromJson(gson.toJson(TeacherTimeManager.getInstance().getSearchSendConditionListResult()),
                                                                new TypeToken<SearchSendConditionListResult>() {
                                                                }.getType());
                                                        areaPushList.add(baseListResult);
                                                        if (null != itemBean.getPublishRangeConditionList()) {
                                                            for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean.PublishRangeConditionBean cdbean : itemBean.getPublishRangeConditionList()) {
                                                                for (SearchSendConditionListResult.PublishConditionListBean publishConditionListBean : baseListResult.getPublishConditionList()) {
                                                                    String key = publishConditionListBean.getBaseConditionKey();

                                                                    // For createFlage "1", intern keys in the condition
                                                                    // list are compared under their plain names.
                                                                    // Example: option key InternRotationDepartment
                                                                    // matches a saved condition key RotationDepartment.
                                                                    if (createFlage != null && createFlage.equals("1")) {
                                                                        if (key.equals("InternRotationDepartment")) {
                                                                            key = "RotationDepartment";
                                                                        }
                                                                        if (key.equals("InternRotationDepartment_Multi")) {
                                                                            key = "RotationDepartment_Multi";
                                                                        }
                                                                    }
                                                                    // A matching key marks the condition selected in
                                                                    // both ways the list uses. Each saved content value
                                                                    // then selects the option whose content1 equals it.
                                                                    if (cdbean.getBaseConditionKey().equals(key)) {
                                                                        publishConditionListBean.setLeftSelect(true);
                                                                        publishConditionListBean.setSelect(true);
                                                                        if (null != cdbean.getPublishRangeConditionContentList()) {
                                                                            for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean.PublishRangeConditionBean.PublishRangeConditionContentBean content : cdbean.getPublishRangeConditionContentList()) {
                                                                                for (SearchSendConditionListResult.PublishConditionListBean.ConditionOptionListBean listBean : publishConditionListBean.getConditionOptionList()) {
                                                                                    if (content.getPublishRangeConditionContent1().equals(listBean.getPublishRangeConditionContent1()))
                                                                                        listBean.setSelect(true);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }

                                                            }
                                                        }
                                                        //按指定人员推送
                                                    } else if ("2".equals(itemBean.getPublishRangeType())) {
                                                        // Only the first condition of a person range is
                                                        // read. Each content pair (info ID, identity ID) is
                                                        // looked up in the event's publish-person list and
                                                        // rebuilt as a selected teacher record, and fields
                                                        // the source lacks are set to empty values.
                                                        List<SearchTeacherInfoResult.UserInfoListBean> userInfoListBeans = new ArrayList<>();
                                                        userPushList.add(userInfoListBeans);
                                                        for (SearchBaseEventOfEducationActivityNewPublishResult.PublishRangeBean.PublishRangeItemBean.PublishRangeConditionBean.PublishRangeConditionContentBean contentBean :
                                                                itemBean.getPublishRangeConditionList().get(0).getPublishRangeConditionContentList()) {
                                                            String id = contentBean.getPublishRangeConditionContent1();
                                                            String identity = contentBean.getPublishRangeConditionContent2();
                                                            for (SearchBaseEventOfEducationActivityNewPublishResult.PublishPersonBean publishPersonListBean : result.getPublishPersonList()) {
                                                                if (publishPersonListBean.getUserInfoID().equals(id) && publishPersonListBean.getUserIdentityID().equals(identity)) {
                                                                    SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                                    userInfoListBeans.add(userInfoListBean);
                                                                    userInfoListBean.setSelect(true);
                                                                    userInfoListBean.setSmallUserPhoto(publishPersonListBean.getSmallUserPhoto());
                                                                    userInfoListBean.setMiddleUserPhoto(publishPersonListBean.getMiddleUserPhoto());
                                                                    userInfoListBean.setBigUserPhoto(publishPersonListBean.getBigUserPhoto());
                                                                    userInfoListBean.setUserInfoID(id);
                                                                    userInfoListBean.setUserInfoTrueName(publishPersonListBean.getUserInfoTrueName());
                                                                    userInfoListBean.setUserIdentityID(identity);
                                                                    userInfoListBean.setUserInfoCode("");
                                                                    userInfoListBean.setDepartmentID("");
                                                                    userInfoListBean.setDepartmentName("");
                                                                    userInfoListBean.setDepartmentInfoList(new ArrayList<>());
                                                                    userInfoListBean.setRoleName(publishPersonListBean.getRoleName());
                                                                    List<SearchTeacherInfoResult.UserInfoListBean.RoleInfoListBean> roleInfoListBeans = new ArrayList<>();
                                                                    userInfoListBean.setRoleInfoList(roleInfoListBeans);
                                                                    SearchTeacherInfoResult.UserInfoListBean.RoleInfoListBean roleInfoListBean = new SearchTeacherInfoResult.UserInfoListBean.RoleInfoListBean();
                                                                    roleInfoListBeans.add(roleInfoListBean);
                                                                    roleInfoListBean.setRoleID("");
                                                                    roleInfoListBean.setRoleName(publishPersonListBean.getRoleName());
                                                                    userInfoListBean.setEnrollmentHospitalYear("");
                                                                    userInfoListBean.setProfessionalDirection("");
                                                                    userInfoListBean.setUserProfessionalTitle("");
                                                                    userInfoListBean.setRotationDepartmentInfoList(new ArrayList<>());


                                                                }
                                                            }


                                                        }
                                                    }
                                                }
                                                // Copied ranges are treated as a custom range push:
                                                // publishType "1", not the own department and not
                                                // push-less.
                                                currentDeparmentPush = false;
                                                publishType = "1";
                                                newCreateEventPushGroupTv.setText("范围推送");
                                                noPushPerson = false;
                                            }


                                            // The copied type decides whether the skill project
                                            // and level rows appear, as a type chosen in the
                                            // picker does.
                                            classTypeId = result.getEducationActivityID();
                                            if (specialLabReserveType.equals(classTypeId)) {
                                                skillTrainProjectLayout.setVisibility(View.VISIBLE);
                                                train_level_must_textview.setText("*");
                                                train_must_textview.setText("*");
                                            } else {
                                                skillTrainProjectLayout.setVisibility(View.GONE);
                                                trainPersonCountET.setHint("");
                                            }

                                            // Finds the copied type in the list for this flag:
                                            // intern types for createFlage "1", other types when
                                            // the source is an other event, and the general list
                                            // otherwise. A type whose parent ID is the all-zero
                                            // GUID string is named alone; otherwise its name is
                                            // parent name + "-" + own name. Example: parent P and
                                            // child C give "P-C".
                                            if (createFlage != null && createFlage.equals("1")) {
                                                for (SponsorBasicInfo.EducationActivityTypeListBean bean : sponsorBasicInfo.getInternEducationActivityTypeList()) {
                                                    if (bean.getEducationActivityTypeID().equals(classTypeId)) {
                                                        if (bean.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                                            selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                            selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                            selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                        } else {
                                                            for (SponsorBasicInfo.EducationActivityTypeListBean typeListBean : sponsorBasicInfo.getInternEducationActivityTypeList()) {
                                                                if (bean.getEducationActivityTypeParentID().equals(typeListBean.getEducationActivityTypeID())) {
                                                                    selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                    selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                    selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(typeListBean.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {

                                                // A non-"0" IsOtherEvent switches this screen to
                                                // other-event mode. The type list becomes the
                                                // other-event list once a matching type is found.
                                                if (null != result.getIsOtherEvent() && !result.getIsOtherEvent().equals("0") ) {
                                                    otherEventFlage = "1";
                                                    for (SponsorBasicInfo.EducationActivityTypeListBean bean : sponsorBasicInfo.getOtherEducationActivityTypeList()) {
                                                        if (bean.getEducationActivityTypeID().equals(classTypeId)) {
                                                            if (bean.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                                                selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                            } else {
                                                                for (SponsorBasicInfo.EducationActivityTypeListBean typeListBean : sponsorBasicInfo.getOtherEducationActivityTypeList()) {
                                                                    if (bean.getEducationActivityTypeParentID().equals(typeListBean.getEducationActivityTypeID())) {
                                                                        selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                        selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                        selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(typeListBean.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    if (null != selected) {
                                                        teachTypeList = sponsorBasicInfo.getOtherEducationActivityTypeList();
                                                    }
                                                }else {
                                                    for (SponsorBasicInfo.EducationActivityTypeListBean bean : sponsorBasicInfo.getEducationActivityTypeList()) {
                                                        if (bean.getEducationActivityTypeID().equals(classTypeId)) {
                                                            if (bean.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                                                selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                            } else {
                                                                for (SponsorBasicInfo.EducationActivityTypeListBean typeListBean : sponsorBasicInfo.getEducationActivityTypeList()) {
                                                                    if (bean.getEducationActivityTypeParentID().equals(typeListBean.getEducationActivityTypeID())) {
                                                                        selected = new SponsorBasicInfo.EducationActivityTypeListBean();
                                                                        selected.setEducationActivityTypeID(bean.getEducationActivityTypeID());
                                                                        selected.setEducationActivityTypeName(URLDecoderUtil.getDecoder(typeListBean.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(bean.getEducationActivityTypeName()));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }

                                            }


                                            // If no type matched, the type label keeps its earlier
                                            // text.
                                            if (null != selected && null != selected.getEducationActivityTypeName())
                                                eventTypeTv.setText(selected.getEducationActivityTypeName());

                                            //技能培训下的项目名
                                            if (specialLabReserveType.equals(classTypeId)) {
                                                // Builds trainTypeId by hand as a JSON array of the
                                                // source's project IDs that also exist in sponsor
                                                // info, marking them selected for the picker.
                                                // Example: matches A and B build [ + "A", + "B",
                                                // then the trailing comma is replaced by ], giving
                                                // ["A","B"]. With no matches only [ remains, which
                                                // does not end with a comma, so the value is reset
                                                // to "".
                                                trainTypeId = "[";
                                                trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) sponsorBasicInfo.getTrainTypeList();
                                                String trainTypeTextName = "";
                                                for (SearchBaseEventOfEducationActivityNewPublishResult.TrainTypeBean trainTypeBean : result.getTrainTypeList()) {
                                                    int m = 0;
                                                    for (; m < sponsorBasicInfo.getTrainTypeList().size(); m++) {
                                                        if (sponsorBasicInfo.getTrainTypeList().get(m).getTrainTypeID().equals(trainTypeBean.getTrainTypeID()))
                                                            break;
                                                    }

                                                    if (m < sponsorBasicInfo.getTrainTypeList().size()) {
                                                        sponsorBasicInfo.getTrainTypeList().get(m).setSelect(true);
                                                        trainTypeId += "\"" + sponsorBasicInfo.getTrainTypeList().get(m).getTrainTypeID() + "\",";
                                                        trainTypeTextName += URLDecoderUtil.getDecoder(sponsorBasicInfo.getTrainTypeList().get(m).getTrainTypeName()) + ",";
                                                    }
                                                }
                                                if (trainTypeId.endsWith(",")) {
                                                    trainTypeId = trainTypeId.substring(0, trainTypeId.length() - 1);
                                                    trainTypeId += "]";
                                                } else {
                                                    trainTypeId = "";
                                                }
                                                String substring = trainTypeTextName.endsWith(",") ? trainTypeTextName.substring(0, trainTypeTextName.length() - 1) : trainTypeTextName;
                                                skillTv.setText(substring);
                                            }

                                            //培训层级
                                            if (specialLabReserveType.equals(classTypeId)) {
                                                // The level is copied only when its ID is neither
                                                // empty nor the all-zero GUID string.
                                                if (!sourceResult.getTrainLevelID().equals("") && !sourceResult.getTrainLevelID().equals("00000000-0000-0000-0000-000000000000")) {
                                                    trainLevelID = sourceResult.getTrainLevelID();
                                                    trainLevelTv.setText(URLDecoderUtil.getDecoder(sourceResult.getTrainLevelName()));
                                                }
                                            }
                                            //代发科室
                                            officeId = result.getDepartmentID();
                                            createEventDeparmentTv.setText(URLDecoderUtil.getDecoder(result.getDepartmentName()));
                                            //主讲教师
                                            selectMainTeacherList = new ArrayList<>();
                                            // Rebuilds the main list from scratch. System teachers
                                            // come first, then external names split from the
                                            // comma-separated OutSystemMainTeacher and tagged with
                                            // the same identity text the input dialog uses, then
                                            // the "default" placeholder last.
                                            for (SearchBaseEventOfEducationActivityNewPublishResult.TeacherBean teacherBean : result.getMainTeacherList()) {
                                                SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                userInfoListBean.setUserIdentityID(URLDecoderUtil.getDecoder(teacherBean.getUserIdentityID()));
                                                userInfoListBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(teacherBean.getUserInfoTrueName()));
                                                userInfoListBean.setUserInfoID(URLDecoderUtil.getDecoder(teacherBean.getUserInfoID()));
                                                userInfoListBean.setBigUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getBigUserPhoto()));
                                                userInfoListBean.setMiddleUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getMiddleUserPhoto()));
                                                userInfoListBean.setSmallUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getSmallUserPhoto()));
                                                selectMainTeacherList.add(userInfoListBean);
                                            }
                                            //外系统老师
                                            if (null != result.getOutSystemMainTeacher() && result.getOutSystemMainTeacher().length() > 0) {
                                                String[] split = URLDecoderUtil.getDecoder(result.getOutSystemMainTeacher()).split(",");
                                                for (String item : split) {
                                                    SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                    userInfoListBean.setUserIdentityID("输入老师姓名");
                                                    userInfoListBean.setUserInfoTrueName(item);
                                                    selectMainTeacherList.add(userInfoListBean);
                                                }
                                            }
                                            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                            userInfoListBean.setUserInfoTrueName("default");
                                            selectMainTeacherList.add(userInfoListBean);
                                            // The adapter receives the new list object. The click
                                            // listeners read the field, which now points to that
                                            // same list, so taps and deletions act on what is
                                            // shown.
                                            selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                            //辅讲教师
                                            selectassistTeacherList = new ArrayList<>();
                                            // Assistants are rebuilt the same way and end with the
                                            // placeholder. Any cached assistants restored earlier
                                            // are discarded.
                                            for (SearchBaseEventOfEducationActivityNewPublishResult.TeacherBean teacherBean : result.getAssistTeachereList()) {
                                                SearchTeacherInfoResult.UserInfoListBean assistTeacherBean = new SearchTeacherInfoResult.UserInfoListBean();
                                                assistTeacherBean.setUserIdentityID(URLDecoderUtil.getDecoder(teacherBean.getUserIdentityID()));
                                                assistTeacherBean.setUserInfoTrueName(URLDecoderUtil.getDecoder(teacherBean.getUserInfoTrueName()));
                                                assistTeacherBean.setUserInfoID(URLDecoderUtil.getDecoder(teacherBean.getUserInfoID()));
                                                assistTeacherBean.setBigUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getBigUserPhoto()));
                                                assistTeacherBean.setMiddleUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getMiddleUserPhoto()));
                                                assistTeacherBean.setSmallUserPhoto(URLDecoderUtil.getDecoder(teacherBean.getSmallUserPhoto()));
                                                selectassistTeacherList.add(assistTeacherBean);
                                            }
                                            userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
                                            userInfoListBean.setUserInfoTrueName("default");
                                            selectassistTeacherList.add(userInfoListBean);
                                            selectassistTeacherAdapter.setmListData(selectassistTeacherList);
                                            // Loading ends here for a successful copy.
                                            NewCreateEventActivity.this.hideProgressDialog();

                                        }

                                        @Override
                                        public void onFailed(HttpResultCode code) {
                                            // A failed copy closes the screen, as the other
                                            // failures in the chain do.
                                            NewCreateEventActivity.this.hideProgressDialog();
                                            NewCreateEventActivity.this.finish();
                                        }
                                    });

                        }
                        // Reached right after the copy request is started, and directly when not
                        // copying.
                        NewCreateEventActivity.this.hideProgressDialog();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {
                        // A failed sponsor fetch closes the screen, as every other failure in the
                        // loading chain does.
                        NewCreateEventActivity.this.hideProgressDialog();
                        NewCreateEventActivity.this.finish();
                    }
                });

    }

    /**
     * 基本信息获取成功再获取宣传相关信息
     */
    private void getPushInfo() {
        // Stores the default resource range and type lists in TeacherTimeManager, and only after
        // that builds the teacher grids and asks for the publish conditions.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.getSkillPublish(sharedXmlUtil.getHospitalId(),sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),sharedXmlUtil.getUserIdentityId(),new BaseSubscriber<SkillPublishResult>
                        (NewCreateEventActivity.this,SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillPublishResult result, HttpResultCode httpResultCode) {
                       List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = result.getResourceRangeList();
                        TeacherTimeManager.getInstance().setDefaultResourceRangeList(resourceRangeList);
                        List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = result.getResourceTypeList();
                        TeacherTimeManager.getInstance().setDefaultResourceTypeList(resourceTypeList);
                        // initTeacherList runs first, so the adapters exist before
                        // getSponsorBasicInfo, started at the end of the condition request, can
                        // fill them for a copy.
                        NewCreateEventActivity.this.initTeacherList();
                        NewCreateEventActivity.this.initConditionListHttpRequest();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        NewCreateEventActivity.this.hideProgressDialog();
                        NewCreateEventActivity.this.finish();
                    }
                });
    }

    /**
     * 获取修改活动基本信息 SearchBaseEventOfEducationNewPublish
     */
    private void getEditHttpRequest() {
        // Reads the lower-case baseEventID extra; the copy path reads BaseEventID instead. A
        // failed load leaves the form empty without a message.
        final String baseEventID = getIntent().getStringExtra("baseEventID");
        final SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.SearchBaseEventOfEducationActivityNewPublish(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                baseEventID,
                new BaseSubscriber<SearchBaseEventOfEducationNewPublishResult>(NewCreateEventActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchBaseEventOfEducationNewPublishResult searchBaseEventOfEducationNewPublishResult, HttpResultCode httpResultCode) {
                        NewCreateEventActivity.this.setEditContent(searchBaseEventOfEducationNewPublishResult);
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });

    }

    /**
     * Fills name, type, projects, level, department, limit and hours switches, device needs and
     * description from an existing event. Unlike the copy path, it leaves teachers, publish range
     * and time sections as they are.
     */
    private void setEditContent(SearchBaseEventOfEducationNewPublishResult searchBaseEventOfEducationNewPublishResult) {
        newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getBaseEventName()));
        newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
        newCreateOrderNameEt.setFocusable(true);
        newCreateOrderNameEt.setFocusableInTouchMode(true);
        newCreateOrderNameEt.requestFocus();
        newCreateOrderNameEt.findFocus();
        //活动类型
        classTypeId = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getEducationActivityID());
        eventTypeTv.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getEducationActivityTypeName()));

        // Same skill-row rule as elsewhere, but called on classTypeId. If specialLabReserveType
        // has not arrived yet, equals(null) is false and the rows are hidden.
        if (classTypeId.equals(specialLabReserveType)){
            skillTrainProjectLayout.setVisibility(View.VISIBLE);
            train_level_must_textview.setText("*");
            train_must_textview.setText("*");
        }else{
            skillTrainProjectLayout.setVisibility(View.GONE);
            trainPersonCountET.setHint("");
        }

        //培训项目
        List<SearchBaseEventOfEducationNewPublishResult.TrainTypeListBean> trainTypeList = searchBaseEventOfEducationNewPublishResult.getTrainTypeList();
        // Joins project IDs and names with trailing commas, then splits on ",", which drops the
        // trailing empty piece. Example: T1 and T2 give "T1,T2,", then ["T1","T2"], which is sent
        // as the JSON array ["T1","T2"] and shown as "T1,T2".
        StringBuilder sb = new StringBuilder();
        StringBuilder trainDetail = new StringBuilder();
        for (int i = 0; i < trainTypeList.size(); i++) {
            sb.append(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainType()));
            sb.append(",");
            trainDetail.append(URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeName()));
            trainDetail.append(",");
        }
        String[] splitArr = sb.toString().split(",");
        String[] trainDetailArr = trainDetail.toString().split(",");
        List<String> trainTypeIdList = Arrays.asList(splitArr);
        // With no projects the split yields one empty string, so trainTypeId is replaced only when
        // the event has projects.
        if (trainTypeList.size() != 0){
            trainTypeId = new Gson().toJson(trainTypeIdList);
        }
        // Rejoins the names with commas between them and no trailing comma.
        StringBuilder builder = new StringBuilder();
        for (int k = 0; k < trainDetailArr.length; k++) {
            if (k < trainDetailArr.length-1){
                builder.append(trainDetailArr[k]);
                builder.append(",");
            }else {
                builder.append(trainDetailArr[k]);
            }

        }

        skillTv.setText(builder.toString());

        //培训级别
        trainLevelID = searchBaseEventOfEducationNewPublishResult.getTrainLevelID();
        trainLevelTv.setText(searchBaseEventOfEducationNewPublishResult.getTrainLevelName());
        //主办科室
        officeId = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDepartmentID());
        officeName = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDepartmentName());
        createEventDeparmentTv.setText(officeName);
        //限制人数
        limitNum = Integer.parseInt(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getIsFreeReserve()));
        // Same rule as the copy path: 0 turns the limit switch off and shows the default max/min
        // rows, and any other number turns it on.
        if (limitNum == 0) {//限制人数
            limitePersonNumSwith.setOpened(false);
            limitePersonNumSwithToggleToOff();
        } else {
            limitePersonNumSwith.setOpened(true);
            limitePersonNumSwithToggleToOn();
        }
        //上课学时是否有效
        schoolHoursEffective = URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getIsValidPeriod());
        if (schoolHoursEffective.equals("0")) {
            schoolHoursEffectiveSwith.setOpened(false);
        } else {
            schoolHoursEffectiveSwith.setOpened(true);
        }
        //设备要求
        newCreateOrderDeviceDemandEt.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDeviceRequire()));
        //活动内容
        newCreateOrderEventContentEt.setText(URLDecoderUtil.getDecoder(searchBaseEventOfEducationNewPublishResult.getDescription()));

    }

    /**
     * Limit on: hides every default max/min row. getSelectTimeAndRoomJson then sends "0" for each
     * section's max and min.
     */
    private void limitePersonNumSwithToggleToOn() {
        defaultMaxPersonNumberTopView.setVisibility(View.GONE);
        defaultMaxPersonNumberLinearLayout.setVisibility(View.GONE);
        defaultMaxPersonNumberEditText.setVisibility(View.GONE);
        defaultMaxPersonNumberView.setVisibility(View.GONE);
        defaultMinPersonNumberTopView.setVisibility(View.GONE);
        defaultMinPersonNumberLinearLayout.setVisibility(View.GONE);
        defaultMinPersonNumberEditText.setVisibility(View.GONE);
        defaultMinPersonNumberView.setVisibility(View.GONE);
    }

    /**
     * Limit off: shows the default max/min rows, whose values setTeachEvent copies into every time
     * section.
     */
    private void limitePersonNumSwithToggleToOff() {
        defaultMaxPersonNumberTopView.setVisibility(View.VISIBLE);
        defaultMaxPersonNumberLinearLayout.setVisibility(View.VISIBLE);
        defaultMaxPersonNumberEditText.setVisibility(View.VISIBLE);
        defaultMaxPersonNumberView.setVisibility(View.VISIBLE);
        defaultMinPersonNumberTopView.setVisibility(View.VISIBLE);
        defaultMinPersonNumberLinearLayout.setVisibility(View.VISIBLE);
        defaultMinPersonNumberEditText.setVisibility(View.VISIBLE);
        defaultMinPersonNumberView.setVisibility(View.VISIBLE);
    }

    /**
     * First link of the loading chain. Sets the default department, the category list, the type
     * list for this createFlage and the special type ID, then calls getPushInfo.
     */
    private void initBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                new BaseSubscriber<SponsorBasicInfo>(NewCreateEventActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SponsorBasicInfo sponsorBasicInfo, HttpResultCode httpResultCode) {
                        NewCreateEventActivity.this.openLabReserveMustAttend = sponsorBasicInfo.getOpenLabReserveMustAttend();
                        officeList = sponsorBasicInfo.getUserIdentityInfo().getDepartmentInfoList();
                        TeacherTimeManager.getInstance().setActivityCategoryList(sponsorBasicInfo.getEducationActivityCategoryList());
                        // The first department is the default and the only entry in
                        // actualofficeList, where it is marked selected. With no departments an
                        // empty OfficeList is added and officeId stays "".
                        if (officeList.size() != 0) {
                            officeId = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentID());
                            officeName = URLDecoderUtil.getDecoder(officeList.get(0).getDepartmentName());
                            createEventDeparmentTv.setText(officeName);
                            actualofficeList.add(new OfficeList(officeId,officeName));
                            actualofficeList.get(0).setSelect(true);
                        } else {
                            //主办科室为空
                            actualofficeList.add(new OfficeList("",""));
                        }

                        if (createFlage!=null&&createFlage.equals("1")) {
                            // A missing intern list is replaced by an empty one, so the type
                            // picker shows its no-types toast instead of failing on size().
                            if (sponsorBasicInfo.getInternEducationActivityTypeList()==null){
                                sponsorBasicInfo.setInternEducationActivityTypeList(new ArrayList<SponsorBasicInfo.EducationActivityTypeListBean>());
                            }
                            teachTypeList = sponsorBasicInfo.getInternEducationActivityTypeList();

                        } else if (createFlage!=null&&createFlage.equals("2")){
                            // Flag "2" restricts the types to the special lab reserve type,
                            // preselects it and shows the skill rows with their required markers.
                            // When IsInitEventNameByType is "1" and the name is still empty, it
                            // also starts the name with "TypeName-".
                            List<SponsorBasicInfo.EducationActivityTypeListBean> teachTypeList1 = new ArrayList();
                            selected = null;
                            for(int i = 0; i < sponsorBasicInfo.getEducationActivityTypeList().size(); ++i) {
                                if (sponsorBasicInfo.getEducationActivityTypeList().get(i).getEducationActivityTypeID().equals(sponsorBasicInfo.getSpecialLabReserveType())) {
                                    teachTypeList1.add(sponsorBasicInfo.getEducationActivityTypeList().get(i));
                                    selected = sponsorBasicInfo.getEducationActivityTypeList().get(i);
                                    break;
                                }
                            }
                            teachTypeList = teachTypeList1;
                            String typee = "";
                            if(!selected.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                                for(int i = 0; i < teachTypeList.size(); ++i) {
                                    if (teachTypeList.get(i).getEducationActivityTypeID().equals(selected.getEducationActivityTypeParentID())) {
                                        typee = URLDecoderUtil.getDecoder(teachTypeList.get(i).getEducationActivityTypeName())+ "-" + URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
                                        break;
                                    }
                                }
                            } else {
                                typee = URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
                            }
                            classTypeId = selected.getEducationActivityTypeID();
                            eventTypeTv.setText(typee);
                            skillTrainProjectLayout.setVisibility(View.VISIBLE);
                            train_level_must_textview.setText("*");
                            train_must_textview.setText("*");
                            if(("1").equals(sponsorBasicInfo.getIsInitEventNameByType())&&"".equals(newCreateOrderNameEt.getText().toString())){
                                newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName())+"-");
                                newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
                                newCreateOrderNameEt.setFocusable(true);
                                newCreateOrderNameEt.setFocusableInTouchMode(true);
                                newCreateOrderNameEt.requestFocus();
                                newCreateOrderNameEt.findFocus();
                            }
                        }else if (createFlage!=null&&createFlage.equals("0")&&otherEventFlage!=null&&otherEventFlage.equals("1")){

                            // Other-event mode for a general create uses the other-event type
                            // list.
                            teachTypeList = sponsorBasicInfo.getOtherEducationActivityTypeList();

                        }else {
                            teachTypeList = sponsorBasicInfo.getEducationActivityTypeList();
                        }
                        // The project list and the special type ID are set here for every flag.
                        // The project picker starts from this list.
                        trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) sponsorBasicInfo.getTrainTypeList();
                        specialLabReserveType = URLDecoderUtil.getDecoder(sponsorBasicInfo.getSpecialLabReserveType());
                        NewCreateEventActivity.this.getPushInfo();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        NewCreateEventActivity.this.hideProgressDialog();
                        NewCreateEventActivity.this.finish();
                    }
                });
    }

    /**
     * 辅助老师和主讲老师名单的初始化
     */
    private void initTeacherList() {
        // initCacheAssistTeacher runs first, so restored assistants sit before the placeholder
        // appended next.
        initCacheAssistTeacher();
        assistTeacherRecycler.setLayoutManager(new GridLayoutManager(NewCreateEventActivity.this, 4));
        SearchTeacherInfoResult.UserInfoListBean bean = new SearchTeacherInfoResult.UserInfoListBean();
        bean.setUserInfoTrueName("default");
        selectassistTeacherList.add(bean);
        selectassistTeacherAdapter = new SelectMutilPersonAdapter(this, selectassistTeacherList);
        // Tapping the placeholder opens the teacher search, and tapping a real teacher does
        // nothing. Deleting removes the entry at that position and refreshes the grid.
        selectassistTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int pos) {
                if ("default".equals(selectassistTeacherList.get(pos).getUserInfoTrueName())) {
                    openActivityForResult(SearchTeacherAndStudentActivity.class, SELECT_ASSIST_TEACHER_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int pos) {
                selectassistTeacherList.remove(pos);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            }
        });
        assistTeacherRecycler.setAdapter(selectassistTeacherAdapter);


        mainTeacherRecycler.setLayoutManager(new GridLayoutManager(NewCreateEventActivity.this, 4));
        SearchTeacherInfoResult.UserInfoListBean bean1 = new SearchTeacherInfoResult.UserInfoListBean();
        bean1.setUserInfoTrueName("default");
        selectMainTeacherList.add(bean1);
        selectMainTeacherAdapter = new SelectMutilPersonAdapter(NewCreateEventActivity.this, selectMainTeacherList);
        selectMainTeacherAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int pos) {
                // The main grid's placeholder offers two routes. Index 0 searches teachers in the
                // current department, and index 1 asks for a free-text name of someone outside the
                // system.
                if ("default".equals(selectMainTeacherList.get(pos).getUserInfoTrueName())) {
                    String[] array = {"从列表中选择", "添加系统外用户"};
                    ActionSheet.createBuilder(NewCreateEventActivity.this, getSupportFragmentManager())
                            .setCancelButtonTitle("取消")
                            .setOtherButtonTitles(array)
                            .setCancelableOnTouchOutside(true)
                            .setListener(new ActionSheet.ActionSheetListener() {
                                @Override
                                public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                    if (index == 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("departmentID", officeId);
                                        openActivityForResult(SkillTeacherSearchActivity1.class, SELECT_MAIN_TEACHER_REQUEST_CODE, bundle);
                                    } else if (index == 1) {
                                        ProgressDialogUtils.SchedulingSignItemDialog1(NewCreateEventActivity.this, "输入老师姓名", new ProgressDialogUtils.InputListener() {
                                            @Override
                                            public void InputComplete(String input) {
                                                inputTeacherTrueName = input;
                                            }
                                        }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                            @Override
                                            public void onClickDialogBtn(int id) {
                                                // Button id 2 is handled as an empty input and only
                                                // shows a toast. Any other id adds the typed name
                                                // before the placeholder, tagged with the marker
                                                // identity text that setTeachEvent uses to send it
                                                // as an external teacher.
                                                if (id == 2) {
                                                    ToastUtil.showToast("不能为空！");
                                                } else {
                                                    SearchTeacherInfoResult.UserInfoListBean bean = new SearchTeacherInfoResult.UserInfoListBean();
                                                    bean.setUserIdentityID("输入老师姓名");
                                                    bean.setUserInfoTrueName(inputTeacherTrueName);
                                                    selectMainTeacherList.add(selectMainTeacherList.size() - 1, bean);
                                                    selectMainTeacherAdapter.setmListData(selectMainTeacherList);
                                                }
                                            }
                                        }, true);
                                    }
                                }

                                @Override
                                public void onDismiss(ActionSheet actionSheet, boolean b) {
                                }
                            }).show();
                }
            }

            @Override
            public void onDelClick(int pos) {
                selectMainTeacherList.remove(pos);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            }
        });

        mainTeacherRecycler.setAdapter(selectMainTeacherAdapter);
    }


    /**
     * 获取申请条件信息(提前多少天等)
     */
    private void initConditionListHttpRequest() {
        // Loads publish conditions for officeId, which initBasicInfo has already set to the
        // default department. Stores them in TeacherTimeManager for the range screens and the copy
        // path, keeps the person and rotation-department keys, updates the warning texts, then
        // continues the chain with getSponsorBasicInfo.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String HospitalId = sharedXmlUtil.getHospitalId();
        String Token = sharedXmlUtil.getToken();
        String DeviceID = sharedXmlUtil.getDeviceId();
        String UserIdentityID = sharedXmlUtil.getUserIdentityId();
        SkillHttpUtils.searchPublishConditionList(HospitalId, Token, DeviceID, UserIdentityID, officeId, new BaseSubscriber<SearchSendConditionListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchSendConditionListResult data, HttpResultCode code) {
                TeacherTimeManager.getInstance().setSearchSendConditionListResult(data);
                publishPersonKey = URLDecoderUtil.getDecoder(data.getPublishPersonKey());
                publishRotationDepartmentKey = URLDecoderUtil.getDecoder(data.getPublishRotationDepartmentKey());
                // The skill-center warning is hidden when its advance-day value is "0" or judged
                // empty by StringUtils.stringIsNull, and shown otherwise.
                if ("0".equals(URLDecoderUtil.getDecoder(data.getResourceRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(data.getResourceRoomApplyTime()))) {
                    waringTv1.setVisibility(View.GONE);
                } else {
                    waringTv1.setVisibility(View.VISIBLE);
                }
                if ("0".equals(URLDecoderUtil.getDecoder(data.getRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(data.getRoomApplyTime()))) {
                    waringTv2.setVisibility(View.GONE);
                } else {
                    waringTv2.setVisibility(View.GONE);
                }
                // Both texts are filled with the decoded day counts, whether or not they are
                // visible.
                waringTv1.setText("技能中心房间需提前" + URLDecoderUtil.getDecoder(data.getResourceRoomApplyTime()) + "天申请");
                waringTv2.setText("其它房间需提前" + URLDecoderUtil.getDecoder(data.getRoomApplyTime()) + "天申请");
                getSponsorBasicInfo();
            }

            @Override
            public void onFailed(HttpResultCode code) {
                NewCreateEventActivity.this.hideProgressDialog();
                NewCreateEventActivity.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on request code and expected result code together. A result with any other
        // pair of codes, a cancel included, changes nothing.
        super.onActivityResult(requestCode, resultCode, data);

        //协助老师
        if (requestCode == SELECT_ASSIST_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            // An assistant is refused if the same identity is already a main teacher (raw ID
            // comparison) or already an assistant (URL-decoded comparison). An accepted one goes
            // to the front, which keeps the placeholder last.
            SearchTeacherInfoResult.UserInfoListBean user = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher_and_student");
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                if (user.getUserIdentityID().equals(selectMainTeacherList.get(i).getUserIdentityID())) {
                    ToastUtil.showToast("协助老师和主讲人不可一致");
                    return;
                }
            }
            boolean flage = false;
            for (int i = 0; i < selectassistTeacherList.size(); i++) {
                String userId = URLDecoderUtil.getDecoder(selectassistTeacherList.get(i).getUserIdentityID());
                String userId2 = URLDecoderUtil.getDecoder(user.getUserIdentityID());
                if (userId.equals(userId2)) {
                    flage = true;
                }
            }
            if (!flage) {
                selectassistTeacherList.add(0, user);
                selectassistTeacherAdapter.setmListData(selectassistTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
            //主讲人
        } else if (requestCode == SELECT_MAIN_TEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            // Mirror of the assistant case: refused if the identity is already an assistant or
            // already a main teacher. Accepted ones are inserted just before the placeholder.
            SearchTeacherInfoResult.UserInfoListBean user = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
            for (int i = 0; i < selectassistTeacherList.size(); i++) {
                if (user.getUserIdentityID().equals(selectassistTeacherList.get(i).getUserIdentityID())) {
                    ToastUtil.showToast("主讲人和协助老师不可一致");
                    return;
                }
            }
            boolean flage = false;
            for (int i = 0; i < selectMainTeacherList.size(); i++) {
                String userId = URLDecoderUtil.getDecoder(selectMainTeacherList.get(i).getUserIdentityID());
                String userId2 = URLDecoderUtil.getDecoder(user.getUserIdentityID());
                if (userId.equals(userId2)) {
                    flage = true;
                }
            }
            if (!flage) {
                //插在列表最后一项之前
                selectMainTeacherList.add(selectMainTeacherList.size() - 1, user);
                selectMainTeacherAdapter.setmListData(selectMainTeacherList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }
            //事件类型
        } else if (requestCode == CATEGORY_REQUESTCODE && resultCode == CATEGORY_RESULTCODE) {
            // Category result: sets classTypeId and the label and applies the skill-row rule.
            classTypeId = data.getStringExtra("typeId");
            String typeName = data.getStringExtra("typeName");
            eventTypeTv.setText(typeName);
            if (specialLabReserveType.equals(classTypeId)) {
                skillTrainProjectLayout.setVisibility(View.VISIBLE);
                train_level_must_textview.setText("*");
                train_must_textview.setText("*");
            } else {
                skillTrainProjectLayout.setVisibility(View.GONE);
                trainPersonCountET.setHint("");
            }
            //科室
        } else if (requestCode == OFFICE_REQUESTCODE && resultCode == OFFICE_RESULTCODE) {
            // Replaces the department. Later teacher searches and range screens use the new
            // officeId.
            officeId = data.getStringExtra("officeId");
            officeName = data.getStringExtra("officeName");
            createEventDeparmentTv.setText(officeName);
            //跟训考核表
        } else if (requestCode == TRAINEE_REQUESTCODE
                && resultCode == TRAINEE_RESULTCODE) {
            // Stores the classroom sheet ID that is sent on submit and satisfies the
            // ClassroomEvaluation check.
            TraineeSheetID = data.getStringExtra("sheetId");
            String sheetName = data.getStringExtra("sheetName");
            create_trainee_tv.setText(sheetName);
        } else if (requestCode == DEEP_EVALUATION_REQUESTCODE && resultCode == TRAINEE_RESULTCODE) {
            // The deep-evaluation sheet is matched with TRAINEE_RESULTCODE, the same result code
            // as the classroom sheet.
            DeepEvaluationSheetID = data.getStringExtra("sheetId");
            String sheetName = data.getStringExtra("sheetName");
            deep_evaluation_textview.setText(sheetName);
            //专业分类
        } else if (requestCode == PROFESSIONAL_DIRECTION_REQUEST_CODE
                && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            // The direction picker returns its choice under the officeName and officeId extras.
            String departmeng = data.getStringExtra("officeName");
            professionalDirectionTextView.setText(departmeng);
            selectedProfessionalDirectionID = data.getStringExtra("officeId");
        } else if (requestCode == SELECT_PARKPERSON_TYPE && resultCode == 1) {
            // Rebuilds both comma-joined strings from the selected entries in TeacherTimeManager's
            // category list. Example: selected IDs c1 and c3 give "c1,c3", with their decoded
            // names joined the same way; nothing selected gives "".
            activityCategoryList = TeacherTimeManager.getInstance().getActivityCategoryList();
            activityCategoryIDArray = "";
            activityCategoryNameArray = "";
            for (int i = 0; i < activityCategoryList.size(); i++) {
                if (activityCategoryList.get(i).isSelect()) {
                    if (activityCategoryIDArray.equals("")) {
                        activityCategoryIDArray = activityCategoryList.get(i).getEducationActivityCategoryID();
                        activityCategoryNameArray = URLDecoderUtil.getDecoder(activityCategoryList.get(i).getEducationActivityCategoryName());
                    } else {
                        activityCategoryIDArray = activityCategoryIDArray + "," + activityCategoryList.get(i).getEducationActivityCategoryID();
                        activityCategoryNameArray = activityCategoryNameArray + "," + URLDecoderUtil.getDecoder(activityCategoryList.get(i).getEducationActivityCategoryName());
                    }
                }
            }
            park_person_type_textview.setText(activityCategoryNameArray);
            //发布范围
        } else if (requestCode == PUBLISH_RANGE_REQUEST_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            // publishRangeFlage chooses the kind: "0" hospital-wide, "1" own-department rotation
            // trainees, "3" the custom range screen, "4" no push, and anything else the preset
            // chooser. publishSelectFlage is cleared first, so only a new preset choice marks a
            // preset.
            String publishRangeFlage = data.getStringExtra("publishRangeFlage");
            publishSelectFlage = "";
            if (publishRangeFlage.equals("0")) {
                List<SearchSendConditionListResult> sendConditionListResults = TeacherTimeManager.getInstance().getAreaPushList();
                List<List<SearchTeacherInfoResult.UserInfoListBean>> tempUserList = TeacherTimeManager.getInstance().getUserPushList();
                // Switching to hospital-wide while earlier area or person ranges exist asks before
                // clearing both lists. Otherwise a plain confirm dialog applies it.
                if (sendConditionListResults.size() > 0 || tempUserList.size() > 0) {
                    final SendAreaDelectDialog sendAreaDelectDialog = new SendAreaDelectDialog(NewCreateEventActivity.this);
                    sendAreaDelectDialog.setCanceledOnTouchOutside(false);
                    sendAreaDelectDialog.setmOnDialogClickListener(new OnDialogClickListener() {
                        @Override
                        public void enter() {
                            TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                            TeacherTimeManager.getInstance().getAreaPushList().clear();
                            TeacherTimeManager.getInstance().getUserPushList().clear();
                            sendAreaDelectDialog.dismiss();
                            newCreateEventPushGroupTv.setText("全院推送");
                            publishType = "0";
                            currentDeparmentPush = false;
                            noPushPerson = false;
                        }

                        @Override
                        public void cancel() {
                            sendAreaDelectDialog.dismiss();
                        }
                    });
                    sendAreaDelectDialog.show();

                } else {
                    ProgressDialogUtils.showAskDialog(NewCreateEventActivity.this, "注意", "确认向全院所有人员推送活动信息？", "确定", "取消",
                            new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int tag) {
                                    // Tag 1 is the confirm button. This path clears only the area
                                    // list, which is already empty whenever this branch runs.
                                    if (tag == 1) {
                                        TeacherTimeManager.getInstance().setEffectiveAllOrArea(0);
                                        TeacherTimeManager.getInstance().getAreaPushList().clear();
                                        newCreateEventPushGroupTv.setText("全院推送");
                                        publishType = "0";
                                        currentDeparmentPush = false;
                                    }
                                }
                            }, true);
                }
            } else if (publishRangeFlage.equals("1")) {
                newCreateEventPushGroupTv.setText("本科室轮转学员");
                currentDeparmentPush = true;
                publishType = "1";
                noPushPerson = false;
            } else if (publishRangeFlage.equals("3")) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("DepartmentID", officeId);
                bundle.putString("createFlage", createFlage);
                // The custom range screen answers PUSH_REQUESTCODE with PUSH_RESULTCODE, handled
                // at the end of this method.
                openActivityForResult(SkillSendRangeActivity.class, PUSH_REQUESTCODE, bundle);
            } else if (publishRangeFlage.equals("4")) {
                //不推送
                publishType = "1";
                // No push still uses publishType "1"; setTeachEvent then sends the current user as
                // the only recipient.
                noPushPerson = true;
                newCreateEventPushGroupTv.setText("不推送（仅发起人可见）");
            } else {
                if (preSetBeanList == null) {
                    ToastUtil.showToast("获取发布范围失败");
                    return;
                }
                // Passes the presets as an array, plus the earliest and latest dates among the
                // selected time sections. The dates are compared as strings with compareTo, and
                // with no sections both stay "".
                SearchPublishRangePreSetListResult.PreSetBean[] tempArray = new SearchPublishRangePreSetListResult.PreSetBean[preSetBeanList.size()];
                preSetBeanList.toArray(tempArray);
                List<SelectTimeRoomBean> selectTimeRoomArrayList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
                String minDate = "";
                String maxDate = "";
                for (int i = 0; i < selectTimeRoomArrayList.size(); i++) {
                    String data11 = selectTimeRoomArrayList.get(i).getDate();
                    if (i == 0) {
                        minDate = data11;
                        maxDate = data11;
                    } else {
                        if (minDate.compareTo(data11) > 0) {
                            minDate = data11;
                        }
                        if (maxDate.compareTo(data11) < 0) {
                            maxDate = data11;
                        }
                    }
                }
                Bundle b1 = new Bundle();
                b1.putSerializable("PreSetBeanArray", tempArray);
                b1.putString("DepartmentID", officeId);
                b1.putString("minDate", minDate);
                b1.putString("maxDate", maxDate);
                b1.putString("eventType", eventType);
                openActivityForResult(PublishRangePreSetActivity.class, PUBLISH_RANGE_PERSET_CODE, b1);
            }
        } else if (requestCode == PUBLISH_RANGE_PERSET_CODE && resultCode == PROFESSIONAL_DIRECTION_RESULT_CODE) {
            //发布范围-常用配置结果
            String presetTitleName = data.getStringExtra("presetName");
            // The preset's value becomes conditionJson directly. publishType "2" is sent as "1",
            // and publishSelectFlage "1" keeps setTeachEvent from overwriting the value.
            String presetValue = data.getStringExtra("presetValue");
            newCreateEventPushGroupTv.setText(URLDecoderUtil.getDecoder(presetTitleName));
            currentDeparmentPush = false;

            publishType = "2";
            publishSelectFlage = "1";
            noPushPerson = false;
            conditionJson = presetValue;
            //活动类型
        } else if (requestCode == SELECTACTIVITYTYPE_REQUEST_CODE
                && resultCode == SELECTACTIVITYTYPE_RESULT_CODE) {
            // Looks the returned ID up in teachTypeList, where the last match wins. An unknown ID
            // leaves selected null and returns without changing the form.
            selected = null;
            String typeID = data.getStringExtra("typeID");
            for (int i = 0; i < teachTypeList.size(); i++) {
                SponsorBasicInfo.EducationActivityTypeListBean educationActivityType = teachTypeList.get(i);
                String tempID = educationActivityType.getEducationActivityTypeID();
                if (tempID.equals(typeID)) {
                    selected = educationActivityType;
                }
            }
            if (selected == null) {
                return;
            }
            String pathName = "";
            // Names a child type "Parent-Child" using its parent from the same list. When the
            // parent is not in the list the label becomes "".
            if (!selected.getEducationActivityTypeParentID().equals("00000000-0000-0000-0000-000000000000")) {
                for (int i = 0; i < teachTypeList.size(); i++) {
                    SponsorBasicInfo.EducationActivityTypeListBean educationActivityType = teachTypeList.get(i);
                    String educationActivityTypeParentID = educationActivityType.getEducationActivityTypeID();
                    if (educationActivityTypeParentID.equals(selected.getEducationActivityTypeParentID())) {
                        pathName = URLDecoderUtil.getDecoder(educationActivityType.getEducationActivityTypeName()) + "-" + URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
                        break;
                    }
                }
            } else {
                //没有父类型时，只用自己的名称
                pathName = URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName());
            }
            classTypeId = selected.getEducationActivityTypeID();
            eventTypeTv.setText(pathName);
            if (specialLabReserveType.equals(classTypeId)) {
                skillTrainProjectLayout.setVisibility(View.VISIBLE);
                train_level_must_textview.setText("*");
                train_must_textview.setText("*");
            } else {
                skillTrainProjectLayout.setVisibility(View.GONE);
                trainPersonCountET.setHint("");
            }
            // With IsInitEventNameByType "1", an empty name is started as "TypeName-" and focused
            // with the cursor at the end.
            if ("1".equals(sponsorBasicInfo.getIsInitEventNameByType())) {
                if ("".equals(newCreateOrderNameEt.getText().toString())) {
                    newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(selected.getEducationActivityTypeName()) + "-");
                    //将光标设置到最后面并获取焦点
                    newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
                    newCreateOrderNameEt.setFocusable(true);
                    newCreateOrderNameEt.setFocusableInTouchMode(true);
                    newCreateOrderNameEt.requestFocus();
                    newCreateOrderNameEt.findFocus();
                }
            }
            //技能培训项目
        } else if (requestCode == TRAINTYPE_REQUESTCODE
                && resultCode == CATEGORY_RESULTCODE) {
            // Rebuilds trainTypeId and the label from the select flags of the returned list.
            // Example: B and C selected give the JSON array ["B","C"] and the decoded label "B,C".
            trainTypeList = (ArrayList<SponsorBasicInfo.TrainTypeListBean>) data.getSerializableExtra("typeList");
            StringBuilder typeBuilder = new StringBuilder();
            StringBuilder nameBuilder = new StringBuilder();
            for (int i = 0; i < trainTypeList.size(); i++) {
                SponsorBasicInfo.TrainTypeListBean typeListBean = trainTypeList.get(i);
                boolean isChoose = typeListBean.isSelect();
                if (isChoose) {
                    typeBuilder.append(URLDecoderUtil.getDecoder(typeListBean.getTrainTypeID()));
                    typeBuilder.append(",");
                    nameBuilder.append(URLDecoderUtil.getDecoder(typeListBean.getTrainTypeName()));
                    nameBuilder.append(",");
                }
            }
            String[] ids = typeBuilder.toString().split(",");
            String[] names = nameBuilder.toString().split(",");
            List<String> idList = Arrays.asList(ids);

            Gson gson = new Gson();
            trainTypeId = gson.toJson(idList);

            StringBuilder nameString = new StringBuilder();
            for (int i = 0; i < names.length; i++) {
                if (i < names.length - 1) {
                    nameString.append(names[i]);
                    nameString.append(",");
                } else {
                    nameString.append(names[i]);
                }
            }
            skillTv.setText(nameString.toString());
            //设置时间和房间
        } else if (requestCode == SELECT_TIME_AND_ROOM
                && resultCode == 5) {
            // Several sections show only their count. A single section shows date, start time and
            // a bracketed label: its room names for mode 0, a room-application note for mode 1, or
            // the resource name for mode 2. Only the first resource entry of that section is read.
            List<SelectTimeRoomBean> timeActivityList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
            if (timeActivityList.size() > 1) {
                createEventTimeTv.setText(timeActivityList.size() + "个时间段");
            } else if (timeActivityList.size() == 1) {
                if (timeActivityList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 0) {
                    StringBuilder roomName = new StringBuilder("（");
                    for (SelectTimeRoomBean.RoomBean r : timeActivityList.get(0).getResourceBeanList().get(0).getRoomBeans()) {
                        roomName.append(r.getRoomName()).append("，");
                    }
                    // Drops the trailing full-width comma before closing. Example: "（R1，R2，"
                    // becomes "（R1，R2）".
                    roomName = new StringBuilder(roomName.substring(0, roomName.length() - 1) + "）");
                    createEventTimeTv.setText(timeActivityList.get(0).getDate() + " " + timeActivityList.get(0).getTimeBean().getStartTime() + roomName);
                } else if (timeActivityList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 1) {
                    createEventTimeTv.setText(timeActivityList.get(0).getDate() + " " + timeActivityList.get(0).getTimeBean().getStartTime() + "（房间申请）");
                } else if (timeActivityList.get(0).getResourceBeanList().get(0).getIsSelectRoomOrApply() == 2) {
                    createEventTimeTv.setText(timeActivityList.get(0).getDate() + " " + timeActivityList.get(0).getTimeBean().getStartTime() + "（" + timeActivityList.get(0).getResourceBeanList().get(0).getResourceName() + "）");
                }
            }
            //发布范围-自定义
        } else if (requestCode == PUSH_REQUESTCODE && resultCode == PUSH_RESULTCODE) {
            // Custom range chosen: the actual conditions are built later from the effective lists
            // in getConditionJsonString.
            currentDeparmentPush = false;
            publishType = "1";
            newCreateEventPushGroupTv.setText("范围推送");
            noPushPerson = false;
        }
    }

    /**
     * 选择发布范围
     */
    private void showSelectPushMenuNew3() {
        // Opens the range chooser with the create flag and the preset count. Its answer comes back
        // in onActivityResult as publishRangeFlage.
        Bundle bundle = new Bundle();
        bundle.putString("createFlage", createFlage);
        bundle.putString("PublishRangePersonConditionCount", PublishRangePersonConditionCount);
        openActivityForResult(ChoicePublishRangeActivity.class, PUBLISH_RANGE_REQUEST_CODE, bundle);
    }

    /**
     * 人员标签
     */
    private void showSelectParkPersonType() {
        // The bundle is empty. The choices are read from TeacherTimeManager's category list when
        // the picker returns.
        openActivityForResult(SelectParkPersonTypeActivity.class, SELECT_PARKPERSON_TYPE, new Bundle());
    }


    /**
     * Routes a click by view ID to the matching picker, dialog or submit. Pickers answer through
     * onActivityResult with their request codes.
     */
    public void onclick(View view) {

        switch (view.getId()) {
            case R.id.new_create_order_topbar_back_layout:
                finish();
                break;
            case R.id.new_create_order_enter_btn:
                setTeachEvent();
                break;
            case R.id.create_event_deparment_layout:
                openActivityForResult(ChoiceOfficeActivity.class, OFFICE_REQUESTCODE);
                break;
            case R.id.create_event_professional_direction_layout:
                Bundle professionalDirectionBundle = new Bundle();
                // Reads sponsorBasicInfo, which getSponsorBasicInfo sets at the end of loading.
                SponsorBasicInfo.ProfessionalDirectionBean[] professionalDirectionArray = new SponsorBasicInfo.ProfessionalDirectionBean[sponsorBasicInfo.getProfessionalDirectionList().size()];
                sponsorBasicInfo.getProfessionalDirectionList().toArray(professionalDirectionArray);
                professionalDirectionBundle.putSerializable("professionalDirectionArray", professionalDirectionArray);
                openActivityForResult(ChoiceProfessionalDirectionActivity.class, PROFESSIONAL_DIRECTION_REQUEST_CODE, professionalDirectionBundle);
                break;
            case R.id.event_type_layout:// 选择活动类型
                // An empty type list shows a toast instead of opening the picker.
                if (teachTypeList.size() == 0) {
                    ToastUtil.showToast("无可选的类型，请联系管理员。");
                    return;
                }
                Bundle typeBundle = new Bundle();
                SponsorBasicInfo.EducationActivityTypeListBean[] typeListArray = new SponsorBasicInfo.EducationActivityTypeListBean[teachTypeList.size()];
                teachTypeList.toArray(typeListArray);
                typeBundle.putSerializable("typeListArray", typeListArray);
                openActivityForResult(SelectActivityTypeAreaActivity.class, SELECTACTIVITYTYPE_REQUEST_CODE, typeBundle);
                break;
            case R.id.park_person_type_layout:// 选择人员标签
                showSelectParkPersonType();
                break;
            case R.id.create_event_time_layout:
                Bundle bundle2 = new Bundle();
                // The time picker receives the limit mode and the department list. With the limit
                // off it also receives the default max/min, checked the same way as on submit.
                // Example: max "10" and min "12" shows a toast and opens nothing; max "0" is
                // refused.
                bundle2.putInt("limit", limitNum);
                bundle2.putSerializable("officeList", actualofficeList);

                if (limitePersonNumSwith.isOpened()) {
                    bundle2.putBoolean("hasDefaultPersonNumber", false);
                } else {
                    bundle2.putBoolean("hasDefaultPersonNumber", true);
                    boolean hasDefaultMaxPersonNumber, hasDefaultMinPersonNumber;
                    int defaultMaxPersonNumber = 0, defaultMinPersonNumber = 0;
                    String defaultMaxPersonNumberStr = defaultMaxPersonNumberEditText.getText().toString();
                    if (defaultMaxPersonNumberStr != null && !"".equals(defaultMaxPersonNumberStr)) {
                        hasDefaultMaxPersonNumber = true;
                        bundle2.putBoolean("hasDefaultMaxPersonNumber", true);
                        defaultMaxPersonNumber = Integer.parseInt(defaultMaxPersonNumberStr);
                        if (defaultMaxPersonNumber == 0) {
                            ToastUtil.showToast("最大人数不能为0");
                            return;
                        }
                        bundle2.putInt("defaultMaxPersonNumber", defaultMaxPersonNumber);
                    } else {
                        hasDefaultMaxPersonNumber = false;
                        bundle2.putBoolean("hasDefaultMaxPersonNumber", false);
                    }
                    String defaultMinPersonNumberStr = defaultMinPersonNumberEditText.getText().toString();
                    if (defaultMinPersonNumberStr != null && !"".equals(defaultMinPersonNumberStr)) {
                        hasDefaultMinPersonNumber = true;
                        bundle2.putBoolean("hasDefaultMinPersonNumber", true);
                        defaultMinPersonNumber = Integer.parseInt(defaultMinPersonNumberStr);
                        bundle2.putInt("defaultMinPersonNumber", defaultMinPersonNumber);
                    } else {
                        hasDefaultMinPersonNumber = false;
                        bundle2.putBoolean("hasDefaultMinPersonNumber", false);
                    }
                    if (hasDefaultMaxPersonNumber && hasDefaultMinPersonNumber) {
                        if (defaultMaxPersonNumber < defaultMinPersonNumber) {
                            ToastUtil.showToast("最大人数不能小于最小人数");
                            return;
                        }
                    }
                }
                openActivityForResult(SelectTimeAndRoomActivity.class, SELECT_TIME_AND_ROOM, bundle2);
                break;
            case R.id.new_create_event_push_group_layout:// 发布范围
                showSelectPushMenuNew3();
                break;
            case R.id.create_trainee_layout://学员评价模板
                String type = "";
                // Same flag-to-type mapping as eventType in initData. Other non-null flags show a
                // toast and open nothing.
                if (createFlage.equals("0")) {
                    type = "0";
                } else if (createFlage.equals("1")) {
                    type = "15";
                } else if (createFlage.equals("2")) {
                    type = "2";
                } else {
                    ToastUtil.showToast("没有可用的课堂打分模板");
                    return;
                }
                Bundle bundle_trainee = new Bundle();
                bundle_trainee.putString("markingType", "");
                bundle_trainee.putString("EventType", type);
                openActivityForResult(ChoiceSheetActivity.class, TRAINEE_REQUESTCODE, bundle_trainee);
                break;
            case R.id.deep_evaluation_layout://深度评价模板
                String type_deep = "";
                if (createFlage.equals("0")) {
                    type_deep = "0";
                } else if (createFlage.equals("1")) {
                    type_deep = "15";
                } else if (createFlage.equals("2")) {
                    type_deep = "2";
                } else {
                    ToastUtil.showToast("没有可用的深度评价模板");
                    return;
                }
                Bundle bundle_evaluation = new Bundle();
                bundle_evaluation.putString("markingType", "");
                bundle_evaluation.putString("EventType", type_deep);
                // Same sheet picker as the classroom sheet, with MarkingUserType "13" and its own
                // request code.
                bundle_evaluation.putString("MarkingUserType", "13");
                openActivityForResult(ChoiceSheetActivity.class, DEEP_EVALUATION_REQUESTCODE, bundle_evaluation);
                break;
            case R.id.train_level_layout://培训等级
                showTrainLevelDialog();
                break;
            case R.id.train_project_layout://培训项目
                Bundle bundle_train = new Bundle();
                bundle_train.putSerializable("typeList", trainTypeList);
                // Passes the current trainTypeList, whose select flags carry the earlier choices.
                openActivityForResult(ChoiceSkillActivity.class, TRAINTYPE_REQUESTCODE, bundle_train);
                break;
            default:
                break;
        }


    }

    private void showEducationTypeDialog() {
        final NewEditCreateEventEducationTypeDialog dialog = new NewEditCreateEventEducationTypeDialog(this, selected, sponsorBasicInfo);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new NewEditCreateEventEducationTypeDialog.Listener() {
            @Override
            public void enter(SponsorBasicInfo.EducationActivityTypeListBean data) {
                selected = data;
                classTypeId = data.getEducationActivityTypeID();
                eventTypeTv.setText(data.getEducationActivityTypeName());
                if (specialLabReserveType.equals(classTypeId)) {
                    skillTrainProjectLayout.setVisibility(View.VISIBLE);
                    train_level_must_textview.setText("*");
                    train_must_textview.setText("*");
                } else {
                    skillTrainProjectLayout.setVisibility(View.GONE);
                    trainPersonCountET.setHint("");
                }

                /**
                 * IsInitEventNameByType 为1且名称为空时，以“类型名-”作为初始名称
                 */

                if ("1".equals(sponsorBasicInfo.getIsInitEventNameByType()) && "".equals(newCreateOrderNameEt.getText().toString())) {
                    newCreateOrderNameEt.setText(data.getEducationActivityTypeName() + "-");
                    newCreateOrderNameEt.setSelection(newCreateOrderNameEt.getText().length());
                    newCreateOrderNameEt.setFocusable(true);
                    newCreateOrderNameEt.setFocusableInTouchMode(true);
                    newCreateOrderNameEt.requestFocus();
                    newCreateOrderNameEt.findFocus();
                }

                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens the level dialog on the last chosen level. Confirming stores its ID and shows its
     * decoded name.
     */
    private void showTrainLevelDialog() {
        final NewEditCreateEventTrainLevelDialog dialog = new NewEditCreateEventTrainLevelDialog(this, trainLevelSelected, sponsorBasicInfo);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new NewEditCreateEventTrainLevelDialog.Listener() {
            @Override
            public void enter(SponsorBasicInfo.TrainLevelBean data) {
                trainLevelSelected = data;
                trainLevelID = data.getTrainLevelID();
                trainLevelTv.setText(URLDecoderUtil.getDecoder(data.getTrainLevelName()));
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Stops at the first failed check with a toast. The order is: main and assistant ID lists,
     * special-type project and level, configured required items, publish range, participation
     * count, conditionJson, per-section person numbers, rooms, then the time JSON before
     * saveSkillEvent("0").
     */
    private void setTeachEvent() {//发布请求
        String activityEventName = newCreateOrderNameEt.getText().toString();
        String joinTimes = newCreateOrderNumberEt.getText().toString().trim();
        trainPersonCount = trainPersonCountET.getText().toString().trim();

        List<String> idList = new ArrayList<>();
        List<SearchTeacherInfoResult.UserInfoListBean> teacherListTemp = new ArrayList<>();
        List<String> outTeacherNameList = new ArrayList<>();
        // Copies the main list and drops its last element, the placeholder. Entries tagged with
        // the input-dialog marker become external names and the rest become identity IDs. Example:
        // system teacher T1 and external name N give ["T1"] and ["N"]; a list holding only the
        // placeholder gives "" and "[]".
        teacherListTemp.addAll(selectMainTeacherList);
        teacherListTemp.remove(teacherListTemp.size() - 1);

        for (int i = 0; i < teacherListTemp.size(); i++) {
            if (teacherListTemp.get(i).getUserIdentityID().equals("输入老师姓名")) {
                outTeacherNameList.add(teacherListTemp.get(i).getUserInfoTrueName());
            } else {
                idList.add(teacherListTemp.get(i).getUserIdentityID());
            }
        }
        mainTeacherIDList = new Gson().toJson(idList);
        outMainTeacher = new Gson().toJson(outTeacherNameList);
        if (teacherListTemp.size() <= 0) {//如果都是空的情况
            mainTeacherIDList = "";
        }

        getAssetTeacherIDList();

        // The special type requires projects and a level here, even when the configuration does
        // not mark them required.
        if (specialLabReserveType.equals(classTypeId)) {//判断是否是特殊活动类型
            if (StringUtils.stringIsNull(trainTypeId)) {
                ToastUtil.showToast("请选择培训项目");
                return;
            }

            if (StringUtils.stringIsNull(trainLevelID)) {
                ToastUtil.showToast("请选择培训对象");
                return;
            }
        }


        // With no configuration yet, it is requested again and submission stops.
        if (searchBaseEventItemListRestult == null) {
            searchBaseEventItemListRestult();
            ToastUtil.showToast("获取配置失败，请稍后重试");
            return;
        }
        // Checks each configured item in server order. continue moves to the next item, and
        // keywords without a case are skipped.
        for (int i = 0; i < searchBaseEventItemListRestult.getItemList().size(); i++) {
            switch (searchBaseEventItemListRestult.getItemList().get(i).getItemKeyWord()) {
                case "EventName":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && (activityEventName == null || activityEventName.equals(""))) {
                        ToastUtil.showToast("请填写活动名称");
                        return;
                    }
                    continue;
                case "ActivityDepartment":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && officeId.equals("")) {
                        ToastUtil.showToast("请选择活动科室");
                        return;
                    }
                    continue;
                case "MaximumNumber":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")) {
                        if (joinTimes.equals("")) {
                            ToastUtil.showToast("请输入参与者最大参与次数");
                            return;
                        }
                    }
                    continue;
                case "EventDescription":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && newCreateOrderEventContentEt.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入事件描述");
                        return;
                    }
                    continue;
                case "EquipmentRequirements":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && newCreateOrderDeviceDemandEt.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入设备需求");
                        return;
                    }
                    continue;
                case "EducationActivityType":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && (classTypeId == null || classTypeId.equals(""))) {
                        ToastUtil.showToast("请选择活动类型");
                        return;
                    }
                    continue;
                // Fails when neither internal IDs nor external names were collected, for example
                // "" and "[]" when only the placeholder was in the list.
                case "ChooseMainTeacher":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("[]") && mainTeacherIDList.equals("[]")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    } else if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("[]") && mainTeacherIDList.equals("")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    } else if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("") && mainTeacherIDList.equals("[]")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    } else if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && outMainTeacher.equals("") && mainTeacherIDList.equals("")) {
                        ToastUtil.showToast("请选择主讲老师");
                        return;
                    }
                    continue;
                case "ChooseAssistantTeacher":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && assisTeacherIDList.equals("")) {
                        ToastUtil.showToast("请选择协助老师");
                        return;
                    }
                    continue;
                // PublishingObjects is checked by the label text, whether or not the item is
                // marked required.
                case "PublishingObjects":
                    if (StringUtils.stringIsNull(newCreateEventPushGroupTv.getText().toString().trim())) {
                        ToastUtil.showToast("请选择发布对象");
                        return;
                    }
                    continue;
                case "ProfessionalBase":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && selectedProfessionalDirectionID.equals("")) {
                        ToastUtil.showToast("请选择专业方向");
                        return;
                    }
                    continue;
                case "ClassroomEvaluation":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && TraineeSheetID.equals("")) {
                        ToastUtil.showToast("请选择课堂打分模板");
                        return;
                    }
                    continue;
                case "BindingDeepEvaluation":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && DeepEvaluationSheetID.equals("")) {
                        ToastUtil.showToast("请选择深度评价表");
                        return;
                    }
                    continue;

                case "TrainPeopleNumber":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && trainPersonCount.equals("")) {
                        ToastUtil.showToast("请输入培训人数");
                        return;
                    }
                    continue;
                case "PersonCategory":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1")
                            && activityCategoryIDArray.equals("")) {
                        ToastUtil.showToast("请选择参与人员类型");
                        return;
                    }
                    continue;
                case "TrainType":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1") && specialLabReserveType.equals(classTypeId)) {
                        if (StringUtils.stringIsNull(trainTypeId)) {
                            ToastUtil.showToast("请选择培训项目");
                            return;
                        }
                    }
                    continue;
                case "TrainLevel":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1") && specialLabReserveType.equals(classTypeId)) {
                        if (StringUtils.stringIsNull(trainLevelID)) {
                            ToastUtil.showToast("请选择培训对象");
                            return;
                        }
                    }
                    continue;
                case "TrainingObject":
                    if (searchBaseEventItemListRestult.getItemList().get(i).getItemIsRequired().equals("1") && newCreateSendAreaDescEt.getText().toString().trim().equals("")) {
                        ToastUtil.showToast("请输入培训对象");
                        return;
                    }
                    continue;
            }
        }

        // This check comes before publishType is read, and every range choice sets the label and
        // publishType together.
        if (StringUtils.stringIsNull(newCreateEventPushGroupTv.getText().toString().trim())) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }


        // Accepts counts of 1 or more. Example: "" or "0" show the toast, while "3" becomes
        // reserveLimitCount "3".
        if (!joinTimes.equals("") && Integer.parseInt(joinTimes) >= 1) {
            reserveLimitCount = joinTimes;
        } else {
            ToastUtil.showToast("预约参加次数需大于1");
            return;
        }


        // Hospital-wide sends "[]". A range with no preset and no own-department choice is built
        // from the effective push lists; a preset keeps the value stored when it was chosen.
        if (publishType.equals("0")) {
            conditionJson = "[]";
        } else if (publishType.equals("1")) {
            if (!currentDeparmentPush && publishSelectFlage.equals("")) {
                conditionJson = getConditionJsonString();
                Log.e(TAG, "setTeachEventconditionJson: " + conditionJson);
            }
        }
        // The own-department rotation choice overrides whatever was built above.
        if (currentDeparmentPush) {
            conditionJson = getConditionJsonString2();
        }
        // No push replaces the range with the current user alone.
        if (publishType.equals("1") && noPushPerson && publishSelectFlage.equals("")) {
            conditionJson = getConditionJsonString3();
        }
        // A range push that produced no groups, such as a custom range with nothing selected, is
        // refused.
        if (publishType.equals("1") && conditionJson.equals("[]")) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }
        // The preset kind is sent to the server as a range push.
        if (publishType.equals("2")) {
            publishType = "1";
        }


        // With the limit off, each section needs both max and min. isMaxAndMinPerson stops at the
        // first section that lacks either.
        if(isMaxAndMinPerson()){
            ToastUtil.showToast("限定人数发起需要填写最大和最小人数");
            return;
        }

        /**
         * 用默认的最大和最小人数替换各时间房间中的值
         */
        if (!limitePersonNumSwith.isOpened()) {
            // An empty field leaves the sections' own values. A max of 0, or a max below the min,
            // stops submission. Example: max "20" and min "5" set every section to 20 and 5; only
            // min "5" changes just the minimums.
            boolean isLimite = false;
            boolean isMinLimite = false;
            int maxPerson = 0, minPerson = 0;
            String defaultMaxPerson = defaultMaxPersonNumberEditText.getText().toString();
            if (defaultMaxPerson != null && !"".equals(defaultMaxPerson)) {
                maxPerson = Integer.parseInt(defaultMaxPerson);
                if (maxPerson == 0) {
                    ToastUtil.showToast("最大人数不能为0");
                    return;
                }
                isLimite = true;
            }

            String defaultMinPerson = defaultMinPersonNumberEditText.getText().toString();
            if (defaultMinPerson != null && !"".equals(defaultMinPerson)) {
                minPerson = Integer.parseInt(defaultMinPerson);
                isMinLimite = true;
            }

            if (isLimite && isMinLimite) {
                if (maxPerson < minPerson) {
                    ToastUtil.showToast("最大人数不能小于最小人数");
                    return;
                }
            }

            String finalMaxPerson = String.valueOf(maxPerson);
            String finalMinPerson = String.valueOf(minPerson);
            List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
            for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
                SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
                if (isLimite) {
                    selectTimeRoomBean.setMaxPerson(finalMaxPerson);
                }
                if (isMinLimite) {
                    selectTimeRoomBean.setMinPerson(finalMinPerson);
                }
            }
        }


        // Every section must carry at least one resource entry; an empty or missing list stops
        // submission.
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
            SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
            if (selectTimeRoomBean.getResourceBeanList() == null || selectTimeRoomBean.getResourceBeanList().size() == 0) {
                ToastUtil.showToast("请选择房间信息");
                return;
            }
        }
        // An empty section list serializes to "[]" and is refused.
        selectTimeAndRoomJson = getSelectTimeAndRoomJson();
        if (!selectTimeAndRoomJson.equals("[]") && !selectTimeAndRoomJson.equals("")) {//选择的时间和地点不能为空
            saveSkillEvent("0");
        } else {
            ToastUtil.showToast("请选择时间和房间信息");
            return;
        }

    }

    /**
     * Returns true when the limit is off and some section lacks a max or min. With limitNum 1 it
     * returns false at the first section, and an empty section list returns false.
     */
    private boolean isMaxAndMinPerson() {
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
            SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
            if(limitNum == 1){
                return  false;
            }

            if(StringUtils.stringIsNull(selectTimeRoomBean.getMaxPerson()) || StringUtils.stringIsNull(selectTimeRoomBean.getMinPerson())){
                return  true;
            }
        }
        return  false;
    }

    /**
     * Builds a single group holding one condition: the rotation-department key and one empty
     * content value. For createFlage "1" the key is renamed to its intern form in the field
     * itself, so later calls see the renamed key.
     */
    private String getConditionJsonString2() {
        List<List<SendRangeConditionContentToJson>> outAddressList = new ArrayList<>();
        List<SendRangeConditionContentToJson> addressList = new ArrayList<>();
        SendRangeConditionContentToJson addressListBean = new SendRangeConditionContentToJson();
        if (createFlage != null && createFlage.equals("1") && publishRotationDepartmentKey.equals("RotationDepartment")) {
            publishRotationDepartmentKey = "InternRotationDepartment";
        } else if (createFlage != null && createFlage.equals("1") && publishRotationDepartmentKey.equals("RotationDepartment_Multi")) {
            publishRotationDepartmentKey = "InternRotationDepartment_Multi";
        }
        addressListBean.setBaseConditionKey(publishRotationDepartmentKey);

        List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> addressContentList = new ArrayList<>();
        SendRangeConditionContentToJson.PublishRangeConditionContentListBean temp1 = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
        temp1.setPublishRangeConditionContent1("");
        addressContentList.add(temp1);

        addressListBean.setPublishRangeConditionContentList(addressContentList);
        addressList.add(addressListBean);
        outAddressList.add(addressList);
        String conditionJsonString2 = new Gson().toJson(outAddressList);
        return conditionJsonString2;
    }

    /**
     * 生成协助老师ID列表
     */
    private void getAssetTeacherIDList() {
        // Same placeholder-dropping rule as the main list. The result is "" when no real assistant
        // is selected, otherwise a JSON array of identity IDs such as ["A1","A2"].
        List<String> idList = new ArrayList<>();
        List<SearchTeacherInfoResult.UserInfoListBean> teacherListTemp = new ArrayList<>();
        teacherListTemp.addAll(selectassistTeacherList);
        teacherListTemp.remove(teacherListTemp.size() - 1);
        for (int i = 0; i < teacherListTemp.size(); i++) {
            idList.add(teacherListTemp.get(i).getUserIdentityID());
        }
        assisTeacherIDList = new Gson().toJson(idList);
        if (teacherListTemp.size() <= 0) {
            assisTeacherIDList = "";
        }
    }

    /**
     * Posts the event with the state prepared by setTeachEvent. isConfirm is "0" on the first
     * attempt and "1" when resent from the conflict popup.
     */
    private void saveSkillEvent(String isConfirm) {
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        String hospitalId = instance.getHospitalId();
        String deviceID = instance.getDeviceId();
        String tokenID = instance.getToken();
        String userInfoID = instance.getUserIdentityId();
        String baseEventName = newCreateOrderNameEt.getText().toString().trim();
        String eventTypeID = classTypeId;
        String eventCategoryID = trainTypeId;
        String eventObject = officeId;
        String isReservArray = String.valueOf(limitNum);
        String XSType = schoolHoursEffective;
        String templateID = bindTemplate;
        String doctorIDList = mainTeacherIDList;
        String teacherIDList = assisTeacherIDList;
        String deviceDemand = newCreateOrderDeviceDemandEt.getText().toString().trim();
        String baseEventContent = newCreateOrderEventContentEt.getText().toString().trim();
        String reserveLowerLimit = reserveLimitCount;
        String publishObject = instance.getUserIdentityId();
        String publicPersonType = publishType;
        String range = conditionJson;
        String baseEventSectionList = selectTimeAndRoomJson;
        String sendDescribe = newCreateSendAreaDescEt.getText().toString().trim();
        String EventCategoryDetailID = "";
        // Sends "" when no professional direction is known.
        if (selectedProfessionalDirectionID != null) {
            EventCategoryDetailID = selectedProfessionalDirectionID;
        }
        TeachEvenHttpUtils.saveTeachEvent(hospitalId, deviceID, tokenID, userInfoID, baseEventName, eventTypeID, eventCategoryID,
                eventObject, isReservArray, XSType, templateID, doctorIDList, teacherIDList, deviceDemand,
                baseEventContent, "2", reserveLowerLimit, publishObject, publicPersonType, range,
                isConfirm, baseEventSectionList, sendDescribe, EventCategoryDetailID, outMainTeacher, trainLevelID, publishPersonMustAttendFlage,
                trainPersonCount, TraineeSheetID, activityCategoryIDArray, DeepEvaluationSheetID, IsMustEvaluation, trainSelf, new BaseSubscriber<SaveSkillEvent>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveSkillEvent result, HttpResultCode resultCode) {
                        // On success, the assistant cache is rewritten when the checkbox is ticked
                        // and the list is non-empty, and deleted when it is unticked; then the
                        // screen returns to the main activity. Example: assistants A1 and A2 plus
                        // the placeholder store two six-field records, each ending with "?".
                        ToastUtil.showToast("发起成功");
                        if (assist_teacher_checkbox.isChecked()) {
                            if (selectassistTeacherList.size() > 0) {
                                String assistTeacherID = "";
                                for (int i = 0; i < selectassistTeacherList.size(); i++) {
                                    if (!selectassistTeacherList.get(i).getUserInfoTrueName().equals("default")) {
                                        if (selectassistTeacherList.get(i).getUserIdentityID() != null) {
                                            assistTeacherID += selectassistTeacherList.get(i).getUserIdentityID() + "|"
                                                    + selectassistTeacherList.get(i).getUserInfoTrueName() + "|" + selectassistTeacherList.get(i).getUserInfoID() + "|"
                                                    + selectassistTeacherList.get(i).getBigUserPhoto() + "|" + selectassistTeacherList.get(i).getMiddleUserPhoto() + "|"
                                                    + selectassistTeacherList.get(i).getSmallUserPhoto() + "?";
                                        }
                                    }
                                }
                                instance.write("createevent" + createFlage + "_" + instance.getUserIdentityId(), assistTeacherID);
                            }
                        } else {
                            if (!assist_teacher_checkbox.isChecked()) {
                                instance.delete("createevent" + createFlage + "_" + instance.getUserIdentityId());
                            }
                        }
                        openActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onConflict(SaveSkillEvent result, HttpResultCode resultCode) {
                        // Both conflict callbacks show the confirmation popup, whose confirm
                        // button resends with isConfirm "1".
                        super.onConflict(result, resultCode);
                        StringBuilder sb = new StringBuilder();
                        showPoup();

                    }

                    @Override
                    public void onTestConflict(SaveSkillEvent result, HttpResultCode resultCode) {
                        super.onTestConflict(result, resultCode);
                        showPoup();
                    }

                    @Override
                    public void roomConflict() {
                        // A room conflict only shows a toast; nothing is resent.
                        super.roomConflict();
                        ToastUtil.showToast("房间存在使用冲突，请修改房间时间信息。");
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        ToastUtil.showToast("发起失败");
                    }
                });
    }

    /**
     * Full-screen popup warning that a chosen teacher has another activity in the chosen time
     * range. Confirm resends with "1" and dismisses; cancel only dismisses.
     */
    private void showPoup() {
        LPopupWindow mPopupWindow = new LPopupWindow(NewCreateEventActivity.this);
        View view = LayoutInflater.from(NewCreateEventActivity.this).inflate(R.layout.popu_conflict, null);
        FrameLayout LL_poup = (FrameLayout) view.findViewById(R.id.LL_poup);
        Button confirm = (Button) view.findViewById(R.id.confirm);
        Button cancel = (Button) view.findViewById(R.id.cancel);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView txt2 = view.findViewById(R.id.txt2);
        txt1.setText("您选择的老师在您设置的时间段中安排了其他活动");
        txt2.setText("确认发起事件？");
        mPopupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(view);
        mPopupWindow.showAtLocation(LL_poup, Gravity.CENTER, 0, 0);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveSkillEvent("1");
                mPopupWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();

            }
        });
    }

    /**
     * Turns each effective section into a section record. Start is date plus start time, and end
     * comes from OrderDateTimeUtil.currentTimeDateAddMinute with the section length formatted by
     * DateUtil.
     */
    private String getSelectTimeAndRoomJson() {
        List<EventSectionListJsonBean> mList = new ArrayList<>();
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getInstance().getEffectiveSelectTimeRoomList();
        for (int i = 0; i < effectiveSelectTimeRoomList.size(); i++) {
            EventSectionListJsonBean eventSectionListJsonBean = new EventSectionListJsonBean();
            SelectTimeRoomBean selectTimeRoomBean = effectiveSelectTimeRoomList.get(i);
            eventSectionListJsonBean.setStartTime(selectTimeRoomBean.getDate() + " " +
                    selectTimeRoomBean.getTimeBean().getStartTime());
            eventSectionListJsonBean.setEndTime(OrderDateTimeUtil.currentTimeDateAddMinute(selectTimeRoomBean.getDate(),
                    selectTimeRoomBean.getTimeBean().getStartTime(), DateUtil.dateFormatDuration(selectTimeRoomBean.getTimeBean().getLengTime())));
            // With the limit on, max and min go out as "0" and booking closes at the section
            // start. With it off, the section's own max, min and stop time are sent.
            if (limitNum == 1) {
                eventSectionListJsonBean.setMaxPerson("0");
                eventSectionListJsonBean.setMinPerson("0");
                eventSectionListJsonBean.setReserveEndTime(selectTimeRoomBean.getDate() + " " +
                        selectTimeRoomBean.getTimeBean().getStartTime());

            } else {
                eventSectionListJsonBean.setMaxPerson(selectTimeRoomBean.getMaxPerson());
                eventSectionListJsonBean.setMinPerson(selectTimeRoomBean.getMinPerson());
                eventSectionListJsonBean.setReserveEndTime(selectTimeRoomBean.getStopTime());

            }
            List<EventSectionListJsonBean.BaseEventResourceListBean> baseEventResourceListBeanList = new ArrayList<>();
            for (int k = 0; k < selectTimeRoomBean.getResourceBeanList().size(); k++) {
                // Mode 0 adds one resource entry per chosen room. Mode 1 adds a single application
                // entry with the selected range and type IDs (if several are flagged, the last
                // wins) and the remark. Any other mode adds no entry and sets roomText to the
                // resource name.
                if (selectTimeRoomBean.getResourceBeanList().get(k).getIsSelectRoomOrApply() == 0) {
                    for (int z = 0; z < selectTimeRoomBean.getResourceBeanList().get(k).getRoomBeans().size(); z++) {
                        EventSectionListJsonBean.BaseEventResourceListBean baseEventResourceListBean = new EventSectionListJsonBean.BaseEventResourceListBean();
                        baseEventResourceListBean.setRoomID(selectTimeRoomBean.getResourceBeanList().get(k).getRoomBeans().get(z).getRoomId());
                        baseEventResourceListBean.setResourceRangeID("");
                        baseEventResourceListBean.setResourceTypeID("");
                        baseEventResourceListBean.setResourceRemark("");
                        baseEventResourceListBeanList.add(baseEventResourceListBean);
                    }
                } else if (selectTimeRoomBean.getResourceBeanList().get(k).getIsSelectRoomOrApply() == 1) {
                    EventSectionListJsonBean.BaseEventResourceListBean baseEventResourceListBean = new EventSectionListJsonBean.BaseEventResourceListBean();
                    List<SkillPublishResult.ResourceRangeListBean> resourceRangeListBeanList = selectTimeRoomBean.getResourceBeanList().get(k).getResourceRangeList();
                    List<SkillPublishResult.ResourceTypeListBean> resourceTypeListBeanList = selectTimeRoomBean.getResourceBeanList().get(k).getResourceTypeList();
                    String resourceRangeID = "";
                    for (int s = 0; s < resourceRangeListBeanList.size(); s++) {
                        if (resourceRangeListBeanList.get(s).isSelect()) {
                            resourceRangeID = URLDecoderUtil.getDecoder(resourceRangeListBeanList.get(s).getResourceRangeID());
                        }

                    }
                    String resourceTypeID = "";
                    for (int s = 0; s < resourceTypeListBeanList.size(); s++) {
                        if (resourceTypeListBeanList.get(s).isSelect()) {
                            resourceTypeID = URLDecoderUtil.getDecoder(resourceTypeListBeanList.get(s).getResourceTypeID());
                        }

                    }
                    baseEventResourceListBean.setRoomID("");
                    baseEventResourceListBean.setResourceRangeID(resourceRangeID);
                    baseEventResourceListBean.setResourceTypeID(resourceTypeID);
                    baseEventResourceListBean.setResourceRemark(selectTimeRoomBean.getResourceBeanList().get(k).getResourceDesc());
                    baseEventResourceListBeanList.add(baseEventResourceListBean);

                } else {
                    eventSectionListJsonBean.setRoomText(selectTimeRoomBean.getResourceBeanList().get(k).getResourceName());
                }
            }
            eventSectionListJsonBean.setBaseEventResourceList(baseEventResourceListBeanList);
            mList.add(eventSectionListJsonBean);
        }
        Gson gson = new Gson();
        return gson.toJson(mList);
    }

    /**
     * Builds the outer list of condition groups. Each area entry becomes one group of its
     * left-selected conditions with their selected options, and entries with none are left out.
     * Each person list becomes one group under publishPersonKey holding info ID and identity ID
     * per person. Example: one area entry with one selected option plus one list of two people
     * gives two groups.
     */
    private String getConditionJsonString() {
        List<SearchSendConditionListResult> effectiveAreaPushList = TeacherTimeManager.getInstance().getEffectiveAreaPushList();
        List<List<SendRangeConditionContentToJson>> sendRangeConditionContentToJsonList = new ArrayList<>();

        for (int i = 0; i < effectiveAreaPushList.size(); i++) {
            List<SendRangeConditionContentToJson> mList0 = new ArrayList<>();
            for (int j = 0; j < effectiveAreaPushList.get(i).getPublishConditionList().size(); j++) {
                if (effectiveAreaPushList.get(i).getPublishConditionList().get(j).isLeftSelect()) {
                    SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
                    String baseConditionKey = URLDecoderUtil.getDecoder(effectiveAreaPushList.get(i).getPublishConditionList().get(j).getBaseConditionKey());
                    // For createFlage "1", rotation-department keys are sent in their intern form.
                    if (createFlage != null) {
                        if (createFlage.equals("1") && baseConditionKey.equals("RotationDepartment")) {
                            baseConditionKey = "InternRotationDepartment";
                        } else if (createFlage != null && createFlage.equals("1") && baseConditionKey.equals("RotationDepartment_Multi")) {
                            baseConditionKey = "InternRotationDepartment_Multi";
                        }
                    }
                    sendRangeConditionContentToJson.setBaseConditionKey(baseConditionKey);
                    List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> rangeConditionContentListBeanList = new ArrayList<>();
                    for (int z = 0; z < effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); z++) {
                        if (effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(z).isSelect()) {
                            SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                            publishRangeConditionContentListBean.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(z).getPublishRangeConditionContent1()));
                            rangeConditionContentListBeanList.add(publishRangeConditionContentListBean);
                        }
                    }
                    sendRangeConditionContentToJson.setPublishRangeConditionContentList(rangeConditionContentListBeanList);
                    mList0.add(sendRangeConditionContentToJson);
                }
            }
            if (mList0.size() > 0)
                sendRangeConditionContentToJsonList.add(mList0);
        }
        List<List<SearchTeacherInfoResult.UserInfoListBean>> effectiveUserPushList = TeacherTimeManager.getInstance().getEffectiveUserPushList();
        for (int j = 0; j < effectiveUserPushList.size(); j++) {
            List<SendRangeConditionContentToJson> mList0 = new ArrayList<>();
            SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
            sendRangeConditionContentToJson.setBaseConditionKey(publishPersonKey);
            List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> publishRangeConditionContentListBeans = new ArrayList<>();
            for (int i = 0; i < effectiveUserPushList.get(j).size(); i++) {
                SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                publishRangeConditionContentListBean.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(effectiveUserPushList.get(j).get(i).getUserInfoID()));
                publishRangeConditionContentListBean.setPublishRangeConditionContent2(URLDecoderUtil.getDecoder(effectiveUserPushList.get(j).get(i).getUserIdentityID()));
                publishRangeConditionContentListBeans.add(publishRangeConditionContentListBean);
            }
            sendRangeConditionContentToJson.setPublishRangeConditionContentList(publishRangeConditionContentListBeans);
            mList0.add(sendRangeConditionContentToJson);
            sendRangeConditionContentToJsonList.add(mList0);
        }
        Gson gson = new Gson();
        return gson.toJson(sendRangeConditionContentToJsonList);
    }

    /**
     * Builds one group with one person: the signed-in user's info ID and identity ID under
     * publishPersonKey.
     */
    private String getConditionJsonString3() {
        List<List<SendRangeConditionContentToJson>> sendRangeConditionContentToJsonList = new ArrayList<>();
        List<SendRangeConditionContentToJson> mList0 = new ArrayList<>();
        SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
        sendRangeConditionContentToJson.setBaseConditionKey(publishPersonKey);
        List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> publishRangeConditionContentListBeans = new ArrayList<>();
        SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
        publishRangeConditionContentListBean.setPublishRangeConditionContent1(SharedXmlUtil.getInstance().getUserInfoId());
        publishRangeConditionContentListBean.setPublishRangeConditionContent2(SharedXmlUtil.getInstance().getUserIdentityId());
        publishRangeConditionContentListBeans.add(publishRangeConditionContentListBean);
        sendRangeConditionContentToJson.setPublishRangeConditionContentList(publishRangeConditionContentListBeans);
        mList0.add(sendRangeConditionContentToJson);
        sendRangeConditionContentToJsonList.add(mList0);
        Gson gson = new Gson();
        return gson.toJson(sendRangeConditionContentToJsonList);

    }

    /**
     * Launches in edit mode: type 1 and baseEventID make initData call getEditHttpRequest. No
     * CreateFlage is set, so createFlage stays null and eventType stays "0".
     */
    public static void startActivity(Context context, String baseEventID) {
        Intent mIntent = new Intent();

        mIntent.putExtra("type", 1);
        mIntent.putExtra("baseEventID", baseEventID);

        mIntent.setClass(context, NewCreateEventActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_create_event;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Unregisters the receiver when showProgressDialog registered it. Then it calls
     * cleanSetDateAndTime on the TeacherTimeManager singleton, which outlives this activity.
     */
    @Override
    protected void onDestroy() {
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(receiver);
        }
        super.onDestroy();
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }
}
