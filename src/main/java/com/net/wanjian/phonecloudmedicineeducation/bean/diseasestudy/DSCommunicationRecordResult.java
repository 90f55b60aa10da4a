/*
 * Holds a list of communication records, each a Record of user identity, name, three photo sizes,
 * record type, content and creation time, all as strings. The outer getter lazily replaces a null
 * list with a new empty ArrayList and stores it, so callers can iterate or add without a null
 * check. Record is a static nested class whose accessors simply read and write fields.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.ArrayList;
import java.util.List;

public class DSCommunicationRecordResult {

    private List<Record> list;

    public List<Record> getList() {
        // Example: after setList(null), the first getList() creates and keeps an empty list, so an
        // item added to the returned list is seen by the next getList() call.
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }

    /**
     * Stores the given reference itself, so later changes to that list show through getList; a
     * null argument is replaced on the next read.
     */
    public void setList(List<Record> list) {
        this.list = list;
    }

    public static class Record {
        /**
         * The big, middle and small photo values are three independent strings; none is derived
         * from another.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;
        private String userInfoTrueName;
        private String UserIdentityID;
        private String UserInfoID;
        private String CommunicationRecordID;
        /**
         * RecordType is free text here; this class neither restricts it nor ties it to the form of
         * RecordContent.
         */
        private String RecordType;
        private String RecordContent;
        private String CreateTime;

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getCommunicationRecordID() {
            return CommunicationRecordID;
        }

        public void setCommunicationRecordID(String communicationRecordID) {
            CommunicationRecordID = communicationRecordID;
        }

        public String getRecordType() {
            return RecordType;
        }

        public void setRecordType(String recordType) {
            RecordType = recordType;
        }

        public String getRecordContent() {
            return RecordContent;
        }

        public void setRecordContent(String recordContent) {
            RecordContent = recordContent;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        public String getUserInfoTrueName() {
            return userInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            this.userInfoTrueName = userInfoTrueName;
        }

        public String getBigUserPhoto() {
            return BigUserPhoto;
        }

        public void setBigUserPhoto(String bigUserPhoto) {
            BigUserPhoto = bigUserPhoto;
        }

        public String getMiddleUserPhoto() {
            return MiddleUserPhoto;
        }

        public void setMiddleUserPhoto(String middleUserPhoto) {
            MiddleUserPhoto = middleUserPhoto;
        }

        public String getSmallUserPhoto() {
            return SmallUserPhoto;
        }

        public void setSmallUserPhoto(String smallUserPhoto) {
            SmallUserPhoto = smallUserPhoto;
        }
    }
}
