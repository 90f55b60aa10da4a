/*
 * Declares a result type with no fields or methods, so instances carry nothing.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.evaluate;

public class SaveEvaluationReturnResult {
}
