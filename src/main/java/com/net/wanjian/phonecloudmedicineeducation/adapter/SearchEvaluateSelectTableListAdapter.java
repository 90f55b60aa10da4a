/*
 * Shows a RecyclerView list of questionnaires as one text row per bean. The inflater and the list
 * are inherited from RecyclerBaseAdapter, and the bind method receives a bean along with its
 * position. Each row is inflated, its sizes are adjusted with AutoUtils, and the URL-decoded
 * questionnaire name is written into the row's only TextView. The holder gets that view through
 * ButterKnife.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionNaireListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class SearchEvaluateSelectTableListAdapter extends RecyclerBaseAdapter<SearchQuestionNaireListResult.QuestionnaireListBean, SearchEvaluateSelectTableListAdapter.ViewHolder> {

    public SearchEvaluateSelectTableListAdapter(Context context) {
        super(context);
        Log.e("", "EditTeacherWhyListAdapter: "+list.size() );
    }

    @Override
    public SearchEvaluateSelectTableListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so layout params apply, but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.item_edit_teacher_why_list, parent, false);
        // AutoUtils from the AutoLayout library adjusts the inflated row's layout sizes to the
        // screen before the holder looks up its views.
        AutoUtils.auto(view);
        return new SearchEvaluateSelectTableListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchEvaluateSelectTableListAdapter.ViewHolder holder, SearchQuestionNaireListResult.QuestionnaireListBean bean, int position) {
        // Names arrive URL-encoded and are decoded before display.
        holder.itemEditTeacherWhyListTv.setText(URLDecoderUtil.getDecoder(bean.getQuestionnaireName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_edit_teacher_why_list_tv)
        TextView itemEditTeacherWhyListTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
