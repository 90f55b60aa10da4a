package org.opencv.imgproc;

import org.opencv.core.Mat;
import org.opencv.core.Point;
import org.opencv.core.Scalar;

/**
 * Stand-in for OpenCV's image processing functions (OpenCV for Android is not served by any
 * registry): only the rectangle outline.
 */
public class Imgproc {

    public static void rectangle(Mat img, Point pt1, Point pt2, Scalar color, int thickness) {
        int argb = ((int) color.val[3] << 24) | ((int) color.val[0] << 16) | ((int) color.val[1] << 8) | (int) color.val[2];
        int x1 = (int) Math.min(pt1.x, pt2.x);
        int x2 = (int) Math.max(pt1.x, pt2.x);
        int y1 = (int) Math.min(pt1.y, pt2.y);
        int y2 = (int) Math.max(pt1.y, pt2.y);
        for (int y = Math.max(0, y1); y <= Math.min(img.height() - 1, y2); y++) {
            for (int x = Math.max(0, x1); x <= Math.min(img.width() - 1, x2); x++) {
                // The band grows inward from the corners. A negative thickness draws nothing here,
                // while OpenCV fills the rectangle.
                if (x < x1 + thickness || x > x2 - thickness || y < y1 + thickness || y > y2 - thickness) {
                    img.setPixel(x, y, argb);
                }
            }
        }
    }
}
