/*
 * Shows mark-sheet scores in a plain ListView-style adapter backed by a fixed list given at
 * construction. getView inflates a row only when no view is offered for reuse, keeps the bound
 * holder in the view's tag, and on every call rewrites the three labelled, URL-decoded texts for
 * position i. The list is held by reference, so a change to it shows up only after the caller has
 * the list redrawn.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.RotationMarkSheetScoreList;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SheetInformTeaAdapter extends BaseAdapter {
    private Context mContext;
    private List<RotationMarkSheetScoreList.RotationMarkSheetListBean> markSheetListBeans;

    public SheetInformTeaAdapter(Context mContext, List<RotationMarkSheetScoreList.RotationMarkSheetListBean> markSheetListBeans) {
        this.mContext = mContext;
        this.markSheetListBeans = markSheetListBeans;
    }

    @Override
    public int getCount() {
        return markSheetListBeans.size();
    }

    @Override
    public Object getItem(int i) {
        return markSheetListBeans.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are not stable if items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A fresh view gets a new holder stored in its tag; a reused view gets its holder back
        // from the tag, so each row view binds its text views only once.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_sheet_inform_tea, null);
            AutoUtils.auto(view);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        // Reads markSheetListBeans.get(i) for each field; an i outside 0..getCount()-1 throws.
        holder.name.setText("病人姓名：" + URLDecoderUtil.getDecoder(markSheetListBeans.get(i).getRotationMarkSheetScorePatientName()));
        holder.number.setText("住院号：" + URLDecoderUtil.getDecoder(markSheetListBeans.get(i).getRotationMarkSheetScoreHospitalNumber()));
        holder.score.setText("得分：" + URLDecoderUtil.getDecoder(markSheetListBeans.get(i).getRotationMarkSheetScoreResult()));
        return view;
    }

    /**
     * Extends RecyclerView.ViewHolder only to hold the bound views; here it lives in the row's tag
     * rather than in a RecyclerView.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.score)
        TextView score;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


}
