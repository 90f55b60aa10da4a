/*
 * CompressPhoto starts a CompressTask: onPreExecute shows the dialog on the UI thread,
 * doInBackground runs compress for each path into one cache subfolder, and onPostExecute dismisses
 * the dialog and hands the list to the callback. compress decodes each photo twice, first for its
 * size only and then scaled.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Compresses picked photos before an upload, on an AsyncTask while a progress dialog shows, like
 * PhotoUtil does for one photo. Each photo is scaled down towards 720 wide or 1280 high (the
 * rule of PhotoUtil.getBitmap) and saved as a JPEG in the app's cache folder; the callback gets the new
 * paths in the order of the given ones. A file that is no image is passed on as it is.
 */
public class CompressPhotoUtil {

    /**
     * JPEG quality, from 0 to 100, used for every saved copy.
     */
    private static final int QUALITY = 80;

    public void CompressPhoto(Context context, List<String> paths, CompressCallBack callBack) {
        new CompressTask(context, paths, callBack).execute();
    }

    /** The compressed copy of one photo, or the path itself when it can't be decoded or written. */
    static String compress(File dir, String path, int index) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This pass reads only the size into outWidth and outHeight and allocates no pixels; a
        // file that isn't an image leaves both at -1, so sampleSize returns 1 and the second
        // decode returns null.
        options.inJustDecodeBounds = true;
        decode(path, options);
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize(options.outWidth, options.outHeight);
        Bitmap bitmap = decode(path, options);
        if (bitmap == null) {
            return path;
        }
        // The index keeps names apart within one run even when several photos are written in the
        // same millisecond.
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(out);
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
            return out.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return path;
        } finally {
            // Runs on success and failure alike, freeing the pixels once they are written.
            bitmap.recycle();
            close(fos);
        }
    }

    /** As PhotoUtil.getBitmap: the whole ratio to 720 wide for a landscape photo, 1280 high for a portrait one. */
    private static int sampleSize(int width, int height) {
        // For example, 4000x3000 gives 4000 / 720 = 5, which the decoder may round down to a power
        // of two; a square photo matches neither branch and stays at 1.
        if (width > height && width > 720) {
            return width / 720;
        } else if (width < height && height > 1280) {
            return height / 1280;
        }
        return 1;
    }

    private static Bitmap decode(String path, BitmapFactory.Options options) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(path);
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    private static void close(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    public interface CompressCallBack {
        void success(List<String> list);
    }

    static class CompressTask extends AsyncTask<Void, Void, List<String>> {
        private final Context context;
        private final List<String> paths;
        private final CompressCallBack callBack;
        private ProgressDialog progressDialog;

        CompressTask(Context context, List<String> paths, CompressCallBack callBack) {
            this.context = context;
            // Copying the list means later changes to the caller's list don't affect the task.
            this.paths = new ArrayList<>(paths);
            this.callBack = callBack;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context, null, "处理中...");
        }

        @Override
        protected List<String> doInBackground(Void... params) {
            File dir = new File(context.getCacheDir(), "compress");
            dir.mkdirs();
            List<String> result = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) {
                result.add(compress(dir, paths.get(i), i));
            }
            return result;
        }

        @Override
        protected void onPostExecute(List<String> result) {
            // Runs on the UI thread after doInBackground, so the dismissal and the callback both
            // happen there.
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            callBack.success(result);
        }
    }
}
