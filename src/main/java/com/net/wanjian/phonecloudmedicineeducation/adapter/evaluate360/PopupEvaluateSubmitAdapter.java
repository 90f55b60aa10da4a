/*
 * Fills a popup grid with one numbered cell per questionnaire question, using the question's
 * position as its label. A cell is drawn as selected, with white text, when the question's select
 * flag is set, and otherwise in the normal text colour. Items and mContext come from
 * BaseListAdapter.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchMultiEvaluationQuestionListResult.QuestionnaireQuestionListBean;

import java.util.List;

public class PopupEvaluateSubmitAdapter extends BaseListAdapter<QuestionnaireQuestionListBean> {

    public PopupEvaluateSubmitAdapter(Context context) {
        super(context);
    }

    public PopupEvaluateSubmitAdapter(Context context, List<QuestionnaireQuestionListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled cell is reused as is; a new one is inflated only when the list has none to
        // offer.
        if (null == convertView) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_popup_evaluate_submit, parent, false);
        }

        TextView labTextview = ViewHolderUtils.get(convertView, R.id.item_popup_evaluate_submit_grid_tv);
        QuestionnaireQuestionListBean item = getItem(position);
        // Labels are 1-based, so position 0 shows "1" and position 9 shows "10".
        labTextview.setText((position + 1) + "");
        // Both branches set the selected state and colour explicitly, because a reused cell still
        // carries whatever the last question gave it.
        if (item.getSelect()) {
            labTextview.setSelected(true);
            labTextview.setTextColor(mContext.getResources().getColor(R.color.color_text_white));
        } else {
            labTextview.setSelected(false);
            labTextview.setTextColor(mContext.getResources().getColor(R.color.color_video_text));
        }

        return convertView;
    }

}
