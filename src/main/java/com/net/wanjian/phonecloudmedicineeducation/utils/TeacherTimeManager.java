/*
 * Holds one process-wide set of booking choices (date, start time, length, room, departments,
 * device list, push targets, resource range and type) in plain fields, beside a parallel set of
 * fields prefixed "effective". Callers obtain the object through getInstance and move data in and
 * out through setters and getters; nothing in this class copies values between the working set and
 * the effective set. The getDefault methods fill date, start time and length from the clock and
 * also store them, and the date stepping and time checks read the stored date, so a date must be
 * stored before they run. cleanSetDateAndTime clears both sets and drops the static instance, so
 * the next getInstance builds a fresh object.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Singleton store with a private constructor. Its state lives until cleanSetDateAndTime or
 * setTeacherTimeManager replaces the static reference.
 */
public class TeacherTimeManager {

    /**
     * Push data for the effective set. It is written only through setEffectivePushData and reset
     * to null by cleanSetDateAndTime.
     */
    private ArrayList<OrderEventPushGroupItemBean> EffectivePushData;
    /**
     * Pairs with EffectivePushData. It starts at 0 and cleanSetDateAndTime sets it back to 0.
     */
    private int effectivePushAll;

    private List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> effectiveSelectDepartmentList;
    private String effectiveLengTime;
    private String effectiveSearchRoomKey;
    /**
     * Package-visible rather than private, so classes in this package can read or replace it
     * without the accessors.
     */
    List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> effectiveRoomDeviceList;

    /**
     * getTimeBetweenEffective joins this value with a time and parses the result as "yyyy-MM-dd
     * HH:mm", so it must hold the date part in that layout.
     */
    private String effectiveDate;
    private String effectiveStartTime;
    private String effectiveRoomId;
    private String effectiveRoomName;
    private String effectiveRoomState;

    /**
     * Length of the booking as text. getDefaultLengTime seeds it with "1:00".
     */
    private String lengTime;
    private String searchRoomKey;
    private List<HistoryTeachFilterListResult.DepartmentListBean.SecondDepartmentListBean> selectDepartmentList;

    /**
     * The single shared instance. It is null before the first getInstance call and again after
     * cleanSetDateAndTime.
     */
    private static TeacherTimeManager teacherTimeManager;
    /**
     * Working date, read by dateIsCanSwitchLastDay, setLastDayAndNextDay and getTimeBetween.
     * getTimeBetween parses it as the "yyyy-MM-dd" part of a "yyyy-MM-dd HH:mm" string.
     */
    private String date;
    private String startTime;
    private String roomId;
    private String roomName;
    private String roomState;
    /**
     * Working push data. It stays null until setPushData is called, and cleanSetDateAndTime nulls
     * it.
     */
    private ArrayList<OrderEventPushGroupItemBean> pushData;
    private int pushAll;

    /**
     * This list is the only collection that cleanSetDateAndTime leaves untouched. Once the static
     * reference is dropped, a new instance starts with its own empty list.
     */
    private List<SponsorBasicInfo.EducationActivityCategory> activityCategoryList = new ArrayList<>();
    private List<SkillPublishResult.ResourceRangeListBean> resourceRangeList = new ArrayList<>();
    private List<SkillPublishResult.ResourceTypeListBean> resourceTypeList = new ArrayList<>();

    /**
     * Package-visible like effectiveRoomDeviceList. It is null until set and after a clean.
     */
    List<SearchLabReserveRoomDetailResult.RoomDetailBean.RoomDeviceListBean> roomDeviceList;
    /**
     * Starts at 1, and cleanSetDateAndTime resets it to 1.
     */
    private int allOrArea = 1;
    private List<SearchSendConditionListResult> areaPushList = new ArrayList<>();
    /**
     * Holds one list of users per entry. After it is nulled, getUserPushList replaces it with an
     * empty list.
     */
    private List<List<SearchTeacherInfoResult.UserInfoListBean>> userPushList = new ArrayList<>();
    private List<SelectTimeRoomBean> selectTimeRoomList = new ArrayList<>();

    private List<SkillPublishResult.ResourceRangeListBean> defaultResourceRangeList = new ArrayList<>();
    private List<SkillPublishResult.ResourceRangeListBean> EffectiveResourceRangeList = new ArrayList<>();
    private List<SkillPublishResult.ResourceTypeListBean> defaultResourceTypeList = new ArrayList<>();
    private List<SkillPublishResult.ResourceTypeListBean> EffectiveResourceTypeList = new ArrayList<>();

