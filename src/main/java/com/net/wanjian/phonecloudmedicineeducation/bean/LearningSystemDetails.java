/*
 * Wraps a single string holding a study program's content detail, which is null until its setter
 * runs.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class LearningSystemDetails {

    private String StudyProgramContentDetail;

    public String getStudyProgramContentDetail() {
        return StudyProgramContentDetail;
    }

    public void setStudyProgramContentDetail(String StudyProgramContentDetail) {
        this.StudyProgramContentDetail = StudyProgramContentDetail;
    }
}
