/*
 * Binds rvPurchase of a PurchaseYearListActivity on top of the bindings made by
 * BaseActivity_ViewBinding, and clears it again in unbind.
 */
package com.renmera.photographer.biz.user.purchase.packageYear;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class PurchaseYearListActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PurchaseYearListActivity target;

  @UiThread
  public PurchaseYearListActivity_ViewBinding(PurchaseYearListActivity target) {
    // Uses the window's decor view as the root to search, so the lookup covers the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseYearListActivity_ViewBinding(PurchaseYearListActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvPurchase = Utils.findRequiredViewAsType(source, R.id.rv_purchase, "field 'rvPurchase'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PurchaseYearListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears this class's field before super.unbind releases the base bindings.
    target.rvPurchase = null;

    super.unbind();
  }
}
