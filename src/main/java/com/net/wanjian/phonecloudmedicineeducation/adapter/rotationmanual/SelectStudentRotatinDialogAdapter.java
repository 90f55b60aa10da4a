/*
 * Shows a list of ItemUtilsBean entries as rows, each with a decoded source name and a selected or
 * unselected icon. Tapping a row's linear layout flips that item's select flag and swaps its icon.
 * The selection is stored on the item beans themselves, not in the adapter, so binding the same
 * item again shows the same state. Rows are inflated in onCreateViewHolder and filled in
 * onBindViewHolder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.ItemUtilsBean;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SelectStudentRotatinDialogAdapter extends RecyclerBaseAdapter<ItemUtilsBean, SelectStudentRotatinDialogAdapter.ViewHolder> {
    public SelectStudentRotatinDialogAdapter(Context context) {
        super(context);
    }

    /**
     * Holds only the most recently created holder: each onCreateViewHolder call overwrites it.
     * getViewHolder therefore returns the last inflated row, not the row for any particular
     * position, and null before the first row is created.
     */
    ViewHolder vh;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_select_student_rotationmanual_dialog, parent, false);
        // AutoUtils.auto adapts the inflated row's sizes through the autolayout library before the
        // holder binds its views.
        AutoUtils.auto(v);
        vh = new ViewHolder(v);
        return vh;
    }

    public ViewHolder getViewHolder() {
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final ItemUtilsBean item, int position) {
        // The name is passed through URLDecoderUtil.getDecoder before it is shown.
        String arrivalSourceName = URLDecoderUtil.getDecoder(item.getSourceName());
        holder.show_info_textview.setText(arrivalSourceName);

        // The icon is set from the current flag on every bind, because a recycled holder still
        // carries the previous item's background.
        if (item.isSelect()) {
            holder.item_select_rotation_dialog_imageview.setBackgroundResource(R.mipmap.leave_type_select_button);
        } else {
            holder.item_select_rotation_dialog_imageview.setBackgroundResource(R.mipmap.leave_type_uncheck_button);
        }
        // A new listener is set on each bind, capturing this item and holder. It flips the flag
        // first and then draws the icon for the new value. For example, an unselected item becomes
        // selected and shows leave_type_select_button. No adapter notification is made.
        holder.rotationmanualsource_LinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                item.setSelect(!item.isSelect());
                if (item.isSelect()) {
                    holder.item_select_rotation_dialog_imageview.setBackgroundResource(R.mipmap.leave_type_select_button);
                } else {
                    holder.item_select_rotation_dialog_imageview.setBackgroundResource(R.mipmap.leave_type_uncheck_button);
                }
            }
        });
    }


    /**
     * The four fields are filled by ButterKnife.bind in the constructor, through the matching
     * ViewBinding class, by resource ID.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_select_student_rotation_dialog_relativeLayout;
        LinearLayout rotationmanualsource_LinearLayout;
        ImageView item_select_rotation_dialog_imageview;
        TextView show_info_textview;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
