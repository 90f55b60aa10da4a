/*
 * Wraps a list of ID and name pairs. Each pair is held as two strings in the inner class Surgical,
 * and the list stays null until it is set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchSurgicalResult {
    private List<Surgical> list;

    public List<Surgical> getList() {
        return list;
    }

    public void setList(List<Surgical> list) {
        this.list = list;
    }

    /**
     * An inner class, so creating one directly needs an enclosing result instance.
     */
    public class Surgical{
        private String ID;

        private String Name;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getName() {
            return Name;
        }

        public void setName(String name) {
            Name = name;
        }
    }
}
