/*
 * Carries a user identity, five text flags and seven lists of options, with no logic beyond
 * getters, setters and one clone method. The identity nests its own department and
 * professional-direction lists. The top level holds activity categories, three activity-type lists
 * sharing one element type, train types, train levels and professional directions. Every class
 * here, nested ones included, implements Serializable, so the whole graph can travel as one
 * Java-serialized object as long as the list objects set on it are serializable too. Some item
 * types also carry a boolean selection field that lives on the item itself and starts false.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or renaming a field changes it, and previously serialized instances then fail to read back with
 * InvalidClassException.
 */
public class SponsorBasicInfo implements Serializable {

    private UserIdentityInfoBean userIdentityInfo;
    /**
     * This and the next four flags are Strings, not booleans; nothing here parses or validates
     * them, and each stays null until set.
     */
    private String specialLabReserveType;
    private String isOpenMustAttend;
    private String isMustFillDepartmentReserve;
    private String isInitEventNameByType;
    private String openLabReserveMustAttend;
    /**
     * The lists are typed as the List interface, so serializability depends on the object passed
     * in: an ArrayList serializes, while a list class without Serializable makes writeObject throw
     * NotSerializableException.
     */
    private List<EducationActivityCategory> educationActivityCategoryList;
    private List<ProfessionalDirectionBean> professionalDirectionList;
    private List<EducationActivityTypeListBean> educationActivityTypeList;
    private List<TrainTypeListBean> trainTypeList;
    /**
     * Shares its element type with educationActivityTypeList and internEducationActivityTypeList,
     * so the same item object placed in two of these lists shares one leftSelect value.
     */
    private List<EducationActivityTypeListBean> otherEducationActivityTypeList;
    private List<TrainLevelBean> trainLevelList;
    private List<EducationActivityTypeListBean> internEducationActivityTypeList;

    /**
     * Returns the stored reference, not a copy, as do the other list getters; adding to or
     * removing from the returned list changes this object.
     */
    public List<EducationActivityCategory> getEducationActivityCategoryList() {
        return educationActivityCategoryList;
    }

    public void setEducationActivityCategoryList(List<EducationActivityCategory> educationActivityCategoryList) {
        this.educationActivityCategoryList = educationActivityCategoryList;
    }

    public String getOpenLabReserveMustAttend() {
        return openLabReserveMustAttend;
    }

    public void setOpenLabReserveMustAttend(String openLabReserveMustAttend) {
        this.openLabReserveMustAttend = openLabReserveMustAttend;
    }

    public List<EducationActivityTypeListBean> getOtherEducationActivityTypeList() {
        return otherEducationActivityTypeList;
    }

    public void setOtherEducationActivityTypeList(List<EducationActivityTypeListBean> otherEducationActivityTypeList) {
        this.otherEducationActivityTypeList = otherEducationActivityTypeList;
    }

    public List<TrainLevelBean> getTrainLevelList() {
        return trainLevelList;
    }

    public void setTrainLevelList(List<TrainLevelBean> trainLevelList) {
        this.trainLevelList = trainLevelList;
    }

    public List<EducationActivityTypeListBean> getInternEducationActivityTypeList() {
        return internEducationActivityTypeList;
    }

    public void setInternEducationActivityTypeList(List<EducationActivityTypeListBean> internEducationActivityTypeList) {
        this.internEducationActivityTypeList = internEducationActivityTypeList;
    }

    public String getIsOpenMustAttend() {
        return isOpenMustAttend;
    }

    public void setIsOpenMustAttend(String isOpenMustAttend) {
        this.isOpenMustAttend = isOpenMustAttend;
    }

    public String getIsMustFillDepartmentReserve() {
        return isMustFillDepartmentReserve;
    }

    public void setIsMustFillDepartmentReserve(String isMustFillDepartmentReserve) {
        this.isMustFillDepartmentReserve = isMustFillDepartmentReserve;
    }

    public String getIsInitEventNameByType() {
        return isInitEventNameByType;
    }

    public void setIsInitEventNameByType(String isInitEventNameByType) {
        this.isInitEventNameByType = isInitEventNameByType;
    }

    public List<ProfessionalDirectionBean> getProfessionalDirectionList() {
        return professionalDirectionList;
    }

    public void setProfessionalDirectionList(List<ProfessionalDirectionBean> professionalDirectionList) {
        this.professionalDirectionList = professionalDirectionList;
    }

