/*
 * Assigns six view fields of PlaningFragment from the given root when constructed, and sets all of
 * them back to null in unbind.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class PlaningFragment_ViewBinding implements Unbinder {
  private PlaningFragment target;

  @UiThread
  public PlaningFragment_ViewBinding(PlaningFragment target, View source) {
    this.target = target;

    // Each required lookup throws when its id is missing or its view has another type, so the
    // layout must contain all six.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tabLayout'", TabLayout.class);
    target.mTvConncet = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvConncet'", TextView.class);
    target.mLayoutConnect = Utils.findRequiredViewAsType(source, R.id.layout_connect, "field 'mLayoutConnect'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.appbar_Layout = Utils.findRequiredViewAsType(source, R.id.appbar_Layout, "field 'appbar_Layout'", AppBarLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlaningFragment target = this.target;
    // Calling unbind a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Code that runs in PlaningFragment after unbind sees these six fields as null.
    target.recyclerView = null;
    target.tabLayout = null;
    target.mTvConncet = null;
    target.mLayoutConnect = null;
    target.refreshLayout = null;
    target.appbar_Layout = null;
  }
}
