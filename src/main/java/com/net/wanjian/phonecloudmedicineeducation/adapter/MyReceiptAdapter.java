/*
 * Lists the user's current lab reservations and lets them answer the receipt for each one.
 * onBindViewHolder fills a row from its bean, URL-decoding every server string, and wires the
 * row's button to an action sheet. Choosing attend or decline sends takePartInReceipt with state
 * "1" or "2". On success it shows a toast and calls refresh on the ReceiptFragment given to the
 * constructor. The adapter's context must be a MyReceiptActivity, since the click handler casts it
 * to reach its fragment manager.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baoyz.actionsheet.ActionSheet;
import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.MyReceiptActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.TakePartInReceipt;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.MyReceipt;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.ReceiptFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

public class MyReceiptAdapter extends RecyclerBaseAdapter<MyReceipt.CurrentLabReserveListBean, MyReceiptAdapter.ViewHolder> {
    /**
     * Owner of the list. Its refresh() is called after a receipt answer succeeds, so the rows can
     * reload with the new state.
     */
    private ReceiptFragment receiptFragment;

    public MyReceiptAdapter(Context context, ReceiptFragment receiptFragment) {
        super(context);
        this.receiptFragment=receiptFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the inherited inflater. attachToRoot is false because RecyclerView adds the row
        // itself, while parent still supplies the layout params.
        View view = inflater.inflate(R.layout.item_skill_receipt, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final MyReceipt.CurrentLabReserveListBean currentLabReserveListBean, int position) {
        holder.skillDeadline.setText("截止时间： " + URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveEndTime()));

        // A flag of "0" shows a quota such as 名额： 3/10, with the current count 3 in red via
        // Html.fromHtml. Any other flag shows only 参加人数： 3. equals is called on the flag itself,
        // so a null flag throws NullPointerException.
        if (currentLabReserveListBean.getLabReserveIsFreeReserve().equals("0")){
            holder.skillNumber.setText(Html.fromHtml("名额： <font color='#FF0000'>"+ URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveCurrentPerson()) +"</font>"+"/"+URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveMaxPerson())));
        }else {
            holder.skillNumber.setText("参加人数： "+URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveCurrentPerson()));
        }

        holder.skillName.setText(URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveName()));
        holder.skillArrary.setText("练习技能： " + URLDecoderUtil.getDecoder(currentLabReserveListBean.getTrainTypeNameArray()));

        // Receipt state "0" is waiting (grey), "1" attended (teal) and "2" declined (red), the
        // same codes the sheet buttons below send. Any other value leaves the text and colour as
        // they were, which on a recycled holder is the previous row's state.
        switch (currentLabReserveListBean.getReceiptState()){
            case "0":
                holder.skillState.setText("等待回执");
                holder.skillState.setTextColor(Color.parseColor("#999999"));
                break;
            case "2":
                holder.skillState.setText("已拒绝");
                holder.skillState.setTextColor(Color.parseColor("#ff0000"));
                break;
            case "1":
                holder.skillState.setText("已参加");
                holder.skillState.setTextColor(Color.parseColor("#209d99"));
                break;
        }


        // Builds the time line by passing the decoded open and close times to TimeDateUtils.
        holder.skillTime.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveOpenTime()),URLDecoderUtil.getDecoder(currentLabReserveListBean.getLabReserveCloseTime())));

        // A new listener is set on every bind, replacing the one from the row this holder showed
        // before, so a click always answers for the bean now bound.
        holder.itemSkillTrainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Throws ClassCastException if the adapter was built with a context other than
                // MyReceiptActivity. Cancel is a separate button and a tap outside dismisses the
                // sheet, so neither of these reaches onOtherButtonClick.
                ActionSheet.createBuilder(context, ((MyReceiptActivity) context).getSupportFragmentManager())
                        .setCancelButtonTitle("取消")
                        .setOtherButtonTitles("参加", "不参加")
                        .setCancelableOnTouchOutside(true)
                        .setListener(new ActionSheet.ActionSheetListener() {
                            @Override
                            public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                            }

                            @Override
                            public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                                // index follows the order given to setOtherButtonTitles: 0 is 参加
                                // and 1 is 不参加.
                                switch (index){
                                    case 0:
                                       // Sends the stored device id, token, hospital id and user
                                       // identity id with this reservation's id and state "1"
                                       // (attend). The subscriber is built with the adapter's
                                       // context.
                                       SkillHttpUtils.takePartInReceipt(
                                               SharedXmlUtil.getInstance().getDeviceId(),
                                               SharedXmlUtil.getInstance().getToken(),
                                               SharedXmlUtil.getInstance().getHospitalId(),
                                               SharedXmlUtil.getInstance().getUserIdentityId(),
                                               currentLabReserveListBean.getLabReserveID(),
                                               "1",
                                               new BaseSubscriber<TakePartInReceipt>(context, SubscriberDialogType.HaveDialog) {
                                                   @Override
                                                   public void onSuccess(TakePartInReceipt takePartInReceipt, HttpResultCode httpResultCode) {
                                                       ToastUtil.showToast("参加成功");
                                                       // Asks the owning fragment to refresh, so the list
                                                       // can pick up the answer just sent.
                                                       receiptFragment.refresh();
                                                   }

                                                   @Override
                                                   public void onFailed(HttpResultCode httpResultCode) {

                                                   }
                                               });
                                        break;
                                    case 1:
                                       // Same request as case 0 but with state "2", the code shown
                                       // as 已拒绝 in the switch above.
                                       SkillHttpUtils.takePartInReceipt(
                                               SharedXmlUtil.getInstance().getDeviceId(),
                                               SharedXmlUtil.getInstance().getToken(),
                                               SharedXmlUtil.getInstance().getHospitalId(),
                                               SharedXmlUtil.getInstance().getUserIdentityId(),
                                               currentLabReserveListBean.getLabReserveID(),
                                               "2",
                                               new BaseSubscriber<TakePartInReceipt>(context, SubscriberDialogType.HaveDialog) {
                                                   @Override
                                                   public void onSuccess(TakePartInReceipt takePartInReceipt, HttpResultCode httpResultCode) {
                                                       ToastUtil.showToast("拒绝成功");
                                                       receiptFragment.refresh();
                                                   }

                                                   @Override
                                                   public void onFailed(HttpResultCode httpResultCode) {

                                                   }
                                               });
                                        break;
                                }
                            }
                        })
                        .show();
            }
        });

    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are package-private so MyReceiptAdapter$ViewHolder_ViewBinding, in the same
         * package, can assign them.
         */
        Button itemSkillTrainBtn;
        TextView skillName;
        TextView skillArrary;
        TextView skillNumber;
        TextView skillDeadline;
        TextView skillState;
        TextView skillTime;

        public ViewHolder(View view) {
            super(view);
            // Fills the seven fields through MyReceiptAdapter$ViewHolder_ViewBinding before any
            // bind call reads them.
            ButterKnife.bind(this, view);
        }
    }
}
