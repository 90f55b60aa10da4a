/*
 * Carries one condition ID and a list of sub-condition IDs, the same shape as
 * OrderConditionJsonBean; both setters need this. because each parameter shares its field's exact
 * name.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.orderevent;

import java.util.List;

public class OrderEventSubmitConditionJsonBean {
    private String InvocationConditionID;
    private List<String> subConditionIDList;

    public String getInvocationConditionID() {
        return InvocationConditionID;
    }

    public void setInvocationConditionID(String InvocationConditionID) {
        this.InvocationConditionID = InvocationConditionID;
    }

    public List<String> getSubConditionIDList() {
        return subConditionIDList;
    }

    public void setSubConditionIDList(List<String> subConditionIDList) {
        this.subConditionIDList = subConditionIDList;
    }
}
