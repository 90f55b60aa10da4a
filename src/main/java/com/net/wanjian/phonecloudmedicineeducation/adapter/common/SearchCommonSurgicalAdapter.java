/*
 * Lists surgical search results, one text row per result, showing each surgical name after URL
 * decoding. The base adapter holds the data and inflater and supplies the record for each row to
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
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonSurgicalResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 常见手术搜索Adapter
 */

public class SearchCommonSurgicalAdapter extends RecyclerBaseAdapter<SearchCommonSurgicalResult.Surgical, SearchCommonSurgicalAdapter.ViewHolder> {

    public SearchCommonSurgicalAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchCommonSurgicalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the item_sickness_type_search row layout. It is inflated without attaching to the
        // parent, then rescaled by AutoUtils.
        View view = inflater.inflate(R.layout.item_sickness_type_search, parent, false);
        AutoUtils.auto(view);
        return new SearchCommonSurgicalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchCommonSurgicalAdapter.ViewHolder holder, SearchCommonSurgicalResult.Surgical surgical, int position) {
        // The decoded surgical name overwrites the text on each bind, so a recycled row never
        // keeps an old result.
        holder.itemSicknessTypeSearchContentTv.setText(URLDecoderUtil.getDecoder(surgical.getSurgicalName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by ButterKnife.bind in the constructor through
         * SearchCommonSurgicalAdapter$ViewHolder_ViewBinding.
         */
        @BindView(R.id.item_sickness_type_search_content_tv)
        TextView itemSicknessTypeSearchContentTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
