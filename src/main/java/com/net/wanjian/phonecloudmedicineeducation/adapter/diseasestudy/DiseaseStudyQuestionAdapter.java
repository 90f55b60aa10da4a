/*
 * Shows each reflection question of a disease study as a list row where the student answers it: a
 * numbered label, the decoded question text, the question's image grid, an editable answer and a
 * grid of the student's own images. onCreateViewHolder inflates and scales the row, and
 * onBindViewHolder fills it. It also wires callbacks that pass every edit to the hosting
 * DiseaseStudyQuestionListActivity through setContent, addImage and removeImage, along with the
 * row's position. The adapter keeps no answers itself, so the context it is given must be that
 * activity.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.diseasestudy;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.DiseaseStudyQuestionListActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

public class DiseaseStudyQuestionAdapter extends RecyclerBaseAdapter<SearchReflectionQuestionDetailResult.ReflectionQuestion, DiseaseStudyQuestionAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Both image adapter fields are replaced on every bind, so after scrolling they hold the
     * adapters of whichever row was bound last, not of any particular row.
     */
    private StudentActivityWorkImageAdapter imageAdapter1;
    private StudentActivityWorkImageAdapter imageAdapter2;

    public DiseaseStudyQuestionAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public DiseaseStudyQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_diseasestudy_question, viewGroup, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final SearchReflectionQuestionDetailResult.ReflectionQuestion item, final int itemPosition) {

        // Questions are numbered from one: position 0 shows 1 and position 2 shows 3.
        holder.first_textview.setText("思考题" + (itemPosition + 1) + ":");
        holder.second_textview.setText(URLDecoderUtil.getDecoder(item.getReflectionQuestionName()));

        // A new four-column layout manager and a new adapter are set on each bind, because the
        // holder may have been used for another row.
        holder.first_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(mContext, item.getQuestionImageUrlList(), false);
        holder.first_image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Below API 16 the tap is ignored. Otherwise the viewer opens at the tapped index
                // with this question's full URL list.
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

        // A recycled holder still carries the watcher of its previous item
        if (holder.remarkWatcher != null) {
            holder.remark_edittext.removeTextChangedListener(holder.remarkWatcher);
        }
        // The old watcher is removed before setText and the new one is added after it. Filling the
        // box therefore neither writes this item's text to the previous row's position nor echoes
        // the loaded answer back to the activity as an edit.
        holder.remark_edittext.setText(URLDecoderUtil.getDecoder(item.getResultContent()));
        holder.remarkWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Sends the trimmed text with the row position captured at bind time. The cast throws
            // ClassCastException if context is not a DiseaseStudyQuestionListActivity.
            @Override
            public void afterTextChanged(Editable editable) {
                ((DiseaseStudyQuestionListActivity) context).setContent(editable.toString().trim(), itemPosition);
            }
        };
        holder.remark_edittext.addTextChangedListener(holder.remarkWatcher);

        holder.image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        // Unlike the question list, the student's list is built with the flag set to true, and
        // only this list's delete callback is wired to the activity.
        imageAdapter2 = new StudentActivityWorkImageAdapter(mContext, item.getStudentImageUrlList(), true);
        holder.image_recycler.setAdapter(imageAdapter2);
        imageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Tapping the "default" entry when the adapter field reports more than 30 items,
                // for example 31, only shows a limit toast and returns.
                if (item.getStudentImageUrlList().get(position).equals("default") && imageAdapter2.getItemCount() > 30) {
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                    return;
                }

                // Otherwise, a tap on "default" asks the activity to add an image for this
                // question ID and row, on API 16 and above only.
                if (item.getStudentImageUrlList().get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ((DiseaseStudyQuestionListActivity) context).addImage(item.getReflectionQuestionID(), itemPosition);
                }

                if (!item.getStudentImageUrlList().get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(context, HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", item.getStudentImageUrlList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            // Deletion passes the question ID, the image's index in the grid and the row position
            // to the activity.
            @Override
            public void onDelClick(int position) {
                ((DiseaseStudyQuestionListActivity) context).removeImage(item.getReflectionQuestionID(), position, itemPosition);
            }
        });
    }

    /**
     * Holds the five views of one row, bound by ButterKnife in the constructor, plus the watcher
     * currently attached to the answer box.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.second_textview)
        TextView second_textview;
        @BindView(R.id.first_image_recycler)
        RecyclerViewX first_image_recycler;
        @BindView(R.id.remark_edittext)
        EditText remark_edittext;
        @BindView(R.id.image_recycler)
        RecyclerViewX image_recycler;
        /**
         * Null until the first bind; after that, the watcher attached by the latest bind.
         */
        TextWatcher remarkWatcher;


        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
