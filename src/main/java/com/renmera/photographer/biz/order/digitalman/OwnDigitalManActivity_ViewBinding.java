/*
 * Binds the activity's four view fields to views found by id in the layout, failing at bind time
 * if one is missing or of the wrong type. unbind clears those fields and can run only once per
 * binding.
 */
package com.renmera.photographer.biz.order.digitalman;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.NumberCounter;

public class OwnDigitalManActivity_ViewBinding extends BaseActivity_ViewBinding {
  private OwnDigitalManActivity target;

  @UiThread
  public OwnDigitalManActivity_ViewBinding(OwnDigitalManActivity target) {
    // Uses the window's decor view as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OwnDigitalManActivity_ViewBinding(OwnDigitalManActivity target, View source) {
    super(target, source);

    this.target = target;

    target.numberCounter = Utils.findRequiredViewAsType(source, R.id.number_counter, "field 'numberCounter'", NumberCounter.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'lineLayout'", RecyclerView.class);
    target.textView1 = Utils.findRequiredViewAsType(source, R.id.textView1, "field 'textView1'", TextView.class);
    target.ownCameramanNumberValue = Utils.findRequiredViewAsType(source, R.id.own_cameraman_number_value, "field 'ownCameramanNumberValue'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnDigitalManActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberCounter = null;
    target.lineLayout = null;
    target.textView1 = null;
    target.ownCameramanNumberValue = null;

    // The parent's bindings are cleared after this class's own fields.
    super.unbind();
  }
}
