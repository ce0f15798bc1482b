/*
 * Binds the two RecyclerViews of a PayPerUseFragment from its layout and clears them in unbind; no
 * click handlers are attached.
 */
package com.renmera.photographer.biz.user.purchase.perUse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class PayPerUseFragment_ViewBinding implements Unbinder {
  private PayPerUseFragment target;

  @UiThread
  public PayPerUseFragment_ViewBinding(PayPerUseFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source, so the layout must contain both
    // rv_purchase and rv_good.
    target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayPerUseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the fields makes a repeated unbind throw.
    this.target = null;

    target.rvPurchase = null;
    target.rvGood = null;
  }
}
