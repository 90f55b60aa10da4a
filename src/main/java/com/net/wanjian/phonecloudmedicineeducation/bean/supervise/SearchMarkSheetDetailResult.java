/*
 * Declares a class with no fields or methods of its own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.supervise;

public class SearchMarkSheetDetailResult {
}
