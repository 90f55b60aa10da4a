/*
 * Shows one card per evaluation entry in a RecyclerView; a card is either an editable form when
 * the entry is not yet evaluated or a read-only summary once it is. onBindViewHolder fills the
 * card from the entry, keeps typed text in the backing list through a TextWatcher, gives the card
 * its own SimpleEvaluateRatingAdapter for per-item scores, and wires the submit and signature
 * taps. Submitting goes through saveDataHttpRequest, which checks that every score is nonzero,
 * serialises one SaveEvaluationItemBean to JSON with Gson and posts it; on success it sends local
 * refresh broadcasts, marks the entry evaluated with its text and scores, and redraws. The
 * signature tap opens HandWriteActivity from the fragment, and later binds show a PNG named after
 * the user identity id from the cache directory when one exists.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.dopsminicex.HandWriteActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate.SimpleEvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationItemBean;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SaveEvaluationReturnResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate.SubmitEvaluateItemBean;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.evaluate.SimpleEvaluateFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.CircleImageView;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 简单评价适配器
 */

public class SimpleEvaluateAdapter extends RecyclerBaseAdapter<SubmitEvaluateItemBean, SimpleEvaluateAdapter.Viewholder> {

    /**
     * Used as the source context of the Intent that opens HandWriteActivity.
     */
    private SimpleEvaluateActivity evaluateActivity;
    /**
     * startActivityForResult is called on this fragment, so the signing result returns to the
     * fragment rather than to the activity.
     */
    private SimpleEvaluateFragment evaluateFragment;
    /**
     * Sent with every save request, together with BaseEventSectionID, to identify what is being
     * evaluated.
     */
    private String eventId;
    private String BaseEventSectionID;
    private final Gson gson;
    /**
     * Delivers the refresh broadcasts only to receivers inside this app process.
     */
    private LocalBroadcastManager localBroadcastManager;
    /**
     * path, signBm and teacherIdX are adapter-wide, not per holder; each bind of a type 2 entry
     * overwrites them, and the signature tap reads teacherIdX at tap time.
     */
    private String path;
    private Bitmap signBm;
    private String teacherIdX;

