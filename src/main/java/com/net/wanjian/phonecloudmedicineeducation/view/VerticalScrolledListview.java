/*
 * Cycles decoded notice titles in a ViewFlipper, one single-line TextView per notice, sliding each
 * new title up from below. setData rebuilds the children from the list and starts auto-flipping
 * only when there is more than one. A click anywhere reports getDisplayedChild(), which equals the
 * index in the list last passed to setData because the children are added in list order.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.net.wanjian.phonecloudmedicineeducation.bean.home.SearchNoticeListResult;
import com.net.wanjian.phonecloudmedicineeducation.utils.URLDecoderUtil;

import java.util.List;

/**
 * 公告标题轮播：每 3 秒向上滚出下一条，点击回调当前条目的位置。
 */
public class VerticalScrolledListview extends ViewFlipper {
    private OnItemClickListener mOnItemClickListener;

    public VerticalScrolledListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Flips every 3 s; each slide takes 500 ms of that, so a title stays still for the rest.
        setFlipInterval(3000);
        // The incoming child moves from one own height below into place while the outgoing one
        // moves one height up, which gives the upward roll.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no children there is no displayed item to report, so the click is dropped;
                // a click with no listener is also ignored.
                if (mOnItemClickListener != null && getChildCount() > 0) {
                    mOnItemClickListener.onItemClick(getDisplayedChild());
                }
            }
        });
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setData(List<SearchNoticeListResult.NoticeInfoListBean> list) {
        // Stopping and clearing first makes repeated calls replace the titles instead of appending
        // to them, and no flip timer runs on an emptied flipper.
        stopFlipping();
        removeAllViews();
        for (SearchNoticeListResult.NoticeInfoListBean bean : list) {
            TextView textView = new TextView(getContext());
            textView.setText(URLDecoderUtil.getDecoder(bean.getNoticeTitle()));
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single title stays still; an empty list leaves nothing shown and starts no timer.
        if (list.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
