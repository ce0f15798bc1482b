/*
 * Connects AlbumHomeActivity's view fields to the views in its layout and later releases them. The
 * constructor looks up each view by id and assigns it to the matching field, and unbind nulls
 * those fields before letting the base binding release its own.
 */
package com.renmera.photographer.biz.album;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.SwitchButton;

public class AlbumHomeActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlbumHomeActivity target;

  @UiThread
  public AlbumHomeActivity_ViewBinding(AlbumHomeActivity target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumHomeActivity_ViewBinding(AlbumHomeActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.mSwitchMutilAlbum = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchMutilAlbum'", SwitchButton.class);
    target.mTvMutilAlbum = Utils.findRequiredViewAsType(source, R.id.tv_mutil_album, "field 'mTvMutilAlbum'", TextView.class);
    target.mTvConnect = Utils.findRequiredViewAsType(source, R.id.tv_connect, "field 'mTvConnect'", TextView.class);
    target.mTvConnectCount = Utils.findRequiredViewAsType(source, R.id.tv_connect_count, "field 'mTvConnectCount'", TextView.class);
    target.mItemConnect = Utils.findRequiredViewAsType(source, R.id.item_connect, "field 'mItemConnect'", RelativeLayout.class);
    target.mTvBanner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'mTvBanner'", TextView.class);
    target.mItemBanner = Utils.findRequiredViewAsType(source, R.id.item_banner, "field 'mItemBanner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AlbumHomeActivity target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchMutilAlbum = null;
    target.mTvMutilAlbum = null;
    target.mTvConnect = null;
    target.mTvConnectCount = null;
    target.mItemConnect = null;
    target.mTvBanner = null;
    target.mItemBanner = null;

    super.unbind();
  }
}