    public SimpleEvaluateAdapter(SimpleEvaluateFragment evaluateFragment,Context context, String eventId, String BaseEventSectionID) {
        super(context);
        this.eventId = eventId;
        this.BaseEventSectionID = BaseEventSectionID;
        gson = new Gson();
        localBroadcastManager = LocalBroadcastManager.getInstance(context);
        // The context must be a SimpleEvaluateActivity, otherwise this cast throws
        // ClassCastException and the adapter cannot be built.
        evaluateActivity = (SimpleEvaluateActivity) context;
        this.evaluateFragment=evaluateFragment;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to parent, because RecyclerView adds the item view itself.
        View view = inflater.inflate(R.layout.item_simple_evaluate, parent, false);
        // AutoUtils.auto rescales the item view's sizes from the layout's design values to the
        // current screen.
        AutoUtils.auto(view);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final SubmitEvaluateItemBean item, final int position) {
        // Holders are recycled, so the watcher from the previous bind is kept under a tag and
        // removed first; otherwise typing would also write into the old position's entry, and the
        // setText calls below would fire it.
        Object oldWatcher = holder.simpleEvaluateCommentContentTv.getTag(R.id.simple_evaluate_comment_content_tv);
        if (oldWatcher instanceof TextWatcher) {
            holder.simpleEvaluateCommentContentTv.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        holder.simpleEvaluateRoleTv.setText(URLDecoderUtil.getDecoder(item.getEvaluationTypeName()));
        // isEvaluated 0 shows the EditText and submit button and clears text left over from a
        // recycled holder; any other value shows the saved text read-only, falling back to the
        // no_evaluate_content string when it decodes to empty.
        if (item.getIsEvaluated() == 0) {
            holder.simpleEvaluateSubmitBtn.setVisibility(View.VISIBLE);
            holder.simpleEvaluateCommentContentTv.setVisibility(View.VISIBLE);
            holder.simpleEvaluateCommentShowContentTv.setVisibility(View.GONE);
            holder.simpleEvaluateCommentContentTv.setText("");
        } else {
            holder.simpleEvaluateSubmitBtn.setVisibility(View.GONE);
            holder.simpleEvaluateCommentContentTv.setVisibility(View.GONE);
            holder.simpleEvaluateCommentShowContentTv.setVisibility(View.VISIBLE);
            if (URLDecoderUtil.getDecoder(item.getEvaluationTextContentInfo()).equals("")) {
                holder.simpleEvaluateCommentShowContentTv.setText(R.string.no_evaluate_content);
            } else {
                holder.simpleEvaluateCommentShowContentTv.setText(URLDecoderUtil.getDecoder(item.getEvaluationTextContentInfo()));
            }
        }
        // Type 0 shows the evaluated user's block: decoded name, job title in full-width
        // parentheses only when it is non-empty, department and avatar; every other type hides
        // that block.
        if (item.getEvaluationType() == 0) {//老师
            holder.simpleEvaluateCommentContentTv.setHint("请对老师进行评价");
            holder.simpleEvaluateDoctorInfoLayout.setVisibility(View.VISIBLE);

            if (URLDecoderUtil.getDecoder(item.getEvaluatedUserInfo().getJobTitle()).equals("")) {
                holder.simpleEvaluateDoctorNameTv.setText(URLDecoderUtil.getDecoder(item.getEvaluatedUserInfo().getUserInfoTrueName()));
            } else {
                holder.simpleEvaluateDoctorNameTv.setText(URLDecoderUtil.getDecoder(item.getEvaluatedUserInfo().getUserInfoTrueName()) +
                        "（" + URLDecoderUtil.getDecoder(item.getEvaluatedUserInfo().getJobTitle() + "）"));
            }
            holder.simpleEvaluateDoctorDepartmentTv.setText("科室：" + URLDecoderUtil.getDecoder(item.getEvaluatedUserInfo().getDepartment()));
            // The avatar URL is built from the stored hospital id and the decoded user info id,
            // with R.mipmap.user passed for the image view.
            PicassoUtil.loadImage(context, HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                    URLDecoderUtil.getDecoder(item.getEvaluatedUserInfo().getUserInfoID()), 2, ""), R.mipmap.user, holder.simpleEvaluateDoctorHeadImageIv);
        } else {//事件
            holder.simpleEvaluateCommentContentTv.setHint("请对事件进行评价");
            holder.simpleEvaluateDoctorInfoLayout.setVisibility(View.GONE);
        }
        // Restores text typed before this holder was recycled, which the watcher saved into the
        // list entry; it runs after the clear above and before the new watcher is attached, so the
        // setText does not write back into the list.
        if (list.get(position).getIsEvaluated() == 0) {//为没有评论的数据
            //设置默认数据
            if (list.get(position).getEvaluationTextContentInfo() != null &&
                    !list.get(position).getEvaluationTextContentInfo().equals("")) {
                holder.simpleEvaluateCommentContentTv.setText(URLDecoderUtil.getDecoder(list.get(position).getEvaluationTextContentInfo()));
            }
        }
        //设置监听
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    list.get(position).setEvaluationTextContentInfo("");
                } else {
                    list.get(position).setEvaluationTextContentInfo(editable.toString().trim());
                }
            }
        };
        holder.simpleEvaluateCommentContentTv.addTextChangedListener(watcher);
        // Keyed by the EditText's own id so the next bind of this holder can find and remove this
        // watcher.
        holder.simpleEvaluateCommentContentTv.setTag(R.id.simple_evaluate_comment_content_tv, watcher);
        // Only type 2 entries update the signature views; the file looked up is
        // cacheDir/<userIdentityId>.png.
        if(item.getEvaluationType()==2){
            teacherIdX = SharedXmlUtil.getInstance().getUserIdentityId();
            path = context.getCacheDir().getPath() + File.separator + teacherIdX + ".png";

            // show the saved signature image if one exists, otherwise the signing prompt
            if(new File(path).exists()){
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // A sample size of 2 halves width and height, so an 800x400 signature decodes to a
                // 400x200 bitmap with a quarter of the pixels.
                opts.inSampleSize = 2;
                signBm = BitmapFactory.decodeFile(path, opts);
                holder.imgMiniSignDisplay.setVisibility(View.VISIBLE);
                holder.tvMiniSignC.setVisibility(View.GONE);
                holder.imgMiniSignDisplay.setImageBitmap(signBm);
            }
            else{
                holder.imgMiniSignDisplay.setVisibility(View.GONE);
                holder.tvMiniSignC.setVisibility(View.VISIBLE);
            }
        }
        // A new rating adapter is built on each bind, given isEvaluated and this entry's item
        // list; the submit listener keeps this instance, so getScore reads the scores chosen since
        // this bind.
        final SimpleEvaluateRatingAdapter itemAdapter = new SimpleEvaluateRatingAdapter(context, item.getIsEvaluated());
        itemAdapter.setList(item.getEvaluationItemList());
        holder.setSimpleEvaluateRatingRecycler(context, itemAdapter);
        holder.simpleEvaluateSubmitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<Integer, Integer> score = itemAdapter.getScore();
                // The comment is read from the EditText at tap time and trimmed before validation
                // and sending.
                saveDataHttpRequest(item, position, score, holder.simpleEvaluateCommentContentTv.getText().toString().trim());
            }
        });
        holder.miniScoreLlAutograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(evaluateActivity, HandWriteActivity.class);
                intent.putExtra("teacherIdX",teacherIdX);
                // Because it starts from the fragment, the result with request code 12 arrives in
                // the fragment's onActivityResult.
                evaluateFragment.startActivityForResult(intent,12);
            }
        });
    }

    /**
     * Scores are keyed 0 to n-1 in the same order as the entry's evaluation items, so score i
     * pairs with item i. Any score of 0 stops the request with a toast naming that item; for
     * example scores {0:4, 1:0} name item 1 and nothing is sent.
     */
    private void saveDataHttpRequest(SubmitEvaluateItemBean item, final int position, HashMap<Integer, Integer> score, String evaluationTextContent) {
        //首先判断是否有未评分的数据
        for (int i = 0; i < score.size(); i++) {
            if (score.get(i) == 0) {
                ToastUtil.showToast("请对“" + URLDecoderUtil.getDecoder(item.getEvaluationItemList().get(i).getEvaluationItemName()) + "”项进行评价");
                return;
            }
        }
        // The payload is a JSON array holding this single bean.
        final List<SaveEvaluationItemBean> itemBeanList = new ArrayList<>();
        SaveEvaluationItemBean itemBean = new SaveEvaluationItemBean();
        itemBean.setBeEvaluatedUserIdentityID(URLDecoderUtil.getDecoder(item.getEvaluatedUserInfo().getUserIdentityID()));//被评用户的身份ID
        itemBean.setEvaluationTextContentInfo(evaluationTextContent);//评价的文本内容
        itemBean.setEvaluationType(item.getEvaluationType());//evaluateType
        List<SaveEvaluationItemBean.EvaluationItemValueListBean> EvaluationItemValueListBeanList = new ArrayList<>();
        // One value per evaluation item, carrying its decoded item id, event item id and the score
        // at the same index.
        for (int i = 0, size = item.getEvaluationItemList().size(); i < size; i++) {
            SaveEvaluationItemBean.EvaluationItemValueListBean evaluationItemValueListBean = new SaveEvaluationItemBean.EvaluationItemValueListBean();
            evaluationItemValueListBean.setEvaluationItemID(URLDecoderUtil.getDecoder(item.getEvaluationItemList().get(i).getEvaluationItemID()));
            evaluationItemValueListBean.setEventEvaluationItemID(URLDecoderUtil.getDecoder(item.getEvaluationItemList().get(i).getEventEvaluationItemID()));
            evaluationItemValueListBean.setEvaluationItemValueResult(score.get(i));
            EvaluationItemValueListBeanList.add(evaluationItemValueListBean);
        }
        itemBean.setEvaluationItemValueList(EvaluationItemValueListBeanList);
        itemBeanList.add(itemBean);
        String json = gson.toJson(itemBeanList);
        //http请求
        SharedXmlUtil instance = SharedXmlUtil.getInstance();
        Log.e("evaluate", "saveDataHttpRequest: " + "getDeviceId==" + instance.getDeviceId()
                + "getHospitalId==" + instance.getHospitalId() + "getUserIdentity==" +
                instance.getUserIdentity() + "getEventType==" + "getEventID==" + eventId + "getUserIdentityId==" + instance.getUserIdentityId()
                + "json==" + json);
        // Arguments in order: device id, token, hospital id, section id, event id, user identity
        // id, then the JSON payload.
        HttpUtil.saveEvaluationTableInfo(instance.getDeviceId(), instance.getToken(),
                instance.getHospitalId(), BaseEventSectionID, eventId, instance.getUserIdentityId(), json,
                new BaseSubscriber<SaveEvaluationReturnResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SaveEvaluationReturnResult result, HttpResultCode code) {
                        ToastUtil.showToast("评价提交成功");
                        // These local broadcasts let other screens registered for these actions
                        // reload their lists; they go out before the entry itself is updated.
                        localBroadcastManager.sendBroadcast(new Intent("SIMPLEEVALUATEACTIVITY_FLAGE"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.activity.evaluate.evaluatelistfragment.refresh_simple_evaluate_list"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.refrsh_teach_list"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.teacherevent.NewTeacherEventDetailsActivity"));
                        localBroadcastManager.sendBroadcast(new Intent("REFRSH_UNFINISHEVENTEVALUATIONLIST"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.phonecloudmedicineeducation.activity.waitdealtfunctional_refresh"));
                        localBroadcastManager.sendBroadcast(new Intent("com.net.wanjian.networkhospitalmanager.activity.teach.waitdealtteachfragment.refrsh_teach_list"));
                        // Copies what was sent into the displayed entry instead of refetching:
                        // empty text becomes the no_evaluate_content string, isEvaluated becomes
                        // 1, and each item receives its submitted score by index.
                        SaveEvaluationItemBean saveEvaluationItemBean = itemBeanList.get(0);
                        SubmitEvaluateItemBean submitEvaluateItemBean = list.get(position);
                        //设置评价的文本内容
                        if (saveEvaluationItemBean.getEvaluationTextContentInfo().equals("")) {
                            submitEvaluateItemBean.setEvaluationTextContentInfo(context.getResources().getString(R.string.no_evaluate_content));
                        } else {
                            submitEvaluateItemBean.setEvaluationTextContentInfo(saveEvaluationItemBean.getEvaluationTextContentInfo());
                        }
                        submitEvaluateItemBean.setIsEvaluated(1);
                        //设置分数
                        for (int i = 0, size = saveEvaluationItemBean.getEvaluationItemValueList().size(); i < size; i++) {
                            submitEvaluateItemBean.getEvaluationItemList().get(i).setEvaluationItemValueResult
                                    (saveEvaluationItemBean.getEvaluationItemValueList().get(i).getEvaluationItemValueResult());
                        }
                        // Redraws every card, so this one rebinds in read-only form with a rating
                        // adapter created for an evaluated entry.
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed(HttpResultCode code) {

                    }

                });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero cards.
        return list == null ? 0 : list.size();
    }

    /**
     * Its fields are filled by ButterKnife from the item layout in the constructor, so they are
     * set before any bind reads them.
     */
    static class Viewholder extends RecyclerView.ViewHolder {
        @BindView(R.id.simple_evaluate_role_tv)
        TextView simpleEvaluateRoleTv;
        @BindView(R.id.simple_evaluate_doctor_head_image_iv)
        CircleImageView simpleEvaluateDoctorHeadImageIv;
        @BindView(R.id.simple_evaluate_doctor_name_tv)
        TextView simpleEvaluateDoctorNameTv;
        @BindView(R.id.simple_evaluate_doctor_department_tv)
        TextView simpleEvaluateDoctorDepartmentTv;
        @BindView(R.id.simple_evaluate_doctor_info_layout)
        RelativeLayout simpleEvaluateDoctorInfoLayout;
        @BindView(R.id.simple_evaluate_rating_recycler)
        RecyclerView simpleEvaluateRatingRecycler;
        @BindView(R.id.simple_evaluate_comment_content_tv)
        EditText simpleEvaluateCommentContentTv;
        @BindView(R.id.simple_evaluate_comment_show_content_tv)
        TextView simpleEvaluateCommentShowContentTv;
        @BindView(R.id.simple_evaluate_submit_btn)
        Button simpleEvaluateSubmitBtn;
        @BindView(R.id.mini_score_ll_autograph)
        LinearLayout miniScoreLlAutograph;
        @BindView(R.id.tv_mini_sign_c)
        TextView tvMiniSignC;
        @BindView(R.id.img_mini_sign_display)
        ImageView imgMiniSignDisplay;

        public Viewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Gives the inner rating list a vertical LinearLayoutManager and replaces its adapter on
         * each bind.
         */
        public void setSimpleEvaluateRatingRecycler(Context context, SimpleEvaluateRatingAdapter adapter) {
            simpleEvaluateRatingRecycler.setLayoutManager(new LinearLayoutManager(context));
            simpleEvaluateRatingRecycler.setAdapter(adapter);
        }
    }
}
