/*
 * Renders each evaluate record of a student as one line giving the link name and its record count,
 * using the same row layout as the rotation-time adapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.formativeaassessment;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.formativeaassessment.SearchFARotationStudentListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

public class TFAStudentLinkAdapter extends RecyclerBaseAdapter<SearchFARotationStudentListResult.EvaluateRecord,TFAStudentLinkAdapter.ViewHolder> {

    private Context mContext;

    public TFAStudentLinkAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    public TFAStudentLinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // item_tfa_rotationtime is shared with the rotation-time adapter, since both rows need
        // only first_textview.
        View v = inflater.inflate(R.layout.item_tfa_rotationtime, parent, false);
        AutoUtils.auto(v);
        TFAStudentLinkAdapter.ViewHolder vh = new TFAStudentLinkAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TFAStudentLinkAdapter.ViewHolder holder, final SearchFARotationStudentListResult.EvaluateRecord item,  int position) {
        String linkedname_count = "";
        // Name and count are joined first and the whole string is URL-decoded, so the count also
        // passes through the decoder; for example, link L with count 3 is shown as "L： 3 次".
        linkedname_count = item.getLinkName()+"： "+item.getRecordCount();
        holder.first_textview.setText(URLDecoderUtil.getDecoder(linkedname_count)+" 次");
    }
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        /**
         * Binds first_textview in the constructor; a layout without that id throws here.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
