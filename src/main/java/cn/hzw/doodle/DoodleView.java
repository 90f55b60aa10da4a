/*
 * mMatrix maps picture coordinates to the view and is rebuilt whenever the bitmap or the view size
 * changes; onDraw applies it and touches are mapped back through its inverse. One finger in pen
 * mode builds a Path stroke, while outside pen mode a lift reports a tap, with the mark under it,
 * to the OnTapListener. Two fingers feed a ScaleGestureDetector that resizes a mark when scaling
 * is enabled. The activity owns mark creation and editing and calls addMark, removeMark and
 * invalidate on this view.
 */
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The picture being corrected, fitted into the view, with the pen strokes and the marks (text,
 * sound, score) drawn over it. Strokes and marks are kept in picture coordinates so that
 * {@link #render()} can draw them at the picture's own size.
 */
class DoodleView extends View {

    /**
     * Type codes that DoodleActivity also uses as its tool mode, beside its own -1 for the pen.
     */
    static final int MARK_TEXT = 0;
    static final int MARK_SOUND = 2;
    static final int MARK_SCORE = 3;

    /** A mark placed on the picture. */
    static class Mark {
        final int type;
        float x;
        float y;
        /**
         * Label size multiplier, kept between 0.5 and 4 by the scale gesture.
         */
        float scale = 1f;
        String title;
        String remark;
        List<DAudioItem> audios;
        String score;

        Mark(int type, float x, float y) {
            this.type = type;
            this.x = x;
            this.y = y;
        }

        String label() {
            switch (type) {
                case MARK_TEXT:
                    return title;
                case MARK_SOUND:
                    // Sound labels show a leading symbol, the title and the clip count, e.g. a
                    // mark with two clips ends in (2).
                    return "\u266A " + title + " (" + audios.size() + ")";
                default:
                    return score;
            }
        }
    }

    interface OnTapListener {
        /** A tap outside pen mode: the mark under the finger (or null) and the picture point. */
        void onTap(Mark mark, float x, float y);
    }

    /**
     * Finished strokes in picture coordinates, oldest first; undo removes the last.
     */
    private final List<Path> mStrokes = new ArrayList<>();
    private final List<Mark> mMarks = new ArrayList<>();
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix mMatrix = new Matrix();
    /**
     * 18 sp in pixels, the on-screen label text size at scale 1.
     */
    private final float mMarkTextSize;
    private final ScaleGestureDetector mScaleDetector;
    private Bitmap mBitmap;
    /**
     * Screen pixels per picture pixel; dividing pen and text sizes by it keeps them the same size
     * on screen while they are drawn in picture coordinates.
     */
    private float mFitScale = 1f;
    private float mPenSize;
    private boolean mPenMode = true;
    private boolean mSupportScaleItem;
    private Path mCurrent;
    /**
     * Mark being resized by the current two-finger gesture; while non-null it also suppresses the
     * tap when the fingers lift.
     */
    private Mark mScaling;
    private OnTapListener mOnTapListener;

    DoodleView(Context context, float penSize, int color, boolean supportScaleItem) {
        super(context);
        mPenSize = penSize;
        mSupportScaleItem = supportScaleItem;
        mMarkTextSize = 18 * context.getResources().getDisplayMetrics().scaledDensity;
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        mStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        mStrokePaint.setColor(color);
        mTextPaint.setColor(color);
        // Semi-transparent white behind labels so they stay readable over the picture.
        mBackPaint.setColor(Color.argb(200, 255, 255, 255));
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                float[] p = toPicture(detector.getFocusX(), detector.getFocusY());
                // Scaling starts only over a mark and only when enabled; returning false ends the
                // gesture, so onScale never sees a null mScaling.
                mScaling = mSupportScaleItem ? findMark(p[0], p[1]) : null;
                return mScaling != null;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Multiplies the current scale by the gesture's step and clamps it, e.g. scale 3
                // with a factor of 1.5 gives 4.5, held at 4.
                mScaling.scale = Math.max(0.5f, Math.min(4f, mScaling.scale * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    void setBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        // The matrix depends on the bitmap size, so it is rebuilt before the redraw.
        updateMatrix();
        invalidate();
    }

    boolean hasBitmap() {
        return mBitmap != null;
    }

    void setPenMode(boolean penMode) {
        mPenMode = penMode;
    }

    void setOnTapListener(OnTapListener listener) {
        mOnTapListener = listener;
    }

    /**
     * Returns the live list, not a copy; the activity reads and searches it directly.
     */
    List<Mark> getMarks() {
        return mMarks;
    }

    void addMark(Mark mark) {
        mMarks.add(mark);
        invalidate();
    }

    void removeMark(Mark mark) {
        mMarks.remove(mark);
        invalidate();
    }

    /** Removes the last stroke; false when there is none. */
    boolean undoStroke() {
        if (mStrokes.isEmpty()) {
            return false;
        }
        mStrokes.remove(mStrokes.size() - 1);
        invalidate();
        return true;
    }

    boolean isEdited() {
        return !mStrokes.isEmpty() || !mMarks.isEmpty();
    }

    /** The picture at its own size with everything drawn on it. */
    Bitmap render() {
        // Draws on a mutable copy so the displayed bitmap is left untouched; the caller owns the
        // copy and recycles it.
        Bitmap out = mBitmap.copy(Bitmap.Config.ARGB_8888, true);
        drawDoodle(new Canvas(out));
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateMatrix();
    }

    private void updateMatrix() {
        mMatrix.reset();
        // Until both a bitmap and a laid-out size exist the matrix stays identity; whichever of
        // setBitmap and onSizeChanged comes last completes it.
        if (mBitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Fit-inside scale is the smaller ratio, e.g. a 2000 by 1000 picture in a 1000 by 1000
        // view gives min(0.5, 1) = 0.5.
        mFitScale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
        mMatrix.setScale(mFitScale, mFitScale);
        // Centres the scaled picture; in that example the 500-pixel-high image gets (1000 - 500) /
        // 2 = 250 pixels above and below.
        mMatrix.postTranslate((getWidth() - mBitmap.getWidth() * mFitScale) / 2,
                (getHeight() - mBitmap.getHeight() * mFitScale) / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null) {
            return;
        }
        canvas.save();
        canvas.concat(mMatrix);
        canvas.drawBitmap(mBitmap, 0, 0, null);
        drawDoodle(canvas);
        canvas.restore();
    }

    /** Draws strokes and marks in picture coordinates, sized as they look on screen. */
    private void drawDoodle(Canvas canvas) {
        // Pen size is in screen pixels, so with fit scale 0.5 a size of 6 becomes 12 picture
        // pixels; render() uses the same width, so the saved picture matches the screen.
        mStrokePaint.setStrokeWidth(mPenSize / mFitScale);
        for (Path path : mStrokes) {
            canvas.drawPath(path, mStrokePaint);
        }
        if (mCurrent != null) {
            canvas.drawPath(mCurrent, mStrokePaint);
        }
        for (Mark mark : mMarks) {
            // bounds is called first because it sets the text paint's size, which the drawText
            // below relies on.
            RectF box = bounds(mark);
            canvas.drawRect(box, mBackPaint);
            // The baseline sits one padding plus the descent above the box bottom, which centres
            // the line inside the padded box.
            canvas.drawText(mark.label(), box.left + pad(mark), box.bottom - pad(mark) - mTextPaint.descent(), mTextPaint);
        }
    }

    private float pad(Mark mark) {
        // A quarter of the label text size, scaled by the mark and the fit scale in the same way.
        return mMarkTextSize * mark.scale / mFitScale / 4;
    }

    /** The mark's label box; also sets the text paint to the mark's size. */
    private RectF bounds(Mark mark) {
        // Label text size in picture pixels, e.g. 54 at scale 1 with fit scale 0.5 becomes 108;
        // score labels are then doubled.
        float size = mMarkTextSize * mark.scale / mFitScale;
        if (mark.type == MARK_SCORE) {
            size *= 2;
        }
        mTextPaint.setTextSize(size);
        float pad = pad(mark);
        float width = mTextPaint.measureText(mark.label()) + 2 * pad;
        float height = mTextPaint.descent() - mTextPaint.ascent() + 2 * pad;
        // The mark's x, y is the box's top-left corner, so the tap point becomes the label's
        // top-left.
        return new RectF(mark.x, mark.y, mark.x + width, mark.y + height);
    }

    private Mark findMark(float x, float y) {
        // Searches newest first, so where labels overlap the one drawn on top wins.
        for (int i = mMarks.size() - 1; i >= 0; i--) {
            if (bounds(mMarks.get(i)).contains(x, y)) {
                return mMarks.get(i);
            }
        }
        return null;
    }

    private float[] toPicture(float x, float y) {
        // The inverse is computed on each call; while the matrix is identity the point comes back
        // unchanged.
        Matrix inverse = new Matrix();
        mMatrix.invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        // A second finger drops the unfinished stroke; with mCurrent left null, the remaining
        // moves of that gesture draw nothing.
        if (event.getPointerCount() > 1 || mScaleDetector.isInProgress()) {
            mCurrent = null;
            invalidate();
            return true;
        }
        float[] p = toPicture(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Outside pen mode a down records nothing, but returning true still claims the
                // gesture so the up arrives.
                if (mPenMode) {
                    mCurrent = new Path();
                    mCurrent.moveTo(p[0], p[1]);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent != null) {
                    mCurrent.lineTo(p[0], p[1]);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mCurrent != null) {
                    mCurrent.lineTo(p[0], p[1]);
                    mStrokes.add(mCurrent);
                    mCurrent = null;
                    invalidate();
                } else if (!mPenMode && mScaling == null && mOnTapListener != null) {
                    mOnTapListener.onTap(findMark(p[0], p[1]), p[0], p[1]);
                }
                // Cleared on every lift so the next gesture starts fresh.
                mScaling = null;
                return true;
            default:
                // Other actions, such as ACTION_CANCEL, throw away the unfinished stroke.
                mCurrent = null;
                return true;
        }
    }
}
