/*
 * Connects FullShootActivity's tvShootingSchedule field to the view with id tv_shooting_schedule,
 * after the base class does its own binding. unbind sets the field back to null and then unbinds
 * the base.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class FullShootActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FullShootActivity target;

  @UiThread
  public FullShootActivity_ViewBinding(FullShootActivity target) {
    // Uses the window's decor view as the root, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullShootActivity_ViewBinding(FullShootActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is missing or is not a TextView, so a layout without this id fails as
    // soon as the binding is built.
    target.tvShootingSchedule = Utils.findRequiredViewAsType(source, R.id.tv_shooting_schedule, "field 'tvShootingSchedule'", TextView.class);
  }

  @Override
  public void unbind() {
    FullShootActivity target = this.target;
    // Clearing target makes a second unbind throw here instead of running quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShootingSchedule = null;

    super.unbind();
  }
}
