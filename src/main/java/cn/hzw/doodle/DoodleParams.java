/*
 * Plain serializable set of public fields that the caller fills and DoodleActivity reads once in
 * onCreate; fields left unset keep the defaults given here.
 */
package cn.hzw.doodle;

import java.io.Serializable;

/**
 * What {@link DoodleActivity} opens with: the image (a local path or an http URL), the pen's
 * size and colour, and the work's current score.
 */
public class DoodleParams implements Serializable {

    /** Hide the status bar while drawing. */
    public boolean mIsFullScreen;
    public String mImagePath;
    /** Pen width in screen pixels. */
    public float mPaintUnitSize = 6;
    /**
     * ARGB colour used both for pen strokes and for mark labels.
     */
    public int mPaintColor = 0xFFFF0000;
    /** Lets a placed mark be resized with two fingers. */
    public boolean mSupportScaleItem;
    /** Score shown in the score dialog at first; null counts as none. */
    public String mWorkScore;
}
