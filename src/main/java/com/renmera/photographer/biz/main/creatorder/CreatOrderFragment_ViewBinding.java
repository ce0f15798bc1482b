/*
 * Connects CreatOrderFragment's annotated fields and click method to views in the inflated layout,
 * and disconnects them again. The constructor finds each required view by id, casts it and assigns
 * it to the fragment. It also routes taps on the create button to onViewClicked. unbind nulls
 * those fields and removes the listener.
 */
package com.renmera.photographer.biz.main.creatorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

public class CreatOrderFragment_ViewBinding implements Unbinder {

  private CreatOrderFragment target;

  /**
   * Kept so that unbind can detach the click listener from the button.
   */
  private View textViewCreateOrderView;

  @UiThread
  public CreatOrderFragment_ViewBinding(final CreatOrderFragment target,
                                        View source) {
    this.target = target;

    target.magicIndicator = Utils
        .findRequiredViewAsType(source, R.id.magicIndicator, "field 'magicIndicator'", MagicIndicator.class);
    View view;
    view = Utils
        .findRequiredView(source, R.id.textViewCreateOrder, "field 'textViewCreateOrder' and method 'onViewClicked'");
    target.textViewCreateOrder = Utils
        .castView(view, R.id.textViewCreateOrder, "field 'textViewCreateOrder'", TextView.class);
    textViewCreateOrderView = view;
    // Forwards the button's clicks to the fragment's onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycleView = Utils
        .findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatOrderFragment target = this.target;
    // Each binding can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.textViewCreateOrder = null;
    target.recycleView = null;

    textViewCreateOrderView.setOnClickListener(null);
    textViewCreateOrderView = null;
  }
}
