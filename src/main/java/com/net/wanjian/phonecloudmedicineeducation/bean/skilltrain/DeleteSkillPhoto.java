/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain;

public class DeleteSkillPhoto {
}
