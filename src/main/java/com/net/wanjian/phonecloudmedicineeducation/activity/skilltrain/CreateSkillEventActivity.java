/*
 * Builds and submits a skill-training event. The screen collects a name, the chosen skills, a
 * date, a start time and duration, a room or a resource application, a publish range, optional
 * person limits with a booking deadline, and guide teachers, then sends them all through
 * SkillHttpUtils.saveSkillEvent. initData starts four network lookups, sets up the teacher grid
 * and, when launched with type 1, loads an existing reservation to prefill the form. Child screens
 * are opened for results; skill and teacher choices come back in the Intent, while room, push and
 * application choices are read from the TeacherTimeManager singleton, which onDestroy resets. The
 * first save is sent with confirm flag "0", and a test-conflict reply shows a popup whose confirm
 * button resends with "1".
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.CreateOrderDateManager;
import com.net.wanjian.phonecloudmedicineeducation.adapter.leave.SelectMutilPersonAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.RoomResourceToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SaveSkillEvent;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveDetailsParameterResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchUserCanChangeTeacherResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SendRangeConditionContentToJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.ShowConflictEventDialog;
import com.net.wanjian.phonecloudmedicineeducation.listener.OnDialogClickListener;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.net.wanjian.phonecloudmedicineeducation.view.SwitchView;
import com.net.wanjian.phonecloudmedicineeducation.widge.customdatepicker.CustomDatePicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnTouchListener so that the two multi-line text fields can scroll their own text
 * while they sit inside a scrolling page.
 */
public class CreateSkillEventActivity extends BaseActivity implements View.OnTouchListener {
    //进入房间
    private final int  GET_TIME_ROOM_REQUESTCODE= 50001;
    /**
     * onActivityResult accepts the room screen's result only when both this result code and
     * GET_TIME_ROOM_REQUESTCODE match. Any other result code coming back from that screen is
     * ignored.
     */
    private final int GET_TIME_ROOM_RESULTCODE= 50003;
    //技能
    private final int CATEGORY_REQUESTCODE= 10001;
    private final int CATEGORY_RESULTCODE= 10002;
    //获取项目组发布
    private final int PUSH_REQUESTCODE = 20001;
    /**
     * Public, unlike the request codes, so classes outside this one can reference it. The push
     * branch of onActivityResult runs only on this exact value.
     */
    public static final int PUSH_RESULTCODE = 20002;
    //获取房间资源申请提交
    private final int GET_ROOM_APPLY_REQUESTCODE=30001;
    /**
     * Public for the same reason as PUSH_RESULTCODE. Only this value switches the form into
     * resource-application mode.
     */
    public static final int GET_ROOM_APPLY__RESULTCODE=30002;


