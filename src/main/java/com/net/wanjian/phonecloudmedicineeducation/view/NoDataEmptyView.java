/*
 * Vertical, centred placeholder inflated from view_no_data_empty. Its setters switch the image and
 * texts between the no-data, two-line no-data and no-network states. The reload button only
 * forwards clicks to a listener, and the caller controls its visibility.
 */
package com.net.wanjian.phonecloudmedicineeducation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.net.wanjian.phonecloudmedicineeducation.R;

/**
 * 列表无数据/无网络时的提示：图片、一到两行文字和“重新加载”按钮。
 * RefreshRecyclerView.setEmptyView 在列表为空时显示它。
 */
public class NoDataEmptyView extends LinearLayout {
    private ImageView mImageView;
    private TextView mTextView;
    private TextView mTextView2;
    private Button mReloadButton;
    /**
     * Image used by setNoData. setmBgImageView replaces it, so later no-data states keep the
     * custom image.
     */
    private int mNoDataImage = R.mipmap.view_no_data;
    private OnReLoadClickListener mOnReLoadClickListener;

    public NoDataEmptyView(Context context) {
        this(context, null);
    }

    public NoDataEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Inflated with attachToRoot true, so the layout's views become children of this
        // LinearLayout and the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_no_data_empty, this, true);
        mImageView = (ImageView) findViewById(R.id.no_data_empty_iv);
        mTextView = (TextView) findViewById(R.id.no_data_empty_tv);
        mTextView2 = (TextView) findViewById(R.id.no_data_empty_tv2);
        mReloadButton = (Button) findViewById(R.id.no_data_empty_reload_btn);
        mReloadButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked on each click, so a listener set after construction still receives it.
                if (mOnReLoadClickListener != null) {
                    mOnReLoadClickListener.onReloadClick(view);
                }
            }
        });
    }

    /**
     * 无数据提示
     */
    public void setNoData(int textId) {
        mImageView.setImageResource(mNoDataImage);
        mTextView.setText(textId);
        mTextView2.setVisibility(GONE);
    }

    /**
     * 无数据提示（两行文字）
     */
    public void setNoLab(int textId, int textId2) {
        setNoData(textId);
        // setNoData hides the second line first; only this method makes it visible again.
        mTextView2.setText(textId2);
        mTextView2.setVisibility(VISIBLE);
    }

    /**
     * 无网络提示
     */
    public void setNoNetWork() {
        // The network image is not stored in mNoDataImage, so a later setNoData brings the no-data
        // image back.
        mImageView.setImageResource(R.mipmap.view_no_network);
        mTextView.setText("网络不可用，请检查网络设置");
        mTextView2.setVisibility(GONE);
    }

    /**
     * 替换无数据时的图片
     */
    public void setmBgImageView(int imageId) {
        mNoDataImage = imageId;
        mImageView.setImageResource(imageId);
    }

    public void setReLoadButton(int visibility) {
        // Expects View.VISIBLE, INVISIBLE or GONE.
        mReloadButton.setVisibility(visibility);
    }

    public void setOnReLoadClickListener(OnReLoadClickListener listener) {
        mOnReLoadClickListener = listener;
    }

    public interface OnReLoadClickListener {
        void onReloadClick(View view);
    }
}
