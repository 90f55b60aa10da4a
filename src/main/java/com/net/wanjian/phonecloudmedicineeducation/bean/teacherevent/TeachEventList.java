/*
 * Holds one page of teaching events as a tree of getter/setter beans. The page object carries its
 * index and total count along with a list of events. Each event carries its flags, names and
 * times, plus a list of reply teachers and a list of sections, and each section carries a list of
 * time slots. No method computes, converts or checks anything: each getter returns its field and
 * each setter overwrites it, so lists are shared by reference with the caller. Nearly all values,
 * yes/no flags and counts included, are Strings; AttachmentCount is an int and the two select
 * fields are booleans. No call order is needed, and fields never set read as null, 0 or false.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;
import java.util.List;

/**
 * Outer page object: pageIndex and totalCount come as Strings, and baseEventList holds the entries
 * of that page; nothing here keeps the count and the list in step.
 */
public class TeachEventList {

    /**
     * Kept as text, so arithmetic needs Integer.parseInt first, which throws NumberFormatException
     * on null or non-digit text; adding to the raw String concatenates instead, so "1" + 1 gives
     * "11", not 2.
     */
    private String pageIndex;
    /**
     * Set separately from baseEventList and never compared with its size, so it can differ from
     * the number of entries actually held.
     */
    private String totalCount;
    /**
     * Null until setBaseEventList runs; callers iterating it must check for null, since nothing
     * here swaps in an empty list.
     */
    private List<BaseEventListBean> baseEventList;

    public String getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's contents.
     */
    public List<BaseEventListBean> getBaseEventList() {
        return baseEventList;
    }

    /**
     * Keeps the caller's reference as is; later changes the caller makes to that list show up here
     * too, and passing null clears the field.
     */
    public void setBaseEventList(List<BaseEventListBean> baseEventList) {
        this.baseEventList = baseEventList;
    }

    /**
     * One event entry. Being a static nested class, it can be created and filled without any
     * TeachEventList instance, and unlike ReplyMainTeacherListBean it is not Serializable.
     */
    public static class BaseEventListBean {

        private String BaseEventID;
        private String BaseEventName;
        private String EventID;
        private String EventType;
        private String EducationActivityTypeName;
        private String TrainTypeName;
        private String DepartmentName;
        /**
         * StartTime, EndTime, TimeSpan and StartEndTime are four independent Strings; none is
         * computed from the others here, so setting one leaves the rest unchanged and they can
         * disagree.
         */
        private String StartTime;
        private String EndTime;
        private String TimeSpan;
        /**
         * Yes/no flags such as this one are Strings, not booleans; compare with "1".equals(flag)
         * so an unset (null) flag reads as no, whereas flag.equals("1") on a null flag throws
         * NullPointerException.
         */
        private String IsFreeReserve;
        /**
         * Event-level value; each time slot holds a separate myIsValidPeriod with its own reason
         * text, and nothing here links the two.
         */
        private String IsValidPeriod;
        private String CancelReason;
        private String MainTeacherName;
        private String BaseEventState;
        private String PublishDescribe;
        private String PublishMustAttend;
        private String TraineeCourseTypeName;
        private String RoomName;
        /**
         * The only primitive among the event fields, so it defaults to 0 and an unset count cannot
         * be told apart from a real count of zero.
         */
        private int AttachmentCount;
        /**
         * A count stored as text; parse it before comparing or adding, as with the other numeric
         * Strings in these beans.
         */
        private String TraineeSignNumber;
        private String IsCanSignRecord;
        private String IsCanModifyNotice;
        private String IsUserRead;//是否已读展开(1为是,0为否)
        private String creatorName;
        private String creatorPhone;
        private String batchesFlage;//活动批次
        /**
         * The codes are text, so "11" must be matched as a String, not as the number 11; a value
         * outside the listed codes gets no special handling in this bean. Each time slot carries
         * its own evaluationCompletion, not linked to this one.
         */
        private String evaluationCompletion;//评价完成情况（0:未评价
        // 9:假评教1 ；11:假评教2；12假评教3；13假评教4；14:假评教5  1:已评价）

        private String EvaluatedScoreType;//详细评价成绩类型( 0 百分比 1分数 2小组)
        /**
         * Set independently of EvaluatedScoreType; no code here checks that a result fits the
         * stated type, and both stay null until set.
         */
        private String EvaluatedScoreResult;//详细评价成绩

