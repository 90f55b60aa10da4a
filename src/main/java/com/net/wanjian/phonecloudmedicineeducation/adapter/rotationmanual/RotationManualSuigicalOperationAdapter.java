/*
 * Shows a list of surgical entries by name, one row each. Each name is URL-decoded into the single
 * text view of the item_sickness_type_search layout. The inherited RecyclerBaseAdapter provides
 * the inflater and calls onBindViewHolder with each Surgical item.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.rotationmanual;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchSurgicalResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationManualSuigicalOperationAdapter extends RecyclerBaseAdapter<SearchSurgicalResult.Surgical, RotationManualSuigicalOperationAdapter.ViewHolder> {

    public RotationManualSuigicalOperationAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares its row layout with RotationManualOperationAdapter, so both holders look up the
        // same view id.
        View view = inflater.inflate(R.layout.item_sickness_type_search, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchSurgicalResult.Surgical data, int position) {
        //将url编码的给转换成原字符
        holder.itemSicknessTypeSearchContentTv.setText(URLDecoderUtil.getDecoder(data.getName()));

    }

    /**
     * The field is package-private so the binding class in this package can assign and clear it.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_sickness_type_search_content_tv)
        TextView itemSicknessTypeSearchContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills itemSicknessTypeSearchContentTv from itemView before any bind call reads it.
            ButterKnife.bind(this, itemView);
        }
    }
}
