/*
 * Lets the user pick a date, start time, duration and room for a skill-training booking, with all
 * choices held in the shared TeacherTimeManager singleton. initData copies the previously
 * confirmed ("effective") values into the working selection, then either shows the default date or
 * requests room occupancy for the stored date and time. Each successful
 * SkillHttpUtils.searchLabReserveRoomOccupiedList response replaces roomList, and setShowRoomList
 * marks the stored room again. Grid taps, the date arrows, the calendar and the time dialog change
 * the working selection. The confirm button copies it back into the effective fields and finishes
 * with a result code, so the calling screen reads the outcome from the singleton rather than from
 * the intent.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.SelectOrderRoomAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.orderevent.OrderRoomListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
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

public class SelectSkillTrainRoomActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Result code passed to setResult by createOrderEnter once a date, time and room have been
     * confirmed.
     */
    private final int GET_TIME_ROOM_RESULTCODE = 50003;

    LinearLayout selectOrderRoomTopbarBackLayout;
    RelativeLayout selectOrderRoomTimeLayout;
    LinearLayout selectOrderRoomDateLayout;
    LinearLayout selectOrderRoomLastDayLayout;
    LinearLayout selectOrderRoomNextDayLayout;
    TextView selectOrderRoomDateTv;
    ImageView selectOrderRoomLastDayIv;
    ImageView selectOrderRoomNextDayIv;
    TextView selectOrderRoomSetTimeTv;
    RefreshRecyclerView selectOrderRoomSelectRoomList;
    TextView laboratoryListTv1;
    ImageView laboratoryListIv;
    TextView newCreateOrderRoomNameTv;
    TextView newCreateOrderRoomStateTv;
    RelativeLayout roomStateLayout;
    Button newCreateOrderEnterBtn;
    LinearLayout noDataLayout;

    /**
     * Held in yyyy-MM-dd form, because showCalendar splits it on "-" and parses three integers
     * from it.
     */
    private String selectDate;//选择日期
    private String selectStartTime;//选择开始时间
    /**
     * Despite the name, this holds the duration as an "hours:minutes" string, the same form as
     * TeacherTimeManager's length.
     */
    private String selectEndTime;//选择时长

    /**
     * Replaced as a whole by each successful response and handed to the adapter by
     * setShowRoomList, so selectPos and selectPrevRoom index into the current list.
     */
    private List<OrderRoomListResult.RoomListBean> roomList = new ArrayList<>();
    private SelectOrderRoomAdapter selectOrderRoomAdapter;

    /**
     * -1 means no room is chosen; onClick and createOrderEnter read roomList only when this is not
     * -1.
     */
    private int selectPos = -1;//选择的房间item
    /**
     * Lets the next grid tap clear the previously selected item's selectState without scanning the
     * list.
     */
    private int selectPrevRoom = -1;//记录上次选择的房间item

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_skill_train_room;
    }

    /**
     * 页面处理入口
     */
    @Override
    protected void initData() {
        // The grid shows noDataLayout whenever the adapter has no items, for example after
        // roomList.clear().
        selectOrderRoomSelectRoomList.setEmptyView(noDataLayout);//加载空布局

        //以已生效的日期、时间和房间初始化当前选择
        TeacherTimeManager.getInstance().setDate(TeacherTimeManager.getInstance().getEffectiveDate());
        TeacherTimeManager.getInstance().setStartTime(TeacherTimeManager.getInstance().getEffectiveStartTime());
        TeacherTimeManager.getInstance().setLengTime(TeacherTimeManager.getInstance().getEffectiveLengTime());
        TeacherTimeManager.getInstance().setRoomId(TeacherTimeManager.getInstance().getEffectiveRoomId());
        TeacherTimeManager.getInstance().setSelectDepartmentList(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList());

        selectOrderRoomTopbarBackLayout.setOnClickListener(this);
        selectOrderRoomTimeLayout.setOnClickListener(this);
        selectOrderRoomLastDayLayout.setOnClickListener(this);
        selectOrderRoomNextDayLayout.setOnClickListener(this);
        selectOrderRoomDateLayout.setOnClickListener(this);
        newCreateOrderEnterBtn.setOnClickListener(this);//确认安排时间和房间

        roomStateLayout.setOnClickListener(this);

        // Besides enabling or disabling the previous-day button, this checks the stored start
        // time: it either shows the expiry dialog or issues a room request.
        setIsCanLastDay();//判断上一日按钮是否可以点击

        // No confirmed date yet: only the default date is shown and no room request is made here.
        if (TeacherTimeManager.getInstance().getEffectiveDate() == null) {
            loadRoomList();
            selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
            selectDate = TeacherTimeManager.getInstance().getDefaultDate();
        } else {
            selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getEffectiveDate());
            selectDate = TeacherTimeManager.getInstance().getEffectiveDate();

            String timeStr = TeacherTimeManager.getInstance().getStartTime();
            String lengStr = TeacherTimeManager.getInstance().getLengTime();

            // getTimeBetween returning true is treated as "start time already passed", the same
            // test the time dialog uses to reject a start time.
            if (StringUtils.stringIsNull(timeStr) || TeacherTimeManager.getInstance().getTimeBetween(timeStr)) {
                loadRoomList();
                //开始时间置为默认值
                ProgressDialogUtils.showConfirmDialog(SelectSkillTrainRoomActivity.this, "警告:", "当前时间已经过期，请您设置有效的时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                    @Override
                    public void onClickDialogBtn(int i) {
                        selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDefaultDate());
                        selectDate = TeacherTimeManager.getInstance().getDefaultDate();

                        selectOrderRoomSetTimeTv.setText("请设置开始时间和时长");

                        roomList.clear();
                        selectOrderRoomAdapter.notifyDataSetChanged();
                    }
                }, false);
            } else {
                Log.e(TAG, "initData: 111111111111");
                loadRoomList();
                // Both parts must exist, because the label and loadRoomHttpRequest split the
                // length on ":".
                if (TeacherTimeManager.getInstance().getStartTime() != null && TeacherTimeManager
                        .getInstance().getLengTime() != null) {
                    String startTimeStr = TeacherTimeManager.getInstance().getStartTime();
                    String lengTimeStr = TeacherTimeManager.getInstance().getLengTime();
                    // Example: start "09:30" and length "1:30" give the label "开始时间：09:30
                    // 时长：1小时30分".
                    selectOrderRoomSetTimeTv.setText("开始时间：" + startTimeStr + "   "
                            + "时长：" + lengTimeStr.split
                            (":")[0] + "小时" + lengTimeStr.split(":")[1] + "分");
                    // Mirrors the manager's values into the fields that createOrderEnter and the
                    // room-details bundle read.
                    selectStartTime = timeStr;
                    selectEndTime = lengTimeStr;

                    loadRoomHttpRequest();//加载显示房间列表

                    Log.e(TAG, "initData:22222222222222222 ");
                } else {
                    ToastUtil.showToast("请返回选择时间");
                }
            }
        }
    }

    /**
     * 请求房间的情况
     */
    private void loadRoomHttpRequest() {
        // Sends the start as "date HH:mm:00". The date, start time and length must all be set in
        // the manager, since the length is split and parsed below.
        String startTime = TeacherTimeManager.getInstance().getDate() + " " + TeacherTimeManager.getInstance().getStartTime() + ":00";
        String leng = TeacherTimeManager.getInstance().getLengTime();
        //时长转化成分钟
        String durationStr = String.valueOf(Integer.valueOf(leng.split(":")[0]) * 60 + Integer.valueOf(leng.split(":")[1]));
        Log.e(TAG, "loadRoomHttpRequest: " + startTime + "=====" + durationStr);

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        Log.e(TAG, "loadRoomHttpRequest: " + sharedXmlUtil.getHospitalId() + "===" + sharedXmlUtil
                .getDeviceId() + "===" + sharedXmlUtil.getToken());

        // Uses a subscriber with a loading dialog. On success the whole roomList is replaced and
        // the saved room is marked again.
        SkillHttpUtils.searchLabReserveRoomOccupiedList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), startTime, durationStr, new
                        BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType
                                .HaveDialog) {
                            @Override
                            public void onSuccess(OrderRoomListResult result, HttpResultCode
                                    code) {
                                roomList = result.getRoomList();
                                setShowRoomList();
                            }

                            // On failure the current list and selection stay as they were.
                            @Override
                            public void onFailed(HttpResultCode code) {
                            }
                        });
    }

    /**
     * 下拉刷新获取数据
     */
    private void refreshRoomHttpRequest() {
        // Same query as loadRoomHttpRequest, but triggered by pull-to-refresh; the start is sent
        // as date plus "HH:mm" with no seconds appended.
        String startTime = TeacherTimeManager.getInstance().getDate() + " " + TeacherTimeManager.getInstance().getStartTime();
        String leng = TeacherTimeManager.getInstance().getLengTime();
        // refreshComplete is called on every exit path (no length, success or failure) so the
        // refresh indicator always stops.
        if (leng == null) {
            selectOrderRoomSelectRoomList.refreshComplete();
            return;
        }
        //时长应该转化成分钟
        String durationStr = "10";
        try {
            durationStr = String.valueOf(Integer.valueOf(leng.split(":")[0]) * 60 + Integer
                    .valueOf(leng.split(":")[1]));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // No loading dialog here, unlike loadRoomHttpRequest.
        SkillHttpUtils.searchLabReserveRoomOccupiedList(sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), startTime, durationStr, new
                        BaseSubscriber<OrderRoomListResult>(this, SubscriberDialogType.NoDialog) {
                            @Override
                            public void onSuccess(OrderRoomListResult result, HttpResultCode
                                    code) {
                                selectOrderRoomSelectRoomList.refreshComplete();
                                roomList = result.getRoomList();
                                setShowRoomList();
                            }

                            @Override
                            public void onFailed(HttpResultCode code) {
                                selectOrderRoomSelectRoomList.refreshComplete();
                            }
                        });
    }

    /**
     * Marks the room whose id is stored in the manager in the new list and shows its name and
     * state. If that id is no longer in the list, it clears the selection and warns the user. If
     * no id is stored, the list is shown as is.
     */
    private void setShowRoomList() {
        String roomId = TeacherTimeManager.getInstance().getRoomId();
        if (roomId != null) {
            boolean isCurrentRoomExist = false;
            // The loop does not stop at the first match, so with duplicate room ids the last
            // matching index becomes the selection.
            for (int i = 0; i < roomList.size(); i++) {
                if (roomId.equals(roomList.get(i).getRoomID())) {
                    selectPos = i;
                    roomList.get(i).setSelectState(1);
                    selectPrevRoom = i;
                    setRoomInfoUI(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()), roomList
                            .get(i).getRoomUseState());
                    isCurrentRoomExist = true;
                }
            }

            // Resetting both indices keeps createOrderEnter and the details button from using an
            // index into the old list.
            if (!isCurrentRoomExist) {
                selectPos = -1;
                selectPrevRoom = -1;
                ProgressDialogUtils.showConfirmDialog(SelectSkillTrainRoomActivity.this, "警告:",
                        "当前选择房间有变动，请重新选择有效的房间", "确认", new ProgressDialogUtils
                                .OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int i) {
                            }
                        }, false);
            }
        }

        // The adapter always receives the new list, whether or not a stored room was found.
        selectOrderRoomAdapter.setList(roomList);
    }

    /**
     * 传入房间占用列表，生成String
     */
    private String getRoomInUseListString(List<OrderRoomListResult.RoomListBean.RoomInUseListBean>
                                                  roomInUseListBeans) {
        // Builds a comma-separated text from the in-use periods. Each start and end is
        // URL-decoded, has "-" replaced by "/" and is passed through formatTimeFriend, and the
        // result is then split on " " and "-".
        StringBuilder sb = new StringBuilder();
        int size = roomInUseListBeans.size();
        String startTimeParam;
        String endTimeParam;

        for (int i = 0; i < size; i++) {
            String startTimeStr = roomInUseListBeans.get(i).getEventStartTime();//2018-08-02 18:00:00
            String endTimeStr = roomInUseListBeans.get(i).getEventEndTime();
            String decoder = URLDecoderUtil.getDecoder(startTimeStr);
            String decoder2 = URLDecoderUtil.getDecoder(endTimeStr);
            String formatStart = TimeDateUtils.formatTimeFriend(decoder.replace("-", "/"));
            String formatEnd = TimeDateUtils.formatTimeFriend(decoder2.replace("-", "/"));

            String yearMonthStart = formatStart.split(" ")[0];
            String yearMonthEnd = formatEnd.split(" ")[0];

            // Start outside the current year: full start + "—" + end time. Same day: "MM月dd日
            // start-end", e.g. "08月02日 18:00-20:00". Otherwise full start + "—" + full end.
            if (!yearMonthStart.split("-")[0].equals(TimeDateUtils.getCurrentYear())) {
                startTimeParam = formatStart + "—" + formatEnd.split(" ")[1];
            } else {
                if (yearMonthStart.equals(yearMonthEnd)) {
                    startTimeParam = yearMonthStart.split("-")[1] + "月" + yearMonthStart.split("-")[2] +
                            "日 " + formatStart.split(" ")[1] + "-" + formatEnd.split(" ")[1];
                } else {
                    startTimeParam = formatStart + "—" + formatEnd;
                }
            }

            // Adds a comma between entries but none after the last. An empty input list yields "".
            if (i == size - 1) {
                sb.append(startTimeParam);
            } else {
                sb.append(startTimeParam + ",");
            }
        }

        return sb.toString();
    }

    private void loadRoomList() {
        // Sets up the grid with five columns, a refresh listener and the adapter. Other methods
        // call selectOrderRoomAdapter, so this has to have run before a response or dialog reaches
        // them.
        selectOrderRoomSelectRoomList.setRefreshMode(1);
        selectOrderRoomSelectRoomList.setLayoutManager(new GridLayoutManager(this, 5));
        // Pull-to-refresh re-queries with the current manager values; load-more does nothing.
        selectOrderRoomSelectRoomList.addOnRefreshListener(new RefreshRecyclerView
                .OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshRoomHttpRequest();
            }

            @Override
            public void onLoadMore() {
            }
        });

        selectOrderRoomAdapter = new SelectOrderRoomAdapter(this);
        selectOrderRoomAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener
                () {
            @Override
            public void onItemClick(int position) {
                // The room id is stored as soon as it is tapped, even for an occupied room;
                // occupancy is only checked in createOrderEnter.
                TeacherTimeManager.getInstance().setRoomId(roomList.get(position).getRoomID());
                //1.记录当前选择的item
                selectPos = position;
                roomList.get(position).setSelectState(1);//1标识选择
                //2.取消上次选择
                if ((selectPrevRoom != position)) {
                    if (selectPrevRoom == -1) {
                        selectPrevRoom = position;
                    } else {
                        roomList.get(selectPrevRoom).setSelectState(0);
                        selectPrevRoom = position;
                    }
                }

                //3.更新UI
                selectOrderRoomAdapter.notifyDataSetChanged();

                //4.更新房间信息
                String decoder = URLDecoderUtil.getDecoder(roomList.get(position).getRoomName());
                // Room names arrive URL-encoded and are decoded before display.
                setRoomInfoUI(decoder, roomList.get(position).getRoomUseState());
            }
        });
        selectOrderRoomSelectRoomList.setAdapter(selectOrderRoomAdapter);
    }

    /**
     * 更新房间信息
     */
    private void setRoomInfoUI(String roomName, String roomState) {
        newCreateOrderRoomNameTv.setText(roomName);
        // "0" shows available and "1" shows occupied. Any other value leaves the previous state
        // text and colour. roomState must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (roomState) {
            case "0":
                newCreateOrderRoomStateTv.setText("可用");
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#209d99"));
                break;
            case "1":
                newCreateOrderRoomStateTv.setText("被占用");
                newCreateOrderRoomStateTv.setTextColor(Color.parseColor("#ff0000"));
                break;
            default:
                break;
        }
    }

    private void setIsCanLastDay() {
        // The previous-day arrow is enabled only when the manager reports that the current date
        // can move back a day.
        if (TeacherTimeManager.getInstance().dateIsCanSwitchLastDay()) {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.common_blue_big_arrow_left);
            selectOrderRoomLastDayLayout.setEnabled(true);
        } else {
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.donotclickonthe_button);
            selectOrderRoomLastDayLayout.setEnabled(false);
        }

        //判断开始时间是否已过期，如果是，则弹窗提示重新设置时间
        String timeStr = TeacherTimeManager.getInstance().getStartTime();
        String lengStr = TeacherTimeManager.getInstance().getLengTime();
        // With no start time or length set, there is nothing to query, so no request or dialog
        // happens.
        if (timeStr != null && lengStr != null) {
            if (TeacherTimeManager.getInstance().getTimeBetween(timeStr)) {
                // On confirm this resets the date label, empties the grid, clears both indices and
                // nulls the manager's start time and length, so a later pull-to-refresh returns
                // early.
                ProgressDialogUtils.showConfirmDialog(SelectSkillTrainRoomActivity.this, "警告:",
                        "当前时间已过期，请重新设置有效的时间", "确认", new ProgressDialogUtils
                                .OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int i) {
                                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance()
                                        .getDefaultDate());
                                selectDate = TeacherTimeManager.getInstance().getDefaultDate();

                                selectOrderRoomSetTimeTv.setText("请设置开始时间和时长");

                                roomList.clear();
                                selectPos = -1;
                                selectPrevRoom = -1;
                                selectOrderRoomAdapter.notifyDataSetChanged();

                                TeacherTimeManager.getInstance().setStartTime(null);
                                TeacherTimeManager.getInstance().setLengTime(null);
                            }
                        }, false);
            } else {
                // A valid start time re-queries rooms, so changing the date here refreshes the
                // grid for the new day.
                loadRoomHttpRequest();
            }
        }
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_order_room_topbar_back_layout://关闭按钮
                finish();
                break;
            case R.id.room_state_layout://房间详情
                // Opens room details only when a room is chosen, passing its id, "date start" and
                // the duration formatted by DateUtil.
                if (selectPos != -1) {
                    Bundle mBundle = new Bundle();
                    mBundle.putString("roomId", roomList.get(selectPos).getRoomID());
                    mBundle.putString("startTime", selectDate + " " + selectStartTime);
                    mBundle.putString("timeSpan", DateUtil.dateFormatDuration(selectEndTime));
                    openActivity(SkillTrainRoomDetailsActivity.class, mBundle);
                }
                break;
            case R.id.select_order_room_time_layout://编辑预约时间
                showSelectTimeDialog();
                break;
            case R.id.select_order_room_date_layout://选择日期按钮
                showCalendar();
                break;
            case R.id.select_order_room_last_day_layout://上一天
                // false moves the manager's date back a day and true moves it forward. The label
                // and selectDate are then read back from the manager, and setIsCanLastDay
                // refreshes the arrow and the room list.
                TeacherTimeManager.getInstance().setLastDayAndNextDay(false);
                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDate());
                selectDate = TeacherTimeManager.getInstance().getDate();
                setIsCanLastDay();
                break;
            case R.id.select_order_room_next_day_layout://下一天
                TeacherTimeManager.getInstance().setLastDayAndNextDay(true);
                selectOrderRoomDateTv.setText(TeacherTimeManager.getInstance().getDate());
                selectDate = TeacherTimeManager.getInstance().getDate();
                setIsCanLastDay();
                break;
            case R.id.new_create_order_enter_btn://确认安排时间和房间按钮
                createOrderEnter();
                break;
            default:
                break;
        }
    }

    /**
     * 点击确认安排时间和房间按钮
     */
    private void createOrderEnter() {
        //1.判断日期、时间和房间是否选择齐
        if (selectPos != -1) {
            // An occupied room ("1") blocks confirmation even though tapping it selected it.
            if (roomList.get(selectPos).getRoomUseState().equals("1")) {
                ToastUtil.showToast("您选择的房间已经被占用，请重新选择");
                return;
            }
        }
        // Only empty strings are rejected here, and a room must be chosen.
        if (!"".equals(selectDate) && !"".equals(selectStartTime) && !"".equals(selectEndTime)
                && selectPos != -1) {
            //2.保存已生效的时间和房间并返回
            TeacherTimeManager.getInstance().setEffectiveDate(selectDate);
            TeacherTimeManager.getInstance().setEffectiveStartTime(selectStartTime);
            TeacherTimeManager.getInstance().setEffectiveLengTime(selectEndTime);
            // Id, name and state are stored URL-decoded, while the working room id in the manager
            // keeps the raw value from the response.
            TeacherTimeManager.getInstance().setEffectiveRoomId(URLDecoderUtil.getDecoder(roomList
                    .get(selectPos).getRoomID()));
            TeacherTimeManager.getInstance().setEffectiveRoomName(URLDecoderUtil.getDecoder
                    (roomList.get(selectPos).getRoomName()));
            TeacherTimeManager.getInstance().setEffectiveRoomState(URLDecoderUtil.getDecoder
                    (roomList.get(selectPos).getRoomUseState()));

            // The intent is empty; the caller reads the confirmed values from TeacherTimeManager.
            setResult(GET_TIME_ROOM_RESULTCODE, new Intent());
            finish();
        } else {
            ToastUtil.showToast("请选择日期、时间和房间");
        }
    }

    private void showCalendar() {
        // Parses year, month and day from selectDate. The month is passed to the picker minus one
        // because DatePickerDialog months are zero-based.
        int year = Integer.parseInt(selectDate.split("-")[0]);
        int month = Integer.parseInt(selectDate.split("-")[1]);
        int day = Integer.parseInt(selectDate.split("-")[2]);

        DatePickerDialog pickerDialog = new DatePickerDialog(SelectSkillTrainRoomActivity.this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int y, int m, int d) {
                        // Converts back to one-based and zero-pads, e.g. m = 2 gives "03" and d =
                        // 5 gives "05".
                        int selectMonth = m + 1;
                        String monthStr = String.valueOf(selectMonth).length() == 1 ? "0" +
                                selectMonth : selectMonth + "";
                        String dayStr = String.valueOf(d).length() == 1 ? "0" + d : d + "";
                        // selectDate is assigned before validation; if the date is rejected, the
                        // value is restored from the date label below.
                        selectDate = y + "-" + monthStr + "-" + dayStr;
                        //判断日期是否不小于当天
                        if (TimeDateUtils.dateIsCanSwitchLastDay(selectDate)) {
                            //可以进行切换日期
                            TeacherTimeManager.getInstance().setDate(selectDate);
                            selectOrderRoomDateTv.setText(selectDate);
                            // Refreshes the arrow state and, when a valid time is set, re-requests
                            // rooms for the chosen date.
                            setIsCanLastDay();
                        } else {
                            // The label still shows the last accepted date, so restoring from it
                            // undoes the rejected choice.
                            selectDate = selectOrderRoomDateTv.getText().toString();
                            ToastUtil.showToast("选择日期不能小于当天日期");
                        }
                    }
                }, year, month - 1, day);

        pickerDialog.show();
    }

    /**
     * 编辑房间号对应的时间
     */
    private void showSelectTimeDialog() {
        // Falls back to the manager's defaults for any empty date, start time or length, so the
        // dialog always opens with values in "HH:mm" and "H:mm" form.
        String dateSelect = StringUtils.stringIsNull(TeacherTimeManager.getInstance()
                .getDate()) ? TeacherTimeManager.getInstance().getDefaultDate() : TeacherTimeManager
                .getInstance().getDate();
        String startSelect = StringUtils.stringIsNull(TeacherTimeManager.getInstance()
                .getStartTime()) ? TeacherTimeManager.getInstance().getDefaultStartTime() :
                TeacherTimeManager.getInstance().getStartTime();
        String lengSelect = StringUtils.stringIsNull(TeacherTimeManager.getInstance()
                .getLengTime()) ? TeacherTimeManager.getInstance().getDefaultLengTime() :
                TeacherTimeManager.getInstance().getLengTime();

        String startHourT = startSelect.split(":")[0];
        String startMinuteT = startSelect.split(":")[1];

        String lengHourT = lengSelect.split(":")[0];
        String lengMinuteT = lengSelect.split(":")[1];

        EditTeacherEventTimeDialog timeDialog = new EditTeacherEventTimeDialog
                (SelectSkillTrainRoomActivity.this, dateSelect,
                        startHourT, startMinuteT, lengHourT, lengMinuteT);

        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startHour, String startMinute, String lengHour, String lengMinute) {
                // The dialog stays open after either validation warning; it is dismissed only
                // after a valid time or on cancel.
                String startTime = startHour + ":" + startMinute;
                //1.判断选择时间
                //开始时间要大于当前时间
                if (TeacherTimeManager.getInstance().getTimeBetween(startTime)) {
                    ProgressDialogUtils.showConfirmDialog(SelectSkillTrainRoomActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int i) {
                        }
                    }, false);
                } else {
                    //时长必须大于0
                    if (lengHour.equals("0") && lengMinute.equals("00")) {
                        // Reached only when the hours are exactly "0" and the minutes exactly
                        // "00"; any other combination counts as a positive length.
                        ProgressDialogUtils.showConfirmDialog(SelectSkillTrainRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int i) {

                            }
                        }, true);
                    } else {
                        //时间正确
                        selectOrderRoomSetTimeTv.setText("开始时间：" + startHour + ":" + startMinute + "  "
                                + "时长：" + lengHour + "小时" + lengMinute + "分");
                        // The values are written to the manager before loadRoomHttpRequest,
                        // because the request reads the start time and length from the manager,
                        // not from these fields.
                        selectStartTime = startTime;
                        selectEndTime = lengHour + ":" + lengMinute;
                        TeacherTimeManager.getInstance().setStartTime(selectStartTime);
                        TeacherTimeManager.getInstance().setLengTime(selectEndTime);
                        loadRoomHttpRequest();
                        timeDialog.dismiss();
                    }
                }
            }

            @Override
            public void cancle() {
                timeDialog.dismiss();//隐藏
            }
        });
        timeDialog.show();
    }
}
