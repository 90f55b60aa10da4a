/*
 * Shows the chosen director as a single RecyclerView cell. When the first entry's name is
 * "default" the cell shows an add placeholder instead. The holder passes taps on either layout to
 * onPhotoClick and taps on the delete icon to onDelClick, along with its current adapter position.
 * setmListData swaps the list and redraws. A listener should be set before the user can tap a
 * cell.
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

/**
 * 选着院长
 */

public class SelectDirectorAdapter extends RecyclerView.Adapter<SelectDirectorAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData;
    /**
     * Called from the holders' click handlers at tap time, so it can be set or replaced after the
     * holders exist.
     */
    private OnItemClickListener mOnItemClickListener;

    public SelectDirectorAdapter(Context context, List<SearchTeacherInfoResult.UserInfoListBean> listData) {
        this.mContext = context;
        this.mListData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the item root gets no layout params from the RecyclerView
        // at inflate time.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_oupatient_select_person, null);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //绑定数据
        holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.GONE);

        // A name of "default" marks the placeholder entry: the add layout is shown and the name
        // layout hidden; any other name shows the name layout with the decoded name.
        if (mListData.get(position).getUserInfoTrueName().equals("default")) {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.VISIBLE);
        } else {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);
            // The big and small texts both show the same decoded name.
            holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
            holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
        }
    }

    //数据个数
    @Override
    public int getItemCount() {
        // At most one cell is shown, whatever the list size: 3 entries give 1, an empty list gives
        // 0, so only index 0 is ever bound.
        return mListData.size() > 0 ? 1 : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_create_oupatient_select_person_del_iv)
        ImageView itemCreateOupatientSelectPersonDelIv;
        @BindView(R.id.item_create_oupatient_select_person_small_name_tv)
        TextView itemCreateOupatientSelectPersonSmallNameTv;
        @BindView(R.id.item_create_oupatient_select_person_big_name_tv)
        TextView itemCreateOupatientSelectPersonBigNameTv;
        @BindView(R.id.item_create_oupatient_select_person_show_layout)
        LinearLayout itemCreateOupatientSelectPersonShowLayout;
        @BindView(R.id.item_create_oupatient_select_person_add_layout)
        LinearLayout itemCreateOupatientSelectPersonAddLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            itemCreateOupatientSelectPersonAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at tap time, so it gives the holder's current
                    // place, or RecyclerView.NO_POSITION if it has none.
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });

            itemCreateOupatientSelectPersonShowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });

            itemCreateOupatientSelectPersonDelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDelClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * 更新数据
     */
    public void setmListData(List<SearchTeacherInfoResult.UserInfoListBean> listData) {
        // The list reference is replaced, not copied, and notifyDataSetChanged rebinds the visible
        // cell.
        this.mListData = listData;
        //数据发生改变后，调用notifyDataSetChanged()
        notifyDataSetChanged();
    }

    /**
     * Both callbacks get an adapter position.
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);
        void onDelClick(int position);
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
