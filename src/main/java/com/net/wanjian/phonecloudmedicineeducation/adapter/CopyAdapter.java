/*
 * Shows the carbon-copy recipients of an approval in a RecyclerView, one row per
 * CarbonCopyListBean. Each row uses the person layout that CreateOupatientSelectPersonAdapter also
 * uses, but always in show mode: the delete icon and the add layout are hidden, and the
 * recipient's decoded true name fills both name texts. Clicks on the row layouts or the delete
 * icon are passed, with the row's adapter position, to the listener set through
 * setmOnItemClickListener. The listener must be set before a row is clicked. setmListData replaces
 * the list and redraws.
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

public class CopyAdapter extends RecyclerView.Adapter<CopyAdapter.ViewHolder> {

    private Context mContext;

    /**
     * Must not be null, since getItemCount calls size on it directly.
     */
    private List<ApprovalDetails.CarbonCopyListBean> mListData;

    /**
     * Read only inside click handlers, so it may be set after the holders are created, as long as
     * this happens before a click.
     */
    private

    OnItemClickListener mOnItemClickListener;

    public CopyAdapter(Context context, List<ApprovalDetails.CarbonCopyListBean> listData) {
        mContext = context;
        mListData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_oupatient_select_person, null);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All three visibilities are reset at every bind because holders are recycled. Here they
        // always leave only the show layout visible, so of the three handlers only the show
        // layout's can fire.
        holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.GONE);
        holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
        holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);

        // The same decoded name goes into both the big and the small name text.
        holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getCarbonCopyTrueName()));

        holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getCarbonCopyTrueName()));
    }

    @Override
    public int getItemCount() {
        return mListData.size();
    }

    public void setmListData(List<ApprovalDetails.CarbonCopyListBean> listData) {
        mListData = listData;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener clickListener) {
        mOnItemClickListener = clickListener;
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
            // Listeners are attached once per holder, not per bind. getAdapterPosition is read at
            // click time, so the position reflects the current data even after items have moved.
            ButterKnife.bind(this, itemView);

            itemCreateOupatientSelectPersonAddLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
     * onPhotoClick is called for the show or add layout and onDelClick for the delete icon, each
     * with the clicked row's adapter position.
     */
    public interface OnItemClickListener {
        void onPhotoClick(int position);

        void onDelClick(int position);
    }
}
