/*
 * Passes the fragment manager and the tab fragment list unchanged to FragAdapter and adds no
 * behaviour of its own.
 */
package com.renmera.photographer.biz.main.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.renmera.photographer.biz.schedule.FragAdapter;

import java.util.List;

/**
 * 首页底部三个Tab对应的页面
 */
public class MainAdapter extends FragAdapter {

    public MainAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
