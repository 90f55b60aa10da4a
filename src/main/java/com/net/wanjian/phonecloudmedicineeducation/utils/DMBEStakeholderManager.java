/*
 * Holds the stakeholders, the ticked publish-range groups and the chosen publish-range preset of
 * one department event in a single lazily created instance. The getters hand out the live lists,
 * so screens add and remove entries on them directly and every screen sees the change at once.
 * clearData empties those lists in place and resets the scalar values, so it is the call to make
 * before a new event is started. References already taken keep working and simply see empty lists.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide holder for the stakeholders of a department event being created or modified,
 * shared between the event screens and the stakeholder screens.
 */
public class DMBEStakeholderManager {
    private static DMBEStakeholderManager stakeholderManager;

    private DMBEStakeholderManager() {

    }

    /**
     * The creation is double-checked: the outer test avoids taking the lock on every call, and the
     * inner test keeps two racing threads from building two instances.
     */
    public static DMBEStakeholderManager getInstance() {
        if (stakeholderManager == null) {
            synchronized (DMBEStakeholderManager.class) {
                if (stakeholderManager == null) {
                    stakeholderManager = new DMBEStakeholderManager();
                }
            }
        }
        return stakeholderManager;
    }

    private List<Stakeholder> StakeholderList = new ArrayList<>();
    /**
     * Publish range groups ticked on the stakeholder screen ("0" to "3").
     */
    private List<String> CheckBoxValueList = new ArrayList<>();
    /**
     * People that the chosen publish range preset added, taken out again when another preset is
     * chosen.
     */
    private List<Stakeholder> PublishRangeUserList = new ArrayList<>();
    private String PublishRangeName = "";
    private String PublishRangeValue = "";
    /**
     * 0: nothing saved on the stakeholder screen yet, 1: saved.
     */
    private int IsChangeData = 0;

    /**
     * Returns the list itself, not a copy, so changes made through it change the shared state.
     */
    public List<Stakeholder> getStakeholderList() {
        return StakeholderList;
    }

    public List<String> getCheckBoxValueList() {
        return CheckBoxValueList;
    }

    public List<Stakeholder> getPublishRangeUserList() {
        return PublishRangeUserList;
    }

    public String getPublishRangeName() {
        return PublishRangeName;
    }

    /**
     * Name and value are separate fields with separate setters, and nothing here ties one to the
     * other, so changing one leaves the other as it was.
     */
    public void setPublishRangeName(String publishRangeName) {
        PublishRangeName = publishRangeName;
    }

    public String getPublishRangeValue() {
        return PublishRangeValue;
    }

    public void setPublishRangeValue(String publishRangeValue) {
        PublishRangeValue = publishRangeValue;
    }

    public int getIsChangeData() {
        return IsChangeData;
    }

    /**
     * clearData sets this back to 0; the setter stores any int as given.
     */
    public void setIsChangeData(int isChangeData) {
        IsChangeData = isChangeData;
    }

    /**
     * Forgets everything chosen so far, for a new event.
     */
    public void clearData() {
        // The lists are cleared rather than replaced, so the list objects handed out earlier stay
        // the shared ones.
        StakeholderList.clear();
        CheckBoxValueList.clear();
        PublishRangeUserList.clear();
        PublishRangeName = "";
        PublishRangeValue = "";
        IsChangeData = 0;
    }

    /**
     * One participant; an outside user has only a name.
     */
    public static class Stakeholder {
        /**
         * Every field starts as null until a caller sets it, and OutUser defaults to false.
         */
        private String UserIdentityID;
        private String UserInfoID;
        private String UserInfoCode;
        private String UserInfoTrueName;
        private String RoleName;
        private String UserPhone;
        private boolean OutUser;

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

        public String getUserInfoCode() {
            return UserInfoCode;
        }

        public void setUserInfoCode(String userInfoCode) {
            UserInfoCode = userInfoCode;
        }

        public String getUserInfoTrueName() {
            return UserInfoTrueName;
        }

        public void setUserInfoTrueName(String userInfoTrueName) {
            UserInfoTrueName = userInfoTrueName;
        }

        public String getRoleName() {
            return RoleName;
        }

        public void setRoleName(String roleName) {
            RoleName = roleName;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public boolean isOutUser() {
            return OutUser;
        }

        public void setOutUser(boolean outUser) {
            OutUser = outUser;
        }
    }
}
