/*
 * Pager adapter that serves a fixed list of fragments and builds a custom tab view for each page
 * from a parallel list of titles. The page count and the pages come only from the fragment list,
 * while getPageView reads the title list, so both lists must line up by index.
 */
package com.renmera.photographer.biz.main.order;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renmera.photographer.R;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private List<String> list;
    private Context mContext;
    private List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<String> list, List<Fragment> fragments, Context context) {
        super(fm);
        this.list = list;
        this.fragments = fragments;
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // A null fragment list gives zero pages through getCount, so the pager has no position to
        // ask for in that case.
        if (fragments != null){
            return fragments.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return fragments != null ? fragments.size() : 0;

    }

    /**
     * Inflates a new tab view on each call, so the caller owns it. The title list must hold at
     * least position+1 entries, or the get call throws.
     */
    public  View getPageView(int position){
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.widget_choose_icon_tab_bg,null);
        TextView tabTv = (TextView) inflate.findViewById(R.id.choose_icon_tab_tv);
        tabTv.setText(list.get(position));
        return inflate;
    }

}
