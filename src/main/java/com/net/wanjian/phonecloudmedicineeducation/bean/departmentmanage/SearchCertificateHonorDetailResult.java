/*
 * Carries the detail of one certificate record: base event, department and classification
 * identifiers and names, count and times as text, state, import data, cancellation data and three
 * lists. Two lists of DMUser hold the responsible people and the people to be informed, and a list
 * of DMImage holds image identifiers. Every scalar is a String, and every list reference stays
 * null until its setter runs. DMUser and DMImage are non-static inner classes, so standalone
 * construction needs an enclosing instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

//证书详情数据类
public class SearchCertificateHonorDetailResult {
    //基础事件id
    private String BaseEventID;

    //基础事件名字
    private String  BaseEventName;
    //科室Id
    private String  DepartmentID;



    //科室名字
    private String DepartmentName;

    //分类id
    private String ClassificationID;
    //分类名称
    private String  ClassificationName;
    //人员数量
    private String  PersonCount;
    //开始时间
    private String StartTime;


    //截至时间
    private String EndTime;
    //状态
    private String State;

    //导入时间
    private  String ImportTime;
    //导入类型
    private String ImportType;
    //固定提醒负责人
    private List<DMUser> holderList;

    //固定提醒知会人
    private List<DMUser>  stakeHolderList;

    //取消原因
    private  String CancelReason;
    //取消时间
    private  String CancelTime;
    //上传图片的列表
    private List<DMImage> ImageIDList;




    /**
     * Every getter here returns its field as stored, and every setter overwrites it without
     * validation.
     */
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

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }



    public String getClassificationID() {
        return ClassificationID;
    }

    public void setClassificationID(String classificationID) {
        ClassificationID = classificationID;
    }

    public String getClassificationName() {
        return ClassificationName;
    }

    public void setClassificationName(String classificationName) {
        ClassificationName = classificationName;
    }

    /**
     * The person count is a String, so it must be parsed before any arithmetic and may be null or
     * non-numeric.
     */
    public String getPersonCount() {
        return PersonCount;
    }

    public void setPersonCount(String personCount) {
        PersonCount = personCount;
    }

    /**
     * Start and end times are raw strings; nothing here checks that the end comes after the start.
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

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getImportTime() {
        return ImportTime;
    }

    public void setImportTime(String importTime) {
        ImportTime = importTime;
    }

    public String getImportType() {
        return ImportType;
    }

    public void setImportType(String importType) {
        ImportType = importType;
    }

    /**
     * Cancel reason and cancel time are independent fields; setting one neither sets nor clears
     * the other.
     */
    public String getCancelReason() {
        return CancelReason;
    }

    public void setCancelReason(String cancelReason) {
        CancelReason = cancelReason;
    }

    public String getCancelTime() {
        return CancelTime;
    }

    public void setCancelTime(String cancelTime) {
        CancelTime = cancelTime;
    }

    /**
     * Returns the live list reference, so adding or removing entries through it changes this
     * object.
     */
    public List<DMUser> getHolderList() {
        return holderList;
    }

    public void setHolderList(List<DMUser> holderList) {
        this.holderList = holderList;
    }

    public List<DMUser> getStakeHolderList() {
        return stakeHolderList;
    }

    public void setStakeHolderList(List<DMUser> stakeHolderList) {
        this.stakeHolderList = stakeHolderList;
    }

    public List<DMImage> getImageIDList() {
        return ImageIDList;
    }

    public void setImageIDList(List<DMImage> imageIDList) {
        ImageIDList = imageIDList;
    }

    /**
     * Used for both holderList and stakeHolderList; the role a user plays comes from the list it
     * sits in, not from any field here.
     */
    public class  DMUser{
        private String UserIdentityID;
        private String UserTrueName;
        /**
         * Flag kept as text instead of a boolean.
         */
        private String IsOutSystemUser;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserTrueName() {
            return UserTrueName;
        }

        public void setUserTrueName(String userTrueName) {
            UserTrueName = userTrueName;
        }

        public String getIsOutSystemUser() {
            return IsOutSystemUser;
        }

        public void setIsOutSystemUser(String isOutSystemUser) {
            IsOutSystemUser = isOutSystemUser;
        }
    }
    /**
     * Wraps a single image identifier so each list entry is an object rather than a bare string.
     */
    public  class  DMImage{
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }

}
