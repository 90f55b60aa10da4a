/*
 * Declares no fields or methods; instances hold no data of their own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class EditDepartmentBriefSum {
}
