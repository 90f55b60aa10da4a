/*
 * Feeds a RecyclerView from a list of approver beans. Each row shows the URL-decoded approver name
 * or, when the name is the sentinel "default", an add layout instead. getItemCount caps the list
 * at one row, so only the first bean is ever bound. Taps on the add layout, the show layout or the
 * delete icon are passed to an OnItemClickListener with the holder's adapter position.
 * setmOnItemClickListener has to be called before the first tap, because the click handlers read
 * the field directly. setmListData swaps the list and redraws every row.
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
import com.net.wanjian.phonecloudmedicineeducation.bean.ApprovalDetails;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 负责人适配器
 */
public class ApproverAdapter extends RecyclerView.Adapter<ApproverAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The caller's list itself, not a copy. setmListData replaces it.
     */
    private List<ApprovalDetails.ApproverListBean> mListData;

    public ApproverAdapter(Context mContext, List<ApprovalDetails.ApproverListBean> mListData) {
        this.mContext = mContext;
        this.mListData = mListData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_oupatient_select_person,null);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The delete icon is hidden on every row, so in this adapter onDelClick is not reached
        // through the UI.
        holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.GONE);
        // A name equal to "default" marks an empty slot and shows the add layout instead of a
        // name. getApproverTrueName must not return null here.
        if (mListData.get(position).getApproverTrueName().equals("default")){
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.VISIBLE);
        }else {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);
            // The big and small text views both get the same URL-decoded name.
            holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getApproverTrueName()));
            holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getApproverTrueName()));
        }
    }

    @Override
    public int getItemCount() {
        // Returns 1 for any non-empty list and 0 for an empty one. For example, a list of three
        // approvers still yields one row, bound to position 0.
        return mListData.size() > 0 ? 1 : 0;
    }

    /**
     * Not static, so the click handlers can read the adapter's mOnItemClickListener field.
     */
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

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The add and show layouts both call onPhotoClick, so the listener gets the same
            // callback whether or not a name is shown. getAdapterPosition is read at tap time, so
            // the position matches the current data.
            itemCreateOupatientSelectPersonAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mOnItemClickListener.onPhotoClick(getAdapterPosition());
                }
            });
            itemCreateOupatientSelectPersonShowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
    /**
     * Callbacks for row taps. Each receives the tapped holder's adapter position.
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Replaces the list reference and redraws all rows. Because of the one-row cap, only the new
     * list's first bean is displayed.
     */
    public void setmListData(List<ApprovalDetails.ApproverListBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
