package org.opencv.core;

/**
 * Stand-in for OpenCV's colour value (OpenCV for Android is not served by any registry): red,
 * green, blue, alpha for the RGBA frames that the camera stand-in delivers.
 */
public class Scalar {

    public final double[] val;

    public Scalar(double v0, double v1, double v2, double v3) {
        val = new double[]{v0, v1, v2, v3};
    }
}
