/*
 * Holds one photo's ids, caption text, full and small paths, a type and a selection flag. The
 * constructors fill different subsets and leave the rest null, so which constructor made a bean
 * decides which fields can be trusted to be set.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

import java.io.Serializable;

/**
 * One photo of a photo grid: a server photo (its id and URL) or a picked local file (type
 * "local"). A grid's add tile is the photo whose small path is "default". Passed between screens
 * in a Bundle, so Serializable.
 */
public class PhotoBean implements Serializable {

    private String imageId;
    private String imageText;
    private String imageEventId;
    private String imagePath;
    private String imagePathSmall;
    private String type;
    /**
     * Starts false; it marks a photo as picked on screen and is not set by any constructor.
     */
    private boolean select;

    public PhotoBean() {
    }

    /**
     * Sets only the small path and type, as for the add tile ("default" path) or a picked local
     * file; the ids, caption and full path stay null.
     */
    public PhotoBean(String imagePathSmall, String type) {
        this.imagePathSmall = imagePathSmall;
        this.type = type;
    }

    /**
     * Sets the five server fields and leaves type null, which never equals "local", so such a bean
     * reads as a server photo.
     */
    public PhotoBean(String imageId, String imageText, String imageEventId, String imagePath, String imagePathSmall) {
        this.imageId = imageId;
        this.imageText = imageText;
        this.imageEventId = imageEventId;
        this.imagePath = imagePath;
        this.imagePathSmall = imagePathSmall;
    }

    /**
     * Chains to the five-argument constructor first, as Java requires this(...) to come first,
     * then adds type on top.
     */
    public PhotoBean(String imageId, String imageText, String imageEventId, String imagePath, String imagePathSmall, String type) {
        this(imageId, imageText, imageEventId, imagePath, imagePathSmall);
        this.type = type;
    }

    public String getImageText() {
        return imageText;
    }

    public void setImageText(String imageText) {
        this.imageText = imageText;
    }

    public String getImageEventId() {
        return imageEventId;
    }

    public void setImageEventId(String imageEventId) {
        this.imageEventId = imageEventId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getImagePathSmall() {
        return imagePathSmall;
    }

    public void setImagePathSmall(String imagePathSmall) {
        this.imagePathSmall = imagePathSmall;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
