/*
 * Holds the approval states to filter by; each state carries a local isSelect flag beside its
 * server values, so the same list can also record which states were picked.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager;

import java.io.Serializable;
import java.util.List;

/**
 * The approval states the event manager list is filtered by. The beans are handed on in an intent, so they are Serializable.
 */
public class EventManagerTypeListResult {

    private List<ApprovalStateListBean> approvalStateList;

    public List<ApprovalStateListBean> getApprovalStateList() {
        return approvalStateList;
    }

    public void setApprovalStateList(List<ApprovalStateListBean> approvalStateList) {
        this.approvalStateList = approvalStateList;
    }

    /**
     * Only this inner bean is Serializable, not the outer result, so single states can go into an
     * intent but the wrapper cannot.
     */
    public static class ApprovalStateListBean implements Serializable {

        private String ApprovalState;
        private String ApprovalStateName;
        /**
         * Starts false on every new bean; its accessors are isSelect() and setSelect(), not
         * getIsSelect().
         */
        private boolean isSelect;

        public String getApprovalState() {
            return ApprovalState;
        }

        public void setApprovalState(String approvalState) {
            ApprovalState = approvalState;
        }

        public String getApprovalStateName() {
            return ApprovalStateName;
        }

        public void setApprovalStateName(String approvalStateName) {
            ApprovalStateName = approvalStateName;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean isSelect) {
            this.isSelect = isSelect;
        }

    }

}
