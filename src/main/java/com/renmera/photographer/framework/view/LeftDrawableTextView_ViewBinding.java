/*
 * Connects a LeftDrawableTextView to its inflated children: it finds the image and text by id,
 * stores them in the view's fields, and sends clicks on both to onViewClicked. unbind undoes this
 * once, clearing the fields and the listeners; a second call throws.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class LeftDrawableTextView_ViewBinding implements Unbinder {
  private LeftDrawableTextView target;

  private View imageViewClickView;
  private View contentClickView;

  @UiThread
  public LeftDrawableTextView_ViewBinding(LeftDrawableTextView target) {
    // The view serves as its own root, so ids are searched inside it.
    this(target, target);
  }

  @UiThread
  public LeftDrawableTextView_ViewBinding(final LeftDrawableTextView target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the description string if the id is absent, so a layout missing
    // either child breaks construction.
    view = Utils.findRequiredView(source, R.id.imageView, "field 'imageView' and method 'onViewClicked'");
    target.imageView = Utils.castView(view, R.id.imageView, "field 'imageView'", ImageView.class);
    // Kept so that unbind can remove the listener later.
    imageViewClickView = view;
    // The debouncing listener drops further taps until the main thread has processed the previous
    // one, so a fast double tap is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.content, "field 'textViewContent' and method 'onViewClicked'");
    target.textViewContent = Utils.castView(view, R.id.content, "field 'textViewContent'", TextView.class);
    contentClickView = view;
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
    LeftDrawableTextView target = this.target;
    // target is nulled before anything else, so any repeated call lands on this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.imageView = null;
    target.textViewContent = null;

    imageViewClickView.setOnClickListener(null);
    imageViewClickView = null;
    contentClickView.setOnClickListener(null);
    contentClickView = null;
  }
}
