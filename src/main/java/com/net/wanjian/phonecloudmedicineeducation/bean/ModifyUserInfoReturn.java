/*
 * Carries the three avatar paths (big, middle, small) returned after a user-info change, with
 * plain getters and setters and no checks, so any of them may be null.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class ModifyUserInfoReturn {
    // 头像返回对象实体类
    private String BigUserPhoto;	//大头像
    private String MiddleUserPhoto;	//中头像
    private String SmallUserPhoto;	//小头像

    public String getBigUserPhoto() {
        return BigUserPhoto;
    }

    public void setBigUserPhoto(String bigUserPhoto) {
        BigUserPhoto = bigUserPhoto;
    }

    public String getMiddleUserPhoto() {
        return MiddleUserPhoto;
    }

    public void setMiddleUserPhoto(String middleUserPhoto) {
        MiddleUserPhoto = middleUserPhoto;
    }

    public String getSmallUserPhoto() {
        return SmallUserPhoto;
    }

    public void setSmallUserPhoto(String smallUserPhoto) {
        SmallUserPhoto = smallUserPhoto;
    }
}
