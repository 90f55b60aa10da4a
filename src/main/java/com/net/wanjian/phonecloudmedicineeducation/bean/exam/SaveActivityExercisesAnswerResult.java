/*
 * Empty type with no fields or methods; an instance carries no data.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

public class SaveActivityExercisesAnswerResult {
}
