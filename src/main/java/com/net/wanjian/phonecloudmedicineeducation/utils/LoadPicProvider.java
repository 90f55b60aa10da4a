package com.net.wanjian.phonecloudmedicineeducation.utils;

/**
 * Has no members; it holds no state and offers no methods.
 */
public class LoadPicProvider {
}
