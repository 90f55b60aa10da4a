/*
 * Serves a ViewPager's pages from two parallel arrays fixed at construction: page i is
 * fragments[i] and its tab title is titles[i]. Both arrays are kept by reference, not copied.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages of fixed fragments, each with the tab title at the same index.
 */
public class BaseViewPagerAdapter extends FragmentPagerAdapter {
    private Fragment[] fragments;
    private String[] titles;

    public BaseViewPagerAdapter(FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles must be at least as long; a null
        // titles array gives null titles.
        return fragments == null ? 0 : fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles == null ? null : titles[position];
    }
}
