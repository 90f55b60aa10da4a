/*
 * Debounces clicks per key: the key is the object's toString() or a caller method name from the
 * stack, and each distinct key gets one OneClickUtil, kept in a list, that decides the result.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:防抖缓存工具类
 */


public class AntiShake {

    private List<OneClickUtil> utils = new ArrayList<>();

    /**
     * 判断对象
     *
     * @param object 根据对象来区分实例，主要是用于预防内部类点击导致短时间内对象会发生变化
     * @return true不重复点击
     */
    public boolean check(Object object) {
        String methodName;

        if (object == null) {
            methodName = Thread.currentThread().getStackTrace()[2].getMethodName();
        } else {
            methodName = object.toString();
        }


        for (OneClickUtil util : utils) {
            if (util.getMethodName().equals(methodName)) {
                return util.check();
            }
        }

        OneClickUtil util = new OneClickUtil(methodName);
        utils.add(util);
        return util.check();
    }


    public boolean check() {
        // Passes the caller's method name as a String, whose toString() is itself, so it becomes
        // the key.
        return check(new Throwable().getStackTrace()[1].getMethodName());
    }

}
