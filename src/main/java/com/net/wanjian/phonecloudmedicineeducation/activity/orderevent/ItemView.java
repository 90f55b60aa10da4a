/*
 * Wraps ScorePickerView so it shows activity-type names but reports the chosen bean instead of its
 * text. setData keeps the bean list and gives the wheel a parallel list of names, so a wheel index
 * is also an index into items. The constructor replaces the base listener so every selection goes
 * through performSelect.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Context;
import android.util.AttributeSet;

import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of education activity types, showing each one's name as given; it reports the chosen item itself.
 */
public class ItemView extends ScorePickerView {

    /**
     * In the same order as the names given to the wheel; setData replaces it as a whole.
     */
    private List<SponsorBasicInfo.EducationActivityTypeListBean> items = new ArrayList<>();
    private onSelectListener mSelectListener;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Goes through super because this class's own setOnSelectListener takes the bean listener.
        // The text passed in is ignored and the index is read back instead.
        super.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                performSelect();
            }
        });
    }

    public void setData(ArrayList<SponsorBasicInfo.EducationActivityTypeListBean> data) {
        items = data;
        List<String> names = new ArrayList<>();
        for (SponsorBasicInfo.EducationActivityTypeListBean item : data) {
            // Null names become empty strings, so the name list keeps one entry per bean.
            names.add(item.getEducationActivityTypeName() == null ? "" : item.getEducationActivityTypeName());
        }
        super.setData(names);
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /** Reports the item now in the middle, as a finished drag does. */
    public void performSelect() {
        int index = getSelectedIndex();
        // Does nothing without a listener, or when the wheel index falls outside the bean list,
        // for example before setData or with an empty list.
        if (mSelectListener != null && index >= 0 && index < items.size()) {
            mSelectListener.onSelect(items.get(index));
        }
    }

    public interface onSelectListener {
        void onSelect(SponsorBasicInfo.EducationActivityTypeListBean selected);
    }
}
