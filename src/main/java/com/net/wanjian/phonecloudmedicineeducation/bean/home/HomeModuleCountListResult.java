/*
 * Holds one map from string keys to integer counts and gives the holder value semantics, so two
 * results compare equal and hash alike exactly when their maps do.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.home;

import java.util.HashMap;

public class HomeModuleCountListResult {

    private HashMap<String,Integer> functionalModuleList;

    public HashMap<String,Integer> getFunctionalModuleList() {
        return functionalModuleList;
    }

    public void setFunctionalModuleList(HashMap<String,Integer> functionalModuleList) {
        this.functionalModuleList = functionalModuleList;
    }



    @Override
    public String toString() {
        return "HomeModuleCountListResult{" +
                "functionalModuleList=" + functionalModuleList +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HomeModuleCountListResult that = (HomeModuleCountListResult) o;

        // A null map equals only another null map; an empty map and a null map are not equal, and
        // a null map hashes to 0.
        return functionalModuleList != null ? functionalModuleList.equals(that.functionalModuleList) : that.functionalModuleList == null;
    }

    @Override
    public int hashCode() {
        return functionalModuleList != null ? functionalModuleList.hashCode() : 0;
    }

}
