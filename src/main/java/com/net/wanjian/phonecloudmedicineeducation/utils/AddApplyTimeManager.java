/*
 * Holds, in one process-wide instance, the state of a time-and-room booking form: date, start
 * time, duration, room, department filters, device list, resource lists and push-target lists.
 * Each value exists twice, as a working field and as a field prefixed effective. The class only
 * stores and returns both sets, and no logic here moves values between them;
 * getTimeBetweenEffective reading effectiveDate is the one place an effective value is used.
 * getDefaultDate, getDefaultStartTime and getDefaultLengTime fill the working fields as a side
 * effect. The time checks compare a parsed date-time with the device clock, and
 * cleanSetDateAndTime wipes both sets and drops the shared instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.util.Log;

import com.net.wanjian.phonecloudmedicineeducation.bean.HistoryTeachFilterListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.OrderEventPushGroupItemBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchLabReserveRoomDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SearchSendConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillPublishResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SelectTimeRoomBean;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AddApplyTimeManager {
    /**
     * Shared instance, created lazily by getInstance and set back to null by cleanSetDateAndTime,
     * so the next getInstance after a reset builds a fresh object with the initial field values
     * below.
     */
    private static AddApplyTimeManager teacherTimeManager;

    private String searchRoomKey;//房间搜索关键字
    private String date;//日期
    private String startTime;//开始时间
    private String lengTime;//时长
    private String roomId;
    private String roomName;
    private String roomState;
    /**
     * pushAll is only stored, returned and reset to 0; nothing here derives it from pushData.
     */
    private ArrayList<OrderEventPushGroupItemBean> pushData;//订阅范围数据
    private int pushAll;
    private String RoomDepartmentTypeID;//科室
    private boolean isSelectCurrentDepartment;//是否是选中当前科室
    private List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList;//选中科室
    /**
     * Package-private and without an initializer, so it is null until setRoomDeviceList runs;
     * other classes in this package may also touch it directly.
     */
    List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> roomDeviceList;//房间设备列表

    /**
     * Starts as an empty list, but cleanSetDateAndTime sets it to null and its getter has no lazy
     * re-creation, so a caller still holding this instance after a reset gets null here.
     */
    private List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = new ArrayList<>();//资源范围列表
    private List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = new ArrayList<>();//科室
    /**
     * Only stored and returned here; no method in this class branches on it. New instances start
     * at 1 and the reset also puts it back to 1.
     */
    private int allOrArea = 1;//- 0 全部 1区域 2用户
    private List<SearchSendConditionListResult> areaPushList = new ArrayList<>();
    private List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = new ArrayList<>();
    private SearchSendConditionListResult searchSendConditionListResult;//全部或制定区域返回
    private List<SelectTimeRoomBean> selectTimeRoomList = new ArrayList<>();
    private List<String> effectiveDateList = new ArrayList<>();

    public List<SkillPublishResult.ResourceRangeListBean> getDefaultResourceRangeList() {
        return defaultResourceRangeList;
    }

    public void setDefaultResourceRangeList(List<SkillPublishResult.ResourceRangeListBean> defaultResourceRangeList) {
        this.defaultResourceRangeList = defaultResourceRangeList;
    }

    public List<SkillPublishResult.ResourceTypeListBean> getDefaultResourceTypeList() {
        return defaultResourceTypeList;
    }

    public void setDefaultResourceTypeList(List<SkillPublishResult.ResourceTypeListBean> defaultResourceTypeList) {
        this.defaultResourceTypeList = defaultResourceTypeList;
    }

    /**
     * Default copies of the resource lists; like the other lists they are nulled by
     * cleanSetDateAndTime and returned as is afterwards.
     */
    private List<SkillPublishResult.ResourceRangeListBean> defaultResourceRangeList = new ArrayList<>();//资源范围列表
    private List<SkillPublishResult.ResourceTypeListBean> defaultResourceTypeList = new ArrayList<>();//科室

    public List<SelectTimeRoomBean> getSelectTimeRoomList() {
        return selectTimeRoomList;
    }

    public void setSelectTimeRoomList(List<SelectTimeRoomBean> selectTimeRoomList) {
        this.selectTimeRoomList = selectTimeRoomList;
    }

    public List<SelectTimeRoomBean> getEffectiveSelectTimeRoomList() {
        return effectiveSelectTimeRoomList;
    }

    public void setEffectiveSelectTimeRoomList(List<SelectTimeRoomBean> effectiveSelectTimeRoomList) {
        this.effectiveSelectTimeRoomList = effectiveSelectTimeRoomList;
    }

    /**
     * Recreates the list when a reset or a null setter has cleared it, so callers always get a
     * non-null list; the new list is kept in the field, so items a caller adds to it are retained.
     */
    public List<List<SearchTeacherInfoResult.UserInfoListBean>> getUserPushList() {
        if (userPushList == null) {
            userPushList = new ArrayList<>();
        }
        return userPushList;
    }

    public void setUserPushList(List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList) {
        this.userPushList = userPushList;
    }

    public List<List<SearchTeacherInfoResult.UserInfoListBean>> getEffectiveUserPushList() {
        return effectiveUserPushList;
    }

    public void setEffectiveUserPushList(List<List<SearchTeacherInfoResult.UserInfoListBean>> effectiveUserPushList) {
        this.effectiveUserPushList = effectiveUserPushList;
    }

    /**
     * Same lazy re-creation as getUserPushList, but this is the one synchronized method and it
     * locks on the instance; setAreaPushList does not, so the lock only orders concurrent calls to
     * this getter.
     */
    public synchronized List<SearchSendConditionListResult> getAreaPushList() {
        if (areaPushList == null) {
            areaPushList = new ArrayList<>();

        }
        return areaPushList;
    }

    public void setAreaPushList(List<SearchSendConditionListResult> areaPushList) {
        this.areaPushList = areaPushList;
    }

    public List<SearchSendConditionListResult> getEffectiveAreaPushList() {
        return effectiveAreaPushList;
    }

    public void setEffectiveAreaPushList(List<SearchSendConditionListResult> effectiveAreaPushList) {
        this.effectiveAreaPushList = effectiveAreaPushList;
    }

    public int getAllOrArea() {
        return allOrArea;
    }

    public void setAllOrArea(int allOrArea) {
        this.allOrArea = allOrArea;
    }

    public SearchSendConditionListResult getSearchSendConditionListResult() {
        return searchSendConditionListResult;
    }

    public void setSearchSendConditionListResult(SearchSendConditionListResult searchSendConditionListResult) {
        this.searchSendConditionListResult = searchSendConditionListResult;
    }

    /**
     * Start of the effective-prefixed twins of the working fields; the rest are declared further
     * down beside their accessors.
     */
    private String effectiveDate;//日期
    private String effectiveStartTime;//开始时间
    private String effectiveRoomId;
    private String effectiveRoomName;
    private String effectiveRoomState;
    private String effectiveResourceDesc;

    public int getEffectiveAllOrArea() {
        return effectiveAllOrArea;
    }

    public void setEffectiveAllOrArea(int effectiveAllOrArea) {
        this.effectiveAllOrArea = effectiveAllOrArea;
    }

    public String getEffectiveResourceDesc() {
        return effectiveResourceDesc;
    }

    public void setEffectiveResourceDesc(String effectiveResourceDesc) {
        this.effectiveResourceDesc = effectiveResourceDesc;
    }

    public List<SkillPublishResult.ResourceRangeListBean> getEffectiveResourceRangeList() {
        return EffectiveResourceRangeList;
    }

    public void setEffectiveResourceRangeList(List<SkillPublishResult.ResourceRangeListBean> effectiveResourceRangeList) {
        EffectiveResourceRangeList = effectiveResourceRangeList;
    }

    public List<SkillPublishResult.ResourceTypeListBean> getEffectiveResourceTypeList() {
        return EffectiveResourceTypeList;
    }

    public void setEffectiveResourceTypeList(List<SkillPublishResult.ResourceTypeListBean> effectiveResourceTypeList) {
        EffectiveResourceTypeList = effectiveResourceTypeList;
    }

    private List<SkillPublishResult.ResourceRangeListBean> EffectiveResourceRangeList = new ArrayList<>();//资源范围列表
    private List<SkillPublishResult.ResourceTypeListBean> EffectiveResourceTypeList = new ArrayList<>();//科室

    /**
     * A new instance starts at -1, while cleanSetDateAndTime sets 1; because the reset also drops
     * the shared instance, the next getInstance returns an object holding -1 again.
     */
    private int effectiveAllOrArea = -1;//- 0 全部 1区域 2用户
    private List<SearchSendConditionListResult> effectiveAreaPushList = new ArrayList<>();
    private List<List<SearchTeacherInfoResult.UserInfoListBean>> effectiveUserPushList = new ArrayList<>();
    private List<SelectTimeRoomBean> effectiveSelectTimeRoomList = new ArrayList<>();


    public List<SkillPublishResult.ResourceRangeListBean> getResourceRangeList() {
        return resourceRangeList;
    }

    public void setResourceRangeList(List<SkillPublishResult.ResourceRangeListBean> resourceRangeList) {
        this.resourceRangeList = resourceRangeList;
    }

    public List<SkillPublishResult.ResourceTypeListBean> getResourceTypeList() {
        return resourceTypeList;
    }

    public void setResourceTypeList(List<SkillPublishResult.ResourceTypeListBean> resourceTypeList) {
        this.resourceTypeList = resourceTypeList;
    }

    public List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> getRoomDeviceList() {
        return roomDeviceList;
    }

    public void setRoomDeviceList(List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> roomDeviceList) {
        this.roomDeviceList = roomDeviceList;
    }

    public List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> getEffectiveRoomDeviceList() {
        return effectiveRoomDeviceList;
    }

    public void setEffectiveRoomDeviceList(List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> effectiveRoomDeviceList) {
        this.effectiveRoomDeviceList = effectiveRoomDeviceList;
    }

    /**
     * No initializer, so it is null until setEffectiveRoomDeviceList is called; package-private
     * like roomDeviceList, so classes in this package can also read it directly.
     */
    List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> effectiveRoomDeviceList;//房间设备列表

    public List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> getSelectDepartmentList() {
        return selectDepartmentList;
    }

    public void setSelectDepartmentList(List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList) {
        this.selectDepartmentList = selectDepartmentList;
    }

    public List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> getEffectiveSelectDepartmentList() {
        return effectiveSelectDepartmentList;
    }

    public void setEffectiveSelectDepartmentList(List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> effectiveSelectDepartmentList) {
        this.effectiveSelectDepartmentList = effectiveSelectDepartmentList;
    }

    private List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> effectiveSelectDepartmentList;//选中科室


    public String getEffectiveLengTime() {
        return effectiveLengTime;
    }

    public void setEffectiveLengTime(String effectiveLengTime) {
        this.effectiveLengTime = effectiveLengTime;
    }

    private String effectiveLengTime;//时长

    public String getEffectiveSearchRoomKey() {
        return effectiveSearchRoomKey;
    }

    public void setEffectiveSearchRoomKey(String effectiveSearchRoomKey) {
        this.effectiveSearchRoomKey = effectiveSearchRoomKey;
    }

    private String effectiveSearchRoomKey;//房间搜索关键字


    public String getLengTime() {
        return lengTime;
    }

    public void setLengTime(String lengTime) {
        this.lengTime = lengTime;
    }

    public String getSearchRoomKey() {
        return searchRoomKey;
    }

    public void setSearchRoomKey(String searchRoomKey) {
        this.searchRoomKey = searchRoomKey;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getRoomState() {
        return roomState;
    }

    public void setRoomState(String roomState) {
        this.roomState = roomState;
    }

    /**
     * Returns the list object itself, so changes a caller makes are seen by every later reader of
     * this instance.
     */
    public ArrayList<OrderEventPushGroupItemBean> getPushData() {
        return pushData;
    }

    public void setPushData(ArrayList<OrderEventPushGroupItemBean> pushData) {
        this.pushData = pushData;
    }

    public int getPushAll() {
        return pushAll;
    }

    public void setPushAll(int pushAll) {
        this.pushAll = pushAll;
    }


    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getEffectiveStartTime() {
        return effectiveStartTime;
    }

    public void setEffectiveStartTime(String effectiveStartTime) {
        this.effectiveStartTime = effectiveStartTime;
    }


    public String getEffectiveRoomId() {
        return effectiveRoomId;
    }

    public void setEffectiveRoomId(String effectiveRoomId) {
        this.effectiveRoomId = effectiveRoomId;
    }

    public String getEffectiveRoomName() {
        return effectiveRoomName;
    }

    public void setEffectiveRoomName(String effectiveRoomName) {
        this.effectiveRoomName = effectiveRoomName;
    }

    public String getEffectiveRoomState() {
        return effectiveRoomState;
    }

    public void setEffectiveRoomState(String effectiveRoomState) {
        this.effectiveRoomState = effectiveRoomState;
    }


    public ArrayList<OrderEventPushGroupItemBean> getEffectivePushData() {
        return EffectivePushData;
    }

    public void setEffectivePushData(ArrayList<OrderEventPushGroupItemBean> effectivePushData) {
        EffectivePushData = effectivePushData;
    }

    /**
     * Null until setEffectivePushData runs; getEffectivePushData does not create a list.
     */
    private ArrayList<OrderEventPushGroupItemBean> EffectivePushData;

    public int getEffectivePushAll() {
        return effectivePushAll;
    }

    public void setEffectivePushAll(int effectivePushAll) {
        this.effectivePushAll = effectivePushAll;
    }

    private int effectivePushAll;

    /**
     * Private, so other classes obtain instances only through getInstance.
     */
    private AddApplyTimeManager() {


    }

    /**
     * Double-checked creation: the unlocked null test skips the class lock once the instance
     * exists, and the second test inside the lock stops two threads that both saw null from each
     * creating one.
     */
    public static AddApplyTimeManager getInstance() {
        if (teacherTimeManager == null) {
            synchronized (AddApplyTimeManager.class) {
                if (teacherTimeManager == null) {
                    teacherTimeManager = new AddApplyTimeManager();
                }
            }
        }
        return teacherTimeManager;
    }

    public String getDefaultDate() {
        // currentTimeAddMinute(0) is split on a space and its first part is kept; the value is
        // also written to date, overwriting any date the user picked.
        date = OrderDateTimeUtil.currentTimeAddMinute(0).split(" ")[0];
        return date;
    }

    public String getDefaultStartTime() {

        // Takes the second part of the same kind of split, from a separate call, and stores it in
        // startTime as a side effect.
        startTime = OrderDateTimeUtil.currentTimeAddMinute(0).split(" ")[1];
        return startTime;
    }

    public String getDefaultLengTime() {
        // Writes the fixed duration string "1:00" into lengTime, replacing any chosen duration,
        // and returns it.
        lengTime = "1:00";
        return lengTime;
    }


    /**
     * 日期偏移时，控制日期的切换
     *
     * @return false：不能切换
     */
    public boolean dateIsCanSwitchLastDay() {
        // Before any date is set the switch is allowed.
        if (date == null) return true;
        boolean isCanSwitch = false;
        String currentDate;
        // Today's date is taken from the first space-separated part of currentTimeAddMinute(0),
        // the same way getDefaultDate builds date.
        currentDate = OrderDateTimeUtil.currentTimeAddMinute(0).split(" ")[0];
        //在当前日期 之后的 均可切换
        try {
            // Today is passed first and the stored date second; if compareDateOnly throws
            // ParseException, isCanSwitch keeps false and switching is refused.
            isCanSwitch = OrderDateTimeUtil.compareDateOnly(currentDate, date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return isCanSwitch;
    }

    /**
     * @param isNext true:下一天 false：上一天
     */
    public String setLastDayAndNextDay(boolean isNext) {
        // Moves the stored date by +1 or -1 through getLastDayAndNextDay, replaces the field with
        // the result and returns it.
        if (isNext) {
            date = OrderDateTimeUtil.getLastDayAndNextDay(date, 1);
        } else
            date = OrderDateTimeUtil.getLastDayAndNextDay(date, -1);
        return date;
    }


    /**
     * Returns false only when date plus the given time parses with pattern yyyy-MM-dd HH:mm to an
     * instant at or after the device clock; past instants, a null time and text that fails to
     * parse all give true.
     */
    public boolean getTimeBetween(String time) {
        // SimpleDateFormat keeps mutable state while parsing, so a new local instance per call is
        // not shared between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date1 = null;
        try {
            // Worked case: with date still null the text becomes "null " plus the time, parsing
            // throws, date1 stays null and the method returns true; a null time likewise puts the
            // word null after the date and fails to parse.
            date1 = sdf.parse(date + " " + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Returning here keeps the log line and getTime below from touching a null date1.
        if (time == null || date1 == null) return true;
        Log.e("", date + " " + time + "==getTimeBetween: ==" + date1.getTime());
        // Equality with the current millisecond counts as acceptable. Parsing is lenient by
        // default, so an hour such as 24 rolls into the following day and compares as later.
        if (date1.getTime() >= System.currentTimeMillis()) {//格式正确或者预约时间大于当前时间符合提交要求
            return false;
        }
        return true;
    }

    /**
     * Same check as getTimeBetween but built on effectiveDate instead of date: true for a past
     * instant, a null time or unparseable text, false at or after now.
     */
    public boolean getTimeBetweenEffective(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date1 = null;
        try {
            date1 = sdf.parse(effectiveDate + " " + time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (time == null || date1 == null) return true;
        Log.e("", effectiveDate + " " + time + "==getTimeBetween: ==" + date1.getTime());
        // Strict less-than: an instant equal to now is treated as not past and returns false,
        // matching the boundary in getTimeBetween.
        if (date1.getTime() < System.currentTimeMillis()) {//格式错误或者预约时间小于等于当前时间-----不符合提交要求
            return true;
        } else {
            return false;
        }
    }


    /**
     * Takes a complete "yyyy-MM-dd HH:mm" string rather than combining with a stored date; a bare
     * time such as "10:00" fails to parse and therefore returns true, as does any past instant.
     */
    public boolean isTimeAfter(String time) {
        Log.e("", "isTimeAfter: " + time + "===");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date1 = null;
        try {
            date1 = sdf.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (time == null || date1 == null) return true;
        if (date1.getTime() < System.currentTimeMillis()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Resets every working and effective field and the default lists: lists become null rather
     * than empty, both allOrArea values become 1, both pushAll values 0 and both department flags
     * false. Object getters other than getUserPushList and getAreaPushList then return null on
     * this object until their setters run.
     */
    public void cleanSetDateAndTime() {

        searchRoomKey = null;//房间搜索关键字
        date = null;//日期
        startTime = null;//开始时间
        lengTime = null;//时长
        effectiveDate = null;//日期
        effectiveStartTime = null;//开始时间
        roomId = null;//房间ID
        roomName = null;//房间名称
        roomState = null;//房间状态
        pushData = null;//订阅范围数据
        pushAll = 0;

        RoomDepartmentTypeID = null;//科室
        isSelectCurrentDepartment = false;//是否是选中当前科室
        selectDepartmentList = null;//下级筛选科室
        lengTime = null;//时长
        searchRoomKey = null;//房间搜索关键字
        roomDeviceList = null;//房间设备列表
        resourceRangeList = null;//资源范围列表
        resourceTypeList = null;//科室
        // Back to 1, the same value a new instance starts with.
        allOrArea = 1;//- -1，未设置 0 全部 1区域 2用户
        searchSendConditionListResult = null;//全部或制定区域返回
        areaPushList = null;//全部或制定区域返回
        userPushList = null;
        selectTimeRoomList = null;
        // Dropping the shared reference makes the next getInstance build a new object; code still
        // holding this one keeps seeing the nulled fields.
        teacherTimeManager = null;

        effectiveSearchRoomKey = null;//房间搜索关键字
        effectiveDate = null;//日期
        effectiveStartTime = null;//开始时间
        effectiveLengTime = null;//时长

        effectiveRoomId = null;//房间ID
        effectiveRoomName = null;//房间名称
        effectiveRoomState = null;//房间状态
        EffectivePushData = null;//订阅范围数据
        effectivePushAll = 0;

        effectiveSelectDepartmentList = null;//下级筛选科室
        effectiveLengTime = null;//时长
        effectiveSearchRoomKey = null;//房间搜索关键字
        effectiveRoomDeviceList = null;//房间设备列表
        EffectiveResourceRangeList = null;//资源范围列表
        EffectiveResourceTypeList = null;//科室
        effectiveResourceDesc = null;
        // Set to 1 here, whereas a freshly created instance starts this field at -1.
        effectiveAllOrArea = 1;//- -1，未设置 0 全部 1区域 2用户
        effectiveAreaPushList = null;//全部或制定区域返回
        effectiveUserPushList = null;
        effectiveSelectTimeRoomList = null;

        defaultResourceRangeList = null;//资源范围列表
        defaultResourceTypeList = null;//科室

        effectiveRoomDepartmentTypeID = null;
        effectiveIsSelectCurrentDepartment = false;
        // Nulled like the other lists; getEffectiveDateList then returns null until
        // setEffectiveDateList is called.
        effectiveDateList = null;
    }

    public List<String> getEffectiveDateList() {
        return effectiveDateList;
    }

    public void setEffectiveDateList(List<String> effectiveDateList) {
        this.effectiveDateList = effectiveDateList;
    }

    /**
     * Working department flag; the reset sets it and its effective twin to false.
     */
    public boolean isSelectCurrentDepartment() {
        return isSelectCurrentDepartment;
    }

    public void setSelectCurrentDepartment(boolean selectCurrentDepartment) {
        isSelectCurrentDepartment = selectCurrentDepartment;
    }

    public boolean isEffectiveIsSelectCurrentDepartment() {
        return effectiveIsSelectCurrentDepartment;
    }

    public void setEffectiveIsSelectCurrentDepartment(boolean effectiveIsSelectCurrentDepartment) {
        this.effectiveIsSelectCurrentDepartment = effectiveIsSelectCurrentDepartment;
    }

    public String getRoomDepartmentTypeID() {
        return RoomDepartmentTypeID;
    }

    public void setRoomDepartmentTypeID(String roomDepartmentTypeID) {
        RoomDepartmentTypeID = roomDepartmentTypeID;
    }

    public String getEffectiveRoomDepartmentTypeID() {
        return effectiveRoomDepartmentTypeID;
    }

    public void setEffectiveRoomDepartmentTypeID(String effectiveRoomDepartmentTypeID) {
        this.effectiveRoomDepartmentTypeID = effectiveRoomDepartmentTypeID;
    }

    /**
     * Declared last but part of the effective group; both are cleared by cleanSetDateAndTime.
     */
    private String effectiveRoomDepartmentTypeID;
    private boolean effectiveIsSelectCurrentDepartment;
}
