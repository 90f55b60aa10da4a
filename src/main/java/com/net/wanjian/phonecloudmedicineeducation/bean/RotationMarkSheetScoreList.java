/*
 * Carries a group score summary plus the records behind it: an average, a total and a headcount
 * for the group, and a list of RotationMarkSheetListBean rows, each with an id, a patient name, a
 * hospital number and a result grade. The summary fields and the list are set independently
 * through setters. Nothing ties the headcount to the list, so do not assume
 * getRotationMarkSheetList().size() equals the parsed count. All numbers are Strings and must be
 * parsed before any arithmetic.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class RotationMarkSheetScoreList {

    /**
      "token": "",
      "RotationMarkSheetScoreGroupAverageScore": "5.96", //平均分
      "RotationMarkSheetScoreGroupTotalScore": "100.00", //总分
      "RotationMarkSheetScoreGroupCount": "244", //统计人数
      "RotationMarkSheetList": [
        {
          "RotationMarkSheetScoreID": "14905c17-e722-490c-be0c-e1371d5bb1e7", //id
          "RotationMarkSheetScorePatientName": "", //姓名
          "RotationMarkSheetScoreHospitalNumber": "8888888",
          "RotationMarkSheetScoreResult": "满分" //等级
        }
      ]
     */

    private String token;
    /**
     * Text such as "5.96". Double.parseDouble turns it into 5.96, and an empty string makes that
     * call throw NumberFormatException.
     */
    private String RotationMarkSheetScoreGroupAverageScore;//平均分
    private String RotationMarkSheetScoreGroupTotalScore;//总分
    /**
     * A count kept as text, e.g. "244". Integer.parseInt gives 244, while a decimal or an empty
     * value would make it throw NumberFormatException.
     */
    private String RotationMarkSheetScoreGroupCount;//统计人数
    /**
     * Null if never set, and iterating it without a check throws NullPointerException. An empty
     * list means there are no records.
     */
    private List<RotationMarkSheetListBean> RotationMarkSheetList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRotationMarkSheetScoreGroupAverageScore() {
        return RotationMarkSheetScoreGroupAverageScore;
    }

    public void setRotationMarkSheetScoreGroupAverageScore(String rotationMarkSheetScoreGroupAverageScore) {
        RotationMarkSheetScoreGroupAverageScore = rotationMarkSheetScoreGroupAverageScore;
    }

    public String getRotationMarkSheetScoreGroupTotalScore() {
        return RotationMarkSheetScoreGroupTotalScore;
    }

    public void setRotationMarkSheetScoreGroupTotalScore(String rotationMarkSheetScoreGroupTotalScore) {
        RotationMarkSheetScoreGroupTotalScore = rotationMarkSheetScoreGroupTotalScore;
    }

    public String getRotationMarkSheetScoreGroupCount() {
        return RotationMarkSheetScoreGroupCount;
    }

    public void setRotationMarkSheetScoreGroupCount(String rotationMarkSheetScoreGroupCount) {
        RotationMarkSheetScoreGroupCount = rotationMarkSheetScoreGroupCount;
    }

    public List<RotationMarkSheetListBean> getRotationMarkSheetList() {
        return RotationMarkSheetList;
    }

    /**
     * Replaces the list reference as a whole. The list passed in is kept, not copied, so later
     * edits to it show through the getter.
     */
    public void setRotationMarkSheetList(List<RotationMarkSheetListBean> rotationMarkSheetList) {
        RotationMarkSheetList = rotationMarkSheetList;
    }

    /**
     * Static nested row type. Its four fields are independent Strings with no required pairing, so
     * any of them may be null or empty, as the empty patient name in the sample shows.
     */
    public static class RotationMarkSheetListBean {
        /**
         * RotationMarkSheetScoreID : 14905c17-e722-490c-be0c-e1371d5bb1e7 //id
         * RotationMarkSheetScorePatientName : //姓名
         * RotationMarkSheetScoreHospitalNumber : 8888888
         * RotationMarkSheetScoreResult : 满分 //等级
         */

        private String RotationMarkSheetScoreID;
        private String RotationMarkSheetScorePatientName;
        private String RotationMarkSheetScoreHospitalNumber;
        /**
         * Holds a grade label as text rather than a number, so it cannot be added into the group
         * scores above.
         */
        private String RotationMarkSheetScoreResult;

        public String getRotationMarkSheetScoreID() {
            return RotationMarkSheetScoreID;
        }

        public void setRotationMarkSheetScoreID(String rotationMarkSheetScoreID) {
            RotationMarkSheetScoreID = rotationMarkSheetScoreID;
        }

        public String getRotationMarkSheetScorePatientName() {
            return RotationMarkSheetScorePatientName;
        }

        public void setRotationMarkSheetScorePatientName(String rotationMarkSheetScorePatientName) {
            RotationMarkSheetScorePatientName = rotationMarkSheetScorePatientName;
        }

        public String getRotationMarkSheetScoreHospitalNumber() {
            return RotationMarkSheetScoreHospitalNumber;
        }

        public void setRotationMarkSheetScoreHospitalNumber(String rotationMarkSheetScoreHospitalNumber) {
            RotationMarkSheetScoreHospitalNumber = rotationMarkSheetScoreHospitalNumber;
        }

        public String getRotationMarkSheetScoreResult() {
            return RotationMarkSheetScoreResult;
        }

        public void setRotationMarkSheetScoreResult(String rotationMarkSheetScoreResult) {
            RotationMarkSheetScoreResult = rotationMarkSheetScoreResult;
        }
    }
}
