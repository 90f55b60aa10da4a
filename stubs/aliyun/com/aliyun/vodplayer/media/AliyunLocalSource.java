// Stand-in for part of the Aliyun VOD player SDK, which no registry serves; see the class comment.
package com.aliyun.vodplayer.media;

/**
 * Stand-in for the Aliyun VOD player SDK's URL or local file source, which no registry serves.
 */
public class AliyunLocalSource {

    private String source;

    public String getSource() {
        return source;
    }

    public static class AliyunLocalSourceBuilder {
        private final AliyunLocalSource localSource = new AliyunLocalSource();

        public void setSource(String source) {
            localSource.source = source;
        }

        public AliyunLocalSource build() {
            return localSource;
        }
    }
}
