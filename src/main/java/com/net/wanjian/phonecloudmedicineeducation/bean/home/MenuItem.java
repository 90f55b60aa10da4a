/*
 * Mutable menu entry whose name and icon are int resource ids. number is the badge count and
 * quickHave the quick-menu flag, while desc and background have getters only.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.home;

import java.io.Serializable;

/**
 * One entry of the home and message menus: its name (a string resource, which also tells the
 * entry apart), icon, badge count and whether it is on the quick menu. Passed in Bundles and kept
 * as Gson JSON for the quick menu.
 */
public class MenuItem implements Serializable {

    private int name;
    private int icon;
    private int number;
    private boolean quickHave;
    /**
     * No setter: desc stays null and background stays 0 unless reflection, such as Gson reading
     * stored JSON, sets them.
     */
    private String desc;
    private int background;

    public int getName() {
        return name;
    }

    public void setName(int name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public boolean isQuickHave() {
        return quickHave;
    }

    public void setQuickHave(boolean quickHave) {
        this.quickHave = quickHave;
    }

    public String getDesc() {
        return desc;
    }

    public int getBackground() {
        return background;
    }
}