        /**
         * Nothing ties this ID to IsBindDeepEvaluated; a caller can set one without the other, so
         * code reading the ID should not assume the flag agrees.
         */
        private String DeepEvaluationSheetID;//深入评价题目ID

        private String IsSelfPractice;//是否自练  //0为否，1为是
        private String IsEvaluationMustSubmit;//评价必须提交 //1是 0否

        private String IsBindDeepEvaluated;//是否绑定 深入 评教
        private String IsExistAnswerScore;//是否已评分 //0为否，1为是
        /**
         * Likewise independent of IsBindExercises and IsSubmitExercises; each field is set on its
         * own.
         */
        private String ActivityExercisesPaperID;//绑定教学活动自练项目ID
         private String IsSubmitExercises;// 学员是否已提交，

        private String IsBindingMarkSheet;//是否已捆绑评价表 //0为否
        /**
         * Separate from IsExistAnswerScore, which carries a similar note; the two are set
         * independently and may differ.
         */
        private String IsEvaluatedScore;// 是否已评分，//0为否，1为是
         private String IsAllowClassRoomScore;//是否 必须评教后 进入教室
         private String IsBindExercises;//是否已捆绑自练
        /**
         * A never-set field here is null rather than empty, so a check for the no-layer case that
         * calls only isEmpty() throws NullPointerException; test for null too. The same holds for
         * ResearchTypeName.
         */
        private String ResearchTypeID;// 项目分层ID，空则不分层级

        private String ResearchTypeName;// 项目分层名称，空则不分层级

        /**
         * Three independent homework flags; setting one leaves the other two as they were.
         */
        private String IsHomeWorkAnswer;//是否允许学员作业回答
        private String IsAllowUploadHomeWork;//是否允许学员上传作业
        private String IsPublishHomeWork;//是否允许老师布置作业

        /**
         * Stored apart from baseEventSectionList; no code here checks that these IDs name an entry
         * in that list or in its time lists.
         */
        private String FirstBaseEventSectionID;
        private String FirstBaseEventTimeID;

        /**
         * Null until set and held by reference; its entries are the only Serializable type in this
         * file.
         */
        private List<ReplyMainTeacherListBean> ReplyMainTeacherList;

        /**
         * IsBindEventEvaluated and IsBindTeacherEvaluated are separate flags; both can be "1" at
         * once, as nothing here makes them exclusive.
         */
        private String IsBindEventEvaluated;//是否已捆绑LOCT评教//0为否，1为是
        private String IsBindTeacherEvaluated;//是否已捆绑老师评教//0为否，1为是

        private String IsBindSimpleEvaluated;
        /**
         * Separate from the IsSubmitSimpleEvaluated held by each section entry; neither value is
         * derived from the other.
         */
        private String IsSubmitSimpleEvaluated;//0为未提交(表现为当老师评价时为无效)，1为已提交
        /**
         * Only "0" is given a meaning in its note; other values have none defined in this class.
         */
        private String MainTeachException;//0为不允许显示主讲老师评价

        private String BaseEventDescription;//教学描述
        private String StartEndTime;//教学具体时间 (不含装饰)
        /**
         * Event-level copy; each time slot also carries IsTakeOff and IsCanTakeOff of its own, and
         * nothing here keeps the copies in step.
         */
        private String IsTakeOff;//是否已请假
        private String IsCanTakeOff;//是否可以请假
        private String IsCanViewImage;//是否可以显示老师纪要的图片内容

        /**
         * Second level of the tree, which runs from event to sections to time slots. Null until
         * set, so walking it needs a null check at each level.
         */
        private List<BaseEventSectionListBean> baseEventSectionList;

        /**
         * Every accessor pair in this bean reads or writes exactly one field with no conversion or
         * check, so a setter accepts null, empty text or any code, and the getter hands back that
         * same value.
         */
        public String getIsSelfPractice() {
            return IsSelfPractice;
        }

        public void setIsSelfPractice(String isSelfPractice) {
            IsSelfPractice = isSelfPractice;
        }

        public String getIsEvaluationMustSubmit() {
            return IsEvaluationMustSubmit;
        }

        public void setIsEvaluationMustSubmit(String isEvaluationMustSubmit) {
            IsEvaluationMustSubmit = isEvaluationMustSubmit;
        }

        public String getIsBindDeepEvaluated() {
            return IsBindDeepEvaluated;
        }

        public void setIsBindDeepEvaluated(String isBindDeepEvaluated) {
            IsBindDeepEvaluated = isBindDeepEvaluated;
        }

