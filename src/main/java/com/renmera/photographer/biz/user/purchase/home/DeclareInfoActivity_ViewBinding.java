/*
 * Assigns DeclareInfoActivity's toolbar and declaration text fields from views found by id, after
 * the base binding has run, and clears them on unbind.
 */
package com.renmera.photographer.biz.user.purchase.home;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.VToolbar;

public class DeclareInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private DeclareInfoActivity target;

  @UiThread
  public DeclareInfoActivity_ViewBinding(DeclareInfoActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeclareInfoActivity_ViewBinding(DeclareInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.VToolbar = Utils.findRequiredViewAsType(source, R.id.VToolbar, "field 'VToolbar'", VToolbar.class);
    target.tvDeclare = Utils.findRequiredViewAsType(source, R.id.tv_declare, "field 'tvDeclare'", TextView.class);
  }

  @Override
  public void unbind() {
    DeclareInfoActivity target = this.target;
    // Nulling target first makes a second unbind throw before super.unbind is reached again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.VToolbar = null;
    target.tvDeclare = null;

    // The subclass fields are cleared before the base binding clears its own.
    super.unbind();
  }
}
