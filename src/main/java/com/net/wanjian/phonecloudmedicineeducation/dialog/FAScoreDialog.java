/*
 * Bottom-anchored, full-width score picker built directly on Dialog. It turns a maximum and a
 * minimum score into a descending list of choices on one wheel and reports the chosen string. Both
 * constructors parse the bounds and then call init. init uses the whole-point builder when
 * intFlage is 1 and the half-point builder otherwise, then sizes and places the window. Each
 * builder fills the wheel, preselects the first entry and keeps SelectScore in step with the
 * wheel. Confirm sends SelectScore to the listener and cancel notifies it, so the listener must be
 * set before either is tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FAScoreDialog extends Dialog {
    private TextView cancel_txt, confrim_txt;
    private ScorePickerView left_picker;
    private double MaxScore, MinScore;
    private onCommitDialogListener mOnCommitDialogListener;
    /**
     * Current choice. It starts as the formatted maximum to match the preselected first entry, and
     * each wheel selection replaces it.
     */
    String SelectScore;
    /**
     * 1 selects whole-point steps; 0 and any other value select half-point steps.
     */
    private int intFlage = 0;

    public FAScoreDialog(Context context, String strMaxScore, String strMinScore) {
        super(context);
        // Double.parseDouble throws NumberFormatException for non-numeric text and
        // NullPointerException for null, so both bounds must be numeric strings.
        MaxScore = Double.parseDouble(strMaxScore);
        MinScore = Double.parseDouble(strMinScore);
        init();
    }

    public FAScoreDialog(Context context, String strMaxScore, String strMinScore, int intFlage) {
        super(context);
        MaxScore = Double.parseDouble(strMaxScore);
        MinScore = Double.parseDouble(strMinScore);
        this.intFlage = intFlage;
        init();
    }

    /**
     * Must run after MaxScore, MinScore and intFlage are set, because the builders read them.
     */
    private void init() {
        // This has to come before setContentView, since Android rejects window features requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (intFlage == 1) {
            setContentView(getContentViewInt());
        } else {
            setContentView(getContentView());
        }

        // Width is the screen width times getWidthScale, which here is full width. Dim and gravity
        // come from the helpers below.
        int screenwidth = getContext().getResources().getDisplayMetrics().widthPixels;
        getWindow().getAttributes().width = (int) (screenwidth * getWidthScale());
        getWindow().getAttributes().dimAmount = getDimAmount();
        getWindow().getAttributes().gravity = getGravity();
    }

    private View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fa_edit_score, null);
        cancel_txt = (TextView) view.findViewById(R.id.cancel_txt);
        confrim_txt = (TextView) view.findViewById(R.id.confrim_txt);
        left_picker = (ScorePickerView) view.findViewById(R.id.left_picker);
        // Locale.US symbols force a dot as the decimal separator on every device, so 7.5 is always
        // shown as "7.5".
        DecimalFormat df = new DecimalFormat("###0.0", DecimalFormatSymbols.getInstance(Locale.US));
        double dblStart;
        dblStart = MaxScore;
        List<String> StrSource = new ArrayList<>();
        // Steps down by 0.5 from the maximum and stops once the minimum is reached or passed,
        // always ending on the minimum. Max 10 and min 8 give 10.0, 9.5, 9.0, 8.5, 8.0. With min
        // 8.2, the list runs 10.0 down to 8.5, then adds 8.2, because the next step, 8.0, falls
        // below the minimum.
        do {
            StrSource.add(df.format(dblStart));
            dblStart = dblStart - 0.5;

            if (dblStart == MinScore) {
                StrSource.add(df.format(dblStart));
                break;
            } else {
                if (dblStart < MinScore) {
                    StrSource.add(df.format(MinScore));
                    break;
                }
            }

        } while (MinScore < MaxScore);
        SelectScore = df.format(MaxScore);
        left_picker.setData(StrSource);
        // Index 0 is the maximum, which matches the initial SelectScore.
        left_picker.setSelected(0);

        confrim_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCommitDialogListener.enter(SelectScore);
            }
        });

        cancel_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCommitDialogListener.cancle();
            }
        });

        //滚轮选择
        left_picker.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                SelectScore = text;
            }
        });

        return view;
    }

    private View getContentViewInt() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fa_edit_score, null);
        cancel_txt = (TextView) view.findViewById(R.id.cancel_txt);
        confrim_txt = (TextView) view.findViewById(R.id.confrim_txt);
        left_picker = (ScorePickerView) view.findViewById(R.id.left_picker);
        // Same descent in steps of 1. The pattern has no fraction digits, so a non-integer bound
        // such as 7.5 is rounded when shown.
        DecimalFormat df = new DecimalFormat("###0");
        double dblStart;
        dblStart = MaxScore;
        List<String> StrSource = new ArrayList<>();
        do {
            StrSource.add(df.format(dblStart));
            dblStart = dblStart - 1;

            if (dblStart == MinScore) {
                StrSource.add(df.format(dblStart));
                break;
            } else {
                if (dblStart < MinScore) {
                    StrSource.add(df.format(MinScore));
                    break;
                }
            }

        } while (MinScore < MaxScore);
        SelectScore = df.format(MaxScore);
        left_picker.setData(StrSource);
        left_picker.setSelected(0);

        confrim_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCommitDialogListener.enter(SelectScore);
            }
        });

        cancel_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCommitDialogListener.cancle();
            }
        });

        left_picker.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                SelectScore = text;
            }
        });

        return view;
    }

    public void setmOnEditTeacherEventTimeDialogListener(onCommitDialogListener OnCommitDialogListener) {
        this.mOnCommitDialogListener = OnCommitDialogListener;
    }


    public interface onCommitDialogListener {
        void enter(String score);

        void cancle();
    }

    private float getWidthScale() {
        return 1f;
    }


    private float getDimAmount() {
        return 0.5f;
    }


    private int getGravity() {
        return Gravity.BOTTOM;
    }

}
