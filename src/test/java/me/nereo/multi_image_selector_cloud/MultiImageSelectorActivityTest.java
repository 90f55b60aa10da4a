/*
 * Reproduces the picker being killed while the camera is in front. It starts
 * MultiImageSelectorActivity with the camera tile shown and taps that tile. It then saves state,
 * destroys the activity, rebuilds it from the saved Bundle and delivers RESULT_OK. The test media
 * provider, the granted permissions and a resolvable capture intent let the picker reach the
 * camera at all. The rebuilt picker is then expected to finish with the camera file's path as its
 * single result.
 */
package me.nereo.multi_image_selector_cloud;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.Collections;

/** The image picker's camera tile. */
@RunWith(RobolectricTestRunner.class)
public class MultiImageSelectorActivityTest {

    /** MediaStore with no images yet; the entry the picker inserts names the camera's file. */
    private static class Media extends ContentProvider {
        /**
         * The path reported for the inserted image, and the only value the provider ever returns.
         */
        private final String photo;

        Media(String photo) {
            this.photo = photo;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        /**
         * Every insert gets id 1, the one id that query answers for.
         */
        @Override public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        @Override public int delete(Uri uri, String selection, String[] args) { return 1; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Rows carry one value, the photo path, under the caller's projection; any id other
            // than 1 gives an empty cursor.
            MatrixCursor rows = new MatrixCursor(projection);
            if (uri.getLastPathSegment().equals("1")) {
                rows.addRow(new Object[]{photo});
            }
            return rows;
        }
    }

    @Test
    public void aPhotoTakenWhileTheAppWasKilledIsReturned() {
        Application app = RuntimeEnvironment.getApplication();
        String photo = new File(app.getFilesDir(), "camera.jpg").getPath();
        // Registered under the authority media, which MediaStore URIs use, so the picker's inserts
        // and queries land in this provider.
        ShadowContentResolver.registerProviderInternal("media", new Media(photo));
        // Storage and camera permissions are granted up front, so no permission request interrupts
        // the flow.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.applicationInfo = new ApplicationInfo();
        camera.activityInfo.packageName = camera.activityInfo.applicationInfo.packageName = "com.camera";
        camera.activityInfo.name = "com.camera.Shoot";
        // Registers an app for ACTION_IMAGE_CAPTURE, so the package manager can resolve the intent
        // the camera tile starts.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);

        Intent open = new Intent(app, MultiImageSelectorActivity.class).putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
        ActivityController<MultiImageSelectorActivity> screen = Robolectric.buildActivity(MultiImageSelectorActivity.class, open).setup();
        shadowOf(Looper.getMainLooper()).idle();
        GridView grid = (GridView) screen.get().findViewById(R.id.mis_grid);
        // Position 0 is the camera tile when EXTRA_SHOW_CAMERA is true.
        grid.performItemClick(null, 0, 0);
        Intent shoot = shadowOf(screen.get()).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.getAction());

        // The system ends the app while the camera is in front, and starts the picker again for the result.
        Bundle saved = new Bundle();
        // Runs the full lifecycle to destroy with state saved, as the system does when it reclaims
        // the process.
        screen.pause().stop().saveInstanceState(saved).destroy();
        ActivityController<MultiImageSelectorActivity> again = Robolectric.buildActivity(MultiImageSelectorActivity.class, open).setup(saved);
        // The result carries a null data Intent, so the expected path can only come from what the
        // picker kept in the saved Bundle and the media entry.
        shadowOf(again.get()).receiveResult(shoot, Activity.RESULT_OK, null);

        // Finishing with the photo as the single EXTRA_RESULT entry shows that the restarted
        // picker handed the picture straight back.
        assertTrue(again.get().isFinishing());
        assertEquals(Collections.singletonList(photo),
                shadowOf(again.get()).getResultIntent().getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT));
    }
}
