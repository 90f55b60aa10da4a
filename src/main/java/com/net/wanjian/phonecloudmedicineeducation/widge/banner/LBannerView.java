/*
 * Shows a list of LBanner images as swipeable pages, with a dot indicator laid over the bottom
 * centre. setData installs a new adapter and resets the dots to page 0. Any page change, whether
 * from a swipe or from autoplay, moves the highlighted dot through the page listener. The autoplay
 * runnable is posted only while the view is attached, and it reposts itself every INTERVAL
 * milliseconds. A tap on a page reports that page's index to the click listener.
 */
package com.net.wanjian.phonecloudmedicineeducation.widge.banner;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页顶部轮播图（高 180dp）：每 3 秒自动翻页，底部圆点标出当前页，点击回调页码。
 */
public class LBannerView extends FrameLayout {
    /**
     * Autoplay delay in milliseconds, used both for the first post on attach and for every repost.
     */
    private static final long INTERVAL = 3000;
    private final ViewPager mViewPager;
    private final LIndicatorView mIndicatorView;
    private List<LBanner> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    /**
     * Advances one page and wraps from the last page to the first; for example, with 3 pages index
     * 2 goes to (2+1)%3 = 0. It reposts itself even with one page or none, so only removeCallbacks
     * ends the loop.
     */
    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            if (mData.size() > 1) {
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % mData.size());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public LBannerView(Context context) {
        super(context);
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicatorView = new LIndicatorView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // An 8dp gap below the dots, converted to pixels by screen density.
        params.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        addView(mIndicatorView, params);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mIndicatorView.setIndex(position);
            }
        });
    }

    /**
     * A new adapter is set instead of notifying the old one, so the pager rebuilds every page from
     * the new list; the dots restart at index 0 to match the pager's first page.
     */
    public void setData(List<LBanner> data) {
        mData = data;
        mViewPager.setAdapter(new BannerAdapter());
        mIndicatorView.setNum(data.size());
        mIndicatorView.setIndex(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is forced to exactly 180dp whatever the parent asks, while width still follows
        // the parent's spec.
        int height = (int) (180 * getResources().getDisplayMetrics().density);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps repeated attaches from queueing two runnables, which would make the
        // pages turn twice as often.
        removeCallbacks(mAutoPlay);
        postDelayed(mAutoPlay, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting loop so it does not keep paging after the view leaves the
        // window.
        removeCallbacks(mAutoPlay);
        super.onDetachedFromWindow();
    }

    private class BannerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        /**
         * Builds a new ImageView for each page; the same placeholder drawable is shown while the
         * image loads and stays if the load fails.
         */
        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ColorDrawable placeholder = new ColorDrawable(0xFFB8D4F0);
            Picasso.with(container.getContext()).load(mData.get(position).getUrl())
                    .placeholder(placeholder).error(placeholder).into(imageView);
            // position is captured when the page is created, so the listener gets this page's
            // index in the list passed to setData.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onBannerClick(position);
                    }
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface OnItemClickListener {
        void onBannerClick(int position);
    }
}
