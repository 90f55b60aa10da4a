/*
 * Lists reflection questions for a teacher to grade: each row shows the question text and
 * pictures, the student's answer and pictures, a four-choice score, a remark box and a grid of
 * teacher pictures. Score and remark edits are not written to the bound item but to
 * DiseaseStudyQuestionManager's shared question list at the row's index, so that list must be in
 * the same order as the adapter's items. Adding and removing teacher pictures is handed to the
 * hosting FeedBackQuestionActivity. Because rows are recycled, listeners are detached before a
 * row's values are set, so filling a row does not write into another row's entry.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.diseasestudy.FeedBackQuestionActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.HomeWorkPhotoLookActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.adapter.teachevent.StudentActivityWorkImageAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.diseasestudy.SearchReflectionQuestionDetailResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.DiseaseStudyQuestionManager;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.RecyclerViewX;
import com.zhy.autolayout.utils.AutoUtils;

//  疾病研究：反馈题列表
public class FeedBackQuestionAdapter extends RecyclerBaseAdapter<SearchReflectionQuestionDetailResult.ReflectionQuestion,FeedBackQuestionAdapter.ViewHolder> {
    /**
     * Index of the row whose remark box last took focus; every TextSwitcher writes to this index,
     * not to the row it was made for.
     */
    private int adapterPosition;
    /**
     * Replaced on each bind, so these three fields only refer to the adapters of the most recently
     * bound row.
     */
    private StudentActivityWorkImageAdapter imageAdapter1;
    private StudentActivityWorkImageAdapter imageAdapter2;
    private StudentActivityWorkImageAdapter imageAdapter3;
    private Context mContext;


    public FeedBackQuestionAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    public FeedBackQuestionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_feedback_ds_question,parent,false);
        AutoUtils.auto(view);
        FeedBackQuestionAdapter.ViewHolder viewHolder = new FeedBackQuestionAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FeedBackQuestionAdapter.ViewHolder holder, final SearchReflectionQuestionDetailResult.ReflectionQuestion item, final int itemPosition) {
        // Question numbers start at 1: position 0 shows 思考题1:.
        holder.first_textview.setText("思考题"+(itemPosition+1)+":");
        holder.second_textview.setText(URLDecoderUtil.getDecoder(item.getReflectionQuestionName()));
        // A new four-column layout manager and image adapter are created on every bind, replacing
        // those of the recycled row.
        holder.first_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter1 = new StudentActivityWorkImageAdapter(mContext,item.getQuestionImageUrlList(),false);
        holder.first_image_recycler.setAdapter(imageAdapter1);
        imageAdapter1.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // Pictures open in HomeWorkPhotoLookActivity only on API 16 and above; on older
                // versions a tap does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(context,HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition",position);//传值
                    // The viewer gets the complete URL list and the tapped index, not just the one
                    // URL.
                    bundle.putSerializable("imgurls",item.getQuestionImageUrlList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            // Delete taps on question pictures are ignored.
            @Override
            public void onDelClick(int position) {

            }
        });

        holder.student_second_textview.setText(URLDecoderUtil.getDecoder(item.getResultContent()));
        holder.student_first_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter2 = new StudentActivityWorkImageAdapter(mContext,item.getStudentImageUrlList(),false);
        holder.student_first_image_recycler.setAdapter(imageAdapter2);
        imageAdapter2.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(context,HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition",position);//传值
                    bundle.putSerializable("imgurls",item.getStudentImageUrlList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onDelClick(int position) {

            }
        });

        // Detach first: check() below would otherwise fire the listener from this view's previous
        // bind, whose captured position belongs to another row, and overwrite that row's score.
        holder.first_radiogroup.setOnCheckedChangeListener(null);

        // The score is read from the manager's list at itemPosition, not from item; when it is
        // null or empty, "10" is written back, so an untouched row is stored with 10.
        String teacherFeedbackScore = DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).getTeacherFeedbackScore();
        if (teacherFeedbackScore == null || teacherFeedbackScore.equals("")){
            DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).setTeacherFeedbackScore("10");
            teacherFeedbackScore = "10";
        }
        // "10", "8", "6" and "4" select the first to fourth button; any other string leaves the
        // group unchecked.
        if (teacherFeedbackScore.equals("10")){
            holder.first_radiogroup.check(holder.first_radiobutton.getId());
        }else if (teacherFeedbackScore.equals("8")){
            holder.first_radiogroup.check(holder.second_radiobutton.getId());
        }else if (teacherFeedbackScore.equals("6")){
            holder.first_radiogroup.check(holder.third_radiobutton.getId());
        }else if (teacherFeedbackScore.equals("4")){
            holder.first_radiogroup.check(holder.fourth_radiobutton.getId());
        }else {
            holder.first_radiogroup.clearCheck();
        }
        holder.first_radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                // 8 stays if the id matches no button; for example a checked id of -1 stores "8".
                int score = 8;
                if (i == holder.first_radiobutton.getId()){
                    score = 10;
                }else if (i == holder.second_radiobutton.getId()){
                    score = 8;
                }else if (i == holder.third_radiobutton.getId()){
                    score = 6;
                }else if (i == holder.fourth_radiobutton.getId()){
                    score = 4;
                }
                // Writes to the position captured at bind time, as text in the same form the
                // restore code above reads.
                DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(itemPosition).setTeacherFeedbackScore(String.valueOf(score));
            }
        });

        // The watcher from this view's previous bind is kept in the view's tag under its own id;
        // removing it before setText keeps the new text from being written to the old row.
        holder.remark_edittext.removeTextChangedListener((TextWatcher) holder.remark_edittext.getTag(R.id.remark_edittext));
        holder.remark_edittext.setText(URLDecoderUtil.getDecoder(item.getTeacherFeedback()));
        //只在获得焦点时挂上监听，setText()不会回写数据
        final TextSwitcher watcher = new TextSwitcher(holder);//在外面实例好传进去
        // Stored so the next bind of this recycled view can find and remove it.
        holder.remark_edittext.setTag(R.id.remark_edittext, watcher);
        // A view that already has focus gets no focus-change event, so the watcher and
        // adapterPosition are set here directly.
        if (holder.remark_edittext.hasFocus()) {
            adapterPosition = itemPosition;
            holder.remark_edittext.addTextChangedListener(watcher);
        }
        //记录当前编辑的是哪一项
        holder.remark_edittext.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                EditText et = (EditText) v;
                // adapterPosition is set before the watcher is attached, so typed text lands in
                // this row; on focus loss the watcher is removed so later setText calls do not
                // write through it.
                if (hasFocus) {
                    adapterPosition = itemPosition;
                    et.addTextChangedListener(watcher);
                }else {
                    et.removeTextChangedListener(watcher);
                }
            }
        });


        // Unlike the two grids above, this one is created with true, and its list can hold
        // "default" entries, a tap on which asks the activity to add a picture.
        holder.teacher_image_recycler.setLayoutManager(new GridLayoutManager(mContext, 4));
        imageAdapter3 = new StudentActivityWorkImageAdapter(mContext,item.getTeacherImageUrlList(),true);
        holder.teacher_image_recycler.setAdapter(imageAdapter3);
        // Final copy for the listener, since the field is replaced when another row is bound.
        final StudentActivityWorkImageAdapter teacherImageAdapter = imageAdapter3;

        imageAdapter3.setmOnItemClickListener(new StudentActivityWorkImageAdapter.OnItemClickListener() {
            @Override
            public void onPhotoClick(int position) {
                // A tap on a "default" entry is refused once the grid holds more than 30 items: 31
                // items show the limit toast and return, while 30 go on.
                if (item.getTeacherImageUrlList().get(position).equals("default")  && teacherImageAdapter.getItemCount()>30){ //最多上传30张图片
                    ToastUtil.showToast("最多上传30张图片，已达上限");
                    return;
                }
                // The context is cast to FeedBackQuestionActivity, so this adapter must be created
                // with that activity; it receives the question id and the row index.
                if (item.getTeacherImageUrlList().get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN){
                    ((FeedBackQuestionActivity) context).addImage(item.getReflectionQuestionID(),itemPosition);
                }
                // Any entry other than "default" opens the viewer with the full teacher list.
                if (!item.getTeacherImageUrlList().get(position).equals("default") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    Intent intent = new Intent(context,HomeWorkPhotoLookActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("currentPosition",position);//传值
                    bundle.putSerializable("imgurls",item.getTeacherImageUrlList());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            }

            // Deletion is also left to the activity, with the picture's index within the grid and
            // the row index.
            @Override
            public void onDelClick(int position) {
                ((FeedBackQuestionActivity) context).removeImage(item.getReflectionQuestionID(),position,itemPosition);
            }
        });

    }


    /**
     * Fields are filled by ButterKnife.bind in the constructor, before onBindViewHolder reads
     * them; the four radio buttons stand for 10, 8, 6 and 4 points.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.first_textview) TextView first_textview;/*第一个标题*/
        @BindView(R.id.second_textview) TextView second_textview;/*第二个标题*/
        @BindView(R.id.first_image_recycler) RecyclerViewX first_image_recycler;/*题目图片*/
        @BindView(R.id.student_second_textview) TextView student_second_textview;/*学生回答内容*/
        @BindView(R.id.student_first_image_recycler) RecyclerViewX student_first_image_recycler;/*学生上传的图片*/
        @BindView(R.id.first_radiogroup) RadioGroup first_radiogroup;/*打分*/
        @BindView(R.id.first_radiobutton) RadioButton first_radiobutton;/*10分*/
        @BindView(R.id.second_radiobutton) RadioButton second_radiobutton;/*8分*/
        @BindView(R.id.third_radiobutton) RadioButton third_radiobutton;/*6分*/
        @BindView(R.id.fourth_radiobutton) RadioButton fourth_radiobutton;/*4分*/
        @BindView(R.id.remark_edittext) EditText remark_edittext;/*备注框*/
        @BindView(R.id.teacher_image_recycler) RecyclerViewX teacher_image_recycler;/*教师点评图片*/
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    /**
     * Watcher that copies the remark box into the manager's list; one is made per bind, but all
     * share adapterPosition as their target index.
     */
    class TextSwitcher implements TextWatcher {
        private FeedBackQuestionAdapter.ViewHolder mHolder;
        public TextSwitcher(FeedBackQuestionAdapter.ViewHolder holder) {
            this.mHolder = holder;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Runs on every edit and stores the trimmed text, for example "  good " becomes
            // "good"; the target index is adapterPosition at the time of the edit.
            DiseaseStudyQuestionManager.getInstance().getReflectionQuestionList().get(adapterPosition).setTeacherFeedback(s.toString().trim());
        }
    }
}
