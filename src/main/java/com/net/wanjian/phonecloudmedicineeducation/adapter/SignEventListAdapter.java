/*
 * Renders the list of events that need signing, with one row per SignEventListBean.
 * onBindViewHolder takes the event name, type code, teacher list, room text and time summary from
 * the bean and passes each to a ViewHolder setter or text view. Server strings are URL-decoded
 * along the way. The setters own the label prefixes and formatting: they map the type code to a
 * category name and join teacher names with commas.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.net.wanjian.phonecloudmedicineeducation.R;
import com.net.wanjian.phonecloudmedicineeducation.adapter.base.RecyclerBaseAdapter;
import com.net.wanjian.phonecloudmedicineeducation.bean.SearchNeedSignEventReturn;
import com.net.wanjian.phonecloudmedicineeducation.utils.TimeDateUtils;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class SignEventListAdapter extends RecyclerBaseAdapter<SearchNeedSignEventReturn.SignEventListBean, SignEventListAdapter.ViewHolder> {

    public SignEventListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_sign_event_list, parent, false);
        AutoUtils.auto(view);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, SearchNeedSignEventReturn.SignEventListBean signEventListBean, int position) {
        // Bean fields arrive URL-encoded, so each passes through URLDecoderUtil.getDecoder before
        // display.
        holder.setItemEventLessonNameTv(URLDecoderUtil.getDecoder(signEventListBean.getBaseEventName()));
        // The type code is decoded before the switch in setItemEventTypeTv, so a code such as "13"
        // must decode to itself to match a case.
        holder.setItemEventTypeTv(URLDecoderUtil.getDecoder(signEventListBean.getEventType()));
        // The teacher list and outMainTeacher are passed raw, and setItemEventMainSpeakTv decodes
        // each name itself.
        holder.setItemEventMainSpeakTv(signEventListBean.getMainTeacherList(), signEventListBean.getEventType(), signEventListBean.getOutMainTeacher());
        // The address is set directly from the single room string with the 地点： prefix, rather than
        // through the list-based setItemEventAddressTv.
        holder.itemEventAddressTv.setText("地点：" + URLDecoderUtil.getDecoder(signEventListBean.getEventRoomList()));
        // The time summary is turned into display text by TimeDateUtils.getTimeStrByMillSeconds
        // before it reaches the time view.
        holder.setItemEventTimeTv(TimeDateUtils.getTimeStrByMillSeconds(signEventListBean.getEventTimeSummary()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are package-private so the binding class can assign them in bind and null
         * them in unbind.
         */
        TextView itemEventLessonNameTv;
        TextView itemEventTypeTv;
        TextView itemEventMainSpeakTv;
        TextView itemEventAddressTv;
        LinearLayout labNumTimeLayout;
        TextView itemEventTimeTv;
        TextView itemEventDuration;
        TextView itemEventOfficeTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * 事件名称
         *
         * @param text
         */
        public void setItemEventLessonNameTv(String text) {
            this.itemEventLessonNameTv.setText(text);
        }

        /**
         * 事件类型
         *
         * @param text
         */
        //  "0":"教学事件","1":"考核事件","2":"培训事件","3":"公共事件","13":"见习活动","14":"科研活动","15":"实习活动"
        public void setItemEventTypeTv(String text) {
            // Codes outside the seven cases leave str empty, so the row shows just the 类型： prefix.
            // For example, "14" gives 类型：科研活动.
            String str = "";
            // A switch on a String throws NullPointerException when text is null, so the type code
            // must be present.
            switch (text) {
                case "0":
                    str = "教学事件";
                    break;
                case "1":
                    str = "考核事件";
                    break;
                case "2":
                    str = "培训事件";
                    break;
                case "3":
                    str = "公共事件";
                    break;
                case "13":
                    str = "见习活动";
                    break;
                case "14":
                    str = "科研活动";
                    break;
                case "15":
                    str = "实习活动";
                    break;
            }
            this.itemEventTypeTv.setText("类型：" + str);
        }

        /**
         * 科室
         *
         * @param text
         */
        public void setItemEventOfficeTv(String text) {
            this.itemEventOfficeTv.setText("科室：" + text);
        }

        /**
         * 持续时间
         *
         * @param text
         */
        public void setItemEventDuration(String text) {
            this.itemEventDuration.setText(text);
        }

        /**
         * 主带老师
         *
         * @param text
         * @param outMainTeacher 外聘老师
         */
        public void setItemEventMainSpeakTv(List<SearchNeedSignEventReturn.SignEventListBean.MainTeacherListBean> text, String type, String outMainTeacher) {
            StringBuilder builder = new StringBuilder();
            // Every name except the last gets a trailing comma. For teachers A and B the loop
            // yields "A,B", and an empty list leaves the builder empty.
            for (int i = 0, len = text.size(); i < len; i++) {
                if (i == len - 1) {
                    builder.append(URLDecoderUtil.getDecoder(text.get(i).getUserInfoTrueName()));
                } else {
                    builder.append(URLDecoderUtil.getDecoder(text.get(i).getUserInfoTrueName()) + ",");
                }

            }
            //外聘老师
                if (builder.toString().length() > 0 && outMainTeacher.length() > 0) {
                    builder.append("," + URLDecoderUtil.getDecoder(outMainTeacher));
                } else if (outMainTeacher.length() > 0) {
                    builder.append(URLDecoderUtil.getDecoder(outMainTeacher));
                }
            this.itemEventMainSpeakTv.setText("指导老师：" + builder.toString());
        }

        /**
         * 地点
         *
         * @param text
         */
        public void setItemEventAddressTv(List<SearchNeedSignEventReturn.SignEventListBean.TimeInfoListBean> text) {
            StringBuilder builder = new StringBuilder();
            // Uses the same comma join as the teacher names: the decoded room names of the time
            // entries, in list order and with no trailing comma.
            for (int i = 0, len = text.size(); i < len; i++) {
                if (i == len - 1) {
                    builder.append(URLDecoderUtil.getDecoder(text.get(i).getRoomName()));
                } else {
                    builder.append(URLDecoderUtil.getDecoder(text.get(i).getRoomName()) + ",");
                }

            }
            this.itemEventAddressTv.setText("地点：" + builder.toString());
        }

        /**
         * 时间
         *
         * @param text
         */
        public void setItemEventTimeTv(String text) {
            this.itemEventTimeTv.setText(text);
        }
    }
}