    private SearchSendConditionListResult searchSendConditionListResult;
    /**
     * A new instance starts this at -1, but cleanSetDateAndTime sets it to 1. The cleared object
     * and a freshly built one therefore hold different values.
     */
    private int effectiveAllOrArea = -1;
    private List<SearchSendConditionListResult> effectiveAreaPushList = new ArrayList<>();
    private List<List<SearchTeacherInfoResult.UserInfoListBean>> effectiveUserPushList = new ArrayList<>();
    private List<SelectTimeRoomBean> effectiveSelectTimeRoomList = new ArrayList<>();
    private String effectiveResourceDesc;
    private String RoomDepartmentTypeID;
    private String effectiveRoomDepartmentTypeID;
    private boolean isSelectCurrentDepartment;
    private boolean effectiveIsSelectCurrentDepartment;

    private String effectiveResourceRoom;
    private String effectiveResourcePersonNum;
    private String effectiveResourceDeviceMust;
    private String effectiveResourceRemark;

    /**
     * Private, so instances come only from getInstance or from setTeacherTimeManager with an
     * existing object.
     */
    private TeacherTimeManager() {

    }


    public List<SponsorBasicInfo.EducationActivityCategory> getActivityCategoryList() {
        return activityCategoryList;
    }

    public void setActivityCategoryList(List<SponsorBasicInfo.EducationActivityCategory> activityCategoryList) {
        this.activityCategoryList = activityCategoryList;
    }


    /**
     * The outer null check skips locking once the instance exists. The inner check, made under the
     * class lock, stops two threads that both saw null from each building an object.
     */
    public static TeacherTimeManager getInstance() {
        if (null == teacherTimeManager) {
            synchronized (TeacherTimeManager.class) {
                if (teacherTimeManager == null) {
                    teacherTimeManager = new TeacherTimeManager();
                }
            }
        }
        return teacherTimeManager;
    }

    /**
     * Splits the current time string at its first space and keeps the part before it as the date.
     * That part is also stored in the date field, so later date stepping and time checks start
     * from today.
     */
    public String getDefaultDate() {
        date = OrderDateTimeUtil.currentTimeAddMinute(0).split(" ")[0];
        return date;
    }

    /**
     * Keeps the part after the first space of the current time string and stores it as startTime.
     * getTimeBetween later joins a time with the date and parses the pair as "yyyy-MM-dd HH:mm".
     */
    public String getDefaultStartTime() {
        startTime = OrderDateTimeUtil.currentTimeAddMinute(0).split(" ")[1];
        return startTime;
    }

    /**
     * Stores and returns a fixed "1:00", overwriting any length chosen earlier.
     */
    public String getDefaultLengTime() {
        lengTime = "1:00";
        return lengTime;
    }

