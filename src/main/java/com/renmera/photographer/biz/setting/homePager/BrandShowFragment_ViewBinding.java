/*
 * Binds the fragment's three setting rows by id and routes their clicks through debouncing
 * listeners to onViewClicked, keeping each row so unbind can detach its listener.
 * BaseSimpleFragment calls unbind from onDestroyView through its Unbinder. unbind nulls the
 * fields, removes the listeners and throws on a second call. Unlike the activity binding, there is
 * no base binding to chain to.
 */
package com.renmera.photographer.biz.setting.homePager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;

public class BrandShowFragment_ViewBinding implements Unbinder {
  private BrandShowFragment target;

  private View view2131297654;

  private View view2131297646;

  private View view2131297648;

  @UiThread
  public BrandShowFragment_ViewBinding(final BrandShowFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.view_title, "field 'mViewTitle' and method 'onViewClicked'");
    target.mViewTitle = Utils.castView(view, R.id.view_title, "field 'mViewTitle'", CommonSettingView.class);
    view2131297654 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_powered_by, "field 'mViewPoweredBy' and method 'onViewClicked'");
    target.mViewPoweredBy = Utils.castView(view, R.id.view_powered_by, "field 'mViewPoweredBy'", CommonSettingView.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_share_seting, "field 'mViewShareSeting' and method 'onViewClicked'");
    target.mViewShareSeting = Utils.castView(view, R.id.view_share_seting, "field 'mViewShareSeting'", CommonSettingView.class);
    view2131297648 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BrandShowFragment target = this.target;
    // A second call fails here instead of on a null view reference further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewTitle = null;
    target.mViewPoweredBy = null;
    target.mViewShareSeting = null;

    view2131297654.setOnClickListener(null);
    view2131297654 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297648.setOnClickListener(null);
    view2131297648 = null;
  }
}
