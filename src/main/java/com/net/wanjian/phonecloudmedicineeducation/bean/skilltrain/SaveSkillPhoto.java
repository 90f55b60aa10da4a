/*
 * Holds a list of image entries, each pairing an image ID with its text. The list is stored and
 * returned by reference and is null until set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

import java.util.List;

public class SaveSkillPhoto {
    private List<GuideTeacherImageListBean> guideTeacherImageList;

    public List<GuideTeacherImageListBean> getGuideTeacherImageList() {
        return guideTeacherImageList;
    }

    public void setGuideTeacherImageList(List<GuideTeacherImageListBean> guideTeacherImageList) {
        this.guideTeacherImageList = guideTeacherImageList;
    }

    /**
     * The two fields are independent strings, so an entry can carry an ID with no text or text
     * with no ID.
     */
    public static class GuideTeacherImageListBean {

        private String GuideTeacherImageID;
        private String GuideTeacherImageText;

        public String getGuideTeacherImageID() {
            return GuideTeacherImageID;
        }

        public void setGuideTeacherImageID(String GuideTeacherImageID) {
            this.GuideTeacherImageID = GuideTeacherImageID;
        }

        public String getGuideTeacherImageText() {
            return GuideTeacherImageText;
        }

        public void setGuideTeacherImageText(String GuideTeacherImageText) {
            this.GuideTeacherImageText = GuideTeacherImageText;
        }
    }
}
