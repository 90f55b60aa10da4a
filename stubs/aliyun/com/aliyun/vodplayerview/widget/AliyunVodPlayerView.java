// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayerview.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunDataSource;
import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;
import com.aliyun.vodplayer.utils.ErrorcodeUtils;

import java.util.HashMap;

/**
 * Stand-in for the Aliyun VOD player view, which no registry serves. No video decoder or
 * cloud resolution is rebuilt: the view takes its source (a video id, or a URL or file path),
 * reports prepared to its listener, then plays on a clock: the position advances while playing,
 * stops on onStop and resumes on onResume. A file whose length the platform can read completes
 * at that length and offers a replay that asks the replay callback for the source again. The
 * view shows the source and its state as text; an empty source shows the SDK's "no source" tip.
 */
public class AliyunVodPlayerView extends RelativeLayout {

    private static final int ERR_NO_INPUTFILE = 502;

    public interface ReplaySourceCallback {
        void setReplaySource();
    }

    private enum State { Idle, Prepared, Playing, Paused, Completed, Error }

    private final TextView mStateView;
    private IAliyunVodPlayer.OnPreparedListener mOnPreparedListener;
    private ReplaySourceCallback mReplaySourceCallback;
    private State mState = State.Idle;
    private String mSource;
    /** Length in ms, or -1 when unknown (a cloud video id). */
    private long mDuration = -1;
    private long mPlayed;
    private long mStartedAt;
    private boolean mPausedByStop;

    private final Runnable mCompletion = new Runnable() {
        @Override
        public void run() {
            mPlayed = mDuration;
            setState(State.Completed);
        }
    };

    public AliyunVodPlayerView(Context context) {
        this(context, null);
    }

    public AliyunVodPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        mStateView = new TextView(context);
        mStateView.setTextColor(Color.WHITE);
        mStateView.setGravity(Gravity.CENTER);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(mStateView, lp);
        mStateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mState == State.Completed && mReplaySourceCallback != null) {
                    mReplaySourceCallback.setReplaySource();
                }
            }
        });
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        mOnPreparedListener = listener;
    }

    public void setReplaySourceCallback(ReplaySourceCallback callback) {
        mReplaySourceCallback = callback;
    }

    public void enableNativeLog() {
    }

    public void setDataSource(AliyunDataSource source) {
        // The SDK would resolve this id through its service and play the video to its end. Here
        // the id is only shown and the length stays -1, so start() posts no completion, the view
        // never reaches Completed, and its position keeps growing while it plays. setAuthInfo
        // below behaves the same way.
        prepare(source.getVideoId(), -1);
    }

    public void setAuthInfo(AliyunPlayAuth auth) {
        prepare(auth.getVideoId(), -1);
    }

    public void setLocalSource(AliyunLocalSource source) {
        prepare(source.getSource(), readDuration(source.getSource()));
    }

    public void start() {
        if (mState == State.Prepared || mState == State.Paused) {
            mStartedAt = SystemClock.uptimeMillis();
            setState(State.Playing);
            if (mDuration >= 0) {
                postDelayed(mCompletion, Math.max(0, mDuration - mPlayed));
            }
        }
    }

    /** The play position in ms. */
    public int getCurrentPosition() {
        long position = mPlayed;
        if (mState == State.Playing) {
            position += SystemClock.uptimeMillis() - mStartedAt;
        }
        if (mDuration >= 0) {
            position = Math.min(position, mDuration);
        }
        return (int) position;
    }

    public void onResume() {
        if (mPausedByStop) {
            mPausedByStop = false;
            start();
        }
    }

    public void onStop() {
        if (mState == State.Playing) {
            pause();
            mPausedByStop = true;
        }
    }

    public void onDestroy() {
        removeCallbacks(mCompletion);
        mState = State.Idle;
        mSource = null;
    }

    /** The stand-in has no controls whose layout depends on the mode. */
    public void changeScreenMode(AliyunScreenMode mode) {
    }

    private void pause() {
        mPlayed = getCurrentPosition();
        removeCallbacks(mCompletion);
        setState(State.Paused);
    }

    private void prepare(String source, long duration) {
        removeCallbacks(mCompletion);
        mSource = source;
        mDuration = duration;
        mPlayed = 0;
        mPausedByStop = false;
        if (TextUtils.isEmpty(source)) {
            setState(State.Error);
            return;
        }
        // Any non-empty source is reported ready, even a path or URL that leads to nothing, where
        // the SDK would report an error. Only the -1 length from readDuration tells such a source
        // apart, and it then plays like a cloud video with no end.
        setState(State.Prepared);
        post(new Runnable() {
            @Override
            public void run() {
                if (mState == State.Prepared && mOnPreparedListener != null) {
                    mOnPreparedListener.onPrepared();
                }
            }
        });
    }

    private void setState(State state) {
        mState = state;
        String text;
        switch (state) {
            case Prepared:
                text = "已就绪";
                break;
            case Playing:
                text = "播放中";
                break;
            case Paused:
                text = "已暂停";
                break;
            case Completed:
                text = "播放完成，点击重播";
                break;
            case Error:
                text = ErrorcodeUtils.getErrorTipDes(ERR_NO_INPUTFILE);
                break;
            default:
                text = "";
        }
        mStateView.setText(mSource == null ? text : mSource + "\n" + text);
    }

    private static long readDuration(String source) {
        if (TextUtils.isEmpty(source)) {
            return -1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (source.startsWith("http://") || source.startsWith("https://")) {
                retriever.setDataSource(source, new HashMap<String, String>());
            } else {
                retriever.setDataSource(source);
            }
            String value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return value == null ? -1 : Long.parseLong(value);
        } catch (RuntimeException e) {
            return -1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }
}
