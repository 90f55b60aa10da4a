/*
 * An empty class: it declares no fields, methods or constructors.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent;

public class RegistrationImage {
}
