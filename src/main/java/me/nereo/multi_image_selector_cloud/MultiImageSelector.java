/*
 * Fluent builder for the picker's launch options: each setter returns the same instance. start
 * packs showCamera, count and mode into the extras that MultiImageSelectorActivity reads in
 * onCreate, and launches it for a result with the caller's request code.
 */
package me.nereo.multi_image_selector_cloud;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the image picker (MultiImageSelectorActivity). The chosen paths come back to the caller's
 * onActivityResult under EXTRA_RESULT ("select_result").
 */
public class MultiImageSelector {

    public static final String EXTRA_RESULT = "select_result";

    private boolean showCamera;
    /**
     * These defaults equal the activity's own fallbacks for absent extras: 9 images and multi
     * mode.
     */
    private int count = 9;
    private int mode = MultiImageSelectorActivity.MODE_MULTI;

    public static MultiImageSelector create() {
        return new MultiImageSelector();
    }

    /** Puts a camera tile first in the grid. */
    public MultiImageSelector showCamera(boolean show) {
        showCamera = show;
        return this;
    }

    /** The most images that can be chosen. */
    public MultiImageSelector count(int count) {
        // Bounds the marked list in multi mode; in single mode the activity returns on the first
        // tap, so this only changes the done label's total.
        this.count = count;
        return this;
    }

    /** One tap chooses one image and returns it. */
    public MultiImageSelector single() {
        mode = MultiImageSelectorActivity.MODE_SINGLE;
        return this;
    }

    /** Taps mark images until the done button returns them. */
    public MultiImageSelector multi() {
        mode = MultiImageSelectorActivity.MODE_MULTI;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, MultiImageSelectorActivity.class);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, count);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mode);
        activity.startActivityForResult(intent, requestCode);
    }
}
