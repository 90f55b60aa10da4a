/*
 * Shows a bottom-anchored picker for a score made of an integer part and a single decimal digit,
 * bounded by a minimum and maximum given as separate integer and decimal strings. The constructor
 * parses the bounds, then init builds the window and calls getContentView, which fills both
 * ScorePickerViews. Selecting an integer swaps the decimal list so the decimal stays within bounds
 * at the minimum and maximum integer, and it clamps the cached decimal when that falls outside.
 * Confirm passes the current integer and the cached decimal to the listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

import java.util.ArrayList;
import java.util.List;

public class EditScoreDialog extends Dialog {

    private TextView cancel_txt, confrim_txt;
    private String isMax;
    private ScorePickerView left_picker, right_picker;
    private onEditTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener;
    private String startInteger, startDemical;
    private int maxLeft,maxRight,minLeft,minRight;
    private String maxScoreLeft,maxScoreRight,minScoreLeft,minScoreRight,demcialCache;

    public EditScoreDialog(Context context, String startInteger, String startDemical, String maxScoreLeft, String maxScoreRight, String minScoreLeft, String minScoreRight) {
        super(context);
        this.startInteger = startInteger;
        this.startDemical = startDemical;
        this.maxScoreLeft = maxScoreLeft;
        this.maxScoreRight = maxScoreRight;
        this.minScoreLeft = minScoreLeft;
        this.minScoreRight = minScoreRight;
        // Integer.valueOf throws NumberFormatException if a bound is not a plain integer string,
        // so construction fails on such input.
        this.maxLeft = Integer.valueOf(maxScoreLeft);
        this.maxRight = Integer.valueOf(maxScoreRight);
        this.minLeft = Integer.valueOf(minScoreLeft);
        this.minRight = Integer.valueOf(minScoreRight);
        // The cached decimal starts at startDemical.
        demcialCache = startDemical;
        // init must run after the fields above are set, because getContentView builds the picker
        // lists from minLeft, maxLeft, minRight and maxRight.
        init();
    }

    private void init() {
        // Android requires requestWindowFeature to come before setContentView. The window width is
        // the screen width times getWidthScale.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setContentView(getContentView());
        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        getWindow().getAttributes().width = (int) (width * getWidthScale());
        getWindow().getAttributes().dimAmount = getDimAmount();
        getWindow().getAttributes().gravity = getGravity();
    }

    private View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.edit_score_dialog, null);
        cancel_txt = ((TextView) view.findViewById(R.id.cancel_txt));
        confrim_txt = ((TextView) view.findViewById(R.id.confrim_txt));
        left_picker = ((ScorePickerView) view.findViewById(R.id.left_picker));
        right_picker = ((ScorePickerView) view.findViewById(R.id.right_picker));
        final List<String> data1 = new ArrayList<>();
        final List<String> data2 = new ArrayList<>();
        final List<String> decimalMax = new ArrayList<>();
        final List<String> decimalMin = new ArrayList<>();
        // Builds the integer column from minLeft to maxLeft inclusive, so 60 and 100 give 41
        // entries. decimalMax holds 0 to maxRight, decimalMin holds minRight to 9, and data2 holds
        // all ten digits.
        for (int i = minLeft; i < maxLeft + 1; i++) {
            data1.add("" + i);
        }
        for (int i = 0; i < 10; i++) {
            data2.add("" + i);
        }
        for (int i = 0; i < maxRight + 1; i++) {
            decimalMax.add(i+"");
        }
        for (int i = minRight; i < 10; i++) {
            decimalMin.add(i+"");
        }
        left_picker.setData(data1);
        // The decimal column starts with the list that matches startInteger, as in onSelect.
        right_picker.setData(maxScoreLeft.equals(startInteger) ? decimalMax
                : minScoreLeft.equals(startInteger) ? decimalMin : data2);
        left_picker.setSelected(startInteger);
        right_picker.setSelected(startDemical);
        confrim_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener must be set through setmOnEditTeacherEventTimeDialogListener before
                // the user confirms or cancels; neither button dismisses the dialog.
                mOnEditTeacherEventTimeDialogListener.enter(startInteger, demcialCache);
            }
        });
        cancel_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnEditTeacherEventTimeDialogListener.cancle();
            }
        });
        // the decimal range depends on whether the integer part is at its max or min
        left_picker.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if(text.equals(maxScoreLeft)){
                    right_picker.setData(decimalMax);
                    // Clamps the decimal when moving to the top integer: with maxRight 0 and a
                    // cached 7, the picker is set to 0 and the cache follows.
                    if(Integer.valueOf(demcialCache)<=maxRight){
                        right_picker.setSelected(demcialCache);
                    }else {
                        right_picker.setSelected(String.valueOf(maxRight));
                        demcialCache = String.valueOf(maxRight);
                    }
                }else if(text.equals(minScoreLeft)){
                    right_picker.setData(decimalMin);
                    // The bottom integer works the same way: with minRight 5 and a cached 3, the
                    // decimal is raised to 5.
                    if(Integer.valueOf(demcialCache)>=minRight){
                        right_picker.setSelected(demcialCache);
                    }else {
                        right_picker.setSelected(String.valueOf(minRight));
                        demcialCache = String.valueOf(minRight);
                    }
                }else {
                    right_picker.setData(data2);
                    right_picker.setSelected(demcialCache);
                }
                // startInteger is updated only after the decimal list is settled, and confirm
                // reads it together with demcialCache.
                startInteger = text;
            }
        });
        right_picker.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Both fields follow the decimal picker, and confirm reports demcialCache.
                demcialCache = text;
                startDemical = text;
            }
        });

        return view;
    }

    private float getWidthScale() {
        return 1.0f;
    }

    private int getGravity() {
        return Gravity.BOTTOM;
    }

    private float getDimAmount() {
        return 0.5f;
    }

    public void setmOnEditTeacherEventTimeDialogListener(onEditTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener) {
        this.mOnEditTeacherEventTimeDialogListener = mOnEditTeacherEventTimeDialogListener;
    }

    public interface onEditTeacherEventTimeDialogListener {
        public void enter(String startInteger, String startDemical);

        public void cancle();
    }
}
