package org.opencv.core;

/**
 * Stand-in for OpenCV's core functions (OpenCV for Android is not served by any registry): only
 * flip.
 */
public class Core {

    /** flipCode 0 flips top to bottom, a positive one left to right, a negative one both. */
    public static void flip(Mat src, Mat dst, int flipCode) {
        int w = src.cols;
        int h = src.rows;
        int[] out = new int[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int sx = flipCode != 0 ? w - 1 - x : x;
                int sy = flipCode <= 0 ? h - 1 - y : y;
                out[y * w + x] = src.pixel(sx, sy);
            }
        }
        if (dst.cols != w || dst.rows != h) {
            dst.create(w, h);
        }
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                dst.setPixel(x, y, out[y * w + x]);
            }
        }
    }
}
