/*
 * Binds the four views of OrderItemParticularsWithExplan by id and clears them in unbind, under
 * ButterKnife's Unbinder contract.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class OrderItemParticularsWithExplan_ViewBinding implements Unbinder {
  private OrderItemParticularsWithExplan target;

  @UiThread
  public OrderItemParticularsWithExplan_ViewBinding(OrderItemParticularsWithExplan target) {
    this(target, target);
  }

  @UiThread
  public OrderItemParticularsWithExplan_ViewBinding(OrderItemParticularsWithExplan target,
      View source) {
    // The three TextViews are looked up with a type check; the divider needs only View, so it is
    // looked up without one. Any missing id throws with the field name.
    this.target = target;

    target.textViewExpenditure = Utils.findRequiredViewAsType(source, R.id.textViewExpenditure, "field 'textViewExpenditure'", TextView.class);
    target.textViewExpenditureParticulars = Utils.findRequiredViewAsType(source, R.id.textViewExpenditureParticulars, "field 'textViewExpenditureParticulars'", TextView.class);
    target.textViewExpenditureExplain = Utils.findRequiredViewAsType(source, R.id.textViewExpenditureExplain, "field 'textViewExpenditureExplain'", TextView.class);
    target.viewDivider1 = Utils.findRequiredView(source, R.id.view_divider1, "field 'viewDivider1'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderItemParticularsWithExplan target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewExpenditure = null;
    target.textViewExpenditureParticulars = null;
    target.textViewExpenditureExplain = null;
    target.viewDivider1 = null;
  }
}
