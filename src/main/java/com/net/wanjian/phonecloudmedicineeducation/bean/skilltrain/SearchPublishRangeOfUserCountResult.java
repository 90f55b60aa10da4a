/*
 * Holds the total as a String; a caller needing a number must parse it and handle null or
 * non-numeric text.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

/**
 * How many people a publish range reaches, as text.
 */
public class SearchPublishRangeOfUserCountResult {

    //总人数
    private String totalCount;

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
