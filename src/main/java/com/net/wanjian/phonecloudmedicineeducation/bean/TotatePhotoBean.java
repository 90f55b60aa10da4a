/*
 * Mutable photo entry that can stand for a server photo, a local pick or the add tile, told apart
 * by which fields are set and by imageState.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;

/**
 * One photo of a department summary: a photo already on the server (its id and URL) or a picked
 * local file (its uri). The grid's add tile has the image state "default". Passed to the photo
 * viewer in a Bundle, so Serializable.
 */
public class TotatePhotoBean implements Serializable {

    private String imageId;
    private String imagePath;
    private String uri;
    private String imageState;

    /**
     * The no-argument constructor leaves every field null, for code that fills it through setters.
     */
    public TotatePhotoBean() {
    }

    /**
     * Arguments go in field order: id, server path, local uri, state; pass null for the parts a
     * photo lacks.
     */
    public TotatePhotoBean(String imageId, String imagePath, String uri, String imageState) {
        this.imageId = imageId;
        this.imagePath = imagePath;
        this.uri = uri;
        this.imageState = imageState;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getImageState() {
        return imageState;
    }

    public void setImageState(String imageState) {
        this.imageState = imageState;
    }
}
