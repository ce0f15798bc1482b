/*
 * Binds the fragment's two text views by id and routes clicks on both to onViewClicked, which
 * tells them apart by view id. The views are kept in fields so that unbind can remove the
 * listeners and drop every reference.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class CreateOrderFragment_ViewBinding implements Unbinder {
  private CreateOrderFragment target;

  private View viewCreate;

  private View viewJoin;

  @UiThread
  public CreateOrderFragment_ViewBinding(final CreateOrderFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the root has no view with this id; castView then throws if the view is not a
    // TextView.
    view = Utils.findRequiredView(source, R.id.textViewCreate, "field 'textViewCreate' and method 'onViewClicked'");
    target.textViewCreate = Utils.castView(view, R.id.textViewCreate, "field 'textViewCreate'", TextView.class);
    viewCreate = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewJoin, "field 'textViewJoin' and method 'onViewClicked'");
    target.textViewJoin = Utils.castView(view, R.id.textViewJoin, "field 'textViewJoin'", TextView.class);
    viewJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateOrderFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewCreate = null;
    target.textViewJoin = null;

    // The listeners are removed as well as the fields, so the views no longer refer back to the
    // fragment.
    viewCreate.setOnClickListener(null);
    viewCreate = null;
    viewJoin.setOnClickListener(null);
    viewJoin = null;
  }
}
