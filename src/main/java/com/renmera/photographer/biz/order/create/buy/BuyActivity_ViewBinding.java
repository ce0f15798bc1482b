/*
 * Finds the goods RecyclerView in the given root and stores it in the activity's rvGood field;
 * unbind clears that field again.
 */
package com.renmera.photographer.biz.order.create.buy;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class BuyActivity_ViewBinding extends BaseActivity_ViewBinding {
  private BuyActivity target;

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyActivity_ViewBinding(BuyActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no rv_good view or if it is not a RecyclerView.
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BuyActivity target = this.target;
    // Blocks a second unbind by checking the target, which is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGood = null;

    super.unbind();
  }
}
