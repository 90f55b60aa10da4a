/*
 * Lets the user pick one or more rooms for a chosen start time and duration, and stores the choice
 * in the shared AddApplyTimeManager singleton. initData restores rooms saved earlier for entry
 * objectPos into roomBeanList, turns the intent's office list into a department filter, and copies
 * the manager's effective (confirmed) values into its working values. It then wires the clicks,
 * restores the room-type tab and requests the room list. Each room-list response replaces roomList
 * and marks rooms already in roomBeanList as selected. Tapping rooms toggles them in roomBeanList,
 * and the enter button writes the effective values and roomBeanList back to the manager and
 * finishes with a result code.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectOrderRoomAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.AddApplyTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Most clicks go through the one onClick switch below; the filter drawer's confirm and cancel
 * buttons get their own anonymous listeners in initData.
 */
public class AddApplySelectMultiRoomActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.select_order_room_topbar_back_layout)
    LinearLayout selectOrderRoomTopbarBackLayout;
    @BindView(R.id.select_order_room_time_layout)
    RelativeLayout selectOrderRoomTimeLayout;
    @BindView(R.id.select_order_room_date_tv)
    TextView selectOrderRoomDateTv;
    @BindView(R.id.select_order_room_date_layout)
    LinearLayout selectOrderRoomDateLayout;
    @BindView(R.id.select_order_room_last_day_iv)
    ImageView selectOrderRoomLastDayIv;
    @BindView(R.id.select_order_room_last_day_layout)
    LinearLayout selectOrderRoomLastDayLayout;
    @BindView(R.id.select_order_room_next_day_iv)
    ImageView selectOrderRoomNextDayIv;
    @BindView(R.id.select_order_room_next_day_layout)
    LinearLayout selectOrderRoomNextDayLayout;
    @BindView(R.id.select_order_room_set_time_tv)
    TextView selectOrderRoomSetTimeTv;
    @BindView(R.id.select_order_room_select_room_list)
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    @BindView(R.id.laboratory_list_tv1)
    TextView laboratoryListTv1;
    @BindView(R.id.laboratory_list_iv)
    ImageView laboratoryListIv;
    @BindView(R.id.room_state_layout)
    RelativeLayout roomStateLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.select_teach_room_department_tv)
    TextView selectTeachRoomDepartmentTv;
    @BindView(R.id.select_teach_room_public_tv)
    TextView selectTeachRoomPublicTv;
    @BindView(R.id.select_teach_room_skill_center_tv)
    TextView selectTeachRoomSkillCenterTv;
    @BindView(R.id.select_teach_room_reset_tv)
    TextView selectTeachRoomResetTv;
    @BindView(R.id.new_create_order_room_name_tv)
    TextView newCreateOrderRoomNameTv;
    @BindView(R.id.new_create_order_room_state_tv)
    TextView newCreateOrderRoomStateTv;
    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;
    @BindView(R.id.drawer_menu)
    TextView drawerMenu;
    @BindView(R.id.evaluate_filter_listview)
    ListView evaluateFilterListview;
    @BindView(R.id.filter_cancel)
    TextView filterCancel;
    @BindView(R.id.filter_confirm)
    TextView filterConfirm;
    @BindView(R.id.drawlayout)
    DrawerLayout drawlayout;
    /**
     * Stays null until the user changes the day with the arrows or picks one in the date picker;
     * both set it in yyyy-MM-dd form.
     */
    private String selectDate;
    private String selectStartTime;
    /**
     * Despite its name, this holds the duration as hours:minutes (for example "1:30"), the same
     * form the manager's length time uses.
     */
    private String selectEndTime;
    /**
     * Sent back through setResult when the selection is confirmed; the caller gets no data in the
     * Intent and must read the manager instead.
     */
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    public static final String ROOM_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.room_list";
    /**
     * Replaced as a whole by each successful room-list response, so adapter positions index into
     * the latest response.
     */
    private List<OrderRoomListResult.RoomListBean> roomList = new ArrayList<>();
    private SelectOrderRoomAdapter selectOrderRoomAdapter;
    /**
     * Index into roomList of the room last tapped or last matched from the stored selection; -1
     * means none. createOrderEnter refuses to save while it is -1.
     */
    private int selectPos = -1;
    private int selectPrevRoom = -1;
    /**
     * Comma-joined decoded department IDs sent with the room request; kept empty for the public
     * and skill-center tabs.
     */
    private String departmentIDList = "";
    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList = new ArrayList<>();
    private OfficeAdapter officeAdapter;
    /**
     * "-1" means no tab is chosen; the public, department and skill-center tabs set "0", "1" and
     * "2". It is sent as-is with each room request and saved on confirm.
     */
    private String RoomDepartmentTypeID = "-1";
    /**
     * Mirrors whether this code last opened or closed the right drawer, so the drawer_menu button
     * can toggle it.
     */
    private boolean isOpen;
    private ArrayList<OfficeList> actualofficeList;
    /**
     * Department tree for the drawer list; it stays empty until getfliterHttpRequest succeeds.
     */
    private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans = new ArrayList<>();
    /**
     * Rooms currently chosen, holding decoded names and IDs. This list, not roomList, is what gets
     * saved, so selections survive a reload that returns a different room set.
     */
    private List<SelectTimeRoomBean.RoomBean> roomBeanList = new ArrayList<>();
    /**
     * Index into the manager's select-time-room list; nothing in this class changes it from 0.
     */
    private int objectPos = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the layout; before this call every one of them is null.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_apply_select_teach_room;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // Looks at entry objectPos of the manager's list. Among its resource entries, the last one
        // with isSelectRoomOrApply == 0 supplies the rooms restored here.
        try {
            if (AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList() != null) {

                for (int i = 0; i < AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().size(); i++) {

                    if (AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(i).getIsSelectRoomOrApply() == 0) {

                        // Copies into a new ArrayList, so toggling rooms here does not change the
                        // stored list until createOrderEnter saves it.
                        roomBeanList = new ArrayList<>(AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(i).getRoomBeans());
                    }

                }


            }
        } catch (Exception e) {

            // Reached when the lookup throws, for example when the manager's list has no entry at
            // objectPos yet.
            e.printStackTrace();

            SelectTimeRoomBean selectTimeRoomBean = new SelectTimeRoomBean();
            // Appends a blank entry; when the list was empty this gives index objectPos (0) an
            // entry, which createOrderEnter later reads with get(objectPos).
            AddApplyTimeManager.getInstance().getSelectTimeRoomList().add(selectTimeRoomBean);

        }

        // Read without a null check, and get(0) follows, so callers must always pass a non-empty
        // "officeList" extra.
        actualofficeList = (ArrayList<OfficeList>) getIntent().getSerializableExtra("officeList");

        // Only when the first office has an ID, every office is turned into a department entry.
        // That list replaces the manager's effective department list before it is copied to the
        // working values below.
        if (!StringUtils.stringIsNull(actualofficeList.get(0).getOfficeId())) {

            for (int i = 0; i < actualofficeList.size(); i++) {

                HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentListBean = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                secondDepartmentListBean.setDepartmentID(actualofficeList.get(i).getOfficeId());
                secondDepartmentListBean.setDepartmentName(actualofficeList.get(i).getOfficeName());
                selectDepartmentList.add(secondDepartmentListBean);

            }

            AddApplyTimeManager.getInstance().setEffectiveSelectDepartmentList(selectDepartmentList);

        }

        // The no-data layout is shown while the adapter has no rooms.
        selectOrderRoomSelectRoomList.setEmptyView(noDataLayout);
        //获取上个页面携带的时间段
        AddApplyTimeManager.getInstance().setDate(AddApplyTimeManager.getInstance().getEffectiveDate());
        AddApplyTimeManager.getInstance().setStartTime(AddApplyTimeManager.getInstance().getEffectiveStartTime());
        AddApplyTimeManager.getInstance().setLengTime(AddApplyTimeManager.getInstance().getEffectiveLengTime());
        AddApplyTimeManager.getInstance().setRoomId(AddApplyTimeManager.getInstance().getEffectiveRoomId());
        AddApplyTimeManager.getInstance().setSelectDepartmentList(AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList());
        AddApplyTimeManager.getInstance().setRoomDepartmentTypeID(AddApplyTimeManager.getInstance().getEffectiveRoomDepartmentTypeID());
        // Runs in the background without a dialog; the drawer stays empty and reset stays a no-op
        // until it succeeds.
        getfliterHttpRequest();
        selectOrderRoomTopbarBackLayout.setOnClickListener(this);
        selectOrderRoomTimeLayout.setOnClickListener(this);
        selectOrderRoomLastDayLayout.setOnClickListener(this);
        selectOrderRoomNextDayLayout.setOnClickListener(this);
        selectOrderRoomDateLayout.setOnClickListener(this);
        newCreateOrderEnterBtn.setOnClickListener(this);
        drawerMenu.setOnClickListener(this);
        roomStateLayout.setOnClickListener(this);
        selectTeachRoomResetTv.setOnClickListener(this);
        selectTeachRoomSkillCenterTv.setOnClickListener(this);
        selectTeachRoomPublicTv.setOnClickListener(this);
        selectTeachRoomDepartmentTv.setOnClickListener(this);

        // Restores the tab highlight, the drawer visibility and the department filter from the
        // saved room-type ID; an empty ID leaves no tab highlighted and no filter.
        if (StringUtils.stringIsNull(AddApplyTimeManager.getInstance().getRoomDepartmentTypeID())) {

            departmentIDList = "";

            RoomDepartmentTypeID = "-1";

        } else {

            switch (AddApplyTimeManager.getInstance().getRoomDepartmentTypeID()) {

                case "0":

                    departmentIDList = "";

                    RoomDepartmentTypeID = "0";

                    selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                    selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.colorMain));
                    break;
                case "1":

                    RoomDepartmentTypeID = "1";

                    drawerMenu.setVisibility(View.VISIBLE);
                    selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                    selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.colorMain));

                    // For the department tab, rebuilds departmentIDList from the saved departments
                    // and labels the drawer button with the first one's decoded name. For example,
                    // decoded IDs 12 and 15 give "12,15".
                    if (AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList() != null) {

                        selectDepartmentList = AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList();

                        if (selectDepartmentList != null) {

                            StringBuilder departmentNameBuilder = new StringBuilder();
                            int size = selectDepartmentList.size();

                            if (size > 0) {
                                drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                            }

                            for (int i = 0; i < size; i++) {

                                if (i == size - 1) {
                                    departmentNameBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()));
                                } else {
                                    departmentNameBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()) + ",");
                                }
                            }

                            departmentIDList = departmentNameBuilder.toString();

                        }

                    }

                    break;
                case "2":

                    departmentIDList = "";

                    RoomDepartmentTypeID = "2";

                    selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                    selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.colorMain));
                    break;


            }

        }

        // Besides updating the previous-day arrow, this requests the room list when start time and
        // duration exist. When both are set, the request runs again below, so initData issues two
        // requests.
        setIsCanLastDay();
        // Creates selectOrderRoomAdapter, which setShowRoomList in every room-list callback
        // depends on.
        loadRoomList();

        //判断是否设置时间,未设置，显示时间编辑对话框
        if (AddApplyTimeManager.getInstance().getStartTime() != null && AddApplyTimeManager.getInstance().getLengTime() != null) {
            String startTime = AddApplyTimeManager.getInstance().getStartTime();
            String lengTime = AddApplyTimeManager.getInstance().getLengTime();
            // The length time must have the form hours:minutes; "1:30" shows as 1 hour 30 minutes.
            // A value without a colon throws here.
            selectOrderRoomSetTimeTv.setText("开始时间：" + startTime + "   时长：" + lengTime.split(":")[0] + "小时" + lengTime.split(":")[1] + "分");

            selectStartTime = startTime;

            selectEndTime = lengTime;

            loadRoomHttpRequest();
        } else {

            // With no time set, no room request is made until the dialog is confirmed.
            showSelectTimeDialog();

        }

        filterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selection is rebuilt from scratch out of the check marks in the tree, so
                // departments unchecked since the last confirm drop out.
                selectDepartmentList.clear();

                drawlayout.closeDrawer(Gravity.RIGHT);

                isOpen = false;

                int size = departmentListBeans.size();

                // With no tree loaded, the room choice is cleared along with the department
                // filter.
                if (size == 0) {

                    selectPos = -1;
                }

                for (int i = 0; i < size; i++) {

                    int size1 = departmentListBeans.get(i).getSecondDepartmentList().size();

                    for (int j = 0; j < size1; j++) {

                        if (departmentListBeans.get(i).getSecondDepartmentList().get(j).isSelect()) {

                            selectDepartmentList.add(departmentListBeans.get(i).getSecondDepartmentList().get(j));
                        }
                    }
                }

                StringBuilder departmentNameBuilder = new StringBuilder();

                int size1 = selectDepartmentList.size();

                for (int i = 0; i < size1; i++) {

                    if (i == size1 - 1) {
                        departmentNameBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()));
                    } else {
                        departmentNameBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()) + ",");
                    }

                }

                // For example, checked entries with IDs 12 and 15 give "12,15"; no checks give an
                // empty filter and the label falls back to the default text.
                departmentIDList = departmentNameBuilder.toString();

                Log.e(TAG, "onClickdepartmentIDList: " + departmentIDList);

                if (selectDepartmentList.size() > 0) {
                    drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                } else {

                    drawerMenu.setText("筛选");
                }

                // Saved as effective right away, before the enter button is pressed, so the choice
                // persists even if the screen is then left with back.
                AddApplyTimeManager.getInstance().setEffectiveSelectDepartmentList(selectDepartmentList);

                // Reloads rooms with the new filter while keeping the current tab's type ID.
                refreshRoomHttpRequest();


            }
        });

        filterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Check marks changed in the open drawer are not rolled back, so the next confirm
                // still includes them.
                drawlayout.closeDrawer(Gravity.RIGHT);

                isOpen = false;

            }
        });

    }


    /**
     * 异步加载房间列表
     */
    private void loadRoomHttpRequest() {


        // The request covers every date in the manager's effective date list. The working date
        // changed by the day arrows or the picker does not enter this request.
        List<String> newDateList = new ArrayList<>();


        List<String> dateList = AddApplyTimeManager.getInstance().getEffectiveDateList();

        for (int i = 0; i < dateList.size(); i++) {

            // Each entry becomes date, a space, the working start time and ":00"; start "08:30"
            // gives "<date> 08:30:00".
            newDateList.add(dateList.get(i) + " " + AddApplyTimeManager.getInstance().getStartTime() + ":00");

        }

        String lengTime = AddApplyTimeManager.getInstance().getLengTime();
        // Converts hours:minutes into total minutes as text: "1:30" gives 1 * 60 + 30 = "90".
        // Non-numeric parts throw NumberFormatException.
        String duration = Integer.valueOf(lengTime.split(":")[0]) * 60 + Integer.valueOf(lengTime.split(":")[1]) + "";

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "loadRoomHttpRequest: " + sharedXmlUtil.getHospitalId() + "===" + sharedXmlUtil.getDeviceId());

        // HaveDialog makes the subscriber show a progress dialog during the call; the department
        // and type arguments narrow which rooms come back.
        TeachEvenHttpUtils.getMultiDateRoomList(sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), departmentIDList, newDateList, duration, RoomDepartmentTypeID, new BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.HaveDialog) {


            @Override
            public void onSuccess(OrderRoomListResult result, HttpResultCode code) {

                roomList = result.getRoomList();

                setShowRoomList();
                // Runs after the list is handed to the adapter and marks the previously chosen
                // rooms in the same room objects.
                isSelectMultiRoom();

                //刷新自定义控件
                setRoomInfoUI();

            }

            // On failure the previous roomList and selection stay on screen.
            @Override
            public void onFailed(HttpResultCode code) {

            }
        });

    }

    /**
     * Match rooms by decoded ID against roomBeanList; several matches leave selectPos at the
     * highest matching index. Rooms with no match keep whatever selectState the response
     * delivered.
     */
    private void isSelectMultiRoom() {

        // selectPos becomes the roomList index of a listed room already in roomBeanList, or -1
        // when none is listed. createOrderEnter reads it as a roomList index only inside a try
        // block.
        selectPos = -1;

        for (int i = 0; i < roomList.size(); i++) {

            for (int j = 0; j < roomBeanList.size(); j++) {

                if (URLDecoderUtil.getDecoder(roomList.get(i).getRoomID()).equals(URLDecoderUtil.getDecoder(roomBeanList.get(j).getRoomId()))) {

                    roomList.get(i).setSelectState(1);

                    selectPos = i;

                }

            }

        }

    }

    /**
     * 异步刷新房间列表
     */
    private void refreshRoomHttpRequest() {

        // Builds the same dates and duration as loadRoomHttpRequest. Pull-to-refresh, the tab
        // clicks and the filter confirm use this version.
        List<String> newDateList = new ArrayList<>();

        List<String> dateList = AddApplyTimeManager.getInstance().getEffectiveDateList();
        for (int i = 0; i < dateList.size(); i++) {
            newDateList.add(dateList.get(i) + " " + AddApplyTimeManager.getInstance().getStartTime() + ":00");
        }

        String lengTime = AddApplyTimeManager.getInstance().getLengTime();
        String duration = Integer.valueOf(lengTime.split(":")[0]) * 60 + Integer.valueOf(lengTime.split(":")[1]) + "";

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getMultiDateRoomList(sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), departmentIDList, newDateList, duration,RoomDepartmentTypeID, new BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(OrderRoomListResult result, HttpResultCode code) {

                // Ends the pull-to-refresh indicator; the failure path does the same, so a failed
                // refresh does not leave the spinner running.
                selectOrderRoomSelectRoomList.refreshComplete();
                roomList = result.getRoomList();
                setShowRoomList();
                isSelectMultiRoom();

                //刷新自定义控件
                setRoomInfoUI();


            }

            @Override
            public void onFailed(HttpResultCode code) {

                selectOrderRoomSelectRoomList.refreshComplete();

            }
        });


    }

    /**
     * 设置显示的房间列表
     */
    private void setShowRoomList() {
        // Hands the adapter the latest response list; clicks are resolved against roomList by
        // position, so both must refer to the same data.
        selectOrderRoomAdapter.setList(roomList);
    }

    /**
     * 获取已经存在的预约列表
     */
    private String getRoomInUseListString(List<OrderRoomListResult.RoomListBean.RoomInUseListBean> orderList) {

        StringBuilder builder = new StringBuilder();
        int size = orderList.size();
        for (int i = 0; i < size; i++) {
            String eventstartTime = orderList.get(i).getEventStartTime();
            String eventendTime = orderList.get(i).getEventEndTime();
            String subst = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(eventstartTime).replace("-", "/"));
            String subed = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(eventendTime).replace("-", "/"));

            // The splits below expect the formatted text as a date with "-" separators, a space,
            // then a time.
            String subst1 = subst.split(" ")[0];

            String subed1 = subed.split(" ")[0];

            String date;

            // A start outside the current year shows the full start and only the end time. In the
            // current year, a same-day booking shows as "MM月dd日 08:00-10:00". Any other booking
            // shows full start and full end.
            if (!subst1.split("-")[0].equals(TimeDateUtils.getCurrentYear())) {
                date = subst + "—" + subed.split(" ")[1];

            } else if (subst1.equals(subed1)) {
                date = subst1.split("-")[1] + "月" + subst1.split("-")[2] + "日 " + subst.split(" ")[1] + "-" + subed.split(" ")[1];
            } else {
                date = subst + "—" + subed;
            }

            if (i == size - 1) {
                builder.append(date);
            } else {
                builder.append(date + ",");
            }

        }

        return builder.toString();
    }

    /**
     * 加载房间列表
     */
    private void loadRoomList() {

        // A five-column grid; pull-to-refresh reloads the list and load-more does nothing.
        selectOrderRoomSelectRoomList.setRefreshMode(1);
        selectOrderRoomSelectRoomList.setLayoutManager(new GridLayoutManager(this, 5));
        selectOrderRoomSelectRoomList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRoomHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });

        selectOrderRoomAdapter = new SelectOrderRoomAdapter(this);
        selectOrderRoomAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                // Occupied rooms (use state "1") cannot be selected; tapping one only shows a
                // toast and lists its bookings in the status text.
                if (roomList.get(position).getRoomUseState().equals("1")) {
                    ToastUtil.showToast("房间被占用");
                    newCreateOrderRoomStateTv.setText("被占用:" + getRoomInUseListString(roomList.get(position).getRoomInUseList()));
                } else {

                    // Sets only the working room ID; the effective one is written in
                    // createOrderEnter.
                    AddApplyTimeManager.getInstance().setRoomId(roomList.get(position).getRoomID());

                    selectPos = position;

                    // Toggles the room: state 0 becomes 1 and a decoded name/ID entry is added to
                    // roomBeanList; state 1 becomes 0 and entries with the same decoded ID are
                    // removed.
                    if (roomList.get(position).getSelectState() == 0) {

                        roomList.get(position).setSelectState(1);

                        SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean(URLDecoderUtil.getDecoder(roomList.get(position).getRoomName()), URLDecoderUtil.getDecoder(roomList.get(position).getRoomID()));

                        roomBeanList.add(roomBean);

                    } else {

                        roomList.get(position).setSelectState(0);

                        for (int i = 0; i < roomBeanList.size(); i++) {

                            if (URLDecoderUtil.getDecoder(roomList.get(position).getRoomID()).equals(roomBeanList.get(i).getRoomId())) {

                                roomBeanList.remove(i);

                            }

                        }

                    }

                    // Redraws the grid for the new state, then updates the selected-names text.
                    selectOrderRoomAdapter.notifyDataSetChanged();

                    //最上层布局设置
                    setRoomInfoUI();


                }

            }
        });
        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);

    }

    /**
     * 选择房间，刷新自定义控件显示
     */
    private void setRoomInfoUI() {

        // Joins the chosen room names with commas, for example "A,B"; an empty roomBeanList clears
        // the text.
        StringBuilder builder = new StringBuilder();

        for (int i = 0; i < roomBeanList.size(); i++) {

            if (i == roomBeanList.size() - 1) {
                builder.append(roomBeanList.get(i).getRoomName());
            } else {

                builder.append(roomBeanList.get(i).getRoomName() + ",");
            }

        }

        newCreateOrderRoomNameTv.setText(builder.toString());


    }

    /**
     * 判断是否能切换到前一天
     */
    private void setIsCanLastDay() {

        // The manager decides whether an earlier day is allowed. The disabled layout ignores
        // clicks, so the previous-day handler cannot run then.
        if (AddApplyTimeManager.getInstance().dateIsCanSwitchLastDay()) {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.back_left_png);
            selectOrderRoomLastDayLayout.setEnabled(true);
        } else {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.donotclickonthe_button);
            selectOrderRoomLastDayLayout.setEnabled(false);
        }

        //重新获取房间列表
        if (AddApplyTimeManager.getInstance().getStartTime() != null && AddApplyTimeManager.getInstance().getLengTime() != null) {
            // Called after every date change, so any new date reloads rooms once a start time and
            // duration exist.
            loadRoomHttpRequest();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.drawer_menu:
                // Uses isOpen rather than querying the DrawerLayout, so the flag must be updated
                // wherever the drawer is opened or closed in code.
                if (isOpen) {
                    drawlayout.closeDrawer(Gravity.RIGHT);

                    isOpen = false;
                } else {
                    drawlayout.openDrawer(Gravity.RIGHT);

                    isOpen = true;
                }
                break;

            case R.id.new_create_order_enter_btn:
                createOrderEnter();
                break;
            case R.id.select_order_room_date_layout:
                showCalendar();
                break;
            case R.id.select_order_room_last_day_layout:
                // false moves the manager's working date back one day and true moves it forward;
                // selectDate then mirrors the manager date for the picker and the save.
                AddApplyTimeManager.getInstance().setLastDayAndNextDay(false);
                selectOrderRoomDateTv.setText(AddApplyTimeManager.getInstance().getDate());

                selectDate = AddApplyTimeManager.getInstance().getDate();

                setIsCanLastDay();
                break;
            case R.id.select_order_room_next_day_layout:
                //切换下一天
                AddApplyTimeManager.getInstance().setLastDayAndNextDay(true);
                selectOrderRoomDateTv.setText(AddApplyTimeManager.getInstance().getDate());

                selectDate = AddApplyTimeManager.getInstance().getDate();

                setIsCanLastDay();
                break;
            case R.id.select_order_room_time_layout:
                showSelectTimeDialog();
                break;
            case R.id.select_order_room_topbar_back_layout:
                finish();
                break;

            case R.id.select_teach_room_department_tv:

                // Unlike the other two tabs, this keeps departmentIDList, so returning to the
                // department tab reuses the last confirmed department filter.
                RoomDepartmentTypeID = "1";
                drawerMenu.setVisibility(View.VISIBLE);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.colorMain));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.color_item_text));
                refreshRoomHttpRequest();
                break;

            case R.id.select_teach_room_public_tv:

                RoomDepartmentTypeID = "0";
                drawerMenu.setVisibility(View.GONE);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.colorMain));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.color_item_text));
                // Clears the department filter, so public and skill-center requests are not
                // narrowed by department.
                departmentIDList = "";
                refreshRoomHttpRequest();
                break;

            case R.id.select_teach_room_reset_tv:
                // Only clears check marks in the drawer; the filter and room list change when
                // confirm is pressed.
                reset();
                break;
            case R.id.select_teach_room_skill_center_tv:
                RoomDepartmentTypeID = "2";
                drawerMenu.setVisibility(View.GONE);
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.colorMain));
                departmentIDList = "";
                refreshRoomHttpRequest();

                break;
            default:
                break;
        }

    }

    public void reset() {
        // Returns until the department tree has loaded and the adapter exists.
        if (officeAdapter == null) {
            return;
        }

        int size = departmentListBeans.size();

        for (int i = 0; i < size; i++) {
            int size1 = departmentListBeans.get(i).getSecondDepartmentList().size();

            for (int j = 0; j < size1; j++) {

                departmentListBeans.get(i).getSecondDepartmentList().get(j).setSelect(false);

            }

        }

        officeAdapter.notifyDataSetChanged();

    }


    /**
     * 保存所选房间并返回上个页面
     */
    private void createOrderEnter() {

        // Blocks saving when the room at selectPos is occupied. Any exception during the check,
        // such as an index left over from an older list, is printed and saving continues.
        try {
            if (selectPos != -1 && roomList.get(selectPos).getRoomUseState().equals("1")) {
                ToastUtil.showToast("您选择的房间已经被占用，请重新选择");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Checks that date, start time and duration are not empty strings and that a room index is
        // set.
        if ("".equals(selectDate) || "".equals(selectStartTime) || "".equals(selectEndTime) || selectPos == -1) {
            ToastUtil.showToast("请选择日期、时间和房间");
            return;
        }

        // From here the working choices become effective; the next visit's initData starts from
        // these values.
        AddApplyTimeManager.getInstance().setEffectiveDate(selectDate);

        AddApplyTimeManager.getInstance().setEffectiveStartTime(selectStartTime);

        AddApplyTimeManager.getInstance().setEffectiveLengTime(selectEndTime);

        try {
            // Room ID, name and state come only from the room at selectPos. The full multi-room
            // choice is stored through roomBeanList below, and a failure here is printed without
            // stopping the save.
            AddApplyTimeManager.getInstance().setEffectiveRoomId(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomID()));
            AddApplyTimeManager.getInstance().setEffectiveRoomName(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomName()));
            AddApplyTimeManager.getInstance().setEffectiveRoomState(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomUseState()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AddApplyTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(RoomDepartmentTypeID);

        // Finds the last resource entry with isSelectRoomOrApply == 0, the same search initData
        // uses to restore rooms.
        int p = -1;

        if (AddApplyTimeManager.getInstance().getSelectTimeRoomList() != null && AddApplyTimeManager.getInstance().getSelectTimeRoomList().size() > 0
                && AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList() != null) {

            for (int i = 0; i < AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().size(); i++) {

                if (AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(i).getIsSelectRoomOrApply() == 0) {

                    p = i;

                }

            }

            // With no such entry, a new one flagged 0 is appended; otherwise the existing entry's
            // rooms are replaced. In both cases it stores roomBeanList itself.
            if (p == -1) {

                SelectTimeRoomBean.ResourceBean resourceBean = new SelectTimeRoomBean.ResourceBean();

                resourceBean.setRoomBeans(roomBeanList);

                resourceBean.setIsSelectRoomOrApply(0);

                AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().add(resourceBean);

            } else {

                AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(p).setRoomBeans(roomBeanList);


            }

        } else {

            // Used when the manager's list is empty or entry objectPos has no resource list; a
            // fresh list with a single flagged entry is attached to that entry.
            List<SelectTimeRoomBean.ResourceBean> resourceBeanList = new ArrayList<>();

            SelectTimeRoomBean.ResourceBean resourceBean = new SelectTimeRoomBean.ResourceBean();

            resourceBean.setRoomBeans(roomBeanList);

            resourceBean.setIsSelectRoomOrApply(0);

            resourceBeanList.add(resourceBean);

            AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).setResourceBeanList(resourceBeanList);

        }

        // Sent with an empty Intent; the caller must read the saved choice from
        // AddApplyTimeManager.
        setResult(GET_TIME_ROOM_RESULTCODE, new Intent());
        finish();
    }


    /**
     * 选择日期
     */
    private void showCalendar() {
        // selectDate must be "yyyy-MM-dd" text, and it is set only by day switching and by this
        // picker; until then the working date is shown. DatePickerDialog months are zero-based,
        // hence the -1 here and the +1 below.
        String date = selectDate != null ? selectDate : AddApplyTimeManager.getInstance().getDate();
        int selectYear = Integer.parseInt(date.split("-")[0]);
        int selectMonth = Integer.parseInt(date.split("-")[1]);
        int selectDay = Integer.parseInt(date.split("-")[2]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {


                // Zero-pads month and day so the text stays in the yyyy-MM-dd form the other
                // splits expect; month index 2 and day 7 give "03" and "07".
                String monthStr = "" + (month + 1);
                String dayOfMonthStr = "" + dayOfMonth;

                if (String.valueOf(month + 1).length() == 1) {
                    monthStr = "0" + (month + 1);
                }
                if (String.valueOf(dayOfMonth).length() == 1) {
                    dayOfMonthStr = "0" + dayOfMonth;
                }

                String pickedDate = year + "-" + monthStr + "-" + dayOfMonthStr;

                // A date rejected by TimeDateUtils.dateIsCanSwitchLastDay shows a toast and leaves
                // the current date unchanged.
                if (TimeDateUtils.dateIsCanSwitchLastDay(pickedDate)) {
                    selectDate = pickedDate;
                    AddApplyTimeManager.getInstance().setDate(selectDate);
                    selectOrderRoomDateTv.setText(selectDate);
                    // Updates the previous-day arrow and reloads rooms for the new date.
                    setIsCanLastDay();
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }


            }
        }, selectYear, selectMonth - 1, selectDay);
        datePickerDialog.show();
    }


    /**
     * 显示时间编辑对话框
     */
    private void showSelectTimeDialog() {
        // Each missing value is filled with the manager's default before the dialog is built. The
        // splits below need start and length times in hours:minutes form, or they throw.
        if (StringUtils.stringIsNull(AddApplyTimeManager.getInstance().getDate())) {
            AddApplyTimeManager.getInstance().getDefaultDate();
        }

        if (StringUtils.stringIsNull(AddApplyTimeManager.getInstance().getStartTime())) {
            AddApplyTimeManager.getInstance().getDefaultStartTime();
        }

        if (StringUtils.stringIsNull(AddApplyTimeManager.getInstance().getLengTime())) {
            AddApplyTimeManager.getInstance().getDefaultLengTime();
        }

        // The dialog receives the date plus start hour, start minute, duration hours and duration
        // minutes as separate strings.
        final EditTeacherEventTimeDialog timeDialog = new EditTeacherEventTimeDialog(this, AddApplyTimeManager.getInstance().getDate(), AddApplyTimeManager.getInstance().getStartTime().split(":")[0],
                AddApplyTimeManager.getInstance().getStartTime().split(":")[1], AddApplyTimeManager.getInstance().getLengTime().split(":")[0],
                AddApplyTimeManager.getInstance().getLengTime().split(":")[1]);
        // Touching outside does not close it; the dialog closes only through confirm or cancel.
        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startHour, String startMinu, String lengHour, String lengMinu) {

                String checkTime = startHour + ":" + startMinu;

                // A true result is rejected with a warning and the dialog stays open; only false
                // lets the time be applied.
                boolean b = AddApplyTimeManager.getInstance().getTimeBetween(checkTime);
                if (!b) {
                    // A zero duration, given as "0" hours and "00" minutes, is refused and the
                    // dialog stays open.
                    if (lengHour.equals("0") && lengMinu.equals("00")) {

                        ProgressDialogUtils.showConfirmDialog(AddApplySelectMultiRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int type) {
                            }
                        }, true);

                    } else {
                        // Updates the label, the fields used on save and the manager's working
                        // values, then reloads rooms. Effective values change only on confirm.
                        selectOrderRoomSetTimeTv.setText("开始时间：" + startHour + ":" + startMinu + "  时长：" + lengHour + "小时" + lengMinu + "分");
                        selectStartTime = checkTime;

                        selectEndTime = lengHour + ":" + lengMinu;

                        AddApplyTimeManager.getInstance().setStartTime(selectStartTime);
                        AddApplyTimeManager.getInstance().setLengTime(selectEndTime);

                        loadRoomHttpRequest();

                        timeDialog.dismiss();
                    }
                } else {


                    ProgressDialogUtils.showConfirmDialog(AddApplySelectMultiRoomActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                        }
                    }, false);

                }


            }

            @Override
            public void cancle() {

                // Cancelling keeps the previous time. When the dialog was opened by initData
                // because no time was set, no room list is loaded.
                timeDialog.dismiss();
            }
        });

        timeDialog.show();
    }


    /**
     * Fetches the department tree for the drawer. departmentListBeans stays empty until this
     * succeeds. On failure nothing is set.
     */
    private void getfliterHttpRequest() {

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), new BaseSubscriber<HistoryTeachFilterListResult>(this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(HistoryTeachFilterListResult result, HttpResultCode code) {

                        // Replaces any earlier tree; the drawer list and the check-mark restore
                        // below both work on this list.
                        departmentListBeans = result.getDepartmentList();


                        int size = departmentListBeans.size();

                        // Inserts a copy of each top-level department at index 0 of its own
                        // children, so a whole department can be checked like a child. A
                        // department D with children c1 and c2 lists D, c1, c2.
                        for (int i = 0; i < size; i++) {

                            HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentListBean = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();

                            secondDepartmentListBean.setDepartmentID(departmentListBeans.get(i).getDepartmentID());

                            secondDepartmentListBean.setDepartmentName(departmentListBeans.get(i).getDepartmentName());

                            departmentListBeans.get(i).getSecondDepartmentList().add(0, secondDepartmentListBean);

                        }

                        // Creating the adapter here also enables reset, which returns early while
                        // officeAdapter is null.
                        officeAdapter = new OfficeAdapter(AddApplySelectMultiRoomActivity.this, departmentListBeans);

                        evaluateFilterListview.setAdapter(officeAdapter);

                        int size1 = selectDepartmentList.size();

                        int size2 = departmentListBeans.size();

                        //显示默认选中的科室
                        if (size1 > 0) {

                            for (int i = 0; i < size1; i++) {

                                for (int j = 0; j < size2; j++) {

                                    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> secondDepartmentList = departmentListBeans.get(j).getSecondDepartmentList();

                                    for (int k = 0; k < secondDepartmentList.size(); k++) {

                                        // Restores check marks by comparing raw IDs of the saved
                                        // departments with each entry. An ID found both as a
                                        // department copy and as a child marks every matching
                                        // entry.
                                        if (selectDepartmentList.get(i).getDepartmentID().equals(secondDepartmentList.get(k).getDepartmentID())) {

                                            secondDepartmentList.get(k).setSelect(true);
                                        }
                                    }
                                }
                            }

                            officeAdapter.notifyDataSetChanged();
                        }
                    }

                    // On failure the drawer stays empty; a filter confirm then gives an empty
                    // department filter and clears the room index.
                    @Override

                    public void onFailed(HttpResultCode code) {

                    }
                });

    }

}
