/*
 * Holds one page of people still waiting for an evaluation: a page index, a total count and a list
 * of entries. Each entry has an evaluation record type, identity ID, role name, user info ID, code
 * and true name. Unlike the other list result, it carries no token, and both the outer class and
 * its entry class implement Serializable.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization also writes needEvaluatedList, so it succeeds only when the list instance
 * stored there is itself serializable; the List type does not promise that.
 */
public class SearchNeedEvaluatedListByTeacherResult implements Serializable{

    /**
     * Both int fields default to 0 when not set, so an unset value and a real 0 look the same.
     */
    private int pageIndex;
    private int totalCount;
    private List<NeedEvaluatedListBean> needEvaluatedList;

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<NeedEvaluatedListBean> getNeedEvaluatedList() {
        return needEvaluatedList;
    }

    public void setNeedEvaluatedList(List<NeedEvaluatedListBean> needEvaluatedList) {
        this.needEvaluatedList = needEvaluatedList;
    }

    /**
     * Its last five fields match StudentInformationBean.UserIdentityBean, but the two are
     * unrelated classes and neither can be assigned to the other.
     */
    public static class NeedEvaluatedListBean implements Serializable{

        private String EvaluationRecordType;
        private String UserIdentityID;
        private String RoleName;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;

        public String getEvaluationRecordType() {
            return EvaluationRecordType;
        }

        public void setEvaluationRecordType(String EvaluationRecordType) {
            this.EvaluationRecordType = EvaluationRecordType;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String RoleName) {
            this.RoleName = RoleName;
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
    }
}
