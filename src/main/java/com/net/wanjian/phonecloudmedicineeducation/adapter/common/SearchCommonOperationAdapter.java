/*
 * Lists common-operation search results, one text row each, showing every operation name after URL
 * decoding. The base adapter keeps the data and inflater and passes each row's record to
 * onBindViewHolder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonOperationResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 常见手术搜索Adapter
 */

public class SearchCommonOperationAdapter extends RecyclerBaseAdapter<SearchCommonOperationResult.Operation, SearchCommonOperationAdapter.ViewHolder> {

    public SearchCommonOperationAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchCommonOperationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the item_sickness_type_search layout with the disease and surgical search
        // adapters. The row is inflated unattached and scaled by AutoUtils.
        View view = inflater.inflate(R.layout.item_sickness_type_search, parent, false);
        com.zhy.autolayout.utils.AutoUtils.auto(view);
        return new SearchCommonOperationAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchCommonOperationAdapter.ViewHolder holder, SearchCommonOperationResult.Operation operation, int position) {
        // The decoded operation name replaces the row's text on every bind, so recycled rows never
        // show a stale name.
        holder.itemSicknessTypeSearchContentTv.setText(URLDecoderUtil.getDecoder(operation.getOperationName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Assigned by ButterKnife.bind in the constructor through
         * SearchCommonOperationAdapter$ViewHolder_ViewBinding.
         */
        @BindView(R.id.item_sickness_type_search_content_tv)
        TextView itemSicknessTypeSearchContentTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
