/*
 * Shows chosen people in a RecyclerView, where a row is either a name card or an add button
 * depending on the entry's name, and reports taps back through a listener. The caller supplies the
 * list and a state flag at construction and can replace the list later with setmListData. Each
 * holder binds its views when created, then routes its three clickable views to the adapter's
 * listener field, so setmOnItemClickListener must be called before any row can be tapped; the
 * handlers call the listener without a null check.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SelectPersonAdapter extends RecyclerView.Adapter<SelectPersonAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData;
    /**
     * When 1, the delete icon is hidden on each bound row; any other value leaves the icon's
     * visibility as the layout or an earlier bind set it.
     */
    private int state;

    public SelectPersonAdapter(Context mContext, List<SearchTeacherInfoResult.UserInfoListBean> mListData, int state) {
        this.mContext = mContext;
        this.mListData = mListData;
        this.state = state;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's layout_ attributes from the XML are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_oupatient_select_person, null);

        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // An entry whose name is exactly "default" acts as a placeholder and shows only the add
        // layout; any other name shows the card with the decoded name in both text views. A null
        // name throws here.
        if (mListData.get(position).getUserInfoTrueName().equals("default")) {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.VISIBLE);

        } else {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
            holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
        }

        if (state == 1) {
            holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {

        // Reports at most one row whatever the list length: three entries give 1 and an empty list
        // gives 0, so only position 0 is ever bound.
        return mListData.size()>0?1:0;
    }

    public void setmListData(List<SearchTeacherInfoResult.UserInfoListBean> mListData) {
        this.mListData = mListData;
        // The new list is held by reference, and every row is redrawn after the swap.
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {

        void onPhotoClick(int pos);

        void onDelClick(int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.item_create_oupatient_select_person_big_name_tv)
        TextView itemCreateOupatientSelectPersonBigNameTv;
        @BindView(R.id.item_create_oupatient_select_person_del_iv)
        ImageView itemCreateOupatientSelectPersonDelIv;
        @BindView(R.id.item_create_oupatient_select_person_small_name_tv)
        TextView itemCreateOupatientSelectPersonSmallNameTv;
        @BindView(R.id.item_create_oupatient_select_person_show_layout)
        LinearLayout itemCreateOupatientSelectPersonShowLayout;
        @BindView(R.id.item_create_oupatient_select_person_add_layout)
        LinearLayout itemCreateOupatientSelectPersonAddLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemCreateOupatientSelectPersonAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });

            itemCreateOupatientSelectPersonShowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The name card fires the same onPhotoClick callback as the add layout, so the
                    // listener sees the same call for either view.
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });

            itemCreateOupatientSelectPersonDelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onDelClick(getAdapterPosition());
                }
            });

        }
    }
}
