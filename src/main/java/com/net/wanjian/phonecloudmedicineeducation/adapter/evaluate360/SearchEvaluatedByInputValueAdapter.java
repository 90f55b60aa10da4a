/*
 * Lists search results of evaluated objects and starts an evaluation for the one the user picks.
 * getItemViewType sorts each row by its decoded evaluated-object type into a person row or a
 * generic row, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills that
 * layout and attaches a "go" click handler. A click requests the questionnaires bound to the
 * object: an empty answer shows a toast, a single questionnaire opens EvaluateActivity at once,
 * and several first open a selection dialog. The list, inflater and context used here are not
 * declared in this class, so they come from RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.evaluate360;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.evaluate360.EvaluateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchEvaluatedByInputValueResult;
import com.net.wanjian.phonecloudmedicineeducation.bean.evaluate360.SearchQuestionNaireListResult;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.dialog.SearchEvaluateSelectTableListDialog;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.HttpUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.PicassoUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.StringUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

/**
 * 功能说明: 360评价-列表适配器
 */
public class SearchEvaluatedByInputValueAdapter extends RecyclerBaseAdapter<SearchEvaluatedByInputValueResult.StrategyEvaluatedObjectListBean, RecyclerView.ViewHolder> {
    /**
     * type Person,Base
     */
    private static final int TYPE_PERSON = 0;
    /**
     * TYPE_PERSON and TYPE_BASE are the only values getItemViewType returns, and
     * onCreateViewHolder handles just these two; any other view type would leave holder null.
     */
    private static final int TYPE_BASE = 1;

    public SearchEvaluatedByInputValueAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_PERSON) {
            View view = inflater.inflate(R.layout.item_search_evaluated_by_inputvalue, parent, false);
            AutoUtils.auto(view);
            holder = new PersonViewHolder(view);
        } else if (viewType == TYPE_BASE) {
            View view = inflater.inflate(R.layout.item_search_evaluated_by_inputvalue_type2, parent, false);
            AutoUtils.auto(view);
            holder = new BaseViewHolder(view);
        }
        return holder;
    }

    /**
     * Chooses the branch by holder class, so exactly one branch runs per row. Each bind sets a new
     * click listener holding the current dataBean, so a recycled row never acts on the item it
     * showed before.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final SearchEvaluatedByInputValueResult.StrategyEvaluatedObjectListBean dataBean, int position) {
        //type PERSON
        if (holder instanceof PersonViewHolder) {
            PersonViewHolder personViewHolder = (PersonViewHolder) holder;

            //类型
            personViewHolder.itemSearchEvaluatedByInputvalueHeadTypeTv.setText(URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectTypeName()));

            //设置科室
            String belongedDepartment = URLDecoderUtil.getDecoder(dataBean.getBelongedDepartment());
            String rotationDepartment = URLDecoderUtil.getDecoder(dataBean.getRotationDepartment());
            String departmentstring;
            // The placeholder is used only when StringUtils.stringIsNull judges both decoded
            // departments empty. Otherwise the two are joined with a space; for example, "Surgery"
            // and "ICU" give "Surgery ICU".
            if (StringUtils.stringIsNull(belongedDepartment) && StringUtils.stringIsNull(rotationDepartment)) {
                departmentstring = "暂无科室";
            } else {
                departmentstring = belongedDepartment + " " + rotationDepartment;
            }

            personViewHolder.itemSearchEvaluatedByInputvalueDepartmentTv.setText(departmentstring);

            //姓名 和 职务
            String evaluatedObjectTypeName = URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectSourceName());
            String userInfoCode = URLDecoderUtil.getDecoder(dataBean.getUserInfoCode());
            String doctorPositionalTitles = URLDecoderUtil.getDecoder(dataBean.getDoctorPositionalTitles());
            // The name line has the form name(code) titles; for example, name "X", code "1001" and
            // title "Attending" give "X(1001) Attending".
            personViewHolder.itemSearchEvaluatedByInputvalueNameTv.setText(evaluatedObjectTypeName + "(" + userInfoCode + ") " + doctorPositionalTitles);

            //设置图片
            String imageUrl;
            // The decoded user info id is passed as both the second and the fourth argument, with
            // the fixed value 2 between them; the hospital id comes from SharedXmlUtil.
            imageUrl = HttpUtil.getImageUrl(SharedXmlUtil.getInstance().getHospitalId(),
                    URLDecoderUtil.getDecoder(dataBean.getUserInfoID()), 2, URLDecoderUtil.getDecoder(dataBean.getUserInfoID()));

            //加载图片
            PicassoUtil.loadImage(context, imageUrl, R.mipmap.user, personViewHolder.itemSearchEvaluatedByInputvalueHeadIv);

            //点击去评价
            personViewHolder.itemSearchEvaluatedByInputvalueGoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both kinds of row start the same request flow with their bound item.
                    getEvaluateListHttpRequest(dataBean);
                }
            });
        }

        //type BASE
        if (holder instanceof BaseViewHolder) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;

            //类型
            baseViewHolder.itemSearchEvaluatedByInputvalueType2TypeTv.setText(URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectTypeName()));

            //单位
            baseViewHolder.itemSearchEvaluatedByInputvalueType2HospitalTv.setText(URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectSourceName()));

            //去评价
            baseViewHolder.itemSearchEvaluatedByInputvalueType2GoTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getEvaluateListHttpRequest(dataBean);
                }
            });
        }
    }


    /**
     * 功能说明: 获取到评价列表,列表为两个以上的进行选择 (被evaluateObjectType和绑定的questionnaire有关)
     *
     * @param dataBean
     */
    private void getEvaluateListHttpRequest(final SearchEvaluatedByInputValueResult.StrategyEvaluatedObjectListBean dataBean) {

        //请求1
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        // Session values (device id, token, hospital id, user identity id) come from
        // SharedXmlUtil, and the decoded object type and source id select the object. The empty
        // string, 0 and 100 are fixed arguments. The subscriber is created with
        // SubscriberDialogType.HaveDialog.
        HttpUtil.SearchQuestionnaireList(
                sharedXmlUtil.getDeviceId(),
                sharedXmlUtil.getToken(),
                sharedXmlUtil.getHospitalId(),
                sharedXmlUtil.getUserIdentityId(),
                URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectType()),
                URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectSourceID()),
                "",
                0,
                100,
                new BaseSubscriber<SearchQuestionNaireListResult>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SearchQuestionNaireListResult result, HttpResultCode errorCode) {

                        // A null list and an empty list are handled the same way: a toast is shown
                        // and no screen opens.
                        if (result.getQuestionnaireList() == null || result.getQuestionnaireList().size() == 0) {
                            ToastUtil.showToast("没有绑定评价表");
                            return;
                        }

                        // At this point the list holds at least one questionnaire, which
                        // showDialogList relies on when it reads element 0.
                        showDialogList(result.getQuestionnaireList(), dataBean);
                    }

                    @Override
                    public void onFailed(HttpResultCode errorCode) {

                    }
                });


    }

    /**
     * 功能说明: 带选择窗的跳转
     *
     * @param dataBean
     */
    private void showDialogList(final List<SearchQuestionNaireListResult.QuestionnaireListBean> questionnaireList, final SearchEvaluatedByInputValueResult.StrategyEvaluatedObjectListBean dataBean) {

        //如果只有一个,直接进入
        if (questionnaireList.size() < 2) {
            // Together with the caller's non-empty check, size < 2 means exactly one
            // questionnaire; an empty list here would fail at get(0).
            Intent intent = new Intent(context, EvaluateActivity.class);
            // The receiving activity finds these extras only under these exact keys, so a renamed
            // key must be renamed there as well. The questionnaire id and evaluated name come from
            // the questionnaire entry, and the type and source id come from the row item.
            intent.putExtra("question_type", "select");
            //评价表id
            intent.putExtra("evaluatedobjectmquestionnaireid", URLDecoderUtil.getDecoder(questionnaireList.get(0).getQuestionnaireID()));
            //评价类别
            intent.putExtra("evaluatedobjecttype", URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectType()));
            //评价被评价之id
            intent.putExtra("evaluatedobjectsourceid", URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectSourceID()));
            //评价被评价者名称
            intent.putExtra("evaluatedobjectsourcename", URLDecoderUtil.getDecoder(questionnaireList.get(0).getEvaluatedObjectName()));
            context.startActivity(intent);
            return;
        }

        //选择dialog
        final SearchEvaluateSelectTableListDialog tableListDialog = new SearchEvaluateSelectTableListDialog(context);
        // The position the dialog later reports to enter is used as an index into this same
        // questionnaireList, so the dialog must list the entries in the same order.
        tableListDialog.setContent(questionnaireList);
        tableListDialog.setmOnEditTeacherWhyListDialogListener(new SearchEvaluateSelectTableListDialog.OnEditTeacherWhyListDialogListener() {
            @Override
            public void enter(int position) {
                Intent intent = new Intent(context, EvaluateActivity.class);
                intent.putExtra("question_type", "select");
                //评价表id
                intent.putExtra("evaluatedobjectmquestionnaireid", URLDecoderUtil.getDecoder(questionnaireList.get(position).getQuestionnaireID()));
                //评价类别
                intent.putExtra("evaluatedobjecttype", URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectType()));
                //评价被评价之id
                intent.putExtra("evaluatedobjectsourceid", URLDecoderUtil.getDecoder(dataBean.getEvaluatedObjectSourceID()));
                //评价被评价者名称
                intent.putExtra("evaluatedobjectsourcename", URLDecoderUtil.getDecoder(questionnaireList.get(position).getEvaluatedObjectName()));
                //启动,发送到EvaluateActivity
                context.startActivity(intent);
                // enter and cancel both close the dialog; enter closes it only after the activity
                // has been started.
                tableListDialog.dismiss();
            }

            @Override
            public void cancel() {
                tableListDialog.dismiss();
            }
        });

        tableListDialog.show();
    }

    /**
     * 功能说明: 路径--根据dataBean返回type
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // For example, type "1" gives TYPE_PERSON, while "4" or an unlisted value such as "9"
        // gives TYPE_BASE; cases 2 to 6 and the default case give the same result.
        switch (URLDecoderUtil.getDecoder(list.get(position).getEvaluatedObjectType())) {
            case "0":
            case "1":
                return TYPE_PERSON;
            case "2":
            case "3":
            case "4":
            case "5":
            case "6":
                return TYPE_BASE;
            default:
                return TYPE_BASE;
        }
    }

    /**
     * 功能说明:BaseViewHolder
     */
    static class BaseViewHolder extends RecyclerView.ViewHolder {
        /**
         * These fields are package-private and not final, so the binding class can assign them in
         * ButterKnife.bind and clear them in unbind.
         */
        TextView itemSearchEvaluatedByInputvalueType2TypeTv;
        TextView itemSearchEvaluatedByInputvalueType2HospitalTv;
        TextView itemSearchEvaluatedByInputvalueType2GoTv;

        public BaseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 功能说明:PersonViewHolder
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {
        /**
         * These five fields match one to one the lookups in PersonViewHolder's binding class; a
         * view id missing from the row layout fails at ButterKnife.bind.
         */
        TextView itemSearchEvaluatedByInputvalueHeadTypeTv;
        ImageView itemSearchEvaluatedByInputvalueHeadIv;
        TextView itemSearchEvaluatedByInputvalueNameTv;
        TextView itemSearchEvaluatedByInputvalueDepartmentTv;
        TextView itemSearchEvaluatedByInputvalueGoTv;

        public PersonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
