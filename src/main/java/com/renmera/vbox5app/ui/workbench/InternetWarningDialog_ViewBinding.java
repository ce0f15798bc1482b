/*
 * Binds an InternetWarningDialog's views: the dialog's content field gets the tv1 text view, and
 * clicks on the iv_cancel and bt1 views go to the dialog's cancel method. The constructor must run
 * before those fields are used, and unbind undoes each step a single time.
 */
package com.renmera.vbox5app.ui.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class InternetWarningDialog_ViewBinding implements Unbinder {
  private InternetWarningDialog target;

  private View ivCancelView;

  private View bt1View;

  @UiThread
  public InternetWarningDialog_ViewBinding(final InternetWarningDialog target, View source) {
    this.target = target;

    View view;
    target.content = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "method 'cancel'");
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
    // Both this view and iv_cancel call the same cancel method and pass the tapped view, so cancel
    // can tell which one was pressed.
    view = Utils.findRequiredView(source, R.id.bt1, "method 'cancel'");
    bt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InternetWarningDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;

    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    bt1View.setOnClickListener(null);
    bt1View = null;
  }
}
