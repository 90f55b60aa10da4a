/*
 * Shows one booking request for a skill resource, lets the approver adjust its time slots and
 * rooms, and then approves or rejects it. initData deep-copies the shared TeacherTimeManager slot
 * list into roomList, loads the requester's department into actualofficeList and fetches the
 * request details; setUI fills the header and, when the server reports time entries,
 * setDefaultValue builds one row per roomList entry. sortHotelViewItem binds rows to roomList by
 * position, so row i and roomList index i must describe the same slot. Dates and times are edited
 * in place through dialogs, while rooms are picked in SelectMultiRoomActivity and read back in
 * onActivityResult from the manager's effective values. Approval checks each slot, asks for a
 * remark and posts the state with a JSON list of slots and room ids.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.SelectMultiRoomActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager.OrderEventManagerApplyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.SearchApplyReserveResourceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OrderSkillApplyRoomListJson;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderEventManagerHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 预约才艺申请详情
 */

public class OrderSkillApplyDetailsActivity extends BaseActivity {


    /**
     * Intent extra key holding the base event id; initData reads it and it is sent with both the
     * detail query and the approval request.
     */
    public static final String ORDEREVENTMANAGERDETAILS_EVENT_ID = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id";
    /**
     * Intent extra key for a conflicting event id, read into conflictEventId in initData.
     */
    public static final String ORDEREVENTMANAGERDETAILS_CONFLICT_EVENT_ID = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id";

    TextView topTitleTv;
    TextView topMenuTv;
    TextView topBackTextTv;
    LinearLayout topBackLayout;
    RelativeLayout labDetailsTop;
    TextView eventManagerDetailsApplyPersonTv;
    TextView eventManagerDetailsApplyTimeTv;
    TextView eventManagerDetailsApplyTypeNameTv;
    TextView eventManagerDetailsDescTv;
    TextView eventManagerDetailsStateTv;
    LinearLayout labDetailsLayout1;
    LinearLayout createTravelListLinearLayout;
    LinearLayout createTravelAddLinearLayout;

    LinearLayout labDetailsLayout3;
    TextView orderEventApplyRejectTv;
    TextView orderEventApplyPassTv;


    /**
     * Id of the request shown here, taken from the intent before any request is made.
     */
    private String eventId;
    private String conflictEventId;
    /**
     * Editable slots, one per row in createTravelListLinearLayout and in the same order. Row
     * deletion, validation and JSON building all index into it by row position.
     */
    private List<SelectTimeRoomBean> roomList = new ArrayList<>();
    /**
     * Requester's department list filled by initBasicInfo. It holds a single blank entry when the
     * requester has no department, and it is also what the room picker receives as officeList.
     */
    private ArrayList<OfficeList> actualofficeList = new ArrayList<>();
    /**
     * Default date taken from the manager in initData. sortHotelViewItem writes it into any slot
     * whose date is still blank.
     */
    private String selectDate;
    /**
     * Row index of the last room click, set just before SelectMultiRoomActivity opens.
     * onActivityResult uses it to decide which slot and row to update.
     */
    private int clickPosition;//记录点击的房间是当前页面中的第几个

    /**
     * Server reply from SearchApplyReserveResourceByBaseEventID. setUI reads it, so it stays null
     * until that request succeeds.
     */
    private SearchApplyReserveResourceResult reserveEventInfo;//查询的预约事件的详情信息
    private OrderEventManagerApplyAdapter applyAdapter;
    private int editApplyPos;//编辑申请的请求码，当前是第几个申请进行编辑
    private int editRoomPos;//编辑房间的请求码，当前申请下的第几个房间进行编辑
    /**
     * Remark typed in the approval dialog. It is written by the dialog's input callback and sent
     * unchanged by httpRequest.
     */
    private String dialogRemark;//审批备注
    /**
     * Request code for the room picker; onActivityResult acts only when this request code comes
     * back together with GET_TIME_ROOM_RESULTCODE.
     */
    private final int GET_TIME_ROOM_REQUESTCODE = 50001;
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    /**
     * Bottom action layout. setUI hides it for rejected or cancelled requests, so those states
     * offer no approve or reject buttons.
     */
    LinearLayout alginBottomLayout;

