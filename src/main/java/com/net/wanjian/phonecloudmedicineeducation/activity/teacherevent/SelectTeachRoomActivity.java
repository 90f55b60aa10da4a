/*
 * Screen where a teacher picks a date, a start time with a duration, and a room for a teaching
 * event. The room list can be narrowed by room type and, for department rooms, by departments
 * ticked in a right-side drawer. Working values live in the TeacherTimeManager singleton: initData
 * seeds them from its "effective" values, the date, time and room controls change them, and
 * createOrderEnter writes them back as effective before finishing with a result code.
 * getfliterHttpRequest fills the drawer's department tree. loadRoomHttpRequest and
 * refreshRoomHttpRequest fetch rooms for the chosen time span, and setShowRoomList re-marks the
 * previously chosen room in each new list.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.SkillTrainRoomDetailsActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.OfficeAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectOrderRoomAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.HistoryEventHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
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

public class SelectTeachRoomActivity extends BaseActivity implements View.OnClickListener {

    TextView newCreateOrderRoomNameTv;
    TextView newCreateOrderRoomStateTv;
    Button newCreateOrderEnterBtn;
    LinearLayout selectOrderRoomTopbarBackLayout;

    RelativeLayout selectOrderRoomTimeLayout;
    LinearLayout selectOrderRoomLastDayLayout;
    ImageView selectOrderRoomLastDayIv;
    LinearLayout selectOrderRoomDateLayout;
    LinearLayout selectOrderRoomNextDayLayout;

    ImageView selectOrderRoomNextDayIv;
    TextView selectOrderRoomSetTimeTv;
    TextView selectOrderRoomDateTv;

    RelativeLayout roomStateLayout;
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    LinearLayout noDataLayout;
    ImageView laboratoryListIv;
    TextView laboratoryListTv1;

    /**
     * Result code handed to setResult by createOrderEnter when a valid date, time and room have
     * been confirmed; the caller matches on this value.
     */
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    /**
     * Rooms currently shown. Each successful fetch replaces this reference, so indexes held in
     * selectPos and selectPrevRoom refer to whichever list was loaded last.
     */
    private List<OrderRoomListResult.RoomListBean> roomList = new ArrayList<>();
    /**
     * Index of the chosen room in roomList, or -1 when none is chosen; createOrderEnter and the
     * room-detail click both require it to be set.
     */
    private int selectPos = -1;
    /**
     * Index whose select state was last set to 1, kept so the item click can clear that highlight
     * when another room is tapped; -1 means nothing is highlighted yet.
     */
    private int selectPrevRoom = -1;
    /**
     * selectEndTime holds the duration as H:mm (for example "1:30"), not a clock end time;
     * selectDate is a yyyy-MM-dd string that showCalendar splits on dashes.
     */
    private String selectDate, selectStartTime, selectEndTime;

    @BindView(R.id.select_teach_room_department_tv)
    TextView selectTeachRoomDepartmentTv;
    @BindView(R.id.select_teach_room_public_tv)
    TextView selectTeachRoomPublicTv;
    @BindView(R.id.select_teach_room_skill_center_tv)
    TextView selectTeachRoomSkillCenterTv;
    @BindView(R.id.select_teach_room_reset_tv)
    TextView selectTeachRoomResetTv;
    @BindView(R.id.drawer_menu)
    TextView drawerMenu;

    /**
     * Mirrors whether the drawer was opened through drawerMenu, so the same button can toggle it;
     * the filter confirm and cancel handlers set it back to false when they close it.
     */
    private boolean isOpen;
    /**
     * Comma-joined decoded department IDs sent as the department filter; it is emptied whenever a
     * non-department room type is picked, so only type "1" sends IDs.
     */
    private String departmentIDList = "";
    DrawerLayout drawlayout;
    TextView filterCancel, filterConfirm;
    ListView evaluateFilterListview;
    private OfficeAdapter officeAdapter;
    private List<HistoryTeachFilterListResult.DepartmentListBean> departmentListBeans = new ArrayList<>();
    List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList = new ArrayList<>();
    /**
     * Offices handed in through the "officeList" intent extra; only read in initData to seed the
     * department selection.
     */
    private ArrayList<OfficeList> actualofficeList;
    /**
     * Room type sent with each room request: "0" public, "1" department, "2" skill center, and
     * "-1" while no type has been chosen.
     */
    private String RoomDepartmentTypeID = "-1";
    private SelectOrderRoomAdapter selectOrderRoomAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_teach_room;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // The extra is cast straight to ArrayList<OfficeList>, so the caller must put a
        // serializable ArrayList under this key.
        actualofficeList = (ArrayList<OfficeList>) getIntent().getSerializableExtra("officeList");

        // Only when the first office carries an ID are the offices turned into department
        // selections; each one becomes a SecondDepartmentListBean holding just an ID and a name,
        // so getfliterHttpRequest can later match them by ID and tick them in the drawer.
        if (!StringUtils.stringIsNull(actualofficeList.get(0).getOfficeId())) {
            for (int i = 0; i < actualofficeList.size(); i++) {
                HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentListBean = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                secondDepartmentListBean.setDepartmentID(actualofficeList.get(i).getOfficeId());
                secondDepartmentListBean.setDepartmentName(actualofficeList.get(i).getOfficeName());
                selectDepartmentList.add(secondDepartmentListBean);
            }
            TeacherTimeManager.getInstance().setEffectiveSelectDepartmentList(selectDepartmentList);
        }


        selectOrderRoomSelectRoomList.setEmptyView(noDataLayout);
        // Copies every effective value into the working slots, so changes made on this screen stay
        // provisional until createOrderEnter writes them back; leaving by the back button keeps
        // the effective values as they were.
        TeacherTimeManager.getInstance().setDate(TeacherTimeManager.getInstance().getEffectiveDate());
        TeacherTimeManager.getInstance().setStartTime(TeacherTimeManager.getInstance().getEffectiveStartTime());
        TeacherTimeManager.getInstance().setLengTime(TeacherTimeManager.getInstance().getEffectiveLengTime());
        TeacherTimeManager.getInstance().setRoomId(TeacherTimeManager.getInstance().getEffectiveRoomId());
        TeacherTimeManager.getInstance().setSelectDepartmentList(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList());
        TeacherTimeManager.getInstance().setRoomDepartmentTypeID(TeacherTimeManager.getInstance().getEffectiveRoomDepartmentTypeID());

        // Starts the drawer's department request early; its callback ticks the entries in
        // selectDepartmentList, so that list must be filled before the response arrives.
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
        // Restores the room type chosen last time and highlights its tab. For type "1" it also
        // rebuilds departmentIDList from the stored departments and shows the first department's
        // name on the drawer button; types "0" and "2" clear the department filter.
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getRoomDepartmentTypeID())) {
            departmentIDList = "";
            RoomDepartmentTypeID = "-1";
        } else {
            switch (TeacherTimeManager.getInstance().getRoomDepartmentTypeID()) {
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
                    if (TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList() != null) {
                        selectDepartmentList = TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList();
                        if (selectDepartmentList != null) {
                            // Joins decoded IDs with commas and no trailing comma: IDs A, B and C
                            // give "A,B,C"; an empty list leaves the string empty.
                            StringBuilder stringBuilder = new StringBuilder();
                            int selectListSize = selectDepartmentList.size();
                            if (selectListSize > 0) {
                                drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                            }

                            for (int i = 0; i < selectListSize; i++) {
                                if (i == selectListSize - 1) {
                                    stringBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()));

                                } else {
                                    stringBuilder.append((URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()) + ","));
                                }
                            }
                            departmentIDList = stringBuilder.toString();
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

        // With no confirmed date the screen shows the default date. Otherwise the stored date is
        // kept, and a missing or already-passed start time raises a dialog whose button falls back
        // to the default date and empties the room list.
        if (TeacherTimeManager.getInstance().getEffectiveDate() == null) {
            selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
            selectDate = TeacherTimeManager.getInstance().getDefaultDate();
        } else {
            selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getEffectiveDate());
            selectDate = TeacherTimeManager.getInstance().getEffectiveDate();
            final String startTime = TeacherTimeManager.getInstance().getStartTime();
            TeacherTimeManager.getInstance().getLengTime();
            if (StringUtils.stringIsNull(startTime) || TeacherTimeManager.getInstance().getTimeBetween(startTime)) {
                ProgressDialogUtils.showConfirmDialog(SelectTeachRoomActivity.this, "警告:", "当前时间已经过期，请您设置有效的时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int position) {
                        selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
                        selectDate = TeacherTimeManager.getInstance().getDefaultDate();
                        selectOrderRoomSetTimeTv.setText("请设置开始时间和时长");
                        roomList.clear();
                        selectOrderRoomAdapter.notifyDataSetChanged();
                    }
                }, false);
            }
        }
        // Sets the previous-day arrow and may already fetch rooms; loadRoomList, which builds
        // selectOrderRoomAdapter, runs straight after, before any fetch callback or dialog button
        // can use the adapter.
        setIsCanLastDay();
        loadRoomList();
        // Without both a start time and a duration there is nothing to query, so the time dialog
        // opens; otherwise the summary is shown from the "HH:mm" start and "H:mm" duration and
        // rooms are fetched.
        if (TeacherTimeManager.getInstance().getStartTime() == null || TeacherTimeManager.getInstance().getLengTime() == null) {
            showSelectTimeDialog();
        } else {
            String startTime = TeacherTimeManager.getInstance().getStartTime();
            String lengTime = TeacherTimeManager.getInstance().getLengTime();
            selectOrderRoomSetTimeTv.setText("开始时间：" + startTime + "   时长：" + lengTime.split(":")[0] + "小时" + lengTime.split(":")[1] + "分");
            selectStartTime = startTime;
            selectEndTime = lengTime;
            loadRoomHttpRequest();
        }
        // Applying the drawer: gathers every ticked second-level department, rebuilds the
        // comma-joined ID filter, labels the drawer button with the first department's name or the
        // default label when none is ticked, stores the list as effective, then refetches rooms.
        filterConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectDepartmentList.clear();
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;
                int departmentListBeansSize = departmentListBeans.size();
                // With no department tree loaded there is nothing to filter by, so the room
                // selection is dropped.
                if (departmentListBeansSize == 0) selectPos = -1;
                for (int i = 0; i < departmentListBeansSize; i++) {
                    int secondDepartmentListSize = departmentListBeans.get(i).getSecondDepartmentList().size();
                    for (int j = 0; j < secondDepartmentListSize; j++) {
                        if (departmentListBeans.get(i).getSecondDepartmentList().get(j).isSelect()) {
                            selectDepartmentList.add(departmentListBeans.get(i).getSecondDepartmentList().get(j));
                        }
                    }
                }
                StringBuilder stringBuilder = new StringBuilder();
                int selectListSize = selectDepartmentList.size();
                for (int i = 0; i < selectListSize; i++) {
                    if (i == selectListSize - 1) {
                        stringBuilder.append(URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()));
                    } else {
                        stringBuilder.append((URLDecoderUtil.getDecoder(selectDepartmentList.get(i).getDepartmentID()) + ","));
                    }
                }
                departmentIDList = stringBuilder.toString();

                Log.e(TAG, "onClickdepartmentIDList: " + departmentIDList);
                if (selectDepartmentList.size() > 0) {
                    drawerMenu.setText(URLDecoderUtil.getDecoder(selectDepartmentList.get(0).getDepartmentName()));
                } else {
                    drawerMenu.setText("筛选");

                }
                TeacherTimeManager.getInstance().setEffectiveSelectDepartmentList(selectDepartmentList);
                refreshRoomHttpRequest();

            }
        });

        // Closing without applying leaves the ticks in the tree as they are; they are read again
        // only on the next confirm.
        filterCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawlayout.closeDrawer(Gravity.RIGHT);
                isOpen = false;

            }
        });

    }

    /**
     * Fetches rooms for the working date and time with a loading dialog. The begin time is date +
     * " " + start + ":00" (start 08:30 gives "<date> 08:30:00"), and the duration goes out in
     * minutes: "1:30" gives 1 * 60 + 30 = 90. A failed request leaves the list as it was.
     */
    private void loadRoomHttpRequest() {
        String beginTime = TeacherTimeManager.getInstance().getDate() + " " + TeacherTimeManager.getInstance().getStartTime() + ":00";
        String timeSpan = TeacherTimeManager.getInstance().getLengTime();
        int hour = Integer.valueOf(timeSpan.split(":")[0]) * 60;
        int min = Integer.valueOf(timeSpan.split(":")[1]);
        String startTime = String.valueOf(hour + min);
        Log.e(TAG, "loadRoomHttpRequest: "+beginTime+"====="+startTime );
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "loadRoomHttpRequest: "+xmlUtil.getHospitalId()+"==="+xmlUtil.getDeviceId() );
        TeachEvenHttpUtils.getRoomList(xmlUtil.getUserIdentityId(), xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), departmentIDList, beginTime, startTime, RoomDepartmentTypeID,
                new BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(OrderRoomListResult roomListResult, HttpResultCode resultCode) {
                        roomList = roomListResult.getRoomList();
                        setShowRoomList();
                    }

                    @Override
                    public void onFailed(HttpResultCode resultCode) {
                    }
                });
    }

    /**
     * Same query as loadRoomHttpRequest, used by pull-to-refresh, the type tabs and the drawer
     * confirm. It sends the begin time without ":00", and every path ends with refreshComplete so
     * the pull indicator stops. With no duration set it stops at once, since there is no span to
     * query.
     */
    private void refreshRoomHttpRequest() {
        String beginTime = TeacherTimeManager.getInstance().getDate() + " " + TeacherTimeManager.getInstance().getStartTime();
        String timeSpan = TeacherTimeManager.getInstance().getLengTime();
        if (timeSpan == null) {
            selectOrderRoomSelectRoomList.refreshComplete();
            return;
        }
        int hour = Integer.valueOf(timeSpan.split(":")[0]) * 60;
        int min = Integer.valueOf(timeSpan.split(":")[1]);
        String startTime = String.valueOf(hour + min);
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getRoomList(xmlUtil.getUserIdentityId(), xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), departmentIDList, beginTime, startTime, RoomDepartmentTypeID, new BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.HaveDialog) {

            @Override
            public void onSuccess(OrderRoomListResult t, HttpResultCode resultCode) {
                selectOrderRoomSelectRoomList.refreshComplete();
                roomList = t.getRoomList();
                setShowRoomList();
            }

            @Override
            public void onFailed(HttpResultCode resultCode) {
                selectOrderRoomSelectRoomList.refreshComplete();
            }
        });
    }

    /**
     * After each fetch, looks for the working room ID in the new list. If found, it is marked
     * selected, selectPos and selectPrevRoom point at it, and the info bar is filled; if not
     * found, the selection is dropped and a warning dialog is shown. With no room ID stored the
     * list is just shown.
     */
    private void setShowRoomList() {
        String roomId = TeacherTimeManager.getInstance().getRoomId();
        if (roomId != null) {
            boolean isCanManager = false;
            for (int i = 0; i < roomList.size(); i++) {
                if (roomId.equals(roomList.get(i).getRoomID())) {
                    isCanManager = true;
                    selectPos = i;
                    roomList.get(i).setSelectState(1);
                    selectPrevRoom = i;
                    setRoomInfoUI(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()), roomList.get(i).getRoomUseState());
                }
            }
            if (!isCanManager) {
                selectPos = -1;
                ProgressDialogUtils.showConfirmDialog(SelectTeachRoomActivity.this, "警告:", "当前选择房间有变动，请重新选择有效的房间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int position) {
                    }
                }, false);
            }
        }
        // The adapter gets the new list only after the select state has been set, so the chosen
        // room is highlighted on the first draw.
        selectOrderRoomAdapter.setList(roomList);
    }

    /**
     * Builds a comma-separated list of busy spans. After the dashes in each time are turned into
     * slashes and formatTimeFriend has run, its output is split on a space (day, then time) and
     * the day on "-". A span in another year shows as full start, then "—", then the end clock. A
     * span in the current year within one day shows as month月day日 start-end. A span over several
     * days shows full start—full end.
     */
    private String getRoomInUseListString(List<OrderRoomListResult.RoomListBean.RoomInUseListBean> roomInUseList) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < roomInUseList.size(); i++) {
            String startTime = roomInUseList.get(i).getEventStartTime();
            String endTime = roomInUseList.get(i).getEventEndTime();
            String formartStartTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(startTime).replace("-", "/"));
            String formartEndTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(endTime).replace("-", "/"));

            String formartStartDay = formartStartTime.split(" ")[0];
            String formartEndDay = formartEndTime.split(" ")[0];
            String timeString = "";

            if (!formartStartDay.split("-")[0].equals(TimeDateUtils.getCurrentYear())) {
                timeString = formartStartTime + "—" + formartEndTime.split(" ")[1];
            } else {
                if (formartStartDay.equals(formartEndDay)) {
                    timeString = formartStartDay.split("-")[1] + "月" + formartStartDay.split("-")[2] + "日 " + formartStartTime.split(" ")[1] + "-" + formartEndTime.split(" ")[1];
                } else {
                    timeString = formartStartTime + "—" + formartEndTime;
                }
            }

            // A comma goes between entries only, so the last entry has none.
            if (i == (roomInUseList.size() - 1)) {
                stringBuilder.append(timeString);
            } else {
                stringBuilder.append(timeString + ",");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Sets up a five-column grid with refresh mode 1. A pull-to-refresh re-queries through
     * refreshRoomHttpRequest; load-more does nothing.
     */
    private void loadRoomList() {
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
        // Tapping a room stores its ID as the working room, highlights it and clears the previous
        // highlight. With room 2 selected, tapping room 5 sets room 2's state to 0 and
        // selectPrevRoom to 5; tapping room 5 again clears nothing. The try covers selectPrevRoom
        // pointing past the end of a shorter list that a refresh has swapped in.
        selectOrderRoomAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                TeacherTimeManager.getInstance().setRoomId(roomList.get(position).getRoomID());
                selectPos = position;
                roomList.get(position).setSelectState(1);
                if (selectPrevRoom != position) {
                    if (selectPrevRoom == -1) {
                        selectPrevRoom = position;
                    } else {
                        try {
                            roomList.get(selectPrevRoom).setSelectState(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        selectPrevRoom = position;
                    }
                }
                selectOrderRoomAdapter.notifyDataSetChanged();
                setRoomInfoUI(URLDecoderUtil.getDecoder(roomList.get(position).getRoomName()), roomList.get(position).getRoomUseState());
            }
        });
        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);
    }

    /**
     * Fills the info bar with the room name and the use state: "0" and "1" each get their own text
     * and colour, and any other value leaves the earlier state text in place.
     */
    private void setRoomInfoUI(String roomName, String roomUseState) {
        newCreateOrderRoomNameTv.setText(roomName);
        switch (roomUseState) {
            case "0":
                newCreateOrderRoomStateTv.setText("可用");
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#209d99"));
                break;
            case "1":
                newCreateOrderRoomStateTv.setText("被占用");
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#ff0000"));
                break;
        }
    }

    /**
     * Called whenever the date changes. The previous-day arrow is enabled only while
     * TeacherTimeManager allows stepping back. If both a start time and a duration are set, a
     * start that has already passed for the new date clears them and the room list after the
     * dialog is confirmed; otherwise rooms are fetched again for the new date.
     */
    private void setIsCanLastDay() {
        if (TeacherTimeManager.getInstance().dateIsCanSwitchLastDay()) {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.back_left_png);
            selectOrderRoomLastDayLayout.setEnabled(true);
        } else {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.donotclickonthe_button);
            selectOrderRoomLastDayLayout.setEnabled(false);
        }
        final String startTime = TeacherTimeManager.getInstance().getStartTime();
        final String lengTime = TeacherTimeManager.getInstance().getLengTime();
        if (startTime != null && lengTime != null) {
            if (TeacherTimeManager.getInstance().getTimeBetween(startTime)) {
                ProgressDialogUtils.showConfirmDialog(SelectTeachRoomActivity.this, "警告:", "当前时间已过期，请重新设置有效的时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int position) {
                        selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
                        selectDate = TeacherTimeManager.getInstance().getDefaultDate();
                        selectOrderRoomSetTimeTv.setText("请设置开始时间和时长");
                        roomList.clear();
                        selectPos = -1;
                        selectOrderRoomAdapter.notifyDataSetChanged();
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
        switch (v.getId()) {
            // Toggles the drawer by the tracked isOpen flag rather than by the drawer's real
            // state.
            case R.id.drawer_menu:
                if (isOpen) {
                    drawlayout.closeDrawer(Gravity.RIGHT);
                    isOpen = false;
                } else {
                    drawlayout.openDrawer(Gravity.RIGHT);
                    isOpen = true;
                }
                break;
            case R.id.select_order_room_topbar_back_layout:
                finish();
                break;
            case R.id.select_order_room_time_layout:
                showSelectTimeDialog();
                break;
            // The manager moves its working date back (false) or forward (true). The new date is
            // read back, shown and copied to selectDate, then setIsCanLastDay re-checks the arrow
            // and the start time.
            case R.id.select_order_room_last_day_layout:
                TeacherTimeManager.getInstance().setLastDayAndNextDay(false);
                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDate());
                selectDate = TeacherTimeManager.getInstance().getDate();
                setIsCanLastDay();
                break;
            case R.id.select_order_room_date_layout:
                showCalendar();
                break;
            case R.id.select_order_room_next_day_layout:
                TeacherTimeManager.getInstance().setLastDayAndNextDay(true);
                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDate());
                selectDate = TeacherTimeManager.getInstance().getDate();
                setIsCanLastDay();
                break;
            case R.id.new_create_order_enter_btn:
                createOrderEnter();
                break;
            // Opens room details only while a room is selected, passing its ID, the date and start
            // time joined with a space, and the duration run through DateUtil.dateFormatDuration.
            case R.id.room_state_layout:
                if (selectPos != -1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("roomId", roomList.get(selectPos).getRoomID());
                    bundle.putString("startTime", selectDate + " " + selectStartTime);
                    bundle.putString("timeSpan", DateUtil.dateFormatDuration(selectEndTime));
                    openActivity(SkillTrainRoomDetailsActivity.class, bundle);
                }
                break;
            // The three type tabs switch the highlight and text colour to the tapped tab and
            // refetch. Only the department tab shows the drawer button and keeps departmentIDList;
            // the other two hide the button and clear the department filter.
            case R.id.select_teach_room_department_tv:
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
                departmentIDList = "";
                refreshRoomHttpRequest();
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
            case R.id.select_teach_room_reset_tv:
                reset();
                break;
        }
    }

    /**
     * Unticks every department in the drawer tree. It does nothing before getfliterHttpRequest has
     * built officeAdapter, and the cleared ticks take effect only when the filter is confirmed.
     */
    public void reset() {
        if (officeAdapter == null) {
            return;
        }
        int departmentListBeansSize = departmentListBeans.size();
        for (int i = 0; i < departmentListBeansSize; i++) {
            int secondDepartmentListSize = departmentListBeans.get(i).getSecondDepartmentList().size();
            for (int j = 0; j < secondDepartmentListSize; j++) {
                departmentListBeans.get(i).getSecondDepartmentList().get(j).setSelect(false);
            }
        }
        officeAdapter.notifyDataSetChanged();
    }

    /**
     * A selected room whose use state is "1" is refused first. After that, a date, start time,
     * duration and room must all be present. Only then are the working values stored as effective
     * (room fields URL-decoded, together with the room type) and the screen closes with
     * GET_TIME_ROOM_RESULTCODE.
     */
    private void createOrderEnter() {
        if (selectPos != -1) {
            if (roomList.get(selectPos).getRoomUseState().equals("1")) {
                ToastUtil.showToast("您选择的房间已经被占用，请重新选择");
                return;
            }
        }
        if ("".equals(selectDate) || "".equals(selectStartTime) || "".equals(selectEndTime) || selectPos == -1) {
            ToastUtil.showToast("请选择日期、时间和房间");
        } else {
            TeacherTimeManager.getInstance().setEffectiveDate(selectDate);
            TeacherTimeManager.getInstance().setEffectiveStartTime(selectStartTime);
            TeacherTimeManager.getInstance().setEffectiveLengTime(selectEndTime);
            TeacherTimeManager.getInstance().setEffectiveRoomId(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomID()));
            TeacherTimeManager.getInstance().setEffectiveRoomName(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomName()));
            TeacherTimeManager.getInstance().setEffectiveRoomState(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomUseState()));
            TeacherTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(RoomDepartmentTypeID);
            Intent data = new Intent();
            setResult(GET_TIME_ROOM_RESULTCODE, data);
            finish();
        }
    }

    /**
     * Opens a date picker on selectDate. DatePickerDialog months start at 0, hence month - 1 going
     * in and month + 1 coming back. Picking the 5th day of the third month gives m = "3" and d =
     * "5", padded to "03" and "05". A date the utility rejects as earlier than today only shows a
     * toast.
     */
    private void showCalendar() {
        int year = Integer.parseInt(selectDate.split("-")[0]);
        int month = Integer.parseInt(selectDate.split("-")[1]);
        int day = Integer.parseInt(selectDate.split("-")[2]);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String y = year + "";
                String m = (month + 1) + "";
                String d = dayOfMonth + "";
                if (String.valueOf(m).length() == 1) {
                    m = "0" + m;
                }
                if (String.valueOf(d).length() == 1) {
                    d = "0" + d;
                }

                String pickedDate = y + "-" + m + "-" + d;
                if (TimeDateUtils.dateIsCanSwitchLastDay(pickedDate)) {
                    selectDate = pickedDate;
                    TeacherTimeManager.getInstance().setDate(selectDate);
                    selectOrderRoomDateTv.setText(selectDate);
                    setIsCanLastDay();
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }
            }
        }, year, month - 1, day);
        datePickerDialog.show();
    }

    /**
     * Opens the time dialog prefilled from the working date, start and duration, or from the
     * manager's defaults when any of them is missing. Start and duration are split on ":" into
     * hour and minute fields.
     */
    private void showSelectTimeDialog() {
        String startDate = TeacherTimeManager.getInstance().getDate();
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getDate())) {
            startDate = TeacherTimeManager.getInstance().getDefaultDate();
        }

        String startTime = TeacherTimeManager.getInstance().getStartTime();
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getStartTime())) {
            startTime = TeacherTimeManager.getInstance().getDefaultStartTime();
        }

        String lengHTime = TeacherTimeManager.getInstance().getLengTime();
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getLengTime())) {
            lengHTime = TeacherTimeManager.getInstance().getDefaultLengTime();
        }

        final EditTeacherEventTimeDialog editTeacherEventTimeDialog = new EditTeacherEventTimeDialog(this, startDate, startTime.split(":")[0],
                startTime.split(":")[1], lengHTime.split(":")[0], lengHTime.split(":")[1]);
        editTeacherEventTimeDialog.setCanceledOnTouchOutside(false);
        editTeacherEventTimeDialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(final String start_hour, final String start_minute, String length_hour, String length_minute) {
                String startTime = start_hour + ":" + start_minute;
                if (!TeacherTimeManager.getInstance().getTimeBetween(startTime)) {
                    if (length_hour.equals("0") && length_minute.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(SelectTeachRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int position) {

                            }
                        }, true);
                    } else {
                        selectOrderRoomSetTimeTv.setText("开始时间：" + start_hour + ":" + start_minute + "  时长：" + length_hour + "小时" + length_minute + "分");
                        selectStartTime = startTime;
                        selectEndTime = length_hour + ":" + length_minute;
                        TeacherTimeManager.getInstance().setStartTime(selectStartTime);
                        TeacherTimeManager.getInstance().setLengTime(selectEndTime);
                        loadRoomHttpRequest();
                        editTeacherEventTimeDialog.dismiss();
                    }
                } else {
                    ProgressDialogUtils.showConfirmDialog(SelectTeachRoomActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int position) {
                        }
                    }, false);
                }
            }

            @Override
            public void cancle() {
                editTeacherEventTimeDialog.dismiss();
            }
        });
        editTeacherEventTimeDialog.show();
    }

    /**
     * Loads the department tree for the drawer without a loading dialog. A copy of each
     * first-level department is inserted at index 0 of its own second-level list, so the parent
     * can be ticked like its children. Departments already in selectDepartmentList are then ticked
     * by ID match. A failed request leaves the drawer empty, and reset then does nothing.
     */
    private void getfliterHttpRequest() {
        SharedXmlUtil xmlUtil = SharedXmlUtil.getInstance();
        HistoryEventHttpUtils.getHistoryTeachFilterList(xmlUtil.getHospitalId(), xmlUtil.getDeviceId(), xmlUtil.getToken(), new BaseSubscriber<HistoryTeachFilterListResult>(this, SubscriberDialogType.NoDialog) {
            @Override
            public void onSuccess(HistoryTeachFilterListResult t, HttpResultCode code) {
                departmentListBeans = t.getDepartmentList();
                int departmentListBeansSize = departmentListBeans.size();
                for (int i = 0; i < departmentListBeansSize; i++) {
                    HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean secondDepartmentListBean = new HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean();
                    secondDepartmentListBean.setDepartmentID(departmentListBeans.get(i).getDepartmentID());
                    secondDepartmentListBean.setDepartmentName(departmentListBeans.get(i).getDepartmentName());
                    departmentListBeans.get(i).getSecondDepartmentList().add(0, secondDepartmentListBean);
                }
                officeAdapter = new OfficeAdapter(SelectTeachRoomActivity.this, departmentListBeans);
                evaluateFilterListview.setAdapter(officeAdapter);


                int selectListSize = selectDepartmentList.size();
                int departmentListBeansSize1 = departmentListBeans.size();
                // Each selected ID is compared with every second-level entry of every department,
                // so an ID that appears under several departments is ticked in each place.
                if (selectListSize > 0) {
                    for (int i = 0; i < selectListSize; i++) {
                        for (int j = 0; j < departmentListBeansSize1; j++) {
                            List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> secondDepartmentListBeans = departmentListBeans.get(j).getSecondDepartmentList();
                            for (int k = 0; k < secondDepartmentListBeans.size(); k++) {
                                if (selectDepartmentList.get(i).getDepartmentID().equals(secondDepartmentListBeans.get(k).getDepartmentID())) {
                                    secondDepartmentListBeans.get(k).setSelect(true);
                                }
                            }
                        }
                    }
                    officeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }
}
