/*
 * Binds the detail screen's TextViews to the activity's fields by view id and clears them again on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup is required,
 * so a layout missing one of these ids fails at bind time with the quoted field name in the
 * message.
 */
package com.renmera.photographer.biz.schedule.plan.shootingdetail;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class ShootingDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private ShootingDetailActivity target;

  @UiThread
  public ShootingDetailActivity_ViewBinding(ShootingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShootingDetailActivity_ViewBinding(ShootingDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // The view id is titie while the field is title; the quoted field name only labels the error
    // message.
    target.title = Utils.findRequiredViewAsType(source, R.id.titie, "field 'title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_area = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tv_area'", TextView.class);
    target.tv_shooting_num = Utils.findRequiredViewAsType(source, R.id.tv_shooting_num, "field 'tv_shooting_num'", TextView.class);
    target.tv_original = Utils.findRequiredViewAsType(source, R.id.tv_original, "field 'tv_original'", TextView.class);
    target.tv_plate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tv_plate'", TextView.class);
    target.tv_user_company = Utils.findRequiredViewAsType(source, R.id.tv_user_company, "field 'tv_user_company'", TextView.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_user_phone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tv_user_phone'", TextView.class);
    target.tv_order_code = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tv_order_code'", TextView.class);
  }

  @Override
  public void unbind() {
    ShootingDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    target.title = null;
    target.tv_time = null;
    target.tv_area = null;
    target.tv_shooting_num = null;
    target.tv_original = null;
    target.tv_plate = null;
    target.tv_user_company = null;
    target.tv_user_name = null;
    target.tv_user_phone = null;
    target.tv_order_code = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
