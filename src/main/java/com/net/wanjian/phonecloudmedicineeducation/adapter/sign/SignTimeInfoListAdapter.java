/*
 * Shows each TimeInfoListBean of a sign event as a single text row. The row holds the start time
 * followed by the event length in minutes. Rows use the item_edit_teacher_why_list layout, with
 * AutoLayout sizing and a Butter Knife-bound TextView. onBindViewHolder works out the text from
 * the bean's start and end values through TimeDateUtils.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.sign;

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
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.zhy.autolayout.utils.AutoUtils;

public class SignTimeInfoListAdapter extends RecyclerBaseAdapter<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean, SignTimeInfoListAdapter.ViewHolder> {

    public SignTimeInfoListAdapter(Context context) {
        super(context);
        // Reads the inherited list right after the base constructor, so that constructor must
        // already have created it. The size is logged at error level with an empty tag.
        Log.e("", "EditTeacherWhyListAdapter: " + list.size());

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_edit_teacher_why_list, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean bean, int position) {

        // Start and end come from the bean as millisecond values and are each turned into time
        // strings by getTimeStrByMillSeconds.
        String time = TimeDateUtils.getTimeStrByMillSeconds(bean.getBaseEventTimeStart());
        // getTwoTimeTween reads both strings with the pattern yyyy-MM-dd HH:mm and unit m. The
        // leading "" turns its result into a String. A span of 45 ends the row as （45分).
        String time2 = "" + TimeDateUtils.getTwoTimeTween(time, TimeDateUtils.getTimeStrByMillSeconds(bean.getBaseEventTimeEnd()), "yyyy-MM-dd HH:mm", "m");
        holder.itemEditTeacherWhyListTv.setText(time + "（" + time2 + "分)");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_edit_teacher_why_list_tv)
        TextView itemEditTeacherWhyListTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
