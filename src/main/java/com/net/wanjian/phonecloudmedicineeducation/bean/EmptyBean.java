/*
 * Empty class body: no state, only the methods inherited from Object.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

public class EmptyBean {}
