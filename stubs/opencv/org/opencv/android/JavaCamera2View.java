package org.opencv.android;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Stand-in for OpenCV for Android's Camera2 camera view (not served by any registry): see
 * CameraBridgeViewBase.
 */
public class JavaCamera2View extends CameraBridgeViewBase {

    public JavaCamera2View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
