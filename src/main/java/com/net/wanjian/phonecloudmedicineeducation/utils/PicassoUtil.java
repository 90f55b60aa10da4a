/*
 * Wraps Picasso image loading into ImageViews with fixed combinations of sizing, caching,
 * placeholder and bitmap config. Each method starts from Picasso.with(context), loads the path or
 * URL, applies its options and calls into(iv), which loads asynchronously and sets the image when
 * it is ready. Most methods skip an empty path and leave the view as it is. loadImageViewCrop,
 * loadImageViewSize and TestLoadImage pass any path through. The two Transformation types change
 * the bitmap after decoding, and their keys become part of Picasso's cache key.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

public class PicassoUtil {
    /**
     * fit() waits until the view is measured and scales the image to the view's size. A null path
     * throws NullPointerException at the equals check.
     */
    public static void loadImage(Context context, String path, int placeholderImage, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .fit()
                    .placeholder(placeholderImage)
                    .into(iv);
        }
    }

    /**
     * Uses the pass-through transformation instead of fit(), so the bitmap is shown at its decoded
     * size.
     */
    public static void loadImage2(Context context, String path, int placeholderImage, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .transform(getTransfomation(iv))
                    .placeholder(placeholderImage)
                    .into(iv);
        }
    }


    public static void TestLoadImage(Context context, String path, ImageView iv){
            Picasso.with(context)
                    .load(path)
                    .transform(getTransfomation(iv))
                    .into(iv);
    }

    /**
     * Returns the source bitmap unchanged under a fixed key, so results differ from plain loads
     * only in their cache key.
     */
    private static Transformation getTransfomation(final ImageView iv) {
        return new Transformation() {
            @Override
            public Bitmap transform(Bitmap source) {
                return source;
            }

            @Override
            public String key() {
                return "transformation desiredWidth";
            }
        };
    }

    /**
     * RGB_565 stores 2 bytes per pixel instead of 4 and drops alpha, and the app logo shows while
     * the image loads.
     */
    public static void loadLocalImage(Context context, String path, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .fit()
                    .config(Bitmap.Config.RGB_565 )
                    .placeholder(R.mipmap.logo)
                    .into(iv);
        }
    }

    /**
     * Setting NO_CACHE on both policies skips reading from and writing to Picasso's memory cache
     * and the HTTP cache, so a changed image at the same URL is fetched again.
     */
    public static void loadImageNoCache(Context context, String path, int placeholderImage, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .fit()
                    .placeholder(placeholderImage)
                    .into(iv);
        }
    }

    /**
     * noPlaceholder sets no placeholder, so the view keeps its current content until the image
     * arrives.
     */
    public static void loadImageNoCache2(Context context, String path, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .memoryPolicy(MemoryPolicy.NO_CACHE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .fit()
                    .noPlaceholder()
                    .into(iv);
        }
    }


    /**
     * centerInside scales the image to fit within 800x600 and keeps its aspect ratio, so a
     * 1600x1600 source becomes 600x600.
     */
    public static void loadImageCenterInside(Context context, String path, int placeholderImage, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .resize(800,600)
                    .centerInside()
                    .placeholder(placeholderImage)
                    .into(iv);
        }
    }


    public static void loadImageCenterInsideNoplace(Context context, String path, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .resize(800,600)
                    .centerInside()
                    .noPlaceholder()
                    .into(iv);
        }
    }


    /**
     * centerCrop fills exactly 800x600 and trims the overflow, so a 1600x1600 source is scaled to
     * 800x800 and keeps its middle 600 rows.
     */
    public static void loadImageCenterCrop(Context context, String path, int placeholderImage, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .resize(800,600)
                    .centerCrop()
                    .placeholder(placeholderImage)
                    .into(iv);
        }
    }

    /**
     * Combines the fixed 800x600 centerInside sizing with the lower-memory RGB_565 config and the
     * logo placeholder.
     */
    public static void loadLocalImageCenterInside(Context context, String path, ImageView iv){
        if(!path.equals("")) {
            Picasso.with(context)
                    .load(path)
                    .resize(800, 600)
                    .centerInside()
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.mipmap.logo)
                    .into(iv);
        }
    }


    /**
     * Shows the image cropped to a centered square.
     */
    public static void loadImageViewCrop(Context context,String url, ImageView iv) {
        Picasso.with(context)
                .load(url)
                .transform(new CropImageView())
                .into(iv);
    }

    /**
     * Crops to the centered square whose side is the shorter edge, so 800x600 gives side 600 at x
     * = 100, y = 0. Picasso requires a transformation that returns a new bitmap to recycle the
     * source, hence the recycle when createBitmap produced a different bitmap.
     */
    public static class CropImageView implements Transformation {
        @Override
        public Bitmap transform(Bitmap bitmap) {
            int size = Math.min(bitmap.getWidth(), bitmap.getHeight());

            int x = (bitmap.getWidth() - size) / 2;
            int y = (bitmap.getHeight() - size) / 2;

            Bitmap squaredBitmap = Bitmap.createBitmap(bitmap, x, y, size, size);
            if (squaredBitmap != null && squaredBitmap != bitmap) {
                bitmap.recycle();
            }
            return squaredBitmap;
        }

        @Override
        public String key() {
            return "ldc";
        }
    }

    /**
     * Crops the image to exactly width by height, and Picasso requires resize before centerCrop.
     */
    public static void loadImageViewSize(Context context, String path, int width, int height, ImageView iv){
        Picasso.with(context)
                .load(path)
                .resize(width,height)
                .centerCrop()
                .into(iv);
    }

}
