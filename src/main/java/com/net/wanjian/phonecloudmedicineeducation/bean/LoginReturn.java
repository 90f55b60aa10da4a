/*
 * Holds the data of a login result as a plain getter/setter object: avatar paths, token, user and
 * identity IDs, a set of prompt flags, an identity-option list, label names and a home-page list.
 * Every flag and ID is kept as a String, so callers must compare text such as "1" rather than test
 * booleans. Nothing is checked or derived. getHideSignValue is the one accessor with logic: it
 * turns a null into an empty string so callers can use the value without a null check. The two
 * nested types only carry list elements.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

// 登录返回实体类
public class LoginReturn {
    /**
     * Read through getHideSignValue, which never hands out null. Direct use of the field inside
     * the class still sees the raw null.
     */
    private String HideSignValue;

    public String getIsHaveMustEvaluation() {
        return IsHaveMustEvaluation;
    }

    public void setIsHaveMustEvaluation(String isHaveMustEvaluation) {
        IsHaveMustEvaluation = isHaveMustEvaluation;
    }

    /**
     * Held as text like the other Is* fields, and its getter returns whatever was set, including
     * null when it was never set.
     */
    private String IsHaveMustEvaluation;
    private String IsBindingStudentIdentity;// 是否绑定学生学籍
    private String IsShowAddIdentityCardTips;//是否显示补充身份证号提示
    private String UserInfoIdentityCard;//身份证号

    public String getIsBindingStudentIdentity() {
        return IsBindingStudentIdentity;
    }

    public void setIsBindingStudentIdentity(String isBindingStudentIdentity) {
        IsBindingStudentIdentity = isBindingStudentIdentity;
    }

    public String getIsShowBindingStudentIdentityTips() {
        return IsShowBindingStudentIdentityTips;
    }

    public void setIsShowBindingStudentIdentityTips(String isShowBindingStudentIdentityTips) {
        IsShowBindingStudentIdentityTips = isShowBindingStudentIdentityTips;
    }

    private String IsShowBindingStudentIdentityTips;
    /**
     * The element type is an inner class, so each element belongs to an enclosing LoginReturn
     * instance.
     */
    private List<StudentIdentityOption> StudentIdentityOptionList;

    public String getIsShowAddIdentityCardTips() {
        return IsShowAddIdentityCardTips;
    }

    public void setIsShowAddIdentityCardTips(String isShowAddIdentityCardTips) {
        IsShowAddIdentityCardTips = isShowAddIdentityCardTips;
    }

    public String getUserInfoIdentityCard() {
        return UserInfoIdentityCard;
    }

    public void setUserInfoIdentityCard(String userInfoIdentityCard) {
        UserInfoIdentityCard = userInfoIdentityCard;
    }

    /**
     * Non-static, so an instance can only be made through an existing LoginReturn, as in
     * loginReturn.new StudentIdentityOption(). It pairs an ID with its display text.
     */
    public class StudentIdentityOption{
        private String ID;
        private String Text;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getText() {
            return Text;
        }

        public void setText(String text) {
            Text = text;
        }
    }

    public List<StudentIdentityOption> getStudentIdentityOptionList() {
        return StudentIdentityOptionList;
    }

    public void setStudentIdentityOptionList(List<StudentIdentityOption> studentIdentityOptionList) {
        StudentIdentityOptionList = studentIdentityOptionList;
    }

    /**
     * Returns "" when the field is null and the stored value otherwise, so to callers an unset
     * value and an empty one look the same.
     */
    public String getHideSignValue() {
        if (HideSignValue==null){
            return "";
        }else {
            return HideSignValue;
        }
    }

    public void setHideSignValue(String hideSignValue) {
        HideSignValue = hideSignValue;
    }

    private String IsShowModifyPwdTips;// 是否显示修改密码提示


    public String getIsShowModifyPwdTips() {
        return IsShowModifyPwdTips;
    }

    public void setIsShowModifyPwdTips(String isShowModifyPwdTips) {
        IsShowModifyPwdTips = isShowModifyPwdTips;
    }

    private String UserInfoPhone;//用户手机号码

    public String getUserInfoPhone() {
        return UserInfoPhone;
    }

    public void setUserInfoPhone(String userInfoPhone) {
        UserInfoPhone = userInfoPhone;
    }

    private String UserInfoIsBindingPhone;//是否绑定手机号码
    public String getUserInfoIsBindingPhone() {
        return UserInfoIsBindingPhone;
    }

    public void setUserInfoIsBindingPhone(String userInfoIsBindingPhone) {
        UserInfoIsBindingPhone = userInfoIsBindingPhone;
    }

    /**
     * Static, unlike StudentIdentityOption, so it can be built without an enclosing LoginReturn.
     * Each element carries a single label name.
     */
    public static class SystemLabelNameListBean{
        private String SystemLabelName;

        public String getSystemLabelName() {
            return SystemLabelName;
        }

        public void setSystemLabelName(String systemLabelName) {
            SystemLabelName = systemLabelName;
        }
    }
    /**
     * The getter and setter hand over the list itself rather than a copy, so changes made to the
     * returned list show in this object.
     */
    private List<SystemLabelNameListBean> systemLabelNameList;//系统标签名称集合

    public List<SystemLabelNameListBean> getSystemLabelNameList() {
        return systemLabelNameList;
    }

    public void setSystemLabelNameList(List<SystemLabelNameListBean> systemLabelNameList) {
        this.systemLabelNameList = systemLabelNameList;
    }

    private String BigUserPhoto; // 大头像
    private String MiddleUserPhoto; // 中头像
    private String SmallUserPhoto; // 小头像
    private String token;
    private String UserInfoID; // 登录人id
    private String UserInfoCode; // 用户名
    private String UserInfoTrueName; // 真实姓名
    private String UserIdentityID; // 身份ID
    private String EncryptUserIdentityID;
    /**
     * The wildcard element type gives callers no typed elements, so each one must be cast to
     * whatever was stored.
     */
    private List<?> homePage; // 栏目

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    public String getUserIdentityID() {
        return UserIdentityID;
    }

    public void setUserIdentityID(String userIdentityID) {
        UserIdentityID = userIdentityID;
    }

    public String getEncryptUserIdentityID() {
        return EncryptUserIdentityID;
    }

    public void setEncryptUserIdentityID(String encryptUserIdentityID) {
        EncryptUserIdentityID = encryptUserIdentityID;
    }

    /**
     * Returns the stored list as is, which is null if setHomePage was never called.
     */
    public List<?> getHomePage() {
        return homePage;
    }

    public void setHomePage(List<?> homePage) {
        this.homePage = homePage;
    }

}
