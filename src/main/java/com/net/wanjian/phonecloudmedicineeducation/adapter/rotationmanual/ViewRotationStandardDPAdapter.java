/*
 * Declares an empty public class with no fields or methods.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

public class ViewRotationStandardDPAdapter {}
