/*
 * Renders each search condition as a grid cell that shows the URL-decoded condition name and is
 * highlighted when the bean's select flag is set. The adapter keeps no selection state of its own,
 * so the highlight changes only when the bound list's flags are toggled and the adapter is
 * refreshed.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.BaseListAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.ViewHolderUtils;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationConditionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class EvaluateHomePopGridAdapter extends BaseListAdapter<SearchMultiEvaluationConditionListResult.MultiEvaluationConditionListBean> {
    public EvaluateHomePopGridAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is reused as it is and only a new cell is inflated; the ViewHolderUtils
        // lookup below works on either.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_evaluate_home_pop_grid, parent, false);
        }
        TextView keLlTv = ViewHolderUtils.get(convertView, R.id.item_evaluate_home_pop_grid_tv);
        SearchMultiEvaluationConditionListResult.MultiEvaluationConditionListBean bean = getItem(position);
        keLlTv.setText(URLDecoderUtil.getDecoder(bean.getConditionName()));
        // The select flag drives both the view's selected state and the white text; the else
        // branch resets both, so a recycled cell does not keep an earlier row's highlight.
        if (bean.isSelect()) {
            keLlTv.setSelected(true);
            keLlTv.setTextColor(mContext.getResources().getColor(R.color.color_text_white));
        } else {
            keLlTv.setSelected(false);
            keLlTv.setTextColor(mContext.getResources().getColor(R.color.color_video_text));
        }

        return convertView;

    }
}
