/*
 * Attaches the progress bar and two text views to the Wi-Fi setup activity by id and clears them
 * on unbind. The base binding is set up first and torn down last.
 */
package com.renmera.photographer.biz.wifisetting.setvboxwifi;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class SetVBoxWifiActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SetVBoxWifiActivity target;

  @UiThread
  public SetVBoxWifiActivity_ViewBinding(SetVBoxWifiActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetVBoxWifiActivity_ViewBinding(SetVBoxWifiActivity target, View source) {
    super(target, source);

    this.target = target;

    target.progressBar1 = Utils.findRequiredViewAsType(source, R.id.progressBar1, "field 'progressBar1'", ProgressBar.class);
    target.tvRes = Utils.findRequiredViewAsType(source, R.id.tv_res, "field 'tvRes'", TextView.class);
    target.tvChooseAp = Utils.findRequiredViewAsType(source, R.id.tv_choose_ap, "field 'tvChooseAp'", TextView.class);
  }

  @Override
  public void unbind() {
    SetVBoxWifiActivity target = this.target;
    // Target is cleared before the fields, so a repeated unbind fails with IllegalStateException
    // instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar1 = null;
    target.tvRes = null;
    target.tvChooseAp = null;

    super.unbind();
  }
}
