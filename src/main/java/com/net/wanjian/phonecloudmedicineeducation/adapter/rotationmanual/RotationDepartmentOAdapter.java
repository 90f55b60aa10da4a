/*
 * Lists score detail items as single text rows, drawing title items in fake bold and all other
 * items in normal weight. onBindViewHolder receives each item from RecyclerBaseAdapter and sets
 * the style before the text. The ViewHolder binds its one view through ButterKnife.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchObjectiveScoreDetailResult;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationDepartmentOAdapter extends RecyclerBaseAdapter<SearchObjectiveScoreDetailResult.ShowItem, RotationDepartmentOAdapter.ViewHolder> {
    private Context mContext;

    public RotationDepartmentOAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_rotation_department_o, parent, false);
        AutoUtils.auto(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchObjectiveScoreDetailResult.ShowItem item, final int position) {
        // Calling "1".equals(...) keeps a null IsTitle from throwing; null or any other value
        // takes the plain branch.
        if ("1".equals(item.getIsTitle())) {
            // The paint belongs to this TextView, so the bold flag stays on the view across later
            // binds until it is set again.
            TextPaint tp = holder.first_textview.getPaint();
            tp.setFakeBoldText(true);
            holder.first_textview.setText(item.getShowItemName());
        } else {
            // recycled views may still carry the bold title style
            holder.first_textview.getPaint().setFakeBoldText(false);
            holder.first_textview.setText(item.getShowItemName());
        }
    }

    /**
     * Caches the row's only TextView, which ButterKnife.bind assigns in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
