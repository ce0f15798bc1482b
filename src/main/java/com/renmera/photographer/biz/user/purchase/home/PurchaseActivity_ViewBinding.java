/*
 * Assigns PurchaseActivity's view pager and tab indicator fields from views found by id after the
 * base binding has run. On unbind it clears them before the base binding clears its own.
 */
package com.renmera.photographer.biz.user.purchase.home;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.schedule.NoAniViewPager;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

public class PurchaseActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PurchaseActivity target;

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target) {
    // The decor view is the search root here, so binding must come after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PurchaseActivity_ViewBinding(PurchaseActivity target, View source) {
    super(target, source);

    this.target = target;

    // An absent id or a view of another class throws at once, with the field name in the message.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoAniViewPager.class);
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.tabIndicator, "field 'mTabIndicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    PurchaseActivity target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTabIndicator = null;

    super.unbind();
  }
}