    /**
     * These fields are filled by ButterKnife.bind(this) in onCreate. Any use of them before that
     * call would find them null.
     */
    @BindView(R.id.new_create_order_topbar_back_layout)
    LinearLayout newCreateOrderTopbarBackLayout;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.new_create_order_name_et)
    EditText newCreateOrderNameEt;
    @BindView(R.id.skill_tv)
    TextView skillTv;
    @BindView(R.id.skill_linear)
    LinearLayout skillLinear;
    @BindView(R.id.new_create_order_date_adress_tv)
    TextView newCreateOrderDateAdressTv;
    @BindView(R.id.new_create_order_date_adress_layout)
    LinearLayout newCreateOrderDateAdressLayout;
    @BindView(R.id.new_create_order_device_demand_et)
    EditText newCreateOrderDeviceDemandEt;
    @BindView(R.id.new_create_order_time_adress_tv)
    TextView newCreateOrderTimeAdressTv;
    @BindView(R.id.new_create_order_time_layout)
    LinearLayout newCreateOrderTimeLayout;
    @BindView(R.id.new_create_order_date_time_adress_tv)
    TextView newCreateOrderDateTimeAdressTv;
    @BindView(R.id.new_create_order_date_layout)
    LinearLayout newCreateOrderDateLayout;
    @BindView(R.id.new_create_order_push_group_layout)
    LinearLayout newCreateOrderPushGroupLayout;
    @BindView(R.id.new_create_order_event_content_et)
    EditText newCreateOrderEventContentEt;
    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;
    @BindView(R.id.order_event_tv_push_name)
    TextView orderEventTvPushName;
    /**
     * When opened, a person limit applies: the listener set in initData shows
     * limitePersonNumLayout and sets limitNum to 0.
     */
    @BindView(R.id.limite_person_num_swith)
    SwitchView limitePersonNumSwith;
    @BindView(R.id.createMaxPersonNum_et)
    EditText createMaxPersonNumEt;
    @BindView(R.id.createMinPersonNum_et)
    EditText createMinPersonNumEt;
    @BindView(R.id.limite_person_num_layout)
    LinearLayout limitePersonNumLayout;
    @BindView(R.id.order_stop_time_layout)
    LinearLayout orderStopTimeLayout;
    /**
     * Holds the booking-deadline text. It is written by the custom picker and by
     * showSelectTimeDialog, and saveSkillEvent overwrites it with the event start when no limit is
     * set. Its text is sent as the deadline.
     */
    @BindView(R.id.stop_time_tv)
    TextView stopTimeTv;
    /**
     * Both warnings are hidden by initConditionListHttpRequest when their advance-days value is
     * "0" or empty.
     */
    @BindView(R.id.waring_tv1)
    TextView waringTv1;
    @BindView(R.id.waring_tv2)
    TextView waringTv2;
    @BindView(R.id.choice_techer)
    LinearLayout choiceTecher;
    /**
     * Drives isValid: opened sends "1", closed sends "0". initData opens it by default.
     */
    @BindView(R.id.classhour_swith)
    SwitchView classhourSwith;
    /**
     * Shows selectUserList as a four-column grid whose last cell is the add placeholder.
     */
    @BindView(R.id.choice_recycler)
    RecyclerViewX choiceRecycler;
    //资源申请还是选择房间  0选择房间  1资源申请
    private int isSelectRoomOrApply;

    /**
     * Only replaced when TeacherTimeManager holds a non-empty description, so an empty one keeps
     * the earlier text. The int just above starts at 0, so getRoomResource builds a room list
     * unless a resource application was chosen or loaded.
     */
    private String resourceDescText;//资源申请描述文本

    /**
     * Set to the current minute each time showOrderStopTime opens the picker.
     */
    private String now;
    /**
     * Stays empty until the publish-range screen returns, then holds "0" for all or "1" for a
     * range. setTeachEvent refuses to save while it is empty.
     */
    private String publishType = "";
    /**
     * HH:mm start time. setTeachEvent treats an empty value as "no time chosen yet".
     */
    private String startTime = "";
    /**
     * Holds two formats over its life: the duration as H:mm after the time dialog or the edit
     * prefill, then the computed end date-time that setTeachEvent stores just before sending.
     */
    private String endTime = "";
    /**
     * Kept in yyyy-MM-dd form because showCalendar splits it on '-' and parses three integers from
     * it.
     */
    private String selectDate = "";
    private String duration = "";
    /**
     * Mirrors the room name and id read from TeacherTimeManager after a room is chosen or loaded.
     */
    private String roomName = "";
    private String roomId = "";
    /**
     * Either "[]" for an all-push or the nested JSON array built by getConditionJsonString for a
     * range push.
     */
    private String conditionJson = "";
    /**
     * "1" or "0", sent as the validity flag. It follows classhourSwith and the loaded reservation.
     */
    private String isValid = "1";
    /**
     * Skill catalogue with per-item selection flags. getbasicInfo replaces it,
     * ChoiceSkillActivity's returned list replaces it, and setEditContent marks entries in it.
     */
    private ArrayList<SkillListResult.TrainTypeListBean> typeListBeans = new ArrayList<>();
    /**
     * JSON array of the selected skill ids, for example ["a","b"]. setTeachEvent treats the empty
     * string as no skill chosen.
     */
    private String typeId = "";
    private String deviceId = "";
    private List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> effectiveRoomDeviceList;
    private SearchTeacherInfoResult.UserInfoListBean selectUserBean;
    /**
     * Request and result pair for the teacher search. The result must carry a "teacher" extra.
     */
    private final int SKILLTEACHER_REQUEST_CODE = 33;
    private final int SKILLTEACHER_RESULTCODE = 3;
    /**
     * Teachers shown in the grid. initTeacherList adds the "default" placeholder first, and real
     * teachers are inserted at index 0 so the placeholder stays last. setTeachEvent relies on this
     * and drops the last element.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> selectUserList = new ArrayList<>();
    private SelectMutilPersonAdapter allPersonAdapter;
    /**
     * Condition key taken from the condition-list response. getConditionJsonString uses it as the
     * base key of every per-person group.
     */
    private String publishPersonKey;
    /**
     * JSON array of guide-teacher identity ids, rebuilt on every setTeachEvent call.
     */
    private String GuideTeacherIDList = "";
    /**
     * 0 means a person limit is set and 1 means no limit. It is sent as text and decides whether
     * the deadline is validated or replaced by the start time.
     */
    private int limitNum = 1;
    /**
     * Read from the count fields when a limit is set; otherwise both are "0".
     */
    private String maxNum, minNum;
    /**
     * Created once in initDatePicker and reused by showOrderStopTime.
     */
    private CustomDatePicker customDatePicker;
    /**
     * "1" when the user may choose teachers. It stays null until initHaveChangeTeacher succeeds,
     * and any value other than "1" makes setTeachEvent send only the current user.
     */
    private String isShow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Layout that supplies every bound view id.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_skill_event;
    }

    /**
     * Seeds TeacherTimeManager with defaults, starts the lookups, wires the two switches, loads
     * the reservation in edit mode and builds the deadline picker.
     */
    @Override
    protected void initData() {
        // The three getDefault calls run only when the stored value is empty, and their return
        // values are discarded. The effective values below are set from the defaults in either
        // case.
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getDate())) {
            TeacherTimeManager.getInstance().getDefaultDate();
        }
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getStartTime())) {
            TeacherTimeManager.getInstance().getDefaultStartTime();
        }
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getLengTime())) {
            TeacherTimeManager.getInstance().getDefaultLengTime();
        }
        //设置成有效端起始时间和时长
        TeacherTimeManager.getInstance().setEffectiveStartTime(TeacherTimeManager.getInstance().getDefaultStartTime());
        // The effective start, length and date are what showSelectTimeDialog, showCalendar's
        // callback and setTeachEvent read, so they must hold values before any dialog opens.
        TeacherTimeManager.getInstance().setEffectiveLengTime(TeacherTimeManager.getInstance().getDefaultLengTime());
        // selectDate and the effective date start out equal. showCalendar parses selectDate later.
        selectDate = TeacherTimeManager.getInstance().getDefaultDate();
        newCreateOrderDateAdressTv.setText(selectDate);
        TeacherTimeManager.getInstance().setEffectiveDate(selectDate);
        // Both multi-line fields send their touches to onTouch.
        newCreateOrderDeviceDemandEt.setOnTouchListener(this);
        newCreateOrderEventContentEt.setOnTouchListener(this);
        // The requests are started back to back. skillLinear and the push-group layout only become
        // clickable in the success callbacks of the skill and push lookups. setEditContent matches
        // skills against the list that getbasicInfo fills.
        getbasicInfo();
        getPushInfo();
        initTeacherList();
        initConditionListHttpRequest();
        initHaveChangeTeacher();
        // Opened shows the count fields and sets limitNum to 0 (limit on). Closed hides them and
        // sets limitNum to 1.
        limitePersonNumSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (limitePersonNumSwith.isOpened()) {
                    limitePersonNumLayout.setVisibility(View.VISIBLE);
                    limitNum = 0;
                } else {
                    limitePersonNumLayout.setVisibility(View.GONE);
                    limitNum = 1;
                }
            }
        });
        // Starts opened, matching the initial isValid of "1".
        classhourSwith.setOpened(true);
        classhourSwith.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (classhourSwith.isOpened()) {
                    isValid = "1";
                } else {
                    isValid = "0";
                }
            }
        });
        // Extra type 1 is put by startActivity(Context, String) together with labReserveID. Any
        // other launch creates a new event.
        if (getIntent().getIntExtra("type", 0) == 1) {
            getEditHttpRequest();
        }
        initDatePicker();
    }

    /**
     * The picker's callback only writes the chosen text into stopTimeTv; the checks against now
     * and the start happen in setTeachEvent. The selectable range is fixed by the two bounds
     * passed here, and hours and minutes are shown with looping wheels.
     */
    private void initDatePicker() {
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                stopTimeTv.setText(time);
            }
        }, "2010-01-01 00:00", "2050-12-12 00:00");
        customDatePicker.showSpecificTime(true); // 显示时和分
        customDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * Loads the reservation named by the labReserveID extra, with a progress dialog, and passes
     * the result to setEditContent. A failed request leaves the form as initData set it.
     */
    private void getEditHttpRequest() {
        String labReserveID = getIntent().getStringExtra("labReserveID");
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.searchLabReserveDetailsParameter(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), labReserveID, new BaseSubscriber<SearchLabReserveDetailsParameterResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchLabReserveDetailsParameterResult searchLabReserveDetailsParameterResult, HttpResultCode httpResultCode) {
                setEditContent(searchLabReserveDetailsParameterResult);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Copies a loaded reservation into the fields and into TeacherTimeManager so that editing and
     * saving behave as if each choice had been made on this screen. Every string is passed through
     * URLDecoderUtil.getDecoder first.
     */
    private void setEditContent(SearchLabReserveDetailsParameterResult searchLabReserveDetailsParameterResult) {
        // A free reservation ("1") means no person limit. Otherwise limitNum becomes 0 and the
        // stored max and min counts fill the two fields.
        boolean isFree = URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveIsFreeReserve()).equals("1");
        if (isFree) {
            limitePersonNumLayout.setVisibility(View.GONE);
            limitePersonNumSwith.setOpened(false);
        } else {
            limitePersonNumLayout.setVisibility(View.VISIBLE);
            limitePersonNumSwith.setOpened(true);
            limitNum = 0;
            createMaxPersonNumEt.setText(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveMaxPerson() + ""));
            createMinPersonNumEt.setText(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveMinPerson() + ""));
        }
        newCreateOrderNameEt.setText(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveName()));
        List<SearchLabReserveDetailsParameterResult.TrainTypeListBean> trainTypeList = searchLabReserveDetailsParameterResult.getTrainTypeList();
        // Marks each catalogue skill whose decoded id equals one of the reservation's skill ids.
        // The work is trainTypeList size times typeListBeans size, and nothing is marked if the
        // catalogue has not arrived yet.
        for (int i = 0; i < trainTypeList.size(); i++) {
            for (int j = 0; j < typeListBeans.size(); j++) {
                if (URLDecoderUtil.getDecoder(trainTypeList.get(i).getTrainTypeID()).equals(URLDecoderUtil.getDecoder(typeListBeans.get(j).getTrainTypeID()))) {
                    typeListBeans.get(j).setSelect(true);
                }
            }

        }
        // Same joining as in onActivityResult: ids and names are collected with trailing commas
        // and then split. For ids a and b the text "a,b," splits into [a, b], because String.split
        // drops trailing empty parts, so typeId becomes ["a","b"].
        StringBuilder ids = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int i1 = 0; i1 < typeListBeans.size(); i1++) {
            if (typeListBeans.get(i1).isSelect()) {
                ids.append(URLDecoderUtil.getDecoder(typeListBeans.get(i1).getTrainTypeID()));
                ids.append(",");
                names.append(URLDecoderUtil.getDecoder(typeListBeans.get(i1).getTrainTypeName()));
                names.append(",");
            }
        }
        String[] skillId = ids.toString().split(",");
        String[] finalNames = names.toString().split(",");
        List<String> typeIds = Arrays.asList(skillId);
        typeId = new Gson().toJson(typeIds);
        StringBuilder skillNames = new StringBuilder();
        // Rejoins the names with commas and no trailing comma, for example "A,B".
        for (int i = 0; i < finalNames.length; i++) {
            if (i < finalNames.length - 1) {
                skillNames.append(finalNames[i]).append(",");
            } else {
                skillNames.append(finalNames[i]);
            }
        }
        skillTv.setText(skillNames.toString());
        // Open and close times arrive as millisecond strings. After conversion the code splits
        // them on a space into date and time, and it also passes them to getTwoTimeTween as
        // yyyy-MM-dd HH:mm.
        String labReserveOpenTime = URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveOpenTime());
        String labReserveCloseTime = URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveCloseTime());
        labReserveOpenTime = TimeDateUtils.getTimeStrByMillSeconds(labReserveOpenTime);
        labReserveCloseTime = TimeDateUtils.getTimeStrByMillSeconds(labReserveCloseTime);
        String[] startTime = labReserveOpenTime.split(" ");
        String[] endTime = labReserveCloseTime.split(" ");
        // Rebuilding the date from its three parts keeps selectDate in the yyyy-MM-dd form that
        // showCalendar parses.
        String[] selectDates = startTime[0].split("-");
        selectDate = selectDates[0] + "-" + selectDates[1] + "-" + selectDates[2];
        TeacherTimeManager.getInstance().setEffectiveDate(selectDate);
        newCreateOrderDateAdressTv.setText(selectDate);
        // Hours and minutes between open and close. A one-digit minute value gets a leading zero,
        // so 5 becomes "05".
        String hour = TimeDateUtils.getTwoTimeTween(labReserveOpenTime, labReserveCloseTime, "yyyy-MM-dd HH:mm", "h") + "";
        String minute = TimeDateUtils.getTwoTimeTween(labReserveOpenTime, labReserveCloseTime, "yyyy-MM-dd HH:mm", "m") + "";
        if (minute.length() == 1) {
            minute = "0" + minute;
        }
        newCreateOrderTimeAdressTv.setText("开始时间：" + startTime[1] + "  时长：" + hour + "小时" + minute + "分");
        Log.e(TAG, "setEditContent: 时长：" + hour + "小时" + minute + "分");
        // The this. prefix is needed because the local arrays startTime and endTime shadow the
        // fields here. endTime holds the duration as H:mm.
        this.startTime = startTime[1];
        this.endTime = hour + ":" + minute;
        Log.e(TAG, "setEditContentendTime: " + hour + ":" + minute);
        TeacherTimeManager.getInstance().setEffectiveStartTime(this.startTime);
        TeacherTimeManager.getInstance().setEffectiveLengTime(this.endTime);
        // A non-empty room list means the reservation used a room, and only its first room is
        // taken. Otherwise it was a resource application, and the first apply entry is read.
        if (searchLabReserveDetailsParameterResult.getRoomList().size() != 0) {
            //设置房间id
            TeacherTimeManager.getInstance().setEffectiveRoomId(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getRoomList().get(0).getRoomID()));
            TeacherTimeManager.getInstance().setEffectiveRoomName(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getRoomList().get(0).getRoomName()));
            roomId = TeacherTimeManager.getInstance().getEffectiveRoomId();
            roomName = TeacherTimeManager.getInstance().getEffectiveRoomName();
            newCreateOrderDateTimeAdressTv.setText(roomName);
            isSelectRoomOrApply = 0;
        } else {
            isSelectRoomOrApply = 1;
            // The range and type lists come from getPushInfo's response through
            // TeacherTimeManager. Entries whose decoded id equals the stored one are marked
            // selected, so getRoomResource sends the same ids again.
            TeacherTimeManager.getInstance().setEffectiveResourceDesc(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getRoomApplyList().get(0).getResourceDescription()));
            String effectiveResourceDesc = TeacherTimeManager.getInstance().getEffectiveResourceDesc();
            if (!StringUtils.stringIsNull(effectiveResourceDesc)) {
                resourceDescText = effectiveResourceDesc;
            }
            List<SkillPublishResult.ResourceRangeListBean> effectiveResourceRangeList = TeacherTimeManager.getInstance().getEffectiveResourceRangeList();
            List<SkillPublishResult.ResourceTypeListBean> effectiveResourceTypeList = TeacherTimeManager.getInstance().getEffectiveResourceTypeList();
            for (int i1 = 0; i1 < effectiveResourceRangeList.size(); i1++) {
                if (URLDecoderUtil.getDecoder(effectiveResourceRangeList.get(i1).getResourceRangeID()).equals(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getRoomApplyList().get(0).getResourceRangeID()))) {
                    effectiveResourceRangeList.get(i1).setSelect(true);
                }
            }
            for (int i1 = 0; i1 < effectiveResourceTypeList.size(); i1++) {
                if (URLDecoderUtil.getDecoder(effectiveResourceTypeList.get(i1).getResourceTypeID()).equals(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getRoomApplyList().get(0).getResourceTypeID()))) {
                    effectiveResourceTypeList.get(i1).setSelect(true);
                }
            }
            // If several entries are flagged selected, the last one in list order wins.
            String rangeName = "";
            for (int i1 = 0; i1 < effectiveResourceRangeList.size(); i1++) {
                if (effectiveResourceRangeList.get(i1).isSelect()) {
                    rangeName = URLDecoderUtil.getDecoder(effectiveResourceRangeList.get(i1).getResourceRangeName());
                }
            }
            String typeName = "";
            for (int i1 = 0; i1 < effectiveResourceTypeList.size(); i1++) {
                if (effectiveResourceTypeList.get(i1).isSelect()) {
                    typeName = URLDecoderUtil.getDecoder(effectiveResourceTypeList.get(i1).getResourceTypeName());
                }
            }
            newCreateOrderDateTimeAdressTv.setText(typeName + "资源申请");
        }
        // Device requirement and remark texts go back into the two scrollable fields.
        newCreateOrderDeviceDemandEt.setText(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveDeviceRequire()));
        newCreateOrderEventContentEt.setText(URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveRemark()));
        // Any value other than "0" turns validity on.
        if (URLDecoderUtil.getDecoder(searchLabReserveDetailsParameterResult.getLabReserveIsValidPeriod()).equals("0")) {
            isValid = "0";
        } else {
            isValid = "1";
        }
        // Each guide teacher becomes a new bean inserted at index 0, ahead of the placeholder, so
        // the grid shows them in reverse response order.
        List<SearchLabReserveDetailsParameterResult.GuideTeacherListBean> list = searchLabReserveDetailsParameterResult.getGuideTeacherList();
        for (int i = 0; i < list.size(); i++) {
            SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
            userInfoListBean.setUserIdentityID(list.get(i).getUserIdentityID());
            userInfoListBean.setUserInfoTrueName(list.get(i).getUserInfoTrueName());
            selectUserList.add(0, userInfoListBean);
        }
        allPersonAdapter.setmListData(selectUserList);
    }


    /**
     * Opens this screen in edit mode: type 1 makes initData call getEditHttpRequest with the given
     * reservation id.
     */
    public static void startActivity(Context context, String id) {
        Intent intent = new Intent();
        intent.putExtra("type", 1);
        intent.putExtra("labReserveID", id);
        intent.setClass(context, CreateSkillEventActivity.class);
        context.startActivity(intent);
    }

    /**
     * Asks whether the user may choose teachers. "1" shows the teacher grid and "0" hides it; any
     * other value leaves its visibility unchanged. The decoded value is kept in isShow for
     * setTeachEvent.
     */
    private void initHaveChangeTeacher() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.searchUserCanChangeTeacherRight(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SearchUserCanChangeTeacherResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchUserCanChangeTeacherResult searchUserCanChangeTeacherResult, HttpResultCode httpResultCode) {
                isShow = URLDecoderUtil.getDecoder(searchUserCanChangeTeacherResult.getUserCanCreateChangeTeacher());
                Log.e(TAG, "onSuccessinitHaveChangeTeacher: " + isShow);
                if ("1".equals(isShow)) {
                    choiceTecher.setVisibility(View.VISIBLE);
                } else if ("0".equals(isShow)) {
                    choiceTecher.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * 获取推送范围内的筛选条件
     */
    private void initConditionListHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.searchPublishConditionList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getUserIdentityId(), "", new BaseSubscriber<SearchSendConditionListResult>(this,
                        SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchSendConditionListResult searchPublishConditionListResult, HttpResultCode httpResultCode) {
                        // The whole response is stored in TeacherTimeManager, and publishPersonKey
                        // is kept for the per-person groups built by getConditionJsonString.
                        TeacherTimeManager.getInstance().setSearchSendConditionListResult(searchPublishConditionListResult);
                        publishPersonKey = URLDecoderUtil.getDecoder(searchPublishConditionListResult.getPublishPersonKey());
                        // Each warning is hidden when its advance-days value is "0" or empty. The
                        // text is set either way; a value of 3, for example, gives a notice to
                        // apply 3 days ahead.
                        if ("0".equals(URLDecoderUtil.getDecoder(searchPublishConditionListResult.getResourceRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(searchPublishConditionListResult.getResourceRoomApplyTime()))) {
                            waringTv1.setVisibility(View.GONE);
                        }
                        if ("0".equals(URLDecoderUtil.getDecoder(searchPublishConditionListResult.getRoomApplyTime())) || StringUtils.stringIsNull(URLDecoderUtil.getDecoder(searchPublishConditionListResult.getRoomApplyTime()))) {
                            waringTv2.setVisibility(View.GONE);
                        }
                        waringTv1.setText("技能中心房间需提前" + URLDecoderUtil.getDecoder(searchPublishConditionListResult.getResourceRoomApplyTime()) + "天申请");
                        waringTv2.setText("其它房间需提前" + URLDecoderUtil.getDecoder(searchPublishConditionListResult.getRoomApplyTime()) + "天申请");
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }

    /**
     * Seeds the grid with a placeholder bean named "default". Clicking its photo opens the teacher
     * search, and a delete click removes the clicked position and refreshes the adapter.
     */
    private void initTeacherList() {
        choiceRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        SearchTeacherInfoResult.UserInfoListBean userInfoListBean = new SearchTeacherInfoResult.UserInfoListBean();
        userInfoListBean.setUserInfoTrueName("default");
        selectUserList.add(userInfoListBean);
        allPersonAdapter = new SelectMutilPersonAdapter(this, selectUserList);
        allPersonAdapter.setmOnItemClickListener(new SelectMutilPersonAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Only the placeholder reacts to photo clicks; clicks on real teachers do nothing.
                if ("default".equals(selectUserList.get(position).getUserInfoTrueName())) {
                    openActivityForResult(SkillTeacherSearchActivity.class, SKILLTEACHER_REQUEST_CODE);
                }
            }

            @Override
            public void onDelClick(int position) {
                // Removal changes positions in place, so the adapter is refreshed with the same
                // list right away.
                selectUserList.remove(position);
                allPersonAdapter.setmListData(selectUserList);
            }
        });
        choiceRecycler.setAdapter(allPersonAdapter);
    }

    /**
     * Stores the resource range and type lists that the application branch of onActivityResult,
     * setEditContent and getRoomResource all read, then enables the push-group layout.
     */
    private void getPushInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.getSkillPublish(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SkillPublishResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SkillPublishResult skillPublishResult, HttpResultCode httpResultCode) {
                Log.e(TAG, "skillPublishResultonSuccess: " + skillPublishResult.toString());
                TeacherTimeManager.getInstance().setEffectiveResourceRangeList(skillPublishResult.getResourceRangeList());
                TeacherTimeManager.getInstance().setEffectiveResourceTypeList(skillPublishResult.getResourceTypeList());
                newCreateOrderPushGroupLayout.setClickable(true);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Loads the skill catalogue without a dialog. The cast succeeds only if the returned list is
     * an ArrayList. skillLinear becomes clickable only after this succeeds.
     */
    private void getbasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.getSkillList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new BaseSubscriber<SkillListResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(SkillListResult skillListResult, HttpResultCode httpResultCode) {
                typeListBeans = (ArrayList<SkillListResult.TrainTypeListBean>) skillListResult.getTrainTypeList();
                skillLinear.setClickable(true);
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Builds a JSON array of groups, where each group is a list of conditions with their chosen
     * values. There is one group per effective area entry, holding its selected conditions and
     * their selected options, and then one group per user list, holding a single condition keyed
     * by publishPersonKey. Only when both source lists are empty is the result "[]", which
     * setTeachEvent treats as no range chosen.
     */
    private String getConditionJsonString() {
        //获得流程里的有效的筛选条件
        List<SearchSendConditionListResult> effectiveAreaPushList = TeacherTimeManager.getInstance().getEffectiveAreaPushList();
        List<List<SendRangeConditionContentToJson>> all = new ArrayList<>();
        //先组织分组筛选
        for (int i = 0; i < effectiveAreaPushList.size(); i++) {
            // Conditions flagged selected are kept together with their selected options. A
            // selected condition with no selected options is still added, with an empty list.
            List<SendRangeConditionContentToJson> sendRangeConditionContentToJsons = new ArrayList<>();
            for (int j = 0; j < effectiveAreaPushList.get(i).getPublishConditionList().size(); j++) {
                if (effectiveAreaPushList.get(i).getPublishConditionList().get(j).isSelect()) {
                    SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
                    sendRangeConditionContentToJson.setBaseConditionKey(URLDecoderUtil.getDecoder(effectiveAreaPushList.get(i).getPublishConditionList().get(j).getBaseConditionKey()));
                    List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> publishRangeConditionContentListBeans = new ArrayList<>();
                    for (int k = 0; k < effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().size(); k++) {
                        if (effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).isSelect()) {
                            SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                            publishRangeConditionContentListBean.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(effectiveAreaPushList.get(i).getPublishConditionList().get(j).getConditionOptionList().get(k).getPublishRangeConditionContent1()));
                            publishRangeConditionContentListBeans.add(publishRangeConditionContentListBean);
                        }
                    }
                    sendRangeConditionContentToJson.setPublishRangeConditionContentList(publishRangeConditionContentListBeans);
                    sendRangeConditionContentToJsons.add(sendRangeConditionContentToJson);
                }
            }
            // The group is added even when it is empty, which yields [] inside the outer array, so
            // the result is then not "[]".
            all.add(sendRangeConditionContentToJsons);
        }

        //按人发布的条件
        List<List<SearchTeacherInfoResult.UserInfoListBean>> effectiveUserPushList = TeacherTimeManager.getInstance().getEffectiveUserPushList();
        // Each inner user list becomes its own group with one condition. Every value pairs the
        // user's info id (content 1) with their identity id (content 2).
        for (int i = 0; i < effectiveUserPushList.size(); i++) {
            List<SendRangeConditionContentToJson> sendRangeConditionContentToJsons = new ArrayList<>();
            SendRangeConditionContentToJson sendRangeConditionContentToJson = new SendRangeConditionContentToJson();
            sendRangeConditionContentToJson.setBaseConditionKey(publishPersonKey);
            List<SendRangeConditionContentToJson.PublishRangeConditionContentListBean> publishRangeConditionContentListBeans = new ArrayList<>();
            for (int j = 0; j < effectiveUserPushList.get(i).size(); j++) {
                SendRangeConditionContentToJson.PublishRangeConditionContentListBean publishRangeConditionContentListBean = new SendRangeConditionContentToJson.PublishRangeConditionContentListBean();
                publishRangeConditionContentListBean.setPublishRangeConditionContent1(URLDecoderUtil.getDecoder(effectiveUserPushList.get(i).get(j).getUserInfoID()));
                publishRangeConditionContentListBean.setPublishRangeConditionContent2(URLDecoderUtil.getDecoder(effectiveUserPushList.get(i).get(j).getUserIdentityID()));
                publishRangeConditionContentListBeans.add(publishRangeConditionContentListBean);
            }
            sendRangeConditionContentToJson.setPublishRangeConditionContentList(publishRangeConditionContentListBeans);
            sendRangeConditionContentToJsons.add(sendRangeConditionContentToJson);
            all.add(sendRangeConditionContentToJsons);
        }
        return new Gson().toJson(all);
    }

    /**
     * Dispatches clicks by view id; ids not listed are ignored.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.new_create_order_topbar_back_layout:
                finish();
                break;
            case R.id.new_create_order_date_adress_layout:
                // A room or resource application can only be chosen once a time has been picked,
                // because the time text must be non-empty first.
                String time = newCreateOrderTimeAdressTv.getText().toString().trim();
                if (StringUtils.stringIsNull(time)) {
                    ToastUtil.showToast("请选择时间");
                    return;
                }
                ActionSheet.createBuilder(this, getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("选择房间", "提交房间申请")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // Index 0 opens the room list and index 1 opens the resource
                                // description form. Each comes back through onActivityResult with
                                // its own request and result codes.
                                switch (index) {
                                    case 0:
                                        openActivityForResult(SelectSkillTrainRoomActivity.class, GET_TIME_ROOM_REQUESTCODE);
                                        break;
                                    case 1:
                                        openActivityForResult(RoomDescribeActivity.class, GET_ROOM_APPLY_REQUESTCODE);
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }).show();
                break;
            case R.id.skill_linear:
                // 选择技能，ChoiceSkillActivity 以 CATEGORY_RESULTCODE 交回 "typeList"
                Bundle bundleSkill = new Bundle();
                // The whole catalogue is passed with its current flags, so earlier selections show
                // again. The returned list replaces typeListBeans.
                bundleSkill.putSerializable("typeList", typeListBeans);
                openActivityForResult(ChoiceSkillActivity.class, CATEGORY_REQUESTCODE, bundleSkill);
                break;
            case R.id.new_create_order_time_layout:
                showSelectTimeDialog();
                break;
            case R.id.new_create_order_date_layout:
                showCalendar();
                break;
            case R.id.new_create_order_push_group_layout:
                //项目组发布
                openActivityForResult(SkillSendRangeActivity.class, PUSH_REQUESTCODE);
                // The push screen's choice is read from TeacherTimeManager in onActivityResult.
                break;
            case R.id.new_create_order_enter_btn:
                // Validation and saving start here.
                setTeachEvent();
                break;
            case R.id.order_stop_time_layout:
                showOrderStopTime();
                break;
        }
    }

    /**
     * Opens the deadline picker at the current minute when no deadline is shown yet, and otherwise
     * at the shown deadline. The shown text must therefore be in a form the picker accepts.
     */
    private void showOrderStopTime() {
        now = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.CHINA).format(new Date());
        if (StringUtils.stringIsNull(stopTimeTv.getText().toString())) {
            customDatePicker.show(now); // 初始化当前时间
        } else {
            customDatePicker.show(stopTimeTv.getText().toString());
        }
    }


    /**
     * Opens the time dialog prefilled from TeacherTimeManager's effective date, start and length.
     * The start and length are each split on ':' into hour and minute, so both must contain a
     * colon.
     */
    private void showSelectTimeDialog() {
        EditTeacherEventTimeDialog dialog = new EditTeacherEventTimeDialog(this,
                TeacherTimeManager.getInstance().getEffectiveDate(),
                TeacherTimeManager.getInstance().getEffectiveStartTime().split(":")[0],
                TeacherTimeManager.getInstance().getEffectiveStartTime().split(":")[1],
                TeacherTimeManager.getInstance().getEffectiveLengTime().split(":")[0],
                TeacherTimeManager.getInstance().getEffectiveLengTime().split(":")[1]);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startHour, String startMinute, String endHour, String endMinute) {
                String newTime = startHour + ":" + startMinute;
                // When getTimeBetweenEffective returns true, the dialog stays open behind a
                // warning that the start must be later than the current time. When it returns
                // false, the zero-length check follows.
                if (!TeacherTimeManager.getInstance().getTimeBetweenEffective(newTime)) {
                    // A length of hour "0" with minute "00" is refused and the dialog stays open.
                    // Any other length is accepted.
                    if (endHour.equals("0") && endMinute.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(CreateSkillEventActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int num) {

                            }
                        }, true);
                    } else {
                        newCreateOrderTimeAdressTv.setText("开始时间：" + startHour + ":" + startMinute + "  时长：" + endHour + "小时" + endMinute + "分");
                        // The fields and the manager both get the new values, and endTime holds
                        // the duration H:mm at this point.
                        startTime = startHour + ":" + startMinute;
                        endTime = endHour + ":" + endMinute;
                        Log.e(TAG, "enterendTime: " + endTime);
                        TeacherTimeManager.getInstance().setEffectiveStartTime(startTime);
                        TeacherTimeManager.getInstance().setEffectiveLengTime(endTime);
                        dialog.dismiss();
                        // The deadline text is reset from the effective date and the new start
                        // with an offset argument of "-1". Picking a new time therefore always
                        // overwrites a deadline chosen earlier.
                        String s = OrderDateTimeUtil.currentTimeDateAddMinute(TeacherTimeManager.getInstance().getEffectiveDate(),
                                TeacherTimeManager.getInstance().getEffectiveStartTime(), "-1");
                        stopTimeTv.setText(s);
                    }
                } else {
                    ProgressDialogUtils.showConfirmDialog(CreateSkillEventActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int num) {

                        }
                    }, false);
                }
            }

            @Override
            public void cancle() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Opens a DatePickerDialog at selectDate. Its months are zero-based, so m - 1 is passed in and
     * month + 1 is read back.
     */
    private void showCalendar() {
        int y = Integer.parseInt(selectDate.split("-")[0]);
        int m = Integer.parseInt(selectDate.split("-")[1]);
        int d = Integer.parseInt(selectDate.split("-")[2]);
        // 选择日期回调
        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            // Months and days are zero-padded: for example, May 7 arrives as month 4 and day 7 and
            // becomes "05" and "07", giving yyyy-05-07.
            @Override
            public void onDateSet(DatePicker dp, int year, int month,
                                  int dayOfMonth) {
                String months = "";
                String day = "";
                if (String.valueOf((month + 1)).length() == 1) {
                    months = "0" + (month + 1);
                } else {
                    months = (month + 1) + "";
                }
                if (String.valueOf(dayOfMonth).length() == 1) {
                    day = "0" + dayOfMonth;
                } else {
                    day = dayOfMonth + "";
                }
                // A date rejected by dateIsCanSwitchLastDay leaves selectDate unchanged and shows
                // a toast saying the date cannot be earlier than today.
                boolean b = TimeDateUtils.dateIsCanSwitchLastDay(year + "-" + months + "-" + day);
                if (b) {
                    selectDate = year + "-" + months + "-" + day;
                    // Both the manager's date and its effective date are updated.
                    // showSelectTimeDialog and setTeachEvent read the effective date.
                    TeacherTimeManager.getInstance().setDate(selectDate);
                    TeacherTimeManager.getInstance().setEffectiveDate(selectDate);
                    newCreateOrderDateAdressTv.setText(selectDate);
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }
            }
        };
        DatePickerDialog dpd = new DatePickerDialog(this, listener, y, (m - 1), d);

        dpd.show();
    }

    /**
     * Checks the inputs in a fixed order and stops at the first failure with a toast: name,
     * skills, time, place, publish range, then person limits and deadline. It then turns endTime
     * into the end date-time, builds GuideTeacherIDList and sends with confirm flag "0".
     */
    private void setTeachEvent() {
        CreateOrderDateManager.getInstance().getEffectivePushData();
        if (newCreateOrderNameEt.getText().toString().trim().equals("")) {
            ToastUtil.showToast("请输入培训事件名称");
            return;
        }
        if (typeId.equals("")) {
            ToastUtil.showToast("请选择培训技能");
            return;
        }
        // An empty startTime means neither the time dialog nor the edit prefill has run.
        if (startTime.equals("")) {
            ToastUtil.showToast("请选择时间地点");
            return;
        }
        if (newCreateOrderDateTimeAdressTv.getText().toString().trim().equals("")) {
            ToastUtil.showToast("请选择时间地点");
            return;
        }
        if (publishType.equals("")) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }
        // "0" sends an empty condition array, while "1" builds the conditions from
        // TeacherTimeManager.
        if (publishType.equals("0")) {
            conditionJson = "[]";
        } else if (publishType.equals("1")) {
            conditionJson = getConditionJsonString();
            Log.e(TAG, "setTeachEventconditionJson: " + conditionJson);

        }
        // A range push whose conditions came out as "[]" counts as no range chosen.
        if (publishType.equals("1") && conditionJson.equals("[]")) {
            ToastUtil.showToast("请选择发布范围");
            return;
        }
        if (limitNum == 0) {
            maxNum = createMaxPersonNumEt.getText().toString();
            minNum = createMinPersonNumEt.getText().toString();
            if (StringUtils.stringIsNull(maxNum)) {
                ToastUtil.showToast("请输入最大人数");
                return;
            }
            if (StringUtils.stringIsNull(minNum)) {
                ToastUtil.showToast("请输入最小人数");
                return;
            }
            // A max of "0" is refused. The next check parses both counts as int, so for example
            // max 5 with min 8 is refused.
            if (maxNum.equals("0")) {
                ToastUtil.showToast("最大人数不能为0");
                return;
            }
            if (Integer.parseInt(maxNum) < Integer.parseInt(minNum)) {
                ToastUtil.showToast("最大人数不能小于最小人数");
                return;
            }
            String s = stopTimeTv.getText().toString();
            if (StringUtils.stringIsNull(s)) {
                ToastUtil.showToast("请选择预约截止时间");
                return;
            }
            // compareDate(now plus one minute, deadline) must return true, or the
            // deadline-after-now toast shows. compareDate(deadline, date and start) must return
            // true, or the deadline-before-start toast shows. A ParseException in either check is
            // only printed, and saving continues.
            try {
                boolean b = OrderDateTimeUtil.compareDate(OrderDateTimeUtil.currentTimeAddMinute(1), s);
                if (!b) {
                    ToastUtil.showToast("预约截止时间应大于当前时间");
                    return;
                }

            } catch (ParseException e) {
                e.printStackTrace();
            }
            String date = TeacherTimeManager.getInstance().getEffectiveDate();
            String time = TeacherTimeManager.getInstance().getEffectiveStartTime();
            try {
                boolean b = OrderDateTimeUtil.compareDate(s, date + " " + time);
                if (!b) {
                    ToastUtil.showToast("预约截止时间应小于开始时间");
                    return;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            // Without a limit, both counts are sent as "0".
            maxNum = "0";
            minNum = "0";
        }

        // endTime changes here from a duration into an end date-time: the effective length goes
        // through DateUtil.dateFormatDuration and is added to the effective date and start.
        if (!startTime.equals("")) {
            endTime = OrderDateTimeUtil.currentTimeDateAddMinute(TeacherTimeManager.getInstance().getEffectiveDate(),
                    TeacherTimeManager.getInstance().getEffectiveStartTime(), DateUtil.dateFormatDuration(TeacherTimeManager.getInstance().getEffectiveLengTime()));
        }
        SharedXmlUtil sutil = SharedXmlUtil.getInstance();
        List<String> stringList = new ArrayList<>();
        // With the right to choose, the grid list is copied and its last element, the placeholder,
        // is removed; an empty remainder blocks saving. Otherwise the current user is the only
        // teacher. Either way the identity ids are sent as a JSON array, for example
        // ["id1","id2"].
        if ("1".equals(isShow)) {
            List<SearchTeacherInfoResult.UserInfoListBean> mListRequestData = new ArrayList<>();
            mListRequestData.addAll(selectUserList);
            mListRequestData.remove(mListRequestData.size() - 1);
            if (mListRequestData.size() <= 0) {
                ToastUtil.showToast("请选择授课老师");
                return;
            }
            for (int i = 0; i < mListRequestData.size(); i++) {
                stringList.add(mListRequestData.get(i).getUserIdentityID());
            }
            Gson gson1 = new Gson();
            String s1 = gson1.toJson(stringList);
            GuideTeacherIDList = s1;

        } else {
            stringList.add(SharedXmlUtil.getInstance().getUserIdentityId());
            Gson gson1 = new Gson();
            String s1 = gson1.toJson(stringList);
            GuideTeacherIDList = s1;
        }
        saveSkillEvent("0");

    }

    /**
     * Sends the event. mIsConfirm is "0" on the first attempt and "1" after the user confirms the
     * popup shown for a test conflict.
     */
    private void saveSkillEvent(String mIsConfirm) {
        String time = TeacherTimeManager.getInstance().getEffectiveDate() + " " + TeacherTimeManager.getInstance().getEffectiveStartTime();
        // Without a limit, the deadline text is replaced by the event's date and start, and that
        // text is what gets sent.
        if (limitNum == 1) {
            stopTimeTv.setText(time);
        }
        // Rebuilt on every attempt, so a confirmed resend uses the current room or application
        // choice.
        roomResource = getRoomResource();
        Log.e(TAG, "saveSkillEvent: " + roomResource);

        SharedXmlUtil sutil = SharedXmlUtil.getInstance();
        SkillHttpUtils.saveSkillEvent(sutil.getHospitalId(), sutil.getDeviceId(), sutil.getToken(),
                sutil.getUserIdentityId(), typeId, time,
                endTime, roomResource, publishType, conditionJson, newCreateOrderDeviceDemandEt.getText().toString().trim(),
                newCreateOrderEventContentEt.getText().toString().trim(), isValid, newCreateOrderNameEt.getText().toString().trim(), GuideTeacherIDList, mIsConfirm, limitNum + "", maxNum, minNum, stopTimeTv.getText().toString(), new BaseSubscriber<SaveSkillEvent>(this, SubscriberDialogType.HaveDialog) {
            // Success shows a toast and closes the screen. TeacherTimeManager is then reset by
            // onDestroy.
            @Override
            public void onSuccess(SaveSkillEvent saveSkillEvent, HttpResultCode httpResultCode) {
                ToastUtil.showToast("发起成功");
                finish();
            }

            // A null body only shows a toast about a teaching or training time conflict. Otherwise
            // ShowConflictEventDialog lists the conflicts, and its enter button only closes the
            // dialog, so nothing is resent.
            @Override
            public void onConflict(SaveSkillEvent saveSkillEvent, HttpResultCode httpResultCode) {
                super.onConflict(saveSkillEvent, httpResultCode);
                StringBuilder stringBuilder = new StringBuilder();
                if (saveSkillEvent == null) {
                    ToastUtil.showToast("用户指定时间内教学或培训冲突");
                } else {
                    final ShowConflictEventDialog dialog = new ShowConflictEventDialog(CreateSkillEventActivity.this, saveSkillEvent, null, 0);
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.setmOnDialogClickListener(new OnDialogClickListener() {
                        @Override
                        public void enter() {
                            dialog.dismiss();

                        }

                        @Override
                        public void cancel() {

                        }
                    });
                    dialog.show();
                }
            }

            // A test conflict asks the user to confirm through showPoup instead of finishing.
            @Override
            public void onTestConflict(SaveSkillEvent saveSkillEvent, HttpResultCode httpResultCode) {
                super.onTestConflict(saveSkillEvent, httpResultCode);
                showPoup();
            }

            @Override
            public void onFailed(HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Last JSON built by getRoomResource. saveSkillEvent sets it just before sending.
     */
    private String roomResource;

    /**
     * In room mode (0) it sends the effective room id with an empty apply list; room R, for
     * example, gives roomIDList [R] and an empty roomApplyList. In application mode (1) it sends
     * an empty room list and one apply entry with the selected range id, type id and description.
     */
    private String getRoomResource() {
        RoomResourceToJson resourceToJson = new RoomResourceToJson();
        if (isSelectRoomOrApply == 0) {
            List<String> roomIDList = new ArrayList<>();
            roomIDList.add(TeacherTimeManager.getInstance().getEffectiveRoomId());
            resourceToJson.setRoomIDList(roomIDList);
            resourceToJson.setRoomApplyList(new ArrayList<RoomResourceToJson.RoomApplyListBean>());
        } else {
            //资源申请
            resourceToJson.setRoomIDList(new ArrayList<String>());
            // Here rangeName holds the range id, not its name, and the local typeId shadows the
            // skill-id field. If several entries are selected, the last one wins.
            List<SkillPublishResult.ResourceRangeListBean> effectiveResourceRangeList = TeacherTimeManager.getInstance().getEffectiveResourceRangeList();
            List<SkillPublishResult.ResourceTypeListBean> effectiveResourceTypeList = TeacherTimeManager.getInstance().getEffectiveResourceTypeList();
            String rangeName = "";
            String typeId = "";
            for (int i = 0; i < effectiveResourceRangeList.size(); i++) {
                if (effectiveResourceRangeList.get(i).isSelect()) {
                    rangeName = URLDecoderUtil.getDecoder(effectiveResourceRangeList.get(i).getResourceRangeID());
                }
            }
            for (int i = 0; i < effectiveResourceTypeList.size(); i++) {
                if (effectiveResourceTypeList.get(i).isSelect()) {
                    typeId = URLDecoderUtil.getDecoder(effectiveResourceTypeList.get(i).getResourceTypeID());
                }
            }
            String effectiveResourceDesc = TeacherTimeManager.getInstance().getEffectiveResourceDesc();
            if (!StringUtils.stringIsNull(effectiveResourceDesc)) {
                resourceDescText = effectiveResourceDesc;
            }
            List<RoomResourceToJson.RoomApplyListBean> roomApplyListBeans = new ArrayList<>();
            RoomResourceToJson.RoomApplyListBean roomApplyListBean = new RoomResourceToJson.RoomApplyListBean();
            roomApplyListBean.setResourceRangeID(rangeName);
            roomApplyListBean.setResourceTypeID(typeId);
            roomApplyListBean.setResourceDescription(resourceDescText);
            roomApplyListBeans.add(roomApplyListBean);
            resourceToJson.setRoomApplyList(roomApplyListBeans);
        }

        return new Gson().toJson(resourceToJson);
    }

    /**
     * Shows a full-screen, focusable popup asking whether to start the training. Confirm resends
     * with "1", and cancel only dismisses it.
     */
    private void showPoup() {
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.popu_conflict, null);
        FrameLayout layout = view.findViewById(R.id.LL_poup);
        Button confirm = view.findViewById(R.id.confirm);
        Button cancel = view.findViewById(R.id.cancel);
        TextView txt1 = view.findViewById(R.id.txt1);
        TextView txt2 = view.findViewById(R.id.txt2);
        txt2.setText("确认发起培训？");

        //设置宽高
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Match-parent width and height let the popup cover the whole screen.
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        //设置焦点
        mPopupWindow.setFocusable(true);
        //不能取消
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(view);
        //设置展示在屏幕中心
        mPopupWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        // saveSkillEvent runs before dismiss. Because it re-reads every field, changes made since
        // the first attempt are included in the resend.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveSkillEvent("1");
                mPopupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Each branch runs only when both its request code and result code match. Skill and teacher
     * results come in the Intent, while room, push and application results are read from
     * TeacherTimeManager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CATEGORY_REQUESTCODE && resultCode == CATEGORY_RESULTCODE) {
            // data must be non-null here. The returned list replaces the catalogue, and the
            // selected ids and names are joined as in setEditContent, so selected ids x and y give
            // typeId ["x","y"].
            typeListBeans = (ArrayList<SkillListResult.TrainTypeListBean>) data.getSerializableExtra("typeList");
            StringBuilder ids = new StringBuilder();
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < typeListBeans.size(); i++) {
                if (typeListBeans.get(i).isSelect()) {
                    ids.append(URLDecoderUtil.getDecoder(typeListBeans.get(i).getTrainTypeID()));
                    ids.append(",");
                    names.append(URLDecoderUtil.getDecoder(typeListBeans.get(i).getTrainTypeName()));
                    names.append(",");
                }
            }
            String[] skillId = ids.toString().split(",");
            String[] finalNames = names.toString().split(",");
            List<String> typeIds = Arrays.asList(skillId);
            typeId = new Gson().toJson(typeIds);
            StringBuilder skillNames = new StringBuilder();
            for (int i = 0; i < finalNames.length; i++) {
                if (i < finalNames.length - 1) {
                    skillNames.append(finalNames[i]).append(",");
                } else {
                    skillNames.append(finalNames[i]);
                }
            }
            skillTv.setText(skillNames.toString());
        } else if (requestCode == PUSH_REQUESTCODE && resultCode == PUSH_RESULTCODE) {
            // A value of 1 means a range push; any other value means push to all.
            int effectiveAllOrArea = TeacherTimeManager.getInstance().getEffectiveAllOrArea();
            if (effectiveAllOrArea == 1) {
                publishType = "1";
                orderEventTvPushName.setText("范围推送");
            } else {
                publishType = "0";
                orderEventTvPushName.setText("全部推送");
            }
        } else if (requestCode == GET_TIME_ROOM_REQUESTCODE && resultCode == GET_TIME_ROOM_RESULTCODE) {
            Log.e(TAG, "onActivityResultdeviceId: " + deviceId);
            // The date and time texts are redrawn from the manager along with the room, so
            // whatever values it holds after the room screen are shown. The length must contain
            // ':' for the split below.
            roomId = TeacherTimeManager.getInstance().getEffectiveRoomId();
            roomName = TeacherTimeManager.getInstance().getEffectiveRoomName();
            String effectiveDate = TeacherTimeManager.getInstance().getEffectiveDate();
            String effectiveStartTime = TeacherTimeManager.getInstance().getEffectiveStartTime();
            String effectiveLengTime = TeacherTimeManager.getInstance().getEffectiveLengTime();
            selectDate = effectiveDate;
            newCreateOrderDateAdressTv.setText(selectDate);
            String startTime = TeacherTimeManager.getInstance().getEffectiveStartTime();
            String duration = TeacherTimeManager.getInstance().getEffectiveLengTime();
            newCreateOrderTimeAdressTv.setText("开始时间：" + startTime + "   时长：" + duration.split(":")[0] + "小时" + duration.split(":")[1] + "分");
            newCreateOrderDateTimeAdressTv.setText(roomName);
            isSelectRoomOrApply = 0;
        } else if (requestCode == SKILLTEACHER_REQUEST_CODE && resultCode == SKILLTEACHER_RESULTCODE) {
            SearchTeacherInfoResult.UserInfoListBean teacherBean = (SearchTeacherInfoResult.UserInfoListBean) data.getSerializableExtra("teacher");
            boolean isRepeat = false;
            for (int i = 0; i < selectUserList.size(); i++) {
                // A teacher already in the grid, matched by decoded identity id, is refused with a
                // toast instead of being added twice.
                if (URLDecoderUtil.getDecoder(selectUserList.get(i).getUserIdentityID()).equals(URLDecoderUtil.getDecoder(teacherBean.getUserIdentityID()))) {
                    isRepeat = true;
                }
            }
            if (!isRepeat) {
                // New teachers go in at index 0 so the placeholder stays last.
                selectUserList.add(0, teacherBean);
                allPersonAdapter.setmListData(selectUserList);
            } else {
                ToastUtil.showToast("已添加此人，请勿重复添加");
            }

        } else if (requestCode == GET_ROOM_APPLY_REQUESTCODE && resultCode == GET_ROOM_APPLY__RESULTCODE) {
            // Switches to application mode. The place text becomes the last selected type name
            // followed by the resource-application label.
            isSelectRoomOrApply = 1;
            String effectiveResourceDesc = TeacherTimeManager.getInstance().getEffectiveResourceDesc();
            if (!StringUtils.stringIsNull(effectiveResourceDesc)) {
                resourceDescText = effectiveResourceDesc;
            }
            List<SkillPublishResult.ResourceRangeListBean> effectiveResourceRangeList = TeacherTimeManager.getInstance().getEffectiveResourceRangeList();
            List<SkillPublishResult.ResourceTypeListBean> effectiveResourceTypeList = TeacherTimeManager.getInstance().getEffectiveResourceTypeList();
            String rangeName = "";
            String typeName = "";
            for (int i = 0; i < effectiveResourceRangeList.size(); i++) {
                if (effectiveResourceRangeList.get(i).isSelect()) {
                    rangeName = URLDecoderUtil.getDecoder(effectiveResourceRangeList.get(i).getResourceRangeName());
                }
            }
            for (int i = 0; i < effectiveResourceTypeList.size(); i++) {
                if (effectiveResourceTypeList.get(i).isSelect()) {
                    typeName = URLDecoderUtil.getDecoder(effectiveResourceTypeList.get(i).getResourceTypeName());
                }
            }
            newCreateOrderDateTimeAdressTv.setText(typeName + "资源申请");
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Calls cleanSetDateAndTime on both shared managers when the screen is destroyed, because this
     * screen writes into them throughout its life.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
        CreateOrderDateManager.getInstance().cleanSetDateAndTime();
    }

    /**
     * When a field's text can scroll, the parent is told not to intercept touches, so dragging
     * scrolls the text; on ACTION_UP interception is allowed again. Returning false lets the
     * EditText handle the event as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.new_create_order_event_content_et) {
            if (canVerticalScroll(newCreateOrderEventContentEt)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        } else if (v.getId() == R.id.new_create_order_device_demand_et) {
            if (canVerticalScroll(newCreateOrderDeviceDemandEt)) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * The scroll range is the text layout height minus the visible text area, which is the view
     * height minus the compound top and bottom padding. For example, 300 px of text in a 200 px
     * area gives a range of 100, and the method returns true when scrollY is above 0 or below 99.
     * A range of 0 returns false, and so does text shorter than the area at scrollY 0.
     */
    private boolean canVerticalScroll(EditText editText) {
        int s = editText.getScrollY();
        int sh = editText.getLayout().getHeight() - (editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom());
        if (sh == 0) {
            return false;
        } else {
            return s > 0 || s < sh - 1;
        }
    }
}
