/*
 * Carries a student's rotation schedule as nested value objects. An outer result holds a token and
 * a list of rotation groups; each group has a time label, a department summary and a list of
 * per-department rotation records; and each record points to at most one teacher. The classes hold
 * data only: getters hand back stored references and setters overwrite them, with no checks or
 * copies. Every value, including flags, counts and times, is a String, so callers parse or compare
 * the text themselves. Unlike the sign-event beans, none of these classes implements Serializable,
 * so they cannot be written with Java serialization as they stand.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SearchRotateStudentInfoListResult {
    /**
     * A String held beside the rotation data; this class neither produces nor checks it.
     */
    private String token;
    /**
     * Null until set, and an unset list is a different state from an empty one.
     */
    private List<RotationInfoBean> RotationInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<RotationInfoBean> getRotationInfo() {
        return RotationInfo;
    }

    public void setRotationInfo(List<RotationInfoBean> RotationInfo) {
        this.RotationInfo = RotationInfo;
    }

    /**
     * Static nested, so it can be created without an outer result. RotationTime and
     * RotationAllDepartment are Strings set independently of the records in RotationData; nothing
     * here derives them from that list.
     */
    public static class RotationInfoBean {
        private String RotationTime;
        private String RotationAllDepartment;
        private List<RotationDataBean> RotationData;

        public String getRotationTime() {
            return RotationTime;
        }

        public void setRotationTime(String RotationTime) {
            this.RotationTime = RotationTime;
        }

        public String getRotationAllDepartment() {
            return RotationAllDepartment;
        }

        public void setRotationAllDepartment(String RotationAllDepartment) {
            this.RotationAllDepartment = RotationAllDepartment;
        }

        public List<RotationDataBean> getRotationData() {
            return RotationData;
        }

        public void setRotationData(List<RotationDataBean> RotationData) {
            this.RotationData = RotationData;
        }

        /**
         * The fields are declared in two groups, with the entrance-register times and later fields
         * placed after some accessors. Java lets methods use a field declared further down the
         * class, so this order has no effect on behaviour.
         */
        public static class RotationDataBean {
            private String RotationStartTime;
            private String RotationEndTime;
            private String RotationDepartment;
            /**
             * Yes/no style values are kept as Strings, so tests must compare text with equals
             * rather than treat them as booleans. Put the literal on the left, as in
             * literal.equals(value), so a null value gives false instead of throwing.
             */
            private String IsCanWriteRotationBriefSum;
            private String IsWriteRotationBriefSum;
            private String DepartmentBriefSumID;
            /**
             * A count held as a String. Integer.parseInt throws NumberFormatException on null or
             * non-numeric text, so guard before using it as a limit.
             */
            private String RotationBriefSumImageMaxCount;
            private String UserIdentityUserAttributeContentID;
            private String RotationDepartmentID;

            public String getRotationDepartmentID() {
                return RotationDepartmentID;
            }

            public void setRotationDepartmentID(String rotationDepartmentID) {
                RotationDepartmentID = rotationDepartmentID;
            }

            public String getIsCanWriteRotationBriefSum() {
                return IsCanWriteRotationBriefSum;
            }

            public void setIsCanWriteRotationBriefSum(String isCanWriteRotationBriefSum) {
                IsCanWriteRotationBriefSum = isCanWriteRotationBriefSum;
            }

            public String getIsWriteRotationBriefSum() {
                return IsWriteRotationBriefSum;
            }

            public void setIsWriteRotationBriefSum(String isWriteRotationBriefSum) {
                IsWriteRotationBriefSum = isWriteRotationBriefSum;
            }

            public String getDepartmentBriefSumID() {
                return DepartmentBriefSumID;
            }

            public void setDepartmentBriefSumID(String departmentBriefSumID) {
                DepartmentBriefSumID = departmentBriefSumID;
            }

            public String getRotationBriefSumImageMaxCount() {
                return RotationBriefSumImageMaxCount;
            }

            public void setRotationBriefSumImageMaxCount(String rotationBriefSumImageMaxCount) {
                RotationBriefSumImageMaxCount = rotationBriefSumImageMaxCount;
            }

            public String getUserIdentityUserAttributeContentID() {
                return UserIdentityUserAttributeContentID;
            }

            public void setUserIdentityUserAttributeContentID(String userIdentityUserAttributeContentID) {
                UserIdentityUserAttributeContentID = userIdentityUserAttributeContentID;
            }

            public String getDepartmentEntranceRegisterStartTime() {
                return DepartmentEntranceRegisterStartTime;
            }

            public void setDepartmentEntranceRegisterStartTime(String departmentEntranceRegisterStartTime) {
                DepartmentEntranceRegisterStartTime = departmentEntranceRegisterStartTime;
            }

            public String getDepartmentEntranceRegisterEndTime() {
                return DepartmentEntranceRegisterEndTime;
            }

            public void setDepartmentEntranceRegisterEndTime(String departmentEntranceRegisterEndTime) {
                DepartmentEntranceRegisterEndTime = departmentEntranceRegisterEndTime;
            }

            /**
             * Start and end are independent Strings, and no ordering between them is enforced
             * here; the same holds for RotationStartTime and RotationEndTime.
             */
            private String DepartmentEntranceRegisterStartTime;
            private String DepartmentEntranceRegisterEndTime;
            /**
             * IsSignIn, SignInTime and SignInPlace are set separately, so a record can carry a
             * time or place whatever the IsSignIn text says.
             */
            private String IsSignIn;
            private String SignInTime;
            private String SignInPlace;
            /**
             * The confirm flag and its remark are separate Strings; setting one leaves the other
             * unchanged.
             */
            private String DepartmentEntranceConfirmFlag;
            private String DepartmentEntranceConfirmRemark;
            /**
             * A single object, not a list, so each record names at most one teacher. It is null
             * until setRotationTeacher is called, and callers must check before reading its
             * fields.
             */
            private RotationTeacherBean RotationTeacher;

            public String getRotationStartTime() {
                return RotationStartTime;
            }

            public void setRotationStartTime(String RotationStartTime) {
                this.RotationStartTime = RotationStartTime;
            }

            public String getRotationEndTime() {
                return RotationEndTime;
            }

            public void setRotationEndTime(String RotationEndTime) {
                this.RotationEndTime = RotationEndTime;
            }

            public String getRotationDepartment() {
                return RotationDepartment;
            }

            public void setRotationDepartment(String RotationDepartment) {
                this.RotationDepartment = RotationDepartment;
            }

            public String getIsSignIn() {
                return IsSignIn;
            }

            public void setIsSignIn(String IsSignIn) {
                this.IsSignIn = IsSignIn;
            }

            public String getSignInTime() {
                return SignInTime;
            }

            public void setSignInTime(String SignInTime) {
                this.SignInTime = SignInTime;
            }

            public String getSignInPlace() {
                return SignInPlace;
            }

            public void setSignInPlace(String SignInPlace) {
                this.SignInPlace = SignInPlace;
            }

            public String getDepartmentEntranceConfirmFlag() {
                return DepartmentEntranceConfirmFlag;
            }

            public void setDepartmentEntranceConfirmFlag(String DepartmentEntranceConfirmFlag) {
                this.DepartmentEntranceConfirmFlag = DepartmentEntranceConfirmFlag;
            }

            public String getDepartmentEntranceConfirmRemark() {
                return DepartmentEntranceConfirmRemark;
            }

            public void setDepartmentEntranceConfirmRemark(String DepartmentEntranceConfirmRemark) {
                this.DepartmentEntranceConfirmRemark = DepartmentEntranceConfirmRemark;
            }

            /**
             * Returns the stored teacher object itself, so any change made through it is visible
             * in this record.
             */
            public RotationTeacherBean getRotationTeacher() {
                return RotationTeacher;
            }

            public void setRotationTeacher(RotationTeacherBean RotationTeacher) {
                this.RotationTeacher = RotationTeacher;
            }

            /**
             * Static nested, so it can be built on its own. Its fields are independent Strings,
             * with no formatting or validation of the phone or code values.
             */
            public static class RotationTeacherBean {
                private String UserIdentityID;
                private String UserInfoID;
                private String UserInfoCode;
                private String UserInfoTrueName;
                private String UserInfoPhone;
                private String PositionalTitles;
                private String DepartmentName;

                public String getUserIdentityID() {
                    return UserIdentityID;
                }

                public void setUserIdentityID(String UserIdentityID) {
                    this.UserIdentityID = UserIdentityID;
                }

                public String getUserInfoID() {
                    return UserInfoID;
                }

                public void setUserInfoID(String UserInfoID) {
                    this.UserInfoID = UserInfoID;
                }

                public String getUserInfoCode() {
                    return UserInfoCode;
                }

                public void setUserInfoCode(String UserInfoCode) {
                    this.UserInfoCode = UserInfoCode;
                }

                public String getUserInfoTrueName() {
                    return UserInfoTrueName;
                }

                public void setUserInfoTrueName(String UserInfoTrueName) {
                    this.UserInfoTrueName = UserInfoTrueName;
                }

                public String getUserInfoPhone() {
                    return UserInfoPhone;
                }

                public void setUserInfoPhone(String UserInfoPhone) {
                    this.UserInfoPhone = UserInfoPhone;
                }

                public String getPositionalTitles() {
                    return PositionalTitles;
                }

                public void setPositionalTitles(String PositionalTitles) {
                    this.PositionalTitles = PositionalTitles;
                }

                public String getDepartmentName() {
                    return DepartmentName;
                }

                public void setDepartmentName(String DepartmentName) {
                    this.DepartmentName = DepartmentName;
                }
            }
        }
    }
}
