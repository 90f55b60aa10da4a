/*
 * Pairs one condition ID with a list of sub-condition IDs, both null until set; the list is stored
 * and returned by reference, and the ID setter needs no this. because its parameter differs from
 * the field only in case.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.orderevent;

import java.util.List;

public class OrderConditionJsonBean {
    private String InvocationConditionID;
    private List<String> subConditionIDList;

    public String getInvocationConditionID() {
        return InvocationConditionID;
    }

    public void setInvocationConditionID(String invocationConditionID) {
        InvocationConditionID = invocationConditionID;
    }

    public List<String> getSubConditionIDList() {
        return subConditionIDList;
    }

    public void setSubConditionIDList(List<String> subConditionIDList) {
        this.subConditionIDList = subConditionIDList;
    }
}
