/*
 * Screen for changing one teaching event's time slot: it loads the event by the id passed in the
 * intent, shows its date, start time, duration and rooms, lets the user edit each, and submits the
 * change. initData starts the load, and its success callback fills the shared state (selectDate,
 * selectStartTime, lengthTime, the room lists and searchBaseEventTimeResult1) that every editor
 * and the submit read. Rooms are edited in one of two screens depending on whether the event has
 * free-text roomText, and onActivityResult writes their result back into that state. Submitting
 * turns the current rooms into JSON and sends them with the time. A confirmation popup can resend
 * the same request with issue "1".
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.NewEditRoomActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.RoomModifyActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BaseEventResourceJsonBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchBaseEventTimeResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**教学事件修改时间和房间
 */
public class TeachEventEditTimeAndRoomActivity extends BaseActivity {


    /**
     * Views bound by ButterKnife.bind in onCreate; they stay null until that call has run.
     */
    @BindView(R.id.new_create_leave_topbar_back_layout)
    LinearLayout newCreateLeaveTopbarBackLayout;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.top_right_submit_tv)
    TextView topRightSubmitTv;
    @BindView(R.id.create_event_time_item_date_tv)
    TextView createEventTimeItemDateTv;
    @BindView(R.id.create_event_time_item_date_layout)
    LinearLayout createEventTimeItemDateLayout;
    @BindView(R.id.create_event_time_item_time_tv)
    TextView createEventTimeItemTimeTv;
    @BindView(R.id.create_event_time_item_time_layout)
    LinearLayout createEventTimeItemTimeLayout;
    @BindView(R.id.create_event_time_item_room_tv)
    TextView createEventTimeItemRoomTv;
    @BindView(R.id.create_event_time_item_room_layout)
    LinearLayout createEventTimeItemRoomLayout;

    /**
     * 接口返回的房间集合
     */
    private List<SelectTimeRoomBean.RoomBean> roomListResult = new ArrayList<>();
    //**当前选中的房间
    private List<SelectTimeRoomBean.RoomBean> roomCurrentSelectList = new ArrayList<>();
    //**选中的日期
    private String selectDate;
    //**选中的开始时间
    private String selectStartTime;
    //**时长，格式为 时:分
    private String lengthTime;
    //**传过来的房间数据
    private String roomText;
    //**事件id
    private String BaseEventTimeID;

    /**
     * Keeps the last loaded event. Its room list is sent to NewEditRoomActivity as the current
     * selection and is rebuilt from that screen's result. It is set together with lengthTime,
     * which onclick's guard depends on.
     */
    private SearchBaseEventTimeResult searchBaseEventTimeResult1;

    /**
     * Event start and end strings from the intent extras; they are passed unchanged to the room
     * picker.
     */
    private String eventStartTime;
    private String eventEndTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teach_event_edit_time_and_room;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // Extras "BaseEventTimeID", "STARTTIME" and "ENDTIME" are read before the load, because
        // the request and the room picker use them.
        BaseEventTimeID = getIntent().getStringExtra("BaseEventTimeID");
        eventStartTime = getIntent().getStringExtra("STARTTIME");
        eventEndTime = getIntent().getStringExtra("ENDTIME");
        // The only load of the event; the lists below are filled once, from its success callback.
        getEventRoomInfoHttpRequest();
    }

    /**
     * 获取教学事件信息
     */
    private void getEventRoomInfoHttpRequest() {
        SharedXmlUtil shareInstance = SharedXmlUtil.getInstance();
        // Sends the stored session values (hospital, device, token, identity) with the event id;
        // HaveDialog asks the subscriber to show a progress dialog during the call.
        SkillHttpUtils.SearchBaseEventTime(shareInstance.getHospitalId(), shareInstance.getDeviceId(), shareInstance.getToken(),
                shareInstance.getUserIdentityId(), BaseEventTimeID, new BaseSubscriber<SearchBaseEventTimeResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchBaseEventTimeResult searchBaseEventTimeResult, HttpResultCode bean) {
                        // Kept for the room picker and for onActivityResult, which rewrites its
                        // room list.
                        searchBaseEventTimeResult1 = searchBaseEventTimeResult;
                        // The decoded start value is turned from milliseconds into a date-time
                        // string; the code below expects the date before the first space and a
                        // colon-separated time after it.
                        String startTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(searchBaseEventTimeResult.getStartTime()));
                        String timeSpan = URLDecoderUtil.getDecoder(searchBaseEventTimeResult.getTimeSpan());

                        //**设置日期
                        createEventTimeItemDateTv.setText(startTime.split(" ")[0]);
                        selectDate = startTime.split(" ")[0];
                        //**获取开始时间

                        selectStartTime = startTime.split(" ")[1];
                        //时长以分钟为单位，拆成小时和分钟
                        int hour = 0;
                        int min = 0;
                        // timeSpan is minutes; for example "90" gives hour 1 and min 30, and "65"
                        // gives 1 and 5. If it cannot be parsed, both stay 0.
                        try {
                            hour = (int) Math.floor(Double.parseDouble(timeSpan) / 60);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        try {
                            min = (int) Math.floor(Double.parseDouble(timeSpan) % 60);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                        //**时长
                        String hour2 = hour + "";
                        String min2 = min + "";
                        // Pads minutes to two digits, so 65 minutes becomes "1:05" and 90 becomes
                        // "1:30"; the duration is later rebuilt from this "h:mm" string.
                        if (min2.length() == 1)
                            min2 = "0" + min2;
                        lengthTime = hour2 + ":" + min2;
                        //**设置时间文本数据
                        String str_time_selected_start_hour = selectStartTime.split(":")[0];
                        String str_time_selected_start_minute = selectStartTime.split(":")[1];
                        createEventTimeItemTimeTv.setText("开始时间：" + str_time_selected_start_hour + ":" + str_time_selected_start_minute + "  时长：" + hour2 + "小时" + min2 + "分");
                        //**设置房间数据
                        roomText = searchBaseEventTimeResult.getRoomText();
                        StringBuilder roomStr = new StringBuilder();
                        // With no free-text roomText, rooms come from the structured list;
                        // otherwise the text is shown as it is and both room lists stay empty.
                        if (StringUtils.stringIsNull(roomText)) {

                            // Joins the decoded names with "、" and puts no separator after the
                            // last one, so three rooms A, B, C read "A、B、C". The same bean objects
                            // go into both lists: roomListResult is what gets submitted, and
                            // roomCurrentSelectList remains the original selection.
                            for (int i = 0; i < searchBaseEventTimeResult.getRoomList().size(); i++) {
                                if (i == searchBaseEventTimeResult.getRoomList().size() - 1) {
                                    roomStr.append(URLDecoderUtil.getDecoder(searchBaseEventTimeResult.getRoomList().get(i).getRoomName()));
                                } else {
                                    roomStr.append(URLDecoderUtil.getDecoder(searchBaseEventTimeResult.getRoomList().get(i).getRoomName()) + "、");
                                }
                                SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean();
                                roomBean.setRoomId(URLDecoderUtil.getDecoder(searchBaseEventTimeResult.getRoomList().get(i).getRoomID()));
                                roomBean.setRoomName(URLDecoderUtil.getDecoder(searchBaseEventTimeResult.getRoomList().get(i).getRoomName()));
                                roomListResult.add(roomBean);
                                roomCurrentSelectList.add(roomBean);
                            }
                        } else {
                            roomStr.append(URLDecoderUtil.getDecoder(roomText));
                        }
                        createEventTimeItemRoomTv.setText(roomStr.toString());

                    }

                    @Override
                    public void onFailed(HttpResultCode bean) {
                    }
                });

    }


    /**
     * 控件的点击
     *
     * @param view
     */
    @OnClick({R.id.new_create_leave_topbar_back_layout, R.id.top_right_submit_tv,
            R.id.create_event_time_item_date_layout, R.id.create_event_time_item_time_layout, R.id.create_event_time_item_room_layout})
    public void onclick(View view) {
        // Until the event's time has loaded (lengthTime is set with searchBaseEventTimeResult1),
        // only the back button works.
        if (lengthTime == null && view.getId() != R.id.new_create_leave_topbar_back_layout) {
            return;
        }
        switch (view.getId()) {
            // Closes without saving.
            case R.id.new_create_leave_topbar_back_layout:
                finish();
                break;

            // Issue "0" is the first attempt; the popup resends with "1".
            case R.id.top_right_submit_tv:
                //**提交
                submitHttpRequest("0");

                break;

            case R.id.create_event_time_item_date_layout:
                //**选择日期对话框
                showCalendar();

                break;

            case R.id.create_event_time_item_time_layout:
                //**选择开始时间,时长对话框
                showSelectTimeDialog();

                break;

            case R.id.create_event_time_item_room_layout:
                // Structured rooms open NewEditRoomActivity, which needs the slot's start, its
                // duration and both room selections; free-text rooms open RoomModifyActivity with
                // the text.
                if (StringUtils.stringIsNull(roomText)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_time", selectDate + " " + selectStartTime);
                    // Converts "h:mm" back to minutes, so "1:30" sends "90".
                    bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_start_room_duration", (Integer.parseInt(lengthTime.split(":")[0]) * 60 + Integer.parseInt(lengthTime.split(":")[1])) + "");
                    // Copies the current room list, which onActivityResult may have replaced, into
                    // new beans so the picker sees the latest selection.
                    List<SearchBaseEventTimeResult.RoomListBean> roomList = searchBaseEventTimeResult1.getRoomList();
                    List<SelectTimeRoomBean.RoomBean> list23 = new ArrayList<>();
                    for (int i = 0; i < roomList.size(); i++) {
                        SelectTimeRoomBean.RoomBean roomBean = new SelectTimeRoomBean.RoomBean();
                        roomBean.setRoomId(URLDecoderUtil.getDecoder(roomList.get(i).getRoomID()));
                        roomBean.setRoomName(URLDecoderUtil.getDecoder(roomList.get(i).getRoomName()));
                        list23.add(roomBean);
                    }
                    bundle.putSerializable("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_list", (Serializable) list23);//**新增房间界面选中的房间集合数据
                    // The original selection is sent alongside the current one, so the picker
                    // receives both.
                    bundle.putSerializable("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_origin_list", (Serializable) roomCurrentSelectList);//**最开始房间界面选中的房间集合数据
                    bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_starttime", eventStartTime); //事件时间
                    bundle.putString("com.net.wanjian.phonecloudmedicineeducation.activity.ordereventmanager.edit_room_endtime", eventEndTime); //事件时间
                    // Request code 6789 pairs with result code 789 in onActivityResult.
                    openActivityForResult(NewEditRoomActivity.class, 6789, bundle);


                } else {
                    //**普通修改房间
                    Bundle bundle = new Bundle();
                    bundle.putString("roomText", URLDecoderUtil.getDecoder(roomText));
                    // Request code 7000 pairs with result code 7002 in onActivityResult.
                    openActivityForResult(RoomModifyActivity.class, 7000, bundle);
                }
                break;
        }
    }

    /**
     * 修改时间
     *
     * @param issue
     */
    private void submitHttpRequest(String issue) {
        // Builds the request from the current state: rooms from roomListResult, start from
        // selectDate and selectStartTime, duration from lengthTime.
        Gson gson = new Gson();
        List<BaseEventResourceJsonBean> list = new ArrayList<>();
        // Each room adds only its decoded id; the range, type and remark fields are sent as empty
        // strings.
        for (int i = 0; i < roomListResult.size(); i++) {
            BaseEventResourceJsonBean baseEventResourceJsonBean = new BaseEventResourceJsonBean();
            baseEventResourceJsonBean.setRoomID(URLDecoderUtil.getDecoder(roomListResult.get(i).getRoomId()));
            baseEventResourceJsonBean.setResourceRangeID("");
            baseEventResourceJsonBean.setResourceTypeID("");
            baseEventResourceJsonBean.setResourceRemark("");
            list.add(baseEventResourceJsonBean);
        }
        String rooListJsonStr = gson.toJson(list);
        String startDateTime = selectDate + " " + selectStartTime;
        // Duration in minutes, for example "2:05" gives 125.
        int timeMin = Integer.parseInt(lengthTime.split(":")[0]) * 60 + Integer.parseInt(lengthTime.split(":")[1]);


        SharedXmlUtil shareInstance = SharedXmlUtil.getInstance();
        // roomText is sent as well, so an event with free-text rooms submits its possibly edited
        // text along with an empty room array.
        SkillHttpUtils.ModifyBaseEventTime(shareInstance.getHospitalId(), shareInstance.getDeviceId(), shareInstance.getToken(),
                shareInstance.getUserIdentityId(), BaseEventTimeID, startDateTime, timeMin + "", rooListJsonStr, issue, roomText, new BaseSubscriber<SearchBaseEventTimeResult>(this, SubscriberDialogType.HaveDialog) {

                    @Override
                    public void onSuccess(SearchBaseEventTimeResult searchBaseEventTimeResult, HttpResultCode bean) {
                        ToastUtil.showToast("修改成功");
                        // Sends two local broadcasts so receivers registered for these actions in
                        // this app can refresh, then closes the screen.
                        LocalBroadcastManager.getInstance(TeachEventEditTimeAndRoomActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        LocalBroadcastManager.getInstance(TeachEventEditTimeAndRoomActivity.this).sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity"));
                        finish();
                    }

                    @Override
                    public void onEditTimeNotifation() {
                        showPoup();
                    }

                    @Override
                    public void onFailed(HttpResultCode bean) {
                    }
                });
    }

    /**
     * Full-screen, focusable popup that does not close on outside touches; the only ways out are
     * its two buttons.
     */
    private void showPoup() {
        final LPopupWindow mPopupWindow = new LPopupWindow(this);
        View popView = LayoutInflater.from(this).inflate(R.layout.popu_conflict, null);
        final FrameLayout ll_poup1 = (FrameLayout) popView.findViewById(R.id.LL_poup);
        Button confirm = (Button) popView.findViewById(R.id.confirm);
        Button cancel = (Button) popView.findViewById(R.id.cancel);
        TextView txt1 = (TextView) popView.findViewById(R.id.txt1);
        TextView txt2 = (TextView) popView.findViewById(R.id.txt2);

        txt1.setText("修改房间包含临床技能中心房间，需要审批");
        txt2.setText("确认修改房间？");
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(false);
        mPopupWindow.setContentView(popView);
        mPopupWindow.showAtLocation(ll_poup1, Gravity.CENTER, 0, 0);
        //设置按钮监听
        confirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Resends the same request with issue "1", which means the user has confirmed it.
                submitHttpRequest("1");
                mPopupWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //隐藏悬浮窗
                mPopupWindow.dismiss();


            }
        });


    }


    /**
     * 选择房间返回
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Room picker result: it replaces roomListResult with the returned list and rebuilds the
        // event's room list from it, so the next submit and the next picker launch both use the
        // new selection.
        if (resultCode == 789 && requestCode == 6789) {
            // Cleared first so the loop below rebuilds the list instead of appending to old rooms.
            searchBaseEventTimeResult1.getRoomList().clear();
            roomListResult = (List<SelectTimeRoomBean.RoomBean>) data.getSerializableExtra("roomList");
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < roomListResult.size(); i++) {
                if (i == roomListResult.size() - 1) {
                    builder.append(URLDecoderUtil.getDecoder(roomListResult.get(i).getRoomName()));
                } else {
                    builder.append(URLDecoderUtil.getDecoder(roomListResult.get(i).getRoomName()) + "、");
                }
                SearchBaseEventTimeResult.RoomListBean roomListBean = new SearchBaseEventTimeResult.RoomListBean();
                roomListBean.setRoomID(URLDecoderUtil.getDecoder(roomListResult.get(i).getRoomId()));
                roomListBean.setRoomName(URLDecoderUtil.getDecoder(roomListResult.get(i).getRoomName()));
                searchBaseEventTimeResult1.getRoomList().add(roomListBean);
            }
            createEventTimeItemRoomTv.setText(builder.toString());

        } else if (requestCode == 7000 && resultCode == 7002) {
            roomText = data.getStringExtra("roomText");
            createEventTimeItemRoomTv.setText(roomText);
        }

    }

    /**
     * 显示选择时间对话框
     */
    private void showSelectTimeDialog() {
        // The dialog opens with the current date, the start hour and minute, and the duration hour
        // and minute taken from the "h:mm" strings.
        EditTeacherEventTimeDialog dialog = new EditTeacherEventTimeDialog(this, selectDate, selectStartTime.split(":")[0], selectStartTime.split(":")[1], lengthTime.split(":")[0], lengthTime.split(":")[1]);
        dialog.setCanceledOnTouchOutside(false);

        dialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String str_time_selected_start_hour, String str_time_selected_start_minute, String str_time_selected_lengh_hour, String str_time_selected_lengh_minute) {
                //**先判断开始时间，再判断时长是否大于0
                String selectDateTime = str_time_selected_start_hour + ":" + str_time_selected_start_minute;
                // When isTimeAfter returns true, the choice is rejected with a warning and the
                // dialog stays open.
                boolean isRight = TeacherTimeManager.getInstance().isTimeAfter(selectDate + " " + selectDateTime);
                if (isRight) {
                    ProgressDialogUtils.showConfirmDialog(TeachEventEditTimeAndRoomActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int check) {
                        }
                    }, false);
                } else {
                    // Rejects the duration only when the dialog returns exactly "0" hours and "00"
                    // minutes.
                    if (str_time_selected_lengh_hour.equals("0") && str_time_selected_lengh_minute.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(TeachEventEditTimeAndRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int check) {
                            }
                        }, true);
                    } else {
                        // Accepted values update the label and the state that submit reads; the
                        // dialog closes only on this path.
                        createEventTimeItemTimeTv.setText("开始时间：" + str_time_selected_start_hour + ":" + str_time_selected_start_minute + "  时长：" + str_time_selected_lengh_hour + "小时" + str_time_selected_lengh_minute + "分");
                        selectStartTime = str_time_selected_start_hour + ":" + str_time_selected_start_minute;
                        lengthTime = str_time_selected_lengh_hour + ":" + str_time_selected_lengh_minute;
                        dialog.dismiss();
                    }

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
     * 显示日历对话框
     */
    private void showCalendar() {
        // Reads the picker's starting date back from the label, which must hold "year-month-day"
        // numbers.
        String text = createEventTimeItemDateTv.getText().toString().trim();
        int year = Integer.parseInt(text.split("-")[0]);
        int month = Integer.parseInt(text.split("-")[1]);
        int day = Integer.parseInt(text.split("-")[2]);
        // DatePickerDialog months are zero-based, so the month is lowered by one when it opens and
        // raised by one in the callback.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String sbMonth;
                // Pads month and day to two digits, so monthOfYear 2 and day 5 give "03" and "05".
                int i1 = monthOfYear + 1;
                if (String.valueOf(i1).length() == 1) {
                    sbMonth = "0" + i1;
                } else {
                    sbMonth = "" + i1;
                }

                String sbDay;
                if (String.valueOf(dayOfMonth).length() == 1) {
                    sbDay = "0" + dayOfMonth;
                } else {
                    sbDay = "" + dayOfMonth;
                }
                // If the check fails, a toast is shown and both selectDate and the label stay
                // unchanged.
                boolean isCan = TimeDateUtils.dateIsCanSwitchLastDay(year + "-" + sbMonth + "-" + sbDay);
                if (isCan) {

                    selectDate = year + "-" + sbMonth + "-" + sbDay;
                    createEventTimeItemDateTv.setText(selectDate);
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }
            }
        }, year, month - 1, day).show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and the onclick handler to this activity.
        ButterKnife.bind(this);

    }


}
