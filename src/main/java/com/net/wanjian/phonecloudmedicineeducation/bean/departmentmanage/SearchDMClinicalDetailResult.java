/*
 * Carries the detail of one clinical base event: its identifiers, names, times and states as
 * Strings, one MainUser record and a list of DMPatient entries. Each DMPatient carries its own
 * list of Image entries, so images hang off patients rather than off the event. All three inner
 * classes are non-static, so building any of them directly needs an enclosing
 * SearchDMClinicalDetailResult instance. Every field starts null until its setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage;

import java.util.List;

//查看临床事件的详情数据类
public class SearchDMClinicalDetailResult {
    //类型编号
    private String ClassificationID;
    //基础事件编号
    private String BaseEventID;
    //科室编号
    private String DepartmentID;
    //基础事件名字
    private String  BaseEventName;
    //标题编号
    private String  TitleNumber;
    //类型名字
    private String  ClassificationName;
    // 开始时间
    private String  StartTime;
    //   截至时间
    private String  EndTime;
    //时间状态
    private String  TimeState;
    //状态
    private String  State;
    //取消原因
    private String CancelReason;
    //用户主要的信息
    private MainUser  mainUser;
    //患者集合
    private List<DMPatient> dmPatientList;



    /**
     * Each accessor here reads or overwrites one field as is, with no validation.
     */
    public String getClassificationID() {
        return ClassificationID;
    }

    public void setClassificationID(String classificationID) {
        ClassificationID = classificationID;
    }

    public String getBaseEventID() {
        return BaseEventID;
    }

    public void setBaseEventID(String baseEventID) {
        BaseEventID = baseEventID;
    }

    public String getDepartmentID() {
        return DepartmentID;
    }

    public void setDepartmentID(String departmentID) {
        DepartmentID = departmentID;
    }

    public String getBaseEventName() {
        return BaseEventName;
    }

    public void setBaseEventName(String baseEventName) {
        BaseEventName = baseEventName;
    }

    public String getTitleNumber() {
        return TitleNumber;
    }

    public void setTitleNumber(String titleNumber) {
        TitleNumber = titleNumber;
    }

    public String getClassificationName() {
        return ClassificationName;
    }

    public void setClassificationName(String classificationName) {
        ClassificationName = classificationName;
    }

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

    /**
     * TimeState and State are kept apart, and changing one does not change the other.
     */
    public String getTimeState() {
        return TimeState;
    }

    public void setTimeState(String timeState) {
        TimeState = timeState;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCancelReason() {
        return CancelReason;
    }

    public void setCancelReason(String cancelReason) {
        CancelReason = cancelReason;
    }

    /**
     * Returns a single MainUser, not a list, or null when none was set.
     */
    public MainUser getMainUser() {
        return mainUser;
    }

    public void setMainUser(MainUser mainUser) {
        this.mainUser = mainUser;
    }

    /**
     * Returns the live patient list, so changes made through it affect this object.
     */
    public List<DMPatient> getDmPatientList() {
        return dmPatientList;
    }

    public void setDmPatientList(List<DMPatient> dmPatientList) {
        this.dmPatientList = dmPatientList;
    }
    /**
     * Non-static inner class; a standalone instance is built with outer.new MainUser().
     */
    public class  MainUser{
        // 人员编号
        private  String  UserIdentityID;
        //用户详情ID
        private  String UserInfoID;
        //用户信息
        private  String userInfoB;
        //基础事件用户的编号
        private  String BaseEventUserID;

        /**
         * BaseEventUserID is separate from UserIdentityID and UserInfoID, and nothing here ties
         * the three together.
         */
        public String getBaseEventUserID() {
            return BaseEventUserID;
        }

        public void setBaseEventUserID(String baseEventUserID) {
            BaseEventUserID = baseEventUserID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        /**
         * A plain String like the other fields; no structure is parsed out of it here.
         */
        public String getUserInfoB() {
            return userInfoB;
        }

        public void setUserInfoB(String userInfoB) {
            this.userInfoB = userInfoB;
        }
    }

    /**
     * Used only as the element type of DMPatient.imageList in this class, and wraps one image ID
     * string.
     */
    public class Image{
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }

    /**
     * Patient entries nest an image list, giving two levels of lists under one detail result.
     */
    public class  DMPatient{
       // 患者编号
        private String  PatientID;
        //患者名字
        private String  PatientName;
        //病例号
        private String  CaseNumber;
        // 说明
        private String  Explain;
        //上传图片的集合
        private List<Image> imageList;

        public String getPatientID() {
            return PatientID;
        }

        public void setPatientID(String patientID) {
            PatientID = patientID;
        }

        public String getPatientName() {
            return PatientName;
        }

        public void setPatientName(String patientName) {
            PatientName = patientName;
        }

        /**
         * Case number is text, so leading zeros or letters are kept exactly as set.
         */
        public String getCaseNumber() {
            return CaseNumber;
        }

        public void setCaseNumber(String caseNumber) {
            CaseNumber = caseNumber;
        }

        /**
         * Free text with no length limit enforced here.
         */
        public String getExplain() {
            return Explain;
        }

        public void setExplain(String explain) {
            Explain = explain;
        }

        /**
         * Returns the stored list or null; an empty list and a missing list are different states
         * for callers to handle.
         */
        public List<Image> getImageList() {
            return imageList;
        }

        public void setImageList(List<Image> imageList) {
            this.imageList = imageList;
        }
    }
}