    public UserIdentityInfoBean getUserIdentityInfo() {
        return userIdentityInfo;
    }

    public void setUserIdentityInfo(UserIdentityInfoBean userIdentityInfo) {
        this.userIdentityInfo = userIdentityInfo;
    }

    public String getSpecialLabReserveType() {
        return specialLabReserveType;
    }

    public void setSpecialLabReserveType(String specialLabReserveType) {
        this.specialLabReserveType = specialLabReserveType;
    }

    public List<EducationActivityTypeListBean> getEducationActivityTypeList() {
        return educationActivityTypeList;
    }

    public void setEducationActivityTypeList(List<EducationActivityTypeListBean> educationActivityTypeList) {
        this.educationActivityTypeList = educationActivityTypeList;
    }

    public List<TrainTypeListBean> getTrainTypeList() {
        return trainTypeList;
    }

    public void setTrainTypeList(List<TrainTypeListBean> trainTypeList) {
        this.trainTypeList = trainTypeList;
    }

    /**
     * Static nested, so it holds no hidden reference to an outer SponsorBasicInfo and can be
     * created or serialized alone; its fields match UserProfessionalDirectionBean, but the two
     * types are not assignable to each other.
     */
    public static class  ProfessionalDirectionBean implements Serializable{

        private String ProfessionalDirectionID;
        private String ProfessionalDirectionName;
        private String ProfessionalDirectionAllParentName;

        public String getProfessionalDirectionID() {
            return ProfessionalDirectionID;
        }

        public void setProfessionalDirectionID(String ProfessionalDirectionID) {
            this.ProfessionalDirectionID = ProfessionalDirectionID;
        }

        public String getProfessionalDirectionName() {
            return ProfessionalDirectionName;
        }

        public void setProfessionalDirectionName(String ProfessionalDirectionName) {
            this.ProfessionalDirectionName = ProfessionalDirectionName;
        }

        public String getProfessionalDirectionAllParentName() {
            return ProfessionalDirectionAllParentName;
        }

        public void setProfessionalDirectionAllParentName(String ProfessionalDirectionAllParentName) {
            this.ProfessionalDirectionAllParentName = ProfessionalDirectionAllParentName;
        }
    }

    public static class TrainTypeListBean implements Serializable{

        private String TrainTypeID;
        private String TrainTypeName;

        /**
         * Starts false on construction and is not tied to the ID or name; because it is not
         * transient, Java serialization writes and restores it with the other fields.
         */
        private boolean select;


        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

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
    }

    public static class EducationActivityCategory implements Serializable,Cloneable{

        private String EducationActivityCategoryID;
        private String EducationActivityCategoryName;

        /**
         * Per-item flag starting false; clone copies it, after which the original and the copy
         * change independently.
         */
        private boolean select;

        @Override
        public Object clone() throws CloneNotSupportedException {
            // Object.clone makes a shallow field copy, which is enough here because the fields are
            // immutable Strings and a boolean. For example, cloning an item whose select is true
            // and setting the clone's select to false leaves the original true. Since the class
            // implements Cloneable, super.clone does not throw, but callers must still catch or
            // declare the checked exception the signature names. The cast does not change the
            // declared Object return type.
            return (EducationActivityCategory) super.clone();
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getEducationActivityCategoryID() {
            return EducationActivityCategoryID;
        }

        public void setEducationActivityCategoryID(String EducationActivityCategoryID) {
            this.EducationActivityCategoryID = EducationActivityCategoryID;
        }

        public String getEducationActivityCategoryName() {
            return EducationActivityCategoryName;
        }

        public void setEducationActivityCategoryName(String EducationActivityCategoryName) {
            this.EducationActivityCategoryName = EducationActivityCategoryName;
        }
    }

    public static class EducationActivityTypeListBean implements Serializable{

        private String EducationActivityTypeID;
        private String EducationActivityTypeName;
        /**
         * Holds another type's ID as text; nothing here resolves it, so an item whose parent ID
         * matches no other entry is kept unchanged.
         */
        private String EducationActivityTypeParentID;
        /**
         * Starts false; since three lists share this type, it is state on each item object rather
         * than on a list.
         */
        private boolean leftSelect;
        private String flage;

        public String getFlage() {
            return flage;
        }

        public void setFlage(String flage) {
            this.flage = flage;
        }

        public String getEducationActivityTypeID() {
            return EducationActivityTypeID;
        }

