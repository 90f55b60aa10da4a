/*
 * Lets the user pick a time of day as hour and minute on two StringView wheels, or choose no time
 * at all. It reports the result as "HH:mm" or "". getContentView builds an hour list of
 * "00点".."23点" plus "不选择时间", and starts the minute wheel with one empty entry. The select
 * listeners keep yearSelected and monthSelected in step with the wheels. The constructor then
 * applies an initial value. The init flag decides whether the next hour pick reloads and resets
 * the minute wheel. The enter and cancel buttons forward to a listener set with setListener.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.StringView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class StudentSignTimeDialog extends LBaseDialog {
    private TextView cancleTextView;
    private TextView enterTextView;
    private onSearchTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener;
    private StringView yearItemView;
    private StringView monthItemView;

    /**
     * yearSelected holds the two-digit hour, or "" when no time is chosen. monthSelected holds the
     * two-digit minute, and is only read when yearSelected is non-empty.
     */
    private String yearSelected ;
    private String monthSelected ;



    /**
     * This uses yearItemView and monthItemView, so getContentView must have run by the time
     * super(context) returns. An empty time selects "不选择时间" and a single empty minute entry.
     * Otherwise, given "09:05", it selects hour "09点", loads "00分".."59分" and selects "05分". It
     * also stores "09" and "05" and clears init, so the next hour change keeps 05.
     */
    public StudentSignTimeDialog(Context context, String time) {
        super(context);
        initString = time;
        if(time.equals("")){
            initString = "";
            yearSelected = "";
            yearItemView.setSelected("不选择时间");
            List<String> minutes1 = new ArrayList<>();
            minutes1.add("");
            monthItemView.setData(minutes1);
        }else if(time!=null&&!"".equals(time)) {
            // time is "HH:mm"
            yearSelected = time.substring(0, 2);
            yearItemView.setSelected(time.substring(0, 2)+"点");
            List<String> minutes2 = new ArrayList<>();
            for (int j = 0; j <= 59; j++) {
                minutes2.add(j < 10 ? "0" + j + "分" : "" + j + "分");
            }
            monthItemView.setData(minutes2);
            // The minute part is parsed and reformatted so that the label matches the wheel
            // entries, for example "5" and "05" both become "05分".
            int t = Integer.parseInt(time.substring(3), 10);
            monthSelected = time.substring(3);
            monthItemView.setSelected(t < 10 ? "0" + t + "分" : "" + t + "分");
            init = false;
        }
    }
    /**
     * Java runs these initializers after super(context) returns and before the constructor body.
     * The constructor then overwrites initString, and its non-empty branch clears init.
     */
    private boolean init = true;
    private String initString = "";
    private String s = "";

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_teacher_event_time_dialog, null);
        cancleTextView = (TextView) view.findViewById(R.id.dialog_select_order_room_time_cancle_tv);
        enterTextView = (TextView) view.findViewById(R.id.dialog_select_order_room_time_enter_tv);
        yearItemView = (StringView) view.findViewById(R.id.year);
        monthItemView = (StringView) view.findViewById(R.id.month);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String s;
                // Given hour "14" and minute "30", the result is "14:30"; with no hour chosen, the
                // listener gets "" whatever minute is held.
                if (!yearSelected.equals("")) {
                    s = yearSelected + ":" + monthSelected;
                } else {
                    s = "";
                }
                mOnEditTeacherEventTimeDialogListener.enter(s);
            }
        });
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnEditTeacherEventTimeDialogListener.cancel();
            }
        });

        // minutes1 is the one-entry placeholder used while no hour is chosen; minutes2 is the full
        // 60-entry minute list.
        final List<String> minutes1 = new ArrayList<>();
        final List<String> minutes2 = new ArrayList<>();
        minutes1.add("");
        int nowYear = Calendar.getInstance().get(Calendar.YEAR);
        // setIndex defaults to 4, the "04点" entry in the list built below.
        int setIndex = 4;
        List<String >list = new ArrayList<>();
        for(int i=0;i<24;i++){
            if(initString!=null&&!"".equals(initString)&&nowYear==Integer.parseInt(initString.substring(0, 2))){
                setIndex = i;
            }
            list.add(i<10?"0"+i+"点":i+"点");

        }
        // The "no time" entry is appended last, at index 24, after the 24 hour entries.
        list.add("不选择时间");
        for(int j=0;j<=59;j++){
            minutes2.add(j<10?"0"+j+"分":""+j+"分");
        }
        yearItemView.setData(list);
        monthItemView.setData(minutes1);
        yearItemView.setSelected(setIndex);
        monthItemView.setSelected(0);
        yearItemView.setOnSelectListener(new StringView.onSelectListener() {
            @Override
            public void onSelect(String month) {
                // Choosing "no time" puts the placeholder back and sets init. The next real hour
                // pick therefore reloads the minutes and resets them to 00.
                if(month.equals("不选择时间")){
                    monthItemView.setData(minutes1);
                    yearSelected = "";
                    init = true;
                }else{
                    // The hour is the first two characters of the label, so "07点" gives "07".
                    yearSelected = month.substring(0,2);
                    // The full minute list is loaded and reset to "00分" only on the first real
                    // hour pick, or the first one after 不选择时间. Later hour changes keep the chosen minute.
                    if(init){
                        monthItemView.setData(minutes2);
                        init = false;
                        monthItemView.setSelected("00分");
                        monthSelected = "00";
                    }
                }
            }
        });
        monthItemView.setOnSelectListener(new StringView.onSelectListener() {
            @Override
            public void onSelect(String month) {
                // The placeholder entry gives an empty minute; otherwise "45分" gives "45".
                if(month.equals("")){
                    monthSelected = "";
                }else{
                    monthSelected = month.substring(0,2);
                }
            }
        });
        return view;
    }

    /**
     * These hooks return 0.5 dim, gravity at the bottom of the screen and full width.
     */
    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }

    public void setListener(onSearchTeacherEventTimeDialogListener listener) {
        this.mOnEditTeacherEventTimeDialogListener = listener;
    }

    /**
     * enter gets "HH:mm" or "" from the confirm button; cancel is fired by the cancel button.
     * Neither dismisses the dialog here.
     */
    public interface onSearchTeacherEventTimeDialogListener {
        void enter(String enterString);

        void cancel();
    }
}
