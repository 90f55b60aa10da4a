package org.opencv.objdetect;

import org.opencv.core.Mat;
import org.opencv.core.MatOfRect;
import org.opencv.core.Rect;
import org.opencv.core.Size;

import java.io.File;

/**
 * Stand-in for OpenCV's cascade classifier (OpenCV for Android is not served by any registry, and a
 * trained detector is outside what this host can run). It does not evaluate the cascade file: it
 * finds the one region of the image that differs from the image's background (its top-left pixel)
 * and reports it when its size lies within the given bounds. A face on a plain background is found,
 * and open eyes within a face; closed eyes, the same colour as the face, are not.
 */
public class CascadeClassifier {

    private static final int THRESHOLD = 60;

    private final boolean loaded;

    public CascadeClassifier(String filename) {
        // Only checks that the file exists. OpenCV parses the cascade and leaves the classifier
        // empty when it cannot.
        loaded = new File(filename).isFile();
    }

    /**
     * scaleFactor, minNeighbors and flags are ignored in this stub. OpenCV uses them to step the
     * search scale, to require overlapping hits and to set search options.
     */
    public void detectMultiScale(Mat image, MatOfRect objects, double scaleFactor, int minNeighbors, int flags,
                                 Size minSize, Size maxSize) {
        objects.fromArray();
        if (!loaded || image.width() == 0 || image.height() == 0) {
            return;
        }
        int background = image.pixel(0, 0);
        int left = Integer.MAX_VALUE, top = Integer.MAX_VALUE, right = -1, bottom = -1;
        for (int y = 0; y < image.height(); y++) {
            for (int x = 0; x < image.width(); x++) {
                if (distance(image.pixel(x, y), background) > THRESHOLD) {
                    left = Math.min(left, x);
                    right = Math.max(right, x);
                    top = Math.min(top, y);
                    bottom = Math.max(bottom, y);
                }
            }
        }
        if (right < 0) {
            return;
        }
        int width = right - left + 1;
        int height = bottom - top + 1;
        if (width < minSize.width || height < minSize.height) {
            return;
        }
        if ((maxSize.width > 0 && width > maxSize.width) || (maxSize.height > 0 && height > maxSize.height)) {
            return;
        }
        objects.fromArray(new Rect(left, top, width, height));
    }

    private static int distance(int a, int b) {
        return Math.abs(((a >> 16) & 0xff) - ((b >> 16) & 0xff))
                + Math.abs(((a >> 8) & 0xff) - ((b >> 8) & 0xff))
                + Math.abs((a & 0xff) - (b & 0xff));
    }
}
