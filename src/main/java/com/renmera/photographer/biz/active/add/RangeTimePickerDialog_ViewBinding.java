/*
 * Butter Knife binding for RangeTimePickerDialog: it finds the four picker wheels and the root
 * view for the slide-in, and sends taps on both buttons to the single onViewClicked method. That
 * method tells the two buttons apart by the id of the view it is given. The dialog keeps the
 * returned Unbinder and calls unbind from onDestroy.
 */
package com.renmera.photographer.biz.active.add;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class RangeTimePickerDialog_ViewBinding implements Unbinder {
  private RangeTimePickerDialog target;

  private View btnCancel;

  private View btnSubmit;

  @UiThread
  public RangeTimePickerDialog_ViewBinding(final RangeTimePickerDialog target, View source) {
    this.target = target;

    target.mPv01 = Utils.findRequiredViewAsType(source, R.id.pv01, "field 'mPv01'", PickerView.class);
    target.mPv02 = Utils.findRequiredViewAsType(source, R.id.pv02, "field 'mPv02'", PickerView.class);
    target.mPv03 = Utils.findRequiredViewAsType(source, R.id.pv03, "field 'mPv03'", PickerView.class);
    target.mPv04 = Utils.findRequiredViewAsType(source, R.id.pv04, "field 'mPv04'", PickerView.class);
    target.mRoot = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    View view;
    // Both buttons share one handler and pass the tapped view so that it can switch on the id.
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'onViewClicked'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    btnSubmit = view;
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
    RangeTimePickerDialog target = this.target;
    // Calling unbind twice throws, so the dialog must not unbind more than once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPv01 = null;
    target.mPv02 = null;
    target.mPv03 = null;
    target.mPv04 = null;
    target.mRoot = null;

    // Removes the listeners so the buttons no longer hold references to the dialog after it is
    // destroyed.
    btnCancel.setOnClickListener(null);
    btnCancel = null;
    btnSubmit.setOnClickListener(null);
    btnSubmit = null;
  }
}
