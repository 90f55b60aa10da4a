/*
 * Bottom sheet that lets the user pick a year and month as a search filter, or choose no date at
 * all. Two StringView wheels hold the choices. The year wheel lists the three previous years, the
 * current year and a "不选择日期" entry. The month wheel starts with one blank entry and is filled with
 * "01月" to "12月" only after a real year is picked. The picks are kept in yearSelected and
 * monthSelected, and confirm sends "year-month" with an unpadded month, or an empty string when no
 * year is chosen. The constructor presets the wheels from initString, so yearItemView and
 * monthItemView must already be set when super(context) returns.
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

/**
 * 搜索框选择年月的dialog
 */

public class SearchTeacherEventTimeDialog extends LBaseDialog{
    /**
     * True while the month wheel shows only the blank placeholder, so the next real year pick must
     * load the twelve months.
     */
    private boolean init=true;
    private String initString="";
    private StringView yearItemView;
    private StringView monthItemView;
    private TextView cancleTextView;
    private TextView enterTextView;
    private String yearSelected;
    private String monthSelected;
    private onSearchTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener;
    private String selectedYearMonth="";
    public SearchTeacherEventTimeDialog(Context context,String initString) {
        super(context);
        this.initString=initString;
        // "月份" presets the no-date state: the year is cleared, the year wheel moves to "不选择日期" and
        // the month wheel holds a single blank entry.
        if (initString.equals("月份")){
            this.initString="";
            yearSelected="";
            yearItemView.setSelected("不选择日期");
            List<String> allMonth=new ArrayList<>();
            allMonth.add("");
            monthItemView.setData(allMonth);
        }else if (!"".equals(this.initString)&&null!=this.initString){
            String year=initString.substring(0,4);
            yearSelected=year;
            yearItemView.setSelected(year);
            List<String> allMonth=new ArrayList<>();
            for (int i=1;i<=12;i++){
                allMonth.add((i<10?"0":"")+i+"月");
            }
            monthItemView.setData(allMonth);

            String month=initString.substring(5);
            int monthInt=Integer.parseInt(month,10);
            monthSelected=String.valueOf(monthInt);
            monthItemView.setSelected((monthInt<10?"0":"")+monthInt+"月");
            // The months are already loaded, so a later year pick keeps this month instead of
            // resetting to January.
            init = false;
        }

    }

    @Override
    protected View getContentView() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.search_teacher_event_time_dialog,null);
        cancleTextView= (TextView) view.findViewById(R.id.dialog_select_order_room_time_cancle_tv);
        enterTextView= (TextView) view.findViewById(R.id.dialog_select_order_room_time_enter_tv);
        yearItemView= (StringView) view.findViewById(R.id.year);
        monthItemView= (StringView) view.findViewById(R.id.month);

        List<String> allYear=new ArrayList<>();
        final List<String> allMonth=new ArrayList<>();
        final List<String> emptyMonth=new ArrayList<>();
        emptyMonth.add("");


        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);
        // The default index 4 is the fifth entry, "不选择日期".
        int itemInitYear=4;
        // For a current year N this adds N-3, N-2, N-1 and N at indices 0 to 3. When initString's
        // year equals N, every pass overwrites itemInitYear, so it ends at 3, the current year.
        // Any other year leaves it at 4.
        for (int index = 0; index <  4; index++) {
            if (!"".equals(initString)&&null!=initString) {
                int year = Integer.parseInt(initString.substring(0, 4));
                if (nowYear==year){
                    itemInitYear=index;
                }
            }
            allYear.add(String.valueOf(nowYear-3+index));
        }
        allYear.add("不选择日期");

        for (int i=1;i<=12;i++){
            allMonth.add((i<10?"0":"")+i+"月");
        }
        yearItemView.setData(allYear);
        // The month wheel starts with only the blank entry until a year is chosen.
        monthItemView.setData(emptyMonth);

        yearItemView.setSelected(itemInitYear);
        monthItemView.setSelected(0);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chosen year with monthSelected "7" gives "<year>-7", with no zero padding.
                // setListener must be called first, because the listener is used without a null
                // check.
                String date="";

                if (yearSelected!=null&&!yearSelected.equals("")){
                    date=yearSelected+"-"+monthSelected;
                }else{
                    date="";
                }
                mOnEditTeacherEventTimeDialogListener.enter(date);
            }
        });
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnEditTeacherEventTimeDialogListener.cancel();
            }
        });
        yearItemView.setOnSelectListener(new StringView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // Choosing no date empties the month wheel and sets init again, so a later year
                // pick reloads the months.
                if (text.equals("不选择日期")){
                    monthItemView.setData(emptyMonth);
                    yearSelected="";
                    init = true;
                    selectedYearMonth="";
                }else{
                    yearSelected=text;
                    // The first real year after the blank state loads the months and defaults to
                    // "01月" and monthSelected "1". Later year changes keep the month already
                    // chosen.
                    if (init){
                        monthItemView.setData(allMonth);
                        init = false;
                        monthItemView.setSelected(0);
                        monthSelected="1";
                    }
                    selectedYearMonth=yearSelected+"-"+monthSelected;
                }
            }
        });
        monthItemView.setOnSelectListener(new StringView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                // The blank placeholder clears the month.
                if (text.equals("")){
                    monthSelected="";
                }else{
                    // Parses the first two characters base 10, so "07月" gives 7 and monthSelected
                    // "7".
                    StringBuilder sb = new StringBuilder(text);
                    int month = Integer.parseInt(sb.substring(0,2), 10);
                    monthSelected=String.valueOf(month);
                    selectedYearMonth=yearSelected+"-"+monthSelected;
                }
            }
        });
        return view;
    }
    public void setListener(onSearchTeacherEventTimeDialogListener mOnEditTeacherEventTimeDialogListener){
        this.mOnEditTeacherEventTimeDialogListener=mOnEditTeacherEventTimeDialogListener;
    }
    public interface onSearchTeacherEventTimeDialogListener{
        void cancel();
        void enter(String result);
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
