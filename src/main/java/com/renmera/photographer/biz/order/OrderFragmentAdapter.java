/*
 * Pager adapter that serves order-type fragments from a fixed list, one page per list entry.
 */
package com.renmera.photographer.biz.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class OrderFragmentAdapter extends FragmentPagerAdapter {

    private List<EachOrderTypeFragment> eachOrderTypeFragments;

    /**
     * Built without a list, the adapter reports zero pages.
     */
    public OrderFragmentAdapter(FragmentManager fm) {
        super(fm);

    }

    public OrderFragmentAdapter(FragmentManager fm, List<EachOrderTypeFragment> eachOrderTypeFragments) {
        super(fm);

        this.eachOrderTypeFragments = eachOrderTypeFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // The same fragment instance is returned for a position every time.
        return eachOrderTypeFragments.get(position);
    }

    @Override
    public int getCount() {
        return eachOrderTypeFragments == null ? 0 : eachOrderTypeFragments.size();
    }
}
