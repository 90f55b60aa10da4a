package org.opencv.android;

/**
 * Stand-in for OpenCV for Android's native library loader (not served by any registry): the
 * stand-ins are plain Java, so there is nothing to load.
 */
public class OpenCVLoader {

    /**
     * Always true here and loads nothing, while OpenCV's initDebug gives false when its native
     * library fails to load.
     */
    public static boolean initDebug() {
        return true;
    }
}
