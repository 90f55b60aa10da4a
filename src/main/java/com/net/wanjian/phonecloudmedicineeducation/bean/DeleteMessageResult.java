/*
 * Declares no fields or methods; an instance carries no data.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class DeleteMessageResult {
}
