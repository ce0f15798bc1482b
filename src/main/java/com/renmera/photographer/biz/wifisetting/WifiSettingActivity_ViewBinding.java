/*
 * Wires the wifi setting screen's views into its fields and clears them again. The base binding
 * runs first, so the inherited fields are bound before these. On unbind, these fields are cleared
 * before the base unbind runs. A second unbind throws because the target is forgotten on the first
 * one.
 */
package com.renmera.photographer.biz.wifisetting;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class WifiSettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private WifiSettingActivity target;

  @UiThread
  public WifiSettingActivity_ViewBinding(WifiSettingActivity target) {
    // Without an explicit source, the window's decor view is searched, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiSettingActivity_ViewBinding(WifiSettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'spinner'", Spinner.class);
    target.et_wifi_name = Utils.findRequiredViewAsType(source, R.id.et_wifi_name, "field 'et_wifi_name'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'et_pwd'", EditText.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    target.tv_go_setting = Utils.findRequiredViewAsType(source, R.id.tv_go_setting, "field 'tv_go_setting'", TextView.class);
    // The bottom layout is looked up as a plain View, so no cast check is made for it.
    target.bottom_layout = Utils.findRequiredView(source, R.id.bottom_layout, "field 'bottom_layout'");
  }

  @Override
  public void unbind() {
    WifiSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Forgetting the target first makes a repeated unbind fail fast instead of clearing fields
    // twice.
    this.target = null;

    target.spinner = null;
    target.et_wifi_name = null;
    target.et_pwd = null;
    target.btn_next = null;
    target.tv_go_setting = null;
    target.bottom_layout = null;

    // The base unbind runs last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
