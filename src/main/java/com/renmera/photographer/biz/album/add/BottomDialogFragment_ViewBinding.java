/*
 * Finds the dialog fragment's views under a given root, assigns them to its fields, and sends
 * clicks on three views to onViewClicked through debouncing listeners. unbind nulls the fields and
 * detaches those listeners. There is no base binding to chain to.
 */
package com.renmera.photographer.biz.album.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class BottomDialogFragment_ViewBinding implements Unbinder {
  private BottomDialogFragment target;

  /**
   * These references are kept only so unbind can remove the click listeners.
   */
  private View ivDialogAlbumListView;
  private View tvDialogConnectView;
  private View tvAlbumDialogClearView;

  @UiThread
  public BottomDialogFragment_ViewBinding(final BottomDialogFragment target, View source) {
    this.target = target;

    target.mRvSelectedAlbum = Utils.findRequiredViewAsType(source, R.id.rv_selected_album, "field 'mRvSelectedAlbum'", RecyclerView.class);
    target.mTvDialogCount = Utils.findRequiredViewAsType(source, R.id.tv_dialog_count, "field 'mTvDialogCount'", TextView.class);
    View view;
    // This one view supplies both the mIvDialogClear field and a click target.
    view = Utils.findRequiredView(source, R.id.iv_dialog_album_list, "field 'mIvDialogClear' and method 'onViewClicked'");
    target.mIvDialogClear = Utils.castView(view, R.id.iv_dialog_album_list, "field 'mIvDialogClear'", ImageView.class);
    ivDialogAlbumListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The connect and clear views are bound only for their clicks, with no fields on the fragment.
    view = Utils.findRequiredView(source, R.id.tv_dialog_connect, "method 'onViewClicked'");
    tvDialogConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_album_dialog_clear, "method 'onViewClicked'");
    tvAlbumDialogClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomDialogFragment target = this.target;
    // A second unbind fails here instead of dereferencing views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvSelectedAlbum = null;
    target.mTvDialogCount = null;
    target.mIvDialogClear = null;

    // Detaching the listeners drops their reference to the fragment.
    ivDialogAlbumListView.setOnClickListener(null);
    ivDialogAlbumListView = null;
    tvDialogConnectView.setOnClickListener(null);
    tvDialogConnectView = null;
    tvAlbumDialogClearView.setOnClickListener(null);
    tvAlbumDialogClearView = null;
  }
}
