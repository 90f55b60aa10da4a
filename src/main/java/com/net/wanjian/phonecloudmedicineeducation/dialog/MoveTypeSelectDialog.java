/*
 * Bottom-anchored, full-width dialog with a left and a right type selector, each fed a list of
 * MoveTypeBean. getContentView finds the selectors and registers select callbacks that store each
 * side's chosen id, name and remark in that side's three fields. The constructor then loads both
 * lists and preselects the first entry of each by its move id. Enter passes all six stored fields
 * to the listener and cancel notifies it, so the listener must be set before either button is
 * tapped.
 */
package com.net.wanjian.phonecloudmedicineeducation.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.MoveTypeBean;
import com.net.wanjian.phonecloudmedicineeducation.view.MoveTypeSelectView;

import java.util.ArrayList;
import java.util.List;

public class MoveTypeSelectDialog extends LBaseDialog {

    // TextView
    private TextView cancleTextView;
    private TextView enterTextView;

    // MoveTypeSelectView
    private MoveTypeSelectView leftMoveType;
    private MoveTypeSelectView rightMoveType;

    // MoveTypeSelectView 选择值
    private String leftTypeID;
    private String leftTypeName;
    private String leftTypeRemar;

    private String rightTypeID;
    private String rightyTypeName;
    private String rightTypeRemark;

    private List<MoveTypeBean> leftMoveTypeBeanList = new ArrayList<>();
    private List<MoveTypeBean> rightMoveTypeBeanList = new ArrayList<>();


    private onOrderRoomTimeDialogListener mOnOrderRoomTimeDialogListener;

    /**
     * Uses the selector views directly, so getContentView must have run before super returns. The
     * list fields are reassigned from the arguments, so the selectors show the caller's lists.
     */
    public MoveTypeSelectDialog(Context context, List<MoveTypeBean> leftMoveTypeBeanList, List<MoveTypeBean> rightMoveTypeBeanList) {
        super(context);
        this.leftMoveTypeBeanList = leftMoveTypeBeanList;
        this.rightMoveTypeBeanList = rightMoveTypeBeanList;
        leftMoveType.setData(this.leftMoveTypeBeanList);
        rightMoveType.setData(this.rightMoveTypeBeanList);

        // An empty list leaves its selector with nothing preselected. Otherwise the first bean's
        // move id is chosen, so ids ["3", "5"] preselect "3".
        if (this.leftMoveTypeBeanList.size() > 0){
            leftMoveType.setSelected(this.leftMoveTypeBeanList.get(0).getMoveID());
        }

        if (this.rightMoveTypeBeanList.size() > 0){
            rightMoveType.setSelected(this.rightMoveTypeBeanList.get(0).getMoveID());
        }

    }

    @Override
    protected View getContentView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_left_right_type, null);

        cancleTextView = (TextView) view.findViewById(R.id.dialog_select_totate_cancle_tv);
        enterTextView = (TextView) view.findViewById(R.id.dialog_select_totate_enter_tv);

        leftMoveType = (MoveTypeSelectView) view.findViewById(R.id.dialog_left_type_selectview);
        rightMoveType = (MoveTypeSelectView)view.findViewById(R.id.dialog_right_type_selectview);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The values are read at click time, so the listener gets the latest values stored
                // by the two callbacks below.
                mOnOrderRoomTimeDialogListener.enter(leftTypeID, leftTypeName, leftTypeRemar, rightTypeID,rightyTypeName,rightTypeRemark);
            }
        });

        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnOrderRoomTimeDialogListener.cancle();
            }
        });

        leftMoveType.setOnSelectListener(new MoveTypeSelectView.onSelectListener() {
            @Override
            public void onSelect(String moveID, String moveName,String moveRemark) {
                leftTypeID = moveID;
                leftTypeName = moveName;
                leftTypeRemar = moveRemark;
            }
        });

        rightMoveType.setOnSelectListener(new MoveTypeSelectView.onSelectListener() {
            @Override
            public void onSelect(String moveID, String moveName,String moveRemark) {
                rightTypeID = moveID;
                rightyTypeName = moveName;
                rightTypeRemark = moveRemark;
            }
        });

        return view;
    }

    public interface onOrderRoomTimeDialogListener {
       void enter(String leftTypeID, String leftTypeName, String leftTypeRemar, String rightTypeID,String rightyTypeName ,String rightTypeRemark);

        void cancle();
    }

    public void setmOnOrderRoomTimeDialogListener(onOrderRoomTimeDialogListener mOnOrderRoomTimeDialogListener) {
        this.mOnOrderRoomTimeDialogListener = mOnOrderRoomTimeDialogListener;
    }

    @Override
    protected float getWidthScale() {
        return 1f;
    }

    @Override
    protected float getDimAmount() {
        return 0.5f;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }
}
