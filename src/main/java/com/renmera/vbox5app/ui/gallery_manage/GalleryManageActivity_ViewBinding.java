/*
 * Butter Knife binding for GalleryManageActivity: looks up the grid and the choose button in the
 * given root view, stores them in the activity's fields and routes button clicks to onViewClicked.
 * The one-argument constructor uses the window's decor view as that root. unbind nulls the fields
 * and detaches the click listener.
 */
package com.renmera.vbox5app.ui.gallery_manage;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class GalleryManageActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GalleryManageActivity target;

  private View tvChooseView;

  @UiThread
  public GalleryManageActivity_ViewBinding(GalleryManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GalleryManageActivity_ViewBinding(final GalleryManageActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvGalleryManage = Utils.findRequiredViewAsType(source, R.id.rv_gallery_manage, "field 'rvGalleryManage'", RecyclerView.class);
    View view;
    // findRequiredView throws if the id is absent, and the message names the field and method.
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    // The debouncing listener ignores repeated clicks delivered in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GalleryManageActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGalleryManage = null;
    target.tvChoose = null;

    tvChooseView.setOnClickListener(null);
    tvChooseView = null;

    super.unbind();
  }
}
