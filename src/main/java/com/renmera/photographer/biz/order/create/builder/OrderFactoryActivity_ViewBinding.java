/*
 * Binds the wizard activity's pager, tab indicator and back icon to views found in a given root,
 * and wires the back icon's click to onViewClicked. unbind detaches the listener and nulls every
 * bound field.
 */
package com.renmera.photographer.biz.order.create.builder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;
import com.renmera.photographer.framework.view.viewPager.NoScrollViewPager;

public class OrderFactoryActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OrderFactoryActivity target;

  private View ivBackView;

  @UiThread
  public OrderFactoryActivity_ViewBinding(OrderFactoryActivity target) {
    // Uses the window's decor view as the root, so the views must already be in the content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderFactoryActivity_ViewBinding(final OrderFactoryActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap shows only one confirmation
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderFactoryActivity target = this.target;
    // A second unbind fails, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.magicIndicator = null;
    target.ivBack = null;

    // The listener is removed before the view reference is released, so the view no longer holds
    // the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;

    super.unbind();
  }
}
