/*
 * Wraps a single string count that is only stored and returned, never parsed or checked.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

@SuppressWarnings("unused")
public class SearchPublishRangePreSetCountResult {

    /**
     * PublishRangePreSetCount :
     */

    private String PublishRangePreSetCount;

    public String getPublishRangePreSetCount() {
        return PublishRangePreSetCount;
    }

    public void setPublishRangePreSetCount(String publishRangePreSetCount) {
        PublishRangePreSetCount = publishRangePreSetCount;
    }
}
