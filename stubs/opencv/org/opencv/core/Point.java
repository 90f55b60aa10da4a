package org.opencv.core;

/**
 * Stand-in for OpenCV's point (OpenCV for Android is not served by any registry).
 */
public class Point {

    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
