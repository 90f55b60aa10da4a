/*
 * Lets the user pick one or more rooms for an event being edited, then returns the picked rooms to
 * the caller. initData reads the slot and the room lists from the intent, starts a request that
 * fills the department drawer, builds the room grid and loads the rooms for the current filters.
 * Each room-list response replaces roomList, is matched against the selected rooms (roomBeanList)
 * and the event's original rooms (roomBeanOriginList), and then the selected names are redrawn.
 * Taps on free rooms add or remove entries in roomBeanList, and confirming sends that list back
 * with result code 789. The type buttons and the drawer change RoomDepartmentTypeID and
 * departmentIDList and reload the grid.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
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
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述:新选择会议室
 */

public class NewEditRoomActivity extends BaseActivity implements View.OnClickListener{



    @BindView(R.id.select_order_room_topbar_back_layout)
    LinearLayout selectOrderRoomTopbarBackLayout;
    @BindView(R.id.select_order_room_set_time_tv)
    TextView selectOrderRoomSetTimeTv;
    @BindView(R.id.select_order_room_time_layout)
    RelativeLayout selectOrderRoomTimeLayout;
    @BindView(R.id.select_order_room_last_day_iv)
    ImageView selectOrderRoomLastDayIv;
    @BindView(R.id.select_order_room_last_day_layout)
    LinearLayout selectOrderRoomLastDayLayout;
    @BindView(R.id.select_order_room_next_day_iv)
    ImageView selectOrderRoomNextDayIv;
    @BindView(R.id.select_order_room_next_day_layout)
    LinearLayout selectOrderRoomNextDayLayout;
    @BindView(R.id.select_order_room_date_tv)
    TextView selectOrderRoomDateTv;
    @BindView(R.id.select_order_room_date_layout)
    LinearLayout selectOrderRoomDateLayout;
    /**
     * Room grid; loadRoomList gives it a 5-column layout, pull-to-refresh and the adapter.
     */
    @BindView(R.id.select_order_room_select_room_list)
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    @BindView(R.id.room_state_layout)
    RelativeLayout roomStateLayout;
    @BindView(R.id.new_create_order_room_name_tv)
    TextView newCreateOrderRoomNameTv;
    @BindView(R.id.laboratory_list_tv1)
    TextView laboratoryListTv1;
    @BindView(R.id.laboratory_list_iv)
    ImageView laboratoryListIv;
    @BindView(R.id.new_create_order_room_state_tv)
    TextView newCreateOrderRoomStateTv;
    @BindView(R.id.select_teach_room_reset_tv)
    TextView selectTeachRoomResetTv;
    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    @BindView(R.id.drawer_menu)
    TextView drawerMenu;
    @BindView(R.id.filter_cancel)
    TextView filterCancel;
    @BindView(R.id.filter_confirm)
    TextView filterConfirm;
    @BindView(R.id.select_teach_room_skill_center_tv)
    TextView selectTeachRoomSkillCenterTv;
    @BindView(R.id.select_teach_room_public_tv)
    TextView selectTeachRoomPublicTv;
    @BindView(R.id.select_teach_room_department_tv)
    TextView selectTeachRoomDepartmentTv;
    /**
     * Right-hand drawer holding the second-level department list; opened and closed from
     * drawer_menu, filter_confirm and filter_cancel.
     */
    @BindView(R.id.drawerlayout)
    DrawerLayout drawlayout;

    /**
     * Shows departmentListBeans through officeAdapter once the filter request succeeds.
     */
    @BindView(R.id.evaluate_filter_listview)
    ListView evaluateFilterListview;

    /**
     * Rooms from the latest room-list response; positions in the grid index into this list.
     */
    private List<OrderRoomListResult.RoomListBean> roomList = new ArrayList<>();

    /**
     * Created in loadRoomList; room responses call setList on it, so it must exist before the
     * first request completes.
     */
    private SelectOrderRoomAdapter selectOrderRoomAdapter;

    /**
     * Position in roomList of the last free room tapped, or -1; every list reload sets it back to
     * -1, and createOrderEnter checks it again.
     */
    private int selectPos = -1;//选中的房间
    private int selectPrevRoom = -1;//之前已选中的房间

