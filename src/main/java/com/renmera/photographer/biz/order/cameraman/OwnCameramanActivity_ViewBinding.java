/*
 * Binds the number counter, the package list and the availability label from the layout into the
 * activity's fields. Each view is looked up as required and cast to its type. unbind clears those
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.renmera.photographer.biz.order.cameraman;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.NumberCounter;

public class OwnCameramanActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OwnCameramanActivity target;

  @UiThread
  public OwnCameramanActivity_ViewBinding(OwnCameramanActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnCameramanActivity_ViewBinding(OwnCameramanActivity target, View source) {
    super(target, source);

    this.target = target;

    target.numberCounter = Utils.findRequiredViewAsType(source, R.id.number_counter, "field 'numberCounter'", NumberCounter.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'lineLayout'", RecyclerView.class);
    target.ownCameramanNumberValue = Utils.findRequiredViewAsType(source, R.id.own_cameraman_number_value, "field 'ownCameramanNumberValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnCameramanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberCounter = null;
    target.lineLayout = null;
    target.ownCameramanNumberValue = null;

    super.unbind();
  }
}
