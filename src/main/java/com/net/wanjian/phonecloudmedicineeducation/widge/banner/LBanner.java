/*
 * Holds one banner page: the image URL that LBannerView loads, plus a params string set alongside
 * it.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge.banner;

/**
 * 轮播图的一页：图片地址和附带参数。
 */
public class LBanner {
    private String url;
    private String params;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
