/*
 * Binds nine views from the activity layout to the activity's fields and clears them again on
 * unbind. Each lookup requires the view to exist with the expected type, and the failure message
 * names the field.
 */
package com.renmera.photographer.biz.wifisetting.choosewifi;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ChooseWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ChooseWifiActivity target;

  @UiThread
  public ChooseWifiActivity_ViewBinding(ChooseWifiActivity target) {
    // Without an explicit root view, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWifiActivity_ViewBinding(ChooseWifiActivity target, View source) {
    // The base binding is set up before this class assigns its own fields.
    super(target, source);

    this.target = target;

    target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
    target.tv_wifi_content1 = Utils.findRequiredViewAsType(source, R.id.tv_wifi_content1, "field 'tv_wifi_content1'", TextView.class);
    target.tv_wifi_content2 = Utils.findRequiredViewAsType(source, R.id.tv_wifi_content2, "field 'tv_wifi_content2'", TextView.class);
    target.tv_wifi_content3 = Utils.findRequiredViewAsType(source, R.id.tv_wifi_content3, "field 'tv_wifi_content3'", TextView.class);
    target.btn_set_wifi = Utils.findRequiredViewAsType(source, R.id.btn_set_wifi, "field 'btn_set_wifi'", Button.class);
    target.tv_wifi_pwd = Utils.findRequiredViewAsType(source, R.id.tv_wifi_pwd, "field 'tv_wifi_pwd'", TextView.class);
    target.iv_desc1 = Utils.findRequiredViewAsType(source, R.id.iv_desc1, "field 'iv_desc1'", ImageView.class);
    target.iv_desc2 = Utils.findRequiredViewAsType(source, R.id.iv_desc2, "field 'iv_desc2'", ImageView.class);
    target.iv_desc3 = Utils.findRequiredViewAsType(source, R.id.iv_desc3, "field 'iv_desc3'", ImageView.class);
  }

  @Override
  public void unbind() {
    ChooseWifiActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_wifi_name = null;
    target.tv_wifi_content1 = null;
    target.tv_wifi_content2 = null;
    target.tv_wifi_content3 = null;
    target.btn_set_wifi = null;
    target.tv_wifi_pwd = null;
    target.iv_desc1 = null;
    target.iv_desc2 = null;
    target.iv_desc3 = null;

    // The base bindings are released after this class's own fields are cleared.
    super.unbind();
  }
}
