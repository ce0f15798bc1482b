/*
 * Binds HostActivity's view fields to the views with their layout ids and routes clicks on the
 * logo image to onViewClicked. The binding must be made after the activity's layout is set, and
 * unbind releases the fields and the click listener exactly once before the base class unbinds its
 * own.
 */
package com.renmera.photographer.biz.active.host;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.biz.setting.CommonSettingView;
import com.renmera.photographer.biz.setting.NumberLimitEditText;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;

public class HostActivity_ViewBinding extends BaseActivity_ViewBinding {
  private HostActivity target;

  private View ivLogoView;

  @UiThread
  public HostActivity_ViewBinding(HostActivity target) {
    // Uses the window's decor view as the root in which every id is looked up.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HostActivity_ViewBinding(final HostActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // ButterKnife's required lookup throws if the layout has no such view, so a missing id fails
    // at binding time.
    view = Utils.findRequiredView(source, R.id.iv_logo, "field 'mIvLogo' and method 'onViewClicked'");
    target.mIvLogo = Utils.castView(view, R.id.iv_logo, "field 'mIvLogo'", ImageView.class);
    ivLogoView = view;
    // The debouncing listener drops a click that follows another too quickly, so the picker dialog
    // is not opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", NumberLimitEditText.class);
    target.mSettingSwitch = Utils.findRequiredViewAsType(source, R.id.switch01, "field 'mSettingSwitch'", CommonSettingView.class);
    target.mTextView26 = Utils.findRequiredViewAsType(source, R.id.textView26, "field 'mTextView26'", TextView.class);
    target.mViewDivider2 = Utils.findRequiredView(source, R.id.viewDivider2, "field 'mViewDivider2'");
    target.logoTextSize = Utils.findRequiredView(source, R.id.logo_text_size, "field 'logoTextSize'");
    target.logoTextType = Utils.findRequiredView(source, R.id.logo_text_type, "field 'logoTextType'");
    target.mViewDivider3 = Utils.findRequiredView(source, R.id.viewDivider3, "field 'mViewDivider3'");
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    HostActivity target = this.target;
    // A second unbind is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvLogo = null;
    target.editText = null;
    target.mSettingSwitch = null;
    target.mTextView26 = null;
    target.mViewDivider2 = null;
    target.logoTextSize = null;
    target.logoTextType = null;
    target.mViewDivider3 = null;
    target.mTvCount = null;

    // Removing the listener stops the logo view from keeping a reference to the activity after
    // unbinding.
    ivLogoView.setOnClickListener(null);
    ivLogoView = null;

    super.unbind();
  }
}
