/*
 * Shows disease search results as a list of one-line rows. Each row is inflated from
 * item_sickness_type_search and adapted by AutoUtils when it is created. ButterKnife fills the
 * holder's text view at that point. On each bind, the row's DiseaseListBean is handed in next to
 * its position, and its disease name is URL-decoded and written into that text view.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.outpatientrecord.SearchDiseaseListByNameResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SicknessTypeSearchAdapter extends RecyclerBaseAdapter<SearchDiseaseListByNameResult.DiseaseListBean, SicknessTypeSearchAdapter.ViewHolder> {

    public SicknessTypeSearchAdapter(Context context) {
        super(context);
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed so the layout's own layout parameters apply, while attachToRoot is
        // false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_sickness_type_search, parent,false);
        // AutoUtils.auto runs once per inflated row, so recycled rows are not adapted a second
        // time on rebind.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDiseaseListByNameResult.DiseaseListBean diseaseListBean, int position) {
        // The disease name arrives encoded and is decoded on every bind, not stored decoded.
        holder.itemSicknessTypeSearchContentTv.setText(URLDecoderUtil.getDecoder(diseaseListBean.getDiseaseName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView itemSicknessTypeSearchContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills itemSicknessTypeSearchContentTv from itemView once per
            // holder, and later binds reuse it.
            ButterKnife.bind(this,itemView);
        }
    }
}
