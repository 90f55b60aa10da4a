/*
 * Bottom dialog for choosing a year and month to filter rotation approvals. The year picker offers
 * the current year with two years on either side, and the month picker offers "1" to "12" without
 * zero padding. Each picker's select callback writes straight into the year and month fields, and
 * confirm sends those fields as they stand. If the user scrolls neither picker, confirm returns
 * the values given to the constructor. The constructor also moves both pickers to those values,
 * which needs the pickers assigned by the time super(context) returns.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.MonthPickerView;
import com.net.wanjian.phonecloudmedicineeducation.activity.totateapprove.YearPickerView;
import com.net.wanjian.phonecloudmedicineeducation.utils.DateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮转审批筛选年月dialog
 */

public class SelectTotateYearMonthDialog extends LBaseDialog{
    private String year;
    private String month;
    private TextView cancleTextView;
    private TextView enterTextView;
    private YearPickerView yearPickerView;
    private MonthPickerView monthPickerView;
    private onOrderRoomTimeDialogListener mOnOrderRoomTimeDialogListener;

    public SelectTotateYearMonthDialog(Context context,String year,String month) {
        super(context);
        this.year=year;
        this.month=month;
        yearPickerView.setSelected(year);
        monthPickerView.setSelected(month);
    }


    @Override
    protected View getContentView() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_totate_year_month,null);
        cancleTextView= (TextView) view.findViewById(R.id.dialog_select_totate_cancle_tv);
        enterTextView= (TextView) view.findViewById(R.id.dialog_select_totate_enter_tv);
        yearPickerView= (YearPickerView) view.findViewById(R.id.dialog_select_totate_year_pickerview);
        monthPickerView= (MonthPickerView) view.findViewById(R.id.dialog_select_totate_month_pickerview);
        // The lists are loaded before the select listeners are attached.
        initData();
        Log.e("contentview", "initData: "+year+month );
        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the field values at tap time. The listener must be set first, because it
                // is called without a null check.
                mOnOrderRoomTimeDialogListener.enter(year,month);
            }
        });
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOrderRoomTimeDialogListener.cancle();
            }
        });
        yearPickerView.setOnSelectListener(new YearPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                year=text;
            }
        });
        monthPickerView.setOnSelectListener(new MonthPickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                month=text;
            }
        });
        return view;
    }
    /**
     * The month texts are plain numbers, so March is "3", not "03".
     */
    private void initData(){
        List<String> month=new ArrayList<>();
        for (int i=1;i<=12;i++){
            month.add(""+i);
        }
        yearPickerView.setData(getCurrentYearData());
        monthPickerView.setData(month);
    }

    private List<String> getCurrentYearData(){
        List<String> year=new ArrayList<>();
        // The year is the text before the first "-" of the formatted current date, so this relies
        // on that string starting with the year. A current year N gives N-2 to N+2, five entries
        // with N in the middle.
        String s = DateUtil.dateToStr(DateUtil.getDate());
        String[] split = s.split("-");
        int currentYear=Integer.parseInt(split[0]);
        for(int i=-2;i<=2;i++){
            year.add(""+(currentYear+i));
        }
        return year;
    }
    public void setmOnOrderRoomTimeDialogListener(onOrderRoomTimeDialogListener mOnOrderRoomTimeDialogListener){
        this.mOnOrderRoomTimeDialogListener=mOnOrderRoomTimeDialogListener;
    }
    public interface onOrderRoomTimeDialogListener{
        void cancle();
        void enter(String year, String month);

    }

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
}
