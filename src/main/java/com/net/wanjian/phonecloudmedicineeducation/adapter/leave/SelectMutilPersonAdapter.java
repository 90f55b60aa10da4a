/*
 * Shows the people picked for a leave form together with an "add" cell. An item whose true name is
 * the literal "default" is drawn as the add layout, and any other item shows its decoded name in
 * both name views. Clicks on either layout report onPhotoClick and clicks on the delete icon
 * report onDelClick, both with the adapter position. The listener can tell the add cell from a
 * person by looking up the item at that position. The list is held by reference and replaced
 * through setmListData, which refreshes every row.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.leave;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.bean.teacherevent.SearchTeacherInfoResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SelectMutilPersonAdapter extends RecyclerView.Adapter<SelectMutilPersonAdapter.ViewHolder> {

    private Context mContext;
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData;
    /**
     * Must be set with setmOnItemClickListener before any cell is clicked, since the click
     * handlers call it without a null check.
     */
    private SelectMutilPersonAdapter.OnItemClickListener mOnItemClickListener;

    public SelectMutilPersonAdapter(Context context, List<SearchTeacherInfoResult.UserInfoListBean> list) {
        mContext = context;
        mListData = list;
    }

    @Override
    public SelectMutilPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_leave_select_person, null);
        AutoUtils.auto(view);
        return new SelectMutilPersonAdapter.ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // getUserInfoTrueName() must not be null for any item, because equals is called on it
        // directly.
        if (mListData.get(position).getUserInfoTrueName().equals("default")) {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.VISIBLE);
        } else {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
            holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data is supplied.
        return mListData == null ? 0 : mListData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView itemCreateOupatientSelectPersonBigNameTv;
        ImageView itemCreateOupatientSelectPersonDelIv;
        TextView itemCreateOupatientSelectPersonSmallNameTv;
        LinearLayout itemCreateOupatientSelectPersonShowLayout;
        LinearLayout itemCreateOupatientSelectPersonAddLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemCreateOupatientSelectPersonAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition() can be RecyclerView.NO_POSITION (-1) while the item is
                    // being removed, and the listener receives that value unchanged.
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
     * Stores the new reference and calls notifyDataSetChanged, so all rows are rebound against the
     * new list.
     */
    public void setmListData(List<SearchTeacherInfoResult.UserInfoListBean> mListData) {
        this.mListData = mListData;
        this.notifyDataSetChanged();
    }

    public void setmOnItemClickListener(SelectMutilPersonAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * The add and shown layouts both report onPhotoClick; only the delete icon reports onDelClick.
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);
    }
}
