/*
 * Holds one scored mark sheet as plain fields in three parts: a MarkSheetBean with the sheet's
 * header, results and attachment lists, a MarkSheetScoreUserInfoBean with the people involved, and
 * a list of MarkSheetItemListBean rows, each carrying its own list of second-level rows. Apart
 * from the lists and a few view flags, every value is kept as a String, so nothing here parses,
 * checks ranges or computes totals, and callers convert as needed. Getters return the stored
 * references themselves, so a list taken from a getter is the very list the bean holds, and
 * changes made to it show through. Every field starts as null, or false for the booleans, until
 * something sets it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TraineeSearchMarkSheetInputItem;

import java.util.List;

public class SheetDetailDone {

    /**
     * Header part of the sheet. It is null until set, so a chain such as
     * getMarkSheet().getMarkSheetName() needs a null check on the first call.
     */
    private MarkSheetBean markSheet;
    private MarkSheetScoreUserInfoBean markSheetScoreUserInfo;
    /**
     * Kept exactly as given. This class neither reads nor checks its contents.
     */
    private String token;
    /**
     * Top level of the item tree. Second-level items live in each element's own list, not here, so
     * a walk over every item needs an outer loop over this list and an inner loop over each
     * element's getMarkSheetSecondItemList(), which may be null.
     */
    private List<MarkSheetItemListBean> markSheetItemList;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public MarkSheetScoreUserInfoBean getMarkSheetScoreUserInfo() {
        return markSheetScoreUserInfo;
    }

    public void setMarkSheetScoreUserInfo(MarkSheetScoreUserInfoBean markSheetScoreUserInfo) {
        this.markSheetScoreUserInfo = markSheetScoreUserInfo;
    }

    public MarkSheetBean getMarkSheet() {
        return markSheet;
    }

    public void setMarkSheet(MarkSheetBean markSheet) {
        this.markSheet = markSheet;
    }

    public List<MarkSheetItemListBean> getMarkSheetItemList() {
        return markSheetItemList;
    }

    public void setMarkSheetItemList(List<MarkSheetItemListBean> markSheetItemList) {
        this.markSheetItemList = markSheetItemList;
    }

    /**
     * Static nested class, so it can be created without a SheetDetailDone instance. That differs
     * from Image below, whose lists it still declares as fields.
     */
    public static class MarkSheetBean {

        /**
         * Identifier of this scoring record, kept apart from MarkSheetID, which identifies the
         * sheet itself. Both are free text, and neither is checked here.
         */
        private String RotationMarkSheetScoreID;
        private String MarkSheetID;
        private String MarkSheetName;
        /**
         * Full score, kept as text. Parse it before comparing, because as strings "9" sorts after
         * "100": the first characters '9' and '1' decide the order.
         */
        private String MarkSheetFullScore;
        private String MarkSheetScoreType;
        private String MarkSheetScorePeriod;
        /**
         * The minimum and maximum subjective scores are two independent strings. Nothing enforces
         * that the minimum is not above the maximum, and either may be null or empty, where
         * Integer.parseInt or Double.parseDouble would throw.
         */
        private String MarkSheetMinSubjectiveScore;
        private String MarkSheetMaxSubjectiveScore;
        private String MarkSheetRemark;
        /**
         * Declared as Object, so its runtime type is whatever was stored by whoever set it.
         * Callers need an instanceof check before any cast.
         */
        private Object MarkSheetDescription;
        private String MarkSheetType;
        /**
         * The result score and the result below are separate fields. Nothing here derives one from
         * the other or keeps them in step.
         */
        private String MarkSheetScoreResultScore;
        private String RotationMarkSheetScoreResult;
        /**
         * A single String, unlike the three Image lists below. Nothing here splits it or matches
         * it against those lists.
         */
        private String RotationMarkSheetScoreImageIDList;
        private String MarkSheetState;
        /**
         * Score time is stored as text and never parsed here, so any date handling and its format
         * rules belong to the caller.
         */
        private String ScoreTime;
        private String EvaluatorName;
        private String BrightSpot;
        /**
         * Free-text counterpart to BrightSpot. The images for each are kept in their own list
         * further down.
         */
        private String ImprovementPoints;
        private String DepartmentName;
        private String DepartmentID;
        /**
         * Kept beside DepartmentName and DepartmentID with no link between them checked here.
         */
        private String DepartmentAllParentName;
        /**
         * Each of these three lists holds SheetDetailDone.Image, an inner class. Creating an
         * element therefore needs an enclosing SheetDetailDone instance, and MarkSheetBean, being
         * static, has none of its own.
         */
        private List<Image> brightSpotImageList;
        private List<Image> improvementPointsImageList;
        private List<Image> chapelImageList;
        /**
         * The element type comes from TraineeSearchMarkSheetInputItem in the teacherevent package.
         * This class only stores and returns the list.
         */
        private List<TraineeSearchMarkSheetInputItem.Item> markSheetInputItemList;
        /**
         * A use-type code held as a String next to MarkSheetType and MarkSheetScoreType. The
         * values each may take are not defined in this class.
         */
        private String MarkSheetUseType;
        private String RotationMarkSheetScoreHospitalNumber;
        private String RotationMarkSheetScoreMainDiagnosis;
        /**
         * Patient name, hospital number and main diagnosis are three plain strings. Nothing here
         * requires them to be filled together.
         */
        private String RotationMarkSheetScorePatientName;
        private String SuperviseMarkSheetScoreID;

        public String getScoreTime() {
            return ScoreTime;
        }

        public void setScoreTime(String scoreTime) {
            ScoreTime = scoreTime;
        }

        public String getEvaluatorName() {
            return EvaluatorName;
        }

        public void setEvaluatorName(String evaluatorName) {
            EvaluatorName = evaluatorName;
        }

        /**
         * Returns the held list itself, not a copy, so adding or removing through the result
         * changes this bean. The other list getters behave the same way.
         */
        public List<TraineeSearchMarkSheetInputItem.Item> getMarkSheetInputItemList() {
            return markSheetInputItemList;
        }

        public void setMarkSheetInputItemList(List<TraineeSearchMarkSheetInputItem.Item> markSheetInputItemList) {
            this.markSheetInputItemList = markSheetInputItemList;
        }

        public String getSuperviseMarkSheetScoreID() {
            return SuperviseMarkSheetScoreID;
        }

        public void setSuperviseMarkSheetScoreID(String superviseMarkSheetScoreID) {
            SuperviseMarkSheetScoreID = superviseMarkSheetScoreID;
        }

        public String getBrightSpot() {
            return BrightSpot;
        }

        public void setBrightSpot(String brightSpot) {
            BrightSpot = brightSpot;
        }

        public String getImprovementPoints() {
            return ImprovementPoints;
        }

        public void setImprovementPoints(String improvementPoints) {
            ImprovementPoints = improvementPoints;
        }

        public String getMarkSheetScoreResultScore() {
            return MarkSheetScoreResultScore;
        }

        public void setMarkSheetScoreResultScore(String markSheetScoreResultScore) {
            MarkSheetScoreResultScore = markSheetScoreResultScore;
        }

        public List<Image> getChapelImageList() {
            return chapelImageList;
        }

        public void setChapelImageList(List<Image> chapelImageList) {
            this.chapelImageList = chapelImageList;
        }

        public List<Image> getBrightSpotImageList() {
            return brightSpotImageList;
        }

        public void setBrightSpotImageList(List<Image> brightSpotImageList) {
            this.brightSpotImageList = brightSpotImageList;
        }

        public List<Image> getImprovementPointsImageList() {
            return improvementPointsImageList;
        }

        public void setImprovementPointsImageList(List<Image> improvementPointsImageList) {
            this.improvementPointsImageList = improvementPointsImageList;
        }

        public String getRotationMarkSheetScorePatientName() {
            return RotationMarkSheetScorePatientName;
        }

        public void setRotationMarkSheetScorePatientName(String rotationMarkSheetScorePatientName) {
            RotationMarkSheetScorePatientName = rotationMarkSheetScorePatientName;
        }

        public String getRotationMarkSheetScoreMainDiagnosis() {
            return RotationMarkSheetScoreMainDiagnosis;
        }

        public void setRotationMarkSheetScoreMainDiagnosis(String rotationMarkSheetScoreMainDiagnosis) {
            RotationMarkSheetScoreMainDiagnosis = rotationMarkSheetScoreMainDiagnosis;
        }

        public String getRotationMarkSheetScoreHospitalNumber() {
            return RotationMarkSheetScoreHospitalNumber;
        }

        public void setRotationMarkSheetScoreHospitalNumber(String rotationMarkSheetScoreHospitalNumber) {
            RotationMarkSheetScoreHospitalNumber = rotationMarkSheetScoreHospitalNumber;
        }

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String markSheetID) {
            MarkSheetID = markSheetID;
        }

        public String getRotationMarkSheetScoreID() {
            return RotationMarkSheetScoreID;
        }

        public void setRotationMarkSheetScoreID(String rotationMarkSheetScoreID) {
            RotationMarkSheetScoreID = rotationMarkSheetScoreID;
        }

        public String getRotationMarkSheetScoreResult() {
            return RotationMarkSheetScoreResult;
        }

        public void setRotationMarkSheetScoreResult(String rotationMarkSheetScoreResult) {
            RotationMarkSheetScoreResult = rotationMarkSheetScoreResult;
        }

        public String getRotationMarkSheetScoreImageIDList() {
            return RotationMarkSheetScoreImageIDList;
        }

        public void setRotationMarkSheetScoreImageIDList(String rotationMarkSheetScoreImageIDList) {
            RotationMarkSheetScoreImageIDList = rotationMarkSheetScoreImageIDList;
        }

        public String getDepartmentID() {
            return DepartmentID;
        }

        public void setDepartmentID(String departmentID) {
            DepartmentID = departmentID;
        }


        public String getMarkSheetScoreType() {
            return MarkSheetScoreType;
        }

        public void setMarkSheetScoreType(String markSheetScoreType) {
            MarkSheetScoreType = markSheetScoreType;
        }

        public String getMarkSheetUseType() {
            return MarkSheetUseType;
        }

        public void setMarkSheetUseType(String markSheetUseType) {
            MarkSheetUseType = markSheetUseType;
        }

        public String getMarkSheetType() {
            return MarkSheetType;
        }

        public void setMarkSheetType(String markSheetType) {
            MarkSheetType = markSheetType;
        }

        public String getMarkSheetName() {
            return MarkSheetName;
        }

        public void setMarkSheetName(String markSheetName) {
            MarkSheetName = markSheetName;
        }

        public String getMarkSheetScorePeriod() {
            return MarkSheetScorePeriod;
        }

        public void setMarkSheetScorePeriod(String markSheetScorePeriod) {
            MarkSheetScorePeriod = markSheetScorePeriod;
        }

        public String getMarkSheetMinSubjectiveScore() {
            return MarkSheetMinSubjectiveScore;
        }

        public void setMarkSheetMinSubjectiveScore(String markSheetMinSubjectiveScore) {
            MarkSheetMinSubjectiveScore = markSheetMinSubjectiveScore;
        }

        public String getMarkSheetMaxSubjectiveScore() {
            return MarkSheetMaxSubjectiveScore;
        }

        public void setMarkSheetMaxSubjectiveScore(String markSheetMaxSubjectiveScore) {
            MarkSheetMaxSubjectiveScore = markSheetMaxSubjectiveScore;
        }

        public String getMarkSheetRemark() {
            return MarkSheetRemark;
        }

        public void setMarkSheetRemark(String markSheetRemark) {
            MarkSheetRemark = markSheetRemark;
        }

        /**
         * Returns the raw Object as stored. No conversion to text happens here.
         */
        public Object getMarkSheetDescription() {
            return MarkSheetDescription;
        }

        public void setMarkSheetDescription(Object markSheetDescription) {
            MarkSheetDescription = markSheetDescription;
        }

        public String getMarkSheetFullScore() {
            return MarkSheetFullScore;
        }

        public void setMarkSheetFullScore(String markSheetFullScore) {
            MarkSheetFullScore = markSheetFullScore;
        }

        public String getMarkSheetState() {
            return MarkSheetState;
        }

        public void setMarkSheetState(String markSheetState) {
            MarkSheetState = markSheetState;
        }

        public String getDepartmentName() {
            return DepartmentName;
        }

        public void setDepartmentName(String departmentName) {
            DepartmentName = departmentName;
        }

        public String getDepartmentAllParentName() {
            return DepartmentAllParentName;
        }

        public void setDepartmentAllParentName(String departmentAllParentName) {
            DepartmentAllParentName = departmentAllParentName;
        }
    }

    /**
     * Holds two identities side by side: the creator pair (CreaterUserIdentityID, CreaterUserName)
     * and the plain UserIdentityID and UserInfoName pair, plus a department name. The field names
     * keep their capitalised spellings, so renaming a field changes the name any reflection-based
     * field mapping sees, even though the getters would stay the same.
     */
    public static class MarkSheetScoreUserInfoBean {

        private String CreaterUserIdentityID;
        private String CreaterUserName;
        private String UserIdentityID;
        private String UserInfoName;
        private String RotationDepartmentName;

        public String getCreaterUserIdentityID() {
            return CreaterUserIdentityID;
        }

        public void setCreaterUserIdentityID(String createrUserIdentityID) {
            CreaterUserIdentityID = createrUserIdentityID;
        }

        public String getCreaterUserName() {
            return CreaterUserName;
        }

        public void setCreaterUserName(String createrUserName) {
            CreaterUserName = createrUserName;
        }

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String userIdentityID) {
            UserIdentityID = userIdentityID;
        }

        public String getUserInfoName() {
            return UserInfoName;
        }

        public void setUserInfoName(String userInfoName) {
            UserInfoName = userInfoName;
        }

        public String getRotationDepartmentName() {
            return RotationDepartmentName;
        }

        public void setRotationDepartmentName(String rotationDepartmentName) {
            RotationDepartmentName = rotationDepartmentName;
        }
    }

    /**
     * Non-static inner class, so every Image is tied to an enclosing SheetDetailDone. Code outside
     * that instance must write outer.new Image(), and a static context such as MarkSheetBean
     * cannot write new Image() on its own.
     */
    public class Image {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }

    /**
     * One first-level row of the sheet. Score bounds, order and result are all strings, so
     * ordering, range checks and score sums belong to callers.
     */
    public static class MarkSheetItemListBean {

        private String MarkSheetItemID;
        private String MarkSheetID;
        /**
         * Parent ID as text. Nothing here checks that it names an existing row or that it matches
         * where the row sits in the lists.
         */
        private String MarkSheetItemParentID;
        /**
         * Order kept as text. Sorting rows by this string directly puts "10" before "2", so parse
         * it to a number before comparing.
         */
        private String MarkSheetItemOrder;
        private String MarkSheetItemType;
        private String MarkSheetScoreItemName;
        private String MarkSheetScoreItemMinScore;
        private String MarkSheetScoreItemMaxScore;
        private String MarkSheetScoreItemKind;
        /**
         * The only field in this bean whose name starts lower-case. Its getter reads the same as
         * its siblings', so the field spelling, not the getter, is what a field-based mapping
         * would match.
         */
        private String markSheetItemCommentCount;
        private String RotationMarkSheetItemScoreID;
        /**
         * Result kept as text with no check against the min and max score fields. For example,
         * "12" against a max of "10" is stored without complaint.
         */
        private String RotationMarkSheetItemScoreResult;
        /**
         * An existence marker stored as a String rather than a boolean. The values it accepts are
         * not defined here.
         */
        private String MarkSheetItemIsExist;
        /**
         * Second-level rows under this one. The field is null until set, and a row with no
         * children may hold null rather than an empty list.
         */
        private List<MarkSheetSecondItemListBean> markSheetSecondItemList;
        /**
         * View-state flag with no link to the data fields, false by default. The accessors are
         * isShow and setShow, so bean-property tools name the property "show" while the field
         * itself is named isShow.
         */
        private boolean isShow;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public String getRotationMarkSheetItemScoreID() {
            return RotationMarkSheetItemScoreID;
        }

        public void setRotationMarkSheetItemScoreID(String rotationMarkSheetItemScoreID) {
            RotationMarkSheetItemScoreID = rotationMarkSheetItemScoreID;
        }

        public String getRotationMarkSheetItemScoreResult() {
            return RotationMarkSheetItemScoreResult;
        }

        public void setRotationMarkSheetItemScoreResult(String rotationMarkSheetItemScoreResult) {
            RotationMarkSheetItemScoreResult = rotationMarkSheetItemScoreResult;
        }

        public String getMarkSheetItemID() {
            return MarkSheetItemID;
        }

        public void setMarkSheetItemID(String markSheetItemID) {
            MarkSheetItemID = markSheetItemID;
        }

        public String getMarkSheetID() {
            return MarkSheetID;
        }

        public void setMarkSheetID(String markSheetID) {
            MarkSheetID = markSheetID;
        }

        public String getMarkSheetItemType() {
            return MarkSheetItemType;
        }

        public void setMarkSheetItemType(String markSheetItemType) {
            MarkSheetItemType = markSheetItemType;
        }

        public String getMarkSheetItemParentID() {
            return MarkSheetItemParentID;
        }

        public void setMarkSheetItemParentID(String markSheetItemParentID) {
            MarkSheetItemParentID = markSheetItemParentID;
        }

        public String getMarkSheetItemOrder() {
            return MarkSheetItemOrder;
        }

        public void setMarkSheetItemOrder(String markSheetItemOrder) {
            MarkSheetItemOrder = markSheetItemOrder;
        }

        public String getMarkSheetItemIsExist() {
            return MarkSheetItemIsExist;
        }

        public void setMarkSheetItemIsExist(String markSheetItemIsExist) {
            MarkSheetItemIsExist = markSheetItemIsExist;
        }

        public String getMarkSheetScoreItemName() {
            return MarkSheetScoreItemName;
        }

        public void setMarkSheetScoreItemName(String markSheetScoreItemName) {
            MarkSheetScoreItemName = markSheetScoreItemName;
        }

        public String getMarkSheetScoreItemMinScore() {
            return MarkSheetScoreItemMinScore;
        }

        public void setMarkSheetScoreItemMinScore(String markSheetScoreItemMinScore) {
            MarkSheetScoreItemMinScore = markSheetScoreItemMinScore;
        }

        public String getMarkSheetScoreItemMaxScore() {
            return MarkSheetScoreItemMaxScore;
        }

        public void setMarkSheetScoreItemMaxScore(String markSheetScoreItemMaxScore) {
            MarkSheetScoreItemMaxScore = markSheetScoreItemMaxScore;
        }

        public String getMarkSheetScoreItemKind() {
            return MarkSheetScoreItemKind;
        }

        public void setMarkSheetScoreItemKind(String markSheetScoreItemKind) {
            MarkSheetScoreItemKind = markSheetScoreItemKind;
        }

        public String getMarkSheetItemCommentCount() {
            return markSheetItemCommentCount;
        }

        public void setMarkSheetItemCommentCount(String markSheetItemCommentCount) {
            this.markSheetItemCommentCount = markSheetItemCommentCount;
        }

        public List<MarkSheetSecondItemListBean> getMarkSheetSecondItemList() {
            return markSheetSecondItemList;
        }

        public void setMarkSheetSecondItemList(List<MarkSheetSecondItemListBean> markSheetSecondItemList) {
            this.markSheetSecondItemList = markSheetSecondItemList;
        }

        /**
         * Repeats every data field of its parent row type but has no child list of its own, so the
         * tree stops at two levels. Nothing checks that its MarkSheetItemParentID equals the ID of
         * the row holding it.
         */
        public static class MarkSheetSecondItemListBean {

            private String MarkSheetItemID;
            private String MarkSheetID;
            private String MarkSheetItemParentID;
            private String MarkSheetItemOrder;
            private String MarkSheetItemType;
            private String MarkSheetScoreItemName;
            private String MarkSheetScoreItemMinScore;
            private String MarkSheetScoreItemMaxScore;
            private String MarkSheetScoreItemKind;
            /**
             * Lower-case first letter, as in the parent row type, unlike the other fields here.
             */
            private String markSheetItemCommentCount;
            private String RotationMarkSheetItemScoreID;
            private String RotationMarkSheetItemScoreResult;
            private String MarkSheetItemIsExist;
            /**
             * These two booleans sit outside the data fields and are both false by default.
             * Nothing in this class sets them from any other value.
             */
            private boolean length;
            private boolean open;

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            public boolean isLength() {
                return length;
            }

            public void setLength(boolean length) {
                this.length = length;
            }

            public String getRotationMarkSheetItemScoreID() {
                return RotationMarkSheetItemScoreID;
            }

            public void setRotationMarkSheetItemScoreID(String rotationMarkSheetItemScoreID) {
                RotationMarkSheetItemScoreID = rotationMarkSheetItemScoreID;
            }

            public String getRotationMarkSheetItemScoreResult() {
                return RotationMarkSheetItemScoreResult;
            }

            public void setRotationMarkSheetItemScoreResult(String rotationMarkSheetItemScoreResult) {
                RotationMarkSheetItemScoreResult = rotationMarkSheetItemScoreResult;
            }

            public String getMarkSheetItemID() {
                return MarkSheetItemID;
            }

            public void setMarkSheetItemID(String markSheetItemID) {
                MarkSheetItemID = markSheetItemID;
            }

            public String getMarkSheetID() {
                return MarkSheetID;
            }

            public void setMarkSheetID(String markSheetID) {
                MarkSheetID = markSheetID;
            }

            public String getMarkSheetItemType() {
                return MarkSheetItemType;
            }

            public void setMarkSheetItemType(String markSheetItemType) {
                MarkSheetItemType = markSheetItemType;
            }

            public String getMarkSheetItemParentID() {
                return MarkSheetItemParentID;
            }

            public void setMarkSheetItemParentID(String markSheetItemParentID) {
                MarkSheetItemParentID = markSheetItemParentID;
            }

            public String getMarkSheetItemOrder() {
                return MarkSheetItemOrder;
            }

            public void setMarkSheetItemOrder(String markSheetItemOrder) {
                MarkSheetItemOrder = markSheetItemOrder;
            }

            public String getMarkSheetItemIsExist() {
                return MarkSheetItemIsExist;
            }

            public void setMarkSheetItemIsExist(String markSheetItemIsExist) {
                MarkSheetItemIsExist = markSheetItemIsExist;
            }

            public String getMarkSheetScoreItemName() {
                return MarkSheetScoreItemName;
            }

            public void setMarkSheetScoreItemName(String markSheetScoreItemName) {
                MarkSheetScoreItemName = markSheetScoreItemName;
            }

            public String getMarkSheetScoreItemMinScore() {
                return MarkSheetScoreItemMinScore;
            }

            public void setMarkSheetScoreItemMinScore(String markSheetScoreItemMinScore) {
                MarkSheetScoreItemMinScore = markSheetScoreItemMinScore;
            }

            public String getMarkSheetScoreItemMaxScore() {
                return MarkSheetScoreItemMaxScore;
            }

            public void setMarkSheetScoreItemMaxScore(String markSheetScoreItemMaxScore) {
                MarkSheetScoreItemMaxScore = markSheetScoreItemMaxScore;
            }

            public String getMarkSheetScoreItemKind() {
                return MarkSheetScoreItemKind;
            }

            public void setMarkSheetScoreItemKind(String markSheetScoreItemKind) {
                MarkSheetScoreItemKind = markSheetScoreItemKind;
            }

            public String getMarkSheetItemCommentCount() {
                return markSheetItemCommentCount;
            }

            public void setMarkSheetItemCommentCount(String markSheetItemCommentCount) {
                this.markSheetItemCommentCount = markSheetItemCommentCount;
            }
        }
    }
}
