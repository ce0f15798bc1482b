/*
 * Binds a DetectionFragment to its view. The constructor puts the four DetectionView rows into the
 * fragment's fields by id and makes the tv1 view call close. unbind undoes both steps.
 */
package com.renmera.vbox5app.ui.detection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.vbox5app.components.ui.view.DetectionView;

public class DetectionFragment_ViewBinding implements Unbinder {
  private DetectionFragment target;

  /**
   * Keeps the tv1 view so unbind can remove its click listener.
   */
  private View view2131297254;

  @UiThread
  public DetectionFragment_ViewBinding(final DetectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // DetectionView, and names the field in the message.
    target.dvCameraConnect = Utils.findRequiredViewAsType(source, R.id.dv_camera_connect, "field 'dvCameraConnect'", DetectionView.class);
    target.dvBatteryPower = Utils.findRequiredViewAsType(source, R.id.dv_battery_power, "field 'dvBatteryPower'", DetectionView.class);
    target.dvNetConnect = Utils.findRequiredViewAsType(source, R.id.dv_net_connect, "field 'dvNetConnect'", DetectionView.class);
    target.dvStorageCapacity = Utils.findRequiredViewAsType(source, R.id.dv_storage_capacity, "field 'dvStorageCapacity'", DetectionView.class);
    view = Utils.findRequiredView(source, R.id.tv1, "method 'close'");
    view2131297254 = view;
    // DebouncingOnClickListener drops repeat clicks that come in quick succession, so a double tap
    // calls close once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DetectionFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dvCameraConnect = null;
    target.dvBatteryPower = null;
    target.dvNetConnect = null;
    target.dvStorageCapacity = null;

    view2131297254.setOnClickListener(null);
    view2131297254 = null;
  }
}
