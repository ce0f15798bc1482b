// Stand-in for BaseRecyclerViewAdapterHelper 2.x (not served by any registry): the members this app calls.
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.renmera.photographer.R;

/**
 * The load-more row at the end of a list. Its layout holds three views, one for each of loading,
 * failed (tap to retry) and no more data; the status picks which one shows.
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int loadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return loadMoreStatus;
    }

    public void convert(BaseViewHolder holder) {
        holder.setVisibleOrGone(R.id.brvah_load_more_loading_view, loadMoreStatus != STATUS_LOADING && loadMoreStatus != STATUS_DEFAULT)
                .setVisibleOrGone(R.id.brvah_load_more_load_fail_view, loadMoreStatus != STATUS_FAIL)
                .setVisibleOrGone(R.id.brvah_load_more_load_end_view, loadMoreStatus != STATUS_END);
    }

    /** The view that is tapped to retry after a failure. */
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.brvah_load_more_load_fail_view);
    }

    public abstract int getLayoutId();
}
