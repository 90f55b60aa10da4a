/*
 * Bottom sheet for picking a booking time range. It shows the date held by the
 * CreateOrderDateManager singleton above an LTimePicker. Confirm passes the picker's start and end
 * times to the registered listener, and cancel only notifies it. Neither button dismisses the
 * dialog here, so the listener decides when to close it.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.CreateOrderDateManager;
import com.net.wanjian.phonecloudmedicineeducation.activity.orderevent.LTimePicker;

/**
 * 预约教室选择时间的dialog
 */

public class SelectOrderRoomTimeDialog extends LBaseDialog{
    private String startTime;
    private String endTime;

    private TextView cancleTextView;
    private TextView dateTextView;
    private TextView enterTextView;
    private LTimePicker mLTimePicker;
    private onOrderRoomTimeDialogListener mOnOrderRoomTimeDialogListener;

    public SelectOrderRoomTimeDialog(Context context) {
        super(context);
    }


    @Override
    protected View getContentView() {
        View view= LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_order_room_time,null);
        cancleTextView= (TextView) view.findViewById(R.id.dialog_select_order_room_time_cancle_tv);
        dateTextView= (TextView) view.findViewById(R.id.dialog_select_order_room_time_date_tv);
        enterTextView= (TextView) view.findViewById(R.id.dialog_select_order_room_time_enter_tv);
        mLTimePicker= (LTimePicker) view.findViewById(R.id.dialog_select_order_room_time_timepicker);
        // The date label is set only here, so later changes to the manager's date do not update
        // it.
        dateTextView.setText(CreateOrderDateManager.getInstance().getDate());

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The times are read from the picker at tap time, not cached when the dialog
                // opens.
                mOnOrderRoomTimeDialogListener.enter(mLTimePicker.getStartTime(),mLTimePicker.getEndTime());
            }
        });
        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOrderRoomTimeDialogListener.cancle();
            }
        });
        return view;
    }
    /**
     * Must be set before either button is tapped, because both handlers call the listener without
     * a null check.
     */
    public void setmOnOrderRoomTimeDialogListener(onOrderRoomTimeDialogListener mOnOrderRoomTimeDialogListener){
        this.mOnOrderRoomTimeDialogListener=mOnOrderRoomTimeDialogListener;
    }
    public interface onOrderRoomTimeDialogListener{
        void cancle();
        void enter(String startTime,String endTime);

    }

    /**
     * These three overrides give the base dialog half dimming, bottom gravity and full width.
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
}
