/*
 * Has no setters, so the content list and each note's fields can only be filled by something
 * writing the fields directly; the getter returns null if never filled.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.util.List;

/**
 * 一张作业图片的精批详情：批改的文字和语音，类型 "0" 为文字，"2" 为语音
 */
public class SearchFineCorrectHomeWorkDetailResult {
    private List<Content> ContentList;

    public List<Content> getContentList() {
        return ContentList;
    }

    public static class Content {
        private String ContentID;
        private String ContentType;
        private String ContentTitle;
        private String ContentText;
        /**
         * A float, so fractional seconds survive; Java leaves it at 0 when nothing sets it.
         */
        private float AudioSecond;

        public String getContentID() {
            return ContentID;
        }

        public String getContentType() {
            return ContentType;
        }

        public String getContentTitle() {
            return ContentTitle;
        }

        public String getContentText() {
            return ContentText;
        }

        public float getAudioSecond() {
            return AudioSecond;
        }
    }
}
