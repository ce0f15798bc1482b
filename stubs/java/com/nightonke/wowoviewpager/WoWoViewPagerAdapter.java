// Stand-in for WoWoViewPager (com.nightonke.wowoviewpager, not served by any registry): the members this app calls.
package com.nightonke.wowoviewpager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** count pages, page i filled with the colour resource colorsRes[i]. */
public class WoWoViewPagerAdapter extends FragmentStatePagerAdapter {
    private final int count;
    private final Integer[] colorsRes;

    private WoWoViewPagerAdapter(Builder builder) {
        super(builder.fragmentManager);
        count = builder.count;
        colorsRes = builder.colorsRes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt(ColorFragment.COLOR_RES, colorsRes[position]);
        ColorFragment fragment = new ColorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static class ColorFragment extends Fragment {
        static final String COLOR_RES = "colorRes";

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View page = new View(inflater.getContext());
            page.setBackgroundResource(getArguments().getInt(COLOR_RES));
            return page;
        }
    }

    public static class Builder {
        private FragmentManager fragmentManager;
        private int count;
        private Integer[] colorsRes;

        public Builder fragmentManager(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
            return this;
        }

        public Builder count(int count) {
            this.count = count;
            return this;
        }

        public Builder colorsRes(Integer[] colorsRes) {
            this.colorsRes = colorsRes;
            return this;
        }

        public WoWoViewPagerAdapter build() {
            return new WoWoViewPagerAdapter(this);
        }
    }
}
