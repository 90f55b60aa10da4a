/*
 * Shows quick-choice change reasons as rows whose look follows each bean's select flag. A selected
 * bean renders in colorMain with the view's selected state on. An unselected bean renders in
 * color_video_text with it off. A row's look only changes when it is bound again after the bean's
 * flag changes.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.QuickChooseChangeReasonListBean;
import com.zhy.autolayout.utils.AutoUtils;

public class EditTeacherWhyListAdapter extends RecyclerBaseAdapter<QuickChooseChangeReasonListBean, EditTeacherWhyListAdapter.ViewHolder> {

    public EditTeacherWhyListAdapter(Context context) {
        super(context);
        // This reads the base adapter's list at construction time, so the list must already be set
        // by super(context) for this line to run.
        Log.e("", "EditTeacherWhyListAdapter: " + list.size());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_edit_teacher_why_list, parent, false);
        // AutoUtils.auto is applied to each newly inflated row before the holder is created and
        // binds its text view.
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(EditTeacherWhyListAdapter.ViewHolder holder, QuickChooseChangeReasonListBean dictionaryDataBean, int position) {
        holder.itemEditTeacherWhyListTv.setText(dictionaryDataBean.getWhyString());
        // Both branches set the selected state and the text color. A recycled row would otherwise
        // keep the look of the reason it showed before, for example staying in colorMain after
        // moving to an unselected bean.
        if (dictionaryDataBean.isSelect()) {
            holder.itemEditTeacherWhyListTv.setSelected(true);
            holder.itemEditTeacherWhyListTv.setTextColor(context.getResources().getColor(R.color.colorMain));
        } else {
            holder.itemEditTeacherWhyListTv.setSelected(false);
            holder.itemEditTeacherWhyListTv.setTextColor(context.getResources().getColor(R.color.color_video_text));
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemEditTeacherWhyListTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
