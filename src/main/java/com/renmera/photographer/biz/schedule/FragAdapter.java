/*
 * Pages through the caller's fragment list in order, handing back the same fragment instance for
 * each position.
 */
package com.renmera.photographer.biz.schedule;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 按顺序展示调用方创建好的fragment
 */
public class FragAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;

    public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages, so getItem, which has no null check, is then never asked
        // for a position.
        return fragments == null ? 0 : fragments.size();
    }
}
