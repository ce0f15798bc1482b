/*
 * Fills a ShootingProgressDialog's content field with its dialog_content text view and clears it
 * on unbind. The constructor throws if the dialog_content id is absent from the source view.
 */
package com.renmera.vbox5app.ui.workbench;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class ShootingProgressDialog_ViewBinding implements Unbinder {
  private ShootingProgressDialog target;

  @UiThread
  public ShootingProgressDialog_ViewBinding(ShootingProgressDialog target, View source) {
    this.target = target;

    target.content = Utils.findRequiredViewAsType(source, R.id.dialog_content, "field 'content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShootingProgressDialog target = this.target;
    // Calling unbind twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.content = null;
  }
}
