/*
 * A list of discussion threads: the outer object holds a list of entries, null until set. Each
 * entry records the thread id, its creator's name and creation time, the time of its latest
 * record, and total and unread record counts. All values are strings with no parsing or checks, so
 * ordering by time or comparing counts is left to callers.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.List;

public class StudyCommunicationListResult {
    /**
     * Null until setList runs. The getter returns the stored list itself.
     */
    private List<Student> list;

    public List<Student> getList() {
        return list;
    }

    public void setList(List<Student> list) {
        this.list = list;
    }

    /**
     * Inner class, so each entry needs an enclosing StudyCommunicationListResult to be
     * constructed. Its fields describe a discussion thread.
     */
    public class Student {

        public String getStudyCommunicationID() {
            return StudyCommunicationID;
        }

        public void setStudyCommunicationID(String studyCommunicationID) {
            StudyCommunicationID = studyCommunicationID;
        }

        /**
         * Creation time is kept as text. Its format is not checked.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCreateName() {
            return CreateName;
        }

        public void setCreateName(String createName) {
            CreateName = createName;
        }

        /**
         * Latest record time as text. Nothing here compares it with CreateTime.
         */
        public String getLatestRecordTime() {
            return LatestRecordTime;
        }

        public void setLatestRecordTime(String latestRecordTime) {
            LatestRecordTime = latestRecordTime;
        }

        /**
         * Record totals and unread totals are strings. Nothing here enforces unread ≤ total or
         * non-negative values.
         */
        public String getRecordCount() {
            return RecordCount;
        }

        public void setRecordCount(String recordCount) {
            RecordCount = recordCount;
        }

        public String getRecordUnreadCount() {
            return RecordUnreadCount;
        }

        public void setRecordUnreadCount(String recordUnreadCount) {
            RecordUnreadCount = recordUnreadCount;
        }

        private String StudyCommunicationID;
        private String CreateTime;
        private String CreateName;
        private String LatestRecordTime;
        private String RecordCount;
        private String RecordUnreadCount;
    }
}
