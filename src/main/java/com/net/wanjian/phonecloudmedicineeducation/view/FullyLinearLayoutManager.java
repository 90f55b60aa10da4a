/*
 * Vertical LinearLayoutManager built from a context only. It overrides nothing, so all its
 * measuring is the base class's own.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 嵌在 ScrollView 里的列表用的 LinearLayoutManager：列表高度为 wrap_content 时按全部条目测量
 * （LinearLayoutManager 的自动测量）。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
