/*
 * Lists operation types by name, one row each. The rows use the item_sickness_type_search layout,
 * and each name is URL-decoded before it is shown. The adapter holds no state of its own; the
 * inherited RecyclerBaseAdapter supplies the inflater and the data items.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.rotationmanual.SearchOperationTypeListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class RotationManualOperationAdapter extends RecyclerBaseAdapter<SearchOperationTypeListResult.OperationType, RotationManualOperationAdapter.ViewHolder> {

    public RotationManualOperationAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the sickness-type search item layout, the same one
        // RotationManualSuigicalOperationAdapter inflates, so both lists look alike.
        View view = inflater.inflate(R.layout.item_sickness_type_search, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchOperationTypeListResult.OperationType data, int position) {
        //将url编码的给转换成原字符
        holder.itemSicknessTypeSearchContentTv.setText(URLDecoderUtil.getDecoder(data.getOperationTypeName()));

    }

    /**
     * The lone field is assigned by the generated binding class, so it stays package-private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_sickness_type_search_content_tv)
        TextView itemSicknessTypeSearchContentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Populates itemSicknessTypeSearchContentTv from itemView; onBindViewHolder depends on
            // it being set.
            ButterKnife.bind(this, itemView);
        }
    }
}
