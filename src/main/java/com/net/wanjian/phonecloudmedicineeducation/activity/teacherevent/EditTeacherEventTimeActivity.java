/*
 * Screen for moving a teaching event to a new start time and duration. initData reads the event id
 * and loads edit data; each successful load rebuilds the reason list, the current time and
 * duration labels, the countdown and the room-usage timeline. The previous/next arrows and the
 * calendar change searchDate and reload. The time row opens a time dialog, then a reason dialog,
 * and then the save request. If the subscriber calls onEditTimeNotifation, the user is asked to
 * confirm and the save is resent with isConflict "1". A successful save broadcasts refresh intents
 * and closes the screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.GetEditTimeData;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.QuickChooseChangeReasonListBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SaveEditTimeData;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherWhyListDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.EditTeacherEventTimeView;
import com.net.wanjian.phonecloudmedicineeducation.view.UseTimePartBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 更改讲课时间
 */

public class EditTeacherEventTimeActivity extends BaseActivity {
    /**
     * Intent extra key for the event id, read once in initData and sent with every load and save.
     */
    public static final String EDIT_TIME_EVENTID = "com.net.wanjian.activity.teacherevent.EditTeacherEventTimeActivity.eventid";
    private String eventId;
    /**
     * An empty string means the first load has not finished: onclick ignores everything but back,
     * and the first success both starts the countdown and replaces this with the event's own date.
     */
    private String searchDate = "";
    /**
     * Decoded change reasons, cleared and refilled on each load so reloads for other dates do not
     * add duplicates; handed to the reason dialog.
     */
    private List<QuickChooseChangeReasonListBean> quickChooseChangeReasonList;
    LinearLayout selectOrderRoomTopbarBackLayout;
    LinearLayout selectOrderRoomLastDayLayout;
    TextView selectOrderRoomDateTv;
    LinearLayout selectOrderRoomDateLayout;
    ImageView selectOrderRoomNextDayIv;
    LinearLayout selectOrderRoomNextDayLayout;
    RelativeLayout selectOrderRoomTimeLayout;
    TextView selectOrderRoomSetTimeTv;
    EditTeacherEventTimeView teacherEventTimeView;
    TextView editTeacherEventTimeCurrentTv;
    TextView editTeacherEventTimeCurrentMinuteTv;
    ImageView selectOrderRoomLastDayIv;
    TextView editTeacherEventTimeCountdownTv;
    /**
     * Created and started only on the first load, so later date changes keep the same countdown
     * running; cancelled in onDestroy.
     */
    private CountDownTimer timer;
    /**
     * Remaining edit time in milliseconds, from the server's seconds times 1000, e.g. "600" gives
     * 600000.
     */
    private long timeCountDown;
    /**
     * Sent with every save; starts as "0" and becomes "1" once the user confirms the approval
     * warning, and it stays "1" for any later save on this screen.
     */
    private String isConflict = "0";
    /**
     * Time-of-day part ("HH:mm") of the event start, split by the time dialog and parsed for the
     * timeline.
     */
    private String starttime;
    /**
     * Duration in "h:mm" form from getTimeDurdationMin, split into hour and minute for the time
     * dialog.
     */
    private String timespan;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_teacher_event_time;
    }

    @Override
    protected void onDestroy() {
        // Stops further onTick calls from writing to the countdown view after the screen is gone.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        eventId = getIntent().getStringExtra(EDIT_TIME_EVENTID);
        quickChooseChangeReasonList = new ArrayList<>();
        // The first request goes out with searchDate still empty, which onSuccess treats as the
        // initial load.
        getTimeHttpRequest();
    }

    /**
     * Shared by the first load and every date change; sends the stored hospital, device, token and
     * identity values with eventId and the current searchDate.
     */
    private void getTimeHttpRequest() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.getEditTimeData(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(), eventId, searchDate, new BaseSubscriber<GetEditTimeData>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(GetEditTimeData data, HttpResultCode code) {
                        List<String> quickChooseChangeReasonList2 = data.getQuickChooseChangeReasonList();
                        quickChooseChangeReasonList.clear();
                        for (int i = 0; i < quickChooseChangeReasonList2.size(); i++) {
                            QuickChooseChangeReasonListBean bean = new QuickChooseChangeReasonListBean();
                            String whystring = quickChooseChangeReasonList2.get(i);
                            bean.setWhyString(URLDecoderUtil.getDecoder(whystring));
                            quickChooseChangeReasonList.add(bean);
                        }
                        //当前事件的开始时间
                        String time = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(data.getEducationActivityStartTime()));
                        // The converted start is a "date time" string split on the space: index 1
                        // is the time used here, and index 0 is the date taken as searchDate on
                        // the first load.
                        starttime = time.split(" ")[1];
                        editTeacherEventTimeCurrentTv.setText(starttime);
                        editTeacherEventTimeCurrentMinuteTv.setText("时长：" + getTimeDurdationNoBracket(data.getEducationActivityTimeSpan()));
                        //时长转换为 时:分
                        timespan = getTimeDurdationMin(data.getEducationActivityTimeSpan());

                        //计算编辑时间剩余毫秒数
                        timeCountDown = Long.valueOf(Integer.valueOf(data.getRemainingSeconds()) * 1000);
                        editTeacherEventTimeCountdownTv.setText(DateUtil.formatTime(Long.valueOf(data.getRemainingSeconds())) + "后不可修改时间");
                        if (searchDate.equals("")) {
                            // Ticks once a second, showing the remaining seconds formatted by
                            // DateUtil.
                            timer = new CountDownTimer(timeCountDown, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    editTeacherEventTimeCountdownTv.setText(DateUtil.formatTime(millisUntilFinished / 1000) + "后不可修改时间");
                                }

                                @Override
                                public void onFinish() {
                                    timer.cancel();
                                    ToastUtil.showToast("已不可修改时间");
                                    // When time runs out, the previous-day, next-day and time rows
                                    // stop taking clicks; the calendar row is left as it is.
                                    selectOrderRoomLastDayLayout.setClickable(false);
                                    selectOrderRoomNextDayLayout.setClickable(false);
                                    selectOrderRoomTimeLayout.setClickable(false);
                                }
                            };
                            timer.start();
                        }
                        if (searchDate.equals("")) {
                            // First load only: the shown date becomes the event's own date, and
                            // the previous-day arrow is enabled or greyed against today.
                            searchDate = time.split(" ")[0];
                            selectOrderRoomDateTv.setText(searchDate);
                            setIsCanLastDay(DateUtil.dateToStr(new Date()), searchDate);
                        }

                        //设置时间轴的起止时间
                        String[] beginTimes = starttime.split(":");
                        int beginTime = Integer.valueOf(beginTimes[0]) * 60 + Integer.valueOf(beginTimes[1]);
                        int endTime = beginTime + Integer.valueOf(DateUtil.getTimeDurdationCurrent(data.getEducationActivityTimeSpan()));
                        teacherEventTimeView.setCurrentTime(beginTime, endTime);
                        List<UseTimePartBean> list = new ArrayList<>();
                        // Each room-usage start and end is decoded, converted to a time string and
                        // passed through DateUtil.editTeacherTime; with no usage, a single empty
                        // bean is passed, so the view always gets a list of at least one element.
                        if(data.getRoomUsingList().size()!=0){
                            for (int i = 0; i < data.getRoomUsingList().size(); i++) {
                                UseTimePartBean bean = new UseTimePartBean();
                                String useStartTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(data.getRoomUsingList().get(i).getStartTime()));
                                String useEndTime = TimeDateUtils.getTimeStrByMillSeconds(URLDecoderUtil.getDecoder(data.getRoomUsingList().get(i).getEndTime()));
                                bean.setUseStartTime(DateUtil.editTeacherTime(useStartTime));
                                bean.setUseEndTime(DateUtil.editTeacherTime(useEndTime));
                                list.add(bean);
                            }
                            teacherEventTimeView.setmUseTimePartBeans(list);
                        }else{
                            UseTimePartBean bean = new UseTimePartBean();
                            list.add(bean);
                            teacherEventTimeView.setmUseTimePartBeans(list);
                        }
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }
                });
    }


    public void onclick(View view) {
        // Until the event's time has loaded, only the back button works.
        if (searchDate.equals("") && view.getId() != R.id.select_order_room_topbar_back_layout) {
            return;
        }
        switch (view.getId()) {
            case R.id.select_order_room_date_layout:
                showCalendar();
                break;
            case R.id.select_order_room_last_day_layout:
                // false steps searchDate back one day and true (next case) forward; each step
                // updates the label and arrow state, then reloads that day's data.
                String getdate = DateUtil.getLastDayAndNextDay(false, searchDate);
                searchDate = getdate;
                selectOrderRoomDateTv.setText(searchDate);
                setIsCanLastDay(DateUtil.dateToStr(new Date()), searchDate);
                getTimeHttpRequest();
                break;
            case R.id.select_order_room_next_day_layout:
                String getdate1 = DateUtil.getLastDayAndNextDay(true, searchDate);
                searchDate = getdate1;
                selectOrderRoomDateTv.setText(searchDate);
                setIsCanLastDay(DateUtil.dateToStr(new Date()), searchDate);
                getTimeHttpRequest();
                break;
            case R.id.select_order_room_time_layout:
                showSelectTimeDialog();
                break;
            case R.id.select_order_room_topbar_back_layout:
                finish();
                break;
        }
    }

    /**
     * searchDate is expected as year-month-day joined by "-"; the picker takes a zero-based month,
     * hence month1 - 1 below and +1 in the callback.
     */
    private void showCalendar() {
        String year = searchDate.split("-")[0];
        String month = searchDate.split("-")[1];
        String day = searchDate.split("-")[2];
        int year1 = Integer.parseInt(year);
        int month1 = Integer.parseInt(month);
        int day1 = Integer.parseInt(day);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                monthOfYear = monthOfYear + 1;
                String y = year + "";
                String m;
                String d;
                // Pads single digits so the date keeps a fixed width, e.g. month 3 becomes "03"
                // and day 7 becomes "07".
                if ((monthOfYear + "").length() == 1) {
                    m = "0" + monthOfYear;
                } else {
                    m = monthOfYear + "";
                }
                if ((dayOfMonth + "").length() == 1) {
                    d = "0" + dayOfMonth;
                } else {
                    d = dayOfMonth + "";
                }
                String pickedDate = y + "-" + m + "-" + d;
                // A rejected pick only shows a toast and leaves searchDate and the loaded data
                // unchanged; only an accepted calendar pick is also stored in TeacherTimeManager,
                // while the arrow steps are not.
                if (TimeDateUtils.dateIsCanSwitchLastDay(pickedDate)) {
                    searchDate = pickedDate;
                    TeacherTimeManager.getInstance().setDate(searchDate);
                    selectOrderRoomDateTv.setText(searchDate);
                    setIsCanLastDay(DateUtil.dateToStr(new Date()), searchDate);
                    getTimeHttpRequest();
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }
            }
        }, year1, month1 - 1, day1);
        datePickerDialog.show();
    }

    private void showSelectTimeDialog() {
        // The dialog starts at the current values, e.g. starttime "08:30" and timespan "1:30" give
        // "08", "30", "1", "30".
        EditTeacherEventTimeDialog timeDialog = new EditTeacherEventTimeDialog(this, searchDate, starttime.split(":")[0], starttime.split(":")[1],timespan.split(":")[0],timespan.split(":")[1]);
        timeDialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startHour, String startMin, String duraHour, String duraMin) {
                timeDialog.dismiss();
                // These locals hide the fields of the same name, so the fields keep the loaded
                // values; the duration is sent as total minutes, e.g. "1" and "30" give "90".
                String starttime = searchDate+" "+startHour + ":" + startMin;
                int time = Integer.valueOf(duraHour) * 60 + Integer.valueOf(duraMin);
                String timespan = time + "";
                showSelectWhyDialog(starttime,timespan);
            }

            @Override
            public void cancle() {
                timeDialog.dismiss();
            }
        });
        timeDialog.show();
    }

    /**
     * The reason dialog's enter sends the chosen reason and extra text with the new start and
     * duration, then closes the dialog; cancel only closes it.
     */
    private void showSelectWhyDialog(String starttime,String duration) {
        EditTeacherWhyListDialog whyListDialog = new EditTeacherWhyListDialog(this);
        whyListDialog.setContent(quickChooseChangeReasonList);
        whyListDialog.setmOnEditTeacherWhyListDialogListener(new EditTeacherWhyListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter(String why, String content) {
                saveEditTimeHttpRequest(why,content,starttime,duration);
                whyListDialog.cancel();
            }

            @Override
            public void cancle() {
                whyListDialog.cancel();
            }
        });

        whyListDialog.show();
    }

    /**
     * The save reads isConflict at call time, so the first attempt goes with "0" and a confirmed
     * retry with "1".
     */
    private void saveEditTimeHttpRequest(String why, String content,String starttime,String duration) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        TeachEvenHttpUtils.saveEditTimeData(isConflict, sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(),
                sharedXmlUtil.getUserIdentityId(),eventId, duration,starttime, why, content,
                new BaseSubscriber<SaveEditTimeData>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveEditTimeData data, HttpResultCode code) {
                        // Three local broadcasts tell other screens to refresh; these action
                        // strings must match the filters those receivers register.
                        LocalBroadcastManager.getInstance(EditTeacherEventTimeActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teacherevent.refrsh_teacher_details"));
                        LocalBroadcastManager.getInstance(EditTeacherEventTimeActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teacherevent.refrsh_teacher_list"));
                       //需要联动刷新的Activity
                        LocalBroadcastManager.getInstance(EditTeacherEventTimeActivity.this).sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        ToastUtil.showToast("修改成功");
                        finish();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }

                    @Override
                    public void onEditTimeNotifation() {
                        // Warns that changing the time puts the event into pending approval; only
                        // type 1 (confirm) resends the same arguments with isConflict set to "1".
                        ProgressDialogUtils.showAskDialog(EditTeacherEventTimeActivity.this, "注意", "调整时间会导致事件状态为待审批", "确定", "取消", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int type) {
                                if (type == 1) {
                                    isConflict = "1";
                                    saveEditTimeHttpRequest(why, content,starttime,duration);
                                }
                            }
                        }, true);
                    }
                });
    }

    /**
     * Compares today with the shown date and greys out and disables the previous-day row when
     * stepping back is not allowed, so the user cannot go to an earlier day.
     */
    private void setIsCanLastDay(String now, String get) {
        Log.e(TAG, "setIsCanLastDay: "+now+"========="+get );
        if(DateUtil.dateIsCanSwitchLastDay(now, get)){
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.back_left_png);
            selectOrderRoomLastDayLayout.setEnabled(true);
        }else{
            selectOrderRoomLastDayIv.setBackgroundResource(R.mipmap.donotclickonthe_button);
            selectOrderRoomLastDayLayout.setEnabled(false);
        }
    }

    // 得到的时间进行转换(包括括号)
    public String getTimeDurdation(String timespan) {
        String s = "";
        String time = "";
        if (!timespan.equals("")) {
            time = new DecimalFormat("###################").format(Double.valueOf(timespan));
            if (!time.equals("")) {
                int i = Integer.valueOf(time);
                if (i % 60 == 0) {
                    if (i == 0) {
                        s = "( " + i / 60 + "分钟 )";
                    } else {
                        s = "( " + i / 60 + "小时 )";
                    }
                } else {
                    if (i / 60 == 0) {
                        s = "( " + i % 60 + "分钟 )";
                    } else {
                        s = "( " + i / 60 + "小时" + i % 60 + "分钟 )";
                    }
                }
            }
        }
        return s;
    }

    // 得到的时间进行转换(不带括号)
    public String getTimeDurdationNoBracket(String timespan) {
        String s = "";
        String time = "";
        if (!timespan.equals("")) {
            time = new DecimalFormat("###################").format(Double.valueOf(timespan));
            if (!time.equals("")) {
                int i = Integer.valueOf(time);
                if (i % 60 == 0) {
                    if (i == 0) {
                        s = i / 60 + "分钟";
                    } else {
                        s = i / 60 + "小时";
                    }
                } else {
                    if (i / 60 == 0) {
                        s = i % 60 + "分钟";
                    } else {
                        s = i / 60 + "小时" + i % 60 + "分钟";
                    }
                }
            }
        }
        return s;
    }

    // 分钟数转换为 时:分
    public String getTimeDurdationMin(String timespan) {
        String s = "";
        String time = "";
        if (!timespan.equals("")) {
            time = new DecimalFormat("###################").format(Double.valueOf(timespan));
            if (!time.equals("")) {
                int i = Integer.valueOf(time);
                if (i % 60 == 0) {
                    if (i == 0) {
                        s = 0 + ":" + i / 60;
                    } else {
                        s = i / 60 + ":" + "00";
                    }
                } else {
                    if (i / 60 == 0) {
                        s = 0 + ":" + i % 60;
                    } else {
                        // Pads minutes below 10 only when there is at least one full hour, e.g. 65
                        // gives "1:05".
                        if ((i % 60 < 10)) {
                            s = i / 60 + ":" + 0 + i % 60;
                        } else {
                            s = i / 60 + ":" + i % 60;
                        }
                    }
                }
            }
        }
        return s;
    }
}
