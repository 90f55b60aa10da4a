/*
 * Supplies a ListView-style list of activity types; each row shows the decoded type name and its
 * decoded event count. getView inflates a row only when no recycled view is given and stores the
 * holder in the view's tag so later calls reuse it. It then recolours the label from the bean's
 * select flag and sets both texts. Rows read the list passed to the constructor directly, so
 * changes to that list appear once the owning view is notified.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.TeachEventLeftListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class TeacherEventLeftAdapter extends BaseAdapter {
    /**
     * Held by reference rather than copied, so callers that change this list change what getCount
     * and getView see.
     */
    private List<TeachEventLeftListResult.EducationActivityTypeListBean> listBeans;
    private Context mContext;
    private int checkId;

    public TeacherEventLeftAdapter(Context mContext, List<TeachEventLeftListResult.EducationActivityTypeListBean> listBeans) {
        this.mContext = mContext;
        this.listBeans = listBeans;
    }

    public void setCheckID(int checkId) {
        this.checkId = checkId;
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
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        // A null convertView means no recycled row is available, so a new row is inflated and its
        // holder attached as the tag; otherwise the holder stored in the tag is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_event_leftlist, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a colour because a recycled view keeps the colour of the row it last
        // showed; selected rows get one colour and all others the default text colour.
        if (listBeans.get(position).isSelect()) {
            mViewHolder.item_left_txt.setTextColor(Color.parseColor("#5faee3"));
        }else {
            mViewHolder.item_left_txt.setTextColor(Color.parseColor("#333333"));
        }

        mViewHolder.setItemLeftTxt(URLDecoderUtil.getDecoder(listBeans.get(position).getEducationActivityTypeName()));
        // The count is decoded like the name before it is displayed.
        mViewHolder.setNumTv(URLDecoderUtil.getDecoder(listBeans.get(position).getEventCount()));
        return convertView;
    }

    /**
     * Holds the three bound views of one row and is kept in the row view's tag between getView
     * calls.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_left)
        LinearLayout item_left;
        @BindView(R.id.item_left_txt)
        TextView item_left_txt;
        @BindView(R.id.tab_num_tv)
        TextView tab_num_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setItemLeftTxt(String s) {
            this.item_left_txt.setText(s);
        }

        public void setNumTv(String s) {
            this.tab_num_tv.setText(s);
        }
    }
}
