/*
 * Holds a tree of plain Serializable beans: a top-level object with sign and QR-code settings,
 * event details in EventInfoBean or DMBaseEvent, lists of SignInOutRecordListBean entries, device
 * details with DeviceMaintain entries, and a TrainType list. Each accessor reads or writes one
 * field directly, with no validation, conversion or copying, so values come back exactly as set,
 * including null. No field is derived from another. Pairs that look related, such as EventInfo and
 * baseEventInfo, are filled and read independently.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Each nested type held in a field here also implements Serializable, so Java serialization of the
 * whole tree can succeed. It still fails with NotSerializableException if a setter is given a List
 * implementation that is not serializable. No serialVersionUID is declared, so the JVM computes
 * one from the class shape; adding, removing or retyping a field changes it, and older serialized
 * bytes then no longer deserialize.
 */
public class SignResultBean implements Serializable {
    /**
     * Fields keep capitalized names while the accessors use standard bean names, so the field
     * ClassSignType is read by getClassSignType. Tools that bind by field name see the capitalized
     * form, and tools that bind by accessor see the lowercase one. Rename both sides together.
     */
    private String ClassSignType;
    private String DepartmentID;
    private EventInfoBean EventInfo;
    /**
     * Kept as text, so callers compare against string values rather than numbers; any other value,
     * or null, is stored and returned unchanged.
     */
    private String QuickResponseCodeType;//1 代表动态二维码，0代表静态二维码
    /**
     * Nothing here checks that the dynamic-code ID and random value are set only when the code
     * type marks a dynamic code; both are independent strings.
     */
    private String DynamicQuickResponseCodeID;
    private String DynamicQuickResponseCodeRandom;
    private String ActionType;
    /**
     * The getter hands back this same list object, not a copy, so adding to or clearing the
     * returned list changes what this bean holds.
     */
    private List<SignInOutRecordListBean> SignInOutRecordList;

    /**
     * Separate from EventInfo even though both describe an event; setting one leaves the other
     * untouched, so readers must know which of the two was filled.
     */
    private DMBaseEvent baseEventInfo;
    /**
     * Same element type as SignInOutRecordList but a distinct field; for example, after calling
     * only setSignInOutRecordList(list), getSignRecordList() still returns null.
     */
    private List<SignInOutRecordListBean> signRecordList;

    private String DeviceTypeText;  //设备类型（固定资产）
    private String DeviceClassID;
    private String DeviceClassName;
    private String RoomName;
    private String Device;
    private String DeviceCode;
    private String DeviceName;
    private String DeviceModel;
    private String DeviceRemark;
    /**
     * DeviceState and DeviceStateText are set separately and nothing here maps one to the other,
     * so changing the state code does not change the text.
     */
    private String DeviceState;//设备状态
    private String DeviceStateText;
    private String DeviceManufacturerName;//厂商
    /**
     * Lowercase-named, unlike the surrounding device fields; each DeviceMaintain entry holds its
     * own date and state text, independent of the outer DeviceStateText.
     */
    private List<DeviceMaintain> deviceMaintainList; //保修记录
    //教学方法
    private List<TrainType> TrainType;

    public String getClassSignType() {
        return ClassSignType;
    }

