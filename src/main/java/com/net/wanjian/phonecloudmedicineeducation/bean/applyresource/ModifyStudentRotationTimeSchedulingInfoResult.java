/*
 * Declares an empty result type with no fields or methods.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.applyresource;

public class ModifyStudentRotationTimeSchedulingInfoResult {
}
