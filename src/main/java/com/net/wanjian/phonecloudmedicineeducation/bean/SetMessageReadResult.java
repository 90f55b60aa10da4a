/*
 * Empty result holder that declares no fields or methods of its own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class SetMessageReadResult {
}
