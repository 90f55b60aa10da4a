/*
 * Pairs fragments and tab titles by index. The page count comes from the fragment list alone, so
 * the title list must have at least as many entries as there are fragments.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of the fragments in a list, each with the tab title at the same index of the title list.
 */
public class BaseListViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;

    public BaseListViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list gives untitled tabs; a title list shorter than the fragment list
        // throws when a missing position is asked for.
        return titles == null ? null : titles.get(position);
    }
}
