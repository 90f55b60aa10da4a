/*
 * Holds one String field; it stays null until its setter stores a value, which the getter returns
 * unchanged.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.applyresource;

public class SearchEducationActivityTypeStudyTemplatesResult {

    /**
     * StudyTemplates : 假条学习内容模板
     */

    private String StudyTemplates;

    public String getStudyTemplates() {
        return StudyTemplates;
    }

    public void setStudyTemplates(String StudyTemplates) {
        this.StudyTemplates = StudyTemplates;
    }
}
