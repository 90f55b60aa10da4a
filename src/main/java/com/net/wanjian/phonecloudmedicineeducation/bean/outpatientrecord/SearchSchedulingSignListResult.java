package com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord;

import java.util.List;

/**
 * Holds a month of sign-in records as a two-level tree: the month text, a list of days, and under
 * each day a list of users with their sign details. Readers go from getDayList to each DayBean,
 * and then through getUserList to each UserBean. Every scalar is a String, including dates, flags
 * such as isReplenish and istakeOff, and GPSInfo, so parsing and comparison happen outside this
 * class. Lists are stored and returned by reference, and they stay null until set.
 */
public class SearchSchedulingSignListResult {

    /**
     * Month text as given. Nothing here checks that each dayText falls within it.
     */
    private String SearchMonth;
    private List<DayBean> dayList;

    public String getSearchMonth() {
        return SearchMonth;
    }

    public void setSearchMonth(String SearchMonth) {
        this.SearchMonth = SearchMonth;
    }

    public List<DayBean> getDayList() {
        return dayList;
    }

    public void setDayList(List<DayBean> dayList) {
        this.dayList = dayList;
    }

    /**
     * One day of the month. dayText and weekOfDay are separate strings, and nothing keeps them
     * consistent with each other.
     */
    public static class DayBean {

        private String dayText;
        private String weekOfDay;
        /**
         * Users for this day. It is null if never set, so a day with no entries may show either
         * null or an empty list, and callers must handle both.
         */
        private List<UserBean> userList;

        public String getDayText() {
            return dayText;
        }

        public void setDayText(String dayText) {
            this.dayText = dayText;
        }

        public String getWeekOfDay() {
            return weekOfDay;
        }

        public void setWeekOfDay(String weekOfDay) {
            this.weekOfDay = weekOfDay;
        }

        public List<UserBean> getUserList() {
            return userList;
        }

        public void setUserList(List<UserBean> userList) {
            this.userList = userList;
        }

        /**
         * One user's sign record for the enclosing day, combining identity, training details and
         * sign-in and sign-out data in a single flat object.
         */
        public static class UserBean {

            private String userIdentityID;
            private String userInfoID;
            private String userInfoCode;
            private String userInfoTrueName;
            private String roleName;
            private String userTrainingYearsName;
            private String enrollmentHospitalYearName;
            private String professionalDirectionName;
            private String practicingDoctor;
            /**
             * Sign-in and sign-out are independent strings. Either may be null or empty, and
             * nothing here orders them or checks that sign-out comes after sign-in.
             */
            private String signInDate;
            private String signOutDate;
            private String schedulingSignTypeID;
            private String signDepartmentName;
            private String schedulingSignTypeName;
            /**
             * Flag held as text, so compare it by string value, not as a boolean. A null value
             * must be handled apart from a negative one.
             */
            private String isReplenish;
            private String istakeOff;
            /**
             * This one field serves both the replenish case and the take-off case. Which case it
             * describes has to be read from isReplenish and istakeOff.
             */
            private String replenishOrTakeOffData;
            private String replenishOrTakeOffRemark;
            /**
             * Location kept as unparsed text. Its format is not defined here.
             */
            private String GPSInfo;
            private String approvalState; // 签到确认状态
            private String SchedulingSignTypeCategory; // 二级代码分类

            public String getSchedulingSignTypeCategory() {
                return SchedulingSignTypeCategory;
            }

            /**
             * Assigns without this., relying on the parameter's lower-case first letter to differ
             * from the field. A parameter renamed to match the field would make the assignment hit
             * only the parameter.
             */
            public void setSchedulingSignTypeCategory(String schedulingSignTypeCategory) {
                SchedulingSignTypeCategory = schedulingSignTypeCategory;
            }

            public String getUserIdentityID() {
                return userIdentityID;
            }

            public void setUserIdentityID(String userIdentityID) {
                this.userIdentityID = userIdentityID;
            }

