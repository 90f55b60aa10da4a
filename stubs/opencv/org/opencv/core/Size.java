package org.opencv.core;

/**
 * Stand-in for OpenCV's size (OpenCV for Android is not served by any registry). 0 x 0 means "no
 * limit" where a size bounds a search.
 */
public class Size {

    public double width;
    public double height;

    public Size() {
    }

    public Size(double width, double height) {
        this.width = width;
        this.height = height;
    }
}
