/*
 * Holds a list of mark summaries, each with a type, a finer type, a name, a count, an average
 * score, and a standard count and score. All values are strings with no parsing, so comparing an
 * average with a standard score means converting both first. The list is kept as the caller's own
 * reference and is null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

import java.util.List;

public class SearchOutRotationDepartmentOfStudentInfoResult {

    private List<OutDepartmentInfoBean> outDepartmentInfo;

    public List<OutDepartmentInfoBean> getOutDepartmentInfo() {
        return outDepartmentInfo;
    }

    public void setOutDepartmentInfo(List<OutDepartmentInfoBean> outDepartmentInfo) {
        this.outDepartmentInfo = outDepartmentInfo;
    }

    /**
     * This is a static nested class, so entries are made without an outer instance. Its field
     * names start lower-case, unlike the other beans.
     */
    public static class OutDepartmentInfoBean {
        private String markType;
        private String markDetailType;
        private String markName;
        /**
         * Counts and scores are text, and "10" sorts before "9" as strings, so numeric ordering
         * needs parsing first.
         */
        private String markCount;
        private String markAverageScore;
        /**
         * The standard count and score sit beside the actual count and average, and nothing here
         * compares them or checks that one exceeds the other.
         */
        private String markStandardCount;
        private String markStandardScore;

        public String getMarkType() {
            return markType;
        }

        public void setMarkType(String markType) {
            this.markType = markType;
        }

        public String getMarkDetailType() {
            return markDetailType;
        }

        public void setMarkDetailType(String markDetailType) {
            this.markDetailType = markDetailType;
        }

        public String getMarkName() {
            return markName;
        }

        public void setMarkName(String markName) {
            this.markName = markName;
        }

        public String getMarkCount() {
            return markCount;
        }

        public void setMarkCount(String markCount) {
            this.markCount = markCount;
        }

        public String getMarkAverageScore() {
            return markAverageScore;
        }

        public void setMarkAverageScore(String markAverageScore) {
            this.markAverageScore = markAverageScore;
        }

        public String getMarkStandardCount() {
            return markStandardCount;
        }

        public void setMarkStandardCount(String markStandardCount) {
            this.markStandardCount = markStandardCount;
        }

        public String getMarkStandardScore() {
            return markStandardScore;
        }

        public void setMarkStandardScore(String markStandardScore) {
            this.markStandardScore = markStandardScore;
        }
    }
}
