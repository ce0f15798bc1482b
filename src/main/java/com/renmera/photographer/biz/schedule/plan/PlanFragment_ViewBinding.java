/*
 * Assigns PlanFragment's three view fields from the given root when constructed, and sets them
 * back to null in unbind.
 */
package com.renmera.photographer.biz.schedule.plan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class PlanFragment_ViewBinding implements Unbinder {
  private PlanFragment target;

  @UiThread
  public PlanFragment_ViewBinding(PlanFragment target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has a different type.
    target.mPlanRv = Utils.findRequiredViewAsType(source, R.id.plan_rv, "field 'mPlanRv'", RecyclerView.class);
    target.mTvConncet = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvConncet'", Button.class);
    target.mAddSwipeLayout = Utils.findRequiredViewAsType(source, R.id.plan_swipeLayout, "field 'mAddSwipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanFragment target = this.target;
    // A second unbind throws because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPlanRv = null;
    target.mTvConncet = null;
    target.mAddSwipeLayout = null;
  }
}
