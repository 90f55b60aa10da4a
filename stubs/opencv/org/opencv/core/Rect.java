package org.opencv.core;

/**
 * Stand-in for OpenCV's rectangle (OpenCV for Android is not served by any registry).
 */
public class Rect {

    public int x;
    public int y;
    public int width;
    public int height;

    public Rect() {
    }

    public Rect(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    /** Top-left corner. */
    public Point tl() {
        return new Point(x, y);
    }

    /** Bottom-right corner, just outside the rectangle. */
    public Point br() {
        return new Point(x + width, y + height);
    }
}
