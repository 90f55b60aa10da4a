/*
 * Holds one page of evaluation record summaries: a token, the page index, a total count and a list
 * of rows. Each row has a record ID, a type, teacher and student identity IDs and names, a time
 * and a location. Getters return the stored values; the ints default to 0 and the list and strings
 * to null when they are not set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.dopsminicex;

import java.util.List;

public class SearchEvaluationRecordByTeacher {

    private String token;
    /**
     * Nothing ties pageIndex to totalCount or to the list size, and no page size is held here. A
     * caller that knows the page size computes the page count itself: totalCount 25 with 10 per
     * page gives (25 + 9) / 10 = 3 pages.
     */
    private int pageIndex;
    /**
     * Reads 0 both when there are no records and when the value was never set.
     */
    private int totalCount;
    private List<EvaluationRecordListBean> evaluationRecordList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<EvaluationRecordListBean> getEvaluationRecordList() {
        return evaluationRecordList;
    }

    /**
     * Stores the list reference as given, not a copy.
     */
    public void setEvaluationRecordList(List<EvaluationRecordListBean> evaluationRecordList) {
        this.evaluationRecordList = evaluationRecordList;
    }

    /**
     * A summary row only; mark sheet items, patient data and image IDs are held by the detail
     * beans, not here.
     */
    public static class EvaluationRecordListBean {

        private String EvaluationRecordID;
        /**
         * The type is opaque text, and no set of values is defined in this class.
         */
        private String EvaluationRecordType;
        private String EvaluationRecordTeacherIdentityID;
        private String EvaluationRecordStudentIdentityID;
        private String EvaluationRecordTime;
        private String EvaluationRecordLocation;
        private String TeacherTrueName;
        private String StudentTrueName;

        public String getEvaluationRecordID() {
            return EvaluationRecordID;
        }

        public void setEvaluationRecordID(String EvaluationRecordID) {
            this.EvaluationRecordID = EvaluationRecordID;
        }

        public String getEvaluationRecordType() {
            return EvaluationRecordType;
        }

        public void setEvaluationRecordType(String EvaluationRecordType) {
            this.EvaluationRecordType = EvaluationRecordType;
        }

        public String getEvaluationRecordTeacherIdentityID() {
            return EvaluationRecordTeacherIdentityID;
        }

        public void setEvaluationRecordTeacherIdentityID(String EvaluationRecordTeacherIdentityID) {
            this.EvaluationRecordTeacherIdentityID = EvaluationRecordTeacherIdentityID;
        }

        public String getEvaluationRecordStudentIdentityID() {
            return EvaluationRecordStudentIdentityID;
        }

        public void setEvaluationRecordStudentIdentityID(String EvaluationRecordStudentIdentityID) {
            this.EvaluationRecordStudentIdentityID = EvaluationRecordStudentIdentityID;
        }

        public String getEvaluationRecordTime() {
            return EvaluationRecordTime;
        }

        public void setEvaluationRecordTime(String EvaluationRecordTime) {
            this.EvaluationRecordTime = EvaluationRecordTime;
        }

        public String getEvaluationRecordLocation() {
            return EvaluationRecordLocation;
        }

        public void setEvaluationRecordLocation(String EvaluationRecordLocation) {
            this.EvaluationRecordLocation = EvaluationRecordLocation;
        }

        public String getTeacherTrueName() {
            return TeacherTrueName;
        }

        public void setTeacherTrueName(String TeacherTrueName) {
            this.TeacherTrueName = TeacherTrueName;
        }

        public String getStudentTrueName() {
            return StudentTrueName;
        }

        public void setStudentTrueName(String StudentTrueName) {
            this.StudentTrueName = StudentTrueName;
        }
    }
}
