/*
 * Carries only a list of surgical entries, each a Surgical with an id and a name. The list is null
 * until setSurgicalList is called, and it may also be set to an empty list.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class SearchCommonSurgicalResult {

    /**
     {
         "surgicalList": [
         {
         "SurgicalID": "86cfe59c-9ae8-45b5-9166-a6abf449de7d",
         "SurgicalName": "结直肠癌"
         }
         ]
     }
     */


    private List<Surgical> surgicalList;

    public List<Surgical> getSurgicalList() {
        return surgicalList;
    }

    public void setSurgicalList(List<Surgical> surgicalList) {
        this.surgicalList = surgicalList;
    }

    /**
     * Declared as an inner class, so each Surgical holds a hidden reference to a
     * SearchCommonSurgicalResult and can only be created with new through such an instance.
     */
    public class Surgical {
        /**
         * SurgicalID : 86cfe59c-9ae8-45b5-9166-a6abf449de7d
         * SurgicalName : 结直肠癌
         */

        private String SurgicalID;
        private String SurgicalName;

        public String getSurgicalID() {
            return SurgicalID;
        }

        public void setSurgicalID(String surgicalID) {
            SurgicalID = surgicalID;
        }

        public String getSurgicalName() {
            return SurgicalName;
        }

        public void setSurgicalName(String surgicalName) {
            SurgicalName = surgicalName;
        }
    }
}
