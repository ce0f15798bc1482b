/*
 * Binds the banner screen's views into AlbumBannerActivity fields by id and wires the clear button
 * to the activity's onViewClicked, and unbind undoes all of it. Each lookup is required, so a
 * layout missing any of these ids fails while this object is being built.
 */
package com.renmera.photographer.biz.setting.banner;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmera.photographer.R;
import com.renmera.photographer.framework.foundation.BaseActivity_ViewBinding;
import com.renmera.photographer.framework.view.indicator.MagicIndicator;

public class AlbumBannerActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AlbumBannerActivity target;

  /**
   * Keeps the clear button so unbind can detach its click listener after the target fields are
   * nulled.
   */
  private View view2131297139;

  @UiThread
  public AlbumBannerActivity_ViewBinding(AlbumBannerActivity target) {
    // Starts the search from the decor view, so the whole window is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumBannerActivity_ViewBinding(final AlbumBannerActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.editTextBannerLink = Utils.findRequiredViewAsType(source, R.id.editTextBannerLink, "field 'editTextBannerLink'", EditText.class);
    view = Utils.findRequiredView(source, R.id.textViewClear, "field 'textViewClear' and method 'onViewClicked'");
    target.textViewClear = Utils.castView(view, R.id.textViewClear, "field 'textViewClear'", TextView.class);
    view2131297139 = view;
    // The debouncing listener drops repeat clicks that arrive too close together before forwarding
    // to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mTabIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mTabIndicator'", MagicIndicator.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    AlbumBannerActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextBannerLink = null;
    target.textViewClear = null;
    target.mTabIndicator = null;
    target.mRlBottom = null;
    target.mViewPager = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131297139.setOnClickListener(null);
    view2131297139 = null;

    super.unbind();
  }
}
