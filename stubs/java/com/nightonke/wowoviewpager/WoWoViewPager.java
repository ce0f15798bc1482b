// Stand-in for WoWoViewPager (com.nightonke.wowoviewpager, not served by any registry): the members this app calls.
package com.nightonke.wowoviewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** The guide pager: a plain ViewPager (the page animations are not part of this stand-in). */
public class WoWoViewPager extends ViewPager {
    public WoWoViewPager(Context context) {
        super(context);
    }

    public WoWoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
