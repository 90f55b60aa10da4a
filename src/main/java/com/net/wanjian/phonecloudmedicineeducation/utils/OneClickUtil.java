/*
 * Each instance serves one key: it remembers the time of the last accepted tap and rejects any tap
 * less than MIN_INTERVAL_MS after it.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

/**
 * Tells a repeated tap of one key (a method name or object, see AntiShake) within a second apart
 * from a new one.
 */
public class OneClickUtil {

    private static final long MIN_INTERVAL_MS = 1000;

    private final String methodName;
    private long lastClickTime;

    public OneClickUtil(String methodName) {
        this.methodName = methodName;
    }

    public String getMethodName() {
        return methodName;
    }

    /** True for a tap that is not a repeat (the first, or one a second or more after the last). */
    public boolean check() {
        long now = System.currentTimeMillis();
        // A lastClickTime of 0 means no tap yet. A rejected tap doesn't move lastClickTime, so
        // taps at 0, 600 and 1100 ms are accepted, rejected and accepted.
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
