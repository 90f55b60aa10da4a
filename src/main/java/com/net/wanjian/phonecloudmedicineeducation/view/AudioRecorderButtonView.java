/*
 * Push-to-talk recorder button. A press creates a uniquely named AMR file under the app cache
 * directory and starts a MediaRecorder, and release or cancel stops it. Only a recording released
 * inside the button and lasting at least one second reaches the listener; otherwise the file is
 * deleted. startRecord and stopRecord share mRecorder, mFilePath and mStartTime, and a null
 * mRecorder means no recording is running.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.media.MediaRecorder;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import java.io.File;
import java.util.UUID;

/**
 * 按住说话的录音按钮：按下开始录音，松开结束并回调录音时长（秒）和文件路径；手指移出按钮后松开则取消。
 */
public class AudioRecorderButtonView extends AppCompatButton {
    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private MediaRecorder mRecorder;
    private String mFilePath;
    private long mStartTime;
    private AudioFinishRecorderListener mListener;

    public AudioRecorderButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_NORMAL);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When disabled, touches get the default button handling and nothing is recorded.
        if (!isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                break;
            case MotionEvent.ACTION_UP:
                // Coordinates are relative to the button, so a release outside its bounds means
                // the user slid away to cancel.
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth() && event.getY() >= 0 && event.getY() <= getHeight();
                stopRecord(inside);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopRecord(false);
                break;
        }
        // Consuming every event, DOWN included, is what keeps the later UP and CANCEL arriving
        // here.
        return true;
    }

    private void startRecord() {
        File dir = new File(getContext().getCacheDir(), "audio");
        dir.mkdirs();
        // A random UUID name gives each recording its own file, so the next press never overwrites
        // a kept file.
        mFilePath = new File(dir, UUID.randomUUID().toString() + ".amr").getAbsolutePath();
        mRecorder = new MediaRecorder();
        try {
            mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
            mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
            mRecorder.setOutputFile(mFilePath);
            mRecorder.prepare();
            mRecorder.start();
        } catch (Exception e) {
            // Releasing and nulling the recorder makes the following UP return early in
            // stopRecord, so a failed start never reaches the listener.
            mRecorder.release();
            mRecorder = null;
            Toast.makeText(getContext(), "无法录音，请检查录音权限", Toast.LENGTH_SHORT).show();
            return;
        }
        mStartTime = System.currentTimeMillis();
        setText(TEXT_RECORDING);
    }

    private void stopRecord(boolean keep) {
        setText(TEXT_NORMAL);
        if (mRecorder == null) {
            return;
        }
        // Measured before stop(), from the time recording actually started. For example, a 0.8 s
        // press fails the one-second check below and its file is discarded.
        float seconds = (System.currentTimeMillis() - mStartTime) / 1000f;
        boolean stopped = true;
        try {
            mRecorder.stop();
        } catch (RuntimeException e) {
            // 录音太短时 stop 会失败
            stopped = false;
        }
        mRecorder.release();
        mRecorder = null;
        // The kept file is not deleted; the listener receives its path and from then on is
        // responsible for it.
        if (keep && stopped && seconds >= 1) {
            if (mListener != null) {
                mListener.onFinish(seconds, mFilePath);
            }
            return;
        }
        new File(mFilePath).delete();
        // Only a release inside the button shows the too-short message; a cancel is silent.
        if (keep) {
            Toast.makeText(getContext(), "录音时间过短", Toast.LENGTH_SHORT).show();
        }
    }

    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);
    }
}
