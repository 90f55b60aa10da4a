/*
 * Declares an empty class with no fields, methods or constructors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class DeletePhoto {
}
