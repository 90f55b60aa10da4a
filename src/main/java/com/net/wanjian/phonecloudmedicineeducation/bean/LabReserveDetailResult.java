/*
 * Holds the detail of one lab reservation as plain data: an outer object pairs a token string with
 * a single LabReserveInfoBean, and that bean carries the reservation's scalar fields plus three
 * lists. Rooms nest one level deeper, each room holding its own list of training types, so reading
 * everything means walking from result to info to room to train type. Every scalar, including
 * times, person counts, flags and image limits, is a String, so any parsing or comparison happens
 * in the caller. Nothing is validated or defaulted: fields and lists stay null until their setters
 * run.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

public class LabReserveDetailResult {

    private String token;
    private LabReserveInfoBean labReserveInfo;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public LabReserveInfoBean getLabReserveInfo() {
        return labReserveInfo;
    }

    public void setLabReserveInfo(LabReserveInfoBean labReserveInfo) {
        this.labReserveInfo = labReserveInfo;
    }

    /**
     * One reservation's record; its getters return the stored references directly, so a caller
     * that changes a returned list changes this bean's state too.
     */
    public static class LabReserveInfoBean {

        private String LabReserveID;
        private String LabReserveName;
        private String LabReserveType;
        private String LabReserveIsValidPeriod;
        /**
         * The open, close and end times are raw strings with no parsed form here; comparing them
         * with compareTo orders them character by character, which matches time order only when
         * every value uses the same fixed-width layout.
         */
        private String LabReserveOpenTime;
        private String LabReserveCloseTime;
        private String LabReserveEndTime;

        /**
         * This flag, like IsCanCancel, IsCreater and IsGuideTeacher, is a string rather than a
         * boolean; testing it by calling equals on a constant string returns false for a null
         * field instead of throwing a NullPointerException.
         */
        private String LabReserveIsFreeReserve;
        /**
         * Person counts arrive as text, so numeric checks need parsing first: compared as strings,
         * "10" sorts before "9", and Integer.parseInt on a null or non-numeric value throws
         * NumberFormatException.
         */
        private String LabReserveMinPerson;
        private String LabReserveMaxPerson;
        private String LabReserveCurrentPerson;
        private String LabReserveDeviceRequire;
        private String LabReserveRemark;
        private String LabReserveCancelReason;
        private String LabReserveStatus;
        /**
         * EventState is kept apart from LabReserveStatus; both are opaque strings, and this class
         * defines no relation between them.
         */
        private String EventState;
        private String IsCanCancel;
        private String GuideTeacherNameArray;
        /**
         * Both image limits are strings, so checking a list's size against them needs
         * Integer.parseInt first; a null limit makes that parse throw.
         */
        private String guideTeacherImageMaxCount;
        private String studentImageMaxCount;
        private String IsUploadGuideTeacherImage;
        private String SignInTime;
        private String SignOutTime;
        private String IsCreater;
        private String IsGuideTeacher;


        /**
         * The three lists are null, not empty, until set, so iteration needs a null check first.
         */
        private List<RoomListBean> roomList;
        private List<GuideTeacherImageListBean> guideTeacherImageList;
        private List<StudentImageListBean> studentImageList;

        public String getIsGuideTeacher() {
            return IsGuideTeacher;
        }

        public void setIsGuideTeacher(String isGuideTeacher) {
            IsGuideTeacher = isGuideTeacher;
        }

        public String getIsCreater() {
            return IsCreater;
        }

        public void setIsCreater(String isCreater) {
            IsCreater = isCreater;
        }

        public String getSignInTime() {
            return SignInTime;
        }

        public void setSignInTime(String signInTime) {
            SignInTime = signInTime;
        }

        public String getSignOutTime() {
            return SignOutTime;
        }

        public void setSignOutTime(String signOutTime) {
            SignOutTime = signOutTime;
        }

        public String getLabReserveID() {
            return LabReserveID;
        }

        public void setLabReserveID(String labReserveID) {
            LabReserveID = labReserveID;
        }

        public String getLabReserveType() {
            return LabReserveType;
        }

        public void setLabReserveType(String labReserveType) {
            LabReserveType = labReserveType;
        }

        public String getLabReserveIsValidPeriod() {
            return LabReserveIsValidPeriod;
        }

        public void setLabReserveIsValidPeriod(String labReserveIsValidPeriod) {
            LabReserveIsValidPeriod = labReserveIsValidPeriod;
        }

        public String getLabReserveIsFreeReserve() {
            return LabReserveIsFreeReserve;
        }

        public void setLabReserveIsFreeReserve(String labReserveIsFreeReserve) {
            LabReserveIsFreeReserve = labReserveIsFreeReserve;
        }

        public String getIsUploadGuideTeacherImage() {
            return IsUploadGuideTeacherImage;
        }

        /**
         * The parameter has exactly the field's name, so this. is required; without it the
         * assignment would copy the parameter onto itself and leave the field null.
         */
        public void setIsUploadGuideTeacherImage(String IsUploadGuideTeacherImage) {
            this.IsUploadGuideTeacherImage = IsUploadGuideTeacherImage;
        }

        public String getLabReserveName() {
            return LabReserveName;
        }

        public void setLabReserveName(String labReserveName) {
            LabReserveName = labReserveName;
        }

        public String getLabReserveEndTime() {
            return LabReserveEndTime;
        }

        public void setLabReserveEndTime(String labReserveEndTime) {
            LabReserveEndTime = labReserveEndTime;
        }

        public String getLabReserveOpenTime() {
            return LabReserveOpenTime;
        }

        public void setLabReserveOpenTime(String labReserveOpenTime) {
            LabReserveOpenTime = labReserveOpenTime;
        }

        public String getLabReserveCloseTime() {
            return LabReserveCloseTime;
        }

        public void setLabReserveCloseTime(String labReserveCloseTime) {
            LabReserveCloseTime = labReserveCloseTime;
        }

        public String getLabReserveMinPerson() {
            return LabReserveMinPerson;
        }

        public void setLabReserveMinPerson(String labReserveMinPerson) {
            LabReserveMinPerson = labReserveMinPerson;
        }

        public String getLabReserveMaxPerson() {
            return LabReserveMaxPerson;
        }

        public void setLabReserveMaxPerson(String labReserveMaxPerson) {
            LabReserveMaxPerson = labReserveMaxPerson;
        }

        public String getLabReserveCurrentPerson() {
            return LabReserveCurrentPerson;
        }

        public void setLabReserveCurrentPerson(String labReserveCurrentPerson) {
            LabReserveCurrentPerson = labReserveCurrentPerson;
        }

        public String getLabReserveDeviceRequire() {
            return LabReserveDeviceRequire;
        }

        public void setLabReserveDeviceRequire(String labReserveDeviceRequire) {
            LabReserveDeviceRequire = labReserveDeviceRequire;
        }

        public String getLabReserveRemark() {
            return LabReserveRemark;
        }

        public void setLabReserveRemark(String labReserveRemark) {
            LabReserveRemark = labReserveRemark;
        }

        public String getLabReserveCancelReason() {
            return LabReserveCancelReason;
        }

        public void setLabReserveCancelReason(String labReserveCancelReason) {
            LabReserveCancelReason = labReserveCancelReason;
        }

        public String getLabReserveStatus() {
            return LabReserveStatus;
        }

        public void setLabReserveStatus(String labReserveStatus) {
            LabReserveStatus = labReserveStatus;
        }

        public String getEventState() {
            return EventState;
        }

        public void setEventState(String eventState) {
            EventState = eventState;
        }

        public String getIsCanCancel() {
            return IsCanCancel;
        }

        public void setIsCanCancel(String isCanCancel) {
            IsCanCancel = isCanCancel;
        }

        public String getGuideTeacherNameArray() {
            return GuideTeacherNameArray;
        }

        public void setGuideTeacherNameArray(String guideTeacherNameArray) {
            GuideTeacherNameArray = guideTeacherNameArray;
        }

        public String getGuideTeacherImageMaxCount() {
            return guideTeacherImageMaxCount;
        }

        public void setGuideTeacherImageMaxCount(String guideTeacherImageMaxCount) {
            this.guideTeacherImageMaxCount = guideTeacherImageMaxCount;
        }

        public String getStudentImageMaxCount() {
            return studentImageMaxCount;
        }

        public void setStudentImageMaxCount(String studentImageMaxCount) {
            this.studentImageMaxCount = studentImageMaxCount;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing rooms through it
         * changes this bean.
         */
        public List<RoomListBean> getRoomList() {
            return roomList;
        }

        public void setRoomList(List<RoomListBean> roomList) {
            this.roomList = roomList;
        }

        /**
         * Returned by reference like the room list, and null until setGuideTeacherImageList runs.
         */
        public List<GuideTeacherImageListBean> getGuideTeacherImageList() {
            return guideTeacherImageList;
        }

        public void setGuideTeacherImageList(List<GuideTeacherImageListBean> guideTeacherImageList) {
            this.guideTeacherImageList = guideTeacherImageList;
        }

        public List<StudentImageListBean> getStudentImageList() {
            return studentImageList;
        }

        public void setStudentImageList(List<StudentImageListBean> studentImageList) {
            this.studentImageList = studentImageList;
        }

        /**
         * One room of the reservation, carrying its own training-type list; that inner list is
         * also null until set, so reaching a train type takes two null checks.
         */
        public static class RoomListBean {

            private String RoomID;
            private String RoomName;
            private List<TrainTypeListBean> trainTypeList;

            public String getRoomID() {
                return RoomID;
            }

            public void setRoomID(String RoomID) {
                this.RoomID = RoomID;
            }

            public String getRoomName() {
                return RoomName;
            }

            public void setRoomName(String RoomName) {
                this.RoomName = RoomName;
            }

            public List<TrainTypeListBean> getTrainTypeList() {
                return trainTypeList;
            }

            public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
                this.trainTypeList = trainTypeList;
            }

            /**
             * Innermost level: plain id, name and remark strings for one training type within a
             * room.
             */
            public static class TrainTypeListBean {

                private String TrainTypeID;
                private String TrainTypeName;
                private String TrainTypeRemark;

                public String getTrainTypeID() {
                    return TrainTypeID;
                }

                public void setTrainTypeID(String TrainTypeID) {
                    this.TrainTypeID = TrainTypeID;
                }

                public String getTrainTypeName() {
                    return TrainTypeName;
                }

                public void setTrainTypeName(String TrainTypeName) {
                    this.TrainTypeName = TrainTypeName;
                }

                public String getTrainTypeRemark() {
                    return TrainTypeRemark;
                }

                public void setTrainTypeRemark(String TrainTypeRemark) {
                    this.TrainTypeRemark = TrainTypeRemark;
                }
            }
        }

        /**
         * Describes one guide-teacher image by an id and a text string; it holds no image data
         * itself.
         */
        public static class GuideTeacherImageListBean {

            private String GuideTeacherImageID;
            private String GuideTeacherImageText;

            public String getGuideTeacherImageID() {
                return GuideTeacherImageID;
            }

            public void setGuideTeacherImageID(String GuideTeacherImageID) {
                this.GuideTeacherImageID = GuideTeacherImageID;
            }

            public String getGuideTeacherImageText() {
                return GuideTeacherImageText;
            }

            public void setGuideTeacherImageText(String GuideTeacherImageText) {
                this.GuideTeacherImageText = GuideTeacherImageText;
            }
        }

        /**
         * Has the same two fields and accessors as GuideTeacherImageListBean, so a student image's
         * id and text are read through getGuideTeacherImageID and getGuideTeacherImageText; the
         * two types are still unrelated, so an instance of one cannot go into the other's list.
         */
        public static class StudentImageListBean {

            private String GuideTeacherImageID;
            private String GuideTeacherImageText;

            public String getGuideTeacherImageID() {
                return GuideTeacherImageID;
            }

            public void setGuideTeacherImageID(String GuideTeacherImageID) {
                this.GuideTeacherImageID = GuideTeacherImageID;
            }

            public String getGuideTeacherImageText() {
                return GuideTeacherImageText;
            }

            public void setGuideTeacherImageText(String GuideTeacherImageText) {
                this.GuideTeacherImageText = GuideTeacherImageText;
            }
        }
    }
}
