/*
 * Binds ConnectAlbumActivity's list and swipe layout fields to their views by id, and sets them
 * back to null on unbind. findRequiredViewAsType fails if either view is missing or has the wrong
 * type.
 */
package com.renmera.photographer.biz.album.connect;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ConnectAlbumActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConnectAlbumActivity target;

  @UiThread
  public ConnectAlbumActivity_ViewBinding(ConnectAlbumActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectAlbumActivity_ViewBinding(ConnectAlbumActivity target, View source) {
    super(target, source);
    this.target = target;

    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    target.mConnectSwipeLayout = Utils.findRequiredViewAsType(source, R.id.connect_swipeLayout, "field 'mConnectSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ConnectAlbumActivity target = this.target;
    // A second unbind throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAlbum = null;
    target.mConnectSwipeLayout = null;

    super.unbind();
  }
}
