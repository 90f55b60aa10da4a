// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK's player interface, which no registry serves: only the
 * listener that the app sets.
 */
public interface IAliyunVodPlayer {

    interface OnPreparedListener {
        void onPrepared();
    }
}
