/*
 * Looks up the five child views a DetectionView needs and stores them in its package-visible
 * fields; unbind clears those fields again. Binding happens once, in a constructor, and unbind may
 * run only once per instance.
 */
package com.renmera.vbox5app.components.ui.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class DetectionView_ViewBinding implements Unbinder {
  private DetectionView target;

  /**
   * Searches the target's own view tree.
   */
  @UiThread public DetectionView_ViewBinding(DetectionView target) {
    this(target, target);
  }

  @UiThread public DetectionView_ViewBinding(DetectionView target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing, and the typed
    // lookups also throw when the view has another type. The divider is kept as a plain View, so
    // it has no type check.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", CircleAndDotProgressView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.tvDetectionResult =
        Utils.findRequiredViewAsType(source, R.id.tv_detection_result, "field 'tvDetectionResult'", TextView.class);
    target.itemVDividerOne = Utils.findRequiredView(source, R.id.item_v_divider_one, "field 'itemVDividerOne'");
  }

  @Override @CallSuper public void unbind() {
    DetectionView target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.tvTitle = null;
    target.iv2 = null;
    target.tvDetectionResult = null;
    target.itemVDividerOne = null;
  }
}
