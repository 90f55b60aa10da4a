/*
 * Declares an empty type with no fields or methods, so its instances carry no data.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class GoPhotoResult {
}
