/*
 * Reply data for leave types: a token and the list of types, each a key with a name plus a local
 * select flag. Only the inner type is Serializable, so its entries, not this wrapper, can go into
 * an extra.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.leave;

import java.io.Serializable;
import java.util.List;

/**
 * The leave types that a new leave request can choose from.
 */
public class ApprovalEventLeaveTypeResult {

    private String Token;
    private List<LeaveTypeListBean> LeaveTypeList;

    public String getToken() {
        return Token;
    }

    public void setToken(String Token) {
        this.Token = Token;
    }

    public List<LeaveTypeListBean> getLeaveTypeList() {
        return LeaveTypeList;
    }

    public void setLeaveTypeList(List<LeaveTypeListBean> LeaveTypeList) {
        this.LeaveTypeList = LeaveTypeList;
    }

    /**
     * Serializable: the list goes to SelectLeaveTypeActivity and the chosen one comes back as an
     * extra.
     */
    public static class LeaveTypeListBean implements Serializable {

        /**
         * The key identifies the chosen type; the name is the text shown for it.
         */
        private String LeaveTypeKey;
        private String LeaveTypeName;
        /**
         * Local only: marks the type chosen before.
         */
        private boolean select;

        public String getLeaveTypeKey() {
            return LeaveTypeKey;
        }

        public void setLeaveTypeKey(String LeaveTypeKey) {
            this.LeaveTypeKey = LeaveTypeKey;
        }

        public String getLeaveTypeName() {
            return LeaveTypeName;
        }

        public void setLeaveTypeName(String LeaveTypeName) {
            this.LeaveTypeName = LeaveTypeName;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * The flag is not transient, so it is serialized with the bean and a returned entry still
         * carries its select value.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
