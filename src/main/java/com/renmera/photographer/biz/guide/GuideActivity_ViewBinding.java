/*
 * Binds GuideActivity's views by id. The constructor looks up the pager and toolbar and wires the
 * guide_tomain view to toMain through a debouncing click listener, and unbind undoes all of it.
 * When no source view is passed, the activity window's decor view is the root for the lookups.
 */
package com.renmera.photographer.biz.guide;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nightonke.wowoviewpager.WoWoViewPager;
import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.VToolbar;

public class GuideActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GuideActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View guideToMainView;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The required-view lookups throw if the id is missing or the view has the wrong type, so no
    // field is ever left silently null.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.wowo_viewpager, "field 'viewPager'", WoWoViewPager.class);
    target.VToolbar = Utils.findRequiredViewAsType(source, R.id.VToolbar, "field 'VToolbar'", VToolbar.class);
    view = Utils.findRequiredView(source, R.id.guide_tomain, "method 'toMain'");
    guideToMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMain();
      }
    });
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    // unbind may run only once; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.VToolbar = null;

    guideToMainView.setOnClickListener(null);
    guideToMainView = null;

    super.unbind();
  }
}
