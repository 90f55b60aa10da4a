/*
 * Shows the selected teacher as a single RecyclerView row that is either a name card or an add
 * button. A bean whose true name is "default" turns the row into the add button; any other bean
 * shows its decoded name twice, in a large and a small text view. Taps on either layout and on the
 * delete icon are forwarded with the adapter position to the OnItemClickListener set by the
 * caller.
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
   * Starts true. setIsDelIcon changes it without asking for a refresh, so the delete icon follows
   * the new value only when a row is next bound.
   */
  private boolean showDelIcon=true;

  public CreateOupatientSelectPersonAdapter(Context mContext, List<SearchTeacherInfoResult.UserInfoListBean> mListData) {
    this.mContext = mContext;
    this.mListData = mListData;
  }

  @Override
  public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflated with no parent, so the inflater applies no layout params from a parent to the
    // item's root.
    View view = LayoutInflater.from(mContext).inflate(R.layout.item_create_leave_select_person, null);
    AutoUtils.auto(view);
    return new ViewHolder(view);
  }

  @Override
  public void onBindViewHolder(ViewHolder holder, int position) {
    // The true name must be non-null, because equals is called on it directly.
    if (mListData.get(position).getUserInfoTrueName().equals("default")) {
      holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.GONE);
      holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.VISIBLE);
    } else {
      holder.itemCreateOupatientSelectPersonShowLayout.setVisibility(View.VISIBLE);
      holder.itemCreateOupatientSelectPersonAddLayout.setVisibility(View.GONE);
      holder.itemCreateOupatientSelectPersonBigNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
      holder.itemCreateOupatientSelectPersonSmallNameTv.setText(URLDecoderUtil.getDecoder(mListData.get(position).getUserInfoTrueName()));
    }
    if(showDelIcon){ //显示
      holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.VISIBLE);
    }else{
      holder.itemCreateOupatientSelectPersonDelIv.setVisibility(View.GONE);
    }
  }

  @Override
  public int getItemCount() {
    // Reports at most one row: 1 whenever the list has entries and 0 when it is empty. A list of
    // three beans still yields one row, so only the first bean is ever bound.
    return mListData.size() > 0 ? 1 : 0;
  }

  /**
   * The new list must not be null, since getItemCount calls size on it.
   */
  public void setmListData(List<SearchTeacherInfoResult.UserInfoListBean> mListData) {
    this.mListData = mListData;
    notifyDataSetChanged();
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

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      // The add and show layouts both report onPhotoClick with the same position, so a tap reaches
      // the listener the same way whichever layout is visible.
      itemCreateOupatientSelectPersonAddLayout.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // mOnItemClickListener must be set through setmOnItemClickListener before any tap, or
          // this call throws a NullPointerException.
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
        public void onClick(View view) {
          mOnItemClickListener.onDelClick(getAdapterPosition());
        }
      });
    }
  }

  public void setIsDelIcon(boolean b) {
    showDelIcon=b;
  }

  public interface OnItemClickListener {
    void onPhotoClick(int position);//添加老师

    void onDelClick(int position);//是否删除老师
  }

  private OnItemClickListener mOnItemClickListener;

  //设置setter方法
  public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
    this.mOnItemClickListener = mOnItemClickListener;
  }
}
