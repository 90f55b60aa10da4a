/*
 * PopupWindow whose width and height start as WRAP_CONTENT, so a content view shows at its own
 * size unless the caller sets a size later.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * 弹窗：未设置宽高时按内容大小显示。
 */
public class LPopupWindow extends PopupWindow {

    public LPopupWindow(Context context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
