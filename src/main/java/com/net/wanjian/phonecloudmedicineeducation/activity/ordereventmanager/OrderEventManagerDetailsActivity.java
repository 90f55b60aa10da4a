/*
 * Shows one reservation request so a manager can review it and approve or reject it. initData
 * reads the event IDs and a type flag from the Intent. Flag "0" loads the older detail record into
 * reserveEventInfo; any other value loads the newer record into newDetailsResult and hides the
 * room and bottom layouts. On the older path, the start is split into selectDate and startTime and
 * the span becomes lengthTime. Those three strings and the room list are shared state that the
 * date picker, time dialog, room-editor result and approval request all read and rewrite. Each
 * change to date, time or rooms re-runs the room conflict check, whose per-room flags gate
 * approval.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.ordereventmanager.OrderEventManagerApplyAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ApplyEventManagerResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerDetailsResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.EventManagerTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.SearchApplyReserveResourceResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager.ValidateRoomConflictResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.OrderEventManagerHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderEventManagerDetailsActivity extends BaseActivity {

    /**
     * Intent extra keys that the opening screen fills and initData reads. MODE carries a
     * serialized approval-state list, PAGE_TYPE an int that defaults to 0, and IS_APPLY_TYPE a
     * string that must be present because initData calls equals on it.
     */
    public static final String ORDEREVENTMANAGERDETAILS_MODE = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_mode";
    public static final String ORDEREVENTMANAGERDETAILS_PAGE_TYPE = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_page_type";
    public static final String ORDEREVENTMANAGERDETAILS_EVENT_ID = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_event_id";
    public static final String ORDEREVENTMANAGERDETAILS_CONFLICT_EVENT_ID = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_conflict_event_id";
    public static final String ORDEREVENTMANAGERDETAILS_IS_APPLY_TYPE = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.ordereventmanagerdetails_is_apply_type";
    /**
     * Editable schedule of the older record. selectDate is "yyyy-MM-dd" and startTime is "HH:mm",
     * both split from the "yyyy-MM-dd HH:mm" start string. lengthTime is "hours:minutes", for
     * example "1:30". The date picker, time dialog, conflict check and approval request all parse
     * these strings by splitting on "-", ":" or a space, so they must keep those shapes.
     */
    private String selectDate, startTime, lengthTime;
    private OrderEventManagerApplyAdapter applyAdapter;
    /**
     * eventId selects the record to load and approve. conflictEventId is the event passed to the
     * conflict check. dialogRemark holds the last text from the remark dialog and is sent with the
     * approval.
     */
    private String eventId, conflictEventId, dialogRemark;
    //申请类型 ("0" 代表旧数据，其他代表新数据)
    private int pageType, editRoomPos, editApplyPos;
    //从新的申请类型过来的数据
    private SearchApplyReserveResourceResult newDetailsResult;
    /**
     * "0" selects the older detail request and UI; any other value selects the newer one.
     */
    private String isApplyType;
    //从老的申请类型过来的数据
    private EventManagerDetailsResult reserveEventInfo;
    /**
     * Approval-state list cast from the MODE extra; it is null if the extra is absent.
     */
    private ArrayList<EventManagerTypeListResult.ApprovalStateListBean> stateList;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_title_tv)
    TextView topTitleTv;
    @BindView(R.id.top_back_text_tv)
    TextView topBackTextTv;
    @BindView(R.id.top_menu_tv)
    TextView topMenuTv;
    @BindView(R.id.event_manager_details_name_tv)
    TextView eventManagerDetailsNameTv;
    @BindView(R.id.event_manager_details_department_tv)
    TextView eventManagerDetailsDepartmentTv;
    @BindView(R.id.event_manager_details_apply_person_tv)
    TextView eventManagerDetailsApplyPersonTv;
    @BindView(R.id.event_manager_details_apply_time_tv)
    TextView eventManagerDetailsApplyTimeTv;
    @BindView(R.id.event_manager_details_desc_tv)
    TextView eventManagerDetailsDescTv;
    @BindView(R.id.event_manager_details_remark_et)
    TextView eventManagerDetailsRemarkEt;
    @BindView(R.id.event_manager_details_state_tv)
    TextView eventManagerDetailsStateTv;
    @BindView(R.id.event_manager_details_device_tv)
    TextView eventManagerDetailsDeviceTv;
    @BindView(R.id.order_event_manager_date_tv)
    TextView orderEventManagerDateTv;
    @BindView(R.id.order_event_manager_time_tv)
    TextView orderEventManagerTimeTv;
    @BindView(R.id.item_order_event_detail_description_tv)
    TextView itemOrderEventDetailDescTv;
    @BindView(R.id.item_order_event_details_type_tv)
    TextView itemOrderEventDetailsTypeTv;
    @BindView(R.id.order_event_manager_apply_recycler)
    RecyclerViewX orderEventManagerApplyRecycler;
    @BindView(R.id.order_event_manager_room_recycler)
    RecyclerViewX orderEventManagerRoomRecycler;
    @BindView(R.id.item_order_event_details_room_layout)
    LinearLayout itemOrderEventDetailsRoomLayout;
    @BindView(R.id.item_order_event_details_room_iv)
    ImageView itemOrderEventDetailsRoomIv;
    @BindView(R.id.item_order_event_detail_right_iv)
    ImageView itemOrderEventDetailRightIv;
    @BindView(R.id.order_event_apply_pass_tv)
    TextView orderEventApplyPassTv;
    @BindView(R.id.order_event_apply_reject_tv)
    TextView orderEventApplyRejectTv;

    @BindView(R.id.order_event_manager_time_layout)
    LinearLayout orderEventManagerTimeLayout;

    @BindView(R.id.order_event_manager_date_layout)
    LinearLayout orderEventManagerDateLayout;

    @BindView(R.id.lab_details_layout_1)
    LinearLayout labDetailsLayout1;
    @BindView(R.id.lab_details_layout_2)
    LinearLayout labDetailsLayout2;
    @BindView(R.id.lab_details_layout_3)
    LinearLayout labDetailsLayout3;
    @BindView(R.id.room_details_layout)
    LinearLayout roomDetailsLayout;
    @BindView(R.id.align_bottom_layout)
    LinearLayout alginBottomLayout;

    @BindView(R.id.lab_details_layout_4)
    LinearLayout labDetailsLayout4;

    @BindView(R.id.lab_details_layout_5)
    LinearLayout labDetailsLayout5;
    @BindView(R.id.lab_details_top)
    RelativeLayout labDetailsTop;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_event_manager_details;
    }

    @Override
    protected void initData() {
        // Extras must be read before either request starts, because both requests send eventId.
        eventId = getIntent().getStringExtra(ORDEREVENTMANAGERDETAILS_EVENT_ID);
        conflictEventId = getIntent().getStringExtra(ORDEREVENTMANAGERDETAILS_CONFLICT_EVENT_ID);
        stateList = (ArrayList<EventManagerTypeListResult.ApprovalStateListBean>) getIntent().getSerializableExtra(ORDEREVENTMANAGERDETAILS_MODE);
        pageType = getIntent().getIntExtra(ORDEREVENTMANAGERDETAILS_PAGE_TYPE, 0);
        isApplyType = getIntent().getStringExtra(ORDEREVENTMANAGERDETAILS_IS_APPLY_TYPE);
        //根据申请类型，加载不同的数据
        if (isApplyType.equals("0")) {//老数据类型
            getOrderEventDetailHttpRequest();
        } else {//新数据类型
            getNewOrderEventDetailHttpRequest();
        }

    }

    //新申请类型,获取数据
    private void getNewOrderEventDetailHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Loads the newer record with the stored hospital, device, token and identity values. The
        // HaveDialog subscriber type is passed so the request runs with a dialog.
        OrderEventManagerHttpUtils.SearchApplyReserveResourceByBaseEventID(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), eventId, new BaseSubscriber<SearchApplyReserveResourceResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SearchApplyReserveResourceResult result, HttpResultCode code) {
                // The result is stored before setNewUi runs, because setNewUi reads only this
                // field.
                newDetailsResult = result;
                // The newer record has no room section or bottom action bar on this screen, so
                // both are hidden before the fields are filled.
                roomDetailsLayout.setVisibility(View.GONE);
                alginBottomLayout.setVisibility(View.GONE);
                setNewUi();
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }


        });
    }

    //新申请类型的界面数据
    private void setNewUi() {
        // In this path, pageType 0 shows layouts 4 and 5 and leaves the department text unchanged.
        // Any other value puts the decoded creator name into the department view and hides those
        // two layouts.
        if (pageType == 0) {
            labDetailsLayout4.setVisibility(View.VISIBLE);
            labDetailsLayout5.setVisibility(View.VISIBLE);
        } else {
            eventManagerDetailsDepartmentTv.setText("申请人：" + URLDecoderUtil.getDecoder(newDetailsResult.getCreatorName()));
            labDetailsLayout4.setVisibility(View.GONE);
            labDetailsLayout5.setVisibility(View.GONE);
        }
        eventManagerDetailsNameTv.setText(URLDecoderUtil.getDecoder(newDetailsResult.getBaseEventName()));
        // The text views are reused with different labels from setUI: the apply-person view gets
        // the creation time and the apply-time view gets the activity type.
        eventManagerDetailsApplyPersonTv.setText("申请时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(newDetailsResult.getCreatorTime())));

        eventManagerDetailsApplyTimeTv.setText("活动类型：" + URLDecoderUtil.getDecoder(newDetailsResult.getIntentTypeName()));
        // The description keeps its layout default when the decoded remark is empty.
        if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(newDetailsResult.getApplyRemark()))) {
            eventManagerDetailsDescTv.setText(URLDecoderUtil.getDecoder(newDetailsResult.getApplyRemark()));
        }

        // Maps the server's word state to an index first. Any string other than the four listed
        // leaves -1, which falls to the default "无" text with no colour change. For example,
        // "PASSED" gives 1 and the green "已同意" style.
        int stateID = -1;
        switch (URLDecoderUtil.getDecoder(newDetailsResult.getBaseEventState())) {
            case "WAITING_APPROVED":
                stateID = 0;
                break;
            case "PASSED":
                stateID = 1;
                break;
            case "REJECT":
                stateID = 2;
                break;
            case "CANCELLED":
                stateID = 3;
                break;
        }
        switch (stateID) {
            case 0:
                //待审批
                eventManagerDetailsStateTv.setText("审批状态：待审批");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_wait_apply));
                break;
            case 1:
                //已同意
                eventManagerDetailsStateTv.setText("审批状态：已同意");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_already_release));
                break;
            case 2:
                //已拒绝
                eventManagerDetailsStateTv.setText("审批状态：已拒绝");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_already_refuse));
                break;
            case 3:
                //已取消
                eventManagerDetailsStateTv.setText("审批状态：已取消");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.color_line2_gray));
                break;
            default:
                eventManagerDetailsStateTv.setText("审批状态：无");
                break;
        }
    }

    //老申请类型获取数据
    private void getOrderEventDetailHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Older-record request, which uses the same stored credentials and eventId as the newer
        // one.
        OrderEventManagerHttpUtils.getEventManagerDetails(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), eventId, new BaseSubscriber<EventManagerDetailsResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(EventManagerDetailsResult data, HttpResultCode code) {
                reserveEventInfo = data;
                // The start is converted once to "yyyy-MM-dd HH:mm" and split on the space. For
                // example, a start that formats to a date plus "09:00" gives selectDate as the
                // date part and startTime "09:00".
                String timeStrByMillSeconds = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getStartTime()));
                selectDate = timeStrByMillSeconds.split(" ")[0];
                startTime = timeStrByMillSeconds.split(" ")[1];

                // Hours and minutes between the formatted start and end are asked for separately
                // with units "h" and "m", using the same pattern that produced the strings.
                String s = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getEndTime())), "yyyy-MM-dd HH:mm", "h");
                String m = "" + TimeDateUtils.getTwoTimeTween(TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getStartTime())), TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getEndTime())), "yyyy-MM-dd HH:mm", "m");

                // Pads a one-digit minute figure so lengthTime reads like "1:05" rather than
                // "1:5". The time dialog's zero check compares the minute part against "00".
                if (m.length() == 1) {
                    m = "0" + m;
                }

                lengthTime = s + ":" + m;
                // setUI has to run before the conflict check, and both need selectDate, startTime
                // and lengthTime filled in above.
                setUI();
                validateRoomConflictHttpRequest();

            }

            @Override
            public void onFailed(HttpResultCode code) {
                // Without a loaded record the schedule strings stay null, so the date and time
                // rows are disabled and the action bar is hidden.
                orderEventManagerTimeLayout.setEnabled(false);
                orderEventManagerDateLayout.setEnabled(false);
                alginBottomLayout.setVisibility(View.GONE);
            }
        });
    }

    //老申请类型 判断房间是否有冲突
    private void validateRoomConflictHttpRequest() {
        // Builds the decoded room IDs sent to the server. Gson turns the list into a JSON array
        // such as ["a","b"].
        List<String> roomList = new ArrayList<>();
        int size = reserveEventInfo.getRoomList().size();
        Gson gson = new Gson();
        for (int i = 0; i < size; i++) {
            roomList.add(URLDecoderUtil.getDecoder(reserveEventInfo.getRoomList().get(i).getRoomID()));
        }
        // End time is derived from selectDate, startTime and the duration that
        // DateUtil.dateFormatDuration makes from lengthTime. The request sends the start as
        // selectDate + " " + startTime.
        String newTime = OrderDateTimeUtil.currentTimeDateAddMinute(selectDate, startTime, DateUtil.dateFormatDuration(lengthTime));

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Checks the chosen rooms against conflictEventId for the current start and end. The
        // response lists the occupied room IDs.
        OrderEventManagerHttpUtils.validateRoomConflict(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), conflictEventId, selectDate + " " + startTime, newTime, gson.toJson(roomList), new BaseSubscriber<ValidateRoomConflictResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(ValidateRoomConflictResult data, HttpResultCode code) {
                // Every room is reset to not-conflicting before marking, so a room freed by a new
                // date or time loses its old flag. size was taken when the request was built.
                for (int j = 0; j < size; j++) {
                    reserveEventInfo.getRoomList().get(j).setConflict(false);
                }
                // Marks each room whose decoded ID equals any decoded ID in the occupied list.
                // getApplyEventHttpRequest refuses approval while any flag is true.
                for (int i = 0; i < data.getOccupyRoomIDList().size(); i++) {
                    for (int j = 0; j < size; j++) {
                        if (URLDecoderUtil.getDecoder(reserveEventInfo.getRoomList().get(j).getRoomID()).equals(URLDecoderUtil.getDecoder(data.getOccupyRoomIDList().get(i)))) {
                            reserveEventInfo.getRoomList().get(j).setConflict(true);
                        }
                    }
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }


    /**
     * Fills the older-record view, wires the room editor, sets up the resource list, and shows the
     * approval state. When the record is rejected or cancelled, it locks editing.
     */
    private void setUI() {
        Log.e(TAG, "setUI: " + pageType);
        // pageType 0 shows the event description and the department. Any other value shows the
        // apply remark and the intent type name, and hides layouts 4 and 5.
        if (pageType == 0) {
            if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventDescription()))) {
                eventManagerDetailsDescTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventDescription()));
            }
            eventManagerDetailsDepartmentTv.setText("科室：" + URLDecoderUtil.getDecoder(reserveEventInfo.getDepartmentName()));
            labDetailsLayout4.setVisibility(View.VISIBLE);
            labDetailsLayout5.setVisibility(View.VISIBLE);

        } else {
            if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(reserveEventInfo.getApplyRemark()))) {
                eventManagerDetailsDescTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getApplyRemark()));
            }
            eventManagerDetailsDepartmentTv.setText("类型：" + URLDecoderUtil.getDecoder(reserveEventInfo.getIntentTypeName()));
            labDetailsLayout4.setVisibility(View.GONE);
            labDetailsLayout5.setVisibility(View.GONE);

        }
        eventManagerDetailsNameTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventName()));
        eventManagerDetailsApplyPersonTv.setText("申请人：" + URLDecoderUtil.getDecoder(reserveEventInfo.getCreateUserName()));

        eventManagerDetailsApplyTimeTv.setText("申请时间：" + TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(reserveEventInfo.getCreateTime())));

        //有审批说明 就显示
        if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(reserveEventInfo.getApprovalUserDescription()))) {
            eventManagerDetailsRemarkEt.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getApprovalUserDescription()));
        }


        if (!StringUtils.stringIsNull(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventDeviceRequire()))) {
            eventManagerDetailsDeviceTv.setText(URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventDeviceRequire()));
        }
        orderEventManagerDateTv.setText(selectDate);
        // lengthTime is split on ":" for display. For example, "1:30" shows as "1小时30分".
        orderEventManagerTimeTv.setText("开始时间：" + startTime + "  时长：" + lengthTime.split(":")[0] + "小时" + lengthTime.split(":")[1] + "分");


        StringBuilder stringBuilder = new StringBuilder();

        // Joins decoded room names with "、" and adds no separator after the last one. For example,
        // rooms A, B and C give "A、B、C". An empty list gives an empty string.
        for (int i = 0; i < reserveEventInfo.getRoomList().size(); i++) {
            if (i == (reserveEventInfo.getRoomList().size() - 1)) {

                stringBuilder.append(URLDecoderUtil.getDecoder((reserveEventInfo.getRoomList().get(i).getRoomName())));
            } else {
                stringBuilder.append(URLDecoderUtil.getDecoder((reserveEventInfo.getRoomList().get(i).getRoomName())) + "、");

            }
        }

        itemOrderEventDetailDescTv.setText(stringBuilder.toString());

        // Opens the room editor with request code 678. onActivityResult handles it when result
        // code 789 comes back.
        itemOrderEventDetailsRoomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_time", selectDate + " " + startTime);

                // Duration is sent in minutes. For example, "1:30" gives 1 * 60 + 30 = 90.
                bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_duration", "" + (Integer.parseInt(lengthTime.split(":")[0]) * 60 + Integer.parseInt(lengthTime.split(":")[1])));

                // The record's room beans are copied into SelectTimeRoomBean.RoomBean objects with
                // decoded ID and name, because that is the type the editor receives in the
                // Serializable list.
                ArrayList<EventManagerDetailsResult.RoomListBean> roomList = (ArrayList<EventManagerDetailsResult.RoomListBean>) reserveEventInfo.getRoomList();

                List<SelectTimeRoomBean.RoomBean> roomBeanList = new ArrayList<>();
                for (int i = 0; i < roomList.size(); i++) {
                    SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean();
                    roomBean.setRoomId(URLDecoderUtil.getDecoder(roomList.get(i).getRoomID()));
                    roomBean.setRoomName(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()));
                    roomBeanList.add(roomBean);
                }

                bundle.putSerializable("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_list", (Serializable) roomBeanList);
                // The record's original decoded start and end are passed as well as the edited
                // start and duration.
                bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_starttime", URLDecoderUtil.getDecoder(reserveEventInfo.getStartTime()));
                bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_endtime", URLDecoderUtil.getDecoder(reserveEventInfo.getEndTime()));

                openActivityForResult(NewEditRoomActivity.class, 678, bundle);
            }
        });

        // Hides the resource section when the record has no reservation resources; the adapter
        // below is still given the empty list.
        if (reserveEventInfo == null || reserveEventInfo.getReservationResourceList().size() == 0) {
            labDetailsLayout2.setVisibility(View.GONE);
        }

        orderEventManagerApplyRecycler.setLayoutManager(new LinearLayoutManager(this));
        applyAdapter = new OrderEventManagerApplyAdapter(this);
        orderEventManagerApplyRecycler.setAdapter(applyAdapter);
        applyAdapter.setList(reserveEventInfo.getReservationResourceList());
        applyAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
            }
        });
        //设置当前状态
        //    0:待审批  1:已同意 2:已拒绝  3:已取消

        switch (URLDecoderUtil.getDecoder(reserveEventInfo.getApprovalState())) {
            case "0":
                eventManagerDetailsStateTv.setText("审批状态：待审批");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_wait_apply));
                break;
            case "1":
                eventManagerDetailsStateTv.setText("审批状态：已同意");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_already_release));
                break;

            case "2":
                eventManagerDetailsStateTv.setText("审批状态：已拒绝");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.event_state_already_refuse));
                break;
            case "3":
                eventManagerDetailsStateTv.setText("审批状态：已取消");
                eventManagerDetailsStateTv.setTextColor(getResources().getColor(R.color.color_line2_gray));
                break;
            default:
                eventManagerDetailsStateTv.setText("审批状态：无");
                break;
        }

        // Editing locks on BaseEventState, not on ApprovalState. A "REJECT" or "CANCELLED" record
        // disables the date and time rows, hides the action bar and drops item clicks.
        if (URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventState()).equals("REJECT") || URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventState()).equals("CANCELLED")) {
            orderEventManagerTimeLayout.setEnabled(false);
            orderEventManagerDateLayout.setEnabled(false);
            alginBottomLayout.setVisibility(View.GONE);
            applyAdapter.setOnItemClickListener(null);
        }

    }


    /**
     * Pass sends state "1" and reject sends "0". The date and time rows open pickers that rewrite
     * the schedule strings.
     */
    @OnClick({R.id.order_event_apply_pass_tv, R.id.order_event_apply_reject_tv, R.id.top_back_layout, R.id.order_event_manager_time_layout, R.id.order_event_manager_date_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.order_event_apply_pass_tv:
                getApplyEventHttpRequest("1");
                break;
            case R.id.order_event_apply_reject_tv:
                getApplyEventHttpRequest("0");
                break;
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.order_event_manager_time_layout:
                showSelectTimeDialog();
                break;
            case R.id.order_event_manager_date_layout:
                showCalendar();
                break;
        }
    }


    //开始时间与时长选择
    private void showSelectTimeDialog() {
        // Seeds the dialog by splitting startTime and lengthTime on ":". For example, "09:00" and
        // "1:30" give start 09, 00 and duration 1, 30.
        final EditTeacherEventTimeDialog dialog = new EditTeacherEventTimeDialog(this, selectDate, startTime.split(":")[0], startTime.split(":")[1], lengthTime.split(":")[0], lengthTime.split(":")[1]);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startHour, String startMin, String hour, String min) {
                // The picked start is checked against selectDate. A true result from
                // getTimeBetween leads to the warning that the start must be later than now.
                String time = startHour + ":" + startMin;
                if (!TimeDateUtils.getTimeBetween(selectDate, time)) {
                    // Only the exact pair hour "0" and minute "00" counts as a zero duration here.
                    if (hour.equals("0") && min.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(OrderEventManagerDetailsActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int which) {

                            }
                        }, true);
                    } else {
                        // On valid input the label, startTime and lengthTime are updated together
                        // before the dialog closes. The conflict check then reruns with the new
                        // span.
                        orderEventManagerTimeTv.setText("开始时间：" + startHour + ":" + startMin + "  时长：" + hour + "小时" + min + "分");
                        startTime = time;
                        lengthTime = hour + ":" + min;
                        dialog.dismiss();
                        validateRoomConflictHttpRequest();
                    }
                } else {
                    // This warning passes false as the last flag, while the zero-duration warning
                    // passes true.
                    ProgressDialogUtils.showConfirmDialog(OrderEventManagerDetailsActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {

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
     * 日期选择
     */
    private void showCalendar() {
        // Splits selectDate on "-". The month is reduced by one below because DatePickerDialog
        // counts months from 0.
        int year = Integer.parseInt(selectDate.split("-")[0]);
        int mouth = Integer.parseInt(selectDate.split("-")[1]);
        int day = Integer.parseInt(selectDate.split("-")[2]);
        new DatePickerDialog(OrderEventManagerDetailsActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Converts the 0-based month back and pads the month and day to two digits. For
                // example, i1 = 2 and i2 = 7 give "03" and "07", so selectDate stays in
                // "yyyy-MM-dd" form.
                String month = (i1 + 1) + "";
                String date = i2 + "";

                if (String.valueOf((i1 + 1)).length() == 1) {
                    month = "0" + (i1 + 1);
                }
                if (String.valueOf((i2)).length() == 1) {
                    date = "0" + (i2);
                }
                Log.e(TAG, "onDateSet: " + i + "-" + month + "-" + date);
                // dateIsCanSwitchLastDay gates the change. When it fails, a toast says the date
                // can't be before today, and selectDate and the label stay as they were.
                if (TimeDateUtils.dateIsCanSwitchLastDay(i + "-" + month + "-" + date)) {
                    selectDate = i + "-" + month + "-" + date;
                    orderEventManagerDateTv.setText(selectDate);
                    // Rooms free on the old date may be taken on the new one, so the conflict
                    // flags are recomputed.
                    validateRoomConflictHttpRequest();
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }
            }
        }, year, mouth - 1, day).show();
    }

    //审批事件
    private void getApplyEventHttpRequest(final String state) {
        // Only approval ("1") is checked first. It needs at least one room and no room flagged by
        // the last conflict check; rejection skips both checks.
        if (state.equals("1")) {
            if (reserveEventInfo.getRoomList().size() == 0) {
                ToastUtil.showToast("您还没有分配房间");
                return;
            }
            int size = reserveEventInfo.getRoomList().size();
            for (int i = 0; i < size; i++) {
                if (reserveEventInfo.getRoomList().get(i).isConflict() == true) {
                    ToastUtil.showToast("有房间冲突件，请修改");
                    return;
                }
            }

        }
        // The remark callback stores the typed text in dialogRemark. The request fires only when
        // the dialog reports button 1, and the remark is read when the request is built.
        ProgressDialogUtils.OrderEventRemarkDialog(this, "确定", "取消", new ProgressDialogUtils.InputListener() {
            @Override
            public void InputComplete(String info) {
                dialogRemark = info;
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
     * Sends the decision with eventId, the decoded base event ID, the current start and derived
     * end, the state and the room IDs as JSON. The end uses the same calculation as the conflict
     * check.
     */
    private void httpRequest(final String state) {
        List<String> roomList = new ArrayList<>();
        for (int i = 0; i < reserveEventInfo.getRoomList().size(); i++) {
            roomList.add(URLDecoderUtil.getDecoder(reserveEventInfo.getRoomList().get(i).getRoomID()));
        }
        Gson gson = new Gson();
        String json = gson.toJson(roomList);

        String newTime = OrderDateTimeUtil.currentTimeDateAddMinute(selectDate, startTime, DateUtil.dateFormatDuration(lengthTime));
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        OrderEventManagerHttpUtils.getApplyEventManager(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(), eventId, URLDecoderUtil.getDecoder(reserveEventInfo.getBaseEventID()), selectDate + " " + startTime, newTime, state, json, dialogRemark, new BaseSubscriber<ApplyEventManagerResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplyEventManagerResult data, HttpResultCode code) {
                // State "0" means rejected; any other value reports approval.
                if (state.equals("0")) {
                    ToastUtil.showToast("申请已拒绝");
                } else {
                    ToastUtil.showToast("申请已通过");
                }
                // After success the screen closes and three local broadcasts go out so the
                // order-event list and the to-do lists can refresh.
                finish();
                LocalBroadcastManager.getInstance(OrderEventManagerDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.refrsh_order_event_manager_list"));
                LocalBroadcastManager.getInstance(OrderEventManagerDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                LocalBroadcastManager.getInstance(OrderEventManagerDetailsActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list"));

            }

            @Override
            public void onFailed(HttpResultCode code) {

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
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife binds after super.onCreate. It fills the @BindView fields and wires the
        // @OnClick handler that every callback here relies on.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Room editor result (request 678, result 789). The returned "roomList" replaces the room
        // list in place, the joined names are redrawn, and the conflict check reruns to set the
        // flags.
        if (resultCode == 789 && requestCode == 678) {
            reserveEventInfo.getRoomList().clear();

            // data must be non-null and carry a "roomList" extra, or this cast and loop fail.
            List<SelectTimeRoomBean.RoomBean> roomList = (List<SelectTimeRoomBean.RoomBean>) data.getSerializableExtra("roomList");
            for (int i = 0; i < roomList.size(); i++) {
                EventManagerDetailsResult.RoomListBean roomListBean = new EventManagerDetailsResult.RoomListBean();
                roomListBean.setRoomID(URLDecoderUtil.getDecoder(roomList.get(i).getRoomId()));
                roomListBean.setRoomName(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()));
                // Returned rooms start with conflict cleared; validateRoomConflictHttpRequest runs
                // below to mark any that are occupied.
                roomListBean.setConflict(false);
                reserveEventInfo.getRoomList().add(roomListBean);
            }

            StringBuilder stringBuilder = new StringBuilder();

            for (int i = 0; i < reserveEventInfo.getRoomList().size(); i++) {
                if (i == (reserveEventInfo.getRoomList().size() - 1)) {

                    stringBuilder.append(URLDecoderUtil.getDecoder(reserveEventInfo.getRoomList().get(i).getRoomName()));
                } else {
                    stringBuilder.append(URLDecoderUtil.getDecoder(reserveEventInfo.getRoomList().get(i).getRoomName()) + "、");

                }
            }

            itemOrderEventDetailDescTv.setText(stringBuilder.toString());
            validateRoomConflictHttpRequest();
        }
        // Request 567 with result 789 also replaces the rooms. It first removes the first
        // reservation resource, so it expects that list to hold at least one entry. It then
        // refreshes applyAdapter, but it doesn't redraw the room names or rerun the conflict
        // check.
        if (resultCode == 789 && requestCode == 567) {
            reserveEventInfo.getRoomList().clear();

            reserveEventInfo.getReservationResourceList().remove(0);


            List<SelectTimeRoomBean.RoomBean> roomList = (List<SelectTimeRoomBean.RoomBean>) data.getSerializableExtra("roomList");
            for (int i = 0; i < roomList.size(); i++) {
                EventManagerDetailsResult.RoomListBean roomListBean = new EventManagerDetailsResult.RoomListBean();
                roomListBean.setRoomID(URLDecoderUtil.getDecoder(roomList.get(i).getRoomId()));
                roomListBean.setRoomName(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()));
                roomListBean.setConflict(false);
                reserveEventInfo.getRoomList().add(roomListBean);
            }

            // The adapter was given the record's resource list in setUI, so notifying it shows the
            // removal.
            applyAdapter.notifyDataSetChanged();
        }


    }
}
