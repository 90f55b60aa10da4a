/*
 * Lets a teacher build a list of event time slots and hands the list back through the shared
 * TeacherTimeManager singleton. Each slot has a date, a start time and duration, chosen rooms or
 * room applications, a booking stop time and optional person limits. roomList holds one
 * SelectTimeRoomBean per slot, and createTravelListLinearLayout holds one inflated row per bean in
 * the same order. Every add, copy or delete changes the list first, and then sortHotelViewItem
 * rebinds all rows by index. Dialogs and the room picker write straight into the bean at the row's
 * index; submit copies the person fields back, validates every slot and stores the list as the
 * effective selection.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.base.BaseActivity;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class SelectTimeAndRoomActivity extends BaseActivity {
    /**
     * Top bar and list containers; createTravelListLinearLayout holds one row per roomList entry,
     * in the same order, so a child index is also a roomList index.
     */
    LinearLayout newCreateLeaveTopbarBackLayout;
    RelativeLayout orderListTopbarLayout;
    TextView topRightSubmitTv;
    LinearLayout createTravelAddLinearLayout;
    LinearLayout createTravelCopyLinearLayout;
    LinearLayout createTravelListLinearLayout;

    /**
     * The flows in this class use the literals 999 and 888 for the room picker and 5 as the submit
     * result, not these constants.
     */
    private final int GET_TIME_ROOM_REQUESTCODE = 50001;
    private final int GET_TIME_ROOM_RESULTCODE = 50003;
    public static final int GET_ROOM_APPLY__RESULTCODE = 30002;
    private final int GET_ROOM_APPLY_REQUESTCODE = 30001;

    /**
     * Filled from intent extras. When hasDefaultPersonNumber and the matching max or min flag are
     * both true, every slot gets that number and its input field is disabled.
     */
    private boolean hasDefaultPersonNumber;
    private boolean hasDefaultMaxPersonNumber;
    private boolean hasDefaultMinPersonNumber;
    private int defaultMaxPersonNumber;
    private int defaultMinPersonNumber;
    /**
     * Also decides whether submit requires person limits and a stop time for each slot.
     */
    private int limit = 1;//  0:显示，1不显示

    /**
     * Row index that opened the room picker, read back in onActivityResult to know which bean to
     * update.
     */
    private int clickPosition;
    /**
     * Date put into any row whose date text is still empty when rows are rebound.
     */
    private String selectDate;
    private String defaultStartTime;//会议默认开始时间
    private String defaultLengTime;//会议默认时长

    /**
     * Office list from the intent, passed unchanged to the room picker for every row.
     */
    private ArrayList<OfficeList> actualofficeList;
    /**
     * Working copy of the slots; its size must always equal the number of rows in
     * createTravelListLinearLayout.
     */
    private List<SelectTimeRoomBean> roomList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_time_and_room;
    }

    @Override
    protected void initData() {

        // Missing extras fall back to false, 0 and 1, so by default no person numbers are locked
        // and the person section is hidden.
        hasDefaultPersonNumber = getIntent().getBooleanExtra("hasDefaultPersonNumber", false);
        hasDefaultMaxPersonNumber = getIntent().getBooleanExtra("hasDefaultMaxPersonNumber", false);
        hasDefaultMinPersonNumber = getIntent().getBooleanExtra("hasDefaultMinPersonNumber", false);
        defaultMaxPersonNumber = getIntent().getIntExtra("defaultMaxPersonNumber", 0);
        defaultMinPersonNumber = getIntent().getIntExtra("defaultMinPersonNumber", 0);
        limit = getIntent().getIntExtra("limit", 1);
        actualofficeList = (ArrayList<OfficeList>) getIntent().getSerializableExtra("officeList");


        // Each default getter on the manager is called only when the matching current value is
        // empty.
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getDate())) {
            TeacherTimeManager.getInstance().getDefaultDate();
        }
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getStartTime())) {//开始时间暂时设置该值
            TeacherTimeManager.getInstance().getDefaultStartTime();
        }
        if (StringUtils.stringIsNull(TeacherTimeManager.getInstance().getLengTime())) {
            TeacherTimeManager.getInstance().getDefaultLengTime();
        }
        // The effective start, length and date are reset to the defaults on every entry. The two
        // fields read just below therefore always hold the defaults, not values left by a previous
        // slot.
        TeacherTimeManager.getInstance().setEffectiveStartTime(TeacherTimeManager.getInstance().getDefaultStartTime());
        TeacherTimeManager.getInstance().setEffectiveLengTime(TeacherTimeManager.getInstance().getDefaultLengTime());//将该会议类型的默认值存入这三个参数中
        selectDate = TeacherTimeManager.getInstance().getDefaultDate();
        TeacherTimeManager.getInstance().setEffectiveDate(selectDate);


        defaultStartTime = TeacherTimeManager.getInstance().getEffectiveStartTime();
        defaultLengTime = TeacherTimeManager.getInstance().getEffectiveLengTime();
        List<SelectTimeRoomBean> effectiveSelectTimeRoomList = TeacherTimeManager.getTeacherTimeManager().getEffectiveSelectTimeRoomList();
        // The Gson round trip builds new bean objects, so edits made here do not touch the stored
        // effective list until submit writes it back.
        Gson gson = new Gson();
        roomList = gson.fromJson(gson.toJson(effectiveSelectTimeRoomList), new TypeToken<List<SelectTimeRoomBean>>() {
        }.getType());
        // The copy becomes the manager's working list for this screen.
        TeacherTimeManager.getInstance().setSelectTimeRoomList(roomList);

        // An empty list means nothing was saved before, so one blank slot is created with the
        // locked person numbers, if any.
        if (roomList.size() == 0) {    //直接进入该页面
            SelectTimeRoomBean selectTimeRoomBean = new SelectTimeRoomBean();

            if (hasDefaultPersonNumber) {//院内无审批
                if (hasDefaultMaxPersonNumber) {
                    selectTimeRoomBean.setMaxPerson(String.valueOf(defaultMaxPersonNumber));
                }
                if (hasDefaultMinPersonNumber) {
                    selectTimeRoomBean.setMinPerson(String.valueOf(defaultMinPersonNumber));
                }
            }
            roomList.add(selectTimeRoomBean);
            addViewItem();
        } else {    //已经选择，返回到该页面
            // Saved slots are overwritten with the locked numbers so that fixed values win over
            // previously typed ones; setDefaultValue then inflates a row per slot.
            if (hasDefaultPersonNumber) {//院内无审批
                for (SelectTimeRoomBean selectTimeRoomBean : roomList) {
                    if (hasDefaultMaxPersonNumber) {
                        selectTimeRoomBean.setMaxPerson(String.valueOf(defaultMaxPersonNumber));
                    }
                    if (hasDefaultMinPersonNumber) {
                        selectTimeRoomBean.setMinPerson(String.valueOf(defaultMinPersonNumber));
                    }
                }
            }
            setDefaultValue();
        }
    }


    /**
     * -1 after a plain add. After a copy it is the index of the source slot, and the copy sits at
     * copyTag + 1; sortHotelViewItem uses it to shift the copy's date.
     */
    private int copyTag = -1;

    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.create_travel_add_linear_layout://新增
                // A new blank slot is added to the list before its row is inflated, keeping list
                // and rows the same length.
                copyTag = -1;
                SelectTimeRoomBean selectTimeRoomBean = new SelectTimeRoomBean();
                roomList.add(selectTimeRoomBean);

                if (hasDefaultPersonNumber) {//院内无审批
                    if (hasDefaultMaxPersonNumber) {
                        selectTimeRoomBean.setMaxPerson(String.valueOf(defaultMaxPersonNumber));
                    }
                    if (hasDefaultMinPersonNumber) {
                        selectTimeRoomBean.setMinPerson(String.valueOf(defaultMinPersonNumber));
                    }
                }
                addViewItem();
                break;
            case R.id.create_travel_copy_linear_layout://复制
                // The source is always the last slot, so the copy lands at the end at index
                // copyTag + 1.
                copyTag = roomList.size() - 1;
                Gson gson = new Gson();
                // The JSON round trip gives an independent deep copy, so later edits to the copy
                // do not change the source slot.
                SelectTimeRoomBean selectTimeRoomBean1 = gson.fromJson(gson.toJson(roomList.get(roomList.size() - 1)), new TypeToken<SelectTimeRoomBean>() {
                }.getType());
                roomList.add(selectTimeRoomBean1);
                // A copy that carries resources is shown only after the occupancy check; otherwise
                // its row is added at once.
                if (roomList.get(copyTag).getResourceBeanList() != null && roomList.get(copyTag).getResourceBeanList().size() > 0) {
                    searchRoomOccupiedListByRoomIDListHttpRequest();//有资源或房间需要调用接口判断一下房间是否被占用
                } else {
                    addViewItem();
                }
                break;
            case R.id.new_create_leave_topbar_back_layout:
                finish();
                break;
            case R.id.top_right_submit_tv:
                // Validates all slots and, if they pass, returns them to the caller.
                isMustContent();
                break;
            default:
                break;
        }
    }

    /**
     * Checks whether the selected rooms of the freshly copied slot are free on the next day at the
     * same start time and duration. Its callbacks decide whether the copy keeps those rooms, is
     * shown without them, or is dropped.
     */
    private void searchRoomOccupiedListByRoomIDListHttpRequest() {
        // Ends as the last resource entry whose type is 0 (picked rooms). For example, types [1,
        // 0, 2, 0] give have = 3.
        int have = -1;
        for (int i = 0; i < roomList.get(copyTag + 1).getResourceBeanList().size(); i++) {
            if (roomList.get(copyTag + 1).getResourceBeanList().get(i).getIsSelectRoomOrApply() == 0) {
                have = i;
            }

        }
        // With no picked rooms there is nothing to check, so the copy's row is shown directly.
        if (have == -1) {
            addViewItem();
            return;
        }
        // Only the room IDs of that one entry are sent, as a JSON array of strings.
        List<String> roomIDsList = new ArrayList<>();
        int size = roomList.get(copyTag + 1).getResourceBeanList().get(have).getRoomBeans().size();
        for (int i = 0; i < size; i++) {
            roomIDsList.add(roomList.get(copyTag + 1).getResourceBeanList().get(have).getRoomBeans().get(i).getRoomId());
        }
        Gson gson1 = new Gson();
        String roomIDsJson = gson1.toJson(roomIDsList);//需要查询的房间ids

        // At this point the copy still holds the source date; sortHotelViewItem later moves it
        // forward one day, so the query uses the same next-day date. If parsing fails, tomorrow
        // stays empty.
        String date = roomList.get(copyTag + 1).getDate();//copyTag + 1 指向复制出的新项
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String tomorrow = "";
        try {
            Date date1 = simpleDateFormat.parse(date);
            Calendar c = Calendar.getInstance();
            c.setTime(date1);
            c.add(Calendar.DATE, 1);
            Date tomorrow1 = c.getTime();
            tomorrow = simpleDateFormat.format(tomorrow1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //调用查询房间是否被占用的接口，在成功请求后再执行addViewItem（）方法
        String startDate = tomorrow + " " + roomList.get(copyTag + 1).getTimeBean().getStartTime();
        // Duration is stored as "H:mm" and sent in minutes; "1:30" gives 1 * 60 + 30 = 90.
        String a = roomList.get(copyTag + 1).getTimeBean().getLengTime().split(":")[0];
        String b = roomList.get(copyTag + 1).getTimeBean().getLengTime().split(":")[1];
        int minute = Integer.parseInt(a) * 60 + Integer.parseInt(b);//会议总时长
        // Captured for the callback so it removes the same resource entry that was queried.
        final int finalHave = have;
        TeachEvenHttpUtils.SearchRoomOccupiedListByRoomIDList(SharedXmlUtil.getInstance().getHospitalId(), SharedXmlUtil.getInstance().getDeviceId(), SharedXmlUtil.getInstance().getToken(), SharedXmlUtil.getInstance().getUserIdentityId(), roomIDsJson, startDate, String.valueOf(minute),//会议时长以分钟算，日期是选择日期的第二天
                new BaseSubscriber<BatchJoinEventResult>(this, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(BatchJoinEventResult batchJoinEventResult, HttpResultCode httpResultCode) {
                        // Rooms are free, so the copy keeps all its resources and its row is
                        // inflated.
                        addViewItem();
                    }

                    @Override
                    public void roomConflict() {
                        // Only the conflicting room entry is dropped from the copy; its other
                        // resources stay and the row is still shown.
                        roomList.get(copyTag + 1).getResourceBeanList().remove(finalHave);

                        addViewItem();
                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {
                        // The copy is removed and no row is inflated, so list and rows keep the
                        // same count; copyTag keeps its value.
                        roomList.remove(copyTag + 1);
                    }
                });
    }

    //验证必填内容
    private void isMustContent() {

        // The person fields have no listeners writing to the beans, so their text is copied back
        // here by child index before validating. This relies on rows and beans staying in the same
        // order.
        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            View view = createTravelListLinearLayout.getChildAt(i);
            EditText createMaxPersonNumEt = view.findViewById(R.id.create_max_person_num_et);
            EditText createMinPersonNumEt = view.findViewById(R.id.create_min_person_num_et);
            roomList.get(i).setMaxPerson(createMaxPersonNumEt.getText().toString().trim());
            roomList.get(i).setMinPerson(createMinPersonNumEt.getText().toString().trim());
        }
        // Slots are checked in order and the first missing value stops submission, with a toast
        // naming the 1-based slot number.
        for (int i = 0; i < roomList.size(); i++) {
            SelectTimeRoomBean timeRoomBean = roomList.get(i);
            if (StringUtils.stringIsNull(timeRoomBean.getDate())) {
                ToastUtil.showToast("第" + (i + 1) + "个日期未填");
                return;
            }
            if (timeRoomBean.getTimeBean() == null) {
                ToastUtil.showToast("第" + (i + 1) + "个时间未填");
                return;
            }
            if (timeRoomBean.getResourceBeanList() == null || timeRoomBean.getResourceBeanList().size() == 0) {
                ToastUtil.showToast("第" + (i + 1) + "个房间未填");
                return;
            }
            // Person limits and stop time are required only when the person section is shown.
            if (limit == 0) {
                if (StringUtils.stringIsNull(timeRoomBean.getMaxPerson())) {
                    ToastUtil.showToast("第" + (i + 1) + "个限定最大人数未填");
                    return;
                }
                if (StringUtils.stringIsNull(timeRoomBean.getMinPerson())) {
                    ToastUtil.showToast("第" + (i + 1) + "个限定最小人数未填");
                    return;
                }
                if (StringUtils.stringIsNull(timeRoomBean.getStopTime())) {
                    ToastUtil.showToast("第" + (i + 1) + "个预约截止时间未填");
                    return;
                }

                String maxPersonNumStr = timeRoomBean.getMaxPerson();
                String minPersonNumStr = timeRoomBean.getMinPerson();
                if (StringUtils.stringIsNull(maxPersonNumStr)) {
                    ToastUtil.showToast("请输入第" + (i + 1) + "个最大人数");
                    return;
                }
                if (StringUtils.stringIsNull(minPersonNumStr)) {
                    ToastUtil.showToast("请输入第" + (i + 1) + "个最小人数");
                    return;
                }
                if (maxPersonNumStr.equals("0")) {
                    ToastUtil.showToast("最大人数不能为0");
                    return;
                }

                // Both values are parsed as integers. Max "5" with min "8" is rejected, while
                // equal values such as 8 and 8 pass.
                if (Integer.parseInt(maxPersonNumStr) < Integer.parseInt(minPersonNumStr)) {
                    ToastUtil.showToast("最大人数不能小于最小人数");
                    return;

                }
            }
        }

        //三个参数全部完整
        setResult(5);
        // The list is stored as the effective selection that initData copies from the next time
        // this screen opens.
        TeacherTimeManager.getInstance().setEffectiveSelectTimeRoomList(roomList);
        finish();
    }

    /**
     * The caller must already have appended the bean; this appends its row and then rebinds every
     * row, so numbering and listeners match the new order.
     */
    private void addViewItem() {
        View view = View.inflate(this, R.layout.create_event_time_item_layout, null);
        createTravelListLinearLayout.addView(view);
        sortHotelViewItem();

    }

    //each item's four clicked events
    private void sortHotelViewItem() {

        // Every row is fully rebound on each call, so all values, listeners and enabled states
        // must be set here, not only once at inflation.
        for (int i = 0; i < createTravelListLinearLayout.getChildCount(); i++) {
            final View view = createTravelListLinearLayout.getChildAt(i);
            TextView createTravelNumberTv = view.findViewById(R.id.create_travel_number_tv);//序号
            TextView createEventTimeItemDelTv = view.findViewById(R.id.create_event_time_item_del_tv);//删除
            LinearLayout createEventTimeItemDateLayout = view.findViewById(R.id.create_event_time_item_date_layout);//日期
            LinearLayout createEventTimeItemTimeLayout = view.findViewById(R.id.create_event_time_item_time_layout);//时间
            LinearLayout createEventTimeItemRoomLayout = view.findViewById(R.id.create_event_time_item_room_layout);//房间
            LinearLayout stopTimeLayout = view.findViewById(R.id.order_stop_time_layout);//预约截止时间
            LinearLayout createMaxPersonNumConfirmLayout = view.findViewById(R.id.limite_person_num_layout);//限定人数
            final TextView createEventTimeItemDateTv = view.findViewById(R.id.create_event_time_item_date_tv);
            final TextView createEventTimeItemTimeTv = view.findViewById(R.id.create_event_time_item_time_tv);
            final TextView createEventTimeItemRoomTv = view.findViewById(R.id.create_event_time_item_room_tv);
            final TextView stopTimeTv = view.findViewById(R.id.stop_time_tv);
            EditText createMaxPersonNumEt = view.findViewById(R.id.create_max_person_num_et);
            EditText createMinPersonNumEt = view.findViewById(R.id.create_min_person_num_et);
            final int finalI = i;

            // After a plain add, the saved date is shown as is. After a copy, the copied row gets
            // the source date plus one day, written into its bean; Calendar carries month and year
            // ends over.
            if (copyTag == -1) {
                if (!StringUtils.stringIsNull(roomList.get(i).getDate())) {//判断该查询到的选择日期集合中，判断item是否为空，否则根据选择时间的日历显示
                    createEventTimeItemDateTv.setText(roomList.get(i).getDate());
                }
            } else {
                if (i == copyTag + 1) {
                    String date1 = roomList.get(copyTag).getDate();
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                    String tomorrow = "";
                    try {
                        Date date = simpleDateFormat.parse(date1);
                        Calendar c = Calendar.getInstance();
                        c.setTime(date);
                        c.add(Calendar.DATE, 1);
                        Date tomorrow1 = c.getTime();
                        tomorrow = simpleDateFormat.format(tomorrow1);

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    roomList.get(copyTag + 1).setDate(tomorrow);
                    createEventTimeItemDateTv.setText(tomorrow);
                } else {
                    createEventTimeItemDateTv.setText(roomList.get(i).getDate());
                }
            }

            if (roomList.get(i).getTimeBean() != null) {
                // Start "09:30" with length "1:30" shows as "开始：09:30  时长：1小时30分".
                createEventTimeItemTimeTv.setText("开始：" + roomList.get(i).getTimeBean().getStartTime().split(":")[0] + ":" + roomList.get(i).getTimeBean().getStartTime().split(":")[1] + "  时长：" + roomList.get(i).getTimeBean().getLengTime().split(":")[0] + "小时" + roomList.get(i).getTimeBean().getLengTime().split(":")[1] + "分");
            }

            // Type 0 appends each room name followed by a comma, and type 1 appends "房间申请" plus
            // the description with a comma unless it is the last entry. Any other type appends the
            // name with no separator, so two rooms A, B and a final application X give
            // "A,B,房间申请X".
            if (roomList.get(i).getResourceBeanList() != null) {
                //            roomBeans地址拼接
                StringBuilder addressSb = new StringBuilder();
                for (int index = 0; index < roomList.get(i).getResourceBeanList().size(); index++) {
                    if (roomList.get(i).getResourceBeanList().get(index).getIsSelectRoomOrApply() == 0)
                        for (int j = 0; j < roomList.get(i).getResourceBeanList().get(index).getRoomBeans().size(); j++) {//资源列表
                            addressSb.append(roomList.get(i).getResourceBeanList().get(index).getRoomBeans().get(j).getRoomName() + ",");
                        }
                    else if (roomList.get(i).getResourceBeanList().get(index).getIsSelectRoomOrApply() == 1) {
                        if (index == roomList.get(i).getResourceBeanList().size() - 1)
                            addressSb.append("房间申请" + roomList.get(i).getResourceBeanList().get(index).getResourceDesc());
                        else
                            addressSb.append("房间申请" + roomList.get(i).getResourceBeanList().get(index).getResourceDesc() + ",");
                    } else {
                        addressSb.append(roomList.get(i).getResourceBeanList().get(index).getResourceName());
                    }

                }
                createEventTimeItemRoomTv.setText(addressSb.toString());
            }


            // Only non-empty values are written, so a reused row keeps any text already typed in
            // its fields.
            if (!StringUtils.stringIsNull(roomList.get(i).getMaxPerson())) {
                createMaxPersonNumEt.setText(roomList.get(i).getMaxPerson());
            }
            if (!StringUtils.stringIsNull(roomList.get(i).getMinPerson())) {
                createMinPersonNumEt.setText(roomList.get(i).getMinPerson());
            }
            if (!StringUtils.stringIsNull(roomList.get(i).getStopTime())) {
                stopTimeTv.setText(roomList.get(i).getStopTime());
            }
            if (limit == 0)
                createMaxPersonNumConfirmLayout.setVisibility(View.VISIBLE);//如果为0 需要人数显示
            else
                createMaxPersonNumConfirmLayout.setVisibility(View.GONE);//如果为1，需要人数隐藏

            // Row labels are 1-based and are renumbered after every add, copy or delete.
            createTravelNumberTv.setText("时间段" + (i + 1));


            // finalI is the index at bind time; after a removal the full rebind gives later rows
            // new indices and new listeners, so they stay correct.
            createEventTimeItemDelTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    createTravelListLinearLayout.removeView(view);//删除
                    roomList.remove(finalI);
                    sortHotelViewItem();

                }
            });
            // The first row has no delete button, so at least one slot always remains.
            if (i > 0) {
                createEventTimeItemDelTv.setVisibility(View.VISIBLE);
            } else {
                createEventTimeItemDelTv.setVisibility(View.GONE);
            }
            // A row still without a date takes selectDate, written to the bean too so validation
            // finds it.
            if (createEventTimeItemDateTv.getText().toString().trim().isEmpty()) {//默认时间，没招哦
                createEventTimeItemDateTv.setText(selectDate);
                roomList.get(i).setDate(selectDate);
            }
            createEventTimeItemDateLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCalendar(finalI, createEventTimeItemDateTv);
                }
            });

            createEventTimeItemTimeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stop time view is passed in because confirming a start time also
                    // recalculates that row's stop time.
                    showSelectTimeDialog(finalI, createEventTimeItemTimeTv, stopTimeTv);
                }
            });
            createEventTimeItemRoomLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The room picker needs a chosen time first; the check reads the row's time
                    // label rather than the bean.
                    if (StringUtils.stringIsNull(createEventTimeItemTimeTv.getText().toString().trim())) {
                        ToastUtil.showToast("请选择时间");
                    } else {
                        // Remembered so onActivityResult updates this row; the picker gets the row
                        // index under the long key, plus the office list.
                        clickPosition = finalI;
                        Bundle bundle = new Bundle();
                        bundle.putInt("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.select_time_room_bean", finalI);

                        bundle.putSerializable("officeList", actualofficeList);

                        openActivityForResult(AddMultiRoomActivity.class, 999, bundle);
                    }
                }
            });

            stopTimeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the date-time picker that sets this row's booking stop time.
                    showSelectStopTimeDialog(finalI, stopTimeTv);
                }
            });

            // Both fields are re-enabled first because rows are rebound many times, and then only
            // the locked ones are disabled again.
            createMaxPersonNumEt.setEnabled(true);
            createMinPersonNumEt.setEnabled(true);
            if (hasDefaultPersonNumber) {//院内无审批
                if (hasDefaultMaxPersonNumber) {
                    createMaxPersonNumEt.setEnabled(false);
                }
                if (hasDefaultMinPersonNumber) {
                    createMinPersonNumEt.setEnabled(false);
                }
            }
        }

    }

    //时间选择
    private void showSelectStopTimeDialog(final int pos, final TextView stopTimeTv) {
        // The handler writes the picked value into both the row text and the bean; the picker is
        // limited to the fixed range given below.
        CustomDatePicker customDatePicker = new CustomDatePicker(SelectTimeAndRoomActivity.this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String resultTime) {
                stopTimeTv.setText(resultTime);
                roomList.get(pos).setStopTime(resultTime);
            }
        }, "2010-01-01 00:00", "2050-12-12 00:00");

        customDatePicker.showSpecificTime(true); // 是否显示时间
        customDatePicker.setIsLoop(true); // 允许滚动

        // The picker opens at the current time, in "yyyy-MM-dd HH:mm", when no stop time is set,
        // and otherwise at the saved stop time.
        SimpleDateFormat formatDay = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String today = formatDay.format(new Date());
        if (StringUtils.stringIsNull(roomList.get(pos).getStopTime())) {
            customDatePicker.show(today);
        } else {
            customDatePicker.show(roomList.get(pos).getStopTime());
        }
    }

    private void showSelectTimeDialog(final int pos, final TextView textView, final TextView stopTimeTv) {

        // The default time bean is attached as soon as the dialog opens and stays even if it is
        // cancelled, so that slot then passes the time check on submit.
        if (roomList.get(pos).getTimeBean() == null) {//获取默认时间

            SelectTimeRoomBean.TimeBean timeBean = new SelectTimeRoomBean.TimeBean(defaultStartTime, defaultLengTime);
            roomList.get(pos).setTimeBean(timeBean);
        }

        // The dialog is prefilled from the date, the two parts of the "HH:mm" start and the two
        // parts of the "H:mm" length.
        final EditTeacherEventTimeDialog timeDialog = new EditTeacherEventTimeDialog(SelectTimeAndRoomActivity.this, roomList.get(pos).getDate(),
                roomList.get(pos).getTimeBean().getStartTime().split(":")[0],
                roomList.get(pos).getTimeBean().getStartTime().split(":")[1],
                roomList.get(pos).getTimeBean().getLengTime().split(":")[0],
                roomList.get(pos).getTimeBean().getLengTime().split(":")[1]);
        timeDialog.setCanceledOnTouchOutside(false);
        timeDialog.setmOnEditTeacherEventTimeDialogListener(new EditTeacherEventTimeDialog.onEditTeacherEventTimeDialogListener() {
            @Override
            public void enter(String startTimeHours, String startTimeMinutes, String lengTimeHours, String lengTimeMinutes) {

                String startTime = startTimeHours + ":" + startTimeMinutes;
                // When isTimeAfter reports true for the chosen date and start, only a warning
                // appears and the dialog stays open with nothing saved.
                if (TeacherTimeManager.getInstance().isTimeAfter(roomList.get(pos).getDate() + " " + startTime)) {
                    ProgressDialogUtils.showConfirmDialog(SelectTimeAndRoomActivity.this, "警告:", "开始时间要大于当前时间", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {

                        }
                    }, false);
                } else if (lengTimeHours.equals("0") && lengTimeMinutes.equals("00")) {//时长为0
                    // A zero duration is detected by the exact strings "0" and "00" from the
                    // dialog, and it is rejected in the same way.
                    ProgressDialogUtils.showConfirmDialog(SelectTimeAndRoomActivity.this, "警告:", "时长必须大于0", "确认", new ProgressDialogUtils.OnClickDialogBtnListenner() {
                        @Override
                        public void onClickDialogBtn(int which) {

                        }
                    }, true);
                } else {

                    // On success the label, start time and length are updated, and the dialog
                    // closes.
                    textView.setText("开始：" + startTimeHours + ":" + startTimeMinutes + "  时长：" + lengTimeHours + "小时" + lengTimeMinutes + "分");
                    roomList.get(pos).getTimeBean().setStartTime(startTime);
                    roomList.get(pos).getTimeBean().setLengTime(lengTimeHours + ":" + lengTimeMinutes);
                    timeDialog.dismiss();
                    // The stop time is derived from the slot's date and new start time with an
                    // offset argument of "-1", and it replaces any stop time chosen earlier.
                    String stopTime = OrderDateTimeUtil.currentTimeDateAddMinute(roomList.get(pos).getDate(), roomList.get(pos).getTimeBean().getStartTime(), "-1");
                    stopTimeTv.setText(stopTime);
                    roomList.get(pos).setStopTime(stopTime);

                }
            }

            @Override
            public void cancle() {
                timeDialog.dismiss();
            }
        });
        timeDialog.show();
    }

    //日历选择
    private void showCalendar(final int clickPos, final TextView textView) {//clickPos 代表点击的哪个日历

        // The row date must be in "yyyy-MM-dd" form; DatePickerDialog counts months from 0, hence
        // month - 1 below.
        String date = roomList.get(clickPos).getDate();
        int year = Integer.parseInt(date.split("-")[0]);
        int month = Integer.parseInt(date.split("-")[1]);
        int dayOfMonth = Integer.parseInt(date.split("-")[2]);
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                String sMonth = "";
                // The picker's month index is turned back into a calendar month, and both parts
                // are zero-padded: index 2 becomes "03" and day 7 becomes "07".
                monthOfYear = monthOfYear + 1;
                if (String.valueOf(monthOfYear).length() == 1)
                    sMonth = "0" + monthOfYear;
                else
                    sMonth = "" + monthOfYear;

                String sDayOfMonth = "";
                if (String.valueOf(dayOfMonth).length() == 1)
                    sDayOfMonth = "0" + dayOfMonth;
                else
                    sDayOfMonth = "" + dayOfMonth;


                // Only dates accepted by dateIsCanSwitchLastDay are saved; otherwise the row keeps
                // its old date and a toast is shown.
                if (TimeDateUtils.dateIsCanSwitchLastDay(year + "-" + sMonth + "-" + sDayOfMonth)) {

                    roomList.get(clickPos).setDate(year + "-" + sMonth + "-" + sDayOfMonth);
                    textView.setText(year + "-" + sMonth + "-" + sDayOfMonth);
                } else {
                    ToastUtil.showToast("选择日期不能小于当天日期");
                }
            }
        }, year, month - 1, dayOfMonth);
        dialog.show();
    }

    /**
     * Used when returning with saved slots: it inflates one row per bean first and then binds all
     * rows in one pass.
     */
    private void setDefaultValue() {

        for (int i = 0; i < roomList.size(); i++) {
            View view = View.inflate(this, R.layout.create_event_time_item_layout, null);
            createTravelListLinearLayout.addView(view);
        }
        sortHotelViewItem();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {
            case 999:
                // Only the room picker's request 999 with result 888 is handled; every value is
                // read from the shared manager, not from the intent.
                if (resultCode == 888) {
                    String setResultDate = TeacherTimeManager.getInstance().getEffectiveDate();//日期
                    String setResultTime = TeacherTimeManager.getInstance().getEffectiveStartTime();//开始时间
                    String setResultLengTime = TeacherTimeManager.getInstance().getEffectiveLengTime();//时长

                    String roomDepartmentTypeID = TeacherTimeManager.getInstance().getEffectiveRoomDepartmentTypeID();


                    roomList.get(clickPosition).setDate(setResultDate);
                    roomList.get(clickPosition).getTimeBean().setStartTime(setResultTime);
                    roomList.get(clickPosition).getTimeBean().setLengTime(setResultLengTime);

                    roomList.get(clickPosition).setRoomDepartmentTypeID(roomDepartmentTypeID);

                    // The office list is cleared and rebuilt. A null or empty department list
                    // leaves one OfficeList with empty ID and name.
                    roomList.get(clickPosition).getActualofficeList().clear();//必须先全部清空
                    if (TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList() != null) {

                        if (TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().size() == 0) {
                            roomList.get(clickPosition).getActualofficeList().add(new OfficeList("", ""));
                        } else {
                            for (int i = 0; i < TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().size(); i++) {
                                OfficeList officeList1 = new OfficeList();
                                officeList1.setOfficeId(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i).getDepartmentID());
                                officeList1.setOfficeName(TeacherTimeManager.getInstance().getEffectiveSelectDepartmentList().get(i).getDepartmentName());
                                roomList.get(clickPosition).getActualofficeList().add(officeList1);
                            }
                        }
                    } else {
                        roomList.get(clickPosition).getActualofficeList().add(new OfficeList("", ""));
                    }
                    //刷新列表项
                    View view = createTravelListLinearLayout.getChildAt(clickPosition);
                    // Only the clicked row is refreshed. The resource list is not written here;
                    // the room text is rebuilt from whatever the bean already holds.
                    TextView createEventTimeItemDateTv = view.findViewById(R.id.create_event_time_item_date_tv);
                    TextView createEventTimeItemTimeTv = view.findViewById(R.id.create_event_time_item_time_tv);
                    TextView createEventTimeItemRoomTv = view.findViewById(R.id.create_event_time_item_room_tv);
                    createEventTimeItemDateTv.setText(setResultDate);


                    // Unlike the rebind label, the start time is shown whole and followed by three
                    // spaces.
                    createEventTimeItemTimeTv.setText("开始：" + setResultTime + "   时长：" + setResultLengTime.split(":")[0] + "小时" + setResultLengTime.split(":")[1] + "分");

                    // Uses the same joining rules as the room text in sortHotelViewItem.
                    StringBuilder sb = new StringBuilder();

                    if (roomList.get(clickPosition).getResourceBeanList() != null) {


                        for (int index = 0; index < roomList.get(clickPosition).getResourceBeanList().size(); index++) {
                            if (roomList.get(clickPosition).getResourceBeanList().get(index).getIsSelectRoomOrApply() == 0) {

                                for (int j = 0; j < roomList.get(clickPosition).getResourceBeanList().get(index).getRoomBeans().size(); j++) {
                                    sb.append(roomList.get(clickPosition).getResourceBeanList().get(index).getRoomBeans().get(j).getRoomName() + ",");
                                }
                            } else if (roomList.get(clickPosition).getResourceBeanList().get(index).getIsSelectRoomOrApply() == 1) {
                                if (index == roomList.get(clickPosition).getResourceBeanList().size() - 1) {
                                    sb.append("房间申请" + roomList.get(clickPosition).getResourceBeanList().get(index).getResourceDesc());
                                } else {
                                    sb.append("房间申请" + roomList.get(clickPosition).getResourceBeanList().get(index).getResourceDesc() + ",");
                                }
                            } else {
                                sb.append(roomList.get(clickPosition).getResourceBeanList().get(index).getResourceName());
                            }
                        }
                    }
                    createEventTimeItemRoomTv.setText(sb.toString());
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
