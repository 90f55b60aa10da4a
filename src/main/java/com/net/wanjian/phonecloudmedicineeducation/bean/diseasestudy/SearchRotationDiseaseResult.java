/*
 * One patient/disease record with flat descriptive fields (number, name, gender, remark, age,
 * attending doctor), a list of image id holders and a list of id/name disease pairs. Every member
 * is a plain getter or setter. The two lists stay null until their setters run, and no getter
 * creates them on demand. Image and Disease are inner classes, so constructing them directly needs
 * an enclosing instance.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy;

import java.util.List;

public class SearchRotationDiseaseResult {

    private String DiseaseNum;
    private String PatientName;
    private String Gender;
    private String DiseaseRemark;
    /**
     * Age is kept as text. Nothing here validates or converts it.
     */
    private String Age;
    private String AttendingDoctor;
    /**
     * Holds Image wrappers rather than raw id strings, so callers read each id through
     * getImageID().
     */
    private List<Image> ImageIDList;
    private List<Disease> DiseaseList;

    public String getDiseaseNum() {
        return DiseaseNum;
    }

    public void setDiseaseNum(String DiseaseNum) {
        this.DiseaseNum = DiseaseNum;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String PatientName) {
        this.PatientName = PatientName;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getDiseaseRemark() {
        return DiseaseRemark;
    }

    public void setDiseaseRemark(String DiseaseRemark) {
        this.DiseaseRemark = DiseaseRemark;
    }

    public String getAge() {
        return Age;
    }

    public void setAge(String Age) {
        this.Age = Age;
    }

    public String getAttendingDoctor() {
        return AttendingDoctor;
    }

    public void setAttendingDoctor(String AttendingDoctor) {
        this.AttendingDoctor = AttendingDoctor;
    }

    /**
     * May return null, since no default list is created.
     */
    public List<Image> getImageIDList() {
        return ImageIDList;
    }

    public void setImageIDList(List<Image> ImageIDList) {
        this.ImageIDList = ImageIDList;
    }

    /**
     * May return null. An empty response and a missing list look different to callers: an empty
     * list versus null.
     */
    public List<Disease> getDiseaseList() {
        return DiseaseList;
    }

    public void setDiseaseList(List<Disease> DiseaseList) {
        this.DiseaseList = DiseaseList;
    }


    /**
     * Inner class that only wraps an image id string.
     */
    public class Image {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String ImageID) {
            this.ImageID = ImageID;
        }
    }

    /**
     * Inner class pairing a disease id with its display name. Nothing here enforces uniqueness of
     * ids within DiseaseList.
     */
    public class Disease {

        private String DiseaseID;
        private String DiseaseName;

        public String getDiseaseID() {
            return DiseaseID;
        }

        public void setDiseaseID(String DiseaseID) {
            this.DiseaseID = DiseaseID;
        }

        public String getDiseaseName() {
            return DiseaseName;
        }

        public void setDiseaseName(String DiseaseName) {
            this.DiseaseName = DiseaseName;
        }
    }
}
