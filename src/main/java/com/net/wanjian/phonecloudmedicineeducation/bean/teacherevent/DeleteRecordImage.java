/*
 * Defines a class with no members beyond the implicit default constructor.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class DeleteRecordImage {
}
