/*
 * An empty class body, with no fields and no methods of its own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class SaveEditTimeData {
}
