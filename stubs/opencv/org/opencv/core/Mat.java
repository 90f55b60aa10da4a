package org.opencv.core;

/**
 * Stand-in for OpenCV's image matrix (OpenCV for Android is not served by any registry): an RGBA
 * image held as Android ARGB ints. A submat shares the pixels of its parent, as in OpenCV, so
 * drawing on it shows on the parent.
 */
public class Mat {

    int[] data = new int[0];
    int offset;
    int stride;
    int cols;
    int rows;

    public Mat() {
    }

    /** A width x height image holding a copy of the given ARGB pixels (row after row). */
    public Mat(int width, int height, int[] pixels) {
        create(width, height);
        System.arraycopy(pixels, 0, data, 0, width * height);
    }

    void create(int width, int height) {
        data = new int[width * height];
        offset = 0;
        stride = width;
        cols = width;
        rows = height;
    }

    /** The ARGB pixel at column x, row y (stand-in helper for the other stand-ins). */
    public int pixel(int x, int y) {
        return data[offset + y * stride + x];
    }

    public void setPixel(int x, int y, int argb) {
        data[offset + y * stride + x] = argb;
    }

    /** This image's pixels, row after row, as ARGB ints. */
    public int[] pixels() {
        int[] out = new int[cols * rows];
        for (int y = 0; y < rows; y++) {
            System.arraycopy(data, offset + y * stride, out, y * cols, cols);
        }
        return out;
    }

    public int width() {
        return cols;
    }

    public int height() {
        return rows;
    }

    public int rows() {
        return rows;
    }

    public Mat submat(Rect roi) {
        if (roi.x < 0 || roi.y < 0 || roi.width < 0 || roi.height < 0
                || roi.x + roi.width > cols || roi.y + roi.height > rows) {
            throw new IllegalArgumentException("submat outside the image");
        }
        Mat sub = new Mat();
        sub.data = data;
        sub.offset = offset + roi.y * stride + roi.x;
        sub.stride = stride;
        sub.cols = roi.width;
        sub.rows = roi.height;
        return sub;
    }

    public void release() {
        data = new int[0];
        offset = 0;
        stride = 0;
        cols = 0;
        rows = 0;
    }
}
