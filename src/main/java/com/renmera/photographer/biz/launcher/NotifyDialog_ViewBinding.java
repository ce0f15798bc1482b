/*
 * ButterKnife binding for NotifyDialog that looks up the title and dismiss views in the given
 * root, stores the title in the dialog's field, and routes clicks on both views to onViewClicked.
 * unbind reverses all of this exactly once.
 */
package com.renmera.photographer.biz.launcher;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class NotifyDialog_ViewBinding implements Unbinder {
  private NotifyDialog target;

  private View view2131297228;

  private View view2131297347;

  @UiThread
  public NotifyDialog_ViewBinding(final NotifyDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, so a layout without title or tv_dismiss
    // fails at bind time.
    view = Utils.findRequiredView(source, R.id.title, "field 'mTitle' and method 'onViewClicked'");
    target.mTitle = Utils.castView(view, R.id.title, "field 'mTitle'", TextView.class);
    view2131297228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'onViewClicked'");
    view2131297347 = view;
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
    NotifyDialog target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;

    // Detaching the listeners drops their references to the dialog.
    view2131297228.setOnClickListener(null);
    view2131297228 = null;
    view2131297347.setOnClickListener(null);
    view2131297347 = null;
  }
}
