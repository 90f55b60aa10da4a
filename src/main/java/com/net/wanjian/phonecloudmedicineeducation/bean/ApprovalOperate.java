/*
 * Declares an empty class with no fields or methods.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class ApprovalOperate {
}
