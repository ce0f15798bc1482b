/*
 * Binds and clears the activity's iv_desc field. The one-argument constructor uses the window's
 * decor view as the lookup root, the other requires the view with that id to be an ImageView, and
 * unbind clears the field once.
 */
package com.renmera.photographer.biz.wifisetting.result2connect;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ConnectVBoxResultActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ConnectVBoxResultActivity target;

  @UiThread
  public ConnectVBoxResultActivity_ViewBinding(ConnectVBoxResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectVBoxResultActivity_ViewBinding(ConnectVBoxResultActivity target, View source) {
    super(target, source);

    this.target = target;

    target.iv_desc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'iv_desc'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConnectVBoxResultActivity target = this.target;
    // Because target is nulled before the field is cleared, a second unbind throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_desc = null;

    super.unbind();
  }
}
