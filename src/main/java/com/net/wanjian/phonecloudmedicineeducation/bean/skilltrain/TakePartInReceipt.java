/*
 * Has no fields or methods; an instance holds no data of its own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

public class TakePartInReceipt {
}
