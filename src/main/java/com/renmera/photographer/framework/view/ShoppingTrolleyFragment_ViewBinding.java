/*
 * Binds the fragment's recyclerView field to the view with id recyclerView inside the given root
 * when the binding is constructed; unbind clears that field again. unbind may run only once, and a
 * second call throws IllegalStateException.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class ShoppingTrolleyFragment_ViewBinding implements Unbinder {
  private ShoppingTrolleyFragment target;

  @UiThread
  public ShoppingTrolleyFragment_ViewBinding(ShoppingTrolleyFragment target, View source) {
    this.target = target;

    // Throws if the root has no view with this id or if that view is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingTrolleyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first marks the binding as used, so a repeat call fails the check above.
    this.target = null;

    target.recyclerView = null;
  }
}
