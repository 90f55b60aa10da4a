package org.opencv.core;

/**
 * Stand-in for OpenCV's list of rectangles (OpenCV for Android is not served by any registry).
 */
public class MatOfRect extends Mat {

    /**
     * Held apart from the Mat's pixels, so rows() stays 0 here, while OpenCV's MatOfRect has one
     * row per rectangle.
     */
    private Rect[] rects = new Rect[0];

    public MatOfRect() {
    }

    public void fromArray(Rect... rects) {
        this.rects = rects.clone();
    }

    public Rect[] toArray() {
        return rects.clone();
    }

    @Override
    public void release() {
        super.release();
        rects = new Rect[0];
    }
}
