/*
 * Static helpers that load images into ImageViews with Picasso, each using a different mix of
 * resize, crop, placeholder and bitmap config. The Transformation classes scale or crop the
 * decoded bitmap before it is shown. Most loaders skip the request when the url is the empty
 * string.
 */
package me.nereo.multi_image_selector_cloud.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;

import me.nereo.multi_image_selector_cloud.R;

public class PicassoUtil {

    /**
     * Resizes to exactly width by height, and centerCrop fills that box by cropping whichever side
     * overflows.
     */
    public static void loadImageViewSize(Context context,String url, int width, int height, ImageView imageView){
        Picasso.with(context)
                .load(url)
                .resize(width,height)
                .centerCrop()
                .into(imageView);
    }

    public static void loadImage(Context context, String url, int id, final ImageView iv) {
        // An empty url leaves the view untouched with no placeholder; a null url throws
        // NullPointerException at equals.
        if (!url.equals("")) {
            Picasso.with(context)
                    .load(url)
                    .fit()
                    .placeholder(id)
                    .into(iv);
        }
    }

    /**
     * Like loadImage, but applies the pass-through transformation instead of fit, so no target
     * size is set from the view.
     */
    public static void loadImage2(Context context, String url, int id, final ImageView iv) {
        if (!url.equals("")) {
            Picasso.with(context)
                    .load(url)
                    .transform(getTransfomation(iv))
                    .placeholder(id)
                    .into(iv);
        }
    }


    public static void TestLoadImage(Context context, String url, final ImageView iv) {
        Picasso.with(context)
                .load(url)
                .transform(getTransfomation(iv))
                .into(iv);

    }


    /**
     * The returned transformation hands back the same bitmap unchanged, and its key is the same
     * string getTransFormationNew returns.
     */
    private static Transformation getTransfomation(final ImageView iv) {
        Transformation transformation = new Transformation() {

            @Override
            public Bitmap transform(Bitmap source) {
                return source;
            }

            @Override
            public String key() {
                return "transformation desiredWidth";
            }
        };
        return transformation;
    }



    /**
	 * 条漫图片处理，只做等比例缩放，到宽度为控件的宽度
	 */
	public static Transformation getTransFormationNew(final ImageView iv) {
		Transformation transformation = new Transformation() {

			@Override
			public Bitmap transform(Bitmap source) {

				// 得到自定义ImageView的宽度
				int desiredWidth = iv.getWidth();
				// 小于控件宽度，就不处理了
				if (source.getWidth() == 0 || source.getWidth() < desiredWidth) {
					return source;
				}
				// Keeps the aspect ratio: a 1000x3000 source in a 500-wide view gives 500 * 3.0 =
				// 1500 high.
				int desiredHeight = (int)(desiredWidth*((double) source.getHeight()/(double) source.getWidth()));
                Bitmap result2;
				// Covers a view that is not yet measured (width 0 passes the check above) or a
				// very wide image whose height rounds down to 0; the source is then kept.
				if (desiredHeight == 0 || desiredWidth == 0) {
					result2 =source;
				} else {
                    // 等比例缩放
					result2= Bitmap.createScaledBitmap(source, desiredWidth, desiredHeight, false);

				}
				// Picasso expects the input to be recycled when a new bitmap is returned, and
				// never when the same one is.
				if (result2 != source) {
					source.recycle();
				}
				return result2;
			}

			@Override
			public String key() {
				return "transformation desiredWidth";
			}
		};
		return transformation;
	}

    /**
     * 加载本地图片
     */
    public static void loadLocalImage(Context context, String url, final ImageView iv) {
        // Decodes as RGB_565, two bytes per pixel, with mis_default_error as the placeholder.
        if (!url.equals("")) {
            Picasso.with(context)
                    .load(url)
                    .fit()
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.mis_default_error)
                    .into(iv);
        }
    }


    /**
     * 按固定大小显示图片
     */
    public static void loadImageCenterInside(Context context,String url, int id, final ImageView iv) {
        // centerInside keeps the aspect ratio within 800x600, so a 1600x1600 image becomes
        // 600x600.
        if (!url.equals("")) {
            Picasso.with(context)
                    .load(url)
                    .resize(800, 600)
                    .centerInside()
                    .placeholder(id)
                    .into(iv);
        }
    }

    /**
     * Same sizing as loadImageCenterInside, but sets no placeholder.
     */
    public static void loadImageCenterInsideNoplace(Context context,String url, final ImageView iv) {
        if (!url.equals("")) {
            Picasso.with(context)
                    .load(url)
                    .resize(800, 600)
                    .centerInside()
                .noPlaceholder()
                    .into(iv);
        }
    }

    /**
     * Fills the whole 800x600 box and crops the overflow around the center.
     */
    public static void loadImageCenterCrop(Context context,String url, int id, final ImageView iv) {
        if (!url.equals("")) {
            Picasso.with(context)
                .load(url)
                .resize(800, 600)
                .centerCrop()
                .placeholder(id)
                .into(iv);
        }
    }

    public static void loadLocalImageCenterInside(Context context, String url, final ImageView iv) {
        if (!url.equals("")) {
            Picasso.with(context)
                    .load(url)
                    .resize(800, 600)
                    .centerInside()
                    .config(Bitmap.Config.RGB_565)
                    .placeholder(R.drawable.mis_default_error)
                    .into(iv);
        }
    }

    /**
     * 居中裁剪为正方形图片
     */
    public static void loadImageViewCrop(Context context,String url, ImageView iv) {
        // There is no empty-url check here; CropImageView turns the bitmap into a centered square.
        Picasso.with(context)
                .load(url)
                .transform(new CropImageView())
                .into(iv);
    }

    /**
     * Scales so the longer side becomes 200 px, keeping the ratio; smaller images are scaled up
     * too.
     */
    public static class BitmapScaleTransform implements  Transformation {
        private int maxWidthHeight = 200;

        public BitmapScaleTransform() {
        }

        @Override
        public Bitmap transform(Bitmap source) {
            Bitmap result = null;
            int width = source.getWidth();
            int height = source.getHeight();
            int result_width = 0;
            int result_height = 0;
            // A source with a zero side is returned unchanged.
            if(width != 0 && height != 0) {
                float scale = (float)width / (float)height;
                // For example, 400x100 gives scale 4.0 and a 200x50 result; a square goes to the
                // else branch and becomes 200x200.
                if(width > height) {
                    result_width = this.maxWidthHeight;
                    result_height = (int)((float)result_width / scale);
                } else {
                    result_height = this.maxWidthHeight;
                    result_width = (int)((float)result_height * scale);
                }

                result = Bitmap.createScaledBitmap(source, result_width, result_height, false);
                if(result != source) {
                    source.recycle();
                }

                return result;
            } else {
                return source;
            }
        }

        @Override
        public String key() {
            return "bitmap_scale";
        }
    }

    /**
     * Crops the largest centered square: a 300x200 source gives a 200x200 crop starting at x=50,
     * y=0.
     */
    public static class CropImageView implements Transformation {
        public CropImageView() {
        }

        @Override
        public Bitmap transform(Bitmap source) {
            int targetWidth = Math.min(source.getWidth(), source.getHeight());
            int x = (source.getWidth() - targetWidth) / 2;
            int y = (source.getHeight() - targetWidth) / 2;
            Bitmap result = Bitmap.createBitmap(source, x, y, targetWidth, targetWidth);
            if(result != null && result != source) {
                source.recycle();
            }

            return result;
        }

        @Override
        public String key() {
            return "ldc";
        }
    }
}
