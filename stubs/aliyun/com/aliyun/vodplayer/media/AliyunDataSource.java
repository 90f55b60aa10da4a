// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayer.media;

import android.content.Context;

/**
 * Stand-in for the Aliyun VOD player SDK's cloud video source (a video id and the keys that
 * resolve it), which no registry serves. It holds what the builder is given.
 */
public class AliyunDataSource {

    private String videoId;
    private String accessKeyId;
    private String accessKeySecret;
    private String playKey;
    private String quality;

    public String getVideoId() {
        return videoId;
    }

    public String getQuality() {
        return quality;
    }

    public static class AliyunDataSourceBuilder {
        private final AliyunDataSource source = new AliyunDataSource();

        public AliyunDataSourceBuilder(Context context) {
        }

        public void setVideoId(String videoId) {
            source.videoId = videoId;
        }

        public void setAccessKeyId(String accessKeyId) {
            source.accessKeyId = accessKeyId;
        }

        public void setAccessKeySecret(String accessKeySecret) {
            source.accessKeySecret = accessKeySecret;
        }

        public void setPlayKey(String playKey) {
            source.playKey = playKey;
        }

        public void setQuality(String quality) {
            source.quality = quality;
        }

        public AliyunDataSource build() {
            return source;
        }
    }
}
