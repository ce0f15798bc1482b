/*
 * Binds PersonAllotFragment's mRecyclerView from a given root view and clears it again on unbind.
 */
package com.renmera.photographer.biz.setting.homePager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class PersonAllotFragment_ViewBinding implements Unbinder {
  private PersonAllotFragment target;

  @UiThread
  public PersonAllotFragment_ViewBinding(PersonAllotFragment target, View source) {
    this.target = target;

    // Throws, naming the field, if recyclerView is missing under source or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonAllotFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
