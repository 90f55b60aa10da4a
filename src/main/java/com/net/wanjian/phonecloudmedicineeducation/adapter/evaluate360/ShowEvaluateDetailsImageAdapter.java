/*
 * Shows the images attached to a questionnaire recovery detail, one image per row. The adapter
 * keeps its own imageList from the constructor and uses it both for the row count and for each
 * row's image id, rather than the bean passed to onBindViewHolder. Each ViewHolder is an inner
 * class that uses the adapter's mContext. It finds its ImageView once, then loads a photo URL
 * built from the decoded image id and the stored hospital id, with R.mipmap.logo as the
 * placeholder.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionnaireRecoveryDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

public class ShowEvaluateDetailsImageAdapter extends RecyclerBaseAdapter<SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoverImageListBean, ShowEvaluateDetailsImageAdapter.ViewHolder> {
    private Context mContext;
    private List<SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoverImageListBean> imageList;

    public ShowEvaluateDetailsImageAdapter(Context context, List<SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoverImageListBean> imageList) {
        super(context);
        mContext = context;
        this.imageList = imageList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with no parent, so the layout root gets no parent-based layout
        // params here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_show_lab_operation, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SearchQuestionnaireRecoveryDetailResult.QuestionnaireRecoverImageListBean myOverallRatingListBean, int position) {
        // The image id is read from imageList at this position; the bean argument is ignored, so
        // imageList must hold the rows in the order they are shown.
        holder.setImageView(URLDecoderUtil.getDecoder(imageList.get(position).getQuestionnaireRecoverImageID()));
    }

    @Override
    public int getItemCount() {
        // A null imageList counts as zero rows, so no row is bound and imageList.get is never
        // reached.
        return imageList == null ? 0 : imageList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // The ImageView is found once per holder and reused on every later bind.
            imageView = (ImageView) itemView.findViewById(R.id.item_show_lab_photo_iv);
        }

        public void setImageView(String id) {
            PicassoUtil.loadImage(mContext, HttpUtil.getEvaluateDetailsPhoto(id, SharedXmlUtil.getInstance().getHospitalId()), R.mipmap.logo, imageView);
        }

    }

}
