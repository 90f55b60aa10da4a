/*
 * Holds one formative-assessment session's data in a single shared instance that screens read and
 * write through getters and setters. The data covers the trainee, the rotation dates and IDs, the
 * teacher, the mark-sheet ID, the related-item key and value lists with their result beans, and
 * case flags kept as strings. getInstance builds the instance on first use. InitData blanks the
 * user, teacher, rotation and mark-sheet fields to empty strings but leaves the flags, lists and
 * beans as they were. set_faManager can swap or null the instance, and after null the next
 * getInstance starts over with null strings.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFAMarkSheetDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARelatedItemResult;

import java.util.ArrayList;
import java.util.List;

public class FormativeAassessmentManager {

    /**
     * The one shared instance; it stays null until getInstance runs, and set_faManager can set it
     * back to null.
     */
    private static FormativeAassessmentManager _faManager;

    //用户代码
    private String SUserInfoCode;
    //用户姓名
    private String SUserInfoName;
    //入学年份
    private String UserEnterYear;

    //轮转日期
    private String RotationDate;
    //轮转开始日期
    private String SRotationStartDate;
    //轮转结束日期
    private String SRotationEndDate;

    //轮转科室id
    private String SDepartmentID;
    //轮转内容id
    private String SContentID;
    //点评Id
    private String MarkSheetID;
    //关联项目的KEY集合
    private List<String> FARelatedItemKeyList = new ArrayList<>();
    //关联项目的VALUE集合
    private List<String> FARelatedItemValueList = new ArrayList<>();
    //关联项目
    private SearchFARelatedItemResult relatedItemResult;
    //点评详情
    private SearchFAMarkSheetDetailResult markSheetDetailResult;
    //是否补考
    private String IsResit;
    //是否为毕业
    private String GraduationResult;
    //是否为 复杂困难病例
    private String ComplicatedCondition;
    //是否写病历
    private String MedicalRecord;
    //是否进行手术
    private String OperationalD;
    //病房地点
    private String Site;
    //性别
    private String Gender;
    //年龄
    private String Age;
    //是否接待日
    private String Visiting;
    //轮转老师姓名
    private String LinkName;
    //轮转老师id
    private String LinkID;
    //管理老师ID
    private String SUserIdentityID;
    //是否要考核轮转结束才能点评
    private String IsCheckRotation;

    /**
     * Private, so the only instances are those getInstance creates; set_faManager can therefore
     * only store one of those or null.
     */
    private FormativeAassessmentManager() {

    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check, made while
     * holding the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static FormativeAassessmentManager getInstance() {
        if (_faManager == null) {
            synchronized (FormativeAassessmentManager.class) {
                if (_faManager == null) {
                    _faManager = new FormativeAassessmentManager();
                }
            }
        }

        return _faManager;
    }

    /**
     * Resets 12 fields to empty strings, not null, so later string use does not meet null.
     * IsCheckRotation, the case flags (IsResit through Visiting), both lists and both result beans
     * keep their earlier values, so a new session must set those itself.
     */
    public void InitData() {
        LinkID = "";
        LinkName = "";
        SUserIdentityID = "";
        SUserInfoCode = "";
        SUserInfoName = "";
        UserEnterYear = "";
        RotationDate = "";
        SRotationStartDate = "";
        SRotationEndDate = "";
        SDepartmentID = "";
        SContentID = "";
        MarkSheetID = "";
    }

    public String getRotationDate() {
        return RotationDate;
    }

    public void setRotationDate(String rotationDate) {
        RotationDate = rotationDate;
    }

    public String getUserEnterYear() {
        return UserEnterYear;
    }

    public void setUserEnterYear(String userEnterYear) {
        UserEnterYear = userEnterYear;
    }

    public String getSUserInfoCode() {
        return SUserInfoCode;
    }

    public void setSUserInfoCode(String sUserInfoCode) {
        SUserInfoCode = sUserInfoCode;
    }

    public String getSUserInfoName() {
        return SUserInfoName;
    }

    public void setSUserInfoName(String sUserInfoName) {
        SUserInfoName = sUserInfoName;
    }

    /**
     * Returns the stored list itself, so adding to or clearing it changes what every other caller
     * sees.
     */
    public List<String> getFARelatedItemKeyList() {
        return FARelatedItemKeyList;
    }

    public String getIsCheckRotation() {
        return IsCheckRotation;
    }

    public void setIsCheckRotation(String isCheckRotation) {
        IsCheckRotation = isCheckRotation;
    }

    /**
     * Replaces the stored reference rather than copying into the old list, so later edits to the
     * caller's list show up here.
     */
    public void setFARelatedItemKeyList(List<String> fARelatedItemKeyList) {
        FARelatedItemKeyList = fARelatedItemKeyList;
    }

    public List<String> getFARelatedItemValueList() {
        return FARelatedItemValueList;
    }

    public void setFARelatedItemValueList(List<String> fARelatedItemValueList) {
        FARelatedItemValueList = fARelatedItemValueList;
    }

    public SearchFARelatedItemResult getRelatedItemResult() {
        return relatedItemResult;
    }

    public void setRelatedItemResult(SearchFARelatedItemResult relatedItemResult) {
        this.relatedItemResult = relatedItemResult;
    }

    public SearchFAMarkSheetDetailResult getMarkSheetDetailResult() {
        return markSheetDetailResult;
    }

    public void setMarkSheetDetailResult(SearchFAMarkSheetDetailResult markSheetDetailResult) {
        this.markSheetDetailResult = markSheetDetailResult;
    }

    public String getIsResit() {
        return IsResit;
    }

    public void setIsResit(String isResit) {
        IsResit = isResit;
    }

    public String getGraduationResult() {
        return GraduationResult;
    }

    public void setGraduationResult(String graduationResult) {
        GraduationResult = graduationResult;
    }

    public String getComplicatedCondition() {
        return ComplicatedCondition;
    }

    public void setComplicatedCondition(String complicatedCondition) {
        ComplicatedCondition = complicatedCondition;
    }

    public String getMedicalRecord() {
        return MedicalRecord;
    }

    public void setMedicalRecord(String medicalRecord) {
        MedicalRecord = medicalRecord;
    }

    public String getOperationalD() {
        return OperationalD;
    }

    public void setOperationalD(String operationalD) {
        OperationalD = operationalD;
    }

    /**
     * Unlike getInstance, this never creates an instance and returns null before the first
     * getInstance call.
     */
    public static FormativeAassessmentManager get_faManager() {
        return _faManager;
    }

    /**
     * Passing null drops all stored state. The next getInstance then builds a fresh object whose
     * string fields are null rather than empty until InitData runs.
     */
    public static void set_faManager(FormativeAassessmentManager _faManager) {
        FormativeAassessmentManager._faManager = _faManager;
    }

    public String getSite() {
        return Site;
    }

    public void setSite(String site) {
        Site = site;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String age) {
        Age = age;
    }

    public String getVisiting() {
        return Visiting;
    }

    public void setVisiting(String visiting) {
        Visiting = visiting;
    }

    public String getLinkName() {
        return LinkName;
    }

    public void setLinkName(String linkName) {
        LinkName = linkName;
    }

    public String getLinkID() {
        return LinkID;
    }

    public void setLinkID(String linkID) {
        LinkID = linkID;
    }

    public String getSUserIdentityID() {
        return SUserIdentityID;
    }

    public void setSUserIdentityID(String sUserIdentityID) {
        SUserIdentityID = sUserIdentityID;
    }

    public String getSRotationStartDate() {
        return SRotationStartDate;
    }

    public void setSRotationStartDate(String sRotationStartDate) {
        SRotationStartDate = sRotationStartDate;
    }

    public String getSRotationEndDate() {
        return SRotationEndDate;
    }

    public void setSRotationEndDate(String sRotationEndDate) {
        SRotationEndDate = sRotationEndDate;
    }

    public String getSDepartmentID() {
        return SDepartmentID;
    }

    public void setSDepartmentID(String sDepartmentID) {
        SDepartmentID = sDepartmentID;
    }

    public String getSContentID() {
        return SContentID;
    }

    public void setSContentID(String sContentID) {
        SContentID = sContentID;
    }

    public String getMarkSheetID() {
        return MarkSheetID;
    }

    public void setMarkSheetID(String markSheetID) {
        MarkSheetID = markSheetID;
    }


}