        public String getDeepEvaluationSheetID() {
            return DeepEvaluationSheetID;
        }

        public void setDeepEvaluationSheetID(String deepEvaluationSheetID) {
            DeepEvaluationSheetID = deepEvaluationSheetID;
        }

        public String getIsBindingMarkSheet() {
            return IsBindingMarkSheet;
        }

        public void setIsBindingMarkSheet(String isBindingMarkSheet) {
            IsBindingMarkSheet = isBindingMarkSheet;
        }

        public String getIsEvaluatedScore() {
            return IsEvaluatedScore;
        }

        public void setIsEvaluatedScore(String isEvaluatedScore) {
            IsEvaluatedScore = isEvaluatedScore;
        }

        public String getEvaluatedScoreType() {
            return EvaluatedScoreType;
        }

        public void setEvaluatedScoreType(String evaluatedScoreType) {
            EvaluatedScoreType = evaluatedScoreType;
        }

        public String getEvaluatedScoreResult() {
            return EvaluatedScoreResult;
        }

        public void setEvaluatedScoreResult(String evaluatedScoreResult) {
            EvaluatedScoreResult = evaluatedScoreResult;
        }

        public String getIsAllowClassRoomScore() {
            return IsAllowClassRoomScore;
        }

        public void setIsAllowClassRoomScore(String isAllowClassRoomScore) {
            IsAllowClassRoomScore = isAllowClassRoomScore;
        }

        public String getEvaluationCompletion() {
            return evaluationCompletion;
        }

        public void setEvaluationCompletion(String evaluationCompletion) {
            this.evaluationCompletion = evaluationCompletion;
        }

        public String getIsBindExercises() {
            return IsBindExercises;
        }

        public void setIsBindExercises(String isBindExercises) {
            IsBindExercises = isBindExercises;
        }

        public String getActivityExercisesPaperID() {
            return ActivityExercisesPaperID;
        }

        public void setActivityExercisesPaperID(String activityExercisesPaperID) {
            ActivityExercisesPaperID = activityExercisesPaperID;
        }

        public String getIsSubmitExercises() {
            return IsSubmitExercises;
        }

        public void setIsSubmitExercises(String isSubmitExercises) {
            IsSubmitExercises = isSubmitExercises;
        }

        public String getResearchTypeID() {
            return ResearchTypeID;
        }

        public void setResearchTypeID(String researchTypeID) {
            ResearchTypeID = researchTypeID;
        }

        public String getResearchTypeName() {
            return ResearchTypeName;
        }

        public void setResearchTypeName(String researchTypeName) {
            ResearchTypeName = researchTypeName;
        }

        public String getIsAllowUploadHomeWork() {
            return IsAllowUploadHomeWork;
        }

        public void setIsAllowUploadHomeWork(String isAllowUploadHomeWork) {
            IsAllowUploadHomeWork = isAllowUploadHomeWork;
        }

        public String getIsPublishHomeWork() {
            return IsPublishHomeWork;
        }

        public String getIsExistAnswerScore() {
            return IsExistAnswerScore;
        }

        public void setIsExistAnswerScore(String isExistAnswerScore) {
            IsExistAnswerScore = isExistAnswerScore;
        }

        public void setIsPublishHomeWork(String isPublishHomeWork) {
            IsPublishHomeWork = isPublishHomeWork;
        }

        public String getIsHomeWorkAnswer() {
            return IsHomeWorkAnswer;
        }

        public void setIsHomeWorkAnswer(String isHomeWorkAnswer) {
            IsHomeWorkAnswer = isHomeWorkAnswer;
        }

        public String getFirstBaseEventSectionID() {
            return FirstBaseEventSectionID;
        }

        public void setFirstBaseEventSectionID(String firstBaseEventSectionID) {
            FirstBaseEventSectionID = firstBaseEventSectionID;
        }

        public String getFirstBaseEventTimeID() {
            return FirstBaseEventTimeID;
        }

        public void setFirstBaseEventTimeID(String firstBaseEventTimeID) {
            FirstBaseEventTimeID = firstBaseEventTimeID;
        }

        /**
         * Same reference sharing as getBaseEventList: the returned list is the stored one.
         */
        public List<ReplyMainTeacherListBean> getReplyMainTeacherList() {
            return ReplyMainTeacherList;
        }

        public void setReplyMainTeacherList(List<ReplyMainTeacherListBean> replyMainTeacherList) {
            ReplyMainTeacherList = replyMainTeacherList;
        }

