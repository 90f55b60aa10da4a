/*
 * Lists standard professional entries as two-column rows of name and value in a RecyclerView. The
 * entry at position 0 is drawn in bold as a header, and an empty value is shown as "--". Holders
 * are inflated from item_rotation_process_standard_dp and bound by ButterKnife.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchStandardProfessionalListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 轮转标准适配器
 */
public class ViewRotationProcessStandardDPAdapter  extends RecyclerBaseAdapter<SearchStandardProfessionalListResult.StandardProfessional,ViewRotationProcessStandardDPAdapter.ViewHolder> {

    /**
     * Most recently created holder, returned by getViewHolder.
     */
    ViewHolder vh;

    public ViewRotationProcessStandardDPAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.item_rotation_process_standard_dp, parent, false);
        AutoUtils.auto(v);
        vh = new ViewHolder(v);
        return vh;
    }

    public ViewHolder getViewHolder() {
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchStandardProfessionalListResult.StandardProfessional item, int position) {
        // Only the header row at position 0 sets fake bold on both texts.
        if (position==0){
            holder.first_textview.getPaint().setFakeBoldText(true);
            holder.second_textview.getPaint().setFakeBoldText(true);
        }
        holder.first_textview.setText(URLDecoderUtil.getDecoder(item.getName()));
        // Unlike the name, the value is decoded only when it is non-empty; "" becomes "--", in the
        // header row as well.
        if (item.getValue().equals("")) {
            holder.second_textview.setText("--");
        } else {
            holder.second_textview.setText(URLDecoderUtil.getDecoder(item.getValue()));
        }
    }

    /**
     * Two text views, bound from the annotated ids in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
