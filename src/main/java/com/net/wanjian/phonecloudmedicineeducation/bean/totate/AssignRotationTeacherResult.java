/*
 * A result type with no fields or methods, so it carries no data.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.totate;

public class AssignRotationTeacherResult {
}
