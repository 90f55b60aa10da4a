/*
 * Pages through a fixed list of views that are already built. instantiateItem attaches the view at
 * a position to the container and returns that same view as the page key, isViewFromObject matches
 * it by identity, and destroyItem detaches it again. A view can have only one parent, so each
 * entry must be a distinct view not attached elsewhere.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.quickhomemenu;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class CagegoryViewPagerAdapter extends PagerAdapter {
    private List<View> mViewList;

    public CagegoryViewPagerAdapter(List<View> list){
        this.mViewList=list;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViewList.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViewList.get(position));
        return mViewList.get(position);
    }

    @Override
    public int getCount() {
        if(mViewList == null){
            // A null list gives zero pages instead of failing.
            return 0;
        }else {
            return mViewList.size();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
