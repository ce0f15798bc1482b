/*
 * Binds the content text view of a ModifyCopyrightActivity on top of the base activity bindings
 * and clears it again on unbind.
 */
package com.renmera.vbox5app.ui.workbench;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ModifyCopyrightActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ModifyCopyrightActivity target;

  @UiThread
  public ModifyCopyrightActivity_ViewBinding(ModifyCopyrightActivity target) {
    // With no source view given, the window's decor view is searched, so views anywhere in the
    // activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCopyrightActivity_ViewBinding(ModifyCopyrightActivity target, View source) {
    super(target, source);

    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.content, "field 'contentView'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyCopyrightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;

    // This class clears its own field first, and then the base binding clears its fields.
    super.unbind();
  }
}
