/*
 * Declares an empty class with no fields, methods or superclass beyond Object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class StudentTakePartInResult {
}