        public String getIsBindEventEvaluated() {
            return IsBindEventEvaluated;
        }

        public void setIsBindEventEvaluated(String isBindEventEvaluated) {
            IsBindEventEvaluated = isBindEventEvaluated;
        }

        public String getIsBindTeacherEvaluated() {
            return IsBindTeacherEvaluated;
        }

        public void setIsBindTeacherEvaluated(String isBindTeacherEvaluated) {
            IsBindTeacherEvaluated = isBindTeacherEvaluated;
        }

        public String getBaseEventDescription() {
            return BaseEventDescription;
        }

        public void setBaseEventDescription(String baseEventDescription) {
            BaseEventDescription = baseEventDescription;
        }

        public String getPublishDescribe() {
            return PublishDescribe;
        }

        public void setPublishDescribe(String publishDescribe) {
            PublishDescribe = publishDescribe;
        }

        public String getStartEndTime() {
            return StartEndTime;
        }

        public void setStartEndTime(String startEndTime) {
            StartEndTime = startEndTime;
        }

        public String getTraineeCourseTypeName() {
            return TraineeCourseTypeName;
        }

        public void setTraineeCourseTypeName(String traineeCourseTypeName) {
            TraineeCourseTypeName = traineeCourseTypeName;
        }

        public String getRoomName() {
            return RoomName;
        }

        public void setRoomName(String roomName) {
            RoomName = roomName;
        }

        public int getAttachmentCount() {
            return AttachmentCount;
        }

        /**
         * Takes a primitive int, so a caller passing a null Integer gets a NullPointerException
         * from unboxing before this runs.
         */
        public void setAttachmentCount(int attachmentCount) {
            AttachmentCount = attachmentCount;
        }

        public String getTraineeSignNumber() {
            return TraineeSignNumber;
        }

        public void setTraineeSignNumber(String traineeSignNumber) {
            TraineeSignNumber = traineeSignNumber;
        }

        public String getIsCanSignRecord() {
            return IsCanSignRecord;
        }

        public void setIsCanSignRecord(String isCanSignRecord) {
            IsCanSignRecord = isCanSignRecord;
        }

        public String getIsCanModifyNotice() {
            return IsCanModifyNotice;
        }

        public void setIsCanModifyNotice(String isCanModifyNotice) {
            IsCanModifyNotice = isCanModifyNotice;
        }

        public String getIsSubmitSimpleEvaluated() {
            return IsSubmitSimpleEvaluated;
        }

        public void setIsSubmitSimpleEvaluated(String isSubmitSimpleEvaluated) {
            IsSubmitSimpleEvaluated = isSubmitSimpleEvaluated;
        }

        public String getIsCanViewImage() {
            return IsCanViewImage;
        }

        public void setIsCanViewImage(String isCanViewImage) {
            IsCanViewImage = isCanViewImage;
        }

        public String getPublishMustAttend() {
            return PublishMustAttend;
        }

        public void setPublishMustAttend(String publishMustAttend) {
            PublishMustAttend = publishMustAttend;
        }

        public String getCreatorName() {
            return creatorName;
        }

        public void setCreatorName(String creatorName) {
            this.creatorName = creatorName;
        }

        public String getCreatorPhone() {
            return creatorPhone;
        }

        public void setCreatorPhone(String creatorPhone) {
            this.creatorPhone = creatorPhone;
        }

        public String getBatchesFlage() {
            return batchesFlage;
        }

        public void setBatchesFlage(String batchesFlage) {
            this.batchesFlage = batchesFlage;
        }

        public String getIsTakeOff() {
            return IsTakeOff;
        }

        public void setIsTakeOff(String isTakeOff) {
            IsTakeOff = isTakeOff;
        }

        public String getIsCanTakeOff() {
            return IsCanTakeOff;
        }

        public void setIsCanTakeOff(String isCanTakeOff) {
            IsCanTakeOff = isCanTakeOff;
        }

        public String getMainTeachException() {
            return MainTeachException;
        }

        public void setMainTeachException(String mainTeachException) {
            MainTeachException = mainTeachException;
        }

        public String getIsBindSimpleEvaluated() {
            return IsBindSimpleEvaluated;
        }

        public void setIsBindSimpleEvaluated(String isBindSimpleEvaluated) {
            IsBindSimpleEvaluated = isBindSimpleEvaluated;
        }

        public String getBaseEventID() {
            return BaseEventID;
        }

