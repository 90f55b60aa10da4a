/*
 * Declares an empty class with no fields, methods or state.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.ordereventmanager;

public class ApplyEventManagerResult {

}
