/*
 * Binds SourceFragment's image and add-cover views, routes add-cover clicks to onViewClicked, and
 * undoes all of this on unbind.
 */
package com.renmera.photographer.biz.setting.cover.source;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.AddView;

public class SourceFragment_ViewBinding implements Unbinder {
  private SourceFragment target;

  private View addCoverView;

  @UiThread
  public SourceFragment_ViewBinding(final SourceFragment target, View source) {
    this.target = target;

    View view;
    target.imageView6 = Utils.findRequiredViewAsType(source, R.id.imageView6, "field 'imageView6'", ImageView.class);
    // A missing view makes the lookup throw, and the quoted text names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.add_cover, "field 'addView' and method 'onViewClicked'");
    target.addView = Utils.castView(view, R.id.add_cover, "field 'addView'", AddView.class);
    addCoverView = view;
    // The debouncing listener drops repeat clicks that come too close together, so one tap opens
    // one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SourceFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView6 = null;
    target.addView = null;

    // Removing the listener drops the view's reference to the fragment through this binding.
    addCoverView.setOnClickListener(null);
    addCoverView = null;
  }
}
