/*
 * An empty Serializable base; subclasses inherit the Serializable marker without declaring it.
 */
package com.net.wanjian.phonecloudmedicineeducation.bean;

import java.io.Serializable;

public class BaseResult implements Serializable {

}
