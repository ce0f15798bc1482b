/*
 * Binds the order particulars fragment's views from a source view into its fields and sends clicks
 * on four of them to one handler, onViewClicked. The constructor looks up each view by id. The
 * string passed with each lookup names the field and method that ButterKnife reports if the view
 * is missing from the layout. unbind reverses this: it nulls the fragment's fields and removes the
 * click listeners. It works only once per binding.
 */
package com.renmera.photographer.biz.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class OrderParticularsFragment_ViewBinding implements Unbinder {
  private OrderParticularsFragment target;

  /**
   * Kept only so unbind can detach the listener later. The fragment's own typed field is cleared
   * separately.
   */
  private View tvShouldPayClickView;

  private View tvShouldPayValueClickView;

  private View imageViewDrawerClickView;

  private View tvCommitOrderClickView;

  @UiThread
  public OrderParticularsFragment_ViewBinding(final OrderParticularsFragment target, View source) {
    this.target = target;

    View view;
    // This view and recyclerView get no click listener, so they need no separate click-view field.
    target.textViewTotalAmount = Utils.findRequiredViewAsType(source, R.id.textViewTotalAmount, "field 'textViewTotalAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_should_pay, "field 'tvShouldPay' and method 'onViewClicked'");
    target.tvShouldPay = Utils.castView(view, R.id.tv_should_pay, "field 'tvShouldPay'", TextView.class);
    tvShouldPayClickView = view;
    // The listener comes from ButterKnife and drops rapid repeat clicks before passing the click
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this handler, so onViewClicked has to tell them apart by
        // the id of p0.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_should_pay_value, "field 'tvShouldPayValue' and method 'onViewClicked'");
    target.tvShouldPayValue = Utils.castView(view, R.id.tv_should_pay_value, "field 'tvShouldPayValue'", TextView.class);
    tvShouldPayValueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageViewDrawer, "field 'imageViewDrawer' and method 'onViewClicked'");
    target.imageViewDrawer = Utils.castView(view, R.id.imageViewDrawer, "field 'imageViewDrawer'", ImageView.class);
    imageViewDrawerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "field 'tvCommitOrder' and method 'onViewClicked'");
    target.tvCommitOrder = Utils.castView(view, R.id.tv_commit_order, "field 'tvCommitOrder'", TextView.class);
    tvCommitOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copy the target into a local first, because the field is nulled before the views are
    // cleared.
    OrderParticularsFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTotalAmount = null;
    target.tvShouldPay = null;
    target.tvShouldPayValue = null;
    target.imageViewDrawer = null;
    target.tvCommitOrder = null;
    target.recyclerView = null;

    // Removing each listener drops the views' references to the fragment, which the anonymous
    // listeners capture.
    tvShouldPayClickView.setOnClickListener(null);
    tvShouldPayClickView = null;
    tvShouldPayValueClickView.setOnClickListener(null);
    tvShouldPayValueClickView = null;
    imageViewDrawerClickView.setOnClickListener(null);
    imageViewDrawerClickView = null;
    tvCommitOrderClickView.setOnClickListener(null);
    tvCommitOrderClickView = null;
  }
}
