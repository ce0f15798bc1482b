/*
 * Connects a CommonEmptyView's three view fields to the children found by id, and clears them
 * again on unbind.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class CommonEmptyView_ViewBinding implements Unbinder {
  private CommonEmptyView target;

  @UiThread
  public CommonEmptyView_ViewBinding(CommonEmptyView target) {
    // With no separate root given, the view itself is the root searched for its children.
    this(target, target);
  }

  @UiThread
  public CommonEmptyView_ViewBinding(CommonEmptyView target, View source) {
    this.target = target;
    // Each lookup throws if the id is absent or the view is not of the given type, so the inflated
    // layout must hold all three children.
    target.guideline7 = Utils.findRequiredViewAsType(source, R.id.guideline7, "field 'guideline7'", Guideline.class);
    target.imageViewEmptyIcon = Utils.findRequiredViewAsType(source, R.id.imageViewEmptyIcon, "field 'imageViewEmptyIcon'", ImageView.class);
    target.textViewEmptyText = Utils.findRequiredViewAsType(source, R.id.textViewEmptyText, "field 'textViewEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonEmptyView target = this.target;
    // A second unbind throws, since target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideline7 = null;
    target.imageViewEmptyIcon = null;
    target.textViewEmptyText = null;
  }
}
