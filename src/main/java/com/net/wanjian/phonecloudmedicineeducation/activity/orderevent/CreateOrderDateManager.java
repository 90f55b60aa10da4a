/*
 * A single shared store for a booking being built, kept across screens. The date helpers read and
 * move the working date through OrderDateTimeUtil, and the range check joins the picked times to
 * that date; the rest is plain get and set. Nothing here copies working values into the effective
 * ones; callers do that through the setters. cleanSetDateAndTime drops the instance, so the next
 * getInstance() starts empty.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import com.net.wanjian.phonecloudmedicineeducation.bean.OrderEventPushGroupItemBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.OrderDateTimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * Holds the date, time range, room and push group of a room booking while it is being made. The
 * working values are edited by the pickers; the effective* values are the confirmed ones that
 * the booking form reads. Dates are "yyyy-MM-dd", times "HH:mm".
 */
public class CreateOrderDateManager {

    /** A booking must start at least this many minutes from now. */
    private static final int LEAD_MINUTES = 120;

    /**
     * Created lazily by getInstance and set back to null by cleanSetDateAndTime.
     */
    private static CreateOrderDateManager createOrderDateManager;

    /**
     * Working date. It stays null until setDate or getDefaultDate fills it, and the checks below
     * handle null separately.
     */
    private String date;
    private String startTime;
    private String endTime;
    private String roomId;
    /**
     * The setters store the list reference as given, with no copy, so changes to the caller's list
     * show here too.
     */
    private ArrayList<OrderEventPushGroupItemBean> pushData;
    private int pushAll;

    private String effectiveDate;
    private String effectiveStartTime;
    private String effectiveEndTime;
    private String effectiveRoomId;
    private String effectiveRoomName;
    private String effectiveRoomState;
    private ArrayList<OrderEventPushGroupItemBean> effectivePushData;
    private int effectivePushAll;

    private CreateOrderDateManager() {
    }

    public static CreateOrderDateManager getInstance() {
        if (null == createOrderDateManager) {
            // Checked again inside the lock, so two threads that both pass the first check still
            // create only one instance.
            synchronized (CreateOrderDateManager.class) {
                if (createOrderDateManager == null) {
                    createOrderDateManager = new CreateOrderDateManager();
                }
            }
        }
        return createOrderDateManager;
    }

    /** Today's date, which also becomes the working date. */
    public String getDefaultDate() {
        date = OrderDateTimeUtil.currentDate();
        return date;
    }

    /** True while the working date is after today, so the previous day may still be chosen. */
    public boolean dateIsCanSwitchLastDay() {
        // With no working date yet, switching to the previous day stays allowed. A date that
        // cannot be parsed makes it false.
        if (null == date) {
            return true;
        }
        try {
            return OrderDateTimeUtil.compareDateOnly(OrderDateTimeUtil.currentDate(), date);
        } catch (ParseException e) {
            return false;
        }
    }

    /** Moves the working date one day forward (true) or back (false) and returns it. */
    public String setLastDayAndNextDay(boolean isButtomLastDay) {
        // The result replaces the working date, so repeated calls step one day each.
        date = OrderDateTimeUtil.getLastDayAndNextDay(date, isButtomLastDay ? 1 : -1);
        return date;
    }

    /** True when the working date is today or later, i.e. still usable. */
    public boolean dateInvalid() {
        // No working date counts as not usable, and so does one that cannot be parsed.
        if (null == date) {
            return false;
        }
        try {
            return !OrderDateTimeUtil.compareDateOnly(date, OrderDateTimeUtil.currentDate());
        } catch (ParseException e) {
            return false;
        }
    }

    /**
     * True when the range on the working date is usable: it starts at least two hours from now
     * and ends after it starts.
     */
    public boolean checkUpIsInvalidByDateTime(String startTime, String endTime) {
        // Any missing piece makes the range unusable.
        if (null == date || null == startTime || null == endTime) {
            return false;
        }
        try {
            // The end is joined to the same working date as the start, so a range crossing
            // midnight, such as 23:00–01:00, is compared as 01:00 of that same day.
            String start = date + " " + startTime;
            // The cutoff is now plus 120 minutes, taken at the moment of the call. Called at
            // 14:10, for example, the cutoff is 16:10.
            return !OrderDateTimeUtil.compareDate(start, OrderDateTimeUtil.currentTimeAddMinute(LEAD_MINUTES))
                    && OrderDateTimeUtil.compareDate(start, date + " " + endTime);
        } catch (ParseException e) {
            return false;
        }
    }

    /** Minutes from start to end, both "yyyy-MM-dd HH:mm"; "0" when either can't be read. */
    public String getTimeBetween(String startTime, String endTime) {
        // A new formatter is made on each call. The pattern has no seconds, so both arguments must
        // carry both date and time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            long millis = formatter.parse(endTime).getTime() - formatter.parse(startTime).getTime();
            // Counts whole minutes, truncated toward zero. For 09:30 to 11:00 on one day the
            // difference is 5,400,000 ms, giving "90". An end before the start gives a negative
            // count, and null input gives "0" through the caught NullPointerException.
            return String.valueOf(millis / 60000);
        } catch (ParseException | NullPointerException e) {
            return "0";
        }
    }

    /** Drops every value: the next getInstance() starts a new booking. */
    public void cleanSetDateAndTime() {
        // Code still holding the old instance keeps seeing its values. Only later getInstance()
        // calls get the empty one.
        createOrderDateManager = null;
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

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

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

    /**
     * Effective values change only through these setters; pickers editing the working values leave
     * them alone.
     */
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

    public String getEffectiveEndTime() {
        return effectiveEndTime;
    }

    public void setEffectiveEndTime(String effectiveEndTime) {
        this.effectiveEndTime = effectiveEndTime;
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
        return effectivePushData;
    }

    public void setEffectivePushData(ArrayList<OrderEventPushGroupItemBean> effectivePushData) {
        this.effectivePushData = effectivePushData;
    }

    public int getEffectivePushAll() {
        return effectivePushAll;
    }

    public void setEffectivePushAll(int effectivePushAll) {
        this.effectivePushAll = effectivePushAll;
    }
}
