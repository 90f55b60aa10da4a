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
import com.net.wanjian.phonecloudmedicineeducation.bean.departmentmanage.SearchDepartmentStudyListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * 学习项目列表
 */
public class DMStudyListAdapter extends RecyclerBaseAdapter<SearchDepartmentStudyListResult.Study, DMStudyListAdapter.ViewHolder> {
    private Context mContext;

    /**
     * Mode for the whole list: the exact value "1" shows the fifth line on every row, and any
     * other string hides it. It must not be null, since bind calls equals on it.
     */
    private String flage;

    public DMStudyListAdapter(Context context, String flage) {
        super(context);
        mContext = context;
        this.flage = flage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView adds the row with the parent's layout params.
        View view = inflater.inflate(R.layout.item_dmstudy_search, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchDepartmentStudyListResult.Study value, int position) {
        holder.first_textview.setText("项目名称：" + URLDecoderUtil.getDecoder(value.getStudyName()));
        holder.second_textview.setText("科室：" + URLDecoderUtil.getDecoder(value.getDepartmentName()));
        holder.third_textview.setText("版权：" + URLDecoderUtil.getDecoder(value.getStudyCopyRight()));
        // Completion state "3" draws the time in red; every other state uses the normal text
        // colour. Both branches set the colour because a recycled holder keeps whatever colour its
        // last item had.
        if (value.getStudyPersonIsComplete().equals("3")) {
            holder.fourth_textview.setTextColor(mContext.getResources().getColor(R.color.color_item_red));
            holder.fourth_textview.setText(URLDecoderUtil.getDecoder(value.getTime()));
        } else {
            holder.fourth_textview.setTextColor(mContext.getResources().getColor(R.color.color_text_back1));
            holder.fourth_textview.setText(URLDecoderUtil.getDecoder(value.getTime()));
        }
        // Hidden first and shown only in mode "1", so recycled rows never keep a stale visibility.
        // The fifth line's text is never set in this method.
        holder.fifth_textview.setVisibility(View.GONE);
        if (flage.equals("1")) {
            holder.fifth_textview.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Caches the five text views of one row; the constructor binds them through ButterKnife.
     */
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
