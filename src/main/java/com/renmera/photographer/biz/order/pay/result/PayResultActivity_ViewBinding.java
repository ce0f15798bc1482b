/*
 * Finds the six PayResultActivity views by id and wires the back and check-order buttons to
 * onViewClicked. Each button listener is a DebouncingOnClickListener, which ignores further clicks
 * on any such view until a reset posted to the main thread has run. unbind nulls every field,
 * detaches both listeners and then lets the base class clear its part; it may run once per
 * binding.
 */
package com.renmera.photographer.biz.order.pay.result;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class PayResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PayResultActivity target;

  /**
   * The two clickable views are kept so unbind can remove their listeners after the activity's
   * fields are nulled.
   */
  private View tvBackView;

  private View tvCheckOrderView;

  @UiThread
  public PayResultActivity_ViewBinding(PayResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayResultActivity_ViewBinding(final PayResultActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.payResultIcon = Utils.findRequiredViewAsType(source, R.id.pay_result_icon, "field 'payResultIcon'", ImageView.class);
    target.payResultText = Utils.findRequiredViewAsType(source, R.id.pay_result_text, "field 'payResultText'", TextView.class);
    target.payNoValue = Utils.findRequiredViewAsType(source, R.id.text_pay_no_value, "field 'payNoValue'", TextView.class);
    target.payAmountValue = Utils.findRequiredViewAsType(source, R.id.pay_amount_value, "field 'payAmountValue'", TextView.class);
    // The view is looked up once and used both for the tvBack field, through castView, and for the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_back_to_host, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back_to_host, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_order, "field 'tvCheckOrder' and method 'onViewClicked'");
    target.tvCheckOrder = Utils.castView(view, R.id.tv_check_order, "field 'tvCheckOrder'", TextView.class);
    tvCheckOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PayResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.payResultIcon = null;
    target.payResultText = null;
    target.payNoValue = null;
    target.payAmountValue = null;
    target.tvBack = null;
    target.tvCheckOrder = null;

    // Removing the listeners drops the references to the activity held by the anonymous listener
    // classes.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    tvCheckOrderView.setOnClickListener(null);
    tvCheckOrderView = null;

    super.unbind();
  }
}
