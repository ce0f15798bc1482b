/*
 * Connects ScheduleActivity's fields and click handler to views in the given root. It sets them in
 * the constructor and clears them in unbind, after which the activity's view fields read null.
 */
package com.renmera.photographer.biz.schedule.newschedule;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.CustomViewPager;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

public class ScheduleActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ScheduleActivity target;

  /**
   * Holds the add_schedule view so that unbind can detach its click listener.
   */
  private View view2131296299;

  @UiThread
  public ScheduleActivity_ViewBinding(ScheduleActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleActivity_ViewBinding(final ScheduleActivity target, View view) {
    super(target, view);

    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", CustomViewPager.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(view, R.id.tabIndicator, "field 'mTabIndicator'", MagicIndicator.class);
    // A single lookup feeds both the mTvAddSchedule field and the onViewClicked listener. A
    // missing view makes this required lookup throw.
    view = Utils.findRequiredView(view, R.id.add_schedule, "field 'mTvAddSchedule' and method 'onViewClicked'");
    target.mTvAddSchedule = Utils.castView(view, R.id.add_schedule, "field 'mTvAddSchedule'", TextView.class);
    view2131296299 = view;
    // A debouncing listener drops clicks that arrive before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ScheduleActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabIndicator = null;
    // The activity null-checks this field in its status callbacks because it becomes null here.
    target.mTvAddSchedule = null;

    view2131296299.setOnClickListener(null);
    view2131296299 = null;

    super.unbind();
  }
}
