/*
 * Holds one training type's knowledge point: its ID, name, content detail text, and a list of
 * videos each given by ID, name and URL. Every value is a String, and the video list is null until
 * set; its getter returns the stored list itself.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.util.List;

/**
 * 实训 知识点 视频
 */

public class SkillPointDetails {

    private String TrainTypeID;
    private String TrainTypeName;
    /**
     * Detail text is kept exactly as set, with no decoding or trimming in this class.
     */
    private String TrainTypeContentDetail;
    private List<TrainTypeVideoListBean> trainTypeVideoList;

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

    public String getTrainTypeContentDetail() {
        return TrainTypeContentDetail;
    }

    public void setTrainTypeContentDetail(String TrainTypeContentDetail) {
        this.TrainTypeContentDetail = TrainTypeContentDetail;
    }

    public List<TrainTypeVideoListBean> getTrainTypeVideoList() {
        return trainTypeVideoList;
    }

    public void setTrainTypeVideoList(List<TrainTypeVideoListBean> trainTypeVideoList) {
        this.trainTypeVideoList = trainTypeVideoList;
    }

    /**
     * One video entry; the URL is a plain String that is not parsed or checked here, so a
     * malformed value only shows up where it is used.
     */
    public static class TrainTypeVideoListBean {

        private String TrainTypeVideoID;
        private String TrainTypeVideoName;
        private String TrainTypeVideoURL;

        public String getTrainTypeVideoID() {
            return TrainTypeVideoID;
        }

        public void setTrainTypeVideoID(String TrainTypeVideoID) {
            this.TrainTypeVideoID = TrainTypeVideoID;
        }

        public String getTrainTypeVideoName() {
            return TrainTypeVideoName;
        }

        public void setTrainTypeVideoName(String TrainTypeVideoName) {
            this.TrainTypeVideoName = TrainTypeVideoName;
        }

        public String getTrainTypeVideoURL() {
            return TrainTypeVideoURL;
        }

        public void setTrainTypeVideoURL(String TrainTypeVideoURL) {
            this.TrainTypeVideoURL = TrainTypeVideoURL;
        }
    }
}
