/*
 * Records microphone audio to an AMR file in the app cache while the button is held. A down touch
 * starts a MediaRecorder, an up stops it and keeps the clip, and a cancel stops it and discards
 * the clip. mRecorder doubles as the recording-in-progress flag: it is non-null only between a
 * successful start and the matching stop, so stopRecording does nothing after a failed start.
 */
package cn.hzw.doodle;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;

/**
 * Hold to record, release to finish: each recording of at least a second goes to the listener
 * with its length and file.
 */
public class DAudioRecorderButtonView extends Button {

    private static final String TAG = "DAudioRecorderButton";
    /**
     * Recordings shorter than this, measured on release, are deleted with a toast instead of being
     * reported.
     */
    private static final float MIN_SECONDS = 1f;

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }

    private AudioFinishRecorderListener mListener;
    private MediaRecorder mRecorder;
    private File mFile;
    private long mStartTime;

    public DAudioRecorderButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(R.string.doodle_record_hold);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // Every action returns true so the button keeps receiving the gesture through to its up or
        // cancel; other actions, such as moves, do nothing.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecording();
                return true;
            case MotionEvent.ACTION_UP:
                stopRecording(true);
                return true;
            case MotionEvent.ACTION_CANCEL:
                stopRecording(false);
                return true;
            default:
                return true;
        }
    }

    private void startRecording() {
        File dir = new File(getContext().getCacheDir(), "doodle_audio");
        dir.mkdirs();
        // Named by wall-clock milliseconds so each recording gets its own file under
        // cacheDir/doodle_audio.
        mFile = new File(dir, System.currentTimeMillis() + ".amr");
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFile.getAbsolutePath());
            mRecorder.prepare();
            mRecorder.start();
            // The start time is taken only after start() succeeds, so the measured length leaves
            // out preparation.
            mStartTime = SystemClock.uptimeMillis();
            setText(R.string.doodle_record_release);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "startRecording", e);
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(getContext(), R.string.doodle_record_failed, Toast.LENGTH_SHORT).show();
        }
    }

    private void stopRecording(boolean keep) {
        if (mRecorder == null) {
            return;
        }
        // Length in seconds from uptime milliseconds, e.g. a release 2500 ms after start gives
        // 2.5; it is measured before stop() so stopping time is not counted.
        float seconds = (SystemClock.uptimeMillis() - mStartTime) / 1000f;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            keep = false;
        }
        mRecorder.release();
        mRecorder = null;
        setText(R.string.doodle_record_hold);
        // The too-short check applies only to releases, so a cancel discards silently without a
        // toast.
        if (keep && seconds < MIN_SECONDS) {
            Toast.makeText(getContext(), R.string.doodle_record_too_short, Toast.LENGTH_SHORT).show();
            keep = false;
        }
        // A kept file stays on disk and the listener receives its absolute path.
        if (!keep) {
            mFile.delete();
        } else if (mListener != null) {
            mListener.onFinish(seconds, mFile.getAbsolutePath());
        }
    }
}
