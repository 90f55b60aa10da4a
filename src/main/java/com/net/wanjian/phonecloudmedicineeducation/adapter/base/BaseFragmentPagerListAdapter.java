/*
 * Serves fragments by position from the list it is given and returns no page titles. A TabLayout
 * linked to it therefore shows tabs without text unless the caller fills them in.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the fragments in a list, without titles: the callers put their own views in the tabs.
 */
public class BaseFragmentPagerListAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;

    public BaseFragmentPagerListAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages; getItem has no such check and relies on only being
        // asked for positions below the count.
        return fragments == null ? 0 : fragments.size();
    }
}
