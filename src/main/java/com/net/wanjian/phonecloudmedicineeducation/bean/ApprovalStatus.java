/*
 * Wraps the approval-state list. Each entry pairs a key with a display name, and its select flag
 * defaults to false.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

/**
 * The approval states that the leave and trip lists filter by.
 */
public class ApprovalStatus {

    /**
     * With field-name JSON mapping such as Gson's, these capitalised names must match the reply's
     * keys, so renaming them would leave the fields null.
     */
    private List<ApprovalEventStatusListBean> ApprovalEventStatusList;

    public List<ApprovalEventStatusListBean> getApprovalEventStatusList() {
        return ApprovalEventStatusList;
    }

    public void setApprovalEventStatusList(List<ApprovalEventStatusListBean> ApprovalEventStatusList) {
        this.ApprovalEventStatusList = ApprovalEventStatusList;
    }

    public static class ApprovalEventStatusListBean {

        /**
         * The key identifies a state and the name is only its label, so compare states by key.
         */
        private String ApprovalEventStatusKey;
        private String ApprovalEventStatusName;
        /**
         * Local only: marks the state last picked in the filter popup.
         */
        private boolean select;

        public String getApprovalEventStatusKey() {
            return ApprovalEventStatusKey;
        }

        public void setApprovalEventStatusKey(String ApprovalEventStatusKey) {
            this.ApprovalEventStatusKey = ApprovalEventStatusKey;
        }

        public String getApprovalEventStatusName() {
            return ApprovalEventStatusName;
        }

        public void setApprovalEventStatusName(String ApprovalEventStatusName) {
            this.ApprovalEventStatusName = ApprovalEventStatusName;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
