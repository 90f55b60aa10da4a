/*
 * Describes one managed event in full: creator and department, intent types, base-event and event
 * IDs, device needs, times, and approval and state strings. It also holds a list of rooms and a
 * list of reserved resources. The outer class and both nested types implement Serializable, so the
 * graph can pass through Java serialization when the lists themselves are serializable. Every
 * value is a string except the per-room Conflict boolean and the two lists. Nothing is parsed,
 * checked or derived, so getters return exactly what setters stored.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager;

import java.io.Serializable;
import java.util.List;

/**
 * Without a declared serialVersionUID, the JVM derives one from the class shape. Changing any
 * field or nested type here therefore invalidates serialized copies made before the change.
 */
public class EventManagerDetailsResult implements Serializable{


    private String CreateUserPhone;

    /**
     * Begins lowercase unlike most neighbours. The accessor names are the same either way, so
     * field spelling matters only to code that reads fields by name, such as default
     * serialization.
     */
    private String applyRemark;

    private String IntentSecondType;
    private String IntentThirdType;
    private String IntentTypeName;

    private String DepartmentName;

    private String CreateUserName;

    /**
     * Three separate IDs for the base event time, the base event and the event; nothing here ties
     * them together or checks that they agree.
     */
    private String BaseEventTimeID;

    private String BaseEventID;

    private String EventID;

    private String EventType;

    private String BaseEventName;

    private String CreateTime;

    private String BaseEventDeviceRequire;

    private String BaseEventDescription;

    /**
     * Start and end are raw strings with no enforced format or ordering.
     */
    private String StartTime;

    private String EndTime;
    /**
     * approvalState and BaseEventState are independent strings; setting one never updates the
     * other.
     */
    private String approvalState;

    private String BaseEventState;

    private String approvalUserDescription;

    /**
     * Both lists start null and are stored and returned by reference. An unset list and an empty
     * one therefore differ, and edits made through a returned list change this object.
     */
    private List<RoomListBean> roomList;

    private List<ReservationResourceListBean> reservationResourceList;

    public String getCreateUserPhone() {
        return CreateUserPhone;
    }

    public void setCreateUserPhone(String CreateUserPhone) {
        this.CreateUserPhone = CreateUserPhone;
    }

    public String getApplyRemark() {
        return applyRemark;
    }

    public void setApplyRemark(String applyRemark) {
        this.applyRemark = applyRemark;
    }

    public String getIntentSecondType() {
        return IntentSecondType;
    }

    public void setIntentSecondType(String IntentSecondType) {
        this.IntentSecondType = IntentSecondType;
    }

    public String getIntentThirdType() {
        return IntentThirdType;
    }

    public void setIntentThirdType(String IntentThirdType) {
        this.IntentThirdType = IntentThirdType;
    }

    public String getIntentTypeName() {
        return IntentTypeName;
    }

    public void setIntentTypeName(String IntentTypeName) {
        this.IntentTypeName = IntentTypeName;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
    }

    public String getCreateUserName() {
        return CreateUserName;
    }

    public void setCreateUserName(String CreateUserName) {
        this.CreateUserName = CreateUserName;
    }

    public String getBaseEventTimeID() {
        return BaseEventTimeID;
    }

