/*
 * Signature pad. Finished strokes live in an off-screen white bitmap created in onSizeChanged. The
 * stroke in progress is kept in mPath, drawn live over the bitmap in onDraw, and burned into the
 * bitmap on finger up. clear repaints the bitmap white, and save writes it as PNG before calling
 * the callback. Touches are ignored until the view has a size, because the bitmap canvas does not
 * exist before then.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指画线（白底，白色笔即橡皮擦），save 把画面存成 PNG 文件。
 */
public class LinePathView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private Bitmap mBitmap;
    private Canvas mCanvas;
    private float mLastX;
    private float mLastY;
    /**
     * Set only on MOVE, so a tap without movement does not count as signed; clear resets it.
     */
    private boolean mTouched;

    public LinePathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeWidth(6 * getResources().getDisplayMetrics().density);
        mPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        // A fresh white bitmap at the new size, with the old drawing copied to the top-left, so
        // strokes survive a resize. A smaller size crops them.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        mBitmap = bitmap;
        mCanvas = canvas;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mCanvas == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from stealing the stroke.
                getParent().requestDisallowInterceptTouchEvent(true);
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // The previous point is the control point and the midpoint is the end point, which
                // smooths the line between touch samples.
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                mTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                mPath.lineTo(x, y);
                // The finished stroke is committed to the bitmap and the path emptied, so onDraw
                // does not draw it twice.
                mCanvas.drawPath(mPath, mPaint);
                mPath.reset();
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap != null) {
            canvas.drawBitmap(mBitmap, 0, 0, null);
        }
        // The stroke in progress is drawn over the committed bitmap until finger up.
        canvas.drawPath(mPath, mPaint);
    }

    /**
     * 是否已经签过名
     */
    public boolean getTouched() {
        return mTouched;
    }

    public void setPenColor(int color) {
        // Takes effect on the next draw, including for a stroke already in progress.
        mPaint.setColor(color);
    }

    public void clear() {
        if (mCanvas != null) {
            // Painting white keeps the existing bitmap, size and canvas instead of recreating
            // them.
            mCanvas.drawColor(Color.WHITE);
        }
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    /**
     * 把签名存为 PNG，写完后回调 finish
     */
    public void save(String path, Finish finish) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            // The quality argument has no effect for lossless PNG. The finally block closes the
            // stream even when compress throws.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            out.close();
        }
        // Reached only after the file is written and closed; an IOException goes to the caller
        // without calling finish.
        finish.finish();
    }

    public interface Finish {
        void finish();
    }
}
