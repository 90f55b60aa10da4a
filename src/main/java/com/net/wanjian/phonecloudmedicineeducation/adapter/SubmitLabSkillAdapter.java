/*
 * Lists the names of the training skills in a lab submission result, one text row per
 * TrainTypeListBean. onCreateViewHolder inflates item_submit_lab_skill and ButterKnife binds its
 * TextView. onBindViewHolder then writes the URL-decoded skill name.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SubmitLabSkillResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class SubmitLabSkillAdapter extends RecyclerBaseAdapter<SubmitLabSkillResult.TrainTypeListBean,
                SubmitLabSkillAdapter.ViewHolder> {
    public SubmitLabSkillAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Unlike the other adapters here, the row is not passed to AutoUtils.auto, so it keeps the
        // sizes declared in the layout.
        View view=inflater.inflate(R.layout.item_submit_lab_skill,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SubmitLabSkillResult.TrainTypeListBean bean, int position) {
        // Only the text is set, so a recycled row never shows stale content. Each bind overwrites
        // the only field the row has.
        holder.itemSubmitLabSkillTv.setText(URLDecoderUtil.getDecoder(bean.getTrainTypeName()));
    }
    /**
     * Package-private, so only code in this package can refer to the holder type directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_submit_lab_skill_tv)
        TextView itemSubmitLabSkillTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
