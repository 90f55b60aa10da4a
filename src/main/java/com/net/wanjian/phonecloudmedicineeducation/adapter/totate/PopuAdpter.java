/*
 * Lists rotation departments, each with its decoded name, date range and a selection icon, and
 * lets the user pick one. Selection state lives in each bean's select flag. getView shows the flag
 * through the icon's selected state. A tap on a row sets the flag on that bean, clears it on every
 * other bean, then calls notifyDataSetChanged so all visible rows redraw. Holders are kept in each
 * row's tag for reuse.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.totate;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.totate.SearchRotationStudentResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 科室选择适配器
 */

public class PopuAdpter extends BaseAdapter {
    private List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> listBeans;
    private Context mContext;

    public PopuAdpter(Context mContext, List<SearchRotationStudentResult.UserIdentityListBean.RotationDepartmentListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View contentView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when no view is recycled; otherwise the holder saved in the
        // tag is reused.
        if (null == contentView) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.item_choice_office, null);
            AutoUtils.auto(contentView);
            holder = new ViewHolder(contentView);
            contentView.setTag(holder);
        } else {
            holder = (ViewHolder) contentView.getTag();
        }
        holder.officeTxt.setText(URLDecoderUtil.getDecoder(listBeans.get(position).getDepartmentName()));
        // Start and end keep only the text before the first space of each formatted timestamp and
        // are shown as "(start——end)".
        holder.timeTxt.setText("("+TimeDateUtils.getTimeStrByMillSeconds(listBeans.get(position).getRotationStartTime()).split(" ")[0] + "——" + TimeDateUtils.getTimeStrByMillSeconds(listBeans.get(position).getRotationEndTime()).split(" ")[0]+")");
        // The icon state is set on every bind, so a recycled row reflects its own bean, not the
        // row it showed before.
        if (listBeans.get(position).isSelect()) {
            holder.officeImg.setSelected(true);
        } else {
            holder.officeImg.setSelected(false);
        }
        final ViewHolder finalViewHolder = holder;
        holder.choice_linear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is final so the listener can use it. The loop sets the flag on that
                // index and clears it everywhere else, so after any tap exactly one bean is
                // selected.
                for (int j=0;j<listBeans.size();j++){
                    if (j==position){
                        listBeans.get(j).setSelect(true);
                        // The icon is updated at once as well; the redraw below then repaints
                        // every row from the flags.
                        finalViewHolder.officeImg.setSelected(true);
                    }else {
                        listBeans.get(j).setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        });

        return contentView;
    }


    /**
     * ButterKnife.bind finds PopuAdpter$ViewHolder_ViewBinding by name to fill these fields. The
     * holder is stored in the row's tag and is not used by a RecyclerView here.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView officeImg;
        TextView officeTxt;
        TextView timeTxt;
        LinearLayout choice_linear;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
