/*
 * ButterKnife binding for UserCenterFragment. The constructor finds the fragment's views in the
 * inflated layout, stores them in its fields, and attaches a debouncing click listener on three
 * views that all forward to onClick. unbind reverses this by clearing the fields and listeners,
 * and it can run only once per binding.
 */
package com.renmera.vbox5app.ui.user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;

public class UserCenterFragment_ViewBinding implements Unbinder {
  private UserCenterFragment target;

  private View tvGoSettingView;

  private View tv1View;

  private View tvSettingsView;

  @UiThread
  public UserCenterFragment_ViewBinding(final UserCenterFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or of another type; the quoted text names
    // the field in that error.
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.iv_user_icon, "field 'ivUserIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userName'", TextView.class);
    target.vboxNumber = Utils.findRequiredViewAsType(source, R.id.tv_vbox_number, "field 'vboxNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_setting, "field 'tv_go_setting' and method 'onClick'");
    target.tv_go_setting = Utils.castView(view, R.id.tv_go_setting, "field 'tv_go_setting'", TextView.class);
    tvGoSettingView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before handing the click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv1, "field 'tv1' and method 'onClick'");
    target.tv1 = Utils.castView(view, R.id.tv1, "field 'tv1'", TextView.class);
    tv1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings, "method 'onClick'");
    // Kept only so unbind can remove its listener.
    tvSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserCenterFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest so a repeated unbind is detected even if clearing below fails.
    this.target = null;

    target.ivUserIcon = null;
    target.userName = null;
    target.vboxNumber = null;
    target.tv_go_setting = null;
    target.tv1 = null;

    // Removing the listeners drops their references to the fragment.
    tvGoSettingView.setOnClickListener(null);
    tvGoSettingView = null;
    tv1View.setOnClickListener(null);
    tv1View = null;
    tvSettingsView.setOnClickListener(null);
    tvSettingsView = null;
  }
}
