/*
 * Lets callers work with train-level beans on a wheel that only knows strings. setData keeps the
 * bean list and gives the parent one name per bean in the same order, so a wheel index is also an
 * index into items. The constructor takes the parent's string listener for itself, so every
 * selection on the wheel goes through performSelect, which maps the centred index back to its
 * bean.
 */
package com.net.wanjian.phonecloudmedicineeducation.activity.orderevent;

import android.content.Context;
import android.util.AttributeSet;

import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SponsorBasicInfo;
import com.net.wanjian.phonecloudmedicineeducation.view.ScorePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of train levels, showing each one's name as given; it reports the chosen item itself.
 */
public class TrainLevelItemView extends ScorePickerView {

    /**
     * Kept in step with the names given to the wheel; setData replaces the reference rather than
     * copying the list.
     */
    private List<SponsorBasicInfo.TrainLevelBean> items = new ArrayList<>();
    private onSelectListener mSelectListener;

    public TrainLevelItemView(Context context) {
        this(context, null);
    }

    public TrainLevelItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSelectListener(new ScorePickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                performSelect();
            }
        });
    }

    public void setData(ArrayList<SponsorBasicInfo.TrainLevelBean> data) {
        items = data;
        List<String> names = new ArrayList<>();
        for (SponsorBasicInfo.TrainLevelBean item : data) {
            // A null name becomes an empty entry instead of being skipped, which keeps each wheel
            // position lined up with its bean.
            names.add(item.getTrainLevelName() == null ? "" : item.getTrainLevelName());
        }
        super.setData(names);
    }

    /**
     * This overloads the parent's setter because the listener type differs; the parent's listener
     * stays the one set in the constructor.
     */
    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /** Reports the item now in the middle, as a finished drag does. */
    public void performSelect() {
        int index = getSelectedIndex();
        // An index outside the list, such as before any data is set, reports nothing.
        if (mSelectListener != null && index >= 0 && index < items.size()) {
            mSelectListener.onSelect(items.get(index));
        }
    }

    public interface onSelectListener {
        void onSelect(SponsorBasicInfo.TrainLevelBean selected);
    }
}
