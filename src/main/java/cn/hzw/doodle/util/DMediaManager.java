/*
 * A single static MediaPlayer is created on first use and reused: each call resets it before
 * setting the new source, which stops any clip in progress. Errors are logged and reported to the
 * listener as a completion, so callers resetting their play state get the callback either way.
 */
package cn.hzw.doodle.util;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one recorded clip at a time: a new clip stops the one playing.
 */
public class DMediaManager {

    private static final String TAG = "DMediaManager";
    private static MediaPlayer sMediaPlayer;

    public static void playSound(String filePath, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (sMediaPlayer == null) {
            sMediaPlayer = new MediaPlayer();
        } else {
            sMediaPlayer.reset();
        }
        try {
            sMediaPlayer.setOnCompletionListener(onCompletionListener);
            sMediaPlayer.setDataSource(filePath);
            sMediaPlayer.prepare();
            sMediaPlayer.start();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "playSound " + filePath, e);
            onCompletionListener.onCompletion(sMediaPlayer);
        }
    }
}
