/*
 * Extends FragAdapter with tab titles taken from a list kept in parallel with the fragments.
 */
package com.renmera.photographer.biz.main.order.receive;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renmera.photographer.biz.schedule.FragAdapter;

import java.util.List;

/**
 * 接单页的三个Tab，titles 与 fragments 按下标对应
 */
public class MyReceivePagerAdapter extends FragAdapter {

    private List<String> titles;

    public MyReceivePagerAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm, fragments);
        this.titles = titles;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the title at the page's index, so titles must be at least as long as the fragment
        // list or this throws IndexOutOfBoundsException.
        return titles.get(position);
    }
}
