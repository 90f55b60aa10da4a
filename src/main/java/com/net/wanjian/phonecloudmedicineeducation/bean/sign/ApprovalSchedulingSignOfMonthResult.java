/*
 * Declares no fields or methods, so an instance carries no data at all.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.sign;

public class ApprovalSchedulingSignOfMonthResult {
}