    public void setClassSignType(String classSignType) {
        ClassSignType = classSignType;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public EventInfoBean getEventInfo() {
        return EventInfo;
    }

    public void setEventInfo(EventInfoBean eventInfo) {
        EventInfo = eventInfo;
    }

    public String getQuickResponseCodeType() {
        return QuickResponseCodeType;
    }

    public void setQuickResponseCodeType(String quickResponseCodeType) {
        QuickResponseCodeType = quickResponseCodeType;
    }

    public String getDynamicQuickResponseCodeID() {
        return DynamicQuickResponseCodeID;
    }

    public void setDynamicQuickResponseCodeID(String dynamicQuickResponseCodeID) {
        DynamicQuickResponseCodeID = dynamicQuickResponseCodeID;
    }

    public String getDynamicQuickResponseCodeRandom() {
        return DynamicQuickResponseCodeRandom;
    }

    public void setDynamicQuickResponseCodeRandom(String dynamicQuickResponseCodeRandom) {
        DynamicQuickResponseCodeRandom = dynamicQuickResponseCodeRandom;
    }

    public String getActionType() {
        return ActionType;
    }

    public void setActionType(String actionType) {
        ActionType = actionType;
    }

    public List<SignInOutRecordListBean> getSignInOutRecordList() {
        return SignInOutRecordList;
    }

    public void setSignInOutRecordList(List<SignInOutRecordListBean> signInOutRecordList) {
        SignInOutRecordList = signInOutRecordList;
    }

    /**
     * Event details for one sign entry. The Is* flags are raw strings and no method here turns
     * them into booleans, so a null flag is neither Y nor N.
     */
    public static class EventInfoBean implements Serializable {
        private String SignPath;
        private String DeepEvaluationSheetID;//深度评价id
        private String IsBindDeepEvaluated;//是否绑定评价表（Y DEEP，N SIMPLE）
        private String IsBindTeacherEvaluated;//是否绑定教师评价表
        private String IsBindEventEvaluated;//是否绑定关联展会
        private String IsEvaluationMustSubmit;//是否必须提交课程评价（Y ，N）
        private String IsForceSignOutEvaluate;//是否强制退签必须评价（Y ，N）
        private String IsBindSimpleEvaluated;//签到后是否点评(Y 点评，N签到签退都点评)
        private String IsSubmitSimpleEvaluated;//是否已提交简单评价
        /**
         * Three ID parts kept as separate strings; nothing combines them or checks them against
         * each other.
         */
        private String BaseEventID;
        private String BaseEventSectionID;
        private String BaseEventTimeID;
        private String EventType;
        private String EventName;
        private String EventRoomName;
        private String EventTeacherName;
        private String EventTypeName;
        /**
         * Start, end and span are stored as given; the span is not computed from the start and end
         * here, so the three can disagree if set from different sources.
         */
        private String EventStartTime;
        private String EventEndTime;
        private String EventSpanTime;
        private String EventDepartmentName;
        private String EventAssistUserName;

        public String getSignPath() {
            return SignPath;
        }

        public void setSignPath(String signPath) {
            SignPath = signPath;
        }

        public String getDeepEvaluationSheetID() {
            return DeepEvaluationSheetID;
        }

        public void setDeepEvaluationSheetID(String deepEvaluationSheetID) {
            DeepEvaluationSheetID = deepEvaluationSheetID;
        }

        public String getIsBindDeepEvaluated() {
            return IsBindDeepEvaluated;
        }

        public void setIsBindDeepEvaluated(String isBindDeepEvaluated) {
            IsBindDeepEvaluated = isBindDeepEvaluated;
        }

        public String getIsBindTeacherEvaluated() {
            return IsBindTeacherEvaluated;
        }

        public void setIsBindTeacherEvaluated(String isBindTeacherEvaluated) {
            IsBindTeacherEvaluated = isBindTeacherEvaluated;
        }

        public String getIsBindEventEvaluated() {
            return IsBindEventEvaluated;
        }

        public void setIsBindEventEvaluated(String isBindEventEvaluated) {
            IsBindEventEvaluated = isBindEventEvaluated;
        }

        public String getIsEvaluationMustSubmit() {
            return IsEvaluationMustSubmit;
        }

        public void setIsEvaluationMustSubmit(String isEvaluationMustSubmit) {
            IsEvaluationMustSubmit = isEvaluationMustSubmit;
        }

        public String getIsForceSignOutEvaluate() {
            return IsForceSignOutEvaluate;
        }

        public void setIsForceSignOutEvaluate(String isForceSignOutEvaluate) {
            IsForceSignOutEvaluate = isForceSignOutEvaluate;
        }

        public String getIsBindSimpleEvaluated() {
            return IsBindSimpleEvaluated;
        }

        public void setIsBindSimpleEvaluated(String isBindSimpleEvaluated) {
            IsBindSimpleEvaluated = isBindSimpleEvaluated;
        }

        public String getIsSubmitSimpleEvaluated() {
            return IsSubmitSimpleEvaluated;
        }

        public void setIsSubmitSimpleEvaluated(String isSubmitSimpleEvaluated) {
            IsSubmitSimpleEvaluated = isSubmitSimpleEvaluated;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventSectionID() {
            return BaseEventSectionID;
        }

        public void setBaseEventSectionID(String baseEventSectionID) {
            BaseEventSectionID = baseEventSectionID;
        }

        public String getBaseEventTimeID() {
            return BaseEventTimeID;
        }

        public void setBaseEventTimeID(String baseEventTimeID) {
            BaseEventTimeID = baseEventTimeID;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getEventName() {
            return EventName;
        }

        public void setEventName(String eventName) {
            EventName = eventName;
        }

        public String getEventRoomName() {
            return EventRoomName;
        }

        public void setEventRoomName(String eventRoomName) {
            EventRoomName = eventRoomName;
        }

        public String getEventTeacherName() {
            return EventTeacherName;
        }

        public void setEventTeacherName(String eventTeacherName) {
            EventTeacherName = eventTeacherName;
        }

        public String getEventTypeName() {
            return EventTypeName;
        }

        public void setEventTypeName(String eventTypeName) {
            EventTypeName = eventTypeName;
        }

        public String getEventStartTime() {
            return EventStartTime;
        }

        public void setEventStartTime(String eventStartTime) {
            EventStartTime = eventStartTime;
        }

        public String getEventEndTime() {
            return EventEndTime;
        }

        public void setEventEndTime(String eventEndTime) {
            EventEndTime = eventEndTime;
        }

        public String getEventSpanTime() {
            return EventSpanTime;
        }

        public void setEventSpanTime(String eventSpanTime) {
            EventSpanTime = eventSpanTime;
        }

        public String getEventDepartmentName() {
            return EventDepartmentName;
        }

        public void setEventDepartmentName(String eventDepartmentName) {
            EventDepartmentName = eventDepartmentName;
        }

        public String getEventAssistUserName() {
            return EventAssistUserName;
        }

        public void setEventAssistUserName(String eventAssistUserName) {
            EventAssistUserName = eventAssistUserName;
        }
    }

    /**
     * One sign record with time, type and validity, all as unparsed strings; the same type fills
     * both SignInOutRecordList and signRecordList.
     */
    public static class SignInOutRecordListBean implements Serializable {
        private String SignTime;
        private String SignType;
        private String IsValid;

        public String getSignTime() {
            return SignTime;
        }

        public void setSignTime(String signTime) {
            SignTime = signTime;
        }

        public String getSignType() {
            return SignType;
        }

        public void setSignType(String signType) {
            SignType = signType;
        }

        public String getIsValid() {
            return IsValid;
        }

        /**
         * The parameter has the field's exact name, so the this. prefix is required; a bare
         * IsValid = IsValid would only reassign the parameter and leave the field null.
         */
        public void setIsValid(String IsValid) {
            this.IsValid = IsValid;
        }
    }

    /**
     * Alternative event description held in baseEventInfo; its BaseEventID is a separate field
     * from EventInfoBean's BaseEventID, not a shared value.
     */
    public static class DMBaseEvent implements Serializable {
        private String BaseEventID;
        private String BaseEventName;
        private String StartTime;
        private String EndTime;
        private String BaseEventDescription;
        private String DepartmentName;
        private String ClassificationName;
        private String TeacherName;

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        /**
         * Start and end times are plain strings; no ordering between them is checked.
         */
        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getBaseEventDescription() {
            return BaseEventDescription;
        }

        public void setBaseEventDescription(String baseEventDescription) {
            BaseEventDescription = baseEventDescription;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getClassificationName() {
            return ClassificationName;
        }

        public void setClassificationName(String classificationName) {
            ClassificationName = classificationName;
        }

        public String getTeacherName() {
            return TeacherName;
        }

        public void setTeacherName(String teacherName) {
            TeacherName = teacherName;
        }
    }

    public DMBaseEvent getBaseEventInfo() {
        return baseEventInfo;
    }

    public void setBaseEventInfo(DMBaseEvent baseEventInfo) {
        this.baseEventInfo = baseEventInfo;
    }

    public List<SignInOutRecordListBean> getSignRecordList() {
        return signRecordList;
    }

    public void setSignRecordList(List<SignInOutRecordListBean> signRecordList) {
        this.signRecordList = signRecordList;
    }

    public String getDeviceTypeText() {
        return DeviceTypeText;
    }

    public void setDeviceTypeText(String deviceTypeText) {
        DeviceTypeText = deviceTypeText;
    }

    public String getDeviceClassID() {
        return DeviceClassID;
    }

    public void setDeviceClassID(String deviceClassID) {
        DeviceClassID = deviceClassID;
    }

    public String getDeviceClassName() {
        return DeviceClassName;
    }

    public void setDeviceClassName(String deviceClassName) {
        DeviceClassName = deviceClassName;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String roomName) {
        RoomName = roomName;
    }

    public String getDevice() {
        return Device;
    }

    public void setDevice(String device) {
        Device = device;
    }

    public String getDeviceCode() {
        return DeviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        DeviceCode = deviceCode;
    }

    public String getDeviceName() {
        return DeviceName;
    }

    public void setDeviceName(String deviceName) {
        DeviceName = deviceName;
    }

    public String getDeviceModel() {
        return DeviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        DeviceModel = deviceModel;
    }

    public String getDeviceRemark() {
        return DeviceRemark;
    }

    public void setDeviceRemark(String deviceRemark) {
        DeviceRemark = deviceRemark;
    }

    public String getDeviceState() {
        return DeviceState;
    }

    public void setDeviceState(String deviceState) {
        DeviceState = deviceState;
    }

    public String getDeviceStateText() {
        return DeviceStateText;
    }

    public void setDeviceStateText(String deviceStateText) {
        DeviceStateText = deviceStateText;
    }

    public String getDeviceManufacturerName() {
        return DeviceManufacturerName;
    }

    public void setDeviceManufacturerName(String deviceManufacturerName) {
        DeviceManufacturerName = deviceManufacturerName;
    }

    public List<DeviceMaintain> getDeviceMaintainList() {
        return deviceMaintainList;
    }

    public void setDeviceMaintainList(List<DeviceMaintain> deviceMaintainList) {
        this.deviceMaintainList = deviceMaintainList;
    }

    /**
     * One maintenance entry. Its fields use lowercase names, unlike the other beans here, which
     * matters to any code that binds by field name.
     */
    public static class DeviceMaintain implements Serializable {
        private String startDate;
        private String deviceStateText;

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getDeviceStateText() {
            return deviceStateText;
        }

        public void setDeviceStateText(String deviceStateText) {
            this.deviceStateText = deviceStateText;
        }
    }

    /**
     * Returns the field's list itself, so a caller that changes it changes this bean; the value is
     * null until setTrainType is called.
     */
    public List<TrainType> getTrainType() {
        return TrainType;
    }

    public void setTrainType(List<TrainType> trainType) {
        TrainType = trainType;
    }

    /**
     * A pair of an ID and a display name. No equals or hashCode is defined, so two instances with
     * the same ID are not equal, and a list may hold both.
     */
    public static  class  TrainType implements Serializable{
        private String TrainTypeID;
        private String TrainTypeName;

        public String getTrainTypeID() {
            return TrainTypeID;
        }

        public void setTrainTypeID(String trainTypeID) {
            TrainTypeID = trainTypeID;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String trainTypeName) {
            TrainTypeName = trainTypeName;
        }
    }
}
