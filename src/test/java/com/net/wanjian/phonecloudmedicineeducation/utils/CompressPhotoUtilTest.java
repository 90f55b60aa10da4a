/*
 * Checks that CompressPhotoUtil takes a list of paths and writes scaled copies of the images. It
 * must hand back, through its callback, a list of the same length and order, with non-image paths
 * passed through untouched. Real JPEG files are encoded and decoded under native graphics mode, so
 * the sizes read back are real. The test idles the main looper in a loop until the callback has
 * set the result, because the callback may be posted there.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.List;

/** Picked photos are scaled down into new files before an upload, in the picked order. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressPhotoUtilTest {

    /**
     * Writes a solid blue JPEG of the given size at quality 100 and returns its path, so its
     * dimensions are known exactly.
     */
    private static String photo(File dir, String name, int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        File file = new File(dir, name);
        FileOutputStream out = new FileOutputStream(file);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        return file.getPath();
    }

    /**
     * With inJustDecodeBounds set, the decode reads only the image header, filling outWidth and
     * outHeight without allocating pixels.
     */
    private static BitmapFactory.Options bounds(String path) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        FileInputStream in = new FileInputStream(path);
        BitmapFactory.decodeStream(in, null, bounds);
        in.close();
        return bounds;
    }

    @Test
    public void photosComeBackScaledInOrderAndOtherFilesAsTheyAre() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = activity.getFilesDir();
        String wide = photo(dir, "wide.jpg", 2000, 1000);
        String small = photo(dir, "small.jpg", 300, 200);
        File text = new File(dir, "note.txt");
        FileWriter writer = new FileWriter(text);
        writer.write("no image");
        writer.close();

        // An array cell, because the anonymous callback can assign into a captured array but not
        // to a local variable.
        final List<String>[] result = new List[1];
        new CompressPhotoUtil().CompressPhoto(activity, Arrays.asList(wide, text.getPath(), small), new CompressPhotoUtil.CompressCallBack() {
            @Override
            public void success(List<String> list) {
                result[0] = list;
            }
        });
        // Up to 500 rounds of 10 ms, about 5 seconds; a timeout leaves result null, and
        // assertNotNull then fails.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertNotNull(result[0]);
        assertEquals(3, result[0].size());
        assertNotEquals(wide, result[0].get(0));
        BitmapFactory.Options bounds = bounds(result[0].get(0));
        // 2000 by 1000 comes back as 1000 by 500: both sides are halved, so the 2:1 shape is kept.
        assertEquals(1000, bounds.outWidth);
        assertEquals(500, bounds.outHeight);
        // The text file cannot be decoded, and its path comes back unchanged in its place in the
        // middle of the list.
        assertEquals(text.getPath(), result[0].get(1));
        // The 300-pixel-wide photo keeps its width but is still a new file, written under the
        // cache directory.
        assertEquals(300, bounds(result[0].get(2)).outWidth);
        assertTrue(result[0].get(2).startsWith(activity.getCacheDir().getPath()));
    }
}
