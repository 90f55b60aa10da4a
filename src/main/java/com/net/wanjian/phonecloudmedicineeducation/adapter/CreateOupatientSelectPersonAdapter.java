/*
 * Shows at most one row for a list of UserInfoListBean entries: getItemCount reports 1 when the
 * list holds anything and 0 otherwise, so only the first entry is ever bound. If that entry's true
 * name equals "default", the row switches to add mode. Otherwise the decoded name fills both name
 * texts. Clicks on either layout call onPhotoClick, and clicks on the delete icon call onDelClick,
 * on the listener given to setmOnItemClickListener. That listener must be set before any click,
 * and setmListData swaps the list and redraws.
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

public class CreateOupatientSelectPersonAdapter extends RecyclerView.Adapter<CreateOupatientSelectPersonAdapter.ViewHolder> {

    private Context mContext;

    private List<SearchTeacherInfoResult.UserInfoListBean> mListData;

    /**
     * Read only when a click happens, so it can be assigned after the adapter is attached but must
     * be set before the user taps a row.
     */
    private OnItemClickListener mOnItemClickListener;

    public CreateOupatientSelectPersonAdapter(Context context, List<SearchTeacherInfoResult.UserInfoListBean> listData){
        mContext = context;
        mListData = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_oupatient_select_person,null);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The literal "default" marks a placeholder entry: the name layout is hidden and the add
        // layout shown, so a tap reaches onPhotoClick. The name texts are not touched in this
        // branch, and the delete icon's visibility is never set here, so it keeps whatever the
        // layout gives it.
        if (mListData.get(position).getUserInfoTrueName().equals("default")){
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.GONE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.VISIBLE);
        }else{
            // Both visibilities are set in each branch because a recycled holder may have been in
            // the other mode.
            holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
            holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);

            holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));

            holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
        }
    }

    @Override
    public int getItemCount() {
        // Example: with three users in the list this returns 1, so onBindViewHolder runs only for
        // position 0; an empty list gives no rows. The list must not be null.
        return mListData.size()>0?1:0;
    }

    public void setmListData(List<SearchTeacherInfoResult.UserInfoListBean> listData){
        // The list is stored by reference, and notifyDataSetChanged rebinds the single row so it
        // can switch between add and show mode.
        mListData = listData;
        notifyDataSetChanged();
    }

    public void setmOnItemClickListener(OnItemClickListener clickListener){
        mOnItemClickListener = clickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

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
            ButterKnife.bind(this,itemView);

            // Both layouts share the onPhotoClick handler, so the callback cannot tell add mode
            // from show mode. It has to check the entry at the given position itself.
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
            // getAdapterPosition is read when the tap happens, so the reported position matches
            // the current data.
            itemCreateOupatientSelectPersonDelIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onDelClick(getAdapterPosition());
                }
            });
        }
    }

    /**
     * onPhotoClick and onDelClick receive the adapter position of the clicked row, which with this
     * adapter's single row is 0.
     */
    public interface OnItemClickListener{
        void onPhotoClick(int position);

        void onDelClick(int position);
    }
}
