/*
 * Holds one page of search results for objects that can be evaluated: a page index, a total count
 * and a list of matches. Each match describes a user or other evaluated object, with its type and
 * source, its title and department details, and photos in three sizes. All values are Strings, and
 * the list stays null until its setter runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360;

import java.util.List;

public class SearchEvaluatedByInputValueResult {

    private String pageIndex;
    private String totalCount;
    /**
     * The getter returns this same list object, so changes made through it alter the stored
     * result.
     */
    private List<StrategyEvaluatedObjectListBean> strategyEvaluatedObjectList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public List<StrategyEvaluatedObjectListBean> getStrategyEvaluatedObjectList() {
        return strategyEvaluatedObjectList;
    }

    public void setStrategyEvaluatedObjectList(List<StrategyEvaluatedObjectListBean> strategyEvaluatedObjectList) {
        this.strategyEvaluatedObjectList = strategyEvaluatedObjectList;
    }

    /**
     * Static nested, so matches can be built without an outer result instance.
     */
    public static class StrategyEvaluatedObjectListBean {

        private String UserInfoID;
        private String EvaluatedObjectTypeID; // 评价的类型id
        /**
         * Held as a String, so check it with string equality such as "1".equals(type), which
         * returns false instead of throwing when the value is null.
         */
        private String EvaluatedObjectType; // 被评价对象类型(1-人，2-部门，3-科室)
        private String EvaluatedObjectTypeName; // 评价的类型名称
        private String EvaluatedObjectSourceID; // 评价类型名称id
        private String EvaluatedObjectSourceName; //被评价的对象类型名称
        private String UserInfoCode; // 用户编码
        private String DoctorPositionalTitles; // 医生职级
        private String BelongedDepartment; // 所属部门
        private String RotationDepartment; // 轮转科室
        /**
         * The three photo sizes are kept independently. Any of them may be null if not supplied,
         * and nothing here falls back from one size to another.
         */
        private String SmallUserPhoto; // 小头像
        private String MiddleUserPhoto;
        private String BigUserPhoto;

        public String getEvaluatedObjectType() {
            return EvaluatedObjectType;
        }

        public void setEvaluatedObjectType(String evaluatedObjectType) {
            EvaluatedObjectType = evaluatedObjectType;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String bigUserPhoto) {
            BigUserPhoto = bigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String middleUserPhoto) {
            MiddleUserPhoto = middleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String smallUserPhoto) {
            SmallUserPhoto = smallUserPhoto;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        /**
         * The parameter has the same name as the field, so this. is required here. Without it the
         * parameter would be assigned to itself and the field would stay null. The same holds for
         * each setter below that shares its field's name.
         */
        public void setUserInfoID(String UserInfoID) {
            this.UserInfoID = UserInfoID;
        }

        public String getEvaluatedObjectTypeID() {
            return EvaluatedObjectTypeID;
        }

        public void setEvaluatedObjectTypeID(String EvaluatedObjectTypeID) {
            this.EvaluatedObjectTypeID = EvaluatedObjectTypeID;
        }

        public String getEvaluatedObjectTypeName() {
            return EvaluatedObjectTypeName;
        }

        public void setEvaluatedObjectTypeName(String EvaluatedObjectTypeName) {
            this.EvaluatedObjectTypeName = EvaluatedObjectTypeName;
        }

        public String getEvaluatedObjectSourceID() {
            return EvaluatedObjectSourceID;
        }

        public void setEvaluatedObjectSourceID(String EvaluatedObjectSourceID) {
            this.EvaluatedObjectSourceID = EvaluatedObjectSourceID;
        }

        public String getEvaluatedObjectSourceName() {
            return EvaluatedObjectSourceName;
        }

        public void setEvaluatedObjectSourceName(String EvaluatedObjectSourceName) {
            this.EvaluatedObjectSourceName = EvaluatedObjectSourceName;
        }

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String UserInfoCode) {
            this.UserInfoCode = UserInfoCode;
        }

        public String getDoctorPositionalTitles() {
            return DoctorPositionalTitles;
        }

        public void setDoctorPositionalTitles(String DoctorPositionalTitles) {
            this.DoctorPositionalTitles = DoctorPositionalTitles;
        }

        public String getBelongedDepartment() {
            return BelongedDepartment;
        }

        public void setBelongedDepartment(String BelongedDepartment) {
            this.BelongedDepartment = BelongedDepartment;
        }

        public String getRotationDepartment() {
            return RotationDepartment;
        }

        public void setRotationDepartment(String RotationDepartment) {
            this.RotationDepartment = RotationDepartment;
        }
    }
}
