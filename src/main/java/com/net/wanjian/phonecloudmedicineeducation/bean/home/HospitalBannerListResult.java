/*
 * Getter-only list of banner image paths; prefix them with the server address before loading.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.home;

import java.util.List;

/**
 * 首页轮播图：图片地址（相对服务器地址）
 */
public class HospitalBannerListResult {

    private List<String> BannerImages;

    public List<String> getBannerImages() {
        return BannerImages;
    }
}
