/*
 * Has only a getter, so IsCanCancel is filled by field; compare with "0" as text.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

/**
 * 教学活动是否可以撤销："0" 为不可以
 */
public class isRevokeTeachResult {
    private String IsCanCancel;

    public String getIsCanCancel() {
        return IsCanCancel;
    }
}