    public void setBaseEventTimeID(String BaseEventTimeID) {
        this.BaseEventTimeID = BaseEventTimeID;
    }

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String BaseEventID) {
        this.BaseEventID = BaseEventID;
    }

    public String getEventID() {
        return EventID;
    }

    public void setEventID(String EventID) {
        this.EventID = EventID;
    }

    public String getEventType() {
        return EventType;
    }

    public void setEventType(String EventType) {
        this.EventType = EventType;
    }

    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String BaseEventName) {
        this.BaseEventName = BaseEventName;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public String getBaseEventDeviceRequire() {
        return BaseEventDeviceRequire;
    }

    public void setBaseEventDeviceRequire(String BaseEventDeviceRequire) {
        this.BaseEventDeviceRequire = BaseEventDeviceRequire;
    }

    public String getBaseEventDescription() {
        return BaseEventDescription;
    }

    public void setBaseEventDescription(String BaseEventDescription) {
        this.BaseEventDescription = BaseEventDescription;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String StartTime) {
        this.StartTime = StartTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String EndTime) {
        this.EndTime = EndTime;
    }

    public String getApprovalState() {
        return approvalState;
    }

    public void setApprovalState(String approvalState) {
        this.approvalState = approvalState;
    }

    public String getBaseEventState() {
        return BaseEventState;
    }

    public void setBaseEventState(String BaseEventState) {
        this.BaseEventState = BaseEventState;
    }

    public String getApprovalUserDescription() {
        return approvalUserDescription;
    }

    public void setApprovalUserDescription(String approvalUserDescription) {
        this.approvalUserDescription = approvalUserDescription;
    }

    public List<RoomListBean> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<RoomListBean> roomList) {
        this.roomList = roomList;
    }

    public List<ReservationResourceListBean> getReservationResourceList() {
        return reservationResourceList;
    }

    public void setReservationResourceList(List<ReservationResourceListBean> reservationResourceList) {
        this.reservationResourceList = reservationResourceList;
    }

    /**
     * Each room entry carries a Conflict flag, an ID and name, an approval-need flag as a string,
     * and a resource ID whose field name also appears in ReservationResourceListBean.
     */
    public static class RoomListBean implements Serializable{
        /**
         * A primitive boolean, so it reads false until setConflict(true) is called. Its getter
         * uses the is- prefix, giving isConflict rather than getConflict.
         */
        private boolean Conflict;

        public boolean isConflict() {
            return Conflict;
        }

        /**
         * The parameter differs from the field only in the case of its first letter. Java treats
         * them as distinct names, so the plain assignment reaches the field without this.
         */
        public void setConflict(boolean conflict) {
            Conflict = conflict;
        }

        private String RoomID;

        private String RoomName;

        /**
         * A yes/no fact kept as a string, so callers compare text and must allow for null.
         */
        private String ResourceIsNeedApproval;

        private String BaseEventReservationResourceID;

        public String getBaseEventReservationResourceID() {
            return BaseEventReservationResourceID;
        }

        public void setBaseEventReservationResourceID(String baseEventReservationResourceID) {
            BaseEventReservationResourceID = baseEventReservationResourceID;
        }

        public String getRoomID() {
            return RoomID;
        }

        /**
         * Here the parameter has the field's exact name, so this. is what makes the assignment
         * reach the field rather than the parameter.
         */
        public void setRoomID(String RoomID) {
            this.RoomID = RoomID;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String RoomName) {
            this.RoomName = RoomName;
        }

        public String getResourceIsNeedApproval() {
            return ResourceIsNeedApproval;
        }

        public void setResourceIsNeedApproval(String ResourceIsNeedApproval) {
            this.ResourceIsNeedApproval = ResourceIsNeedApproval;
        }
    }

    /**
     * One reserved resource: its range and its type, each as an ID/name pair, plus a count and a
     * description, all strings.
     */
    public static class ReservationResourceListBean implements Serializable{
        private String BaseEventReservationResourceID;

        private String ResourceRangeID;
        private String ResourceRangeName;
        private String ResourceType;
        private String ResourceTypeName;
        /**
         * The count is a string, so using it as a number needs parsing. Integer.parseInt turns "3"
         * into 3 but throws NumberFormatException on null or non-digit text.
         */
        private String BaseEventReservationResourceCount;
        private String BaseEventReservationResourceDescription;

        public String getBaseEventReservationResourceID() {
            return BaseEventReservationResourceID;
        }

        public void setBaseEventReservationResourceID(String BaseEventReservationResourceID) {
            this.BaseEventReservationResourceID = BaseEventReservationResourceID;
        }

        public String getResourceRangeID() {
            return ResourceRangeID;
        }

        public void setResourceRangeID(String ResourceRangeID) {
            this.ResourceRangeID = ResourceRangeID;
        }

        public String getResourceRangeName() {
            return ResourceRangeName;
        }

        public void setResourceRangeName(String ResourceRangeName) {
            this.ResourceRangeName = ResourceRangeName;
        }

        public String getResourceType() {
            return ResourceType;
        }

        public void setResourceType(String ResourceType) {
            this.ResourceType = ResourceType;
        }

        public String getResourceTypeName() {
            return ResourceTypeName;
        }

        public void setResourceTypeName(String ResourceTypeName) {
            this.ResourceTypeName = ResourceTypeName;
        }

        public String getBaseEventReservationResourceCount() {
            return BaseEventReservationResourceCount;
        }

        public void setBaseEventReservationResourceCount(String BaseEventReservationResourceCount) {
            this.BaseEventReservationResourceCount = BaseEventReservationResourceCount;
        }

        public String getBaseEventReservationResourceDescription() {
            return BaseEventReservationResourceDescription;
        }

        public void setBaseEventReservationResourceDescription(String BaseEventReservationResourceDescription) {
            this.BaseEventReservationResourceDescription = BaseEventReservationResourceDescription;
        }
    }
}
