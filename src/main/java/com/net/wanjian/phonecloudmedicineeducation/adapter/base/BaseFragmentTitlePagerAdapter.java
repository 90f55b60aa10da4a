/*
 * Feeds a ViewPager from a caller-supplied list of fragments, with optional tab titles kept in a
 * parallel array, so position i shows fragment i under title i. A null list gives zero pages, and
 * a null title array falls back to the superclass title.
 */
package com.net.wanjian.phonecloudmedicineeducation.adapter.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class BaseFragmentTitlePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;
    private String[] titleList;
    public BaseFragmentTitlePagerAdapter(FragmentManager fm, List<Fragment> fragmentList, String[] titleList) {
        super(fm);
        this.fragmentList = fragmentList;
        this.titleList = titleList;
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList == null ? 0 : fragmentList.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (titleList == null){
            return super.getPageTitle(position);
        }
        // There is no bounds check here, so titleList must have an entry for every fragment
        // position.
        return titleList[position];
    }


}
