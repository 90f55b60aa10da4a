// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK's play-auth source (a video id and its play
 * credential), which no registry serves. It holds what the builder is given.
 */
public class AliyunPlayAuth {

    private String videoId;
    private String playAuth;
    private String quality;

    public String getVideoId() {
        return videoId;
    }

    public String getQuality() {
        return quality;
    }

    public static class AliyunPlayAuthBuilder {
        private final AliyunPlayAuth auth = new AliyunPlayAuth();

        public void setVid(String vid) {
            auth.videoId = vid;
        }

        public void setPlayAuth(String playAuth) {
            auth.playAuth = playAuth;
        }

        public void setQuality(String quality) {
            auth.quality = quality;
        }

        public AliyunPlayAuth build() {
            return auth;
        }
    }
}