    /**
     * Returns true when no date has been stored yet. Otherwise it returns whatever
     * OrderDateTimeUtil.compareDateOnly reports for today's date against the stored date.
     */
    public boolean dateIsCanSwitchLastDay() {
        //设置昨天日期不能点击
        if (null == date) {
            return true;
        }
        //用来判断下是不是今天之前的是就不能减
        boolean result = false;
        String currentTime = OrderDateTimeUtil.currentTimeAddMinute(0);
        String currentDate = currentTime.split(" ")[0];

        // If parsing fails, the exception is printed and result keeps its initial false.
        try {
            result = OrderDateTimeUtil.compareDateOnly(currentDate, date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Passes 1 when the flag is true and -1 when it is false to
     * OrderDateTimeUtil.getLastDayAndNextDay, then stores and returns the new date. The date must
     * already be set through setDate or getDefaultDate, because the stored value is the starting
     * point.
     */
    public String setLastDayAndNextDay(boolean isButtomLastDay) {
        if (isButtomLastDay) {
            date = OrderDateTimeUtil.getLastDayAndNextDay(date, 1);
        } else {
            date = OrderDateTimeUtil.getLastDayAndNextDay(date, -1);
        }
        return date;
    }

    //获取时间判断当前时间是否在选中时间之后
    public boolean getTimeBetween(String currentTime) {
        if (null == currentTime) {
            return true;
        }

        // A new formatter is built on every call, so no formatter state is shared between callers.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // This local shadows the date field, which is why the parse below names this.date
        // explicitly.
        Date date = null;
        try {
            date = formatter.parse(this.date + " " + currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
            // Failing to parse counts as "in the past", the same answer as a null time.
            return true;
        }
        // Logs the joined text and the parsed epoch milliseconds under an empty tag.
        Log.e("", this.date + " " + currentTime + "==getTimeBetween: ==" + date.getTime());
        if (date.getTime() >= System.currentTimeMillis()) {
            return false;//如果选中元素在 当前时间之后
        } else {
            return true;  //如果选中元素在 当前时间之前
        }
    }

    //判断上次选择的时间是否在当前时间之前
    public boolean getTimeBetweenEffective(String effectiveCurrentTime) {
        if (null == effectiveCurrentTime) {
            return true;
        }
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = formatter.parse(effectiveDate + " " + effectiveCurrentTime);
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
        Log.e("", effectiveDate + " " + effectiveCurrentTime + "==getTimeBetween: ==" + date.getTime());

        if (date.getTime() >= System.currentTimeMillis()) {
            return false;//如果选中元素在 当前时间之后
        } else {
            return true;  //如果选中元素在 当前时间之前
        }
    }


    //当前时间是否处于该时间之后
    public boolean isTimeAfter(String currentTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        // The log line runs before the null check, so a null argument is logged as "null===".
        Log.e("", "isTimeAfter: " + currentTime + "===");
        if (null == currentTime) {
            return true;
        }
        try {
            date = formatter.parse(currentTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date.getTime() >= System.currentTimeMillis()) {
            return false;//如果选中元素在 当前时间之后
        } else {
            return true;  //如果选中元素在 当前时间之前
        }
    }

    //清空数据
    public void cleanSetDateAndTime() {
        searchRoomKey = null;
        startTime = null;
        lengTime = null;
        date = null;
        roomId = null;
        roomName = null;
        roomState = null;
        pushData = null;
        pushAll = 0;

        selectDepartmentList = null;
        lengTime = null;
        searchRoomKey = null;
        roomDeviceList = null;

        resourceRangeList = null;
        resourceTypeList = null;
        allOrArea = 1;
        searchSendConditionListResult = null;
        areaPushList = null;
        userPushList = null;
        selectTimeRoomList = null;

        // Dropping the singleton here means the next getInstance call returns a new object built
        // with the field initialisers, not this one.
        teacherTimeManager = null;

        RoomDepartmentTypeID = null;
        isSelectCurrentDepartment = false;
        effectiveSearchRoomKey=null;
        effectiveDate=null;
        effectiveStartTime=null;
        effectiveLengTime=null;
        effectiveRoomId=null;
        effectiveRoomName=null;
        effectiveRoomState=null;
        EffectivePushData=null;
        effectivePushAll=0;
        effectiveSelectDepartmentList=null;
        effectiveLengTime=null;
        effectiveSearchRoomKey=null;
        effectiveRoomDeviceList=null;
        EffectiveResourceRangeList=null;
        EffectiveResourceTypeList=null;
        effectiveResourceDesc=null;
        // This value differs from the -1 a freshly constructed instance starts with.
        effectiveAllOrArea=1;
        effectiveAreaPushList=null;
        effectiveUserPushList=null;
        effectiveSelectTimeRoomList=null;
        // The default resource lists are cleared as well, so they must be set again before
        // getDefaultResourceRangeList or getDefaultResourceTypeList return data on this object.
        defaultResourceRangeList=null;
        defaultResourceTypeList=null;
        effectiveRoomDepartmentTypeID=null;
        effectiveIsSelectCurrentDepartment=false;

        effectiveResourceRoom=null;
        effectiveResourcePersonNum=null;
        effectiveResourceDeviceMust=null;
        effectiveResourceRemark=null;
    }


    public String getEffectiveResourceRoom() {
        return effectiveResourceRoom;
    }

    public void setEffectiveResourceRoom(String effectiveResourceRoom) {
        this.effectiveResourceRoom = effectiveResourceRoom;
    }

    public String getEffectiveResourcePersonNum() {
        return effectiveResourcePersonNum;
    }

    public void setEffectiveResourcePersonNum(String effectiveResourcePersonNum) {
        this.effectiveResourcePersonNum = effectiveResourcePersonNum;
    }

    public String getEffectiveResourceDeviceMust() {
        return effectiveResourceDeviceMust;
    }

    public void setEffectiveResourceDeviceMust(String effectiveResourceDeviceMust) {
        this.effectiveResourceDeviceMust = effectiveResourceDeviceMust;
    }

    public String getEffectiveResourceRemark() {
        return effectiveResourceRemark;
    }

    public void setEffectiveResourceRemark(String effectiveResourceRemark) {
        this.effectiveResourceRemark = effectiveResourceRemark;
    }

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

    public List<SkillPublishResult.ResourceRangeListBean> getDefaultResourceRangeList() {
        return defaultResourceRangeList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are visible through the
     * getter. The other list setters in this class work the same way.
     */
    public void setDefaultResourceRangeList(List<SkillPublishResult.ResourceRangeListBean> defaultResourceRangeList) {
        this.defaultResourceRangeList = defaultResourceRangeList;
    }

    public List<SkillPublishResult.ResourceTypeListBean> getDefaultResourceTypeList() {
        return defaultResourceTypeList;
    }

    public void setDefaultResourceTypeList(List<SkillPublishResult.ResourceTypeListBean> defaultResourceTypeList) {
        this.defaultResourceTypeList = defaultResourceTypeList;
    }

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
     * Replaces a null list, as left by cleanSetDateAndTime or by setUserPushList(null), with a new
     * empty list, so callers can always add to the result.
     */
    public List<List<SearchTeacherInfoResult.UserInfoListBean>> getUserPushList() {
        if (null == userPushList) {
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
     * Rebuilds the list when it is null, like getUserPushList. It is synchronized on this
     * instance, so two threads cannot both create a replacement list at once.
     */
    public synchronized List<SearchSendConditionListResult> getAreaPushList() {
        if (null == areaPushList) {
            areaPushList = new ArrayList<>();
        }
        return areaPushList;
    }

    /**
     * Not synchronized, so it can run alongside getAreaPushList. Passing null only defers creation
     * of a new list to the next getAreaPushList call.
     */
    public void setAreaPushList(List<SearchSendConditionListResult> areaPushList) {
        this.areaPushList = areaPushList;
    }

    public List<SearchSendConditionListResult> getEffectiveAreaPushList() {
        return effectiveAreaPushList;
    }

    public void setEffectiveAreaPushList(List<SearchSendConditionListResult> effectiveAreaPushList) {
        this.effectiveAreaPushList = effectiveAreaPushList;
    }

    /**
     * Returns 1 on a new instance and after cleanSetDateAndTime, unless setAllOrArea changed it.
     */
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
     * Returns -1 on a newly built instance and 1 after cleanSetDateAndTime on the same object.
     */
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

    /**
     * Returns null after cleanSetDateAndTime. Unlike the push list getters, it does not rebuild an
     * empty list.
     */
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


    /**
     * Returns null until setRoomDeviceList runs, because the field has no initialiser.
     */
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

    public String getEffectiveLengTime() {
        return effectiveLengTime;
    }

    public void setEffectiveLengTime(String effectiveLengTime) {
        this.effectiveLengTime = effectiveLengTime;
    }

    public String getEffectiveSearchRoomKey() {
        return effectiveSearchRoomKey;
    }

    public void setEffectiveSearchRoomKey(String effectiveSearchRoomKey) {
        this.effectiveSearchRoomKey = effectiveSearchRoomKey;
    }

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

    /**
     * Returns the value last stored by setDate, getDefaultDate or setLastDayAndNextDay, or null
     * after a clean.
     */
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
     * Returns null until setPushData is called on this instance.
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

    //有效时间的get set方法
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

    /**
     * Reads the capitalised EffectivePushData field, which has no initialiser, so it returns null
     * until set.
     */
    public ArrayList<OrderEventPushGroupItemBean> getEffectivePushData() {
        return EffectivePushData;
    }

    public void setEffectivePushData(ArrayList<OrderEventPushGroupItemBean> effectivePushData) {
        EffectivePushData = effectivePushData;
    }

    public int getEffectivePushAll() {
        return effectivePushAll;
    }

    public void setEffectivePushAll(int effectivePushAll) {
        this.effectivePushAll = effectivePushAll;
    }

    /**
     * Returns the static field as it stands, without creating an instance. It is null before the
     * first getInstance call and after cleanSetDateAndTime.
     */
    public static TeacherTimeManager getTeacherTimeManager() {
        return teacherTimeManager;
    }

    /**
     * Replaces the static instance directly, bypassing the lock in getInstance. Passing null has
     * the same effect on later getInstance calls as the last step of cleanSetDateAndTime.
     */
    public static void setTeacherTimeManager(TeacherTimeManager teacherTimeManager) {
        TeacherTimeManager.teacherTimeManager = teacherTimeManager;
    }
}
