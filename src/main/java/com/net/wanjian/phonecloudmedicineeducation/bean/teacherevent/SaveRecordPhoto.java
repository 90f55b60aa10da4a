/*
 * Declares a class with no members; only the methods inherited from Object are available.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class SaveRecordPhoto {
}
