/*
 * Wires the dialog's three tappable views, found by id inside the given root, so every tap reaches
 * onViewClicked with the tapped view; no fields of the dialog are set. unbind removes the three
 * listeners and may be called only once.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class MaterialLibraryWithGalleryDialog_ViewBinding implements Unbinder {
  private MaterialLibraryWithGalleryDialog target;

  private View textViewMaterialLibraryView;
  private View textViewGalleryView;
  private View btnCancelView;

  @UiThread
  public MaterialLibraryWithGalleryDialog_ViewBinding(final MaterialLibraryWithGalleryDialog target,
      View source) {
    this.target = target;

    View view;
    // Fails with the description if the layout lacks this id, so all three views must be present.
    view = Utils.findRequiredView(source, R.id.textViewMaterialLibrary, "method 'onViewClicked'");
    textViewMaterialLibraryView = view;
    // Debounced so that taps in quick succession are handled once, which keeps the library page or
    // the gallery from opening twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewGallery, "method 'onViewClicked'");
    textViewGalleryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    btnCancelView = view;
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
    MaterialLibraryWithGalleryDialog target = this.target;
    // this.target is nulled right after, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    textViewMaterialLibraryView.setOnClickListener(null);
    textViewMaterialLibraryView = null;
    textViewGalleryView.setOnClickListener(null);
    textViewGalleryView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
  }
}
