// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): the members this app calls.
package com.chad.library.adapter.base.loadmore;

import com.renmera.photographer.R;

/** The load-more row of the shoot lists, laid out by full_shoot_load_more. */
public class FullShootLoadMoreView extends LoadMoreView {
    @Override
    public int getLayoutId() {
        return R.layout.full_shoot_load_more;
    }
}
