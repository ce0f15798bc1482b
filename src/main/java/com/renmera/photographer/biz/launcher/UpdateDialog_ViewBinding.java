/*
 * ButterKnife binding for UpdateDialog that resolves the title, both buttons, the root and the
 * head title in the given view and assigns them to the dialog's fields. It routes clicks on the
 * two buttons to onViewClicked, and unbind clears every field and listener once.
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

public class UpdateDialog_ViewBinding implements Unbinder {
  private UpdateDialog target;

  private View view2131297472;

  private View view2131297473;

  @UiThread
  public UpdateDialog_ViewBinding(final UpdateDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup here throws if its id is missing, so the update layout must contain all five
    // views.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_schedule_left, "field 'mTvLeft' and method 'onViewClicked'");
    target.mTvLeft = Utils.castView(view, R.id.tv_schedule_left, "field 'mTvLeft'", TextView.class);
    view2131297472 = view;
    // The debouncing listener forwards to doClick but ignores a repeat click that arrives before
    // its posted reset has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_schedule_right, "field 'mTvRight' and method 'onViewClicked'");
    target.mTvRight = Utils.castView(view, R.id.tv_schedule_right, "field 'mTvRight'", TextView.class);
    view2131297473 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRoot = Utils.findRequiredView(source, R.id.root, "field 'mRoot'");
    target.textViewUpdateHeadTitle = Utils.findRequiredViewAsType(source, R.id.textViewUpdateHeadTitle, "field 'textViewUpdateHeadTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateDialog target = this.target;
    // Calling unbind twice throws, and the dialog's onDestroy calls it once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTvLeft = null;
    target.mTvRight = null;
    target.mRoot = null;
    target.textViewUpdateHeadTitle = null;

    // Only the two clickable views hold listeners, so only they need detaching.
    view2131297472.setOnClickListener(null);
    view2131297472 = null;
    view2131297473.setOnClickListener(null);
    view2131297473 = null;
  }
}
