/*
 * Keeps one process-wide list of open activities in opening order through an eagerly created
 * instance, so the last entry is the top screen.
 */
package com.net.wanjian.phonecloudmedicineeducation.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的 Activity 栈：BaseActivity 创建时入栈，销毁时出栈
 */
public class ActivityManager {

    private static final ActivityManager instance = new ActivityManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * 当前界面下面的一个界面（打开当前界面的那个）
     */
    public Activity preActivity() {
        // With entries A, B, C this returns B; with fewer than two entries there is nothing below
        // the top, so it returns null.
        return activities.size() < 2 ? null : activities.get(activities.size() - 2);
    }

    /**
     * 关闭所有界面
     */
    public void finishAllActivity() {
        // Loops over a copy so that removals during finish can't break the iteration.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