        public void setEducationActivityTypeID(String EducationActivityTypeID) {
            this.EducationActivityTypeID = EducationActivityTypeID;
        }

        public String getEducationActivityTypeName() {
            return EducationActivityTypeName;
        }

        public void setEducationActivityTypeName(String EducationActivityTypeName) {
            this.EducationActivityTypeName = EducationActivityTypeName;
        }

        public String getEducationActivityTypeParentID() {
            return EducationActivityTypeParentID;
        }

        public void setEducationActivityTypeParentID(String EducationActivityTypeParentID) {
            this.EducationActivityTypeParentID = EducationActivityTypeParentID;
        }

        public boolean isLeftSelect() {
            return leftSelect;
        }

        public void setLeftSelect(boolean leftSelect) {
            this.leftSelect = leftSelect;
        }
    }

    /**
     * Groups one identity ID with a department list and a professional-direction list; both lists
     * are null until set, which differs from an empty list.
     */
    public static class UserIdentityInfoBean implements Serializable{

        private String UserIdentityID;
        private List<DepartmentInfoListBean> DepartmentInfoList;

        /**
         * Elements are UserProfessionalDirectionBean, not the top-level ProfessionalDirectionBean,
         * even though the fields match; moving entries between the two lists means copying them
         * field by field.
         */
        private List<UserProfessionalDirectionBean> userProfessionalDirectionList;

        public String getUserIdentityID() {
            return UserIdentityID;
        }

        public void setUserIdentityID(String UserIdentityID) {
            this.UserIdentityID = UserIdentityID;
        }

        public List<DepartmentInfoListBean> getDepartmentInfoList() {
            return DepartmentInfoList;
        }

        public void setDepartmentInfoList(List<DepartmentInfoListBean> DepartmentInfoList) {
            this.DepartmentInfoList = DepartmentInfoList;
        }

        public List<UserProfessionalDirectionBean> getUserProfessionalDirectionList() {
            return userProfessionalDirectionList;
        }

        public void setUserProfessionalDirectionList(List<UserProfessionalDirectionBean> userProfessionalDirectionList) {
            this.userProfessionalDirectionList = userProfessionalDirectionList;
        }

        public static class UserProfessionalDirectionBean implements Serializable{

            private String ProfessionalDirectionID;
            private String ProfessionalDirectionName;
            private String ProfessionalDirectionAllParentName;

            public String getProfessionalDirectionID() {
                return ProfessionalDirectionID;
            }

            public void setProfessionalDirectionID(String ProfessionalDirectionID) {
                this.ProfessionalDirectionID = ProfessionalDirectionID;
            }

            public String getProfessionalDirectionName() {
                return ProfessionalDirectionName;
            }

            public void setProfessionalDirectionName(String ProfessionalDirectionName) {
                this.ProfessionalDirectionName = ProfessionalDirectionName;
            }

            public String getProfessionalDirectionAllParentName() {
                return ProfessionalDirectionAllParentName;
            }

            public void setProfessionalDirectionAllParentName(String ProfessionalDirectionAllParentName) {
                this.ProfessionalDirectionAllParentName = ProfessionalDirectionAllParentName;
            }
        }

        /**
         * A plain ID and name pair; equals and hashCode are not overridden, so two objects with
         * the same DepartmentID count as different in a Set or in List.contains.
         */
        public static class DepartmentInfoListBean implements Serializable{

            private String DepartmentID;
            private String DepartmentName;

            public String getDepartmentID() {
                return DepartmentID;
            }

            public void setDepartmentID(String DepartmentID) {
                this.DepartmentID = DepartmentID;
            }

            public String getDepartmentName() {
                return DepartmentName;
            }

            public void setDepartmentName(String DepartmentName) {
                this.DepartmentName = DepartmentName;
            }
        }
    }

    /**
     * Same ID-and-name shape as the department bean, with identity-based equality, so list lookups
     * match the object itself and not TrainLevelID.
     */
    public static class TrainLevelBean implements Serializable{

        private String TrainLevelID;
        private String TrainLevelName;

        public String getTrainLevelID() {
            return TrainLevelID;
        }

        public void setTrainLevelID(String TrainLevelID) {
            this.TrainLevelID = TrainLevelID;
        }

        public String getTrainLevelName() {
            return TrainLevelName;
        }

        public void setTrainLevelName(String TrainLevelName) {
            this.TrainLevelName = TrainLevelName;
        }
    }
}
