/*
 * Has no fields of its own; it only groups the two static nested classes, FineConent for one image
 * and Conent for one note of that image.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

/**
 * A teacher's correction of homework images, sent to the server as JSON (FineConentList): for
 * each image its ID and its notes, each note a text ("0") or a sound clip ("2").
 */
public class HomeWorkFineConent {

    /**
     * Setters only, no getters: values put here are read back only by whatever turns the object
     * into JSON, which sees the capitalised field names, not the setter names.
     */
    public static class FineConent {
        private String ImageID;
        private List<Conent> ContentList;

        public void setImageID(String imageID) {
            ImageID = imageID;
        }

        public void setContentList(List<Conent> contentList) {
            ContentList = contentList;
        }
    }

    public static class Conent {
        private String ContentType;
        private String ContentTitle;
        private String ContentText;
        /**
         * AudioSecond is a String here, while the detail reply holds it as a float; any conversion
         * between the two happens outside this class.
         */
        private String AudioSecond;

        public void setContentType(String contentType) {
            ContentType = contentType;
        }

        public void setContentTitle(String contentTitle) {
            ContentTitle = contentTitle;
        }

        public void setContentText(String contentText) {
            ContentText = contentText;
        }

        public void setAudioSecond(String audioSecond) {
            AudioSecond = audioSecond;
        }
    }
}
