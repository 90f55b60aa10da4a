/*
 * Mutable module entry holding a module name and the string keys of its menu entries, both null
 * until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.home;

import java.util.List;

/**
 * One module of the home menu that the user's rights allow: its name and the keys of its menu
 * entries. Kept as Gson JSON in the preferences.
 */
public class ModuleMenuHomeBeanList {

    /**
     * Gson writes these field names as JSON keys, so renaming one keeps saved data from being read
     * back into it.
     */
    private String moduleName;
    private List<String> menu;

    public String getModuleName() {
        return moduleName;
    }

    public void setModuleName(String moduleName) {
        this.moduleName = moduleName;
    }

    public List<String> getMenu() {
        return menu;
    }

    public void setMenu(List<String> menu) {
        this.menu = menu;
    }
}
