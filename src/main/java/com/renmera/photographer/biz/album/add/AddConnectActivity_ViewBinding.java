/*
 * Wires the activity's views and click handlers to a layout root with ButterKnife's helpers, then
 * clears them in unbind. The one-argument constructor binds against the window's decor view. The
 * two-argument one looks up each required view by id and stores it in the activity's fields.
 * Clicks on five views all go to the single onViewClicked method through debouncing listeners.
 * Those clicked views are also kept in private fields so unbind can detach their listeners before
 * the base binding is released.
 */
package com.renmera.photographer.biz.album.add;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class AddConnectActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; a null value marks bindings that were already cleared.
   */
  private AddConnectActivity target;

  /**
   * These references exist so unbind can remove the listeners. The search back and close views
   * have no activity field, so these are their only references here.
   */
  private View tvConnectView;
  private View tvCountView;
  private View ivAlbumListView;
  private View ivSearchBackView;
  private View ivSearchCloseView;

  @UiThread
  public AddConnectActivity_ViewBinding(AddConnectActivity target) {
    // The decor view is the root of the whole window, so any id in the activity's content view can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddConnectActivity_ViewBinding(final AddConnectActivity target, View source) {
    // The base binding binds the parent activity's own views before this class binds its views.
    super(target, source);

    this.target = target;

    // The description string names the field in the error that is raised when the id is missing or
    // has the wrong type.
    target.mRvAlbum = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'mRvAlbum'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_connect, "field 'mTvConnect' and method 'onViewClicked'");
    target.mTvConnect = Utils.castView(view, R.id.tv_connect, "field 'mTvConnect'", TextView.class);
    tvConnectView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_count, "field 'mTvCount' and method 'onViewClicked'");
    target.mTvCount = Utils.castView(view, R.id.tv_count, "field 'mTvCount'", TextView.class);
    tvCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtSearchInput = Utils.findRequiredViewAsType(source, R.id.et_search_input, "field 'mEtSearchInput'", EditText.class);
    target.mRlSearchLayout = Utils.findRequiredViewAsType(source, R.id.rl_search_layout, "field 'mRlSearchLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_album_list, "field 'mIvAlbumList' and method 'onViewClicked'");
    target.mIvAlbumList = Utils.castView(view, R.id.iv_album_list, "field 'mIvAlbumList'", ImageView.class);
    ivAlbumListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAddSwipeLayout = Utils.findRequiredViewAsType(source, R.id.add_swipeLayout, "field 'mAddSwipeLayout'", SwipeRefreshLayout.class);
    // This view is only bound for its click and gets no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_search_back, "method 'onViewClicked'");
    ivSearchBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search_close, "method 'onViewClicked'");
    ivSearchCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddConnectActivity target = this.target;
    // Calling unbind a second time fails here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvAlbum = null;
    target.mTvConnect = null;
    target.mTvCount = null;
    target.mEtSearchInput = null;
    target.mRlSearchLayout = null;
    target.mIvAlbumList = null;
    target.mAddSwipeLayout = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it alive.
    tvConnectView.setOnClickListener(null);
    tvConnectView = null;
    tvCountView.setOnClickListener(null);
    tvCountView = null;
    ivAlbumListView.setOnClickListener(null);
    ivAlbumListView = null;
    ivSearchBackView.setOnClickListener(null);
    ivSearchBackView = null;
    ivSearchCloseView.setOnClickListener(null);
    ivSearchCloseView = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
