/*
 * Encodes a string as a QR code bitmap with ZXing, using UTF-8 and the highest error-correction
 * level. It then overlays an optional logo at the centre, scaled to a fifth of the code's width.
 * Empty input or any encoding failure yields null instead of an exception.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

public class QRCodeUtil {
    //生成二维码
    public static Bitmap createQRImage(String url, int widthPix, int heightPix, Bitmap bitmap) {
        try {
            if (url == null || "".equals(url)) {
                return null;
            }

            //配置参数
            Map<EncodeHintType, Object> hints = new HashMap<EncodeHintType, Object>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // Level H lets a scanner still read the code while the central logo covers part of it.
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            BitMatrix bitMatrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, widthPix, heightPix, hints); // 生成矩阵
            // Row-major ARGB buffer: module (x, y) goes to index y*widthPix+x, so x 10, y 2 at
            // width 300 is index 610. Set modules become opaque black and the others opaque white.
            int[] pixels = new int[widthPix * heightPix];

            for (int y = 0; y < heightPix; y++) {
                for (int x = 0; x < widthPix; x++) {
                    if (bitMatrix.get(x, y))
                        pixels[y * widthPix + x] = 0xff000000;
                    else
                        pixels[y * widthPix + x] = 0xffffffff;
                }
            }

            Bitmap qrBitmap = Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888);
            qrBitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix);

            if (bitmap != null)
                return addLogo(qrBitmap, bitmap);

            return qrBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /*
     * 在二维码中间添加Logo图案
     */
    private static Bitmap addLogo(Bitmap qrBitmap, Bitmap logoBitmap) {
        if(qrBitmap == null)
            return null;

        if(logoBitmap == null)
            return  qrBitmap;

        int witdh = qrBitmap.getWidth(); //二维码图片宽度
        int height = qrBitmap.getHeight(); //二维码图片高度
        int logoWidth = logoBitmap.getWidth();   //LOGO宽度
        int logoHeight = logoBitmap.getHeight(); //LOGO高度

        if (witdh == 0||height == 0)
            return null;

        if (logoWidth == 0||logoHeight == 0)
            return qrBitmap;

        int newWidth = witdh * 1;
        // Makes the logo a fifth of the code's width: a width of 500 and a logo of 200 give
        // 500/5/200 = 0.5. The same factor is applied to the height, which keeps the logo's aspect
        // ratio.
        float scaleWidth = newWidth * 1.0f / 5 / logoWidth;


        Bitmap newbmp = Bitmap.createBitmap(witdh, height, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(newbmp);
            canvas.drawBitmap(qrBitmap, 0, 0, null);

            // Scaling about the centre keeps a centred drawing centred. At width 500 the logo
            // drawn from 150 to 350 ends up from 200 to 300, exactly 100 px wide.
            canvas.scale(scaleWidth, scaleWidth, witdh / 2, height / 2);
            canvas.drawBitmap(logoBitmap, (witdh - logoWidth) / 2, (height - logoHeight) / 2, null); //居中
            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            e.getStackTrace();
            newbmp = null;
        }

        return newbmp;
    }
}
