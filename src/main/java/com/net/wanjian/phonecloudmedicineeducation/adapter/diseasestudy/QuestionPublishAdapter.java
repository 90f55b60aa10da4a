/*
 * Shows each question of a publish list as a row with a numbered label, an editable text, a
 * four-column image grid and a delete button, and forwards every edit, image action and deletion
 * to the hosting QuestionPublishActivity. Text edits travel through a TextSwitcher that is
 * attached only while a row's EditText has focus. The row index it reports comes from the shared
 * adapterPosition field, which the focus listener sets. Image taps either ask the activity to add
 * an image or open a photo viewer.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.QuestionPublishActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchQuestionListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

public class QuestionPublishAdapter extends RecyclerBaseAdapter<SearchQuestionListResult.Question, QuestionPublishAdapter.ViewHolder> {

    private Context mContext;
    private StudentActivityWorkImageAdapter imageAdapter1;
    /**
     * Index of the row whose text field last gained focus; TextSwitcher reports edits against this
     * index, not against its own row.
     */
    private int adapterPosition;

    public QuestionPublishAdapter(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_ds_question_publish, parent, false);
        AutoUtils.auto(view);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final SearchQuestionListResult.Question item, final int itemPosition) {
        if(item.isNewAdd()){
            // Labels count from one: the item at position 0 reads 思考题1, with (新) added when
            // isNewAdd is true.
            holder.first_textview.setText("思考题" + (itemPosition+1 )+"(新)：");
        }else {
            holder.first_textview.setText("思考题" + (itemPosition+1 )+"：");
        }

        // The recycled holder may still carry the previous row's watcher; removing it before
        // setText keeps the new item's text from being sent back to the activity as an edit.
        if (holder.watcher != null) {
            holder.remark_edittext.removeTextChangedListener(holder.watcher);
        }
        holder.remark_edittext.setText(item.getReflectionQuestionName());
        final TextSwitcher watcher = new TextSwitcher(holder);
        holder.watcher = watcher;
        // A row that is rebound while already focused gets its watcher here, because the focus
        // listener below only fires when focus changes.
        if (holder.remark_edittext.hasFocus()) {
            adapterPosition = itemPosition;
            holder.remark_edittext.addTextChangedListener(watcher);
        }
        holder.remark_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {
                EditText editText = (EditText) v;
                if (hasFocus) {
                    adapterPosition = itemPosition;
                    editText.addTextChangedListener(watcher);
                } else {
                    editText.removeTextChangedListener(watcher);
                }
            }
        });
        // 图片展示
        holder.first_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        // imageAdapter1 is replaced on every bind, so the listener captures the local
        // itemImageAdapter to keep checking this row's own image adapter.
        imageAdapter1 = new StudentActivityWorkImageAdapter(mContext, item.getImageUrlList(), true);
        final StudentActivityWorkImageAdapter itemImageAdapter = imageAdapter1;
        holder.first_image_recycler.setAdapter(imageAdapter1);
        // 点击事件问题
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // An entry equal to "default" acts as the add slot; when this row's adapter counts
                // more than 30 items, tapping it shows a limit message and adds nothing.
                if(item.getImageUrlList().get(position).equals("default")&& itemImageAdapter.getItemCount()>30){
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                    return;
                }
                // 添加事件
                if (item.getImageUrlList().get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                    ((QuestionPublishActivity)context).addImage(item.getReflectionQuestionID(), itemPosition);
                // Below Jelly Bean neither branch runs, so taps do nothing; otherwise a real image
                // opens HomeWorkPhotoLookActivity at the tapped index with the row's whole URL
                // list.
                if (!item.getImageUrlList().get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(context, HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition", position);
                    bundle.putSerializable("imgurls", item.getImageUrlList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            // Image removal and question deletion pass the itemPosition captured at bind time, so
            // the activity identifies the row by the index it had when it was last bound.
            @Override
            public void onDelClick(int position) {
                // 删除事件
                ((QuestionPublishActivity)context).removeImage(item.getReflectionQuestionID(), position, itemPosition);
            }
        });
        // 删除问题
        holder.delete_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((QuestionPublishActivity)context).deleteQuestion(item.getReflectionQuestionID(), itemPosition);
            }
        });
    }


    /**
     * Only afterTextChanged does any work: it sends the trimmed text for the row at
     * adapterPosition, so the adapter's context must be a QuestionPublishActivity.
     */
    class TextSwitcher implements TextWatcher {

        private ViewHolder mHolder;

        public TextSwitcher(ViewHolder mHolder) {
            this.mHolder = mHolder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // 编辑框内容变化后调用，在这里获取数据
        @Override
        public void afterTextChanged(Editable s) {
            // 把最新的数据传回Activity
            ((QuestionPublishActivity) context).setQuestionContent(s.toString().trim(), adapterPosition);

        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview)
        TextView first_textview;
        @BindView(R.id.remark_edittext)
        EditText remark_edittext;
        @BindView(R.id.first_image_recycler)
        RecyclerViewX first_image_recycler;
        @BindView(R.id.delete_button)
        Button delete_button;
        /**
         * Last watcher made for this holder, kept so that the next bind can detach it.
         */
        TextWatcher watcher;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
