/*
 * Tab data fixed at construction: the constructor sets all three values and there are no setters,
 * so a changed count needs a new LeaveTab.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

/**
 * One tab of the leave and trip lists: the list type handed to the tab's fragment, its title and
 * its unread count.
 */
public class LeaveTab {

    private String tabId;
    private String tabName;
    private int tabNum;

    public LeaveTab(String tabId, String tabName, int tabNum) {
        this.tabId = tabId;
        this.tabName = tabName;
        this.tabNum = tabNum;
    }

    public String getTabId() {
        return tabId;
    }

    public String getTabName() {
        return tabName;
    }
}
