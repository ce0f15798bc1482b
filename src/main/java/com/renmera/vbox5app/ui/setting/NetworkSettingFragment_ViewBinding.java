/*
 * Butter Knife binding for the network setting fragment. The constructor looks up each required
 * view in the source view, assigns it to the fragment's fields and attaches debounced click
 * listeners that call onViewClicked for three of them. unbind clears those fields and listeners
 * and may run only once per binding.
 */
package com.renmera.vbox5app.ui.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class NetworkSettingFragment_ViewBinding implements Unbinder {
  private NetworkSettingFragment target;

  /**
   * The clickable views are kept here so unbind can detach their listeners after the fragment
   * fields are nulled.
   */
  private View wifiStateView;
  private View wifiNameView;
  private View goSettingView;

  @UiThread
  public NetworkSettingFragment_ViewBinding(final NetworkSettingFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, and the
    // description string names the field in that message.
    target.netWorkSpeedState = Utils.findRequiredViewAsType(source, R.id.tv_network_speed_state, "field 'netWorkSpeedState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wifi_state, "field 'wifiState' and method 'onViewClicked'");
    target.wifiState = Utils.castView(view, R.id.tv_wifi_state, "field 'wifiState'", TextView.class);
    wifiStateView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wifi_name, "field 'wifiName' and method 'onViewClicked'");
    target.wifiName = Utils.castView(view, R.id.tv_wifi_name, "field 'wifiName'", TextView.class);
    wifiNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.netWorkType = Utils.findRequiredViewAsType(source, R.id.tv_network_type, "field 'netWorkType'", TextView.class);
    target.netWorkSIM = Utils.findRequiredViewAsType(source, R.id.tv_network_sim, "field 'netWorkSIM'", TextView.class);
    target.netWorkSpeedName = Utils.findRequiredViewAsType(source, R.id.tv_network_speed_name, "field 'netWorkSpeedName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_setting, "field 'tv_go_setting' and method 'onViewClicked'");
    target.tv_go_setting = Utils.castView(view, R.id.tv_go_setting, "field 'tv_go_setting'", TextView.class);
    goSettingView = view;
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
    NetworkSettingFragment target = this.target;
    // Clearing target first makes a second unbind call fail with IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.netWorkSpeedState = null;
    target.wifiState = null;
    target.wifiName = null;
    target.netWorkType = null;
    target.netWorkSIM = null;
    target.netWorkSpeedName = null;
    target.tv_go_setting = null;

    // Removing the listeners stops the views from referencing the fragment through the anonymous
    // listener classes.
    wifiStateView.setOnClickListener(null);
    wifiStateView = null;
    wifiNameView.setOnClickListener(null);
    wifiNameView = null;
    goSettingView.setOnClickListener(null);
    goSettingView = null;
  }
}