        public void setBaseEventID(String baseEventID) {
            BaseEventID = baseEventID;
        }

        public String getBaseEventName() {
            return BaseEventName;
        }

        public void setBaseEventName(String baseEventName) {
            BaseEventName = baseEventName;
        }

        public String getEventID() {
            return EventID;
        }

        public void setEventID(String eventID) {
            EventID = eventID;
        }

        public String getEventType() {
            return EventType;
        }

        public void setEventType(String eventType) {
            EventType = eventType;
        }

        public String getEducationActivityTypeName() {
            return EducationActivityTypeName;
        }

        public void setEducationActivityTypeName(String educationActivityTypeName) {
            EducationActivityTypeName = educationActivityTypeName;
        }

        public String getTrainTypeName() {
            return TrainTypeName;
        }

        public void setTrainTypeName(String trainTypeName) {
            TrainTypeName = trainTypeName;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getStartTime() {
            return StartTime;
        }

        public void setStartTime(String startTime) {
            StartTime = startTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public void setEndTime(String endTime) {
            EndTime = endTime;
        }

        public String getTimeSpan() {
            return TimeSpan;
        }

        public void setTimeSpan(String timeSpan) {
            TimeSpan = timeSpan;
        }

        public String getIsFreeReserve() {
            return IsFreeReserve;
        }

        public void setIsFreeReserve(String isFreeReserve) {
            IsFreeReserve = isFreeReserve;
        }

        public String getIsValidPeriod() {
            return IsValidPeriod;
        }

        public void setIsValidPeriod(String isValidPeriod) {
            IsValidPeriod = isValidPeriod;
        }

        public String getCancelReason() {
            return CancelReason;
        }

        public void setCancelReason(String cancelReason) {
            CancelReason = cancelReason;
        }

        public String getMainTeacherName() {
            return MainTeacherName;
        }

        public void setMainTeacherName(String mainTeacherName) {
            MainTeacherName = mainTeacherName;
        }

        public String getBaseEventState() {
            return BaseEventState;
        }

        public void setBaseEventState(String baseEventState) {
            BaseEventState = baseEventState;
        }

        public String getIsUserRead() {
            return IsUserRead;
        }

        public void setIsUserRead(String isUserRead) {
            IsUserRead = isUserRead;
        }

        /**
         * Returns the stored section list itself; edits made through it change this event.
         */
        public List<BaseEventSectionListBean> getBaseEventSectionList() {
            return baseEventSectionList;
        }

        /**
         * Stores the caller's list reference; passing null drops the whole tree below this event.
         */
        public void setBaseEventSectionList(List<BaseEventSectionListBean> baseEventSectionList) {
            this.baseEventSectionList = baseEventSectionList;
        }

        /**
         * Section entry holding its ID, a select flag and the list of time slots. Static nested,
         * so it needs no enclosing event instance.
         */
        public static class BaseEventSectionListBean {

            private String BaseEventSectionID;
            /**
             * Plain boolean, false until setSelect(true); no other member of this class reads or
             * changes it.
             */
            private boolean select;

            public String getIsSubmitSimpleEvaluated() {
                return IsSubmitSimpleEvaluated;
            }

            public void setIsSubmitSimpleEvaluated(String isSubmitSimpleEvaluated) {
                IsSubmitSimpleEvaluated = isSubmitSimpleEvaluated;
            }

            /**
             * Declared after its accessors, which Java allows; the getter and setter above work on
             * this field.
             */
            private String IsSubmitSimpleEvaluated;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
            /**
             * Null until set; holds the time slots of this section by reference.
             */
            private List<BaseEventTimeListBean> baseEventTimeList;

            public String getBaseEventSectionID() {
                return BaseEventSectionID;
            }

            public void setBaseEventSectionID(String baseEventSectionID) {
                BaseEventSectionID = baseEventSectionID;
            }

            public List<BaseEventTimeListBean> getBaseEventTimeList() {
                return baseEventTimeList;
            }

            /**
             * Keeps the caller's list itself; later changes to it show through
             * getBaseEventTimeList.
             */
            public void setBaseEventTimeList(List<BaseEventTimeListBean> baseEventTimeList) {
                this.baseEventTimeList = baseEventTimeList;
            }

            /**
             * One time slot; every field, counts and dates included, is a String.
             */
            public static class BaseEventTimeListBean {

                private String BaseEventTimeID;
                private String StartTime;
                private String EndTime;
                /**
                 * Counts here are text, so compare them only after parsing: as Strings,
                 * "9".compareTo("10") is positive because '9' sorts after '1', which would rank 9
                 * people above 10.
                 */
                private String MaxPerson;
                private String MinPerson;
                /**
                 * Text with no format enforced here; parse it before any date comparison.
                 */
                private String ReserveEndDate;
                private String ReservePersonCount;
                private String MyOperateState;
                private String MyState;

                private String myIsValidPeriod;//是否可以缺勤
                private String myIsValidperiodReason;// 可以缺勤原因

                private String IsTakeOff;//是否请假
                private String IsCanTakeOff;//是否可以请假
                /**
                 * Per-slot code using the same values as the event-level field, but stored and set
                 * separately from it.
                 */
                private String evaluationCompletion;//评价完成情况（0:未评价
                // 9:假评教1 ；11:假评教2；12假评教3；13假评教4；14:假评教5  1:已评价

                public String getEvaluationCompletion() {
                    return evaluationCompletion;
                }

                public void setEvaluationCompletion(String evaluationCompletion) {
                    this.evaluationCompletion = evaluationCompletion;
                }

                public String getIsTakeOff() {
                    return IsTakeOff;
                }

                public void setIsTakeOff(String isTakeOff) {
                    IsTakeOff = isTakeOff;
                }

                public String getIsCanTakeOff() {
                    return IsCanTakeOff;
                }

                public void setIsCanTakeOff(String isCanTakeOff) {
                    IsCanTakeOff = isCanTakeOff;
                }

                public String getMyIsValidPeriod() {
                    return myIsValidPeriod;
                }

                public void setMyIsValidPeriod(String myIsValidPeriod) {
                    this.myIsValidPeriod = myIsValidPeriod;
                }

                public String getMyIsValidperiodReason() {
                    return myIsValidperiodReason;
                }

                public void setMyIsValidperiodReason(String myIsValidperiodReason) {
                    this.myIsValidperiodReason = myIsValidperiodReason;
                }

                public String getBaseEventTimeID() {
                    return BaseEventTimeID;
                }

                public void setBaseEventTimeID(String baseEventTimeID) {
                    BaseEventTimeID = baseEventTimeID;
                }

                public String getStartTime() {
                    return StartTime;
                }

                public void setStartTime(String startTime) {
                    StartTime = startTime;
                }

                public String getEndTime() {
                    return EndTime;
                }

                public void setEndTime(String endTime) {
                    EndTime = endTime;
                }

                public String getMaxPerson() {
                    return MaxPerson;
                }

                public void setMaxPerson(String maxPerson) {
                    MaxPerson = maxPerson;
                }

                public String getMinPerson() {
                    return MinPerson;
                }

                public void setMinPerson(String minPerson) {
                    MinPerson = minPerson;
                }

                public String getReserveEndDate() {
                    return ReserveEndDate;
                }

                public void setReserveEndDate(String reserveEndDate) {
                    ReserveEndDate = reserveEndDate;
                }

                public String getReservePersonCount() {
                    return ReservePersonCount;
                }

                public void setReservePersonCount(String reservePersonCount) {
                    ReservePersonCount = reservePersonCount;
                }

                public String getMyOperateState() {
                    return MyOperateState;
                }

                public void setMyOperateState(String myOperateState) {
                    MyOperateState = myOperateState;
                }

                public String getMyState() {
                    return MyState;
                }

                public void setMyState(String myState) {
                    MyState = myState;
                }
            }
        }

        /**
         * Serializable with no serialVersionUID declared, so the JVM computes one from the class's
         * members; adding, removing or retyping fields changes it, and copies serialized before
         * the change can no longer be read back.
         */
        public static class ReplyMainTeacherListBean implements Serializable{
            /**
             * Defaults to false and changes only through setSelect; it is not transient, so it is
             * serialized along with the other fields.
             */
            private boolean select;

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
            private String UserIdentityID;
            private String UserInfoTrueName;
            private String UserInfoID;
            /**
             * Three photo Strings kept independently; none falls back to another when null.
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

            public String getUserInfoTrueName() {
                return UserInfoTrueName;
            }

            public void setUserInfoTrueName(String userInfoTrueName) {
                UserInfoTrueName = userInfoTrueName;
            }

            public String getUserInfoID() {
                return UserInfoID;
            }

            public void setUserInfoID(String userInfoID) {
                UserInfoID = userInfoID;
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
}
