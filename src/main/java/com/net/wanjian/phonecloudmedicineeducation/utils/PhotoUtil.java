/*
 * Reduces photos before use. CompressPhoto starts a CompressTask that shows a progress dialog,
 * then, on a background thread, decodes the image scaled to the screen with revitionImageSize and
 * writes it as a JPEG with SaveBitmap. Back on the main thread, the task dismisses the dialog and
 * passes the saved path to the callback. The task keeps the dialog and the path in the enclosing
 * PhotoUtil's fields, so every task started from one instance uses those same fields. getBitmap is
 * a separate static decoder that caps images at roughly 720x1280.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.WindowManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class PhotoUtil {
    private ProgressDialog progressDialog;
    private String file;

    /**
     * Call this on the main thread, since AsyncTask.execute and showing the dialog require it, and
     * pass a context that can show a dialog.
     */
    public void CompressPhoto(Context context, String path, CompressCallBack callBack){
        new CompressTask(context, path, callBack).execute();
    }

    /**
     * Reads only the bounds first, then decodes with a whole-number sample size. A 3000x2000
     * landscape image gives 3000/720 = 4, and a 2000x4000 portrait gives 4000/1280 = 3. Square
     * images, and those no wider than 720 or no taller than 1280 in their long direction, keep 1.
     */
    public static Bitmap getBitmap(String pathName) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(pathName, opts);
        opts.inJustDecodeBounds = false;
        float w = opts.outWidth;
        float h = opts.outHeight;
        int size = 1;
        if (w > h && w > 720) {
            size = (int) (opts.outWidth / 720f);
        } else if (w < h && h > 1280) {
            size = (int) (opts.outHeight / 1280f);
        }
        opts.inSampleSize = size;

        return BitmapFactory.decodeFile(pathName, opts);
    }

    /**
     * Finds the fewest halvings that fit both dimensions inside the screen. For example, 4000x3000
     * on a 1080x1920 display needs two shifts (1000x750), so inSampleSize is 4.
     */
    public static Bitmap revitionImageSize(String path,Context context) throws IOException {
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        int windowWith = windowManager.getDefaultDisplay().getWidth();
        int windowHeight = windowManager.getDefaultDisplay().getHeight();
        BufferedInputStream in = new BufferedInputStream(
                new FileInputStream(new File(path)));
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        in.close();
        int i = 0;
        Bitmap bitmap = null;
        while ((options.outWidth >> i > windowWith)|| (options.outHeight >> i > windowHeight)) {
            i++;
        }
        in = new BufferedInputStream(new FileInputStream(new File(path)));
        options.inSampleSize = (int) Math.pow(2.0D, i);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeStream(in, null, options);
        return bitmap;
    }

    /**
     * Writes a quality-90 JPEG into a DownloadFile folder under path, or under WanJian on external
     * storage when path is empty. The file is named by the current time to the second, and the
     * built file path is returned.
     */
    public static String SaveBitmap(String path, Bitmap bm) {
        File file;
        if(path.equals("")){
            file = new File(Environment.getExternalStorageDirectory().getPath() + File.separator + "WanJian/DownloadFile/");
        }else{
            file = new File(path + File.separator +  "/DownloadFile/");
        }

        String path2 = null;
        if (!file.exists()) {
            file.mkdirs();
        }
        try {
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-ddHH:mm:ss");
            String date = sDateFormat.format(new Date());
            path2 = file.getPath() + "/" + date + "-" + ".jpg";
            FileOutputStream fos = new FileOutputStream(path2);
            try {
                bm.compress(Bitmap.CompressFormat.JPEG, 90, fos);
                fos.flush();
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return path2;
    }


    public interface CompressCallBack{
        void success(String path);
    }

    class CompressTask extends AsyncTask<Void, Integer, Integer> {
        private Context context;
        private String path;
        private CompressCallBack callBack;
        CompressTask(Context context, String path, CompressCallBack callBack){
            this.context = context;
            this.path = path;
            this.callBack = callBack;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context, null, "处理中...");
        }

        @Override
        protected Integer doInBackground(Void... params) {
            Bitmap bitmap;

            // If the photo cannot be read, file stays null and the callback is not called.
            file = null;
            try {
                bitmap = revitionImageSize(path, context);
                file = SaveBitmap("", bitmap);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        protected void onPostExecute(Integer i) {
            // The dialog is dismissed first, so it closes whether or not a path was produced.
            progressDialog.dismiss();
            if (file != null) {
                callBack.success(file);
            }
        }

        @Override
        protected void onProgressUpdate(Integer... progresses) {
            super.onProgressUpdate(progresses);
        }
    }
}
