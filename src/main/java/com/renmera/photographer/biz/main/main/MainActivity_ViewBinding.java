/*
 * Binds the four update dialog views of MainActivity by id from a root view, which is the window's
 * decor view by default, after the base class binds its own views. unbind clears those fields and
 * then the base class's fields. A second call to unbind throws because the target reference is
 * already gone.
 */
package com.renmera.photographer.biz.main.main;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    super(target, source);

    this.target = target;

    target.newVersionDialog = Utils.findRequiredView(source, R.id.new_version_dialog, "field 'newVersionDialog'");
    target.uploadNow = Utils.findRequiredView(source, R.id.upload_now, "field 'uploadNow'");
    target.close = Utils.findRequiredView(source, R.id.iv_close, "field 'close'");
    target.content = Utils.findRequiredViewAsType(source, R.id.version_content, "field 'content'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The target is cleared right after this check, so only the first call to unbind gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newVersionDialog = null;
    target.uploadNow = null;
    target.close = null;
    target.content = null;

    super.unbind();
  }
}
