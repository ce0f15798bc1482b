/*
 * Feeds the subscription ViewPager from a fixed list of fragments, taking each page title from a
 * parallel array of tab names at the same position. FragmentPagerAdapter keeps each created
 * fragment in the manager, so getItem is only consulted for positions not yet added.
 */
package com.renmera.photographer.biz.user.mysubscribe;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class MySubscribeFragmentAdapter extends FragmentPagerAdapter {

    private List<MySubscribeListFragment> fragments;
    private String tabNames[];

    /**
     * With this constructor, fragments stays null, so getCount reports zero pages and tabNames is
     * never set.
     */
    public MySubscribeFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public MySubscribeFragmentAdapter(FragmentManager fm, String[] tabs, List<MySubscribeListFragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.tabNames = tabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // tabNames must be at least as long as the fragment list, or this throws at the missing
        // position.
        return tabNames[position];
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

}
