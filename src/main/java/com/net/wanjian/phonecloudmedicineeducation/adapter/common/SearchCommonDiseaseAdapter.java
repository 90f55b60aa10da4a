/*
 * Lists common-disease search results as one text row per result, showing each disease name after
 * URL decoding. The base adapter owns the data and the inflater and calls onBindViewHolder with
 * the record for each row.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchCommonDiseaseResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 常见病种搜索Adapter
 */

public class SearchCommonDiseaseAdapter extends RecyclerBaseAdapter<SearchCommonDiseaseResult.CommonDisease, SearchCommonDiseaseAdapter.ViewHolder> {

    public SearchCommonDiseaseAdapter(Context context) {
        super(context);
    }

    @Override
    public SearchCommonDiseaseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the shared item_sickness_type_search layout. It is inflated through the inherited
        // inflater without being attached to the parent, then rescaled by AutoUtils.
        View view = inflater.inflate(R.layout.item_sickness_type_search, parent, false);
        AutoUtils.auto(view);
        return new SearchCommonDiseaseAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchCommonDiseaseAdapter.ViewHolder holder, SearchCommonDiseaseResult.CommonDisease commonDisease, int position) {
        // Only the name is shown. It is overwritten on every bind, so a recycled row never keeps
        // an earlier result's text.
        holder.itemSicknessTypeSearchContentTv.setText(URLDecoderUtil.getDecoder(commonDisease.getDiseaseName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Filled by ButterKnife.bind in the constructor through
         * SearchCommonDiseaseAdapter$ViewHolder_ViewBinding.
         */
        @BindView(R.id.item_sickness_type_search_content_tv)
        TextView itemSicknessTypeSearchContentTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
