/*
 * Shows the chosen people as a list of tiles. An entry whose true name is "default" is drawn as an
 * add tile instead of a person. The adapter keeps the list it is given, and setmListData swaps
 * that list and redraws every row. Taps on a person or the add tile call onPhotoClick, and taps on
 * the delete icon call onDelClick. Each call passes the row's adapter position to the listener set
 * by setmOnItemClickListener.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.applyresource;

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

public class ShowSelectPersonAdapter extends RecyclerView.Adapter<ShowSelectPersonAdapter.ViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    /**
     * Starts true. setIsDelIcon changes it but does not refresh rows, so only rows bound
     * afterwards follow the new value.
     */
    private boolean showDelIcon = true;
    /**
     * This is the caller's list itself, not a copy. Entries added or removed outside need a notify
     * call before the rows change.
     */
    private List<SearchTeacherInfoResult.UserInfoListBean> mListData;
    private Context mContext;

    public ShowSelectPersonAdapter(Context context, List<SearchTeacherInfoResult.UserInfoListBean> data) {
        this.mContext = context;
        this.mListData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_create_leave_select_person, null);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // a "default" entry shows the add button instead of a person
        if (mListData.get(position).getUserInfoTrueName().equals("default")) {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.VISIBLE);
        } else {
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);
            // The decoded name goes into both the big and the small name view. The "default" check
            // above compares the raw, undecoded name.
            holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
            holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
        }
        // The delete icon follows showDelIcon on every row, the add tile included, because this
        // step runs after both branches.
        if (showDelIcon) {
            holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.VISIBLE);
        } else {
            holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // The add entry is counted too when the list holds one. For example, two people plus
        // "default" give three rows.
        return mListData.size();
    }

    public void setmListData(List<SearchTeacherInfoResult.UserInfoListBean> mListData) {
        this.mListData = mListData;
        notifyDataSetChanged();
    }

    public void setIsDelIcon(boolean delIcon) {
        this.showDelIcon = delIcon;
    }

    public void setmOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * The class is not static, so the click handlers read mOnItemClickListener at tap time. A
     * listener set after rows exist is therefore still used.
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemCreateOupatientSelectPersonAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add and show layouts both report onPhotoClick. A receiver that must tell
                    // them apart has to look up the entry at the given position.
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
                    // getAdapterPosition gives the row's current place in the data at tap time,
                    // not the position it was bound at.
                    mOnItemClickListener.onDelClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * Both callbacks take a position into the adapter's current list, as returned by
     * getAdapterPosition.
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);
    }
}
