/*
 * Binds CommonUpdateActivity's editText field to the view with id editText_common_update and
 * clears the binding on unbind. The one-argument constructor searches the window's decor view.
 * findRequiredViewAsType fails if that view is missing or has another type. unbind may run only
 * once, because a second call finds the target already cleared and throws IllegalStateException.
 */
package com.renmera.photographer.biz.order.update;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class CommonUpdateActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CommonUpdateActivity target;

  @UiThread
  public CommonUpdateActivity_ViewBinding(CommonUpdateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonUpdateActivity_ViewBinding(CommonUpdateActivity target, View source) {
    super(target, source);

    this.target = target;

    target.editText = Utils.findRequiredViewAsType(source, R.id.editText_common_update, "field 'editText'", LimitEditView.class);
  }

  @Override
  public void unbind() {
    CommonUpdateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editText = null;

    super.unbind();
  }
}
