/*
 * Shows the titles as tappable rows in a Dialog at the bottom of the window with a cancel row
 * below, and reports a row's index or the dismissal, with its isCancel flag, to the listener.
 */
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.FragmentManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ActionSheet library (com.baoyz.actionsheet, not served by any registry): a
 * sheet at the bottom of the screen with one row per title and a cancel row under them. A tapped
 * row is reported to the listener by its index among the titles (from 0), then the sheet closes
 * with isCancel false; the cancel row, the back key or, when allowed, a touch outside close it
 * with isCancel true. It is a plain dialog, so the fragment manager that callers hand in is not
 * needed.
 */
public class ActionSheet {

    private final Dialog dialog;
    private ActionSheetListener listener;
    private boolean cancelled = true;

    private ActionSheet(Builder builder) {
        final Context context = builder.context;
        listener = builder.listener;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        int gap = dp(context, 8);
        sheet.setPadding(gap, gap, gap, gap);
        String[] titles = builder.otherButtonTitles == null ? new String[0] : builder.otherButtonTitles;
        for (int i = 0; i < titles.length; i++) {
            if (i > 0) {
                View line = new View(context);
                line.setBackgroundColor(0xffdddddd);
                sheet.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            final int index = i;
            sheet.addView(row(context, titles[i], 0xff1e88e5, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelled = false;
                    if (listener != null) {
                        listener.onOtherButtonClick(ActionSheet.this, index);
                    }
                    dismiss();
                }
            }));
        }
        TextView cancel = row(context, builder.cancelButtonTitle, 0xffe53935, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = gap;
        sheet.addView(cancel, cancelParams);

        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(builder.cancelableOnTouchOutside);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                if (listener != null) {
                    listener.onDismiss(ActionSheet.this, cancelled);
                }
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    private static TextView row(Context context, String text, int color, View.OnClickListener onClick) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(Color.WHITE);
        int pad = dp(context, 14);
        row.setPadding(pad, pad, pad, pad);
        row.setOnClickListener(onClick);
        return row;
    }

    private static int dp(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The FragmentManager is ignored here and the sheet is a plain Dialog, unlike the library's
     * ActionSheet, which is a Fragment added through that manager when shown.
     */
    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(context);
    }

    private void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static class Builder {
        private final Context context;
        private String cancelButtonTitle = "取消";
        private String[] otherButtonTitles;
        private boolean cancelableOnTouchOutside;
        private ActionSheetListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setCancelButtonTitle(String title) {
            cancelButtonTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            otherButtonTitles = titles;
            return this;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheet show() {
            ActionSheet sheet = new ActionSheet(this);
            sheet.dialog.show();
            return sheet;
        }
    }
}
