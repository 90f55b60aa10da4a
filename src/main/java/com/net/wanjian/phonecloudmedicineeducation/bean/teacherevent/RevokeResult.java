/*
 * Declares a class whose body is empty, holding no state or behavior.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class RevokeResult {
}
