/*
 * Lets the user pick one or more rooms for one entry of the time/room list held by the
 * TeacherTimeManager singleton, at the index passed in the ROOM_LIST extra. initData copies the
 * manager's confirmed ("effective") values into its working fields and seeds the rooms and
 * departments chosen before. It then asks the server for the department filter tree and, once a
 * start time and length are known, for the room list. Date, time, room type and department changes
 * all lead to a new room request. Tapping rooms toggles them in roomBeanList, and the enter button
 * writes the effective values and the room set back into the manager's entry before returning
 * result 50003. roomList holds the server answer and roomList2 the name-filtered view the grid
 * shows; selectPos indexes roomList2.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.RoomInputActivity;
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
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for choosing several rooms at once; the selection lives in roomBeanList and only reaches
 * TeacherTimeManager when createOrderEnter succeeds, so leaving by the back bar discards it.
 */
public class SelectMultiRoomActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Key of the int extra that initData reads as the index into TeacherTimeManager's
     * getSelectTimeRoomList(); a missing extra falls back to index 0, so that list must have at
     * least one entry.
     */
    public static final String ROOM_LIST = "com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.room_list";
    /**
     * Result code that RoomInputActivity returns for request 60001; onActivityResult passes the
     * same code on to this activity's caller and finishes.
     */
    public static final int GET_ROOM_INPUT_RESULT_CODE = 60002;
    /**
     * Result code set by createOrderEnter after the chosen rooms have been stored in the manager.
     */
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    @BindView(R.id.input_text_edittext)
    EditText input_text_edittext;
    @BindView(R.id.drawer_menu)
    TextView drawerMenu;
    @BindView(R.id.select_order_room_topbar_back_layout)
    LinearLayout selectOrderRoomTopbarBackLayout;
    @BindView(R.id.no_data_layout)
    LinearLayout noDataLayout;
    /**
     * Request code used when out_room_textview opens RoomInputActivity; onActivityResult reacts
     * only to this code paired with GET_ROOM_INPUT_RESULT_CODE.
     */
    private final int GET_ROOM_INPUT_REQUEST_CODE = 60001;
    @BindView(R.id.drawlayout)
    DrawerLayout drawlayout;
    @BindView(R.id.select_order_room_date_tv)
    TextView selectOrderRoomDateTv;
    @BindView(R.id.select_order_room_select_room_list)
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    @BindView(R.id.new_create_order_room_state_tv)
    TextView newCreateOrderRoomStateTv;
    @BindView(R.id.new_create_order_room_name_tv)
    TextView newCreateOrderRoomNameTv;
    @BindView(R.id.laboratory_list_iv)
    ImageView laboratoryListIv;
    @BindView(R.id.laboratory_list_tv1)
    TextView laboratoryListTv1;
    @BindView(R.id.room_state_layout)
    RelativeLayout roomStateLayout;
    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;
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
    @BindView(R.id.select_order_room_date_layout)
    LinearLayout selectOrderRoomDateLayout;
    @BindView(R.id.out_room_textview)
    TextView out_room_textview;
    @BindView(R.id.evaluate_filter_listview)
    ListView evaluateFilterListview;
    @BindView(R.id.filter_cancel)
    TextView filterCancel;
    @BindView(R.id.filter_confirm)
    TextView filterConfirm;
    @BindView(R.id.select_teach_room_reset_tv)
    TextView selectTeachRoomResetTv;
    @BindView(R.id.select_teach_room_skill_center_tv)
    TextView selectTeachRoomSkillCenterTv;
    @BindView(R.id.select_teach_room_public_tv)
    TextView selectTeachRoomPublicTv;
    @BindView(R.id.select_teach_room_department_tv)
    TextView selectTeachRoomDepartmentTv;

    /**
     * Offices passed in the "officeList" extra; initData reads element 0 without a size check, so
     * the caller must pass a non-empty list, and a null ID in that first entry means no department
     * is preselected.
     */
    private ArrayList<OfficeList> actualofficeList;
    /**
     * Created only when the filter request succeeds, which is why reset returns early while it is
     * still null.
     */
    private OfficeAdapter officeAdapter;
    /**
     * Department tree from the filter response; after loading, each group's child list starts with
     * an added entry carrying the group's own ID and name, and the child beans' select flags are
     * what filterConfirm reads.
     */
    private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans = new ArrayList<>();
    private boolean isOpen;//专科筛选条件是否弹出
    /**
     * Chosen date as year-month-day separated by '-', which showCalendar splits into three
     * numbers; it is set in initData from the effective or default date and then follows date
     * changes.
     */
    private String selectDate;
    /**
     * Start time as hours:minutes, taken from the manager in initData or from the time dialog, and
     * stored as the effective start time on confirm.
     */
    private String selectStartTime;
    /**
     * Holds the length as hours:minutes, for example "1:30", not an end time; createOrderEnter
     * stores it with setEffectiveLengTime.
     */
    private String selectEndTime;
    private SelectOrderRoomAdapter selectOrderRoomAdapter;
    /**
     * Room list from the last successful room request; roomList2 holds the same bean objects, so a
     * select state set through roomList2 is also seen through roomList.
     */
    private List<OrderRoomListResult.RoomListBean> roomList = new ArrayList<>();
    /**
     * Rooms the grid shows after name filtering; item clicks, selectPos and createOrderEnter all
     * index this list, never roomList.
     */
    private List<OrderRoomListResult.RoomListBean> roomList2 = new ArrayList<>();
    /**
     * Index into roomList2 of the last tapped or last carried-over room, or -1; it is remapped
     * after each filter change and reset to -1 when the list is cleared.
     */
    private int selectPos = -1;//选择的第几个房间
    private int selectPrevRoom = -1;//用于记录上次选择了第几个房间
    /**
     * Index of the manager entry being edited, from the ROOM_LIST extra; both initData and
     * createOrderEnter address getSelectTimeRoomList().get(objectPos).
     */
    private int objectPos;
    // 选择的科室ID集合以一个逗号分割
    private String departmentIDList = "";
    // 选中的科室列表
    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList = new ArrayList<>();
    // 科室房间类型的id
    private String RoomDepartmentTypeID = "-1";
    /**
     * Rooms currently chosen, each with decoded name and ID; seeded as a copy of the stored
     * selection so edits leave the manager's list untouched until confirm, which then hands this
     * list itself to the resource bean.
     */
    private List<SelectTimeRoomBean.RoomBean> roomBeanList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views of the layout returned by getLayoutId.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_teach_room;
    }

    /**
     * No reaction to network changes on this screen; failed room requests leave the current lists
     * in place.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // Reads the index of the entry to edit; an index outside the manager's list throws on the
        // next line.
        objectPos = getIntent().getIntExtra(ROOM_LIST, 0);
        // Among the entry's resources, those with flag 0 hold room selections; if several match,
        // the loop keeps the last one's rooms.
        if (TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList() != null) {
            for (int j = 0; j < TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().size(); j++) {
                if (TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(j).getIsSelectRoomOrApply()==0){
                    // Copies the stored room beans so toggling rooms here does not change the
                    // manager's list before confirm.
                    roomBeanList = new ArrayList<>(TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(j).getRoomBeans());
                }
            }

        }
        actualofficeList = (ArrayList<OfficeList>) getIntent().getSerializableExtra("officeList");
        // A null ID in the first office means no preselected departments; otherwise every office
        // becomes a department bean so the offices can be matched against the filter tree by ID.
        if (!StringUtils.stringIsNull(actualofficeList.get(0).getOfficeId())) {
            for (int i = 0; i < actualofficeList.size(); i++) {
                // Converts an office into the same bean type the filter drawer uses, keeping only
                // its ID and name.
                HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean officeList = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                officeList.setDepartmentID(actualofficeList.get(i).getOfficeId());
                officeList.setDepartmentName(actualofficeList.get(i).getOfficeName());
                selectDepartmentList.add(officeList);
            }
            // Saves the converted offices as the effective department selection, which the type
            // switch below may read back.
            TeacherTimeManager.getInstance().setEffectiveSelectDepartmentList(selectDepartmentList);
        }
        if (selectDepartmentList.size() > 0) {
            // Labels the filter menu with the first department's name, left URL-encoded here while
            // later labels are decoded.
            drawerMenu.setText(selectDepartmentList.get(0).getDepartmentName());
        }

        // The no-data layout shows whenever the grid's adapter has no items.
        selectOrderRoomSelectRoomList.setEmptyView(noDataLayout);


        // Resets the working date, time, length, room, departments and room type to the last
        // confirmed values, so edits on this screen touch only the working copy until
        // createOrderEnter stores new effective values.
        TeacherTimeManager.getInstance().setDate(TeacherTimeManager.getInstance().getEffectiveDate());
        TeacherTimeManager.getInstance().setStartTime(TeacherTimeManager.getInstance().getEffectiveStartTime());
        TeacherTimeManager.getInstance().setLengTime(TeacherTimeManager.getInstance().getEffectiveLengTime());
        TeacherTimeManager.getInstance().setRoomId(TeacherTimeManager.getInstance().getEffectiveRoomId());
        TeacherTimeManager.getInstance().setSelectDepartmentList(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList());
        TeacherTimeManager.getInstance().setRoomDepartmentTypeID(TeacherTimeManager.getInstance().getEffectiveRoomDepartmentTypeID());

        // Starts the department filter request; its answer arrives later and pre-checks the
        // departments in selectDepartmentList.
        getfliterHttpRequest();
        //标题栏返回
        selectOrderRoomTopbarBackLayout.setOnClickListener(this);
        selectOrderRoomTimeLayout.setOnClickListener(this);
        selectOrderRoomLastDayLayout.setOnClickListener(this);
        selectOrderRoomNextDayLayout.setOnClickListener(this);
        selectOrderRoomDateLayout.setOnClickListener(this);
        newCreateOrderEnterBtn.setOnClickListener(this);
        drawerMenu.setOnClickListener(this);
        out_room_textview.setOnClickListener(this);
        roomStateLayout.setOnClickListener(this);
        selectTeachRoomResetTv.setOnClickListener(this);
        selectTeachRoomSkillCenterTv.setOnClickListener(this);
        selectTeachRoomPublicTv.setOnClickListener(this);
        selectTeachRoomDepartmentTv.setOnClickListener(this);


        // Restores the room type and its button highlight from the working type ID; an unset type
        // sends "-1" with an empty department list.
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getRoomDepartmentTypeID())) {
            departmentIDList = "";
            RoomDepartmentTypeID = "-1";
        } else {

            String roomDepartmentTypeID = TeacherTimeManager.getInstance().getRoomDepartmentTypeID();
            switch (roomDepartmentTypeID) {
                case "0":
                    departmentIDList = "";
                    RoomDepartmentTypeID = "0";
                    selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                    selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.colorMain));
                    break;
                case "1":
                    RoomDepartmentTypeID = "1";
                    // Department type shows the filter menu and hides the room-input entry, the
                    // reverse of the other two types.
                    drawerMenu.setVisibility(View.VISIBLE);
                    out_room_textview.setVisibility(View.GONE);
                    selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);
                    selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.colorMain));
                    if (TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList() != null) {
                        // Takes the effective department list, which may be the offices saved
                        // above, and rebuilds departmentIDList from it.
                        selectDepartmentList = TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList();
                        if (selectDepartmentList != null) {
                            StringBuilder sb = new StringBuilder();

                            int size = selectDepartmentList.size();
                            if (size > 0) {
                                drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                            }
                            // Joins decoded IDs with commas and no trailing comma: IDs "a", "b",
                            // "c" give "a,b,c".
                            for (int i = 0; i < size; i++) {
                                if (i == size - 1) {
                                    sb.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()));
                                } else {
                                    sb.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()) + ",");
                                }
                            }
                            departmentIDList = sb.toString();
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

        // With no confirmed date the default date is shown and used; otherwise the confirmed date
        // is kept and its start time is checked for expiry.
        if (TeacherTimeManager.getInstance().getEffectiveDate() == null) {
            selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
            selectDate = TeacherTimeManager.getInstance().getDefaultDate();
        } else {
            selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getEffectiveDate());
            selectDate = TeacherTimeManager.getInstance().getEffectiveDate();
            //更新界面时，若当前时间已经过时那么就提示设定有效的时间
            String effectiveStartTime = TeacherTimeManager.getInstance().getStartTime();
            String effectiveLengTime = TeacherTimeManager.getInstance().getLengTime();
            // The code treats a true getTimeBetween result as a start time that is no longer
            // valid; a missing start time gets the same warning.
            if (StringUtils.stringIsNull(effectiveStartTime) || TeacherTimeManager.getInstance().getTimeBetween(effectiveStartTime)) {
                ProgressDialogUtils.showConfirmDialog(SelectMultiRoomActivity.this, "警告:", "当前时间已经过期，请您设置有效的时间",
                        "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int flag) {

                                // Confirming the warning resets the date label and selectDate,
                                // clears both room lists and the selection index; the adapter
                                // exists by then because loadRoomList runs before the user can
                                // tap.
                                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
                                selectDate = TeacherTimeManager.getInstance().getDefaultDate();
                                selectOrderRoomSetTimeTv.setText("请设置开始时间和时长");
                                roomList.clear();
                                roomList2.clear();
                                selectPos = -1;
                                selectOrderRoomAdapter.notifyDataSetChanged();

                            }
                        }, false);
            }
        }

        // Sets the previous-day button state and, if a valid start time and length are present,
        // requests rooms; the handlers of that request use the adapter created by loadRoomList on
        // the next line.
        setIsCanLastDay();
        loadRoomList();

        // Without a start time or length the user is asked for them first; otherwise they are
        // shown and rooms are requested.
        if (TeacherTimeManager.getInstance().getStartTime() == null || TeacherTimeManager.getInstance().getLengTime() == null) {
            showSelectTimeDialog();
        } else {
            String effectiveStartTime = TeacherTimeManager.getInstance().getStartTime();
            String effectiveLengTime = TeacherTimeManager.getInstance().getLengTime();

            // Splits the length on ':', so "01:30" shows as 01 hours and 30 minutes; a length
            // without ':' would throw here.
            selectOrderRoomSetTimeTv.setText("开始时间：" + effectiveStartTime + "   时长：" + effectiveLengTime.split(":")[0] + "小时" + effectiveLengTime.split(":")[1] + "分");
            selectStartTime = effectiveStartTime;
            selectEndTime = effectiveLengTime;
            loadRoomHttpRequest();//设置开始时间和时长后请求房间列表
        }


        // Replaces the listener attached above, so this view opens RoomInputActivity instead of
        // reaching onClick, which has no case for it anyway.
        out_room_textview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityForResult(RoomInputActivity.class, GET_ROOM_INPUT_REQUEST_CODE);
            }
        });

        // Rebuilds the selection from the check flags of every group, including each group's own
        // inserted first entry. departmentListBeans is empty until the filter request succeeds.
        filterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the rebuild from an empty list so unchecked departments drop out.
                selectDepartmentList.clear();
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;
                int parentSize = departmentListBeans.size();
                // With no filter tree loaded the selection stays empty and selectPos is reset to
                // -1.
                if (parentSize == 0) {
                    selectPos = -1;
                }
                for (int j = 0; j < parentSize; j++) {
                    int childrenSize = departmentListBeans.get(j).getSecondDepartmentList().size();
                    for (int i = 0; i < childrenSize; i++) {
                        if (departmentListBeans.get(j).getSecondDepartmentList().get(i).isSelect()) {
                            selectDepartmentList.add(departmentListBeans.get(j).getSecondDepartmentList().get(i));
                        }
                    }
                }


                // Joins decoded IDs with commas, for example "a" and "b" give "a,b"; no checked
                // entries give an empty filter.
                StringBuilder sb = new StringBuilder();

                int size = selectDepartmentList.size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        sb.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()));
                    } else {
                        sb.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()) + ",");
                    }
                }
                departmentIDList = sb.toString();
                Log.e(TAG, "onClickdepartmentIDList: " + departmentIDList);

                // The filter menu shows the first selected department's decoded name, or the
                // default label when nothing is checked.
                if (selectDepartmentList.size() > 0) {
                    drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                } else {
                    drawerMenu.setText("筛选");
                }
                // Saves the new selection as effective and reloads rooms with the new department
                // filter.
                TeacherTimeManager.getInstance().setEffectiveSelectDepartmentList(selectDepartmentList);
                refreshRoomHttpRequest();
            }
        });
        filterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only closes the drawer; check marks changed in it stay on the beans and are
                // picked up at the next confirm.
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;
            }
        });

        /**
         * 对输入房间号码筛选
         */
        input_text_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit of the room-name box and rebuilds roomList2 from roomList.
                String text = s.toString().trim();
                // Remembers the selected bean before the rebuild so selectPos can follow it by
                // identity: a room at index 3 that ends up first gets selectPos 0, and a room
                // filtered out gives -1.
                OrderRoomListResult.RoomListBean selectedRoom = selectPos >= 0 && selectPos < roomList2.size() ? roomList2.get(selectPos) : null;
                // A trimmed, non-empty text keeps rooms whose decoded name contains it as a
                // case-sensitive substring, in server order.
                if (!text.equals("")) {
                    roomList2.clear();
                    for (int i = 0; i < roomList.size(); i++) {
                        if (URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()).contains(text)) {
                            roomList2.add(roomList.get(i));
                        }
                    }
                    selectOrderRoomAdapter.setList(roomList2);
                } else {
                    // An empty or blank text restores every room from roomList.
                    roomList2.clear();
                    for (int i = 0; i < roomList.size(); i++) {
                        roomList2.add(roomList.get(i));
                    }
                    selectOrderRoomAdapter.setList(roomList2);
                }
                selectPos = selectedRoom == null ? -1 : roomList2.indexOf(selectedRoom);
            }
        });


    }

    //请求房间列表
    private void loadRoomHttpRequest() {
        // Builds the start as date, space, start time and ":00", so start "09:30" becomes "<date>
        // 09:30:00".
        String s = TeacherTimeManager.getInstance().getDate() + " " + TeacherTimeManager.getInstance().getStartTime() + ":00";
        String duration = TeacherTimeManager.getInstance().getLengTime();
        // Converts the hours:minutes length to minutes: "1:30" gives 1 * 60 + 30 = 90; a null or
        // non-numeric length throws, so callers only come here once a length is set.
        String timeLengMinute = String.valueOf(Integer.valueOf(duration.split(":")[0]) * 60 + Integer.valueOf(duration.split(":")[1]));
        Log.e(TAG, "loadRoomHttpRequest: " + s + "=====" + timeLengMinute);

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "loadRoomHttpRequest: " + sharedXmlUtil.getHospitalId() + "===" + sharedXmlUtil.getDeviceId());
        // Sends user, hospital, device and token from SharedXmlUtil together with the department
        // filter, start, length in minutes and room type.
        TeachEvenHttpUtils.getRoomList(sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), departmentIDList, s, timeLengMinute, RoomDepartmentTypeID,
                new BaseSubscriber<OrderRoomListResult>(SelectMultiRoomActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(OrderRoomListResult bean, HttpResultCode resultCode) {
                        // Replaces the room list with the answer and refills roomList2 with the
                        // same beans; the text in the name box is not reapplied to the new list.
                        roomList = bean.getRoomList();

                        roomList2.clear();
                        for (int i = 0; i < roomList.size(); i++) {
                            roomList2.add(roomList.get(i));
                        }
                        selectOrderRoomAdapter.setList(roomList);
                        // Marks rooms already in roomBeanList as selected, then refreshes the
                        // label of chosen room names.
                        isSelectMultiRoom();//多选一些房间
                        setRoomInfoUI();
                    }

                    // A failed request leaves the current lists and selection as they were.
                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }
                });

    }

    /**
     * Compares decoded IDs of each listed room with each chosen room, so the cost is rooms ×
     * chosen rooms; select flags of rooms not chosen are left as the server sent them.
     */
    private void isSelectMultiRoom() {
        // selectPos becomes the index in roomList2 of a carried-over room, or -1 if none is
        // listed, and createOrderEnter later reads it as an index into roomList2.
        selectPos = -1;
        for (int i = 0; i < roomList2.size(); i++) {
            for (int j = 0; j < roomBeanList.size(); j++) {
                if (URLDecoderUtil.getDecoder(roomList2.get(i).getRoomID()).equals(URLDecoderUtil.getDecoder(roomBeanList.get(j).getRoomId()))){
                    roomList2.get(i).setSelectState(1);
                    selectPos = i;
                }
            }
        }
    }

    //刷新房间列表
    private void refreshRoomHttpRequest() {
        // Same request as loadRoomHttpRequest but the start has no ":00" seconds suffix, and the
        // refresh indicator is closed on every outcome.
        String date = TeacherTimeManager.getInstance().getDate() + " " + TeacherTimeManager.getInstance().getStartTime();
        String duration = TeacherTimeManager.getInstance().getLengTime();
        // With no length set there is nothing to send, so only the pull-to-refresh indicator is
        // closed.
        if (duration == null) {
            selectOrderRoomSelectRoomList.refreshComplete();
            return;
        }
        String timeLengMinute = String.valueOf(Integer.valueOf(duration.split(":")[0]) * 60 + Integer.valueOf(duration.split(":")[1]));

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();

        TeachEvenHttpUtils.getRoomList(sharedXmlUtil.getUserIdentityId(), sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(), departmentIDList, date, timeLengMinute, RoomDepartmentTypeID,
                new BaseSubscriber<OrderRoomListResult>(SelectMultiRoomActivity.this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(OrderRoomListResult bean, HttpResultCode resultCode) {
                        // Ends the pull-to-refresh indicator before handling the answer.
                        selectOrderRoomSelectRoomList.refreshComplete();
                        roomList = bean.getRoomList();

                        roomList2.clear();
                        for (int i = 0; i < roomList.size(); i++) {
                            roomList2.add(roomList.get(i));
                        }
                        selectOrderRoomAdapter.setList(roomList2);
                        // Marks carried-over rooms after the adapter gets the new list; the
                        // adapter shows those marks on the notify that follows a later tap.
                        isSelectMultiRoom();
                        setRoomInfoUI();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                        selectOrderRoomSelectRoomList.refreshComplete();
                    }
                });
    }

    private void setShowRoomList() {

        // Points the adapter at the filtered list.
        selectOrderRoomAdapter.setList(roomList2);
    }

    /**
     * Builds the text listing when an occupied room is in use, one comma-separated part per
     * booking.
     */
    private String getRoomInUseListString(List<OrderRoomListResult.RoomListBean.RoomInUseListBean> roomInUseList) {
        StringBuilder str = new StringBuilder();
        int size = roomInUseList.size();
        for (int i = 0; i < size; i++) {
            String starttime = roomInUseList.get(i).getEventStartTime();
            String endtime = roomInUseList.get(i).getEventEndTime();
            // Decodes each time and swaps '-' for '/' before handing it to formatTimeFriend.
            String time = URLDecoderUtil.getDecoder(starttime);
            String starttime1 = time.replace("-", "/");
            time = URLDecoderUtil.getDecoder(endtime);
            String endtime1 = time.replace("-", "/");
            String startMD = TimeDateUtils.formatTimeFriend(starttime1);
            String endMD = TimeDateUtils.formatTimeFriend(endtime1);

            // The code expects each formatted time as a date with '-' separated year, month and
            // day, then a space and the time; other shapes make these splits throw.
            String startTime = startMD.split(" ")[0];
            String endTime = endMD.split(" ")[0];
            String formatTime;
            //当占用的时间不是当年的话那么就显示输入的时间
            if (!startTime.split("-")[0].equals(TimeDateUtils.getCurrentYear())) {
                formatTime = startMD + "—" + endMD.split(" ")[1];
            } else if (startTime.equals(endTime)) {
                formatTime = startTime.split("-")[1] + "月" + startTime.split("-")[2] + "日 " + startMD.split(" ")[1] + "-" + endMD.split(" ")[1];
            } else {
                // Bookings over several days in the current year show both full values.
                formatTime = startMD + "—" + endMD;
            }
            if (i == size - 1) {
                str.append(formatTime);
            } else {
                str.append(formatTime + ",");
            }
        }
        return str.toString();
    }

    //加载房间列表
    private void loadRoomList() {
        //绑定数据
        selectOrderRoomSelectRoomList.setRefreshMode(1);
        // The grid shows five rooms per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        selectOrderRoomSelectRoomList.setLayoutManager(gridLayoutManager);
        // Pull-to-refresh reruns the room request with the current filters; load-more does
        // nothing.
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
                // An occupied room, use state "1", shows its bookings and is not added or removed;
                // selectPos stays as it was.
                if (roomList2.get(position).getRoomUseState().equals("1")) {
                    ToastUtil.showToast("房间被占用");
                    newCreateOrderRoomStateTv.setText("被占用:" + getRoomInUseListString(roomList2.get(position).getRoomInUseList()));
                    return;
                } else {
                    // Stores the room ID as received, without decoding, as the working room ID.
                    TeacherTimeManager.getInstance().setRoomId(roomList2.get(position).getRoomID());

                    // selectPos follows the last tapped free room even when the tap deselects it.
                    selectPos = position;

                    //全选取房间号的科和ID
                    if (roomList2.get(position).getSelectState() == 0) {
                        roomList2.get(position).setSelectState(1);
                        SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean(URLDecoderUtil.getDecoder(roomList2.get(position).getRoomName()),
                                URLDecoderUtil.getDecoder(roomList2.get(position).getRoomID()));
                        roomBeanList.add(roomBean);
                    } else {
                        roomList2.get(position).setSelectState(0);
                        for (int i = 0; i < roomBeanList.size(); i++) {
                            if (URLDecoderUtil.getDecoder(roomList2.get(position).getRoomID()).equals(
                                    roomBeanList.get(i).getRoomId())){
                                roomBeanList.remove(i);
                            }
                        }
                    }


                    // Redraws the whole grid so the toggled state shows, then updates the
                    // chosen-names label.
                    selectOrderRoomAdapter.notifyDataSetChanged();
                    setRoomInfoUI();
                }
            }
        });

        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);
    }

    /**
     * Joins the chosen room names with commas in the order they were chosen, for example "A,B"; an
     * empty selection clears the label.
     */
    private void setRoomInfoUI() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < roomBeanList.size(); i++) {
            if (i==roomBeanList.size()-1){
                stringBuilder.append(roomBeanList.get(i).getRoomName());
            }else {
                stringBuilder.append(roomBeanList.get(i).getRoomName() + ",");
            }
        }
        newCreateOrderRoomNameTv.setText(stringBuilder.toString());


    }

    //设置是否进行日期的切换
    private void setIsCanLastDay() {
        // The previous-day button is enabled only when the manager allows moving back from the
        // current working date.
        if (TeacherTimeManager.getInstance().dateIsCanSwitchLastDay()) {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.back_left_png);
            selectOrderRoomLastDayLayout.setEnabled(true);
        } else {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.donotclickonthe_button);
            selectOrderRoomLastDayLayout.setEnabled(false);
        }
        //更新界面时，若当前时间已经过时那么就提示设定有效的时间
        String effectiveStartTime = TeacherTimeManager.getInstance().getStartTime();
        String effectiveLengTime = TeacherTimeManager.getInstance().getLengTime();
        if (effectiveStartTime != null && effectiveLengTime != null) {
            if (TeacherTimeManager.getInstance().getTimeBetween(effectiveStartTime)) {
                ProgressDialogUtils.showConfirmDialog(SelectMultiRoomActivity.this, "警告:", "当前时间已过期，请重新设置有效的时间",
                        "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int flag) {
                                // Confirming the warning clears both lists and the selection and
                                // resets the date to the default.
                                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
                                selectDate = TeacherTimeManager.getInstance().getDefaultDate();
                                selectOrderRoomSetTimeTv.setText("请设置开始时间和时长");
                                roomList.clear();
                                roomList2.clear();
                                selectPos = -1;
                                selectOrderRoomAdapter.notifyDataSetChanged();

                                // Clearing start and length makes later checks treat the time as
                                // unset, so the room request is not made again until a new time is
                                // set.
                                TeacherTimeManager.getInstance().setStartTime(null);
                                TeacherTimeManager.getInstance().setLengTime(null);

                            }
                        }, false);
            } else {
                loadRoomHttpRequest();
            }
        }


    }


    @Override
    public void onClick(View v) {
        // One handler for the clickable views that were given this activity as listener.
        switch (v.getId()) {
            case R.id.select_order_room_topbar_back_layout:
                finish();
                break;
            case R.id.drawer_menu://专科筛选
                // Toggles the right-hand filter drawer and keeps isOpen in step.
                if (isOpen) {
                    drawlayout.closeDrawer(Gravity.RIGHT);
                    isOpen = false;
                } else {
                    drawlayout.openDrawer(Gravity.RIGHT);
                    isOpen = true;
                }
                break;
            case R.id.select_order_room_date_layout://日期
                showCalendar();
                break;
            case R.id.new_create_order_enter_btn://点击进入
                createOrderEnter();
                break;
            case R.id.select_order_room_time_layout://开始时间和时长 -> 显示dialog
                showSelectTimeDialog();
                break;
            case R.id.select_order_room_last_day_layout://上一天
                // Moves the manager's working date one day back, shows it and lets setIsCanLastDay
                // update the button and reload rooms.
                TeacherTimeManager.getInstance().setLastDayAndNextDay(false);
                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDate());
                selectDate = TeacherTimeManager.getInstance().getDate();

                setIsCanLastDay();
                break;
            case R.id.select_order_room_next_day_layout://后一天
                // Same as the previous-day case but one day forward.
                TeacherTimeManager.getInstance().setLastDayAndNextDay(true);
                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDate());
                selectDate = TeacherTimeManager.getInstance().getDate();

                setIsCanLastDay();
                break;
            case R.id.select_teach_room_reset_tv://重置科室
                reset();

                break;
            case R.id.select_teach_room_skill_center_tv://技能中心
                // Skill-center type hides the department filter, shows the room-input entry,
                // highlights its button, clears the department IDs and reloads.
                RoomDepartmentTypeID = "2";

                drawerMenu.setVisibility(View.GONE);
                out_room_textview.setVisibility(View.VISIBLE);

                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);

                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.colorMain));

                departmentIDList = "";
                refreshRoomHttpRequest();
                break;
            case R.id.select_teach_room_public_tv://公共资源
                // Public-resource type works like the skill-center case with type "0".
                RoomDepartmentTypeID = "0";

                drawerMenu.setVisibility(View.GONE);
                out_room_textview.setVisibility(View.VISIBLE);

                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);

                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.colorMain));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.color_item_text));

                departmentIDList = "";
                refreshRoomHttpRequest();
                break;
            case R.id.select_teach_room_department_tv://列出科室
                // Department type shows the filter menu and reloads with the department IDs last
                // built; they may be empty if another type cleared them.
                RoomDepartmentTypeID = "1";

                drawerMenu.setVisibility(View.VISIBLE);
                out_room_textview.setVisibility(View.GONE);

                selectTeachRoomSkillCenterTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomPublicTv.setBackgroundResource(R.drawable.bg_select_order_room_text);
                selectTeachRoomDepartmentTv.setBackgroundResource(R.drawable.bg_select_order_room_text_true);

                selectTeachRoomDepartmentTv.setTextColor(getResources().getColor(R.color.colorMain));
                selectTeachRoomPublicTv.setTextColor(getResources().getColor(R.color.color_item_text));
                selectTeachRoomSkillCenterTv.setTextColor(getResources().getColor(R.color.color_item_text));
                refreshRoomHttpRequest();
                break;
        }
    }

    //重置专科
    public void reset() {
        // Before the filter tree has loaded there is nothing to reset.
        if (officeAdapter == null) {
            return;
        }
        int parentSize = departmentListBeans.size();
        for (int j = 0; j < parentSize; j++) {
            int childrenSize = departmentListBeans.get(j).getSecondDepartmentList().size();
            for (int i = 0; i < childrenSize; i++) {
                // Unchecks every entry, including each group's added first entry; the selection
                // and room list change only at the next confirm.
                departmentListBeans.get(j).getSecondDepartmentList().get(i).setSelect(false);
            }
        }
        officeAdapter.notifyDataSetChanged();
    }

    //点击进入
    private void createOrderEnter() {
        // Checks run in order: the room at selectPos must not be occupied, at least one room must
        // be chosen, and date, time, length and selectPos must be set.
        if (selectPos != -1) {
            if (roomList2.get(selectPos).getRoomUseState().equals("1")) {
                ToastUtil.showToast("您选择的房间已经被占用，请重新选择");
                return;
            }
        }
        if (roomBeanList.size() == 0) {
            ToastUtil.showToast("请选择房间");
            return;
        } else {
            if ("".equals(selectDate) || "".equals(selectStartTime) || "".equals(selectEndTime)
                    || selectPos == -1) {
                ToastUtil.showToast("请选择日期、时间和房间");
            } else {
                // Stores the working values as effective ones; room ID, name and state come from
                // the single room at selectPos, while the full set goes into the resource bean
                // below.
                TeacherTimeManager.getInstance().setEffectiveDate(selectDate);
                TeacherTimeManager.getInstance().setEffectiveStartTime(selectStartTime);
                TeacherTimeManager.getInstance().setEffectiveLengTime(selectEndTime);
                TeacherTimeManager.getInstance().setEffectiveRoomId(URLDecoderUtil.getDecoder(roomList2.get(selectPos).getRoomID()));

                TeacherTimeManager.getInstance().setEffectiveRoomName(URLDecoderUtil.getDecoder(roomList2.get(selectPos).getRoomName()));
                TeacherTimeManager.getInstance().setEffectiveRoomState(URLDecoderUtil.getDecoder(roomList2.get(selectPos).getRoomUseState()));

                TeacherTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(RoomDepartmentTypeID);           // 科室房间类型的ID
                // Writes the chosen rooms into the entry's resource with flag 0, reusing the last
                // such resource if one exists and adding a new one otherwise.
                if (TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList()!=null) {
                    int roomResourceIndex = -1;
                    for (int j = 0; j < TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().size(); j++) {
                        if (TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(j).getIsSelectRoomOrApply()==0){
                            roomResourceIndex = j;
                        }
                    }
                    if (roomResourceIndex==-1){
                        SelectTimeRoomBean.ResourceBean resourceBean1 = new SelectTimeRoomBean.ResourceBean();
                        resourceBean1.setRoomBeans(roomBeanList);
                        resourceBean1.setIsSelectRoomOrApply(0);
                        TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().add(resourceBean1);
                    }else {
                        TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).getResourceBeanList().get(roomResourceIndex).setRoomBeans(roomBeanList);
                    }
                }else {
                    // When the entry has no resource list yet, a new one is created holding just
                    // this room resource.
                    List<SelectTimeRoomBean.ResourceBean> resourceBeansList = new ArrayList<>();
                    SelectTimeRoomBean.ResourceBean resourceBean = new SelectTimeRoomBean.ResourceBean();
                    resourceBean.setRoomBeans(roomBeanList);
                    resourceBean.setIsSelectRoomOrApply(0);
                    resourceBeansList.add(resourceBean);
                    TeacherTimeManager.getInstance().getSelectTimeRoomList().get(objectPos).setResourceBeanList(resourceBeansList);
                }

                // Returns 50003 with an empty intent; the caller reads the result from the
                // manager, not from the intent.
                setResult(GET_TIME_ROOM_RESULTCODE, new Intent());
                finish();
            }
        }

    }

    /**
     * 日期控件
     */
    private void showCalendar() {
        // Splits selectDate into year, month and day; the month is moved to zero-based form when
        // the dialog is built.
        int year = Integer.parseInt(selectDate.split("-")[0]);
        int month = Integer.parseInt(selectDate.split("-")[1]);
        int day = Integer.parseInt(selectDate.split("-")[2]);

        DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                // The picker's month is zero-based, so month 2 becomes "03"; days and months under
                // 10 get a leading zero, so day 7 becomes "07".
                String monthStr = String.valueOf(month + 1).length() == 1 ? "0" + (month + 1) : "" + (month + 1);
                String dayStr = String.valueOf(day).length() == 1 ? "0" + day : "" + day;

                String pickedDate = year + "-" + monthStr + "-" + dayStr;

                // A date the manager rejects as before today is refused with a toast; an accepted
                // date becomes the working date and setIsCanLastDay reloads rooms.
                if (TimeDateUtils.dateIsCanSwitchLastDay(pickedDate)) {
                    selectDate = pickedDate;
                    TeacherTimeManager.getInstance().setDate(selectDate);
                    selectOrderRoomDateTv.setText(selectDate);
                    setIsCanLastDay();
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }


            }
        };
        // Opens the picker on the current selectDate, converting its one-based month back to
        // zero-based.
        DatePickerDialog dateDialog = new DatePickerDialog(this, dateListener, year, month - 1, day);
        dateDialog.show();
    }

    /**
     * 开始时间和时长的控件
     */
    private void showSelectTimeDialog() {
        //默认为【今天，当前时间】
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getDate())) {
            TeacherTimeManager.getInstance().getDefaultDate();
        }
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getStartTime())) {
            TeacherTimeManager.getInstance().getDefaultStartTime();
        }
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getLengTime())) {
            TeacherTimeManager.getInstance().getDefaultLengTime();
        }
        // Seeds the dialog with the working date and with hour and minute parts split from start
        // and length, so "09:30" gives "09" and "30".
        final EditTeacherEventTimeDialog dialog = new EditTeacherEventTimeDialog(this,
                TeacherTimeManager.getInstance().getDate(),
                TeacherTimeManager.getInstance().getStartTime().split(":")[0],
                TeacherTimeManager.getInstance().getStartTime().split(":")[1],
                TeacherTimeManager.getInstance().getLengTime().split(":")[0],
                TeacherTimeManager.getInstance().getLengTime().split(":")[1]);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {

            @Override
            public void enter(String startTimeHoue, String startTimeMinute, String long_hour, String long_min) {
                String startTime = startTimeHoue + ":" + startTimeMinute;
                //判断时长好时间是否过期
                if (!TeacherTimeManager.getInstance().getTimeBetween(startTime)) {
                    // A zero length, hour "0" with minute "00", is refused and the dialog stays
                    // open.
                    if (long_hour.equals("0") && long_min.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(SelectMultiRoomActivity.this, "警告:", "时长必须大于0",
                                "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                    @Override
                                    public void onClickDialogBtn(int flag) {

                                    }
                                }, true);
                    } else {
                        // An accepted time is shown, saved in the working fields and in the
                        // manager, used for a new room request, and the dialog closes.
                        selectOrderRoomSetTimeTv.setText("开始时间：" + startTimeHoue + ":" + startTimeMinute + "  时长：" + long_hour + "小时" + long_min + "分");
                        selectStartTime = startTime;
                        selectEndTime = long_hour + ":" + long_min;
                        TeacherTimeManager.getInstance().setStartTime(selectStartTime);
                        TeacherTimeManager.getInstance().setLengTime(selectEndTime);
                        loadRoomHttpRequest();//设置开始时间和时长后请求房间列表
                        dialog.dismiss();
                    }
                } else {
                    ProgressDialogUtils.showConfirmDialog(SelectMultiRoomActivity.this, "警告:", "开始时间要大于当前时间",
                            "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                                @Override
                                public void onClickDialogBtn(int flag) {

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
     * Asks for the department tree without a progress dialog; if it fails the drawer stays empty,
     * reset does nothing and confirm clears the selection.
     */
    private void getfliterHttpRequest() {
        //初始化筛选
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                new BaseSubscriber<HistoryTeachFilterListResult>(SelectMultiRoomActivity.this, SubscriberDialogType.NoDialog) {
                    @Override
                    public void onSuccess(HistoryTeachFilterListResult bean, HttpResultCode resultCode) {
                        departmentListBeans = bean.getDepartmentList();
                        int size = departmentListBeans.size();
                        for (int i = 0; i < size; i++) {
                            HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentListBean1 = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                            secondDepartmentListBean1.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
                            secondDepartmentListBean1.setDepartmentName(departmentListBeans.get(i).getDepartmentName());
                            // Adds at index 0 of each group a child carrying the group's own ID
                            // and name, so a whole department can be checked like its
                            // sub-departments.
                            departmentListBeans.get(i).getSecondDepartmentList().add(0, secondDepartmentListBean1);
                        }
                        officeAdapter = new OfficeAdapter(SelectMultiRoomActivity.this, departmentListBeans);
                        evaluateFilterListview.setAdapter(officeAdapter);

                        // Pre-checks every entry whose ID equals a selected department's ID, over
                        // departments × groups × children; a group's added entry and a child
                        // sharing that ID would both be checked.
                        int departmentSize = selectDepartmentList.size();
                        int parentSize = departmentListBeans.size();
                        if (departmentSize > 0) {
                            for (int i = 0; i < departmentSize; i++) {
                                for (int j = 0; j < parentSize; j++) {
                                    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> list1 = departmentListBeans.get(j).getSecondDepartmentList();
                                    for (int k = 0; k < list1.size(); k++) {
                                        if (selectDepartmentList.get(i).getDepartmentID().equals(list1.get(k).getDepartmentID())) {
                                            list1.get(k).setSelect(true);
                                        }
                                    }
                                }
                            }
                            officeAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {

                    }

                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == GET_ROOM_INPUT_REQUEST_CODE && resultCode == GET_ROOM_INPUT_RESULT_CODE) {
            setResult(GET_ROOM_INPUT_RESULT_CODE, new Intent());
            finish();
        }
    }
}
