/*
 * Connects a PackageYearFragment to its layout. It finds rv_good and the two entry items in the
 * source view, sends clicks on both items to onViewClicked, and undoes all of this in unbind.
 */
package com.renmera.photographer.biz.user.purchase.packageYear;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class PackageYearFragment_ViewBinding implements Unbinder {
  private PackageYearFragment target;

  private View view2131296678;

  private View view2131296677;

  @UiThread
  public PackageYearFragment_ViewBinding(final PackageYearFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, so the layout must contain all
    // three ids.
    target.rvGood = Utils.findRequiredViewAsType(source, R.id.rv_good, "field 'rvGood'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.item_go_organ, "method 'onViewClicked'");
    view2131296678 = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so one tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_go_my_package, "method 'onViewClicked'");
    view2131296677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageYearFragment target = this.target;
    // target is cleared first, so a second unbind call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvGood = null;

    view2131296678.setOnClickListener(null);
    view2131296678 = null;
    view2131296677.setOnClickListener(null);
    view2131296677 = null;
  }
}
