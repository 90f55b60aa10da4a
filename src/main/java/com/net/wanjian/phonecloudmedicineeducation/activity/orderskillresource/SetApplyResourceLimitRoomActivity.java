/*
 * Edits the list of time slots for a resource booking. Each slot holds a date, a start time and
 * length, chosen rooms or room requests, and optionally person limits and a booking deadline.
 * initData copies the manager's effective slot list through a Gson round trip, so edits stay local
 * until submit, then inflates one row view per slot. roomList and the children of
 * createTravelListLinearLayout are kept index-aligned: sortHotelViewItem rebinds every row from
 * roomList after each add or delete, and each row's listeners write picks back into roomList by
 * index. Submitting validates each slot and only then writes roomList back with result code 5.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderskillresource;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.AddMultiRoomActivity;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.BatchJoinEventResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.OfficeList;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.EditTeacherEventTimeDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.TeachEvenHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.netstatus.NetUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ProgressDialogUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.TeacherTimeManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.widge.customdatepicker.CustomDatePicker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import butterknife.BindView;
import butterknife.OnClick;

public class SetApplyResourceLimitRoomActivity extends BaseActivity {

    @BindView(R.id.new_create_leave_topbar_back_layout)
    LinearLayout newCreateLeaveTopbarBackLayout;
    @BindView(R.id.create_travel_add_linear_layout)
    LinearLayout createTravelAddLinearLayout;
    @BindView(R.id.create_travel_copy_linear_layout)
    LinearLayout createTravelCopyLinearLayout;
    @BindView(R.id.create_travel_list_linear_layout)
    LinearLayout createTravelListLinearLayout;
    @BindView(R.id.order_list_topbar_layout)
    RelativeLayout orderListTopbarLayout;
    @BindView(R.id.top_right_submit_tv)
    TextView topRightSubmitTv;


    /**
     * Both hold the manager's effective start time and length after initData, and seed a slot's
     * TimeBean the first time its time dialog opens.
     */
    private String defaultStartTime;
    private String defaultLengTime;
    /**
     * Default date written into any row whose date text is still empty after binding.
     */
    private String selectDate;

    /**
     * When 0, every row shows the person-limit block, and isMustContent also requires max, min and
     * stop time for each slot.
     */
    private int limit =1;//1 不需要限制人数，0 显示限制人数
    /**
     * This flag gates the two flags below: only when it is set does a matching flag force its
     * default number into every slot and lock that EditText.
     */
    private boolean hasDefaultPersonNumber;
    private boolean hasDefaultMaxPersonNumber;
    private boolean hasDefaultMinPersonNumber;
    private int defaultMaxPersonNumber;
    private int defaultMinPersonNumber;

    /**
     * Row index captured when the room picker is opened; onActivityResult writes the picked values
     * into this slot.
     */
    private int clickPosition;//记录点击按钮位置

    /**
     * Replaced in initData by a Gson copy, and that same instance is registered with
     * TeacherTimeManager.setSelectTimeRoomList. The room picker itself receives only a row index.
     */
    private List<SelectTimeRoomBean> roomList = new ArrayList<>();
    /**
     * While set, the copy sits at copyTag + 1, and every rebind resets that row's date to the
     * source date plus one day until the add button sets this back to -1.
     */
    private int copyTag = -1;//-1默认状态，不发生复制行为，不为-1时候,发生复制行为，值为复制位置
    /**
     * Taken from the "officeList" extra and forwarded as-is to the room picker; it is null when
     * the caller sends no such extra.
     */
    private ArrayList<OfficeList> actualofficeList;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_apply_resource_limit_room;
    }

    @Override
    protected void initData() {

        //初始化两种默认情况
        hasDefaultPersonNumber= getIntent().getBooleanExtra("hasDefaultPersonNumber", false);
        hasDefaultMaxPersonNumber= getIntent().getBooleanExtra("hasDefaultMaxPersonNumber", false);
        hasDefaultMinPersonNumber= getIntent().getBooleanExtra("hasDefaultMinPersonNumber", false);
        defaultMaxPersonNumber= getIntent().getIntExtra("defaultMaxPersonNumber", 0);
        defaultMinPersonNumber= getIntent().getIntExtra("defaultMinPersonNumber", 0);

        // The fallback is 1, so person limits stay hidden and are not checked unless the caller
        // passes 0.
        limit = getIntent().getIntExtra("limit", 1);
        actualofficeList = (ArrayList<OfficeList>) getIntent().getSerializableExtra("officeList");
        if(StringUtils.stringIsNull(TeacherTimeManager.getInstance().getDate())){
            TeacherTimeManager.getInstance().getDefaultDate();
        }
        if(StringUtils.stringIsNull(TeacherTimeManager.getInstance().getStartTime())){
            TeacherTimeManager.getInstance().getDefaultStartTime();
        }
        if(StringUtils.stringIsNull(TeacherTimeManager.getInstance().getLengTime())){
            TeacherTimeManager.getInstance().getDefaultLengTime();
        }
        // The effective start time, length and date are reset to the manager's defaults on each
        // entry, so the two fields below always start from those defaults.
        TeacherTimeManager.getInstance().setEffectiveStartTime(TeacherTimeManager.getInstance().getDefaultStartTime());
        TeacherTimeManager.getInstance().setEffectiveLengTime(TeacherTimeManager.getInstance().getDefaultLengTime());

        selectDate = TeacherTimeManager.getInstance().getDefaultDate();
        TeacherTimeManager.getInstance().setEffectiveDate(selectDate);


        defaultStartTime = TeacherTimeManager.getInstance().getEffectiveStartTime();
        defaultLengTime = TeacherTimeManager.getInstance().getEffectiveLengTime();

        // Serializing to JSON and parsing back gives bean objects independent of the manager's
        // list, so leaving by the back button discards all edits; only isMustContent writes the
        // list back.
        List<SelectTimeRoomBean> selectTimeRoomList = TeacherTimeManager.getTeacherTimeManager().getEffectiveSelectTimeRoomList();
        Gson gson = new Gson();
        roomList = gson.fromJson(gson.toJson(selectTimeRoomList), new TypeToken<List<SelectTimeRoomBean>>() {
        }.getType());


        TeacherTimeManager.getInstance().setSelectTimeRoomList(roomList);

        // With no stored slots, one blank slot is created carrying the locked default limits.
        // Because row 0 never shows a delete button, roomList keeps at least one slot from here
        // on.
        if (roomList.size() == 0) {
            //默认创建一个
            SelectTimeRoomBean selectTimeRoomBean = new SelectTimeRoomBean();
            if (hasDefaultPersonNumber) {
                if (hasDefaultMaxPersonNumber) {
                    selectTimeRoomBean.setMaxPerson(String.valueOf(defaultMaxPersonNumber));
                }
                if (hasDefaultMinPersonNumber) {
                    selectTimeRoomBean.setMinPerson(String.valueOf(defaultMinPersonNumber));
                }
            }
            roomList.add(selectTimeRoomBean);
            addViewItem();
        } else {
            // On re-entry, locked defaults overwrite the stored values so they match the disabled
            // EditTexts.
            if (hasDefaultPersonNumber) {
                //从界面重新进入，先给每个格子赋值
                for (SelectTimeRoomBean bean : roomList) {
                    if (hasDefaultMaxPersonNumber) {
                        bean.setMaxPerson(String.valueOf(defaultMaxPersonNumber));
                    }
                    if (hasDefaultMinPersonNumber) {
                        bean.setMinPerson(String.valueOf(defaultMinPersonNumber));
                    }
                }
            }
            // Inflates one row per stored slot and binds them all in one pass.
            setDefaultValue();
        }

    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @OnClick({R.id.new_create_leave_topbar_back_layout, R.id.top_right_submit_tv,
            R.id.create_travel_add_linear_layout, R.id.create_travel_copy_linear_layout})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.new_create_leave_topbar_back_layout:
                finish();
                break;
            case R.id.top_right_submit_tv:
                // Validates every slot and, on success, returns the list to the caller.
                isMustContent();
                break;
            case R.id.create_travel_add_linear_layout:
                // Clearing copyTag stops sortHotelViewItem from shifting an earlier copy's date
                // again.
                copyTag = -1;//重置copyTag
                //默认创建一个
                SelectTimeRoomBean selectTimeRoomBean = new SelectTimeRoomBean();
                roomList.add(selectTimeRoomBean);
                addViewItem();
                break;
            case R.id.create_travel_copy_linear_layout:
                // The copy will land at copyTag + 1. get(size - 1) cannot fail, because roomList
                // always holds at least one slot.
                copyTag = roomList.size() - 1;
                Gson gson = new Gson();
                // The Gson round trip gives the copy its own nested objects, so editing the copy
                // leaves the source untouched.
                SelectTimeRoomBean selectTimeRoomBean1 = gson.fromJson(gson.toJson(roomList.get(roomList.size() - 1)), new TypeToken<SelectTimeRoomBean>() {
                }.getType());//完全复制最后一个
                roomList.add(selectTimeRoomBean1);
                // A source with resources is checked with the server for room conflicts before its
                // row is shown; otherwise the row is added directly.
                if (roomList.get(copyTag).getResourceBeanList() != null && roomList.get(copyTag).getResourceBeanList().size() > 0) {
                    searchRoomOccupiedListByRoomIDListHttpRequest();
                }else {
                    addViewItem();
                }
                break;


        }
    }


    /**
     * 查询房间户占用列表请求
     */
    private void searchRoomOccupiedListByRoomIDListHttpRequest() {
        // Finds the last resource entry whose flag is 0, the kind whose rooms are listed by name
        // in the row text; only that entry's rooms are checked.
        int i=-1;
        for (int j = 0; j < roomList.get(copyTag + 1).getResourceBeanList().size(); j++) {
            if(roomList.get(copyTag + 1).getResourceBeanList().get(j).getIsSelectRoomOrApply()==0){
                i = j;
            }
        }
        // With no such entry there are no concrete rooms to check, so the copy is shown at once.
        if(i==-1){
            addViewItem();
            return;
        }

        // The room IDs are sent as one JSON array string.
        List<String> beanIdRequestList = new ArrayList<>();
        for (int n = 0; n < roomList.get(copyTag + 1).getResourceBeanList().get(i).getRoomBeans().size(); n++) {
            beanIdRequestList.add(roomList.get(copyTag + 1).getResourceBeanList().get(i).getRoomBeans().get(n).getRoomId());
        }
        Gson gson = new Gson();
        String beanListIDs = gson.toJson(beanIdRequestList);
        // The copy is checked one day after the source, the same date sortHotelViewItem gives it.
        // Calendar rolls the month, so a source on day 31 checks day 01 of the next month.
        String startDate = roomList.get(copyTag + 1).getDate();
        int finalI = i;
        DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = "";
        try {
            Date dat = sdf.parse(startDate);
            Calendar cal = Calendar.getInstance();
            cal.setTime(dat);
            cal.add(Calendar.DATE, 1);
            time = sdf.format(cal.getTime());
        } catch (ParseException e) {
            // If parsing fails, time stays empty and the request date becomes just a space
            // followed by the start time.
            e.printStackTrace();
        }
        startDate = time + " " + roomList.get(copyTag + 1).getTimeBean().getStartTime();


        // Converts the "H:mm" length to minutes; for example "1:30" gives 1 * 60 + 30 = 90.
        int minute = Integer.parseInt(roomList.get(copyTag + 1).getTimeBean().getLengTime().split(":")[0]) * 60 + Integer.parseInt(roomList.get(copyTag + 1).getTimeBean().getLengTime().split(":")[1]);
        Integer sumMinute = minute;
        SharedXmlUtil sp = SharedXmlUtil.getInstance();
        // Session values come from SharedXmlUtil. HaveDialog makes BaseSubscriber show a progress
        // dialog while the call runs.
        TeachEvenHttpUtils.SearchRoomOccupiedListByRoomIDList(sp.getHospitalId(), sp.getDeviceId(), sp.getToken(), sp.getUserIdentityId(), beanListIDs, startDate, sumMinute + "", new BaseSubscriber<BatchJoinEventResult>(this, SubscriberDialogType.HaveDialog) {

            @Override
            public void onSuccess(BatchJoinEventResult result, HttpResultCode resultCodeCode) {
                // No conflict: a row is inflated for the copy, and the rebind gives it the
                // next-day date.
                addViewItem();
            }


            @Override
            public void onFailed(HttpResultCode resultCodeCode) {
                // No row was inflated yet, so dropping the copy from roomList keeps the list and
                // the views aligned.
                roomList.remove(copyTag + 1);
            }

            @Override
            public void roomConflict() {
                //如果复制的行程中的房间出现冲突，则默认去掉房间，但是还是要复制一份出来
                roomList.get(copyTag + 1).getResourceBeanList().remove(finalI);
                addViewItem();
            }
        });
    }


    //判断必填项
    private void isMustContent() {
        //先把每项输入的人数写回数据
        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            // The write-back relies on row i and roomList slot i being the same slot.
            View createTravelListLinearLayoutChild = createTravelListLinearLayout.getChildAt(i);
            EditText maxPersonEt = createTravelListLinearLayoutChild.findViewById(R.id.create_max_person_num_et);
            EditText minPersonEt = createTravelListLinearLayoutChild.findViewById(R.id.create_min_person_num_et);
            roomList.get(i).setMaxPerson(maxPersonEt.getText().toString().trim());
            roomList.get(i).setMinPerson(minPersonEt.getText().toString().trim());
        }

        // Slots are checked in order (date, time, rooms, then the limit fields when limit is 0).
        // The first failure shows a toast with the 1-based slot number and stops the submit.
        for (int i = 0; i < roomList.size(); i++) {
            SelectTimeRoomBean selectTimeRoomBean = roomList.get(i);
            if (StringUtils.stringIsNull(selectTimeRoomBean.getDate())) {
                ToastUtil.showToast("第" + (i + 1) + "个日期未填");
                return;
            } else if (selectTimeRoomBean.getTimeBean() == null) {
                ToastUtil.showToast("第" + (i + 1) + "个时间未填");
                return;
            } else if (selectTimeRoomBean.getResourceBeanList() == null || selectTimeRoomBean.getResourceBeanList().size() == 0) {
                ToastUtil.showToast("第" + (i + 1) + "个房间未填");
                return;
            }else {

                if (limit == 0) {
                    if (StringUtils.stringIsNull(selectTimeRoomBean.getMaxPerson())) {
                        ToastUtil.showToast("第" + (i + 1) + "个限定最大人数未填");
                        return;
                    }
                    else if (StringUtils.stringIsNull(selectTimeRoomBean.getMinPerson())) {
                        ToastUtil.showToast("第" + (i + 1) + "个限定最小人数未填");
                        return;
                    } else if (StringUtils.stringIsNull(selectTimeRoomBean.getStopTime())) {
                        ToastUtil.showToast("第" + (i + 1) + "个预约截止时间未填");
                        return;
                    }else {
                        String maxPerson = selectTimeRoomBean.getMaxPerson();
                        String minPerson = selectTimeRoomBean.getMinPerson();
                        if ((StringUtils.stringIsNull(maxPerson))) {
                            ToastUtil.showToast("请输入第" + (i + 1) + "个最大人数");
                            return;
                        }
                        if ((StringUtils.stringIsNull(minPerson))) {
                            ToastUtil.showToast("请输入第" + (i + 1) + "个最小人数");
                            return;
                        }

                        if (maxPerson.equals("0")) {
                            ToastUtil.showToast("最大人数不能为0");
                            return;
                        }

                        // Compares the two counts as integers; for example max 5 and min 8 shows
                        // the toast and blocks the submit.
                        if (Integer.parseInt(maxPerson) < Integer.parseInt(minPerson)) {
                            ToastUtil.showToast("最大人数不能小于最小人数");
                            return;
                        }
                    }
                }
            }
        }

        // The caller receives result code 5, and the validated list becomes the manager's
        // effective list before the screen closes.
        setResult(5);
        TeacherTimeManager.getInstance().setEffectiveSelectTimeRoomList(roomList);
        finish();
    }

    private void addViewItem() {
        // Call this only after appending the bean to roomList, because the rebind below reads
        // roomList at every child index.
        View view = View.inflate(this, R.layout.create_event_time_item_layout, null);
        createTravelListLinearLayout.addView(view);
        sortHotelViewItem();
    }

    /**
     * 排序view并且刷新数据
     */
    private void sortHotelViewItem() {
        // Rebinds every row from roomList by child index, renumbering labels and re-creating all
        // listeners with the current index.
        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            View createTravelListLinearLayoutChild = createTravelListLinearLayout.getChildAt(i);
            TextView travelNumberTv = createTravelListLinearLayoutChild.findViewById(R.id.create_travel_number_tv);
            TextView delTv = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_del_tv);
            LinearLayout dateLayout = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_date_layout);
            LinearLayout timeLayout = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_time_layout);
            LinearLayout roomLayout = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_room_layout);
            LinearLayout orderStopTime = createTravelListLinearLayoutChild.findViewById(R.id.order_stop_time_layout);

            LinearLayout persopnNumLayout = createTravelListLinearLayoutChild.findViewById(R.id.limite_person_num_layout);
            TextView dateTv = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_date_tv);
            TextView timeTv = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_time_tv);
            TextView roomTv = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_room_tv);
            TextView orderStopTimeTv = createTravelListLinearLayoutChild.findViewById(R.id.stop_time_tv);
            EditText maxPersonNumEt = createTravelListLinearLayoutChild.findViewById(R.id.create_max_person_num_et);
            EditText createMinPersonNumEt = createTravelListLinearLayoutChild.findViewById(R.id.create_min_person_num_et);

            // Delete starts hidden and is re-shown further down only for rows after the first.
            delTv.setVisibility(View.GONE);
            // Outside copy mode a row's date text is set only from a non-empty date; rows left
            // empty get selectDate further down.
            if(copyTag==-1){
                if (!StringUtils.stringIsNull(roomList.get(i).getDate())) {
                    dateTv.setText(roomList.get(i).getDate());
                }
            }else{
                // The copy row always gets the source date plus one day, and the date is stored
                // back into the bean; other rows show their stored date unchanged.
                if (i == copyTag+1) {
                    String startDate = roomList.get(copyTag).getDate();//前一天日期
                    DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    String time = "";
                    try {
                        Date dat = sdf.parse(startDate);
                        Calendar cal = Calendar.getInstance();
                        cal.setTime(dat);
                        cal.add(Calendar.DATE, 1);
                        time = sdf.format(cal.getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    roomList.get(copyTag + 1).setDate(time);
                    dateTv.setText(time);
                } else {
                    dateTv.setText(roomList.get(i).getDate());
                }
            }
            if (roomList.get(i).getTimeBean() != null) {

                // Shows only the hour and minute parts of the start time, and the length's hour
                // and minute with their units.
                timeTv.setText("开始时间：" + roomList.get(i).getTimeBean().getStartTime().split(":")[0] + ":" + roomList.get(i).getTimeBean().getStartTime().split(":")[1] + "  时长：" +
                        roomList.get(i).getTimeBean().getLengTime().split(":")[0] + "小时" + roomList.get(i).getTimeBean().getLengTime().split(":")[1] + "分");
            }


            // Entries with flag 0 add each room name followed by a comma; other entries add the
            // request label plus their description, with a comma unless they are last. Rooms A, B
            // and then a request X give "A,B,房间申请X".
            if (roomList.get(i).getResourceBeanList() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int j = 0; j < roomList.get(i).getResourceBeanList().size(); j++) {
                    if(roomList.get(i).getResourceBeanList().get(j).getIsSelectRoomOrApply()==0){
                        for (int k = 0; k < roomList.get(i).getResourceBeanList().get(j).getRoomBeans().size(); k++) {
                            stringBuilder.append(roomList.get(i).getResourceBeanList().get(j).getRoomBeans().get(k).getRoomName()+",");
                        }
                    }else{
                        if(j==roomList.get(i).getResourceBeanList().size()-1){
                            stringBuilder.append("房间申请"+roomList.get(i).getResourceBeanList().get(j).getResourceDesc());
                        }else{
                            stringBuilder.append("房间申请"+roomList.get(i).getResourceBeanList().get(j).getResourceDesc()+",");
                        }
                    }
                }
                roomTv.setText(stringBuilder.toString());
            }


            // Empty values are not written over the views, and typed numbers reach roomList only
            // on submit, so text typed into a reused row survives a rebind.
            if(!StringUtils.stringIsNull(roomList.get(i).getMaxPerson())){
                maxPersonNumEt.setText(roomList.get(i).getMaxPerson());
            }

            if(!StringUtils.stringIsNull(roomList.get(i).getMinPerson())){
                createMinPersonNumEt.setText(roomList.get(i).getMinPerson());
            }

            if(!StringUtils.stringIsNull(roomList.get(i).getStopTime())){
                orderStopTimeTv.setText(roomList.get(i).getStopTime());
            }

            if(limit==0){
                persopnNumLayout.setVisibility(View.VISIBLE);
            }else{
                persopnNumLayout.setVisibility(View.GONE);
            }

            // Rows are labelled from 1.
            travelNumberTv.setText("时间段" + (i + 1));
            // The index is captured per pass; since every add and delete rebinds all rows, the
            // captured indices stay current.
            int finalI = i;
            delTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The view and the bean at the same index are removed together, then all rows
                    // are rebound to renumber them and refresh their listeners.
                    createTravelListLinearLayout.removeView(createTravelListLinearLayoutChild);
                    roomList.remove(finalI);
                    sortHotelViewItem();
                }
            });
            if (i > 0) delTv.setVisibility(View.VISIBLE);
            else delTv.setVisibility(View.GONE);
            // Any row still without a date gets selectDate both on screen and in its bean, so
            // later code can split the date safely.
            if (dateTv.getText().toString().trim().isEmpty()) {
                dateTv.setText(selectDate);
                roomList.get(i).setDate(selectDate);
            }

            dateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showCalendar(finalI, dateTv);
                }
            });
            timeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSelectTimeDialog(finalI, timeTv, orderStopTimeTv);
                }
            });
            roomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The time text is set only once the row has a TimeBean, which the room
                    // picker and onActivityResult read.
                    if (StringUtils.stringIsNull(timeTv.getText().toString().trim())) {
                        ToastUtil.showToast("请选择时间");
                    } else {
                        // Remembers which slot should receive the picker's result in
                        // onActivityResult.
                        clickPosition = finalI;
                        Bundle bundle = new Bundle();
                        bundle.putInt(AddMultiRoomActivity.SELECT_TIME_ROOM_BEAN, finalI);
                        bundle.putSerializable("officeList", actualofficeList);
                        // Request code 999 is the one onActivityResult checks, and it acts only on
                        // result code 888.
                        openActivityForResult(AddMultiRoomActivity.class, 999, bundle);
                    }
                }
            });

            orderStopTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showSelectStopTimeDialog(finalI,orderStopTimeTv);
                }
            });

            // Rows are reused across rebinds, so both EditTexts are re-enabled first and then
            // disabled only where a locked default applies.
            maxPersonNumEt.setEnabled(true);
            createMinPersonNumEt.setEnabled(true);
            if(hasDefaultPersonNumber){
                if(hasDefaultMaxPersonNumber){
                    maxPersonNumEt.setEnabled(false);
                }
                if(hasDefaultMinPersonNumber){
                    createMinPersonNumEt.setEnabled(false);
                }
            }
        }
    }



    /**
     * The picker is limited to the range given below and writes its pick straight into the slot
     * and the text view. It opens at the slot's stop time, or at the current time formatted as
     * yyyy-MM-dd HH:mm when none is set.
     */
    private void showSelectStopTimeDialog(int i,TextView orderStopTimeTv) {
        //选择时间
        CustomDatePicker mTimerPicker;
        mTimerPicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                orderStopTimeTv.setText(time);
                roomList.get(i).setStopTime(time);
            }
        }, "2010-01-01 00:00", "2050-12-12 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        mTimerPicker.showSpecificTime(true); // 显示时和分
        mTimerPicker.setIsLoop(true); // 允许循环滚动
        long mSDF = System.currentTimeMillis();
        String nowTime = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = new Date(mSDF);
        nowTime = sdf.format(date);

        if (StringUtils.stringIsNull(roomList.get(i).getStopTime())) {
            mTimerPicker.show(nowTime);
        }else {
            mTimerPicker.show(roomList.get(i).getStopTime());
        }
    }


    /**
     * 时分选择器弹窗
     * @param i
     * @param textView
     */
    private void showSelectTimeDialog(int i, TextView textView, TextView orderStopTimeTv) {
        // A slot without a TimeBean gets one from the default start time and length, so the
        // split(":") calls below have values to read.
        if(roomList.get(i).getTimeBean()==null){
            SelectTimeRoomBean.TimeBean timeBean = new SelectTimeRoomBean.TimeBean(defaultStartTime,defaultLengTime);
            roomList.get(i).setTimeBean(timeBean);
        }
        EditTeacherEventTimeDialog editTeacherEventTimeDialog = new EditTeacherEventTimeDialog(this,
                roomList.get(i).getDate(),
                roomList.get(i).getTimeBean().getStartTime().split(":")[0],
                roomList.get(i).getTimeBean().getStartTime().split(":")[1],
                roomList.get(i).getTimeBean().getLengTime().split(":")[0],
                roomList.get(i).getTimeBean().getLengTime().split(":")[1]
        );
        editTeacherEventTimeDialog.setCanceledOnTouchOutside(false);
        editTeacherEventTimeDialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startHour, String startMinute, String lengHour, String lengMinute) {
                String startTime = startHour + ":" + startMinute;
                // When TeacherTimeManager.isTimeAfter returns true for this date and start, only a
                // warning is shown and the dialog stays open with nothing saved.
                if (TeacherTimeManager.getInstance().isTimeAfter(roomList.get(i).getDate() + " " + startTime)) {
                    ProgressDialogUtils.showConfirmDialog(SetApplyResourceLimitRoomActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                        }
                    }, false);
                } else if (lengHour.equals("0") && lengMinute.equals("00")) {
                    ProgressDialogUtils.showConfirmDialog(SetApplyResourceLimitRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int type) {
                        }
                    }, true);
                } else {
                    // Only on valid input are the start and length stored as "H:mm" strings and
                    // the dialog closed.
                    textView.setText("开始时间：" + startHour + ":" + startMinute + "  时长：" + lengHour + "小时" + lengMinute + "分");
                    roomList.get(i).getTimeBean().setStartTime(startTime);
                    roomList.get(i).getTimeBean().setLengTime(lengHour + ":" + lengMinute);
                    editTeacherEventTimeDialog.dismiss();

                    // The stop time is derived again from the slot's date and new start time,
                    // using an offset of "-1" minutes, and it overwrites any stop time picked
                    // earlier.
                    String timeStr = OrderDateTimeUtil.currentTimeDateAddMinute(roomList.get(i).getDate(),roomList.get(i).getTimeBean().getStartTime(),"-1");
                    orderStopTimeTv.setText(timeStr);
                    roomList.get(i).setStopTime(timeStr);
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
     * 打开日期选择框
     *
     * @param i
     * @param textView
     */
    private void showCalendar(int i, TextView textView) {
        // Expects the date as "yyyy-MM-dd". It is always set by this point, because each rebind
        // fills empty dates with selectDate.
        String date = roomList.get(i).getDate();
        String y = date.split("-")[0];
        String m = date.split("-")[1];
        String d = date.split("-")[2];
        int year = Integer.parseInt(y);
        int month = Integer.parseInt(m);
        int day = Integer.parseInt(d);
        // DatePickerDialog months are 0-based, so month - 1 is passed in, and onDateSet adds 1
        // back and pads to two digits (3 becomes "03").
        DatePickerDialog dp1 = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        monthOfYear += 1;
                        String mMonth, mDay;
                        if (String.valueOf(monthOfYear).length() == 1) {
                            mMonth = "0" + monthOfYear;
                        } else {
                            mMonth = monthOfYear + "";
                        }

                        if (String.valueOf(dayOfMonth).length() == 1) {
                            mDay = "0" + dayOfMonth;
                        } else {
                            mDay = dayOfMonth + "";
                        }
                        // The date is stored only when TimeDateUtils.dateIsCanSwitchLastDay
                        // accepts it; otherwise the slot keeps its old date.
                        if (TimeDateUtils.dateIsCanSwitchLastDay(year + "-" + mMonth + "-" + mDay)) {
                            //处理时间
                            String dataTime = year + "-" + mMonth + "-" + mDay;
                            roomList.get(i).setDate(dataTime);
                            textView.setText(dataTime);
                        } else {
                            ToastUtil.showToast("选择日期不能小于当天日期");
                        }
                    }
                }, year, month - 1, day);
        dp1.show();
    }




    /**
     * 设置默认值
     */
    private void setDefaultValue() {
        // All views are inflated before the single rebind, so every index roomList holds has a
        // matching child.
        for (int i = 0; i < roomList.size(); i++) {
            View view = View.inflate(this, R.layout.create_event_time_item_layout, null);
            createTravelListLinearLayout.addView(view);
        }
        sortHotelViewItem();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //判断RequestCode是不是我们要的请求结果
        if (requestCode == 999) {
            if (resultCode == 888) {

                // The picker returns its choices through the manager's effective fields, not
                // through the result Intent.
                String date = TeacherTimeManager.getInstance().getEffectiveDate();
                String startTime = TeacherTimeManager.getInstance().getEffectiveStartTime();
                String lengTime = TeacherTimeManager.getInstance().getEffectiveLengTime();
                String effectiveSelectBedName = TeacherTimeManager.getInstance().getEffectiveRoomDepartmentTypeID();

                // getTimeBean() is non-null here, because the room row only opens the picker once
                // a TimeBean exists.
                roomList.get(clickPosition).setDate(date);
                roomList.get(clickPosition).getTimeBean().setStartTime(startTime);
                roomList.get(clickPosition).getTimeBean().setLengTime(lengTime);
                roomList.get(clickPosition).setRoomDepartmentTypeID(effectiveSelectBedName);

                // The slot's office list is replaced. When the picked department list is null or
                // empty, one OfficeList built with two empty strings is added instead, so the list
                // is never empty after a pick.
                roomList.get(clickPosition).getActualofficeList().clear();
                if(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList()!=null){
                    if(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().size()==0){
                        OfficeList officeList = new OfficeList("", "");
                        roomList.get(clickPosition).getActualofficeList().add(officeList);
                    }else{
                        for (int i = 0; i < TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().size(); i++) {
                            OfficeList officeList = new OfficeList();
                            officeList.setOfficeId((TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i).getDepartmentID()));
                            officeList.setOfficeName((TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i).getDepartmentName()));
                            roomList.get(clickPosition).getActualofficeList().add(officeList);
                        }
                    }
                }else{
                    OfficeList officeList = new OfficeList("", "");
                    roomList.get(clickPosition).getActualofficeList().add(officeList);
                }



                // Only the clicked row is refreshed, not a full rebind. It reads the slot's
                // resource list as it stands after the picker returns.
                View createTravelListLinearLayoutChild = createTravelListLinearLayout.getChildAt(clickPosition);
                TextView dateTv = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_date_tv);
                TextView timeTv = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_time_tv);
                TextView showBedTv = createTravelListLinearLayoutChild.findViewById(R.id.create_event_time_item_room_tv);

                dateTv.setText(date);
                // The start time is shown exactly as the picker stored it, unlike
                // sortHotelViewItem, which splits it into hour and minute.
                timeTv.setText("开始时间：" + startTime + "   时长：" + lengTime.split(":")[0] + "小时" + lengTime.split(":")[1] + "分");
                StringBuilder stringBuilder = new StringBuilder();

                // Builds the same room text as sortHotelViewItem; a null resource list leaves the
                // room text empty.
                if (roomList.get(clickPosition).getResourceBeanList() != null) {
                    for (int j = 0; j < roomList.get(clickPosition).getResourceBeanList().size(); j++) {
                        if(roomList.get(clickPosition).getResourceBeanList().get(j).getIsSelectRoomOrApply()==0){
                            for (int k = 0; k < roomList.get(clickPosition).getResourceBeanList().get(j).getRoomBeans().size(); k++) {
                                stringBuilder.append(roomList.get(clickPosition).getResourceBeanList().get(j).getRoomBeans().get(k).getRoomName()+",");
                            }
                        }else{
                            if(j==roomList.get(clickPosition).getResourceBeanList().size()-1){
                                stringBuilder.append("房间申请"+roomList.get(clickPosition).getResourceBeanList().get(j).getResourceDesc());
                            }else{
                                stringBuilder.append("房间申请"+roomList.get(clickPosition).getResourceBeanList().get(j).getResourceDesc()+",");
                            }
                        }
                    }
                }
                showBedTv.setText(stringBuilder.toString());
            }
        }
    }
}