    /**
     * Slot start as a date and a time separated by one space; sent with every room request and
     * split to work out the slot's end.
     */
    private String startTime;//开始时间
    /**
     * Slot length, sent with every room request and added to startTime to get the end.
     */
    private String duration;//时长

    private OfficeAdapter officeAdapter;
    private ArrayList<OfficeList> actualofficeList;
    /**
     * Tracks whether the drawer is open, so drawer_menu knows to open or close it; set by that
     * button and by the confirm and cancel handlers.
     */
    private boolean isOpen;
    /**
     * Selected department IDs joined by commas with none after the last, e.g. "a,b,c"; an empty
     * string sends no department filter.
     */
    private String departmentIDList = "";//科室id字符串
    /**
     * Second-level entries ticked at the last drawer confirm; also used to restore ticks once the
     * drawer list arrives.
     */
    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList = new ArrayList<>();//选中的二级科室列表
    /**
     * 会议室类型科室id 0 公共会议室 ，1 科室会议室 ，2 技能中心会议室  -1 全部
     */
    private String RoomDepartmentTypeID = "-1";

    /**
     * Department tree from the filter request; null until that request succeeds, so readers guard
     * for null.
     */
    private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans;//顶层科室

    /**
     * Rooms currently chosen, with decoded names and IDs; starts from the intent, changes with
     * taps and reloads, and is what confirm returns.
     */
    private List<SelectTimeRoomBean.RoomBean> roomBeanList = new ArrayList<>();
    //原来的状态
    private List<SelectTimeRoomBean.RoomBean > roomBeanOriginList = new ArrayList<>();


    /**
     * Compared directly with TimeDateUtils.getMillion values in isSelectMultiRoom, so both must
     * use the same unit.
     */
    private long eventStartTime;//会议开始时间戳
    private long eventEndTime;//会议结束时间戳

    /**
     * Keys for the extras read in initData; the start and end timestamps must be put as strings,
     * since they are read with getStringExtra and parsed.
     */
    public static final String EDIT_START_ROOM_TIME = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_time";
    public static final String EDIT_START_ROOM_DURATION = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_duration";
    public static final String EDIT_ROOM_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_list";
    public static final String EDIT_ROOM_STARTTIME = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_starttime";
    public static final String EDIT_ROOM_ENDTIME = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_endtime";
    public static final String EDIT_ROOM_ORIGIN_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_origin_list";
    public static final String EDIT_ROOM_ID = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_id";
    public static final String EDIT_ROOM_POSITION = "com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_position";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_edit_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field to its view in this activity; code that touches those fields
        // must run after this.
        ButterKnife.bind(this);

    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The steps below must run in this order: extras, empty view, filter request, listeners,
     * filter state, grid setup, and only then the first room request.
     */
    @Override
    protected void initData() {
        //需要传参开始时间、时长、会议室列表、开始时间戳、结束时间戳
        startTime = getIntent().getStringExtra(EDIT_START_ROOM_TIME);
        duration = getIntent().getStringExtra(EDIT_START_ROOM_DURATION);
        // Long.parseLong throws NumberFormatException when the extra is missing or not a decimal
        // number, so both timestamps must always be supplied.
        eventStartTime = Long.parseLong((getIntent().getStringExtra(EDIT_ROOM_STARTTIME)));

        eventEndTime = Long.parseLong((getIntent().getStringExtra(EDIT_ROOM_ENDTIME)));

        Log.e(TAG, "initData: "+eventStartTime+ "===="+eventEndTime );
        Log.e(TAG, "initData: "+startTime+"===="+duration );

        // These casts expect the caller to put each list as a Serializable List of RoomBean;
        // roomBeanList is later read without a null check, so it must be present.
        roomBeanList = (List<SelectTimeRoomBean.RoomBean>) getIntent().getSerializableExtra(EDIT_ROOM_LIST);
        roomBeanOriginList = (List<SelectTimeRoomBean.RoomBean>) getIntent().getSerializableExtra(EDIT_ROOM_ORIGIN_LIST);

        // The grid shows noDataLayout in place of rooms when the adapter's list is empty.
        selectOrderRoomSelectRoomList.setEmptyView(noDataLayout);



        //执行网络请求查询检查筛选部门的网络请求
        getfliterHttpRequest();
        // One shared onClick handles the back button, the type buttons, the filter toggle and
        // confirm, keyed on view ID.
        selectOrderRoomTopbarBackLayout.setOnClickListener(this);

        selectOrderRoomTimeLayout.setOnClickListener(this);
        selectOrderRoomLastDayLayout.setOnClickListener(this);
        selectOrderRoomNextDayLayout.setOnClickListener(this);
        selectOrderRoomDateLayout.setOnClickListener(this);
        newCreateOrderEnterBtn.setOnClickListener(this);//提交
        drawerMenu.setOnClickListener(this);
        roomStateLayout.setOnClickListener(this);

        selectTeachRoomResetTv.setOnClickListener(this);
        selectTeachRoomSkillCenterTv.setOnClickListener(this);
        selectTeachRoomPublicTv.setOnClickListener(this);
        selectTeachRoomDepartmentTv.setOnClickListener(this);

        //为了保证初始化显示状态正常
        if (StringUtils.stringIsNull(departmentIDList)){
            // With no department filter the type is forced to "-1", so the first room request asks
            // for every type.
            departmentIDList = "";
            RoomDepartmentTypeID = "-1";
        }else {

            // With a filter already set, the matching type button is highlighted again and
            // departmentIDList is rebuilt from selectDepartmentList for the department type.
            switch (RoomDepartmentTypeID){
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
                    if (selectDepartmentList!=null){
                        StringBuilder stringBuilder = new StringBuilder();
                        int size = selectDepartmentList.size();
                        if (size>0){
                            drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                        }
                        for (int k = 0; k<size;k++){
                            if (k==size-1){
                                stringBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(k).getDepartmentID()));
                            }else {
                                stringBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(k).getDepartmentID())+",");
                            }
                        }
                        departmentIDList = stringBuilder.toString();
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

