/*
 * Attaches the views of a SelectModeFragment layout to the fragment's fields and sends their
 * clicks to its onViewClicked method. The constructor looks up each required view by id under
 * source and casts it to the field's type. It stores the three clickable views in private fields
 * and gives each one a debounced click listener. unbind undoes this by nulling the fragment's
 * fields and removing the listeners. The constructor must run before unbind, and unbind may run
 * only once.
 */
package com.renmera.photographer.biz.main.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class SelectModeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind; unbind treats null here as already unbound.
   */
  private SelectModeFragment target;

  /**
   * Keeps the join-order view after binding so unbind can remove its click listener.
   */
  private View view2131296748;

  private View view2131296730;

  private View view2131296726;

  @UiThread
  public SelectModeFragment_ViewBinding(final SelectModeFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this id, and it appears in the
    // error raised when the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.iv_joinOrder, "field 'mIvJoinOrder' and method 'onViewClicked'");
    // castView fails with the same kind of description if the found view is not a TextView.
    target.mIvJoinOrder = Utils.castView(view, R.id.iv_joinOrder, "field 'mIvJoinOrder'", TextView.class);
    view2131296748 = view;
    // The debouncing listener drops clicks that arrive while an earlier click is being dispatched,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_createOrder, "field 'mIvCreateOrder' and method 'onViewClicked'");
    target.mIvCreateOrder = Utils.castView(view, R.id.iv_createOrder, "field 'mIvCreateOrder'", TextView.class);
    view2131296730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = Utils.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    view2131296726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The root view has no click handler, so it has no private field and unbind clears only the
    // fragment's reference to it.
    target.mSelectRootView = Utils.findRequiredViewAsType(source, R.id.select_root_view, "field 'mSelectRootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectModeFragment target = this.target;
    // A second unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views, so the null check above trips on any later call.
    this.target = null;

    target.mIvJoinOrder = null;
    target.mIvCreateOrder = null;
    target.mIvClose = null;
    target.mSelectRootView = null;

    // Removing the listeners drops the anonymous listeners that still reference the fragment from
    // the views.
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296730.setOnClickListener(null);
    view2131296730 = null;
    view2131296726.setOnClickListener(null);
    view2131296726 = null;
  }
}
