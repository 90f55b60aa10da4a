/*
 * Holds a feedback detail as five lists: three of Image records and one each of BrightSpot and
 * ImprovementPoints text records. The outer type only stores and returns the list references it is
 * given, without copying, and each list is null until set. The three record types are non-static
 * inner classes, so each needs an enclosing instance to be created.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.supervise;

import java.util.List;

public class SearchSuperviseFeedbackDetailResult {
    /**
     * The image lists and the text lists are separate; nothing here pairs an image with a text
     * entry by position.
     */
    private List<Image> brightSpotImageList;
    private List<Image> improvementPointsImageList;
    private List<BrightSpot> brightSpotList;
    private List<ImprovementPoints> improvementPointsList;
    private List<Image> chapelImageList;

    public List<Image> getBrightSpotImageList() {
        return brightSpotImageList;
    }

    public void setBrightSpotImageList(List<Image> brightSpotImageList) {
        this.brightSpotImageList = brightSpotImageList;
    }

    public List<Image> getImprovementPointsImageList() {
        return improvementPointsImageList;
    }

    public void setImprovementPointsImageList(List<Image> improvementPointsImageList) {
        this.improvementPointsImageList = improvementPointsImageList;
    }

    public List<BrightSpot> getBrightSpotList() {
        return brightSpotList;
    }

    public void setBrightSpotList(List<BrightSpot> brightSpotList) {
        this.brightSpotList = brightSpotList;
    }

    public List<ImprovementPoints> getImprovementPointsList() {
        return improvementPointsList;
    }

    public void setImprovementPointsList(List<ImprovementPoints> improvementPointsList) {
        this.improvementPointsList = improvementPointsList;
    }

    public List<Image> getChapelImageList() {
        return chapelImageList;
    }

    public void setChapelImageList(List<Image> chapelImageList) {
        this.chapelImageList = chapelImageList;
    }

    public class Image {
        private String ImageID;

        public String getImageID() {
            return ImageID;
        }

        public void setImageID(String imageID) {
            ImageID = imageID;
        }
    }

    public class BrightSpot {
        /**
         * A field may share its class's name because Java keeps type and field names in separate
         * namespaces; the same holds in ImprovementPoints.
         */
        private String BrightSpot;

        public String getBrightSpot() {
            return BrightSpot;
        }

        public void setBrightSpot(String brightSpot) {
            BrightSpot = brightSpot;
        }
    }

    public class ImprovementPoints {
        private String ImprovementPoints;

        public String getImprovementPoints() {
            return ImprovementPoints;
        }

        public void setImprovementPoints(String improvementPoints) {
            ImprovementPoints = improvementPoints;
        }
    }
}
