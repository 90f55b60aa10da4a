/*
 * Holds one push-rule item: a group ID and text, a sub-item ID and text, and a checked flag.
 * Identity rests only on subConditionID, since equals and hashCode ignore every other field, so
 * collections treat two items with the same sub-item ID as the same item. toString prints all five
 * fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * subConditionContent 规则组的名称
 */
public class OrderEventPushGroupItemBean {
    private String InvocationConditionID;//推送分组
    private String InvocationConditionContent;
    private String subConditionID;//子项目
    private String subConditionContent;
    /**
     * Mutable and left out of equals, so toggling it never changes how the item hashes or
     * compares.
     */
    private boolean checked;

    public boolean getChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getInvocationConditionID() {
        return InvocationConditionID;
    }

    public void setInvocationConditionID(String invocationConditionID) {
        InvocationConditionID = invocationConditionID;
    }

    public String getInvocationConditionContent() {
        return InvocationConditionContent;
    }

    public void setInvocationConditionContent(String invocationConditionContent) {
        InvocationConditionContent = invocationConditionContent;
    }

    public String getSubConditionID() {
        return subConditionID;
    }

    public void setSubConditionID(String subConditionID) {
        this.subConditionID = subConditionID;
    }

    public String getSubConditionContent() {
        return subConditionContent;
    }

    public void setSubConditionContent(String subConditionContent) {
        this.subConditionContent = subConditionContent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OrderEventPushGroupItemBean that = (OrderEventPushGroupItemBean) o;

        // Two items with subConditionID "a" are equal even if their group IDs or checked flags
        // differ, so a HashSet keeps only the first one added and list.remove takes the first
        // match. Two null IDs are also equal. The getClass check means a subclass instance never
        // equals an instance of this class.
        return subConditionID != null ? subConditionID.equals(that.subConditionID) : that.subConditionID == null;
    }

    @Override
    public int hashCode() {
        // Kept in step with equals: a null ID hashes to 0, and equal IDs give equal hashes.
        return subConditionID != null ? subConditionID.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "OrderEventPushGroupItemBean{" +
                "InvocationConditionID='" + InvocationConditionID + '\'' +
                ", InvocationConditionContent='" + InvocationConditionContent + '\'' +
                ", subConditionID='" + subConditionID + '\'' +
                ", subConditionContent='" + subConditionContent + '\'' +
                ", checked=" + checked +
                '}';
    }
}
