/*
 * Wraps a list of MarkSheet records, each holding an ID, a name and a full score, all as Strings;
 * MarkSheet is a non-static inner class, so it needs an enclosing instance to be created.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.supervise;

import java.util.List;

public class SearchSuperviseMarkSheetListResult {

    private List<MarkSheet> markSheetList;

    public List<MarkSheet> getMarkSheetList() {
        return markSheetList;
    }

    public void setMarkSheetList(List<MarkSheet> markSheetList) {
        this.markSheetList = markSheetList;
    }

    public class MarkSheet {
        private String MarkSheetID;
        private String MarkSheetName;

        /**
         * MarkSheetFullScore is text, so using it as a number needs parsing, and an unset value is
         * null.
         */
        private String MarkSheetFullScore;

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String markSheetID) {
            MarkSheetID = markSheetID;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String markSheetName) {
            MarkSheetName = markSheetName;
        }

        public String getMarkSheetFullScore() {
            return MarkSheetFullScore;
        }

        public void setMarkSheetFullScore(String markSheetFullScore) {
            MarkSheetFullScore = markSheetFullScore;
        }
    }
}
