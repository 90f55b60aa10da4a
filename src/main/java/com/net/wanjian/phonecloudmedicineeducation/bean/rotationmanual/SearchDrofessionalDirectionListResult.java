/*
 * Wraps a list of entries, each pairing an id string with a name string, through plain getters and
 * setters. The entry type is a non-static inner class, so each entry needs an enclosing result
 * instance to be created. The list is null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual;

import java.util.List;

public class SearchDrofessionalDirectionListResult {
    private List<DrofessionalDirection> directionList;

    public List<DrofessionalDirection> getDirectionList() {
        return directionList;
    }

    public void setDirectionList(List<DrofessionalDirection> directionList) {
        this.directionList = directionList;
    }

    public class DrofessionalDirection {
        /**
         * Unlike most fields in this package, these two names start in lower case. Any mapping
         * that matches field names to keys therefore expects lower-case keys here.
         */
        private String standardProfessionalID;
        private String standardProfessionalName;

        public String getStandardProfessionalID() {
            return standardProfessionalID;
        }

        public void setStandardProfessionalID(String standardProfessionalID) {
            this.standardProfessionalID = standardProfessionalID;
        }

        public String getStandardProfessionalName() {
            return standardProfessionalName;
        }

        public void setStandardProfessionalName(String standardProfessionalName) {
            this.standardProfessionalName = standardProfessionalName;
        }
    }
}
