/*
 * Looks up the four required views of SearchAlbumActivity by id and assigns them to its fields,
 * then clears them again on unbind. The base binding handles the fields declared in BaseActivity.
 */
package com.renmera.photographer.biz.album.search;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class SearchAlbumActivity_ViewBinding extends BaseActivity_ViewBinding {
    private SearchAlbumActivity target;

    @UiThread
    public SearchAlbumActivity_ViewBinding(SearchAlbumActivity target) {
        // Uses the window's decor view as the root for all lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SearchAlbumActivity_ViewBinding(SearchAlbumActivity target, View source) {
        super(target, source);

        this.target = target;
        // findRequiredViewAsType fails with the quoted field name in its message if the id is
        // missing or has another type.
        target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
        target.mIvAlbumList = Utils.findRequiredViewAsType(source, R.id.iv_album_list, "field 'mIvAlbumList'", ImageView.class);
        target.mTvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'mTvConnect'", TextView.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchAlbumActivity target = this.target;
        // A second unbind throws, because target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRvAlbum = null;
        target.mIvAlbumList = null;
        target.mTvConnect = null;
        target.mTvCount = null;

        super.unbind();
    }
}
