/*
 * Wraps a full-size ScorePickerView that shows MoveTypeBean names. setData keeps the beans and
 * gives their names to the picker in the same order, so a picker index is a bean index.
 * setSelected turns an ID into that index. The picker's text callback is mapped back to a bean by
 * name before it reaches this view's listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.net.wanjian.phonecloudmedicineeducation.bean.MoveTypeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 签到类型滚轮：显示各类型名称，拖动选中后回调该类型的 ID、名称和备注（setSelected 不回调）。
 */
public class MoveTypeSelectView extends FrameLayout {
    private final ScorePickerView mPicker;
    private List<MoveTypeBean> mData = new ArrayList<>();
    private onSelectListener mOnSelectListener;

    public MoveTypeSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPicker = new ScorePickerView(context);
        addView(mPicker, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mPicker.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                if (mOnSelectListener == null) {
                    return;
                }
                // Lookup is by name, so when two types share a name the first one is reported.
                for (MoveTypeBean bean : mData) {
                    if (text.equals(bean.getMoveName())) {
                        mOnSelectListener.onSelect(bean.getMoveID(), bean.getMoveName(), bean.getRemark());
                        return;
                    }
                }
            }
        });
    }

    public void setData(List<MoveTypeBean> data) {
        mData = data;
        List<String> names = new ArrayList<>();
        for (MoveTypeBean bean : data) {
            names.add(bean.getMoveName());
        }
        mPicker.setData(names);
    }

    public void setSelected(String moveID) {
        for (int i = 0; i < mData.size(); i++) {
            // An ID that is not in the list leaves the current selection as it was.
            if (mData.get(i).getMoveID().equals(moveID)) {
                mPicker.setSelected(i);
                return;
            }
        }
    }

    public void setOnSelectListener(onSelectListener listener) {
        mOnSelectListener = listener;
    }

    public interface onSelectListener {
        void onSelect(String moveID, String moveName, String moveRemark);
    }
}
