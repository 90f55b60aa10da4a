/*
 * Shows the user's skill-training reservations in a RecyclerView and lets each row be cancelled or
 * started again. onBindViewHolder turns the row's event state code into a status label, colours
 * and a button. A click on the button either opens a popup asking for a cancellation reason or
 * starts CreateSkillEventActivity with the reservation id. The popup dims the host window, which
 * must be a MyCreateActivity. On confirm, the reason goes out through
 * SkillHttpUtils.revokeSkillEvent, and a successful reply triggers refresh on the fragment passed
 * to the constructor. The context and inflater used here are not declared in this class and come
 * from RecyclerBaseAdapter.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.CreateSkillEventActivity;
import com.net.wanjian.phonecloudmedicineeducation.activity.skilltrain.MyCreateActivity;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.MyCreateList;
import com.net.wanjian.phonecloudmedicineeducation.bean.skilltrain.SkillRevoke;
import com.net.wanjian.phonecloudmedicineeducation.consts.HttpResultCode;
import com.net.wanjian.phonecloudmedicineeducation.consts.SubscriberDialogType;
import com.net.wanjian.phonecloudmedicineeducation.fragment.skilltrain.SkillTrainFragment;
import com.net.wanjian.phonecloudmedicineeducation.net.BaseSubscriber;
import com.net.wanjian.phonecloudmedicineeducation.net.httputil.SkillHttpUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.SharedXmlUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.ToastUtil;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.net.wanjian.phonecloudmedicineeducation.view.LPopupWindow;

public class SkillTrainNewAdapter extends RecyclerBaseAdapter<MyCreateList.CurrentLabReserveListBean, SkillTrainNewAdapter.ViewHolder> {

    /**
     * Used only to call refresh after a successful revoke.
     */
    private SkillTrainFragment skillTrainFragment;

    public SkillTrainNewAdapter(Context context, SkillTrainFragment skillTrainFragment) {
        super(context);
        this.skillTrainFragment = skillTrainFragment;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, so the parent's layout params apply while the
        // RecyclerView itself attaches the row.
        View view = inflater.inflate(R.layout.item_skill_train, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final MyCreateList.CurrentLabReserveListBean item, int position) {


        // skillDeadline and skillNumber are hidden on every bind; nothing in this adapter makes
        // them visible.
        holder.skillDeadline.setVisibility(View.GONE);
        holder.skillNumber.setVisibility(View.GONE);


        // Server strings pass through URLDecoderUtil.getDecoder before display; the skill list
        // gets the "练习技能：" prefix.
        holder.skillName.setText(URLDecoderUtil.getDecoder(item.getLabReserveName()));
        holder.skillArrary.setText("练习技能： " + URLDecoderUtil.getDecoder(item.getTrainTypeNameArray()));

        // 复用的holder可能之前被隐藏了按钮
        holder.itemSkillTrainBtn.setVisibility(View.VISIBLE);

        // The state code chooses label, colour and button. "2" (已拒绝, rejected) and "5" (已取消,
        // cancelled) show a selected "重新发起" button. "3" (待审批, pending approval) shows an
        // unselected "取消发起" button. "6" (已发布, published) shows that button only while the end time
        // check below is false. Any other code shows an empty label and no button.
        switch (item.getEventState()) {
            case "2":
                holder.skillState.setText("已拒绝");
                holder.skillState.setTextColor(Color.parseColor("#ff0000"));
                holder.itemSkillTrainBtn.setSelected(true);
                holder.itemSkillTrainBtn.setText("重新发起");
                holder.itemSkillTrainBtn.setTextColor(Color.parseColor("#5faee3"));
                break;
            case "3":
                holder.skillState.setText("待审批");
                holder.skillState.setTextColor(Color.parseColor("#999999"));
                holder.itemSkillTrainBtn.setSelected(false);
                holder.itemSkillTrainBtn.setText("取消发起");
                holder.itemSkillTrainBtn.setTextColor(Color.parseColor("#ff0000"));

                break;
            case "6":
                holder.skillState.setText("已发布");
                holder.skillState.setTextColor(Color.parseColor("#5faee3"));

                // When TimeDateUtils.isStopTimeMills returns true for the end time, the row gets
                // no button, so a published event can no longer be cancelled from here.
                if (TimeDateUtils.isStopTimeMills(item.getLabReserveEndTime())) {
                    holder.itemSkillTrainBtn.setVisibility(View.GONE);
                } else {
                    holder.itemSkillTrainBtn.setSelected(false);
                    holder.itemSkillTrainBtn.setTextColor(Color.parseColor("#ff0000"));
                    holder.itemSkillTrainBtn.setText("取消发起");
                }
                break;
            case "5":
                holder.skillState.setText("已取消");
                holder.skillState.setTextColor(Color.parseColor("#999999"));
                holder.itemSkillTrainBtn.setSelected(true);
                holder.itemSkillTrainBtn.setTextColor(Color.parseColor("#5faee3"));
                holder.itemSkillTrainBtn.setBackgroundResource(R.drawable.btn_bg_shape2);
                holder.itemSkillTrainBtn.setText("重新发起");
                break;
            default:
                holder.skillState.setText("");
                holder.itemSkillTrainBtn.setVisibility(View.GONE);
                break;
        }

        // The time text is built by TimeDateUtils.getTimeStrByMillSecondsDuration from the decoded
        // open and close times.
        holder.skillTime.setText(TimeDateUtils.getTimeStrByMillSecondsDuration(URLDecoderUtil.getDecoder(item.getLabReserveOpenTime()), URLDecoderUtil.getDecoder(item.getLabReserveCloseTime())));


        // The action is chosen from the state code at click time with the same codes as the
        // switch. "3" or "6" open the revoke popup. "2" or "5" open the create screen with the
        // decoded reservation id. Any other state does nothing, and its button is hidden anyway.
        holder.itemSkillTrainBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getEventState().equals("3") || item.getEventState().equals("6")) {
                    revokeEvent(item);
                } else if (item.getEventState().equals("2") || item.getEventState().equals("5")) {
                    //重新发起跳转到发起界面携带事件Id
                    CreateSkillEventActivity.startActivity(context, URLDecoderUtil.getDecoder(item.getLabReserveID()));
                }
            }
        });


    }


    /**
     * ButterKnife.bind in the constructor assigns these package-private fields through the
     * matching _ViewBinding class; a missing id makes construction throw.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.item_skill_train_btn)
        Button itemSkillTrainBtn;
        @BindView(R.id.skill_name)
        TextView skillName;
        @BindView(R.id.skill_arrary)
        TextView skillArrary;
        @BindView(R.id.skill_number)
        TextView skillNumber;
        @BindView(R.id.skill_deadline)
        TextView skillDeadline;
        @BindView(R.id.skill_state)
        TextView skillState;
        @BindView(R.id.skill_time)
        TextView skillTime;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 事件撤销dialog
     */
    private void revokeEvent(final MyCreateList.CurrentLabReserveListBean item) {
        // A full-screen, focusable popup built from popu_revoke_reason. The empty BitmapDrawable
        // background together with outside-touchable lets taps outside the content dismiss it.
        PopupWindow mPopupWindow = new LPopupWindow(context);
        LayoutInflater layoutinflater = LayoutInflater.from(context);
        View view = layoutinflater.inflate(R.layout.popu_revoke_reason, null, false);
        LinearLayout layoutPop = view.findViewById(R.id.LL_pop);
        FrameLayout confirmFrame = view.findViewById(R.id.frame_confirm);
        FrameLayout cancelFrame = view.findViewById(R.id.frame_cancel);
        TextView revokeTxt = view.findViewById(R.id.revoke_txt);
        final EditText revoke_reason_edit = view.findViewById(R.id.revoke_reason_edit);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setContentView(view);

        revokeTxt.setText("是否要取消培训");
        cancelFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopupWindow.dismiss();
            }
        });
        confirmFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason is trimmed, and a blank result only shows a toast and leaves the
                // popup open. Otherwise the popup is dismissed before the request is sent.
                String reason = revoke_reason_edit.getText().toString().trim();
                if (reason.equals("")) {
                    ToastUtil.showToast("请填写撤销原因");
                } else {
                    mPopupWindow.dismiss();
                    revokeReason(reason, item.getLabReserveID());
                }
            }
        });
        // Every way the popup closes, whether cancel, confirm or an outside tap, restores full
        // window alpha and undoes the 0.8 dim set just before showing.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = ((MyCreateActivity) context).getWindow().getAttributes();
                lp.alpha = 1f;
                ((MyCreateActivity) context).getWindow().setAttributes(lp);
            }
        });
        if (mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        } else {
            // The casts require the adapter's context to be a MyCreateActivity; any other context
            // throws ClassCastException here.
            WindowManager.LayoutParams lp = ((MyCreateActivity) context).getWindow().getAttributes();
            lp.alpha = 0.8f;
            ((MyCreateActivity) context).getWindow().setAttributes(lp);
            mPopupWindow.showAtLocation(layoutPop, Gravity.BOTTOM, 0, 0);
        }
    }


    /**
     * The request carries the hospital id, device id, token and user identity id read from
     * SharedXmlUtil, plus the reservation id and the reason. The subscriber is created with
     * SubscriberDialogType.HaveDialog. On success it shows "撤销成功" and refreshes the list through
     * skillTrainFragment.
     */
    private void revokeReason(String reason, String labReserveID) {
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        SkillHttpUtils.revokeSkillEvent(sharedXmlUtil.getHospitalId(), sharedXmlUtil.getDeviceId(), sharedXmlUtil.getToken(), sharedXmlUtil.getUserIdentityId(),
                labReserveID, reason, new BaseSubscriber<SkillRevoke>(context, SubscriberDialogType.HaveDialog) {
                    @Override
                    public void onSuccess(SkillRevoke skillRevoke, HttpResultCode httpResultCode) {
                        ToastUtil.showToast("撤销成功");
                        skillTrainFragment.refresh();

                    }

                    @Override
                    public void onFailed(HttpResultCode httpResultCode) {

                    }
                });
    }


}
