/*
 * Fills the item view's three view fields by id lookups in a source view and clears them again on
 * unbind. Utils.findRequiredViewAsType throws when an id is missing or has the wrong type, and a
 * second unbind throws.
 */
package com.renmera.vbox5app.components.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class CommonItemView_ViewBinding implements Unbinder {
  private CommonItemView target;

  @UiThread
  public CommonItemView_ViewBinding(CommonItemView target) {
    // The target view itself serves as the root for the lookups.
    this(target, target);
  }

  @UiThread
  public CommonItemView_ViewBinding(CommonItemView target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    target.itemDivider = Utils.findRequiredView(source, R.id.item_divider, "field 'itemDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonItemView target = this.target;
    // Clearing the target first makes any second call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvValue = null;
    target.itemDivider = null;
  }
}
