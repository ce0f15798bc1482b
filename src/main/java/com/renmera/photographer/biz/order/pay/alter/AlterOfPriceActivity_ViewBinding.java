/*
 * Connects the two layout views to AlterOfPriceActivity's fields and clears them again on unbind.
 * The one-argument constructor searches the activity's whole decor view, and
 * findRequiredViewAsType fails when an id is missing or has the wrong type.
 */
package com.renmera.photographer.biz.order.pay.alter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class AlterOfPriceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlterOfPriceActivity target;

  @UiThread
  public AlterOfPriceActivity_ViewBinding(AlterOfPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterOfPriceActivity_ViewBinding(AlterOfPriceActivity target, View source) {
    super(target, source);

    this.target = target;

    target.inputAmount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'inputAmount'", EditText.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AlterOfPriceActivity target = this.target;
    // A second unbind throws, since target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAmount = null;
    target.lineLayout = null;

    super.unbind();
  }
}
