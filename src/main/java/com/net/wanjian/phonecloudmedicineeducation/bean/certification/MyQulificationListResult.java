/*
 * Holds a list of qualification entries. Each entry is a set of string fields plus a list of image
 * entries, and each image entry carries only an image ID string. Both entry types are inner, not
 * static, classes, so creating one in Java code needs an instance of the outer class, as in
 * outer.new MyQulification(). Every getter returns the stored reference and every setter replaces
 * it, with no copying or checks, so each value stays null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.certification;

import java.util.List;

public class MyQulificationListResult {

    /**
     * Stays null until setItemList is called. The getter returns this same list, so changes made
     * through it show here.
     */
    private List<MyQulification> itemList;
    public List<MyQulification> getItemList() {
        return itemList;
    }
    public void setItemList(List<MyQulification> itemList) {
        this.itemList = itemList;
    }

    /**
     * Dates, counts and the state field are all kept as plain strings, so any parsing or
     * comparison happens wherever they are read.
     */
    public class MyQulification{
        private String CertificationID;
        private String CertificationName;
        private String CertificateReceiveTime;
        private String PeriodsNumber;
        private String TrainTutor;
        private String CertificateNumber;
        private String StartTime;
        private String EndTime;
        private String ValidState;
        private List<QulificationImage> imageIDList;
        public String getPeriodsNumber() {
            return PeriodsNumber;
        }
        /**
         * The parameter differs from the field only in the case of its first letter, so the bare
         * name PeriodsNumber refers to the field and no this is needed. The same holds for the
         * other setters of capitalized fields.
         */
        public void setPeriodsNumber(String periodsNumber) {
            PeriodsNumber = periodsNumber;
        }
        public String getCertificateReceiveTime() {
            return CertificateReceiveTime;
        }
        public void setCertificateReceiveTime(String certificateReceiveTime) {
            CertificateReceiveTime = certificateReceiveTime;
        }
        public String getTrainTutor() {
            return TrainTutor;
        }
        public void setTrainTutor(String trainTutor) {
            TrainTutor = trainTutor;
        }
        public String getCertificateNumber() {
            return CertificateNumber;
        }
        public void setCertificateNumber(String certificateNumber) {
            CertificateNumber = certificateNumber;
        }
        public String getCertificationID() {
            return CertificationID;
        }
        public void setCertificationID(String certificationID) {
            CertificationID = certificationID;
        }
        public String getCertificationName() {
            return CertificationName;
        }
        public void setCertificationName(String certificationName) {
            CertificationName = certificationName;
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
        public String getValidState() {
            return ValidState;
        }
        public void setValidState(String validState) {
            ValidState = validState;
        }
        public List<QulificationImage> getImageIDList() {
            return imageIDList;
        }
        public void setImageIDList(List<QulificationImage> imageIDList) {
            this.imageIDList = imageIDList;
        }
    }

    public class QulificationImage{
        private String ImageID;
        public String getImageID() {
            return ImageID;
        }
        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }
}
