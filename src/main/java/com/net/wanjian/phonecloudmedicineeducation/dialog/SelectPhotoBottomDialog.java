/*
 * Bottom action sheet built in code. setMenus fills a vertical layout with one white row per menu
 * label plus a trailing "取消" row. A tap on any row reports its index to the OnItemClickListener
 * and dismisses the dialog. Each row carries its index as its view tag, with -1 for cancel, so
 * onClick can map a view back to its label position without keeping the labels.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.utils.DensityToPxUtil;

public class SelectPhotoBottomDialog extends LBaseDialog implements View.OnClickListener{
    public interface OnItemClickListener {
        void onClick(Dialog dialog, int which);
    }

    private LinearLayout layout;

    private OnItemClickListener onItemClickListener;
    /**
     * Passed to TextView.setTextSize(float), which reads the value in scaled pixels.
     */
    private int textSize = 15;
    private int textColor = 0xffffffff;

    public SelectPhotoBottomDialog(Context context) {
        super(context);
    }

    @Override
    protected View getContentView() {
        // setMenus adds rows to this layout, so the content view must be built before setMenus is
        // called.
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setBackgroundColor(0xffeeeeee);
        return layout;
    }

    public void setMenus(String menus[]) {
        // Clears old rows, so a repeated call replaces the menu instead of appending to it.
        layout.removeAllViews();

        // Holds one dp in pixels. Rows are 48 of these tall, dividers 1 and the gap before cancel
        // 8.
        int screenHeight = DensityToPxUtil.dp2px(1);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 48 * screenHeight);
        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, screenHeight);
        View view;
        TextView txtMenu;
        // Runs one pass past the last label to add cancel. For {"A","B"} the order is A, divider,
        // B, divider, 8dp gap, cancel.
        for (int i = 0; i < menus.length + 1; i++) {
            if (i < menus.length) {
                txtMenu = getTextView(menus[i], params1);
                txtMenu.setTag(i);

            } else {
                txtMenu = getTextView("取消", params1);
                txtMenu.setTag(-1);
                view = new View(context);
                view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        screenHeight * 8));
                layout.addView(view);
            }

            txtMenu.setOnClickListener(this);
            layout.addView(txtMenu);

            view = new View(context);
            view.setLayoutParams(params2);
            view.setBackgroundColor(0xffd1d1d1);
            // The divider is built on every pass but added only after menu rows, so nothing
            // follows the cancel row.
            if(i<menus.length)
                layout.addView(view);
        }
    }

    private TextView getTextView(String text, LinearLayout.LayoutParams layoutParams) {
        TextView txtMenu = new TextView(context);
        txtMenu.setLayoutParams(layoutParams);
        txtMenu.setGravity(Gravity.CENTER);
        txtMenu.setText(text);
        txtMenu.setTextSize(textSize);
        txtMenu.setBackgroundColor(0xffffffff);
        return txtMenu;
    }

    public void onClick(View v) {
        // The tag is always an Integer set in setMenus, and it is -1 for cancel.
        int which = (Integer) (v.getTag());
        if (onItemClickListener != null)
            onItemClickListener.onClick(this, which);
        // Dismisses after the callback, and also when no listener is set.
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
