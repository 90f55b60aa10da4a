/*
 * Shrinks images and writes them under /mnt/sdcard/wanjian/. qualityCompress reads a file's size
 * first and decodes it with a power-of-two sample size so it fits 720x1080. It then re-encodes the
 * image as JPEG at falling quality until it is at most 46080 bytes and writes the bytes to the
 * named file. saveBitmap writes a given bitmap there as PNG, replacing any file of that name. The
 * private ImageCompressL rescales a bitmap by a matrix.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtil {

    //宽或高超过 sqrt(1500 * 200) 时，按矩阵缩放生成新的Bitmap
    private Bitmap ImageCompressL(Bitmap image) {
        double a = Math.sqrt(1500 * 200);
        if (image.getWidth() > a || image.getHeight() > a) {
            Matrix matrix = new Matrix();
            double width = image.getWidth();
            double height = image.getHeight();
            // The larger of the two ratios is used, so the shorter side ends at about 548 px. For
            // example, 2000x1000 gives s ≈ max(0.274, 0.548) = 0.548, which yields about 1095x548.
            float s = (float) Math.max(a / width, a / height);
            matrix.postScale(s, s);
            image = Bitmap.createBitmap(image, 0, 0, image.getWidth(),
                    image.getHeight(), matrix, true);
        }
        return image;
    }

    public void saveBitmap(Bitmap bitmap, String name) {
        // Deletes an existing file of that name first, so the new image fully replaces it. Errors
        // are only printed, so the caller gets no sign of failure.
        File f = new File("/mnt/sdcard/wanjian/", name);
        if (f.exists()) {
            f.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(f);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void qualityCompress(String srcPath, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the width and height, without allocating pixels, so the
        // sample size can be chosen before the real decode.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(srcPath, options);
        options.inJustDecodeBounds = false;
        int w = options.outWidth;
        int h = options.outHeight;
        float ww = w;
        //超出720x1080时，采样率取不小于缩放比的2的幂
        if (ww <= 720f && h <= 1080f) {
            options.inSampleSize = 1;
        } else {
            // The ratio comes from the width when w >= h and from the height otherwise. For
            // example, 2160x1440 gives scale 3, log2(3) ≈ 1.58, rounded up to 2, so inSampleSize
            // is 4 and the image decodes at 540x360.
            double scale = w >= h ? (double) (ww / 720f) : h / 1080f;
            options.inSampleSize = (int) Math.pow(2.0, Math.ceil(Math.log(scale) / Math.log(2.0)));
        }

        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options1 = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

        System.out.println(baos.toByteArray().length);
        //压缩到45K以内
        while (baos.toByteArray().length > 46080) {
            baos.reset();
            // Each pass re-encodes from the decoded bitmap at qualities 100, 80, 60 and so on, so
            // the output is not compressed twice.
            bitmap.compress(Bitmap.CompressFormat.JPEG, options1, baos);
            options1 -= 20;
        }
        try {
            // The file name is taken relative to the same fixed folder that saveBitmap uses.
            baos.writeTo(new FileOutputStream("/mnt/sdcard/wanjian/" + path));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                baos.flush();
                baos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
