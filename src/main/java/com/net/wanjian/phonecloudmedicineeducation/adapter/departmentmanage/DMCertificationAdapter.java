/*
 * Shows one certified certificate per RecyclerView row. onCreateViewHolder inflates the row layout
 * and scales it with AutoUtils, and the ViewHolder gets its seven text views through ButterKnife.
 * onBindViewHolder then fills them from the OtherBaseEvent item it is handed, each behind a
 * Chinese label. Every text field is passed through URLDecoderUtil.getDecoder before display; only
 * the image count is shown as is.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentBuildOtherEventListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

//已认证 recyclerView 适配器
public class DMCertificationAdapter extends RecyclerBaseAdapter<SearchDepartmentBuildOtherEventListResult.OtherBaseEvent, DMCertificationAdapter.ViewHolder> {

    private Context mContext;

    public DMCertificationAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; inflater comes from
        // RecyclerBaseAdapter.
        View view = inflater.inflate(R.layout.item_dmcertification, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDepartmentBuildOtherEventListResult.OtherBaseEvent item, int position) {

        holder.first_textview.setText("科室：" + URLDecoderUtil.getDecoder(item.getDepartmentName()));
        holder.second_textview.setText("证书分类：" + URLDecoderUtil.getDecoder(item.getClassificationName()));
        holder.third_textview.setText("持有人：" + URLDecoderUtil.getDecoder(item.getUserInfoA()));
        // Start and end are decoded separately and then joined with " - ", so the line reads
        // label, start, dash, end.
        holder.fourth_textview.setText("证书有效期：" + URLDecoderUtil.getDecoder(item.getStartTime()) + " - " + URLDecoderUtil.getDecoder(item.getEndTime()));
        holder.fifth_textview.setText("导入时间：" + URLDecoderUtil.getDecoder(item.getImportTime()));
        holder.sixth_textview.setText("导入方式：" + URLDecoderUtil.getDecoder(item.getImportType()));
        // The image count is not decoded; string concatenation turns the number into text.
        holder.seven_textview.setText("照片数量：" + item.getImageCount());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sixth_textview)
        TextView sixth_textview;
        @BindView(R.id.seven_textview)
        TextView seven_textview;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from view, so a missing or mistyped id fails here, when
            // the holder is created, rather than later in onBindViewHolder.
            ButterKnife.bind(this, view);
        }
    }
}
