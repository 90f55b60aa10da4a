/*
 * Shows a list of study links in a RecyclerView, one row per DMSUrl item, with each row's text
 * built from the URL-decoded name and address. Rows whose read flag is "0" get a red trailing
 * marker, and the second text view in every row is hidden.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.departmentmanage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class DMStudyUrlAdapter extends RecyclerBaseAdapter<SearchDepartmentStudyDetailResult.DMSUrl, DMStudyUrlAdapter.ViewHolder> {
    private Context mContext;

    /**
     * The context is kept so the red color resource can be looked up when binding.
     */
    public DMStudyUrlAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_dmscience_video, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDepartmentStudyDetailResult.DMSUrl item, int position) {

        // Name and address are decoded separately and then joined, so a name "Intro" with address
        // "v1" gives "Intro : v1".
        String content1 = URLDecoderUtil.getDecoder(item.getStudyVideoName()) + " : " + URLDecoderUtil.getDecoder(item.getStudyVideoURL());
        holder.second_textview.setVisibility(View.GONE);
        if (item.getUrlIsRead().equals("0")) {
            // Append an "unclicked" marker and color it red
            int beginLab = content1.length();
            content1 += " （未点击）";
            SpannableString ss = new SpannableString(content1);
            // The span starts at beginLab, the length before the marker was appended, so only the
            // marker turns red. For example, a 10-character text is red from index 10 to its new
            // end. EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the span.
            ss.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.color_item_red)), beginLab, content1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            holder.first_textview.setText(ss);
        } else {
            // Read rows get plain text, and setText replaces any colored span left from an earlier
            // bind of this holder.
            holder.first_textview.setText(content1);
        }

    }

    /**
     * Holds a row's two text views; ButterKnife fills them in the constructor, so they are set
     * before any bind.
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