            public String getUserInfoID() {
                return userInfoID;
            }

            public void setUserInfoID(String userInfoID) {
                this.userInfoID = userInfoID;
            }

            public String getUserInfoCode() {
                return userInfoCode;
            }

            public void setUserInfoCode(String userInfoCode) {
                this.userInfoCode = userInfoCode;
            }

            public String getUserInfoTrueName() {
                return userInfoTrueName;
            }

            public void setUserInfoTrueName(String userInfoTrueName) {
                this.userInfoTrueName = userInfoTrueName;
            }

            public String getRoleName() {
                return roleName;
            }

            public void setRoleName(String roleName) {
                this.roleName = roleName;
            }

            public String getUserTrainingYearsName() {
                return userTrainingYearsName;
            }

            public void setUserTrainingYearsName(String userTrainingYearsName) {
                this.userTrainingYearsName = userTrainingYearsName;
            }

            public String getEnrollmentHospitalYearName() {
                return enrollmentHospitalYearName;
            }

            public void setEnrollmentHospitalYearName(String enrollmentHospitalYearName) {
                this.enrollmentHospitalYearName = enrollmentHospitalYearName;
            }

            public String getProfessionalDirectionName() {
                return professionalDirectionName;
            }

            public void setProfessionalDirectionName(String professionalDirectionName) {
                this.professionalDirectionName = professionalDirectionName;
            }

            public String getPracticingDoctor() {
                return practicingDoctor;
            }

            public void setPracticingDoctor(String practicingDoctor) {
                this.practicingDoctor = practicingDoctor;
            }

            public String getSignInDate() {
                return signInDate;
            }

            public void setSignInDate(String signInDate) {
                this.signInDate = signInDate;
            }

            public String getSignOutDate() {
                return signOutDate;
            }

            public void setSignOutDate(String signOutDate) {
                this.signOutDate = signOutDate;
            }

            public String getSchedulingSignTypeID() {
                return schedulingSignTypeID;
            }

            public void setSchedulingSignTypeID(String schedulingSignTypeID) {
                this.schedulingSignTypeID = schedulingSignTypeID;
            }

            public String getSignDepartmentName() {
                return signDepartmentName;
            }

            public void setSignDepartmentName(String signDepartmentName) {
                this.signDepartmentName = signDepartmentName;
            }

            public String getSchedulingSignTypeName() {
                return schedulingSignTypeName;
            }

            public void setSchedulingSignTypeName(String schedulingSignTypeName) {
                this.schedulingSignTypeName = schedulingSignTypeName;
            }

            public String getIsReplenish() {
                return isReplenish;
            }

            public void setIsReplenish(String isReplenish) {
                this.isReplenish = isReplenish;
            }

            /**
             * The accessor keeps the field's lower-case t, so it reads getIstakeOff rather than
             * getIsTakeOff. Renaming the field means renaming this pair to match.
             */
            public String getIstakeOff() {
                return istakeOff;
            }

            public void setIstakeOff(String istakeOff) {
                this.istakeOff = istakeOff;
            }

            public String getReplenishOrTakeOffData() {
                return replenishOrTakeOffData;
            }

            public void setReplenishOrTakeOffData(String replenishOrTakeOffData) {
                this.replenishOrTakeOffData = replenishOrTakeOffData;
            }

            public String getReplenishOrTakeOffRemark() {
                return replenishOrTakeOffRemark;
            }

            public void setReplenishOrTakeOffRemark(String replenishOrTakeOffRemark) {
                this.replenishOrTakeOffRemark = replenishOrTakeOffRemark;
            }

            public String getGPSInfo() {
                return GPSInfo;
            }

            public void setGPSInfo(String GPSInfo) {
                this.GPSInfo = GPSInfo;
            }

            public String getApprovalState() {
                return approvalState;
            }

            public void setApprovalState(String approvalState) {
                this.approvalState = approvalState;
            }
        }
    }
}
