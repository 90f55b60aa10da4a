/*
 * Lets the user build one draft time-and-room entry: dates come from a multi-date picker activity,
 * a start time and duration from a dialog, and rooms from a room-selection activity, and
 * onActivityResult reads back what those steps produce. Most shared state lives in the
 * AddApplyTimeManager singleton. initData seeds its effective date, start and length with defaults
 * and adds today's date, the result handler reads its effective fields, and onDestroy calls its
 * cleanup. The user's department is fetched asynchronously at startup into actualofficeList and
 * passed to the room picker. On confirm, the draft bean is copied once per effective date, and the
 * copies are appended to the list held by TeacherTimeManager before the activity finishes with
 * result 66666.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.mycalendar.MultiChooseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.AddApplySelectMultiRoomActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.AddApplyTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddApplyTimeAndRoomActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.lab_details_top)
    RelativeLayout labDetailsTop;
    @BindView(R.id.create_event_time_item_date_tv)
    TextView createEventTimeItemDateTv;
    @BindView(R.id.create_event_time_item_time_tv)
    TextView createEventTimeItemTimeTv;
    @BindView(R.id.create_event_time_item_room_tv)
    TextView createEventTimeItemRoomTv;
    @BindView(R.id.create_event_time_item_date_layout)
    LinearLayout createEventTimeItemDateLayout;
    @BindView(R.id.create_event_time_item_time_layout)
    LinearLayout createEventTimeItemTimeLayout;
    @BindView(R.id.create_event_time_item_room_layout)
    LinearLayout createEventTimeItemRoomLayout;

    /**
     * Request code for the room picker; onActivityResult only applies that activity's reply when
     * it also carries GET_TIME_ROOM_RESULTCODE, so any other result code from it is ignored.
     */
    private final int GET_TIME_ROOM_REQUESTCODE = 50001;
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    /**
     * Replaced in initData by the list held by TeacherTimeManager; confirm appends one entry per
     * chosen date and writes the list back there.
     */
    private
    List<SelectTimeRoomBean> roomList=new ArrayList<>();
    /**
     * The single draft edited by the date, time and room steps; it is never stored itself, only
     * used as the template that confirm copies for each date.
     */
    private SelectTimeRoomBean bean=new SelectTimeRoomBean();
    /**
     * Departments handed to the room picker; filled by the sponsorBasicInfo callback, so it stays
     * empty until that response arrives.
     */
    private ArrayList<OfficeList> actualofficeList =new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_apply_time_and_room;
    }

    @Override
    protected void initData() {
        initBasicInfo();
        // The values returned by these default getters are not kept here; the effective fields
        // below are set from fresh default calls whatever these checks find.
        if (StringUtils.stringIsNull(AddApplyTimeManager.getInstance().getDate())){
            AddApplyTimeManager.getInstance().getDefaultDate();
        }
        if (StringUtils.stringIsNull(AddApplyTimeManager.getInstance().getStartTime())){
            AddApplyTimeManager.getInstance().getDefaultStartTime();
        }
        if (StringUtils.stringIsNull(AddApplyTimeManager.getInstance().getLengTime())){
            AddApplyTimeManager.getInstance().getDefaultLengTime();
        }
        // The effective start, length and date are reset to the defaults on every launch, even
        // when the manager already held values.
        AddApplyTimeManager.getInstance().setEffectiveStartTime(AddApplyTimeManager.getInstance().getDefaultStartTime());
        AddApplyTimeManager.getInstance().setEffectiveLengTime(AddApplyTimeManager.getInstance().getDefaultLengTime());
        AddApplyTimeManager.getInstance().setEffectiveDate(AddApplyTimeManager.getInstance().getDefaultDate());
        bean.setDate(AddApplyTimeManager.getInstance().getDefaultDate());
           Calendar mycalendar = Calendar.getInstance();
        // Today is built without zero padding, so the seventh of March gives year-3-7; the time
        // dialog rebuilds the same form to test whether today is among the chosen dates, so both
        // must stay alike.
        String s=mycalendar.get(Calendar.YEAR)+"-"+(mycalendar.get(Calendar.MONTH) + 1)+"-"+mycalendar.get(Calendar.DAY_OF_MONTH);
       // Today is preselected by appending it to the manager's shared list of effective dates.
       AddApplyTimeManager.getInstance().getEffectiveDateList().add(s);
        createEventTimeItemDateTv.setText(bean.getDate());
        roomList = TeacherTimeManager.getInstance().getSelectTimeRoomList();
    }

    /**
     * Fetches the signed-in user's sponsor info with the hospital, device, token and identity ids
     * stored in SharedXmlUtil; the callback runs later, not before this method returns.
     */
    private void initBasicInfo() {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        String hospitalId = sharedXmlUtil.getHospitalId();
        String deviceId = sharedXmlUtil.getDeviceId();
        String token = sharedXmlUtil.getToken();
        String userIdentityId = sharedXmlUtil.getUserIdentityId();
        TeachEvenHttpUtils.sponsorBasicInfo(hospitalId, deviceId, token, userIdentityId, new BaseSubscriber<SponsorBasicInfo>(this, SubscriberDialogType.HaveDialog) {
            @Override
            public void onSuccess(SponsorBasicInfo bean, HttpResultCode code) {
                List<SponsorBasicInfo.UserIdentityInfoBean.DepartmentInfoListBean> departmentInfoList = bean.getUserIdentityInfo().getDepartmentInfoList();
                // Only the first department is used, URL-decoded and marked selected; an empty
                // department list yields one placeholder with blank id and name, so a successful
                // response never leaves the list empty.
                if (departmentInfoList.size() != 0) {
                    String departmentID = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentID());
                    String departmentName = URLDecoderUtil.getDecoder(departmentInfoList.get(0).getDepartmentName());
                    actualofficeList.add(new OfficeList(departmentID, departmentName));
                    actualofficeList.get(0).setSelect(true);
                }else {
                    actualofficeList.add(new OfficeList("", ""));
                }

            }

            // A failed request does nothing, leaving actualofficeList empty.
            @Override
            public void onFailed(HttpResultCode code) {

            }
        });
    }
    /**
     * Dispatches taps by view id to the date, room and time steps, cancel, back, or confirm.
     */
    public void onclick(View v){
        switch (v.getId()) {
            case R.id.create_event_time_item_date_layout:
                showMultiCalendar();
                break;
            case R.id.create_event_time_item_room_layout:
                selectRoom();
                break;
            case R.id.create_event_time_item_time_layout:
                showSelectTimeDialog();
                break;
            case R.id.order_event_apply_cancel_tv:
                finish();
                break;
          case R.id.order_event_apply_enter_tv:
                // Confirm reads the selected resources from the first entry of the manager's list;
                // a missing or empty selection stops submission with a toast asking the user to
                // pick a room first.
                List<SelectTimeRoomBean.ResourceBean> resourceBeenList = AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(0).getResourceBeanList();
                if (resourceBeenList==null||resourceBeenList.size()==0){
                    ToastUtil.showToast("请选择房间后提交");
                    return;
                }
                List<String> effectiveDateList = AddApplyTimeManager.getInstance().getEffectiveDateList();
                Gson gson = new Gson();

                // One entry is made per chosen date: with two dates in the list, two copies of
                // bean are appended, identical except for their date.
                for (int i=0;i<effectiveDateList.size();i++){
                    // The Gson round trip yields a separate object per date, so setting the date
                    // on one copy leaves bean and the other copies unchanged; the resource list
                    // set next is the same list instance on every copy.
                    SelectTimeRoomBean fromJson = gson.fromJson(gson.toJson(bean), new TypeToken<SelectTimeRoomBean>() {
                    }.getType());
                    fromJson.setDate(effectiveDateList.get(i));
                    fromJson.setResourceBeanList(resourceBeenList);
                    roomList.add(fromJson);
                }
                TeacherTimeManager.getInstance().setSelectTimeRoomList(roomList);
              // 66666 is the result code the caller receives; it is set before finish so that it
              // is delivered.
              setResult(66666);
              finish();
                break;
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**
     * Request code 0 pairs with result code 1111 in onActivityResult, which then redraws the date
     * label.
     */
    private void showMultiCalendar() {
        openActivityForResult(MultiChooseActivity.class,0);
    }

    private void selectRoom() {
        // The time label is only filled after bean has a TimeBean, so this guard ensures the start
        // and length read below exist.
        if (StringUtils.stringIsNull(createEventTimeItemTimeTv.getText().toString().trim())) {
            ToastUtil.showToast("请选择时间");
            return;
        }

        // An empty department type id is written as null, replacing whatever the manager held
        // before.
        if (!StringUtils.stringIsNull(bean.getRoomDepartmentTypeID())) {
            AddApplyTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(bean.getRoomDepartmentTypeID());
        } else {
            AddApplyTimeManager.getInstance().setEffectiveRoomDepartmentTypeID(null);
        }
        if (bean.getActualofficeList()==null){
            Gson gson=new Gson();
            String strOfficelist = gson.toJson(actualofficeList);
            ArrayList<OfficeList> officeLists = gson.fromJson(strOfficelist, new TypeToken<ArrayList<OfficeList>>() {
            }.getType());
            bean.setActualofficeList(officeLists);
        }
        // After this line bean and actualofficeList refer to one list instance, so clearing it
        // through bean in onActivityResult also empties the list sent to the room picker on the
        // next visit.
        bean.setActualofficeList(actualofficeList);

        // The draft's date, start and length are copied into the manager's effective fields before
        // the picker opens, and the effective room id is reset to null each time.
        AddApplyTimeManager.getInstance().setEffectiveDate(bean.getDate());
        AddApplyTimeManager.getInstance().setEffectiveStartTime(bean.getTimeBean().getStartTime());
        AddApplyTimeManager.getInstance().setEffectiveLengTime(bean.getTimeBean().getLengTime());
        AddApplyTimeManager.getInstance().setEffectiveRoomId(null);
        Bundle mBundle = new Bundle();
        // The department list travels as a Serializable extra under the key officeList.
        mBundle.putSerializable("officeList", actualofficeList);
       openActivityForResult(AddApplySelectMultiRoomActivity.class,  GET_TIME_ROOM_REQUESTCODE,mBundle);
    }

    private void showCalendar() {
        String date = bean.getDate();
        String[] split = date.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                String monthDate;
                String dayDate;
                int mon = m + 1;
                if (String.valueOf(mon).length() == 1) {
                    monthDate = "0" + mon;
                } else {
                    monthDate = mon + "";
                }
                if (String.valueOf(d).length() == 1) {
                    dayDate = "0" + d;
                } else {
                    dayDate = d + "";
                }
                String date = y + "-" + monthDate + "-" + dayDate;
                //时间比较
             boolean b = TimeDateUtils.dateIsCanSwitchLastDay( date);
                if (!b) {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                    return;
                }
                bean.setDate(date);
                createEventTimeItemDateTv.setText(date);
            }
        }, year, month - 1, day);
        dialog.show();

    }
    /**
     * Opens the start-time and duration dialog seeded from bean's TimeBean, creating one from the
     * manager's defaults on first use.
     */
    private void showSelectTimeDialog() {
        if (this.bean.getTimeBean() == null) {
            SelectTimeRoomBean.TimeBean timeBean = new SelectTimeRoomBean.TimeBean(AddApplyTimeManager.getInstance().getDefaultStartTime(),AddApplyTimeManager.getInstance().getDefaultLengTime());
            this.bean.setTimeBean(timeBean);
        }
        // Both stored times are split on ':' into hour and minute, so they must be in H:mm form; a
        // start of 8:30 passes 8 and 30.
        EditTeacherEventTimeDialog dialog = new EditTeacherEventTimeDialog(this, bean.getDate(), bean.getTimeBean().getStartTime().split(":")[0], bean.getTimeBean().getStartTime().split(":")[1], bean.getTimeBean().getLengTime().split(":")[0], bean.getTimeBean().getLengTime().split(":")[1]);
        dialog.setDateTextView("选择时间");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startHour, String startMinute, String lengHour, String lengMinute) {
                String startTime = startHour + ":" + startMinute;
                Calendar mycalendar = Calendar.getInstance();
                // Rebuilt in the same unpadded form as in initData so the equality test below can
                // find today in the date list.
                String currentTime=mycalendar.get(Calendar.YEAR)+"-"+(mycalendar.get(Calendar.MONTH) + 1)+"-"+mycalendar.get(Calendar.DAY_OF_MONTH);
                List<String> effectiveDateList = AddApplyTimeManager.getInstance().getEffectiveDateList();
                boolean isContain=false;
                for (int i=0;i<effectiveDateList.size();i++){
                   if (effectiveDateList.get(i).equals(currentTime)){
                       isContain=true;
                   }

                }
                // The past-time check runs only when today is among the chosen dates; for other
                // dates only the zero-duration check applies.
                if (isContain){
                    // When isTimeAfter returns true for the draft date plus the new start, a
                    // warning is shown and nothing is saved; the dialog stays open because it is
                    // not dismissed.
                    if (AddApplyTimeManager.getInstance().isTimeAfter(bean.getDate()+" "+startTime)) {
                        ProgressDialogUtils.showConfirmDialog(AddApplyTimeAndRoomActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int btn) {
                            }
                        }, false);
                        return;
                    }
                    // A zero duration is caught only as the exact strings 0 and 00.
                    if (lengHour.equals("0") && lengMinute.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(AddApplyTimeAndRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int btn) {
                            }
                        }, true);
                        return;
                    }
                    // Start 9:05 with duration 1:30 shows as 开始时间：9:05  时长：1小时30分, and the same
                    // H:mm strings are stored on the TimeBean.
                    createEventTimeItemTimeTv.setText("开始时间：" + startHour + ":" + startMinute + "  时长：" + lengHour + "小时" + lengMinute+"分");
                    bean.getTimeBean().setStartTime(startTime);
                    bean.getTimeBean().setLengTime(lengHour + ":" + lengMinute);
                    dialog.dismiss();
                    // The stop time comes from the draft date and the new start with an offset of
                    // -1; the duration is not passed in.
                    String timeDate = OrderDateTimeUtil.currentTimeDateAddMinute(bean.getDate(), bean.getTimeBean().getStartTime(), "-1");
                    bean.setStopTime(timeDate);
                }else {
                    if (lengHour.equals("0") && lengMinute.equals("00")) {
                        ProgressDialogUtils.showConfirmDialog(AddApplyTimeAndRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                            @Override
                            public void onClickDialogBtn(int btn) {
                            }
                        }, true);
                        return;
                    }
                    // Same save steps as the today branch, without the past-time check.
                    createEventTimeItemTimeTv.setText("开始时间：" + startHour + ":" + startMinute + "  时长：" + lengHour + "小时" + lengMinute+"分");
                    bean.getTimeBean().setStartTime(startTime);
                    bean.getTimeBean().setLengTime(lengHour + ":" + lengMinute);
                    dialog.dismiss();
                    String timeDate = OrderDateTimeUtil.currentTimeDateAddMinute(bean.getDate(), bean.getTimeBean().getStartTime(), "-1");
                    bean.setStopTime(timeDate);
                }

            }

            @Override
            public void cancle() {
                // Cancel only closes the dialog; bean keeps its previous times.
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Room picker result: the manager's effective start, length and department type replace
        // the draft's values.
        if (requestCode == GET_TIME_ROOM_REQUESTCODE && resultCode == GET_TIME_ROOM_RESULTCODE) {
            String startTime = AddApplyTimeManager.getInstance().getEffectiveStartTime();
            String lengTime = AddApplyTimeManager.getInstance().getEffectiveLengTime();
            String roomDepartmentTypeID = AddApplyTimeManager.getInstance().getEffectiveRoomDepartmentTypeID();
            bean.getTimeBean().setStartTime(startTime);
            bean.getTimeBean().setLengTime(lengTime);
            bean.setRoomDepartmentTypeID(roomDepartmentTypeID);
            // The office list is rebuilt from the manager's selected departments; a null or empty
            // selection leaves exactly one blank placeholder.
            bean.getActualofficeList().clear();
            if(AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList()!=null){
                if (AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList().size()==0){
                    bean.getActualofficeList().add( new OfficeList("","") );
                }else {
                    for (int i=0;i<AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList().size();i++){
                        OfficeList officeList = new OfficeList();
                        officeList.setOfficeId(AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i).getDepartmentID());
                        officeList.setOfficeName(AddApplyTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i).getDepartmentName());
                        bean.getActualofficeList().add(officeList);
                    }
                }
            }else {
                bean.getActualofficeList().add( new OfficeList("","") );
            }
            // The length is split on ':' for display, so 2:15 shows as 2小时15分.
            createEventTimeItemTimeTv.setText("开始时间：" + startTime + "   时长：" + lengTime.split(":")[0] + "小时" + lengTime.split(":")[1]+"分");
            // Only resources whose isSelectRoomOrApply is 0 contribute names, each followed by a
            // comma, so rooms A and B show as A,B, with a trailing comma.
            List<SelectTimeRoomBean.ResourceBean> resourceBeen = AddApplyTimeManager.getInstance().getSelectTimeRoomList().get(0).getResourceBeanList();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < resourceBeen.size(); i++) {
                if (resourceBeen.get(i).getIsSelectRoomOrApply() == 0) {
                    for (int j = 0; j < resourceBeen.get(i).getRoomBeans().size(); j++) {
                        builder.append(resourceBeen.get(i).getRoomBeans().get(j).getRoomName() + ",");
                    }
                }
            }createEventTimeItemRoomTv.setText(builder.toString());
        }

        // Date picker result: the effective dates are joined with a full-width comma and no
        // trailing separator, so three dates a, b and c show as a，b，c.
        if (requestCode==0&&resultCode==1111){
            List<String> effectiveDateList = AddApplyTimeManager.getInstance().getEffectiveDateList();
            StringBuilder builder = new StringBuilder();
            for (int i=0;i<effectiveDateList.size();i++){
                if (i==effectiveDateList.size()-1){
                    builder.append(effectiveDateList.get(i));
                }else {
                    builder.append(effectiveDateList.get(i)+"，");
                }
            }
            createEventTimeItemDateTv.setText(builder.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to their views; until this runs those fields are null.
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // AddApplyTimeManager is a singleton that outlives this activity, and initData reads its
        // fields on the next launch, so its date and time state is handed to cleanSetDateAndTime
        // on teardown.
        AddApplyTimeManager.getInstance().cleanSetDateAndTime();
    }
}
