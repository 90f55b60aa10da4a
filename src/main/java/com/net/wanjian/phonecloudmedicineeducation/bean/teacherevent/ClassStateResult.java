package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

/**
 * Reply of setClassState (start or end a class). Its callers read nothing from it.
 */
public class ClassStateResult {
}
