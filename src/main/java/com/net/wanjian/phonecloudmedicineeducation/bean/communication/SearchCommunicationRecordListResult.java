/*
 * Holds a list of record entries, each with a record ID, type, content, creation time, identity
 * ID, info ID and three photo strings. CommunicationRecord is a static nested class, so it can be
 * created without an enclosing instance. Unlike StudentInfo in the same package, it does not
 * implement Serializable. All values are strings, stored and returned as given.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.communication;

import java.util.List;

public class SearchCommunicationRecordListResult {
    /**
     * Null until setList runs; getList returns this reference, not a copy.
     */
    private List<CommunicationRecord> list;

    public List<CommunicationRecord> getList() {
        return list;
    }

    public void setList(List<CommunicationRecord> list) {
        this.list = list;
    }

    public static  class CommunicationRecord{
        private String CommunicationRecordID;
        /**
         * RecordType and RecordContent are independent strings; nothing here checks the content
         * against the type.
         */
        private String RecordType;
        private String RecordContent;
        /**
         * Both UserIdentityID and UserInfoID are kept, each with its own setter, so one may be set
         * while the other stays null.
         */
        private String UserIdentityID;
        private String CreateTime;

        public String getUserInfoID() {
            return UserInfoID;
        }

        public void setUserInfoID(String userInfoID) {
            UserInfoID = userInfoID;
        }

        private String UserInfoID;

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

        /**
         * These fields are declared after their accessors, which Java allows since methods may use
         * fields declared anywhere in the class.
         */
        private String BigUserPhoto;
        private String MiddleUserPhoto;
        private String SmallUserPhoto;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }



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
    }
}