    /**
     * Layout inflated for this screen by the base activity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_skill_apply_details;
    }

    /**
     * Reads the ids, prepares the manager's effective date and time, copies the slot list, then
     * starts two independent requests whose replies may arrive in either order.
     */
    @Override
    protected void initData() {
        eventId = getIntent().getStringExtra(ORDEREVENTMANAGERDETAILS_EVENT_ID);
        conflictEventId = getIntent().getStringExtra(ORDEREVENTMANAGERDETAILS_CONFLICT_EVENT_ID);

        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getDate()))
            TeacherTimeManager.getInstance().getDefaultDate();
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getStartTime()))
            TeacherTimeManager.getInstance().getDefaultStartTime();
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getLengTime()))
            TeacherTimeManager.getInstance().getDefaultLengTime();

        // The effective start time, length and date are set to the manager's defaults. A later
        // room click overwrites them with the values of the clicked slot.
        TeacherTimeManager.getInstance().setEffectiveStartTime(TeacherTimeManager.getInstance().getDefaultStartTime());
        TeacherTimeManager.getInstance().setEffectiveLengTime(TeacherTimeManager.getInstance().getDefaultLengTime());
        selectDate = TeacherTimeManager.getInstance().getDefaultDate();
        TeacherTimeManager.getInstance().setEffectiveDate(selectDate);

        // The Gson round trip produces new SelectTimeRoomBean objects, so edits made here do not
        // reach the beans in the effective list.
        List<SelectTimeRoomBean> selectTimeRoomList = TeacherTimeManager.getTeacherTimeManager().getEffectiveSelectTimeRoomList();
        Gson gson = new Gson();
        roomList = gson.fromJson(gson.toJson(selectTimeRoomList), new TypeToken<List<SelectTimeRoomBean>>() {
        }.getType());

        // The copy is also registered as the manager's select list. That list is what
        // getSelectTimeAndRoomJson and the room click read, so it has to follow the same order as
        // the rows.
        TeacherTimeManager.getInstance().setSelectTimeRoomList(roomList);
        // Department info and event details are fetched in parallel. actualofficeList is only
        // needed once the user taps a room row.
        initBasicInfo();
        getOrderEventDetailHttpRequest();//查询预约事件的详情
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * 初始化当前请求人的部门信息
     */

    private void initBasicInfo() {

        // Session values from SharedXmlUtil identify the hospital, device, token and user identity
        // on every request in this screen.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.sponsorBasicInfo(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), new BaseSubscriber<SponsorBasicInfo>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SponsorBasicInfo result, HttpResultCode resultCode) {
                // Only the first department is used. Its id and name are URL-decoded and marked
                // selected, so the picker starts with that department chosen.
                List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> departmentInfoList = result.getUserIdentityInfo().getDepartmentInfoList();
                if (departmentInfoList.size() != 0) {
                    String officeId = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentID());
                    String officeName = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentName());
                    actualofficeList.add(new OfficeList(officeId, officeName));
                    actualofficeList.get(0).setSelect(true);
                } else {//空数据也是需要传一个到服务器的
                    // Keeps the list non-empty with a blank id and name. The same blank-entry rule
                    // is applied again in onActivityResult when no department comes back.
                    actualofficeList.add(new OfficeList("", ""));
                }
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });

    }


    /**
     * 查询预约事件的详情
     */
    private void getOrderEventDetailHttpRequest() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Queries the request by eventId. On success the result is stored before setUI runs,
        // because setUI dereferences reserveEventInfo throughout.
        OrderEventManagerHttpUtils.SearchApplyReserveResourceByBaseEventID(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), eventId, new BaseSubscriber<SearchApplyReserveResourceResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchApplyReserveResourceResult result, HttpResultCode resultCode) {
                reserveEventInfo = result;
                // The UI is filled only after the reply arrives. On failure nothing is drawn here
                // and the fields keep their layout defaults.
                setUI();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Writes the decoded request fields into the header, maps the state code to a label and
     * colour, and builds the slot rows when time entries exist.
     */
    private void setUI() {
        topTitleTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventName()));//事件名字
        eventManagerDetailsApplyPersonTv.setText("申请人：" + URLDecoderUtil.getDecoder(reserveEventInfo.getCreatorName()) + " " + URLDecoderUtil.getDecoder(reserveEventInfo.getCreatorPhone()));
        // The creator time is decoded and then passed to getTimeStrByMillSeconds, which turns it
        // into the displayed time text.
        eventManagerDetailsApplyTimeTv.setText("申请时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getCreatorTime())));
        eventManagerDetailsApplyTypeNameTv.setText("活动类型：" + URLDecoderUtil.getDecoder(reserveEventInfo.getIntentTypeName()));

        // The description view is left untouched when the decoded remark is empty.
        if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(reserveEventInfo.getApplyRemark()))) {
            eventManagerDetailsDescTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getApplyRemark()));
        }

        // Each known state code gets its own label and colour. Any other value shows the 'none'
        // label and keeps the view's current colour.
        switch (URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventState())) {
            case "WAITING_APPROVED"://待审批
                eventManagerDetailsStateTv.setText("审批状态：待审批");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_wait_apply));
                break;
            case "PASSED"://已审批
                eventManagerDetailsStateTv.setText("审批状态：已同意");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_already_release));
                break;
            case "REJECT"://已拒绝
                eventManagerDetailsStateTv.setText("审批状态：已拒绝");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_already_refuse));
                break;
            case "CANCELLED"://已取消
                eventManagerDetailsStateTv.setText("审批状态：已取消");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.color_line2_gray));
                break;
            default:
                eventManagerDetailsStateTv.setText("审批状态：无");
                break;
        }
        //被拒绝了和取消了-是不需要操作的
        if (URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventState()).equals("REJECT") || URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventState()).equals("CANCELLED")) {
            // Rejected and cancelled requests have already been decided, so the approve and reject
            // actions are removed.
            alginBottomLayout.setVisibility(View.GONE);
        }

        // The server's time list only decides whether rows are built. The rows themselves come
        // from roomList, which was copied in initData.
        if (reserveEventInfo.getBaseEventTimeList() != null && reserveEventInfo.getBaseEventTimeList().size() != 0) {
            setDefaultValue();
        }


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields of this activity after the base class has run its onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Click handler for the header back button, the add-slot button and the two approval buttons.
     */
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.create_travel_add_linear_layout:// 添加活动时间
                // Opens AddApplyTimeAndRoomActivity with request code 55555. onActivityResult
                // rebuilds every row when it returns with result code 66666.
                openActivityForResult(AddApplyTimeAndRoomActivity.class, 55555);
                break;
            case R.id.order_event_apply_pass_tv://同意
                // Approval needs at least one slot row. Without rows the request is never sent and
                // a toast is shown instead.
                if (createTravelListLinearLayout.getChildCount() == 0) {
                    ToastUtil.showToast("您还未分配房间");
                    return;
                }
                // State "1" is sent for approve and "2" for reject. Only "1" triggers slot
                // validation and the slot JSON.
                getApplyEventHttpRequest("1");
                break;
            case R.id.order_event_apply_reject_tv:
                getApplyEventHttpRequest("2");
                break;
        }
    }

    /**
     * 同意或拒绝预约才艺申请
     */
    private void getApplyEventHttpRequest(final String state) {

        // Before approving, the person-count fields of each row are copied into roomList at the
        // same index, and then every slot must have a date, a time and at least one resource.
        if (state.equals("1")) {
            //先保存房间的最大最小人数
            for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {

                // Row i is matched to roomList entry i. This works because rows are inflated in
                // roomList order and deleting a row also removes that roomList entry.
                View view = createTravelListLinearLayout.getChildAt(i);

                final EditText maxPersonEt = view.findViewById(R.id.create_max_person_num_et);
                final EditText minPersonEt = view.findViewById(R.id.create_min_person_num_et);
                roomList.get(i).setMaxPerson(maxPersonEt.getText().toString().trim());
                roomList.get(i).setMinPerson(minPersonEt.getText().toString().trim());

            }

            //校验是否都填了
            for (int i = 0; i < roomList.size(); i++) {

                SelectTimeRoomBean selectTimeRoomBean = roomList.get(i);

                // The first incomplete slot stops the action. Its 1-based number is shown, so a
                // missing date in the second slot reports slot 2.
                if (StringUtils.stringIsNull(selectTimeRoomBean.getDate())) {
                    ToastUtil.showToast("第" + (i + 1) + "个日期未填");
                    return;
                }
                if (selectTimeRoomBean.getTimeBean() == null) {
                    ToastUtil.showToast("第" + (i + 1) + "个时间未填");
                    return;
                }
                if (selectTimeRoomBean.getResourceBeanList() == null || selectTimeRoomBean.getResourceBeanList().size() == 0) {
                    ToastUtil.showToast("第" + (i + 1) + "个房间未填");
                    return;
                }
            }
        }
        // For both approve and reject a remark dialog opens. The input callback stores the text,
        // and only button value 1 sends the request.
        ProgressDialogUtils.OrderEventRemarkDialog(this, "确定", "取消", new ProgressDialogUtils.InputListener() {
            @Override
            public void InputComplete(String input) {
                dialogRemark = input;
            }
        }, new ProgressDialogUtils.OnClickDialogBtnListenner() {
            @Override
            public void onClickDialogBtn(int which) {
                if (which == 1) {
                    httpRequest(state);
                }
            }
        }, true);


    }

    /**
     * Sends the approval with eventId, the state, the remark and the slot JSON. For reject the
     * JSON stays an empty string.
     */
    private void httpRequest(String state) {

        String timeAndRoomJson = "";
        // Slot JSON is built only for approval, since a rejection carries no time or room data.
        if ("1".equals(state)) {
            timeAndRoomJson = getSelectTimeAndRoomJson();
        }

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // The session values, eventId, state, remark and JSON are passed in the order the
        // ApprovalApplyReserveResource call takes them.
        OrderEventManagerHttpUtils.ApprovalApplyReserveResource(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), eventId, state, dialogRemark, timeAndRoomJson, new BaseSubscriber<ApplyEventManagerResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ApplyEventManagerResult result, HttpResultCode resultCode) {
                        //1.刷新才艺预约管理页面
                        LocalBroadcastManager.getInstance(OrderSkillApplyDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.refrsh_order_event_manager_list"));
                        // After success three local broadcasts refresh the management list, the
                        // to-do page and the teaching event list. The activity finishes between
                        // the first and the second broadcast.
                        finish();
                        //2.刷新待办页面
                        LocalBroadcastManager.getInstance(OrderSkillApplyDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                        //3.发送广播刷新事件列表-teach
                        LocalBroadcastManager.getInstance(OrderSkillApplyDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list"));
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });
    }

    //通过roomlist组成同意拒绝页面中请求参数 事件时间房间信息
    private String getSelectTimeAndRoomJson() {

        // One JSON entry is built per slot in the manager's select list, with a start time, a time
        // span and room ids.
        List<OrderSkillApplyRoomListJson> timeRoomJson = new ArrayList<>();
        // Reads the manager's list rather than roomList, so the two must hold the same slots for
        // the JSON to match the rows. Each slot must already have a time bean, which the approval
        // validation checks.
        List<SelectTimeRoomBean> selectTimeRoomList = TeacherTimeManager.getInstance().getSelectTimeRoomList();

        for (int i = 0; i < selectTimeRoomList.size(); i++) {
            OrderSkillApplyRoomListJson orderSkillApplyRoomListJson = new OrderSkillApplyRoomListJson();
            SelectTimeRoomBean selectTimeRoomBean = selectTimeRoomList.get(i);
            //拼接需要的startTime
            String startTime = selectTimeRoomBean.getDate() + " " + selectTimeRoomBean.getTimeBean().getStartTime();
            orderSkillApplyRoomListJson.setStartTime(startTime);
            //拼接需要的timeSpan
            String timeSpan = DateUtil.dateFormatDuration(selectTimeRoomBean.getTimeBean().getLengTime());
            orderSkillApplyRoomListJson.setTimeSpan(timeSpan);

            List<String> selectedRoomIdList = new ArrayList<>();
            for (int j = 0; j < selectTimeRoomBean.getResourceBeanList().size(); j++) {
                // Only resources with isSelectRoomOrApply 0 add room ids. For example, resources
                // [picked rooms A and B, a room application] produce ids for A and B only, and
                // application entries add nothing.
                if (selectTimeRoomBean.getResourceBeanList().get(j).getIsSelectRoomOrApply() == 0) {
                    for (int k = 0; k < selectTimeRoomBean.getResourceBeanList().get(j).getRoomBeans().size(); k++) {
                        String roomId = selectTimeRoomBean.getResourceBeanList().get(j).getRoomBeans().get(k).getRoomId();
                        selectedRoomIdList.add(roomId);
                    }
                }
            }
            orderSkillApplyRoomListJson.setRoomIDList(selectedRoomIdList);
            timeRoomJson.add(orderSkillApplyRoomListJson);
        }

        // The list is serialised with a fresh Gson, so the JSON field names come from
        // OrderSkillApplyRoomListJson.
        return new Gson().toJson(timeRoomJson);
    }

    /**
     * 校验房间资源是否冲突
     */
    private void validateRoomConflictHttpRequest() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // The room picker reports its choice through the manager's effective values rather than
        // the Intent. Those values are copied into the slot at clickPosition.
        if (requestCode == GET_TIME_ROOM_REQUESTCODE && resultCode == GET_TIME_ROOM_RESULTCODE) {

            String date = TeacherTimeManager.getInstance().getEffectiveDate();
            String startTime = TeacherTimeManager.getInstance().getEffectiveStartTime();
            String lengTime = TeacherTimeManager.getInstance().getEffectiveLengTime();
            String roomDepartmentTypeID = TeacherTimeManager.getInstance().getEffectiveRoomDepartmentTypeID();

            roomList.get(clickPosition).setDate(date);
            // The slot's existing time bean is changed in place. It must already exist, and the
            // room row can only be clicked once a time has been set.
            roomList.get(clickPosition).getTimeBean().setStartTime(startTime);
            roomList.get(clickPosition).getTimeBean().setLengTime(lengTime);

            //设置科室类型
            roomList.get(clickPosition).setRoomDepartmentTypeID(roomDepartmentTypeID);
            // The slot's department list is cleared and refilled from the manager's selected
            // departments.
            roomList.get(clickPosition).getActualofficeList().clear(); //重置科室列表

            //重新设置当前科室的值
            if (TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList() != null) {
                if (TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().size() == 0) {
                    roomList.get(clickPosition).getActualofficeList().add(new OfficeList("", ""));
                } else {
                    for (int i1 = 0; i1 < TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().size(); i1++) {
                        OfficeList officLists1 = new OfficeList();
                        officLists1.setOfficeId(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i1).getDepartmentID());
                        officLists1.setOfficeName(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i1).getDepartmentName());
                        roomList.get(clickPosition).getActualofficeList().add(officLists1);//添加新的参数
                    }
                }
            } else {
                roomList.get(clickPosition).getActualofficeList().add(new OfficeList("", ""));
            }

            // Only the clicked row's views are refreshed. The rest of the list is not rebuilt.
            View childAt = createTravelListLinearLayout.getChildAt(clickPosition);
            TextView dateTv = childAt.findViewById(R.id.create_event_time_item_date_tv);
            TextView timeTv = childAt.findViewById(R.id.create_event_time_item_time_tv);
            TextView roomTv = childAt.findViewById(R.id.create_event_time_item_room_tv);

            dateTv.setText(date);
            // The length string is split on ':'. For example "1:30" is shown as 1小时30分, and a
            // length without ':' would fail at index 1.
            timeTv.setText("开始时间：" + startTime + "   时长：" + lengTime.split(":")[0] + "小时" + lengTime.split(":")[1] + "分");

            StringBuilder stringBuilder = new StringBuilder();

            // Builds the room summary. Each picked room name is followed by a comma, and each
            // application entry is shown as 房间申请 plus its description, with a comma unless it is
            // the last resource. For example, [picked A, B; application X] gives "A,B,房间申请X".
            for (int i = 0; i < roomList.get(clickPosition).getResourceBeanList().size(); i++) {
                if (roomList.get(clickPosition).getResourceBeanList().get(i).getIsSelectRoomOrApply() == 0) {
                    for (int j = 0; j < roomList.get(clickPosition).getResourceBeanList().get(i).getRoomBeans().size(); j++) {
                        stringBuilder.append(roomList.get(clickPosition).getResourceBeanList().get(i).getRoomBeans().get(j).getRoomName() + ",");
                    }
                } else {
                    if (i == roomList.get(clickPosition).getResourceBeanList().size() - 1) {
                        stringBuilder.append("房间申请" + roomList.get(clickPosition).getResourceBeanList().get(i).getResourceDesc());
                    } else {
                        stringBuilder.append("房间申请" + roomList.get(clickPosition).getResourceBeanList().get(i).getResourceDesc() + ",");
                    }
                }
            }

            roomTv.setText(stringBuilder.toString());
        }

        // After AddApplyTimeAndRoomActivity returns with 66666, every row is discarded and rebuilt
        // from the manager's current select list, which also replaces roomList.
        if (requestCode == 55555 && resultCode == 66666) {
            createTravelListLinearLayout.removeAllViews();
            roomList = TeacherTimeManager.getInstance().getSelectTimeRoomList();
            setDefaultValue();
        }
    }


    /**
     * 添加房间
     */
    private void addViewItem() {

        // Inflates one slot row, appends it and renumbers all rows.
        View createTravelListItemView = View.inflate(this, R.layout.create_event_time_item_layout, null);

        createTravelListLinearLayout.addView(createTravelListItemView);

        sortHotelViewItem();//刷新编号

    }

    /**
     * Inflates one empty row per roomList entry, then binds them all at once. Callers must clear
     * the container first, or row positions stop matching roomList.
     */
    private void setDefaultValue() {

        for (int i = 0; i < roomList.size(); i++) {
            View createTravelListItemView = View.inflate(this, R.layout.create_event_time_item_layout, null);

            createTravelListLinearLayout.addView(createTravelListItemView);

        }

        sortHotelViewItem();
    }


    /**
     * 给每条线路加编号
     */
    private void sortHotelViewItem() {

        // Rebinds every row from roomList at the same index and reattaches all listeners. It runs
        // after rows are added or deleted, so numbers and captured positions stay current.
        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {

            // The position is captured when the row is bound. Because every delete triggers a full
            // rebind, the captured value matches the row's current index.
            final int deletePos = i;
            final View childAt = createTravelListLinearLayout.getChildAt(i);

            final TextView createTravelNumberTv = childAt.findViewById(R.id.create_travel_number_tv);
            final TextView createEventTimeItemDelTv = childAt.findViewById(R.id.create_event_time_item_del_tv);
            final LinearLayout createEventTimeItemDataLayout = childAt.findViewById(R.id.create_event_time_item_date_layout);
            final LinearLayout createEventTimeItemTimeLayout = childAt.findViewById(R.id.create_event_time_item_time_layout);
            final LinearLayout createEventTimeItemRoomLayout = childAt.findViewById(R.id.create_event_time_item_room_layout);
            final LinearLayout orderStopTimeLayout = childAt.findViewById(R.id.order_stop_time_layout);
            final LinearLayout limitPersonNumLayout = childAt.findViewById(R.id.limite_person_num_layout);
            // The person-limit section is hidden in every row on this screen.
            limitPersonNumLayout.setVisibility(View.GONE);

            final TextView createEventTimeItemDateTv = childAt.findViewById(R.id.create_event_time_item_date_tv);
            final TextView createEventTimeItemTimeTv = childAt.findViewById(R.id.create_event_time_item_time_tv);
            final TextView createEventTimeItemRoomTv = childAt.findViewById(R.id.create_event_time_item_room_tv);
            final TextView stopTimeTv = childAt.findViewById(R.id.stop_time_tv);

            EditText createMaxPersonNumEt = childAt.findViewById(R.id.create_max_person_num_et);
            EditText createMinPersonNumEt = childAt.findViewById(R.id.create_min_person_num_et);

            createEventTimeItemDateTv.setText(roomList.get(i).getDate());

            if (roomList.get(i).getTimeBean() != null) {//拼接时间
                // Only the hour and minute are kept. For example "09:30:00" is shown as "09:30",
                // and "1:30" as a length is shown as 1小时30分.
                String startTime = roomList.get(i).getTimeBean().getStartTime().split(":")[0] + ":" + roomList.get(i).getTimeBean().getStartTime().split(":")[1];
                String lengTime = roomList.get(i).getTimeBean().getLengTime().split(":")[0] + "小时" + roomList.get(i).getTimeBean().getLengTime().split(":")[1] + "分";
                createEventTimeItemTimeTv.setText("开始时间：" + startTime + "  时长：" + lengTime);
            }

            //拼接房间
            StringBuilder stringBuilder = new StringBuilder();
            // Uses the same room summary rule as onActivityResult: picked room names each end with
            // a comma, and application entries are comma-separated unless last.
            for (int j = 0; j < roomList.get(i).getResourceBeanList().size(); j++) {
                if (roomList.get(i).getResourceBeanList().get(j).getIsSelectRoomOrApply() == 0) {//遍历出房间
                    for (int k = 0; k < roomList.get(i).getResourceBeanList().get(j).getRoomBeans().size(); k++) {
                        stringBuilder.append(roomList.get(i).getResourceBeanList().get(j).getRoomBeans().get(k).getRoomName() + ",");
                    }
                } else {
                    if (j == roomList.get(i).getResourceBeanList().size() - 1) {
                        stringBuilder.append("房间申请" + roomList.get(i).getResourceBeanList().get(j).getResourceDesc());
                    } else {
                        stringBuilder.append("房间申请" + roomList.get(i).getResourceBeanList().get(j).getResourceDesc() + ",");
                    }
                }

            }
            createEventTimeItemRoomTv.setText(stringBuilder.toString());

            createTravelNumberTv.setText("时间段" + (i + 1));
            createEventTimeItemDelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removing a row also removes its roomList entry at the same index, then
                    // renumbers and rebinds the remaining rows.
                    createTravelListLinearLayout.removeView(childAt);
                    roomList.remove(deletePos);
                    sortHotelViewItem();
                }
            });

            // The first slot has no delete button, so at least one row always remains.
            if (i > 0) {
                createEventTimeItemDelTv.setVisibility(View.VISIBLE);
            } else {
                createEventTimeItemDelTv.setVisibility(View.GONE);
            }

            final int itemPos = i;

            String dateStr = createEventTimeItemDateTv.getText().toString().trim();
            // A blank date is filled with selectDate both in the view and in the slot, so later
            // validation and the calendar find a date.
            if (dateStr.isEmpty()) {
                createEventTimeItemDateTv.setText(selectDate);
                roomList.get(i).setDate(selectDate);
            }

            createEventTimeItemDataLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCalendar(itemPos, createEventTimeItemDateTv);//选择日期
                }
            });

            createEventTimeItemTimeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSelectTimeDialog(itemPos, createEventTimeItemTimeTv, stopTimeTv);//选择时间
                }
            });

            createEventTimeItemRoomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A room cannot be picked until the row shows a time, because the picker needs
                    // the slot's start time and length.
                    if (StringUtils.stringIsNull(createEventTimeItemTimeTv.getText().toString().trim())) {
                        ToastUtil.showToast("请选择时间");
                        return;
                    }

                    clickPosition = itemPos;
                    // The slot is read from the manager's select list at the clicked index. Its
                    // department type is copied to the effective value, or cleared when blank.
                    SelectTimeRoomBean selectTimeRoomBean = TeacherTimeManager.getInstance().getSelectTimeRoomList().get(clickPosition);
                    if (!StringUtils.stringIsNull(selectTimeRoomBean.getRoomDepartmentTypeID())){
                        TeacherTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(selectTimeRoomBean.getRoomDepartmentTypeID());
                    }else {
                        TeacherTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(null);
                    }


                    //科室部门从请求人处自动读取
                    if (selectTimeRoomBean.getActualofficeList() == null) {
                        Gson gson = new Gson();
                        selectTimeRoomBean.setActualofficeList(gson.fromJson(gson.toJson(actualofficeList), new TypeToken<ArrayList<OfficeList>>() {
                        }.getType()));
                    }
                    // The slot's department list ends up as actualofficeList from initBasicInfo.
                    selectTimeRoomBean.setActualofficeList(actualofficeList);

                    // The effective date, start and length are set from the clicked slot, and the
                    // effective room id is cleared, before the picker opens.
                    TeacherTimeManager.getInstance().setEffectiveDate(selectTimeRoomBean.getDate());

                    TeacherTimeManager.getInstance().setEffectiveStartTime(selectTimeRoomBean.getTimeBean().getStartTime());
                    TeacherTimeManager.getInstance().setEffectiveLengTime(selectTimeRoomBean.getTimeBean().getLengTime());
                    TeacherTimeManager.getInstance().setEffectiveRoomId(null);

                    Bundle bundle = new Bundle();
                    // The slot index and the department list are passed in the bundle. The
                    // picker's answer returns through GET_TIME_ROOM_REQUESTCODE.
                    bundle.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.room_list", clickPosition);
                    bundle.putSerializable("officeList", actualofficeList);
                    openActivityForResult(SelectMultiRoomActivity.class,GET_TIME_ROOM_REQUESTCODE, bundle);

                }
            });


        }
    }

    /**
     * 路线时间
     */
    private void showSelectTimeDialog(final int it, final TextView createEventTimeItemTimeTv, final TextView stopTimeTv) {
        // A slot without a time gets one built from the manager's default start time and length,
        // so the dialog always has values to prefill.
        if (roomList.get(it).getTimeBean() == null) {
            SelectTimeRoomBean.TimeBean timeBean = new SelectTimeRoomBean.TimeBean(TeacherTimeManager.getInstance().getDefaultStartTime(), TeacherTimeManager.getInstance().getDefaultLengTime());
            roomList.get(it).setTimeBean(timeBean);
        }

        // Start and length are split on ':' into hour and minute. Both strings need at least one
        // ':' or the split index 1 fails.
        final EditTeacherEventTimeDialog editTeacherEventTimeDialog = new EditTeacherEventTimeDialog(this, roomList.get(it).getDate(), roomList.get(it).getTimeBean().getStartTime().split(":")[0], roomList.get(it).getTimeBean().getStartTime().split(":")[1], roomList.get(it).getTimeBean().getLengTime().split(":")[0], roomList.get(it).getTimeBean().getLengTime().split(":")[1]);
        editTeacherEventTimeDialog.setCanceledOnTouchOutside(false);
        editTeacherEventTimeDialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String hour, String minute, String lengHour, String lengMinute) {
                //判断活动时间是否小于当前时间 如果小于当前时间提示
                String time = hour + ":" + minute;

                // The combined date and time are checked with isTimeAfter. A false result accepts
                // the input, and a true result shows the warning that the start must be later than
                // now.
                boolean afterTime = TeacherTimeManager.getInstance().isTimeAfter(roomList.get(it).getDate() + " " + time);
                if (!afterTime) {

                    // A length of exactly "0" hours and "00" minutes is refused. Any other pair is
                    // written to the view and the slot, and the dialog closes.
                    if (lengHour.equals("0") && lengMinute.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(OrderSkillApplyDetailsActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {

                            }
                        }, true);
                    } else {
                        createEventTimeItemTimeTv.setText("开始时间：" + hour + ":" + minute + "  时长：" + lengHour + "小时" + lengMinute + "分");
                        roomList.get(it).getTimeBean().setStartTime(time);
                        roomList.get(it).getTimeBean().setLengTime(lengHour + ":" + lengMinute);
                        editTeacherEventTimeDialog.dismiss();

                        // The stop time is computed from the slot's date and new start time with
                        // an offset of "-1". It is shown in the row and stored on the slot.
                        String stopTime = OrderDateTimeUtil.currentTimeDateAddMinute(roomList.get(it).getDate(), roomList.get(it).getTimeBean().getStartTime(), "-1");
                        stopTimeTv.setText(stopTime);
                        roomList.get(it).setStopTime(stopTime);
                    }

                } else {
                    ProgressDialogUtils.showConfirmDialog(OrderSkillApplyDetailsActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {

                        }
                    }, false);
                }

            }

            @Override
            public void cancle() {
                // Cancel closes the dialog and leaves the slot unchanged.
                editTeacherEventTimeDialog.dismiss();
            }
        });
        editTeacherEventTimeDialog.show();
    }


    /**
     * 日历相关
     */
    private void showCalendar(final int it, final TextView createEventTimeItemDateTv) {
        // The slot date must be "yyyy-MM-dd". Its three numeric parts prefill the picker, and a
        // date without two '-' fails at parsing.
        String timeDate = roomList.get(it).getDate();
        int year1 = Integer.parseInt(timeDate.split("-")[0]);
        int year2 = Integer.parseInt(timeDate.split("-")[1]);
        int year3 = Integer.parseInt(timeDate.split("-")[2]);
        DatePickerDialog tiemDataDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker dp, int year, int monthOfYear, int dayOfMonth) {
                String monthStr = "";
                // DatePickerDialog months are zero-based, so one is added before padding. For
                // example, month index 4 becomes "05" and day 7 becomes "07".
                if (String.valueOf(monthOfYear + 1).length() == 1) {
                    monthStr = "0" + (monthOfYear + 1);
                } else {
                    monthStr = "" + (monthOfYear + 1);
                }
                String dayStr = "";
                if (String.valueOf(dayOfMonth).length() == 1) {
                    dayStr = "0" + dayOfMonth;
                } else {
                    dayStr = "" + dayOfMonth;
                }
                String formatDate = year + "-" + monthStr + "-" + dayStr;
                // The formatted date is kept only when dateIsCanSwitchLastDay accepts it.
                // Otherwise a toast says the date cannot be earlier than today and the slot keeps
                // its old date.
                if (TimeDateUtils.dateIsCanSwitchLastDay(formatDate)) {
                    roomList.get(it).setDate(formatDate);
                    createEventTimeItemDateTv.setText(formatDate);
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }
            }
        }, year1, year2 - 1, year3);
        tiemDataDialog.show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The TeacherTimeManager instance is obtained through getInstance and outlives this
        // screen, so its date and time settings are cleaned when the activity is destroyed.
        TeacherTimeManager.getInstance().cleanSetDateAndTime();
    }
}
