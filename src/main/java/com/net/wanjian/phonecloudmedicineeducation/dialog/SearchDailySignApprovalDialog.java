/*
 * Offers a bottom-anchored year-and-month picker and hands back a string of the form "year-month"
 * with an unpadded month, or an empty string when no date is chosen. getContentView builds the two
 * StringView wheels and their select callbacks, which keep yearSelected, monthSelected and the
 * init flag in step. The constructor then applies the starting value passed in. The month wheel
 * holds a single blank entry until a real year is picked, and choosing 不选择日期 returns it to that
 * state. Enter and cancel call the listener set through setListener without a null check.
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

public class SearchDailySignApprovalDialog extends LBaseDialog {

    private TextView cancleTextView;
    private TextView enterTextView;
    private StringView yearItemView, monthItemView;
    private onSearchTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener;

    /**
     * Year as shown on the wheel and month as an unpadded number, e.g. "2024" and "3". An empty
     * year means no date.
     */
    private String yearSelected,monthSelected;
    /**
     * True while the month wheel holds only its blank entry, so the next real year choice must
     * load the twelve months.
     */
    private boolean init=true;
    private String initString="";

    private String s="";

    public SearchDailySignApprovalDialog(Context context, String string) {
        super(context);
        initString=string;

        // yearItemView and monthItemView are assigned only in getContentView, so this code relies
        // on that having run. string must be non-null because equals is called on it here.
        if(initString.equals("月份"))
        {
            initString="";
            yearSelected="";
            yearItemView.setSelected("不选择日期");
            List<String> stringListMonth=new ArrayList<>();
            stringListMonth.add("");
            monthItemView.setData(stringListMonth);
        }else {
            if(!"".equals(initString)&&initString!=null)
            {
                // Expects a year in the first four characters and the month from index 5 on. For
                // example, "2023-07" gives year "2023" and month 7, stored as "7" and shown as
                // "07月".
                yearSelected=string.substring(0,4);
                yearItemView.setSelected(string.substring(0,4));
                List<String> stringList = new ArrayList<>();
                for (int i = 1; i <= 12; i++) {
                    stringList.add((i < 10 ? "0" : "") + i + "月");
                }
                monthItemView.setData(stringList);
                int month= Integer.parseInt(string.substring(5),10);
                monthSelected=String.valueOf(month);
                monthItemView.setSelected((month < 10 ? "0" : "")+ month +"月");
                init=false;
            }
        }

    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.search_teacher_event_time_dialog, null);
        cancleTextView = (TextView) view.findViewById(R.id.dialog_select_order_room_time_cancle_tv);
        enterTextView = (TextView) view.findViewById(R.id.dialog_select_order_room_time_enter_tv);
        yearItemView = (StringView) view.findViewById(R.id.year);
        monthItemView = (StringView) view.findViewById(R.id.month);
        List<String> stringList1 = new ArrayList<>();
        List<String> stringListMonth=new ArrayList<>();
        final List<String> stringList = new ArrayList<>();
        stringListMonth.add("");
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Index 4 is the 不选择日期 entry after the four years. When the starting value's year equals
        // the current year the condition holds on every pass, so yearIndex ends at 3, the current
        // year.
        int yearIndex=4;
        // The list holds four years ending at the current one: for year Y it is Y-3, Y-2, Y-1, Y,
        // followed by the no-date entry.
        for (int i = 0; i < 4; i++) {
            if(!"".equals(initString)&&initString!=null)
            {
                if(year==Integer.parseInt(initString.substring(0,4)))
                    yearIndex=i;
            }
            stringList1.add(String.valueOf((year - 3) + i));
        }
        stringList1.add("不选择日期");
        for (int i = 1; i <= 12; i++) {
            stringList.add((i < 10 ? "0" : "") + i + "月");
        }

        yearItemView.setData(stringList1);
        monthItemView.setData(stringListMonth);

        yearItemView.setSelected(yearIndex);
        monthItemView.setSelected(0);
        yearItemView.setOnSelectListener(new StringView.onSelectListener() {
            @Override
            public void onSelect(String selected) {
                // Restores the single blank month entry and empties the year, which makes enter
                // return an empty string.
                if(selected.equals("不选择日期"))
                {
                    monthItemView.setData(stringListMonth);
                    yearSelected="";
                    s="";
                    init=true;
                }else{
                    yearSelected=selected;
                    // Only the first real year choice, or the first one after 不选择日期, fills the
                    // month wheel and starts it at "1". Later year changes keep the chosen month.
                    if(init)
                    {
                        monthItemView.setData(stringList);
                        init=false;
                        monthItemView.setSelected(0);
                        monthSelected="1";
                    }
                    s=yearSelected+"-"+monthSelected;
                }

            }
        });

        monthItemView.setOnSelectListener(new StringView.onSelectListener() {
            @Override
            public void onSelect(String selected) {
                if(selected.equals("")) {
                    monthSelected="";
                }
                else{
                    // Labels run from "01月" to "12月", so the first two characters parse to 1..12;
                    // for example, "09月" gives "9".
                    int month=Integer.parseInt(selected.substring(0,2),10);
                    monthSelected= String.valueOf(month);
                    s=yearSelected+"-"+monthSelected;
                }

            }
        });

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the result from the two fields rather than from s. With year "2024" and
                // month "3" it sends "2024-3", and with no year it sends "".
                String day="";
                if(yearSelected!=null&&!yearSelected.equals(""))
                {
                    day=yearSelected+"-"+monthSelected;
                }
                mOnEditTeacherEventTimeDialogListener.enter(day);
            }
        });

        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEditTeacherEventTimeDialogListener.cancel();
            }
        });
        return view;
    }


    public void setListener(onSearchTeacherEventTimeDialogListener onEditTeacherEventTimeDialogListener) {
        this.mOnEditTeacherEventTimeDialogListener = onEditTeacherEventTimeDialogListener;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected float getWidthScale() {
        return 1;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    public interface onSearchTeacherEventTimeDialogListener {
        void enter(String s);
        void cancel();
    }
}
