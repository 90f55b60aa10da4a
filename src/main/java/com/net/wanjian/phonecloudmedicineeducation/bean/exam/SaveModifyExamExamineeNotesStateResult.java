/*
 * Declares no fields or methods, so an instance holds no data at all.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.exam;

public class SaveModifyExamExamineeNotesStateResult {
}
