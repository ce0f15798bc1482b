/*
 * Connects PasswordServiceActivity to its layout with ButterKnife. The constructor finds the
 * RecyclerView under the given root and stores it in the activity's field, and unbind clears that
 * field once.
 */
package com.renmera.photographer.biz.user.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class PasswordServiceActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PasswordServiceActivity target;

  @UiThread
  public PasswordServiceActivity_ViewBinding(PasswordServiceActivity target) {
    // When no root is given, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PasswordServiceActivity_ViewBinding(PasswordServiceActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the id is missing from the layout or the view found is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PasswordServiceActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;

    super.unbind();
  }
}