        //抽屉里确认按钮的点击事件处理，收集选中的二级科室
        filterConfirm.setOnClickListener(new View.OnClickListener() {
            // Confirm rebuilds the department filter from the tick flags in departmentListBeans,
            // then reloads the grid with it.
            @Override
            public void onClick(View v) {

                // Cleared first so unticked entries drop out; the list is rebuilt only from
                // entries ticked right now.
                selectDepartmentList.clear();//先移除所有的
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;
                //重新刷新会议室状态数据
                //将二级科室数据拿出来
                int size = departmentListBeans == null ? 0 : departmentListBeans.size();
                if (size==0){
                    // With no department tree loaded there is nothing to collect, so the room
                    // selection index is also dropped.
                    selectPos = -1;
                }
                for (int i=0;i<size;i++){
                    // Walks each top department and each entry under it, including the copy of the
                    // top department that the filter request inserted at index 0.
                    int secondDepartmentSize = departmentListBeans.get(i).getSecondDepartmentList().size();
                    for (int j=0;j<secondDepartmentSize;j++){
                        if (departmentListBeans.get(i).getSecondDepartmentList().get(j).isSelect()){
                            selectDepartmentList.add(departmentListBeans.get(i).getSecondDepartmentList().get(j));
                        }
                    }

                }


                //将数据封装在请求里
                //对二级科室选中的部分进行处理
                StringBuilder stringBuilder = new StringBuilder();
                // Joins decoded IDs with commas and none after the last: ticks on IDs a, b and c
                // give "a,b,c", and no ticks give "".
                int departmentSize = selectDepartmentList.size();

                for (int k = 0; k<departmentSize;k++){
                    if (k==departmentSize-1){
                        stringBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(k).getDepartmentID()));
                    }else {
                        stringBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(k).getDepartmentID())+",");
                    }

                }
                departmentIDList = stringBuilder.toString();
                Log.e(TAG, "onClickdepartmentIDList: "+  departmentIDList);

                // The filter button shows the first chosen department's name, or falls back to
                // "筛选" when nothing is ticked.
                if (selectDepartmentList.size()>0){
                    drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                }else {
                    drawerMenu.setText("筛选");
                }


                //刷新的网络请求

                refreshRoomHttpRequest();
            }
        });

        //点击事件处理
        filterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the drawer but leaves the ticks and departmentIDList as they are.
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;
            }
        });

        // Must come before loadRoomHttpRequest, because the response callback passes the new list
        // to selectOrderRoomAdapter, which is created here.
        loadRoomList();//先建立列表
        //根据状态来进行网络请求数据


        loadRoomHttpRequest();


    }

    //加载房间数据的网络请求
    private void loadRoomHttpRequest() {
        // Sends the current filters (departmentIDList, startTime, duration, RoomDepartmentTypeID)
        // along with the user's stored identity, hospital, device and token.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getRoomList(sharedXmlUtil.getUserIdentityId(),
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),departmentIDList,startTime,duration,RoomDepartmentTypeID, new BaseSubscriber<OrderRoomListResult>(NewEditRoomActivity.this,SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(OrderRoomListResult t, HttpResultCode enumstatus) {
                        // Steps run in order: the new list replaces the old and selectPos is
                        // reset, the selected rooms are matched against it, then the name line is
                        // redrawn because matching may drop rooms.
                        roomList = t.getRoomList();
                        setShowRoomList();
                        isSelectMultiRoom();//判断房间是否选择过
                        setRoomInfoUI();//房间信息的展示
                    }

                    @Override
                    public void onFailed(HttpResultCode enumstatus) {

                    }
                });
    }

    //判断房间是否多选
    private void isSelectMultiRoom() {

        // Slot start in the unit getMillion returns; startTime has no seconds, so ":00" is
        // appended first.
        long startMillion = TimeDateUtils.getMillion(startTime+":00");
        // startTime must hold a space between date and time, or split(" ")[1] throws
        // ArrayIndexOutOfBoundsException.
        String endTime = OrderDateTimeUtil.currentTimeDateAddMinute(startTime.split(" ")[0],startTime.split(" ")[1],duration);//结束时间
        long endMillion = TimeDateUtils.getMillion(endTime+":00");

        //标记已选房间，时间没交集且被占用的房间取消选择
        for (int i=0;i<roomList.size();i++){
            // Compares decoded IDs, so a room in roomList that matches an entry in roomBeanList is
            // shown as selected.
            for (int j=0;j<roomBeanList.size();j++){
                if (URLDecoderUtil.getDecoder(roomList.get(i).getRoomID()).equals(URLDecoderUtil.getDecoder(roomBeanList.get(j).getRoomId()))){
                    roomList.get(i).setSelectState(1);

                    // True when the event's saved span and the new slot do not overlap; e.g. a
                    // saved 9:00–10:00 and a new 10:00–11:00 pass, because eventEndTime <=
                    // startMillion.
                    if (eventStartTime>=endMillion||eventEndTime<=startMillion){
                        //时间没交集

                        if (URLDecoderUtil.getDecoder(roomList.get(i).getRoomUseState()).equals("1")){
                            // With no overlap, an occupied room cannot be held by this same event,
                            // so it is unticked and dropped from the chosen rooms.
                            roomList.get(i).setSelectState(0);

                            //要在roomBeanList 也要删除
                            roomBeanList.remove(j);


                        }

                    }
                }
            }
        }


        //如果当前会议室有时间交集,且在修改会议里，设置成可选状态

        for (int i=0;i<roomList.size();i++){
            // For each room, every original room of the event is checked; with no original rooms
            // the occupied states are kept as sent.
            if (roomBeanOriginList!=null&&roomBeanOriginList.size()>0){
                for (int j=0;j<roomBeanOriginList.size();j++){
                    // When the event's old time overlaps the new slot, an occupied state may come
                    // from this same event. Such rooms are shown as free ("0") so they can stay
                    // selected. Room IDs are compared with the origin list, so this applies only
                    // to occupied rooms that this event already held.
                    if (eventStartTime<endMillion&&eventEndTime>startMillion){
                        //有时间交集

                        if (URLDecoderUtil.getDecoder(roomList.get(i).getRoomUseState()).equals("1")
                                &&URLDecoderUtil.getDecoder(roomList.get(i).getRoomID()).equals(URLDecoderUtil.getDecoder(roomBeanOriginList.get(j).getRoomId()))){
                            // Marking the room free lets it be tapped and confirmed, since both
                            // the tap handler and createOrderEnter reject state "1".
                            roomList.get(i).setRoomUseState("0");
                        }

                    }

                }
            }

        }

    }


    // 更新房间数据
    private void refreshRoomHttpRequest() {
        // Same request as loadRoomHttpRequest; this one is used for pull-to-refresh and filter
        // changes, so it also stops the refresh indicator.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getRoomList(sharedXmlUtil.getUserIdentityId(),
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),departmentIDList,startTime,duration,RoomDepartmentTypeID, new BaseSubscriber<OrderRoomListResult>(NewEditRoomActivity.this,SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(OrderRoomListResult t, HttpResultCode enumstatus) {

                        // Called on both success and failure, so the pull-to-refresh indicator
                        // stops whatever the result.
                        selectOrderRoomSelectRoomList.refreshComplete();

                        roomList = t.getRoomList();
                        setShowRoomList();
                        isSelectMultiRoom();//判断房间是否选择过
                        setRoomInfoUI();//房间信息的展示
                    }

                    @Override
                    public void onFailed(HttpResultCode enumstatus) {
                        selectOrderRoomSelectRoomList.refreshComplete();

                    }
                });
    }


    //更新房间信息部分
    private void setShowRoomList() {
        // Any index from the old list may point at a different room in the new one, so the
        // selection index is dropped.
        selectPos = -1;
        selectOrderRoomAdapter.setList(roomList);
    }


    //返回时间段列表数据
    private String getRoomInUseListString(List<OrderRoomListResult.RoomListBean.RoomInUseListBean> roomInUseListBeans) {
        // Builds one text entry per busy span and joins them with commas, with none after the
        // last.
        StringBuilder stringBuilder = new StringBuilder();
        int size = roomInUseListBeans.size();
        for (int i=0;i<size;i++){
            String startTime = roomInUseListBeans.get(i).getEventStartTime();//拿到房间时间
            String endTime = roomInUseListBeans.get(i).getEventEndTime();
            // Dashes become slashes before formatting; the split steps below expect a date and a
            // time split by a space and a date joined by dashes.
            String decodeStartTime = URLDecoderUtil.getDecoder(startTime).replace("-","/");
            String decodeEndTime = URLDecoderUtil.getDecoder(endTime).replace("-","/");

            String useStartTime = TimeDateUtils.formatTimeFriend(decodeStartTime);
            String useEndTime = TimeDateUtils.formatTimeFriend(decodeEndTime);
            // Dates are compared without the time; the year is checked against
            // TimeDateUtils.getCurrentYear.
            String useStartTimeDate = useStartTime.split(" ")[0];
            String useEndTimeDate = useEndTime.split(" ")[0];
            String useTimeString = "";
            if (!useStartTimeDate.split("-")[0].equals(TimeDateUtils.getCurrentYear())){
                //年份不相同的部分显示
                useTimeString = useStartTime + "—"+useEndTime.split(" ")[1];
            }else {
                // Same year and same day give "MM月DD日 start-end"; same year on different days give
                // the full start and end joined by "—"; another year gives the full start plus
                // only the end time.
                if (useStartTimeDate.equals(useEndTimeDate)){
                    //日期相同的部分显示
                    useTimeString = useStartTimeDate.split("-")[1]+"月"
                            +useStartTimeDate.split("-")[2]+"日"+" "
                            +useStartTime.split(" ")[1]+"-"
                            +useEndTime.split(" ")[1];
                }else {
                    //日期不相同的部分显示
                    useTimeString = useStartTime + "—"+useEndTime;
                }
            }

            // Commas go between entries only; an empty list gives "".
            if (i == size-1){
                stringBuilder.append(useTimeString);
            }else {
                stringBuilder.append(useTimeString+",");
            }
        }


        return stringBuilder.toString();
    }


    //房间列表   5列
    private void loadRoomList() {
        // A 5-column grid; pulling to refresh triggers refreshRoomHttpRequest with the current
        // filters, and load-more does nothing.
        selectOrderRoomSelectRoomList.setRefreshMode(1);
        selectOrderRoomSelectRoomList.setLayoutManager(new GridLayoutManager(this,5));
        selectOrderRoomSelectRoomList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新数据
                refreshRoomHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });

        selectOrderRoomAdapter = new SelectOrderRoomAdapter(this);
        // A tap on a room either rejects it as occupied or toggles its selection, keeping roomList
        // flags and roomBeanList in step.
        selectOrderRoomAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


                // State "1" means occupied; such rooms cannot be selected and only raise a toast.
                if (roomList.get(position).getRoomUseState().equals("1")){
                    ToastUtil.showToast("房间被占用");
                }else {
                    // Kept so createOrderEnter can check this room's state again before returning.
                    selectPos = position;

                    //判断当前选择的房间是否已选
                    if (roomList.get(position).getSelectState()==0){
                        // State 1 means selected; the new RoomBean holds decoded name and ID,
                        // which is the form roomBeanList stores and compares.
                        roomList.get(position).setSelectState(1);
                        //可选  放入集合中
                        SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean(URLDecoderUtil.getDecoder(roomList.get(position).getRoomName()),URLDecoderUtil.getDecoder(roomList.get(position).getRoomID()));
                        roomBeanList.add(roomBean);
                    }else {
                        //当前是选中的状态,需要去除
                        roomList.get(position).setSelectState(0);
                        //去除
                        for (int i=0;i<roomBeanList.size();i++){
                            // Stored IDs are already decoded, so only the grid's ID is decoded
                            // before comparing.
                            if (URLDecoderUtil.getDecoder(roomList.get(position).getRoomID()).equals(roomBeanList.get(i).getRoomId())){
                                //移除该数据  、集合长度会发生变化
                                roomBeanList.remove(i);
                            }

                        }



                    }

                    //刷新
                    selectOrderRoomAdapter.notifyDataSetChanged();
                    // Redraws the grid for the new flag and the name line for the new
                    // roomBeanList.
                    setRoomInfoUI();

                }


            }
        });
        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);
    }


    //房间信息UI设置
    private void setRoomInfoUI(){

        // Joins selected room names with commas and none after the last; an empty selection clears
        // the text.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i=0;i<roomBeanList.size();i++){
            if (i==roomBeanList.size()-1){
                stringBuilder.append(roomBeanList.get(i).getRoomName());
            }else {
                stringBuilder.append(roomBeanList.get(i).getRoomName()+",");
            }
        }

        newCreateOrderRoomNameTv.setText(stringBuilder.toString());

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            // Back closes the screen without setting a result.
            case R.id.select_order_room_topbar_back_layout:
                finish();
                break;

            // Only clears drawer ticks; the room list reloads on the next drawer confirm.
            case R.id.select_teach_room_reset_tv:
                //重置搜索条件
                reset();
                break;

            // Skill-center ("2") and public ("0") rooms take no department filter, so the drawer
            // button is hidden and departmentIDList cleared before reloading.
            case R.id.select_teach_room_skill_center_tv:
                //技能中心会议室
                RoomDepartmentTypeID = "2";
                drawerMenu.setVisibility(View.GONE);

                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);

                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.colorMain));
                departmentIDList = "";//清空科室选择
                refreshRoomHttpRequest();
                break;

            // Public rooms: type "0", the same steps as skill center with the public button
            // highlighted.
            case R.id.select_teach_room_public_tv:
                //公共会议室
                RoomDepartmentTypeID = "0";
                drawerMenu.setVisibility(View.GONE);

                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);

                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.colorMain));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.color_item_text));
                departmentIDList = "";//清空科室选择
                refreshRoomHttpRequest();
                break;
            // Department rooms keep the current departmentIDList and show the drawer button so it
            // can be changed.
            case R.id.select_teach_room_department_tv:
                //科室会议室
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


            // Runs the occupied check and the empty check before returning the selection.
            case R.id.new_create_order_enter_btn:
                //确认  无选择房间时提示重新选择

                createOrderEnter();

                break;

            case R.id.drawer_menu:
                //筛选科室
                if (isOpen) {
                    // Toggles the drawer by the isOpen flag, keeping it in step with the open or
                    // closed state.
                    drawlayout.closeDrawer(Gravity.RIGHT);
                    isOpen = false;
                } else {
                    drawlayout.openDrawer(Gravity.RIGHT);
                    isOpen = true;
                }

                break;


        }
    }

    /**
     * 重置科室选择
     */
    public void reset(){
        // This only clears the tick flags in the drawer. departmentIDList and the room list stay
        // as they are until the drawer is confirmed. departmentListBeans and officeAdapter are
        // both set by the filter request; before it succeeds there is nothing to clear.
        if (departmentListBeans == null || officeAdapter == null){
            return;
        }
        // Every second-level entry, including each inserted top-department copy, is unticked.
        int size = departmentListBeans.size();
        for (int i=0;i<size;i++){
            int secondSize = departmentListBeans.get(i).getSecondDepartmentList().size();
            for (int j=0;j<secondSize;j++){
                departmentListBeans.get(i).getSecondDepartmentList().get(j).setSelect(false);
            }
        }
        // Redraws the drawer list so the cleared ticks show.
        officeAdapter.notifyDataSetChanged();
    }


    //创建会议界面确认按钮
    private void createOrderEnter() {
        //未选房间 提示选择房间

        if (selectPos!=-1){
            // The last tapped room is checked again against the state in roomList, which a reload
            // may have changed.
            if (roomList.get(selectPos).getRoomUseState().equals("1")){
                ToastUtil.showToast("您选择的房间已经被占用，请重新选择");
                return;

            }
        }
        // Confirm is refused with nothing selected, so the caller always gets at least one room.
        if (roomBeanList.isEmpty()){
            ToastUtil.showToast("请至少选择一个房间后确认");
            return;
        }else {

            Intent intent  = new Intent();//传递一些参数回去
            // The caller reads the list under the key "roomList"; it is cast to Serializable, so
            // the list and its RoomBean items must be serializable.
            intent.putExtra("roomList",(Serializable)roomBeanList);
            // Result code 789 marks a confirmed selection; back leaves the result unset.
            setResult(789,intent);
            finish();//关闭当前界面

        }

    }

    //抽屉
    private void getfliterHttpRequest() {
        // Loads the department tree for the drawer; it is sent without a dialog, unlike the room
        // requests.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), new BaseSubscriber<HistoryTeachFilterListResult>(NewEditRoomActivity.this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(HistoryTeachFilterListResult t, HttpResultCode enumstatus) {

                departmentListBeans = t.getDepartmentList();

                //设置科室选择
                int size = departmentListBeans.size();
                // For each top department a new entry with the same ID and name is placed at index
                // 0 of its own second-level list, so the top department can be ticked.
                for (int i=0;i<size;i++){

                    HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentListBean = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                    secondDepartmentListBean.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
                    secondDepartmentListBean.setDepartmentName(departmentListBeans.get(i).getDepartmentName());
                    departmentListBeans.get(i).getSecondDepartmentList().add(0,secondDepartmentListBean);//添加一条数据到头部
                }
                //更新数据源
                officeAdapter = new OfficeAdapter(NewEditRoomActivity.this, departmentListBeans);

                evaluateFilterListview.setAdapter(officeAdapter);

                // Ticks held in selectDepartmentList are restored by matching department IDs
                // across every second-level list.
                int selectDepartmentSize = selectDepartmentList.size();
                int departmentListBeansSize = departmentListBeans.size();

                if (selectDepartmentSize>0){
                    for (int i=0;i<selectDepartmentSize;i++){
                        for (int j=0;j<departmentListBeansSize;j++){
                            List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> secondDepartmentListBeans = departmentListBeans.get(j).getSecondDepartmentList();
                            for (int k=0;k<secondDepartmentListBeans.size();k++){
                                // Every entry with a matching ID is ticked, so a top department
                                // and its copy at index 0 both match when they share an ID.
                                if (selectDepartmentList.get(i).getDepartmentID().equals(secondDepartmentListBeans.get(k).getDepartmentID())){
                                    secondDepartmentListBeans.get(k).setSelect(true);
                                }
                            }
                        }
                    }

                    // Redraws the drawer only when some ticks were restored.
                    officeAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onFailed(HttpResultCode enumstatus) {

            }
        });
    }
}
