package com.renmera.vbox5app.ui.home.shootSchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class ShootingScheduleFragment_ViewBinding implements Unbinder {
  private ShootingScheduleFragment target;

  @UiThread
  public ShootingScheduleFragment_ViewBinding(ShootingScheduleFragment target, View source) {
    this.target = target;

    // Layout id is tablayout while the field is tabLayout; a missing view throws
    // IllegalStateException naming the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootingScheduleFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes any later unbind throw instead of running twice.
    this.target = null;

    target.tabLayout = null;
  }
}
