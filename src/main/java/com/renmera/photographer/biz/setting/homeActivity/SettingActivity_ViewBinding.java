/*
 * Binds the settings activity's tab strip, pager and album button, routes button clicks to
 * onViewClicked, and clears all of these on unbind before the base binding releases its own
 * fields.
 */
package com.renmera.photographer.biz.setting.homeActivity;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.VTabLayout.VerticalTabLayout;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  private View btnToAlbumView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // With no explicit root, views are looked up in the window's decor view, which covers the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mSettingIndicator = Utils.findRequiredViewAsType(source, R.id.setting_indicator, "field 'mSettingIndicator'", VerticalTabLayout.class);
    target.mSettingPager = Utils.findRequiredViewAsType(source, R.id.set_pager, "field 'mSettingPager'", VerticalViewPager.class);
    // Only a click handler is bound for this id; no field of the activity holds the button.
    view = Utils.findRequiredView(source, R.id.btn_to_album, "method 'onViewClicked'");
    btnToAlbumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSettingIndicator = null;
    target.mSettingPager = null;

    btnToAlbumView.setOnClickListener(null);
    btnToAlbumView = null;

    // The base binding is released last, after this class's own fields are cleared.
    super.unbind();
  }
}
