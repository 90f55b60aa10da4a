/*
 * Holds an enabled flag, a threshold and a list of listed event entries. Each entry carries event
 * and time IDs, a room name, start, end and creation times, and two name fields. All values are
 * strings stored exactly as set. Comparing the list length with the threshold, or acting on the
 * flag, is left to callers.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

/**
 * 查询黑名单
 */

public class SearchBlackBaseEventListResult {


    /**
     * blackBaseEventList : [{"baseEventID":"BAE20916F4394D5BB0734625E7605C12","baseEventName":"宣讲讲座",
     * "baseEventTimeID":"65239fb9e0874489ba0d507691748ff9",
     * "roomName":"人体解剖学实验法实验室",
     * "startTime":"2017-02-20 17:01:00","endTime":"2017-02-20 17:07:00",
     * "createTime":"2017-03-06 09:57:47"},]
     * blackListEnabled : 1
     * blackListThreshold : 3
     */

    private String blackListEnabled;//黑名单是否开启
    /**
     * Text, not a number. With "3" here and two list entries, Integer.parseInt(threshold) -
     * list.size() gives 1, and a null or non-numeric value makes parseInt throw.
     */
    private String blackListThreshold;//黑名单上限
    /**
     * Stored and returned by reference and null until set; an empty list and a missing list are
     * different states.
     */
    private List<BlackBaseEvent> blackBaseEventList;

    public String getBlackListEnabled() {
        return blackListEnabled;
    }

    public void setBlackListEnabled(String blackListEnabled) {
        this.blackListEnabled = blackListEnabled;
    }

    public String getBlackListThreshold() {
        return blackListThreshold;
    }

    public void setBlackListThreshold(String blackListThreshold) {
        this.blackListThreshold = blackListThreshold;
    }

    public List<BlackBaseEvent> getBlackBaseEventList() {
        return blackBaseEventList;
    }

    public void setBlackBaseEventList(List<BlackBaseEvent> blackBaseEventList) {
        this.blackBaseEventList = blackBaseEventList;
    }

    /**
     * A non-static inner class. Direct construction needs an enclosing instance, written outer.new
     * BlackBaseEvent(), and each entry holds a hidden reference to that outer object.
     */
    public class BlackBaseEvent {
        /**
         * baseEventID : BAE20916F4394D5BB0734625E7605C12
         * baseEventName : 宣讲讲座
         * baseEventTimeID : 65239fb9e0874489ba0d507691748ff9
         * roomName :人体解剖学实验法实验室
         * startTime : 2017-02-20 17:01:00
         * endTime : 2017-02-20 17:07:00
         * createTime : 2017-03-06 09:57:47
         */

        private String baseEventID;
        private String baseEventTimeID;
        private String roomName;

        public String getRoomName() {
            return roomName;
        }

        public void setRoomName(String roomName) {
            this.roomName = roomName;
        }

        private String baseEventName;
        private String startTime;
        private String endTime;
        private String mainTeacherName;//主讲老师姓名
        /**
         * createTime shares the "yyyy-MM-dd HH:mm:ss" layout of startTime and endTime in the
         * sample. mainTeacherName and creatorName are absent from the sample and stay null unless
         * set.
         */
        private String createTime;
        private String creatorName;//创建人姓名

        public String getBaseEventID() {
            return baseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            this.baseEventID = baseEventID;
        }

        public String getBaseEventTimeID() {
            return baseEventTimeID;
        }

        public void setBaseEventTimeID(String baseEventTimeID) {
            this.baseEventTimeID = baseEventTimeID;
        }

        public String getBaseEventName() {
            return baseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            this.baseEventName = baseEventName;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getMainTeacherName() {
            return mainTeacherName;
        }

        public void setMainTeacherName(String mainTeacherName) {
            this.mainTeacherName = mainTeacherName;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }
    }
}
