/*
 * Butter Knife binding that fills FooterActivity's three annotated view fields from the window's
 * decor view, or from a given root view, and clears them on unbind.
 */
package com.renmera.photographer.biz.gallery.footer;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.AddView;
import com.renmera.photographer.framework.view.SwitchButton;

public class FooterActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FooterActivity target;

  @UiThread
  public FooterActivity_ViewBinding(FooterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FooterActivity_ViewBinding(FooterActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the string names the
    // field in that error.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'switchButton'", SwitchButton.class);
    target.addView2 = Utils.findRequiredViewAsType(source, R.id.addView2, "field 'addView2'", AddView.class);
    target.imageView14 = Utils.findRequiredViewAsType(source, R.id.imageView14, "field 'imageView14'", ImageView.class);
  }

  @Override
  public void unbind() {
    FooterActivity target = this.target;
    // A second unbind call throws, since target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchButton = null;
    target.addView2 = null;
    target.imageView14 = null;

    super.unbind();
  }
}
