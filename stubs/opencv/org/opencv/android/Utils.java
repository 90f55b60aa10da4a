package org.opencv.android;

import android.graphics.Bitmap;

import org.opencv.core.Mat;

/**
 * Stand-in for OpenCV for Android's bitmap conversions (not served by any registry).
 */
public class Utils {

    /** Copies the image into a bitmap of the same size. */
    public static void matToBitmap(Mat mat, Bitmap bitmap) {
        if (bitmap.getWidth() != mat.width() || bitmap.getHeight() != mat.height()) {
            throw new IllegalArgumentException("bitmap and Mat differ in size");
        }
        bitmap.setPixels(mat.pixels(), 0, mat.width(), 0, 0, mat.width(), mat.height());
    }

}
