/*
 * ButterKnife binding: the constructor finds the recycler view by id in the inflated view and
 * assigns it to ShootListFragment's field. unbind clears the field and may run only once.
 */
package com.renmera.vbox5app.ui.home.shootSchedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class ShootListFragment_ViewBinding implements Unbinder {
  private ShootListFragment target;

  @UiThread
  public ShootListFragment_ViewBinding(ShootListFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming the field when the layout has no view with this id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootListFragment target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
