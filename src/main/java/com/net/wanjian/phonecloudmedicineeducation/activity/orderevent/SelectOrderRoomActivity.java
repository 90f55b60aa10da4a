/*
 * Lets the user pick a date, a start and end time and a room, then hands that choice back to the
 * caller through the result code. Two sets of values are kept in the shared CreateOrderDateManager
 * singleton: draft values (date, start, end, room id) that this screen edits freely, and
 * "effective" values that the caller reads. initData copies effective into draft, checks the date
 * and times, and asks the server for rooms over the chosen range. Each successful response
 * replaces roomList and restores the highlight of the draft room. Only the enter button copies the
 * draft back into the effective values.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectOrderRoomAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SelectOrderRoomTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.RefreshRecyclerView;

import java.util.List;

/**
 * 方法说明:选择预约的房间
 */
public class SelectOrderRoomActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.select_order_room_topbar_back_layout)
    LinearLayout selectOrderRoomTopbarBackLayout;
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
    @BindView(R.id.select_order_room_set_time_tv)
    TextView selectOrderRoomSetTimeTv;
    @BindView(R.id.select_order_room_time_layout)
    RelativeLayout selectOrderRoomTimeLayout;
    @BindView(R.id.select_order_room_select_room_list)
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    @BindView(R.id.select_order_room_no_data_list)
    LinearLayout noDataLayout;
    @BindView(R.id.new_create_order_room_name_tv)
    TextView newCreateOrderRoomNameTv;
    @BindView(R.id.new_create_order_room_state_tv)
    TextView newCreateOrderRoomStateTv;

    @BindView(R.id.new_create_order_enter_btn)
    Button newCreateOrderEnterBtn;

    /**
     * Null until the first successful room response arrives. Each response replaces it as a whole,
     * and both indexes below point into it.
     */
    private List<OrderRoomListResult.RoomListBean> roomList;
    private SelectOrderRoomAdapter selectOrderRoomAdapter;
    /**
     * Passed to setResult when a room is confirmed, so the calling screen can tell this result
     * from others.
     */
    public static final int GET_DATE_TIME_ROOM_RESULTCODE = 18;
    private String selectDate;
    private String selectStartTime;
    /**
     * Null until a time is chosen. They are reset to "" when the stored date or time turns out to
     * be out of date, and createOrderEnter treats "" as not chosen.
     */
    private String selectEndTime;//选择的开始和结束时间
    /**
     * Index in roomList of the chosen room, or -1 for none. createOrderEnter refuses to proceed
     * while it is -1.
     */
    private int selectPos = -1;
    /**
     * Index of the room whose selectState is currently 1. A new click uses it to clear the old
     * highlight, so at most one room is marked after clicks.
     */
    private int selectPrevRoom = -1;//选择的最近一个房间的位置

    /**
     * Each bound is built as draft date + " " + draft time: a date D with start S gives "D S". The
     * request sends the device id, token and hospital id kept by SharedXmlUtil, with a HaveDialog
     * subscriber. On success the whole list is replaced and re-rendered. On failure nothing
     * changes, so the previous list stays on screen.
     */
    private void loadRoomHttpRequest() {
        String startTime = CreateOrderDateManager.getInstance().getDate() + " " + CreateOrderDateManager.getInstance().getStartTime();
        String endTime = CreateOrderDateManager.getInstance().getDate() + " " + CreateOrderDateManager.getInstance().getEndTime();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchOrderEventRoomReserveList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken()
                , sharedXmlUtil.getHospitalId(), startTime, endTime, new BaseSubscriber<OrderRoomListResult>(SelectOrderRoomActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(OrderRoomListResult result, HttpResultCode resultCode) {
                        roomList = result.getRoomList();
                        setShowRoomList();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * Same request as loadRoomHttpRequest, issued by pull-to-refresh in loadRoomList. It reads the
     * draft date and times at call time, so it follows any day or time change made since.
     */
    private void refreshRoomHttpRequest() {
        String startTime = CreateOrderDateManager.getInstance().getDate() + " " + CreateOrderDateManager.getInstance().getStartTime();
        String endTime = CreateOrderDateManager.getInstance().getDate() + " " + CreateOrderDateManager.getInstance().getEndTime();
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        HttpUtil.searchOrderEventRoomReserveList(sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken()
                , sharedXmlUtil.getHospitalId(), startTime, endTime, new BaseSubscriber<OrderRoomListResult>(SelectOrderRoomActivity.this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(OrderRoomListResult result, HttpResultCode resultCode) {
                        roomList = result.getRoomList();
                        setShowRoomList();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }

    /**
     * 设置显示房间列表
     */
    private void setShowRoomList() {
        // Runs after every successful response to carry the draft room choice over into the new
        // list. The fresh beans carry their own selectState, so the match found here is marked
        // again. When the draft room id is null, selectPos and selectPrevRoom are left as they
        // were.
        String effectiveRoomId = CreateOrderDateManager.getInstance().getRoomId();
        if (effectiveRoomId != null) {
            boolean isContainsRoom = false;
            // The loop does not break. If two entries share the id, every one of them is marked,
            // and the last match sets both indexes and fills the info panel.
            for (int i = 0; i < roomList.size(); i++) {
                if (effectiveRoomId.equals(roomList.get(i).getRoomID())) {
                    selectPos = i;
                    roomList.get(i).setSelectState(1);
                    selectPrevRoom = i;
                    String roomName = URLDecoderUtil.getDecoder(roomList.get(i).getRoomName());
                    String roomUseState = roomList.get(i).getRoomUseState();
                    String roomInUse = getRoomInUseListString(roomList.get(i).getRoomInUseList());
                    setRoomInfoUI(roomName, roomUseState, roomInUse);
                    isContainsRoom = true;
                }
            }
            // The chosen room is absent from the new list for this time range, so the selection is
            // dropped and the user is warned. The draft room id in the manager is not cleared
            // here.
            if (!isContainsRoom) {
                //如果不包含
                selectPos = -1;
                selectPrevRoom = -1;
                ProgressDialogUtils.showConfirmDialog(SelectOrderRoomActivity.this, "警告:", "当前选择房间有变动，请重新选择有效的房间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int resultCode) {

                    }
                }, false);
            }
        }
        // Assumes the adapter already exists. loadRoomList creates it during initData, and
        // responses arrive asynchronously after that.
        selectOrderRoomAdapter.setList(roomList);
    }


    /**
     * Turns a room's busy periods into one comma-separated line, with no comma after the last
     * item; an empty list gives "". Each time is URL-decoded, its "-" are swapped for "/", and
     * then it is formatted by formatTimeFriend. The code then expects "day time" split by a space,
     * and a "-"-separated day. Example in the current year: start "Y-M-D h1" and end "Y-M-D h2"
     * give "M月D日 h1-h2".
     */
    private String getRoomInUseListString(List<OrderRoomListResult.RoomListBean.RoomInUseListBean> roomInUseListBeans) {
        StringBuilder sb = new StringBuilder();
        int size = roomInUseListBeans.size();
        for (int i = 0; i < size; i++) {
            String eventStartTime = roomInUseListBeans.get(i).getEventStartTime();
            String eventEndTime = roomInUseListBeans.get(i).getEventEndTime();

            String startTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(eventStartTime).replace("-", "/"));
            String endTime = TimeDateUtils.formatTimeFriend(URLDecoderUtil.getDecoder(eventEndTime).replace("-", "/"));
            String beginDay = startTime.split(" ")[0];
            String endDay = endTime.split(" ")[0];
            String time;
            // There are three cases. A start year other than the current year gives the full start
            // plus only the end's time. A start and end on the same day in this year gives the
            // short month/day form. Otherwise both full values are joined with "—".
            if (!beginDay.split("-")[0].equals(TimeDateUtils.getCurrentYear())) {
                time = startTime + "—" + endTime.split(" ")[1];
            } else if (beginDay.equals(endDay)) {
                time = (beginDay.split("-")[1] + "月" + beginDay.split("-")[2] + "日" + " " + startTime.split(" ")[1] + "-" + endTime.split(" ")[1]);
            } else {
                time = startTime + "—" + endTime;
            }
            if (i == size - 1) {
                sb.append(time);
            } else {
                sb.append(time + ",");
            }
        }
        return sb.toString();
    }


    private void loadRoomList() {
        // Both the refresh mode and the five-column grid are fixed here. Pull-to-refresh re-runs
        // the room request, and loading more does nothing.
        selectOrderRoomSelectRoomList.setRefreshMode(1);
        selectOrderRoomSelectRoomList.setLayoutManager(new GridLayoutManager(SelectOrderRoomActivity.this, 5));
        selectOrderRoomSelectRoomList.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRoomHttpRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The adapter is created here, so setShowRoomList only works once this method has run.
        selectOrderRoomAdapter = new SelectOrderRoomAdapter(SelectOrderRoomActivity.this);
        selectOrderRoomAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The room id goes into the draft manager right away. A later response then
                // re-selects this room by id in setShowRoomList, even before the user confirms.
                CreateOrderDateManager.getInstance().setRoomId(roomList.get(position).getRoomID());
                selectPos = position;
                roomList.get(position).setSelectState(1);
                // A click on the already-highlighted room skips the clearing step. A first-ever
                // click (selectPrevRoom == -1) has nothing to clear. Otherwise the old room is set
                // back to state 0 before the index moves.
                if (selectPrevRoom != position) {
                    if (selectPrevRoom == -1) {//这次选择的是一个房间
                        selectPrevRoom = position;
                    } else {//以前选择过房间
                        roomList.get(selectPrevRoom).setSelectState(0);
                        selectPrevRoom = position;
                    }
                }
                selectOrderRoomAdapter.notifyDataSetChanged();
                String roomName = URLDecoderUtil.getDecoder(roomList.get(position).getRoomName());
                String roomUseState = roomList.get(position).getRoomUseState();
                String roomInUse = getRoomInUseListString(roomList.get(position).getRoomInUseList());
                setRoomInfoUI(roomName, roomUseState, roomInUse);
            }
        });
        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);
    }

    /**
     * The state string must be non-null, because a switch on a null String throws. "0" shows
     * available in green, and "1" shows occupied in red together with the busy periods. Any other
     * value leaves the previous state text and colour in place.
     */
    private void setRoomInfoUI(String roomName, String roomUseState, String roomInUse) {
        newCreateOrderRoomNameTv.setText(roomName);
        switch (roomUseState) {
            case "0":
                newCreateOrderRoomStateTv.setText("可用");
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#209d99"));
                break;
            case "1":
                newCreateOrderRoomStateTv.setText("被占用:" + roomInUse);
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#ff0000"));
                break;
        }
    }

    @Override
    protected void initData() {
        // Copy the committed choice into the draft values so that edits made here stay separate
        // until confirmed. The checks below read the draft start and end times.
        selectOrderRoomSelectRoomList.setEmptyView(noDataLayout);
        CreateOrderDateManager.getInstance().setDate(CreateOrderDateManager.getInstance().getEffectiveDate());
        CreateOrderDateManager.getInstance().setStartTime(CreateOrderDateManager.getInstance().getEffectiveStartTime());
        CreateOrderDateManager.getInstance().setEndTime(CreateOrderDateManager.getInstance().getEffectiveEndTime());
        CreateOrderDateManager.getInstance().setRoomId(CreateOrderDateManager.getInstance().getEffectiveRoomId());
        selectOrderRoomTopbarBackLayout.setOnClickListener(this);
        selectOrderRoomTimeLayout.setOnClickListener(this);
        selectOrderRoomLastDayLayout.setOnClickListener(this);
        selectOrderRoomNextDayLayout.setOnClickListener(this);
        selectOrderRoomDateLayout.setOnClickListener(this);
        newCreateOrderEnterBtn.setOnClickListener(this);
        // With no committed date, the default date is shown and no check is run. Otherwise the
        // committed date is shown and checked together with the draft times.
        if (CreateOrderDateManager.getInstance().getEffectiveDate() == null) {
            selectOrderRoomDateTv.setText(CreateOrderDateManager.getInstance().getDefaultDate());
            selectDate = CreateOrderDateManager.getInstance().getDefaultDate();
        } else {
            selectOrderRoomDateTv.setText(CreateOrderDateManager.getInstance().getEffectiveDate());
            selectDate = CreateOrderDateManager.getInstance().getEffectiveDate();
            String effectiveStartTime = CreateOrderDateManager.getInstance().getStartTime();
            String effectiveEndTime = CreateOrderDateManager.getInstance().getEndTime();

            // Nothing happens only when dateInvalid() and the time check both return true. In any
            // other case the user is warned, and confirming the dialog clears the stored date and
            // time and resets the screen.
            if (CreateOrderDateManager.getInstance().dateInvalid() && CreateOrderDateManager.getInstance().checkUpIsInvalidByDateTime(effectiveStartTime, effectiveEndTime)) {

            } else {
                ProgressDialogUtils.showConfirmDialog(SelectOrderRoomActivity.this, "警告:", "当前日期或时间已经过期，请您设置有效的日期和时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int resultCode) {
                        // Resets the manager, the labels, both selection indexes and the chosen
                        // times. The list is emptied only if a response has already filled
                        // roomList.
                        CreateOrderDateManager.getInstance().cleanSetDateAndTime();
                        selectOrderRoomDateTv.setText(CreateOrderDateManager.getInstance().getDefaultDate());
                        selectDate = CreateOrderDateManager.getInstance().getDefaultDate();
                        selectOrderRoomSetTimeTv.setText("请设置预约的开始时间和结束时间");
                        selectPos = -1;
                        selectPrevRoom = -1;
                        selectStartTime = "";
                        selectEndTime = "";
                        if (roomList != null) {
                            roomList.clear();
                            selectOrderRoomAdapter.setList(roomList);
                        }
                    }
                }, false);
            }


        }
        // setIsCanLastDay may already issue a room request when both draft times are set and pass
        // the check. The branch below then requests the room list once more for the same range.
        setIsCanLastDay();
        loadRoomList();
        // With both draft times present, they are shown and loaded. Without them the time dialog
        // opens, so the user has to pick times before any rooms are requested.
        if (CreateOrderDateManager.getInstance().getStartTime() != null && CreateOrderDateManager.getInstance().getEndTime() != null) {
            String effectiveStartTime = CreateOrderDateManager.getInstance().getStartTime();
            String effectiveEndTime = CreateOrderDateManager.getInstance().getEndTime();
            selectOrderRoomSetTimeTv.setText("开始时间：" + effectiveStartTime + "   结束时间：" + effectiveEndTime);
            selectStartTime = effectiveStartTime;
            selectEndTime = effectiveEndTime;
            loadRoomHttpRequest();
        } else {
            showSelectTimeDialog();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_order_room;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the layout returned by getLayoutId. Any use of those views
        // before this call would meet null fields.
        ButterKnife.bind(this);
    }

    /**
     * Runs on entry and after each day change. It updates the previous-day button and then
     * re-checks the draft times against the current draft date, reloading rooms when they pass.
     * Greying out the arrow also disables its layout, so no click arrives while going back a day
     * is not allowed.
     */
    private void setIsCanLastDay() {
        if (CreateOrderDateManager.getInstance().dateIsCanSwitchLastDay()) {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.back_left_png);
            selectOrderRoomLastDayLayout.setEnabled(true);
        } else {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.donotclickonthe_button);
            selectOrderRoomLastDayLayout.setEnabled(false);
        }
        String effectiveStartTime = CreateOrderDateManager.getInstance().getStartTime();
        String effectiveEndTime = CreateOrderDateManager.getInstance().getEndTime();
        if (effectiveStartTime != null && effectiveEndTime != null) {
            // Same time check as in the time dialog, rerun because moving the date can turn a
            // valid range invalid. On failure the user is warned, and confirming clears the date,
            // times and rooms as initData does.
            if (CreateOrderDateManager.getInstance().checkUpIsInvalidByDateTime(effectiveStartTime, effectiveEndTime)) {
                loadRoomHttpRequest();
            } else {
                ProgressDialogUtils.showConfirmDialog(SelectOrderRoomActivity.this, "警告:", "当前时间已过期，请重新设置有效的时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int resultCode) {
                        CreateOrderDateManager.getInstance().cleanSetDateAndTime();
                        selectOrderRoomDateTv.setText(CreateOrderDateManager.getInstance().getDefaultDate());
                        selectDate = CreateOrderDateManager.getInstance().getDefaultDate();
                        selectOrderRoomSetTimeTv.setText("请设置预约的开始时间和结束时间");
                        selectPos = -1;
                        selectPrevRoom = -1;
                        selectStartTime = "";
                        selectEndTime = "";
                        if (roomList != null) {
                            roomList.clear();
                            selectOrderRoomAdapter.setList(roomList);
                        }
                    }
                }, false);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_order_room_last_day_layout://前一天
                // false moves the draft date back one day and true moves it forward. The label and
                // selectDate are then read back from the manager, so they show the date it settled
                // on.
                CreateOrderDateManager.getInstance().setLastDayAndNextDay(false);
                selectOrderRoomDateTv.setText(CreateOrderDateManager.getInstance().getDate());
                selectDate = CreateOrderDateManager.getInstance().getDate();
                setIsCanLastDay();
                break;
            case R.id.select_order_room_next_day_layout://后一天
                CreateOrderDateManager.getInstance().setLastDayAndNextDay(true);
                selectOrderRoomDateTv.setText(CreateOrderDateManager.getInstance().getDate());
                selectDate = CreateOrderDateManager.getInstance().getDate();
                setIsCanLastDay();
                break;
            case R.id.select_order_room_date_layout:
                showCalendar();
                break;
            case R.id.select_order_room_time_layout://选择时间
                showSelectTimeDialog();
                break;
            case R.id.select_order_room_topbar_back_layout://返回
                finish();
                break;
            case R.id.new_create_order_enter_btn:
                createOrderEnter();
                break;
        }
    }

    /**
     * 创建预约的入口
     */
    private void createOrderEnter() {
        // The chosen room is checked for occupancy first, so an occupied room is rejected with its
        // own message before the general completeness check runs.
        if (selectPos != -1) {
            if (roomList.get(selectPos).getRoomUseState().equals("1")) {
                ToastUtil.showToast("您选择的房间已经被占用，请重新选择");
                return;
            }
        }
        // Requires a date, both times and a room. Only after that are the draft choice and the
        // chosen room's decoded id, name and state written to the effective values that the caller
        // reads.
        if ("".equals(selectDate) || "".equals(selectStartTime) || "".equals(selectEndTime) || selectPos == -1) {
            ToastUtil.showToast("请选择日期、时间和房间");
        } else {
            CreateOrderDateManager.getInstance().setEffectiveDate(selectDate);
            CreateOrderDateManager.getInstance().setEffectiveStartTime(selectStartTime);
            CreateOrderDateManager.getInstance().setEffectiveEndTime(selectEndTime);
            CreateOrderDateManager.getInstance().setEffectiveRoomId(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomID()));
            CreateOrderDateManager.getInstance().setEffectiveRoomName(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomName()));
            CreateOrderDateManager.getInstance().setEffectiveRoomState(URLDecoderUtil.getDecoder(roomList.get(selectPos).getRoomUseState()));
            // The returned Intent carries no extras. The caller learns the choice from
            // CreateOrderDateManager, keyed by this result code.
            setResult(GET_DATE_TIME_ROOM_RESULTCODE, new Intent());
            finish();
        }


    }

    private void showSelectTimeDialog() {
        // The dialog cannot be dismissed by touching outside it. It closes only through enter with
        // valid times or through cancel, and cancel leaves the previous times untouched.
        final SelectOrderRoomTimeDialog timeDialog = new SelectOrderRoomTimeDialog(SelectOrderRoomActivity.this);
        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.setmOnOrderRoomTimeDialogListener(new SelectOrderRoomTimeDialog.onOrderRoomTimeDialogListener() {
            @Override
            public void enter(String startTime, String endTime) {
                // When the check fails, the time dialog stays open behind the warning so the user
                // can correct the range. When it passes, the times go into the fields and the
                // draft manager before the rooms are reloaded.
                if (CreateOrderDateManager.getInstance().checkUpIsInvalidByDateTime(startTime, endTime)) {
                    selectOrderRoomSetTimeTv.setText("开始时间：" + startTime + "   结束时间：" + endTime);
                    selectStartTime = startTime;
                    selectEndTime = endTime;
                    CreateOrderDateManager.getInstance().setStartTime(selectStartTime);
                    CreateOrderDateManager.getInstance().setEndTime(selectEndTime);
                    loadRoomHttpRequest();
                    timeDialog.dismiss();//选中后，取消当前dialog
                } else {
                    ProgressDialogUtils.showConfirmDialog(SelectOrderRoomActivity.this, "警告:", "预约开始时间需要提前两个小时，结束时间要大于开始时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int resultCode) {

                        }
                    }, false);
                }
            }

            @Override
            public void cancle() {
                timeDialog.dismiss();//取消当前dialog
            }
        });
        timeDialog.show();
    }

    private void showCalendar() {

    }

    /**
     * Connectivity changes neither reload nor clear the room list. A new load happens only through
     * refresh, a day change or a time change.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
