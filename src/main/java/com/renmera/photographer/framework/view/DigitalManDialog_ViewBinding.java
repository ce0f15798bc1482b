/*
 * ButterKnife binder for DigitalManDialog. The constructor looks up listView by id in the given
 * view and fails if it is absent or not a ListView; unbind clears the field and throws on a second
 * call.
 */
package com.renmera.photographer.framework.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class DigitalManDialog_ViewBinding implements Unbinder {
  private DigitalManDialog target;

  @UiThread
  public DigitalManDialog_ViewBinding(DigitalManDialog target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DigitalManDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
