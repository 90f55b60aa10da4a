/*
 * Shows each reflection question of a disease study read-only, with the student's submitted answer
 * and, once reviewed, the teacher's feedback. onCreateViewHolder inflates and scales the row, and
 * onBindViewHolder fills it from one ReflectionQuestion in three blocks. The first is the numbered
 * question text with its image grid, and the second is the decoded answer with the student's image
 * grid. The third is a feedback block whose content depends on getIsFeedBack. Every image grid
 * opens HomeWorkPhotoLookActivity at the tapped photo, and no grid handles deletion.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

public class DiseaseStudyViewQuestionAdapter extends RecyclerBaseAdapter<SearchReflectionQuestionDetailResult.ReflectionQuestion, DiseaseStudyViewQuestionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * All three image adapter fields are reassigned on every bind, so each holds only the adapter
     * of the most recently bound row.
     */
    private StudentActivityWorkImageAdapter imageAdapter1;
    private StudentActivityWorkImageAdapter imageAdapter2;
    private StudentActivityWorkImageAdapter imageAdapter3;

    public DiseaseStudyViewQuestionAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public DiseaseStudyViewQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_diseasestudy_view_question, viewGroup, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchReflectionQuestionDetailResult.ReflectionQuestion item, final int itemPosition) {

        holder.second_textview.setText(URLDecoderUtil.getDecoder(item.getReflectionQuestionName()));
        // The label counts from one, so itemPosition 0 gives 1 and itemPosition 4 gives 5.
        holder.first_textview.setText("思考题" + (itemPosition + 1) + ":");
        // A fresh four-column layout manager and adapter are set on each bind, since a recycled
        // holder would otherwise still show another row's images.
        holder.first_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(mContext, item.getQuestionImageUrlList(), false);
        holder.first_image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // The viewer opens only on API 16 or newer, with the tapped index and this grid's
                // full URL list; older versions ignore the tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(context, HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", item.getQuestionImageUrlList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
            }
        });

        // Shows the student's answer as plain text. Unlike the answering adapter, this one has no
        // edit box or watcher.
        holder.third_textview.setText(URLDecoderUtil.getDecoder(item.getResultContent()));
        holder.second_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter2 = new StudentActivityWorkImageAdapter(mContext, item.getStudentImageUrlList(), false);
        holder.second_image_recycler.setAdapter(imageAdapter2);
        imageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(context, HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", item.getStudentImageUrlList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {
            }
        });

        // The null check comes first, so a question without the flag takes the unreviewed branch
        // instead of throwing NullPointerException. Only the exact string "1" counts as reviewed.
        if (item.getIsFeedBack() != null && item.getIsFeedBack().equals("1")) {
            // The score is appended as given, so a score of 85 shows as (85分).
            holder.fourth_textview.setText("导师批览： (" + item.getTeacherFeedbackScore() + "分)");
            // Both branches set visibility explicitly, because a recycled holder may still carry
            // the hidden or shown state of its previous row.
            holder.fifth_textview.setVisibility(View.VISIBLE);
            // This adapter only changes the visibility of sexth_textview and never sets its text.
            holder.sexth_textview.setVisibility(View.VISIBLE);
            holder.third_image_recycler.setVisibility(View.VISIBLE);

            holder.fifth_textview.setText(URLDecoderUtil.getDecoder(item.getTeacherFeedback()));
            holder.third_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
            // The teacher's image grid is built only in this branch, so an unreviewed row keeps
            // whatever adapter the holder already had, hidden.
            imageAdapter3 = new StudentActivityWorkImageAdapter(mContext, item.getTeacherImageUrlList(), false);
            holder.third_image_recycler.setAdapter(imageAdapter3);
            imageAdapter3.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
                @Override
                public void onPhotoClick(int position) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        Intent intent = new Intent(context, HomeWorkPhotoLookActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putInt("currentPosition", position);
                        bundle.putSerializable("imgurls", item.getTeacherImageUrlList());
                        intent.putExtras(bundle);
                        context.startActivity(intent);
                    }
                }

                @Override
                public void onDelClick(int position) {
                }
            });
        } else {
            // Unreviewed rows show a fixed label and hide fifth_textview, sexth_textview and the
            // teacher's image grid.
            holder.fourth_textview.setText("导师批览： 未批览");
            holder.fifth_textview.setVisibility(View.GONE);
            holder.sexth_textview.setVisibility(View.GONE);
            holder.third_image_recycler.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the nine row views, bound by ButterKnife in the constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.first_image_recycler)
        RecyclerViewX first_image_recycler;
        @BindView(R.id.third_textview)
        TextView third_textview;
        @BindView(R.id.second_image_recycler)
        RecyclerViewX second_image_recycler;
        @BindView(R.id.fourth_textview)
        TextView fourth_textview;
        @BindView(R.id.fifth_textview)
        TextView fifth_textview;
        @BindView(R.id.sexth_textview)
        TextView sexth_textview;
        @BindView(R.id.third_image_recycler)
        RecyclerViewX third_image_recycler;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
