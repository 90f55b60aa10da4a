/*
 * Adapter for teaching-filter rows over SearchEvaluateResult.EventListBean items.
 * onCreateViewHolder inflates item_teach_filter, scales it to the screen with AutoUtils, and wraps
 * it in a ViewHolder. The holder's constructor binds a category label, a tab group and two linear
 * layouts through ButterKnife.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchEvaluateResult;
import com.net.wanjian.phonecloudmedicineeducation.view.TabViewGroupLinearLayout;
import com.zhy.autolayout.utils.AutoUtils;

/**
 * Shares its item type with EvaluateEventHomeAdapter. Its list, inflater and context come from
 * RecyclerBaseAdapter.
 */
public class EvlauteTeachFilterAdapter extends RecyclerBaseAdapter<SearchEvaluateResult.EventListBean ,EvlauteTeachFilterAdapter.ViewHolder> {

    public EvlauteTeachFilterAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row unattached so RecyclerView can add it itself, while parent
        // still supplies layout params.
        View itemView =inflater.inflate(R.layout.item_teach_filter,parent,false);
        //按屏幕尺寸适配ItemView
        AutoUtils.auto(itemView);
        //将xml中的控件实例化
        ViewHolder vh =new ViewHolder(itemView);
        //将ViewHolder返回
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchEvaluateResult.EventListBean evaluateEvent, int position) {

    }

    //将xml中的控件实例化
    public static class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.office_category)
        TextView officeCategory;
        @BindView(R.id.office_details_tab_viewgroup)
        TabViewGroupLinearLayout officeDetailsTabViewgroup;
        @BindView(R.id.tag_layout)
        LinearLayout tagLayout;
        @BindView(R.id.office_isshow)
        LinearLayout officeIsshow;

        /**
         * bind must run after super so the view is stored before the fields are looked up.
         */
        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);

        }

    }
}
