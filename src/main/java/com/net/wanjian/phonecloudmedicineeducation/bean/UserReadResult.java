/*
 * Declares no fields or methods, so an instance carries no data of its own.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class UserReadResult {
}
